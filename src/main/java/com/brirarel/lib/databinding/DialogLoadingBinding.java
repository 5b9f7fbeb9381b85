/*
 * Exposes three views of the dialog_loading layout: a message TextView, a libpag PAGView and a
 * BLLinearLayout. It hands out instances through static inflate and bind overloads. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_loading, and each bind
 * overload ends in ViewDataBinding.bind with that id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores views that a
 * subclass has already located.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.brirarel.lib.R;

import org.libpag.PAGView;

public abstract class DialogLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadingMessageTextView;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final BLLinearLayout textLoadingLayout;

  /**
   * The parameter order is message text, PAGView, then layout. A subclass must pass the views in
   * exactly that order.
   */
  protected DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loadingMessageTextView, PAGView pagView, BLLinearLayout textLoadingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingMessageTextView = loadingMessageTextView;
    this.pagView = pagView;
    this.textLoadingLayout = textLoadingLayout;
  }

  /**
   * attachToRoot true adds the inflated layout to root. Otherwise root, when not null, only
   * supplies layout params.
   */
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must place the returned root view itself.
   */
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, null, false, component);
  }

  /**
   * Returns the binding for a view inflated from dialog_loading, cast from the general result.
   */
  public static DialogLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoadingBinding)bind(component, view, R.layout.dialog_loading);
  }
}
