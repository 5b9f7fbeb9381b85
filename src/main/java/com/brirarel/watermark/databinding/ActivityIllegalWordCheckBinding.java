/*
 * Base binding for activity_illegal_word_check. It exposes nine views and the included title
 * binding as final fields set once by the subclass constructor. Every inflate and bind overload
 * passes R.layout.activity_illegal_word_check to ViewDataBinding. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.brirarel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirarel.lib.databinding.TitleTopBlackBinding;
import com.brirarel.watermark.R;
import com.lihang.ShadowLayout;

public abstract class ActivityIllegalWordCheckBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView checkTextView;

  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final FrameLayout flAiResult;

  @NonNull
  public final RecyclerView rvIllegalWord;

  @NonNull
  public final ShadowLayout slRetry;

  /**
   * This is the included title layout's binding, not a view; its views are reached through it.
   */
  @NonNull
  public final TitleTopBlackBinding titleLayout;

  @NonNull
  public final TextView tvAiContent;

  @NonNull
  public final TextView tvCheckResult;

  /**
   * Fields arrive already cast by the subclass from their mapped slots; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected ActivityIllegalWordCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClear,
      TextView btnCopy,
      TextView checkTextView,
      EditText contentEditText,
      FrameLayout flAiResult,
      RecyclerView rvIllegalWord,
      ShadowLayout slRetry,
      TitleTopBlackBinding titleLayout,
      TextView tvAiContent,
      TextView tvCheckResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnCopy = btnCopy;
    this.checkTextView = checkTextView;
    this.contentEditText = contentEditText;
    this.flAiResult = flAiResult;
    this.rvIllegalWord = rvIllegalWord;
    this.slRetry = slRetry;
    this.titleLayout = titleLayout;
    this.tvAiContent = tvAiContent;
    this.tvCheckResult = tvCheckResult;
  }

  @NonNull
  public static ActivityIllegalWordCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIllegalWordCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivityIllegalWordCheckBinding>inflateInternal(inflater, R.layout.activity_illegal_word_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIllegalWordCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the no-parent, non-attaching overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIllegalWordCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout params.
    return ViewDataBinding.<ActivityIllegalWordCheckBinding>inflateInternal(inflater, R.layout.activity_illegal_word_check, null, false, component);
  }

  public static ActivityIllegalWordCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIllegalWordCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated activity_illegal_word_check; the lookup
    // result is cast to this type.
    return (ActivityIllegalWordCheckBinding)bind(component, view, R.layout.activity_illegal_word_check);
  }
}
