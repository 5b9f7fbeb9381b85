/*
 * Gives typed access to the views of the image watermark layout: four TextViews, the source
 * ImageView and a WatermarkAreaChooseLayout. It also has static factories that inflate
 * R.layout.activity_image_watermark or bind an existing view of it. All creation paths go through
 * inflateInternal or bind with that one layout id. The protected constructor, called by the Impl
 * subclass, stores each view after the base class is set up.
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
import com.brirarel.watermark.image.widget.WatermarkAreaChooseLayout;

public abstract class ActivityImageWatermarkBinding extends ViewDataBinding {
  @NonNull
  public final TextView completeTextView;

  @NonNull
  public final WatermarkAreaChooseLayout contentLayout;

  @NonNull
  public final TextView fullTextView;

  @NonNull
  public final TextView imageTextView;

  @NonNull
  public final ImageView srcImageView;

  @NonNull
  public final TextView textTextView;

  /**
   * Views come in alphabetical field order, and the Impl subclass passes 0 as the local field
   * count because this binding observes nothing.
   */
  protected ActivityImageWatermarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView completeTextView,
      WatermarkAreaChooseLayout contentLayout,
      TextView fullTextView,
      TextView imageTextView,
      ImageView srcImageView,
      TextView textTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeTextView = completeTextView;
    this.contentLayout = contentLayout;
    this.fullTextView = fullTextView;
    this.imageTextView = imageTextView;
    this.srcImageView = srcImageView;
    this.textTextView = textTextView;
  }

  @NonNull
  public static ActivityImageWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds at call time, so setting it later
    // does not affect bindings already made.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageWatermarkBinding>inflateInternal(inflater, R.layout.activity_image_watermark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds the root view to a hierarchy itself.
    return ViewDataBinding.<ActivityImageWatermarkBinding>inflateInternal(inflater, R.layout.activity_image_watermark, null, false, component);
  }

  public static ActivityImageWatermarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageWatermarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and returns the Impl instance typed as this
    // class.
    return (ActivityImageWatermarkBinding)bind(component, view, R.layout.activity_image_watermark);
  }
}
