/*
 * Exposes the views of popup_image_water_style: the alpha SeekBar and its TextView, plus close and
 * confirm TextViews. Static inflate overloads build the layout from
 * R.layout.popup_image_water_style, and bind overloads wrap an already inflated root. The
 * overloads without a component supply DataBindingUtil's default and delegate to the deprecated
 * ones. Subclasses locate the four views and pass them to the protected constructor.
 */
package com.brirarel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.watermark.R;

public abstract class PopupImageWaterStyleBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar alphaSeekBar;

  @NonNull
  public final TextView alphaTextView;

  @NonNull
  public final TextView closeImageView;

  @NonNull
  public final TextView confirmTextView;

  /**
   * Three parameters are TextViews in alpha, close, confirm order; swapping two of them compiles
   * but crosses the fields.
   */
  protected PopupImageWaterStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar alphaSeekBar,
      TextView alphaTextView,
      TextView closeImageView,
      TextView confirmTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaSeekBar = alphaSeekBar;
    this.alphaTextView = alphaTextView;
    this.closeImageView = closeImageView;
    this.confirmTextView = confirmTextView;
  }

  @NonNull
  public static PopupImageWaterStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupImageWaterStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot flags reach the inflater unchanged; with true the new tree is
    // added to root.
    return ViewDataBinding.<PopupImageWaterStyleBinding>inflateInternal(inflater, R.layout.popup_image_water_style, root, attachToRoot, component);
  }

  @NonNull
  public static PopupImageWaterStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupImageWaterStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached tree with no layout parameters from a parent.
    return ViewDataBinding.<PopupImageWaterStyleBinding>inflateInternal(inflater, R.layout.popup_image_water_style, null, false, component);
  }

  public static PopupImageWaterStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupImageWaterStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a popup_image_water_style tree.
    return (PopupImageWaterStyleBinding)bind(component, view, R.layout.popup_image_water_style);
  }
}
