/*
 * Exposes the views of layout_text_water_color: the alpha SeekBar and its TextView, the
 * colorLayout LinearLayout and the indicator ImageView. Static inflate overloads create a new tree
 * from R.layout.layout_text_water_color, and bind overloads wrap an existing one. The short forms
 * add DataBindingUtil's default component before delegating to the deprecated forms.
 * PopupFullWaterColorBinding holds an instance of this type for its included color section, so
 * these views are also reached through that field.
 */
package com.brirarel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.watermark.R;

public abstract class LayoutTextWaterColorBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar alphaSeekBar;

  @NonNull
  public final TextView alphaTextView;

  @NonNull
  public final LinearLayout colorLayout;

  @NonNull
  public final ImageView indicatorImageView;

  /**
   * Order matters: SeekBar, alpha TextView, LinearLayout, ImageView. Swapping two arguments of the
   * same type would compile but cross the fields.
   */
  protected LayoutTextWaterColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar alphaSeekBar,
      TextView alphaTextView,
      LinearLayout colorLayout,
      ImageView indicatorImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaSeekBar = alphaSeekBar;
    this.alphaTextView = alphaTextView;
    this.colorLayout = colorLayout;
    this.indicatorImageView = indicatorImageView;
  }

  @NonNull
  public static LayoutTextWaterColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTextWaterColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutTextWaterColorBinding>inflateInternal(inflater, R.layout.layout_text_water_color, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTextWaterColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTextWaterColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and unsized by any parent.
    return ViewDataBinding.<LayoutTextWaterColorBinding>inflateInternal(inflater, R.layout.layout_text_water_color, null, false, component);
  }

  public static LayoutTextWaterColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTextWaterColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a layout_text_water_color tree.
    return (LayoutTextWaterColorBinding)bind(component, view, R.layout.layout_text_water_color);
  }
}
