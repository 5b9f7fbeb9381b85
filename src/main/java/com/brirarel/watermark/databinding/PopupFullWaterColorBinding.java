/*
 * Exposes the views of popup_full_water_color: TextViews for close, confirm and input, plus
 * colorLayout. colorLayout is not a view but the nested LayoutTextWaterColorBinding of the
 * included color section, so its views are reached as colorLayout.alphaSeekBar and so on. Static
 * inflate overloads build a new tree and bind overloads wrap an existing one. The short forms fill
 * in DataBindingUtil's default component before delegating.
 */
package com.brirarel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.watermark.R;

public abstract class PopupFullWaterColorBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeImageView;

  /**
   * Being a binding rather than a view, its root view comes from colorLayout.getRoot(), and the
   * subclass drives its rebinds together with this one.
   */
  @NonNull
  public final LayoutTextWaterColorBinding colorLayout;

  @NonNull
  public final TextView confirmTextView;

  @NonNull
  public final TextView inputTextView;

  /**
   * The second argument is the included binding, not a view; the three TextViews around it must
   * stay in close, confirm, input order.
   */
  protected PopupFullWaterColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeImageView,
      LayoutTextWaterColorBinding colorLayout,
      TextView confirmTextView,
      TextView inputTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageView = closeImageView;
    this.colorLayout = colorLayout;
    this.confirmTextView = confirmTextView;
    this.inputTextView = inputTextView;
  }

  @NonNull
  public static PopupFullWaterColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFullWaterColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The included color layout is inflated as part of this tree, so colorLayout is ready as soon
    // as this returns.
    return ViewDataBinding.<PopupFullWaterColorBinding>inflateInternal(inflater, R.layout.popup_full_water_color, root, attachToRoot, component);
  }

  @NonNull
  public static PopupFullWaterColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFullWaterColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupFullWaterColorBinding>inflateInternal(inflater, R.layout.popup_full_water_color, null, false, component);
  }

  public static PopupFullWaterColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupFullWaterColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a popup_full_water_color tree for the cast to this type to
    // hold.
    return (PopupFullWaterColorBinding)bind(component, view, R.layout.popup_full_water_color);
  }
}
