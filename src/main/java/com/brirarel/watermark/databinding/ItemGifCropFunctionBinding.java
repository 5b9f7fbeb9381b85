/*
 * Exposes the icon ImageView and name TextView of the item_gif_crop_function layout and supplies
 * factories that inflate it or bind an existing instance. All of them pass the
 * item_gif_crop_function layout id to ViewDataBinding, which returns the concrete subclass that
 * locates the two views. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.brirarel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.watermark.R;

public abstract class ItemGifCropFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView funImageView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Called by the subclass with the two views it found, image first and text second.
   */
  protected ItemGifCropFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView funImageView, TextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.funImageView = funImageView;
    this.nameTextView = nameTextView;
  }

  /**
   * Inflates under root and adds the view to it only when attachToRoot is true.
   */
  @NonNull
  public static ItemGifCropFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGifCropFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGifCropFunctionBinding>inflateInternal(inflater, R.layout.item_gif_crop_function, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ItemGifCropFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGifCropFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGifCropFunctionBinding>inflateInternal(inflater, R.layout.item_gif_crop_function, null, false, component);
  }

  /**
   * Binds a view previously inflated from item_gif_crop_function rather than inflating again.
   */
  public static ItemGifCropFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGifCropFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGifCropFunctionBinding)bind(component, view, R.layout.item_gif_crop_function);
  }
}
