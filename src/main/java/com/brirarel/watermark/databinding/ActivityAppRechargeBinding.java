/*
 * Gives typed access to the views of the activity_app_recharge layout, with the included title bar
 * exposed as its own TitleTopWhiteBinding. Instances come from the inflate overloads, which create
 * the view tree through ViewDataBinding.inflateInternal, or from bind, which wraps a tree that is
 * already inflated. Overloads without a component fill in DataBindingUtil's default and delegate.
 * The constructor is protected, so a subclass such as ActivityAppRechargeBindingImpl must locate
 * every view and pass it in, after which the final fields never change.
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

import com.noober.background.view.BLTextView;
import com.brirarel.lib.databinding.TitleTopWhiteBinding;
import com.brirarel.watermark.R;
import com.brirarel.watermark.recharge.DrawableIndicator;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityAppRechargeBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView alipayDiscountTextView;

  @NonNull
  public final ImageView alipayImageView;

  @NonNull
  public final TextView applyTextView;

  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView idTextView;

  @NonNull
  public final DrawableIndicator indicator;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final LinearLayout payTypeRadioGroup;

  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final BLTextView rechargerInfoTextView;

  /**
   * Holds the include's binding rather than a View; its views are reached through this object, and
   * its root through getRoot().
   */
  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  @NonNull
  public final LinearLayout typeAlipayRadioButton;

  @NonNull
  public final TextView typeWechatRadioButton;

  @NonNull
  public final TextView usernameTextView;

  /**
   * Arguments follow the field order; _localFieldCount tells ViewDataBinding how many observable
   * fields to track, and the subclass passes 1 for titleLayout.
   */
  protected ActivityAppRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView alipayDiscountTextView, ImageView alipayImageView, TextView applyTextView,
      CircleImageView avatarImageView, Banner banner, TextView idTextView,
      DrawableIndicator indicator, ImageView ivDesc, LinearLayout payTypeRadioGroup,
      RecyclerView priceRecyclerView, BLTextView rechargerInfoTextView,
      TitleTopWhiteBinding titleLayout, LinearLayout typeAlipayRadioButton,
      TextView typeWechatRadioButton, TextView usernameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayDiscountTextView = alipayDiscountTextView;
    this.alipayImageView = alipayImageView;
    this.applyTextView = applyTextView;
    this.avatarImageView = avatarImageView;
    this.banner = banner;
    this.idTextView = idTextView;
    this.indicator = indicator;
    this.ivDesc = ivDesc;
    this.payTypeRadioGroup = payTypeRadioGroup;
    this.priceRecyclerView = priceRecyclerView;
    this.rechargerInfoTextView = rechargerInfoTextView;
    this.titleLayout = titleLayout;
    this.typeAlipayRadioButton = typeAlipayRadioButton;
    this.typeWechatRadioButton = typeWechatRadioButton;
    this.usernameTextView = usernameTextView;
  }

  @NonNull
  public static ActivityAppRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached; the caller has to
    // attach it.
    return ViewDataBinding.<ActivityAppRechargeBinding>inflateInternal(inflater, R.layout.activity_app_recharge, null, false, component);
  }

  @NonNull
  public static ActivityAppRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends its layout params to the inflated view; attachToRoot decides whether
    // the view is also added to it.
    return ViewDataBinding.<ActivityAppRechargeBinding>inflateInternal(inflater, R.layout.activity_app_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view tree was inflated from activity_app_recharge, since the
    // binding class is chosen by that layout id.
    return (ActivityAppRechargeBinding)bind(component, view, R.layout.activity_app_recharge);
  }
}
