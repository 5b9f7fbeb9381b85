/*
 * Exposes the five views of the item_recharge_goods layout (the name, price and description text,
 * the discount image and the price info container), and creates the binding by inflation or by
 * wrapping an existing view. The short inflate and bind overloads add DataBindingUtil's default
 * component and forward to the deprecated ones. Those hand R.layout.item_recharge_goods to
 * ViewDataBinding, so it constructs the concrete subclass with the views already resolved.
 */
package com.brirarel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.watermark.R;

public abstract class ItemRechargeGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView describeTextView;

  @NonNull
  public final ImageView discountImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final LinearLayout priceInfoLayout;

  @NonNull
  public final TextView priceTextView;

  /**
   * Arguments arrive in this declared order, which differs from the slot order the subclass reads
   * them in, so a new view must be added to both lists in matching positions.
   */
  protected ItemRechargeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView describeTextView, ImageView discountImageView, TextView nameTextView,
      LinearLayout priceInfoLayout, TextView priceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.describeTextView = describeTextView;
    this.discountImageView = discountImageView;
    this.nameTextView = nameTextView;
    this.priceInfoLayout = priceInfoLayout;
    this.priceTextView = priceTextView;
  }

  @NonNull
  public static ItemRechargeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If a parent is passed with attachToRoot true, the root is added to that parent during
    // inflation.
    return ViewDataBinding.<ItemRechargeGoodsBinding>inflateInternal(inflater, R.layout.item_recharge_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRechargeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflater drops the root's own layout params from the XML.
    return ViewDataBinding.<ItemRechargeGoodsBinding>inflateInternal(inflater, R.layout.item_recharge_goods, null, false, component);
  }

  public static ItemRechargeGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRechargeGoodsBinding)bind(component, view, R.layout.item_recharge_goods);
  }
}
