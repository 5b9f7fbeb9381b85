/*
 * Declares the typed view fields for the GIF crop layout, plus the static entry points that create
 * or attach a binding for R.layout.activity_image_gif_crop. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. bind resolves an existing view through
 * ViewDataBinding.bind. The Impl subclass supplies the views through the protected constructor,
 * which stores them once the base constructor has run.
 */
package com.brirarel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brirarel.watermark.R;
import com.yalantis.ucrop.view.OverlayView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityImageGifCropBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeImageView;

  @NonNull
  public final TextView confirmTextView;

  @NonNull
  public final ViewPager contentViewPager;

  @NonNull
  public final FrameLayout previewLayout;

  @NonNull
  public final TextView saveTextView;

  @NonNull
  public final ImageView srcImageView;

  @NonNull
  public final MagicIndicator typeMagicIndicator;

  @NonNull
  public final OverlayView viewOverlay;

  /**
   * _localFieldCount is the number of observable slots the base class reserves. The view arguments
   * are stored as given and are marked non-null, so a subclass has to pass every view it looked
   * up.
   */
  protected ActivityImageGifCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeImageView,
      TextView confirmTextView,
      ViewPager contentViewPager,
      FrameLayout previewLayout,
      TextView saveTextView,
      ImageView srcImageView,
      MagicIndicator typeMagicIndicator,
      OverlayView viewOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageView = closeImageView;
    this.confirmTextView = confirmTextView;
    this.contentViewPager = contentViewPager;
    this.previewLayout = previewLayout;
    this.saveTextView = saveTextView;
    this.srcImageView = srcImageView;
    this.typeMagicIndicator = typeMagicIndicator;
    this.viewOverlay = viewOverlay;
  }

  @NonNull
  public static ActivityImageGifCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageGifCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. When root is null there
    // are no parent layout params.
    return ViewDataBinding.<ActivityImageGifCropBinding>inflateInternal(inflater, R.layout.activity_image_gif_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageGifCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageGifCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ActivityImageGifCropBinding>inflateInternal(inflater, R.layout.activity_image_gif_crop, null, false, component);
  }

  public static ActivityImageGifCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageGifCropBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the activity_image_gif_crop layout, because the cast assumes the
    // binding found for that layout id is of this type.
    return (ActivityImageGifCropBinding)bind(component, view, R.layout.activity_image_gif_crop);
  }
}
