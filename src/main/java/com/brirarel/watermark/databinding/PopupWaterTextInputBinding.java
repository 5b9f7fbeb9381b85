/*
 * Declares the five views of the popup_water_text_input layout as final fields, along with the
 * static factories that produce its binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). PopupWaterTextInputBindingImpl supplies the fields
 * through the protected constructor, in the parameter order declared there.
 */
package com.brirarel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.watermark.R;

public abstract class PopupWaterTextInputBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView confirmTextView;

  @NonNull
  public final TextView mainTextView;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final TextView secondaryTextView;

  /**
   * _localFieldCount is the number of observed fields handed to ViewDataBinding;
   * PopupWaterTextInputBindingImpl passes 0.
   */
  protected PopupWaterTextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout,
      TextView confirmTextView,
      TextView mainTextView,
      EditText nameEditText,
      TextView secondaryTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.confirmTextView = confirmTextView;
    this.mainTextView = mainTextView;
    this.nameEditText = nameEditText;
    this.secondaryTextView = secondaryTextView;
  }

  @NonNull
  public static PopupWaterTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWaterTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PopupWaterTextInputBinding>inflateInternal(inflater, R.layout.popup_water_text_input, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWaterTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWaterTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root view is inflated detached, and its layout_
    // attributes have no parent to resolve against.
    return ViewDataBinding.<PopupWaterTextInputBinding>inflateInternal(inflater, R.layout.popup_water_text_input, null, false, component);
  }

  public static PopupWaterTextInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWaterTextInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by this layout id and casts it to this type.
    return (PopupWaterTextInputBinding)bind(component, view, R.layout.popup_water_text_input);
  }
}
