/*
 * Holds the public views of the toast_watermark_tips layout and the static ways to get its
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.toast_watermark_tips. The overloads without a component pass DataBindingUtil's default
 * one, and the one-argument form inflates without a parent. bind wraps a view that was already
 * inflated from this layout. The constructor only stores the views a subclass resolves, and
 * ivIcon, toastText and tvTitle are final.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.lib.R;

public abstract class ToastWatermarkTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView toastText;

  @NonNull
  public final TextView tvTitle;

  protected ToastWatermarkTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView toastText,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.toastText = toastText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ToastWatermarkTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastWatermarkTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToastWatermarkTipsBinding>inflateInternal(inflater, R.layout.toast_watermark_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ToastWatermarkTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastWatermarkTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller attaches getRoot() itself, and the root's
    // layout_ attributes that need a parent are not applied.
    return ViewDataBinding.<ToastWatermarkTipsBinding>inflateInternal(inflater, R.layout.toast_watermark_tips, null, false, component);
  }

  public static ToastWatermarkTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastWatermarkTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind yields a ViewDataBinding for this layout id, and the cast narrows it.
    return (ToastWatermarkTipsBinding)bind(component, view, R.layout.toast_watermark_tips);
  }
}
