/*
 * Exposes nine views of the dialog_app_update layout: a background BLView, two LinearLayouts, a
 * ProgressBar, two BLTextViews and three TextViews. It hands out instances through static inflate
 * and bind overloads. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_app_update, and each bind overload ends in ViewDataBinding.bind with that id.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). The protected
 * constructor only stores views a subclass has already found.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.brirarel.lib.R;

public abstract class DialogAppUpdateBinding extends ViewDataBinding {
  @NonNull
  public final BLView bgImageView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final BLTextView cancelTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final TextView downloadTipTextView;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final ProgressBar updateProgressBar;

  @NonNull
  public final BLTextView updateTextView;

  /**
   * The views arrive in alphabetical order of the field names, not in layout order, and a subclass
   * must match this parameter list exactly.
   */
  protected DialogAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLView bgImageView, LinearLayout bottomLayout, BLTextView cancelTextView,
      TextView contentTextView, LinearLayout downloadLayout, TextView downloadTipTextView,
      TextView progressTextView, ProgressBar updateProgressBar, BLTextView updateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImageView = bgImageView;
    this.bottomLayout = bottomLayout;
    this.cancelTextView = cancelTextView;
    this.contentTextView = contentTextView;
    this.downloadLayout = downloadLayout;
    this.downloadTipTextView = downloadTipTextView;
    this.progressTextView = progressTextView;
    this.updateProgressBar = updateProgressBar;
    this.updateTextView = updateTextView;
  }

  /**
   * attachToRoot true adds the inflated layout to root. Otherwise root, when not null, only
   * supplies layout params.
   */
  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAppUpdateBinding>inflateInternal(inflater, R.layout.dialog_app_update, root, attachToRoot, component);
  }

  /**
   * Inflates detached and with no parent, so the caller must put the returned root view somewhere
   * itself.
   */
  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAppUpdateBinding>inflateInternal(inflater, R.layout.dialog_app_update, null, false, component);
  }

  /**
   * Returns the binding for a view inflated from dialog_app_update, cast from the general result.
   */
  public static DialogAppUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAppUpdateBinding)bind(component, view, R.layout.dialog_app_update);
  }
}
