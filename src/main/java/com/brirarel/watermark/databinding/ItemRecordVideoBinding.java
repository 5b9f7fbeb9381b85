/*
 * Exposes the cover, video sign and delete check image views of the item_record_video layout,
 * reached either by inflating the layout or by wrapping a view inflated from it. The overloads
 * without a component argument forward to the deprecated ones with DataBindingUtil's default
 * component. Those pass the layout id to ViewDataBinding, so the concrete subclass is built with
 * its views resolved.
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

public abstract class ItemRecordVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final ImageView deleteCheckImageView;

  @NonNull
  public final ImageView videoSignImageView;

  /**
   * All three views are ImageViews, so a mix-up between slots still compiles and casts without
   * error; only the field order here and the slot order in the subclass keep them matched.
   */
  protected ItemRecordVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImageView, ImageView deleteCheckImageView, ImageView videoSignImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImageView = coverImageView;
    this.deleteCheckImageView = deleteCheckImageView;
    this.videoSignImageView = videoSignImageView;
  }

  @NonNull
  public static ItemRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecordVideoBinding>inflateInternal(inflater, R.layout.item_record_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root whose XML layout params are not applied, since no parent is
    // supplied.
    return ViewDataBinding.<ItemRecordVideoBinding>inflateInternal(inflater, R.layout.item_record_video, null, false, component);
  }

  public static ItemRecordVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecordVideoBinding)bind(component, view, R.layout.item_record_video);
  }
}
