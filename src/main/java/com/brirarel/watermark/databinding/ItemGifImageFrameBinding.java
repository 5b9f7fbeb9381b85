/*
 * Exposes the frame ImageView and frame TextView of item_gif_image_frame and provides factories
 * that inflate that layout or wrap an existing instance. Every factory ends in ViewDataBinding
 * with the item_gif_image_frame layout id, and the library returns the concrete subclass that
 * finds both views. Overloads without a component argument take DataBindingUtil's default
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

public abstract class ItemGifImageFrameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView frameImageView;

  @NonNull
  public final TextView frameTextView;

  /**
   * The subclass passes the frame image first and the frame text second; both fields are final.
   */
  protected ItemGifImageFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView frameImageView, TextView frameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameImageView = frameImageView;
    this.frameTextView = frameTextView;
  }

  /**
   * Inflates with root as parent and attaches only when attachToRoot is true.
   */
  @NonNull
  public static ItemGifImageFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGifImageFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGifImageFrameBinding>inflateInternal(inflater, R.layout.item_gif_image_frame, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent for the root's layout params.
   */
  @NonNull
  public static ItemGifImageFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGifImageFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGifImageFrameBinding>inflateInternal(inflater, R.layout.item_gif_image_frame, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_gif_image_frame.
   */
  public static ItemGifImageFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGifImageFrameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGifImageFrameBinding)bind(component, view, R.layout.item_gif_image_frame);
  }
}
