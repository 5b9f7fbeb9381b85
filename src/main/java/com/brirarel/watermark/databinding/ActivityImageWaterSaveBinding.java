/*
 * Declares the views of the water save layout: two MagicIndicator tab strips, a preview, a save
 * text and a share platform row. It also holds titleLayout, the binding of an included white title
 * bar. Static inflate and bind methods create or attach an instance for
 * R.layout.activity_image_water_save. The non-deprecated ones supply DataBindingUtil's default
 * component and delegate to the deprecated ones.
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

import com.brirarel.lib.databinding.TitleTopWhiteBinding;
import com.brirarel.watermark.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityImageWaterSaveBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator compressMagicIndicator;

  @NonNull
  public final ImageView previewImageView;

  @NonNull
  public final TextView saveAlbumTextView;

  @NonNull
  public final LinearLayout sharePlatformLayout;

  /**
   * Unlike the other fields this is a binding, not a view; its root and children are reached
   * through it.
   */
  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  @NonNull
  public final MagicIndicator wayMagicIndicator;

  /**
   * The view arguments arrive in alphabetical field order, and the Impl subclass maps each one to
   * its slot, for example wayMagicIndicator from slot 3.
   */
  protected ActivityImageWaterSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator compressMagicIndicator,
      ImageView previewImageView,
      TextView saveAlbumTextView,
      LinearLayout sharePlatformLayout,
      TitleTopWhiteBinding titleLayout,
      MagicIndicator wayMagicIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compressMagicIndicator = compressMagicIndicator;
    this.previewImageView = previewImageView;
    this.saveAlbumTextView = saveAlbumTextView;
    this.sharePlatformLayout = sharePlatformLayout;
    this.titleLayout = titleLayout;
    this.wayMagicIndicator = wayMagicIndicator;
  }

  @NonNull
  public static ActivityImageWaterSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root, while false only uses root for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageWaterSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageWaterSaveBinding>inflateInternal(inflater, R.layout.activity_image_water_save, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageWaterSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageWaterSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the returned binding's root has no parent yet.
    return ViewDataBinding.<ActivityImageWaterSaveBinding>inflateInternal(inflater, R.layout.activity_image_water_save, null, false, component);
  }

  public static ActivityImageWaterSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageWaterSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view of this layout and casts it to this type.
    return (ActivityImageWaterSaveBinding)bind(component, view, R.layout.activity_image_water_save);
  }
}
