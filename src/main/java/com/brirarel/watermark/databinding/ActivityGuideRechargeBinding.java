/*
 * Base binding for activity_guide_recharge, exposing eleven views as final fields set once by the
 * subclass constructor. They are a Banner with a DrawableIndicator, two ImageViews, two
 * RecyclerViews, a LinearLayout and four text views. Every inflate and bind overload passes
 * R.layout.activity_guide_recharge to ViewDataBinding. The overloads without a component use
 * DataBindingUtil's default component, and the overloads taking one are deprecated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brirarel.watermark.R;
import com.brirarel.watermark.recharge.DrawableIndicator;
import com.noober.background.view.BLTextView;
import com.youth.banner.Banner;

/**
 * Views of activity_guide_recharge, the paywall at the end of the guide.
 */
public abstract class ActivityGuideRechargeBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView alipayDiscountTextView;

  @NonNull
  public final ImageView alipayImageView;

  @NonNull
  public final TextView applyTextView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final DrawableIndicator indicator;

  @NonNull
  public final ImageView ivDesc;

  /**
   * This view and prisedRecyclerView share a type, so only the slot each is read from tells them
   * apart.
   */
  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final RecyclerView prisedRecyclerView;

  @NonNull
  public final BLTextView rechargerInfoTextView;

  /**
   * Despite its name this is a LinearLayout, not a CompoundButton, so it has no checked state of
   * its own.
   */
  @NonNull
  public final LinearLayout typeAlipayRadioButton;

  /**
   * A plain TextView, not a CompoundButton, so it has no checked state of its own.
   */
  @NonNull
  public final TextView typeWechatRadioButton;

  /**
   * The views arrive already cast by the subclass; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityGuideRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView alipayDiscountTextView,
      ImageView alipayImageView,
      TextView applyTextView,
      Banner banner,
      DrawableIndicator indicator,
      ImageView ivDesc,
      RecyclerView priceRecyclerView,
      RecyclerView prisedRecyclerView,
      BLTextView rechargerInfoTextView,
      LinearLayout typeAlipayRadioButton,
      TextView typeWechatRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayDiscountTextView = alipayDiscountTextView;
    this.alipayImageView = alipayImageView;
    this.applyTextView = applyTextView;
    this.banner = banner;
    this.indicator = indicator;
    this.ivDesc = ivDesc;
    this.priceRecyclerView = priceRecyclerView;
    this.prisedRecyclerView = prisedRecyclerView;
    this.rechargerInfoTextView = rechargerInfoTextView;
    this.typeAlipayRadioButton = typeAlipayRadioButton;
    this.typeWechatRadioButton = typeWechatRadioButton;
  }

  @NonNull
  public static ActivityGuideRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivityGuideRechargeBinding>inflateInternal(inflater, R.layout.activity_guide_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the no-parent, non-attaching overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no container layout params.
    return ViewDataBinding.<ActivityGuideRechargeBinding>inflateInternal(inflater, R.layout.activity_guide_recharge, null, false, component);
  }

  public static ActivityGuideRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated activity_guide_recharge; the lookup result is
    // cast to this type.
    return (ActivityGuideRechargeBinding)bind(component, view, R.layout.activity_guide_recharge);
  }
}
