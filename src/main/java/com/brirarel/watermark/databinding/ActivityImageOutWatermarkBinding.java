/*
 * Holds the typed views of the out-watermark layout and offers static factories that inflate
 * R.layout.activity_image_out_watermark or bind an existing view of it. One field, titleLayout, is
 * the binding of an included title bar rather than a view. Inflate overloads without a component
 * pass the default component to the deprecated ones. Every path reaches inflateInternal or bind
 * with the same layout id.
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

import com.brirarel.lib.databinding.TitleTopBlackBinding;
import com.brirarel.watermark.R;
import com.brirarel.watermark.image.widget.ImageAreaChooseLayout;

public abstract class ActivityImageOutWatermarkBinding extends ViewDataBinding {
  @NonNull
  public final ImageAreaChooseLayout imageLayout;

  @NonNull
  public final TextView outTextView;

  @NonNull
  public final ImageView previewImageView;

  /**
   * This is a nested binding, so its views are reached through its own fields and it needs its own
   * rebind. The Impl subclass forwards invalidation and execution to it.
   */
  @NonNull
  public final TitleTopBlackBinding titleLayout;

  protected ActivityImageOutWatermarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageAreaChooseLayout imageLayout,
      TextView outTextView,
      ImageView previewImageView,
      TitleTopBlackBinding titleLayout) {
    // Fields are assigned after the base constructor returns, so the base class cannot read them
    // while it is being constructed.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLayout = imageLayout;
    this.outTextView = outTextView;
    this.previewImageView = previewImageView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityImageOutWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageOutWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageOutWatermarkBinding>inflateInternal(inflater, R.layout.activity_image_out_watermark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageOutWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageOutWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityImageOutWatermarkBinding>inflateInternal(inflater, R.layout.activity_image_out_watermark, null, false, component);
  }

  public static ActivityImageOutWatermarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageOutWatermarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImageOutWatermarkBinding)bind(component, view, R.layout.activity_image_out_watermark);
  }
}
