/*
 * Holds typed references to the two views of the activity_video_preview layout: a
 * StandardGSYVideoPlayer from the GSYVideoPlayer library and an ImageView named
 * watermarkImageView. The static inflate and bind methods end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id, and ActivityVideoPreviewBindingImpl fills both
 * fields through the protected constructor; no included binding is involved.
 */
package com.brirarel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.watermark.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Views of activity_video_preview: the player and the watermark shown to guests.
 */
public abstract class ActivityVideoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final StandardGSYVideoPlayer previewVideoPlayer;

  /**
   * Only a reference to the image view; nothing here sets its image or visibility.
   */
  @NonNull
  public final ImageView watermarkImageView;

  /**
   * _localFieldCount is 0 from ActivityVideoPreviewBindingImpl, since nothing is observed.
   */
  protected ActivityVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardGSYVideoPlayer previewVideoPlayer,
      ImageView watermarkImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewVideoPlayer = previewVideoPlayer;
    this.watermarkImageView = watermarkImageView;
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the view unattached; root, which may be null, only lends layout
    // params.
    return ViewDataBinding.<ActivityVideoPreviewBinding>inflateInternal(inflater, R.layout.activity_video_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityVideoPreviewBinding>inflateInternal(inflater, R.layout.activity_video_preview, null, false, component);
  }

  public static ActivityVideoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of an inflated activity_video_preview layout.
    return (ActivityVideoPreviewBinding)bind(component, view, R.layout.activity_video_preview);
  }
}
