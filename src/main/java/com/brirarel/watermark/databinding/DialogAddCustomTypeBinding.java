/*
 * Holds typed references to the views of the dialog_add_custom_type layout: a title TextView, an
 * EditText for the entry and two TextViews acting as cancel and confirm buttons. Each static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id, and a subclass assigns the four final fields through the protected constructor.
 */
package com.brirarel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.watermark.R;

/**
 * Only view references; any text or click handling is attached by whoever inflates it.
 */
public abstract class DialogAddCustomTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  /**
   * The editable field; read its text through this reference.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is handed to ViewDataBinding for its observed-field listener slots.
   */
  protected DialogAddCustomTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel,
      TextView btnSure,
      EditText etContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.etContent = etContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAddCustomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddCustomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and may be null, which suits a
    // dialog content view.
    return ViewDataBinding.<DialogAddCustomTypeBinding>inflateInternal(inflater, R.layout.dialog_add_custom_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddCustomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddCustomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root must be given to a dialog or container.
    return ViewDataBinding.<DialogAddCustomTypeBinding>inflateInternal(inflater, R.layout.dialog_add_custom_type, null, false, component);
  }

  public static DialogAddCustomTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddCustomTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of an inflated dialog_add_custom_type layout.
    return (DialogAddCustomTypeBinding)bind(component, view, R.layout.dialog_add_custom_type);
  }
}
