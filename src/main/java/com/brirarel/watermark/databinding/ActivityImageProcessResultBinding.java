/*
 * Exposes the views of the image process result layout as final fields, with titleLayout as the
 * binding of an included title bar. It also gives static ways to inflate
 * R.layout.activity_image_process_result or bind a view already built from it. The short inflate
 * forms add the default component and delegate to the deprecated forms, which call
 * inflateInternal. bind likewise adds the default component before casting the binding it gets
 * back.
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

public abstract class ActivityImageProcessResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView downloadTextView;

  @NonNull
  public final ImageView previewImageView;

  @NonNull
  public final TitleTopBlackBinding titleLayout;

  @NonNull
  public final ImageView watermarkImageView;

  /**
   * Callers pass views in alphabetical field order, not layout order; the Impl subclass takes
   * downloadTextView from slot 4, for example.
   */
  protected ActivityImageProcessResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView downloadTextView,
      ImageView previewImageView,
      TitleTopBlackBinding titleLayout,
      ImageView watermarkImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadTextView = downloadTextView;
    this.previewImageView = previewImageView;
    this.titleLayout = titleLayout;
    this.watermarkImageView = watermarkImageView;
  }

  @NonNull
  public static ActivityImageProcessResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageProcessResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout params come from root whenever root is non-null, whether or not the view is attached
    // to it.
    return ViewDataBinding.<ActivityImageProcessResultBinding>inflateInternal(inflater, R.layout.activity_image_process_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageProcessResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageProcessResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageProcessResultBinding>inflateInternal(inflater, R.layout.activity_image_process_result, null, false, component);
  }

  public static ActivityImageProcessResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageProcessResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base class builds for this layout id, so a view from another layout
    // does not give this type.
    return (ActivityImageProcessResultBinding)bind(component, view, R.layout.activity_image_process_result);
  }
}
