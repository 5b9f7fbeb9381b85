/*
 * Gives typed access to the five views of activity_black_2_colorful: one ImageView and four
 * SeekBars. inflate builds the tree via ViewDataBinding.inflateInternal, and bind wraps an
 * existing one; overloads lacking a component supply DataBindingUtil's default and delegate. The
 * protected constructor receives each view from a subclass and stores it in a final field.
 */
package com.brirarel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.watermark.R;

public abstract class ActivityBlack2ColorfulBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final SeekBar sbAlpha;

  @NonNull
  public final SeekBar sbBlue;

  @NonNull
  public final SeekBar sbGreen;

  @NonNull
  public final SeekBar sbRed;

  /**
   * There is no include here, so the views arrive as plain widgets after the three ViewDataBinding
   * arguments.
   */
  protected ActivityBlack2ColorfulBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivShow, SeekBar sbAlpha, SeekBar sbBlue, SeekBar sbGreen,
      SeekBar sbRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShow = ivShow;
    this.sbAlpha = sbAlpha;
    this.sbBlue = sbBlue;
    this.sbGreen = sbGreen;
    this.sbRed = sbRed;
  }

  @NonNull
  public static ActivityBlack2ColorfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlack2ColorfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root comes back detached.
    return ViewDataBinding.<ActivityBlack2ColorfulBinding>inflateInternal(inflater, R.layout.activity_black_2_colorful, null, false, component);
  }

  @NonNull
  public static ActivityBlack2ColorfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlack2ColorfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params; attachToRoot also adds the tree to it.
    return ViewDataBinding.<ActivityBlack2ColorfulBinding>inflateInternal(inflater, R.layout.activity_black_2_colorful, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlack2ColorfulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlack2ColorfulBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the tree was inflated from activity_black_2_colorful.
    return (ActivityBlack2ColorfulBinding)bind(component, view, R.layout.activity_black_2_colorful);
  }
}
