/*
 * Exposes three TextViews of layout_image_area_choose_frame, addImageView, deleteImageView and
 * scaleImageView, along with the static inflate and bind entry points for that layout. Convenience
 * overloads supply DataBindingUtil's default component and forward to the deprecated overloads
 * that take an explicit component. Those overloads call ViewDataBinding's inflateInternal or bind
 * with R.layout.layout_image_area_choose_frame. A concrete subclass finds the three views and
 * hands them to the protected constructor.
 */
package com.brirarel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.watermark.R;

public abstract class LayoutImageAreaChooseFrameBinding extends ViewDataBinding {
  @NonNull
  public final TextView addImageView;

  @NonNull
  public final TextView deleteImageView;

  @NonNull
  public final TextView scaleImageView;

  /**
   * Arguments are positional: a subclass must pass the add, delete and scale views in that order,
   * or each field would point at a different view.
   */
  protected LayoutImageAreaChooseFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addImageView,
      TextView deleteImageView,
      TextView scaleImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageView = addImageView;
    this.deleteImageView = deleteImageView;
    this.scaleImageView = scaleImageView;
  }

  @NonNull
  public static LayoutImageAreaChooseFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in here; the parent and attachToRoot flags go through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageAreaChooseFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutImageAreaChooseFrameBinding>inflateInternal(inflater, R.layout.layout_image_area_choose_frame, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImageAreaChooseFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageAreaChooseFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<LayoutImageAreaChooseFrameBinding>inflateInternal(inflater, R.layout.layout_image_area_choose_frame, null, false, component);
  }

  public static LayoutImageAreaChooseFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImageAreaChooseFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout, since the result is cast to this type
    // without a check here.
    return (LayoutImageAreaChooseFrameBinding)bind(component, view, R.layout.layout_image_area_choose_frame);
  }
}
