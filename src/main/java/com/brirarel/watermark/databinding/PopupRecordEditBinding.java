/*
 * Exposes the three views of popup_record_edit: a CheckBox named chooseCheckBox and TextViews for
 * delete and download. It also offers static inflate overloads that create a new tree from
 * R.layout.popup_record_edit and bind overloads that wrap an existing root. Overloads without a
 * component fill in DataBindingUtil's default and forward to the deprecated ones, which call
 * ViewDataBinding's inflateInternal or bind.
 */
package com.brirarel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.watermark.R;

/**
 * Views of popup_record_edit, the bottom bar of the record edit mode.
 */
public abstract class PopupRecordEditBinding extends ViewDataBinding {
  /**
   * Typed as CheckBox, so callers can read or set its checked state directly.
   */
  @NonNull
  public final CheckBox chooseCheckBox;

  @NonNull
  public final TextView deleteTextView;

  @NonNull
  public final TextView downloadTextView;

  /**
   * Arguments are positional: CheckBox first, then the delete and download TextViews in that
   * order.
   */
  protected PopupRecordEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chooseCheckBox,
      TextView deleteTextView,
      TextView downloadTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseCheckBox = chooseCheckBox;
    this.deleteTextView = deleteTextView;
    this.downloadTextView = downloadTextView;
  }

  @NonNull
  public static PopupRecordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRecordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<PopupRecordEditBinding>inflateInternal(inflater, R.layout.popup_record_edit, root, attachToRoot, component);
  }

  @NonNull
  public static PopupRecordEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRecordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree that gets no parent layout parameters.
    return ViewDataBinding.<PopupRecordEditBinding>inflateInternal(inflater, R.layout.popup_record_edit, null, false, component);
  }

  public static PopupRecordEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRecordEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a popup_record_edit tree, because the result is cast to this
    // type.
    return (PopupRecordEditBinding)bind(component, view, R.layout.popup_record_edit);
  }
}
