/*
 * Abstract binding type for item_materials_image, holding a cover ImageView and a delete-check
 * ImageView that a subclass supplies. The inflate overloads create the layout and the bind
 * overloads wrap an existing view. When no component is given, DataBindingUtil's default is
 * fetched and passed to the deprecated overloads, which call ViewDataBinding.inflateInternal or
 * the base bind with R.layout.item_materials_image.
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

public abstract class ItemMaterialsImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final ImageView deleteCheckImageView;

  /**
   * Both parameters are ImageViews, so only their order tells them apart: cover comes first and
   * delete check second.
   */
  protected ItemMaterialsImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImageView, ImageView deleteCheckImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImageView = coverImageView;
    this.deleteCheckImageView = deleteCheckImageView;
  }

  @NonNull
  public static ItemMaterialsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and passes the parent and attach flag through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<ItemMaterialsImageBinding>inflateInternal(inflater, R.layout.item_materials_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaterialsImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new root view without a parent.
    return ViewDataBinding.<ItemMaterialsImageBinding>inflateInternal(inflater, R.layout.item_materials_image, null, false, component);
  }

  public static ItemMaterialsImageBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaterialsImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding for this layout id is looked up or created and cast to this type.
    return (ItemMaterialsImageBinding)bind(component, view, R.layout.item_materials_image);
  }
}
