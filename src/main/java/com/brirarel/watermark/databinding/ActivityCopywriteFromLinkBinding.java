/*
 * Base binding for activity_copywrite_from_link. It holds four views and the included title
 * binding as final fields, set once by the subclass constructor. Every inflate and bind overload
 * ends in ViewDataBinding with this layout id. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.brirarel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.lib.databinding.TitleTopBlackBinding;
import com.brirarel.watermark.R;
import com.noober.background.view.BLLinearLayout;

public abstract class ActivityCopywriteFromLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView copyImageView;

  @NonNull
  public final BLLinearLayout copyLayout;

  @NonNull
  public final TextView extractTextView;

  @NonNull
  public final EditText linkEditText;

  /**
   * This is the binding of the included title layout, not a view; its own views are reached
   * through it.
   */
  @NonNull
  public final TitleTopBlackBinding titleLayout;

  /**
   * The views arrive already cast by the subclass from their mapped slots. _localFieldCount is
   * handed unchanged to ViewDataBinding.
   */
  protected ActivityCopywriteFromLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView copyImageView,
      BLLinearLayout copyLayout,
      TextView extractTextView,
      EditText linkEditText,
      TitleTopBlackBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyImageView = copyImageView;
    this.copyLayout = copyLayout;
    this.extractTextView = extractTextView;
    this.linkEditText = linkEditText;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityCopywriteFromLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCopywriteFromLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout params, and a null root gives none.
    return ViewDataBinding.<ActivityCopywriteFromLinkBinding>inflateInternal(inflater, R.layout.activity_copywrite_from_link, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCopywriteFromLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCopywriteFromLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is left detached and receives no container layout params.
    return ViewDataBinding.<ActivityCopywriteFromLinkBinding>inflateInternal(inflater, R.layout.activity_copywrite_from_link, null, false, component);
  }

  public static ActivityCopywriteFromLinkBinding bind(@NonNull View view) {
    // Uses the default component; view is expected to be the root of an inflated
    // activity_copywrite_from_link.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCopywriteFromLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the layout-id lookup is cast to this binding type.
    return (ActivityCopywriteFromLinkBinding)bind(component, view, R.layout.activity_copywrite_from_link);
  }
}
