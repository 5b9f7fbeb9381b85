/*
 * Declares the typed binding for activity_copywrite_create: fourteen final view fields, all set
 * once by the protected constructor. They include three CopywriteSingleChooseView, one
 * CopywriteMultiChooseView, an EditText, an ExpandLayout, a NestedScrollView and the included
 * title bar binding. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view already inflated from it. Calls
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.brirarel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.lib.databinding.TitleTopBlackBinding;
import com.brirarel.lib.widget.ExpandLayout;
import com.brirarel.watermark.R;
import com.brirarel.watermark.copywrite.CopywriteMultiChooseView;
import com.brirarel.watermark.copywrite.CopywriteSingleChooseView;

public abstract class ActivityCopywriteCreateBinding extends ViewDataBinding {
  @NonNull
  public final CopywriteSingleChooseView chooseNum;

  @NonNull
  public final CopywriteSingleChooseView choosePlatform;

  @NonNull
  public final CopywriteMultiChooseView chooseRequire;

  @NonNull
  public final CopywriteSingleChooseView chooseType;

  @NonNull
  public final TextView contentCountTextView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView createTextView;

  @NonNull
  public final EditText editTextContent;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Binding of the included title bar; its views are reached through this object, not as fields
   * here.
   */
  @NonNull
  public final TitleTopBlackBinding titleLayout;

  @NonNull
  public final ExpandLayout tvAiContent;

  @NonNull
  public final TextView tvAiContentTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTips;

  /**
   * A subclass must pass the fourteen views in exactly this order, which follows the field names
   * rather than their place in the layout. Two views of the same type passed in swapped positions
   * would compile and still land in each other's fields.
   */
  protected ActivityCopywriteCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CopywriteSingleChooseView chooseNum,
      CopywriteSingleChooseView choosePlatform,
      CopywriteMultiChooseView chooseRequire,
      CopywriteSingleChooseView chooseType,
      TextView contentCountTextView,
      LinearLayout contentLayout,
      TextView createTextView,
      EditText editTextContent,
      NestedScrollView scrollView,
      TitleTopBlackBinding titleLayout,
      ExpandLayout tvAiContent,
      TextView tvAiContentTitle,
      TextView tvContent,
      TextView tvContentTips) {
    // _localFieldCount goes to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseNum = chooseNum;
    this.choosePlatform = choosePlatform;
    this.chooseRequire = chooseRequire;
    this.chooseType = chooseType;
    this.contentCountTextView = contentCountTextView;
    this.contentLayout = contentLayout;
    this.createTextView = createTextView;
    this.editTextContent = editTextContent;
    this.scrollView = scrollView;
    this.titleLayout = titleLayout;
    this.tvAiContent = tvAiContent;
    this.tvAiContentTitle = tvAiContentTitle;
    this.tvContent = tvContent;
    this.tvContentTips = tvContentTips;
  }

  @NonNull
  public static ActivityCopywriteCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps LayoutInflater's rules: root gives the layout parameters, and it becomes the parent
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCopywriteCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCopywriteCreateBinding>inflateInternal(inflater, R.layout.activity_copywrite_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCopywriteCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCopywriteCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view comes back detached.
    return ViewDataBinding.<ActivityCopywriteCreateBinding>inflateInternal(inflater, R.layout.activity_copywrite_create, null, false, component);
  }

  public static ActivityCopywriteCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCopywriteCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view inflated from activity_copywrite_create through the given component and
    // casts the result to this type.
    return (ActivityCopywriteCreateBinding)bind(component, view, R.layout.activity_copywrite_create);
  }
}
