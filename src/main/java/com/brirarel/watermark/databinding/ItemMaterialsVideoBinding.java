/*
 * Gives typed access to the cover and play image views of the item_materials_video layout, and
 * produces that binding either by inflating the layout or by wrapping a view already inflated from
 * it. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. The twins pass the layout id to ViewDataBinding, which
 * builds the concrete subclass.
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

public abstract class ItemMaterialsVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final ImageView playImageView;

  /**
   * Only subclasses call this, after they have resolved both views from the inflated tree; the
   * local field count goes unchanged to ViewDataBinding.
   */
  protected ItemMaterialsVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImageView, ImageView playImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImageView = coverImageView;
    this.playImageView = playImageView;
  }

  @NonNull
  public static ItemMaterialsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the caller must add the
    // returned root itself.
    return ViewDataBinding.<ItemMaterialsVideoBinding>inflateInternal(inflater, R.layout.item_materials_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaterialsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialsVideoBinding>inflateInternal(inflater, R.layout.item_materials_video, null, false, component);
  }

  public static ItemMaterialsVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaterialsVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_materials_video, because that layout id selects
    // which binding class is built.
    return (ItemMaterialsVideoBinding)bind(component, view, R.layout.item_materials_video);
  }
}
