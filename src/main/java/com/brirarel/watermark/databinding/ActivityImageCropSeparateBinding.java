/*
 * Exposes typed references to the views of activity_image_crop_separate, which holds a uCrop
 * UCropView, a MagicIndicator tab strip, a HackyViewPager and a title bar. It also provides the
 * static inflate and bind entry points for that layout. Overloads without a component use
 * DataBindingUtil's default and forward to deprecated twins, which pass the layout id to
 * ViewDataBinding so it can build the concrete subclass. Fields are final and set once by the
 * constructor.
 */
package com.brirarel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.yalantis.ucrop.view.UCropView;
import com.brirarel.lib.widget.HackyViewPager;
import com.brirarel.watermark.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityImageCropSeparateBinding extends ViewDataBinding {
  /**
   * Typed as a Button, so Button APIs apply to it.
   */
  @NonNull
  public final Button backTextView;

  @NonNull
  public final MagicIndicator cropFunTab;

  @NonNull
  public final HackyViewPager cropFunViewPager;

  @NonNull
  public final UCropView cropView;

  @NonNull
  public final BLTextView saveTextView;

  @NonNull
  public final FrameLayout titleBarLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Subclasses must pass views in this exact order, because each parameter is assigned directly to
   * the field of the same name.
   */
  protected ActivityImageCropSeparateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backTextView, MagicIndicator cropFunTab,
      HackyViewPager cropFunViewPager, UCropView cropView, BLTextView saveTextView,
      FrameLayout titleBarLayout, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTextView = backTextView;
    this.cropFunTab = cropFunTab;
    this.cropFunViewPager = cropFunViewPager;
    this.cropView = cropView;
    this.saveTextView = saveTextView;
    this.titleBarLayout = titleBarLayout;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ActivityImageCropSeparateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageCropSeparateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding. When attachToRoot is true, the inflated tree is
    // added to root.
    return ViewDataBinding.<ActivityImageCropSeparateBinding>inflateInternal(inflater, R.layout.activity_image_crop_separate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageCropSeparateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component fill-in, for inflation without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageCropSeparateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone, with a null parent and no attachment, so getRoot() must be added to a
    // parent by the caller.
    return ViewDataBinding.<ActivityImageCropSeparateBinding>inflateInternal(inflater, R.layout.activity_image_crop_separate, null, false, component);
  }

  public static ActivityImageCropSeparateBinding bind(@NonNull View view) {
    // Binds a tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageCropSeparateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from activity_image_crop_separate.
    return (ActivityImageCropSeparateBinding)bind(component, view, R.layout.activity_image_crop_separate);
  }
}
