/*
 * Abstract binding type for the item_guide_recharge_praised layout, exposing its single ImageView,
 * which the subclass constructor sets once. Callers get an instance either by inflating the layout
 * with one of four inflate overloads or by wrapping an already inflated view with bind. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads hand the layout resource to
 * ViewDataBinding.inflateInternal or to the base bind lookup.
 */
package com.brirarel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.watermark.R;

public abstract class ItemGuideRechargePraisedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView demoImageView;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the subclass shown
   * passes 0.
   */
  protected ItemGuideRechargePraisedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView demoImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.demoImageView = demoImageView;
  }

  @NonNull
  public static ItemGuideRechargePraisedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload adds only the default component, so its result matches calling the
    // four-argument form with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideRechargePraisedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout params and the new view is not added to it.
    return ViewDataBinding.<ItemGuideRechargePraisedBinding>inflateInternal(inflater, R.layout.item_guide_recharge_praised, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuideRechargePraisedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideRechargePraisedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so it has no parent layout params
    // until a caller adds it somewhere.
    return ViewDataBinding.<ItemGuideRechargePraisedBinding>inflateInternal(inflater, R.layout.item_guide_recharge_praised, null, false, component);
  }

  public static ItemGuideRechargePraisedBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuideRechargePraisedBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds or creates the binding for a view of this layout id, and the result is
    // cast to this type.
    return (ItemGuideRechargePraisedBinding)bind(component, view, R.layout.item_guide_recharge_praised);
  }
}
