/*
 * Exposes the three text views of the dialog_app_pricacy layout and hands out instances through
 * static inflate and bind overloads. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.dialog_app_pricacy, and each bind overload ends in ViewDataBinding.bind with that
 * id. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The protected
 * constructor only stores views that a subclass has already looked up.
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

import com.noober.background.view.BLTextView;
import com.brirarel.lib.R;

public abstract class DialogAppPricacyBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView agreeTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView refuseTextView;

  /**
   * The parameter order is agree, content, refuse, so a subclass must pass the views in exactly
   * that order.
   */
  protected DialogAppPricacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView agreeTextView, TextView contentTextView, TextView refuseTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeTextView = agreeTextView;
    this.contentTextView = contentTextView;
    this.refuseTextView = refuseTextView;
  }

  /**
   * attachToRoot true adds the inflated layout to root. Otherwise root, when not null, only
   * supplies layout params.
   */
  @NonNull
  public static DialogAppPricacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppPricacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAppPricacyBinding>inflateInternal(inflater, R.layout.dialog_app_pricacy, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static DialogAppPricacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppPricacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAppPricacyBinding>inflateInternal(inflater, R.layout.dialog_app_pricacy, null, false, component);
  }

  /**
   * Returns the binding for a view inflated from dialog_app_pricacy, cast from the general result.
   */
  public static DialogAppPricacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppPricacyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAppPricacyBinding)bind(component, view, R.layout.dialog_app_pricacy);
  }
}
