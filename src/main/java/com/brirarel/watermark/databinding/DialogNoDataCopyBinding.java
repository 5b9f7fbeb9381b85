/*
 * Holds the single sure button of R.layout.dialog_no_data_copy. The protected constructor fills it
 * once, and the static factories create the binding. The inflate overloads make a new view, either
 * attached to a parent or not, and the bind overloads wrap a view that already exists. Each call
 * reaches ViewDataBinding with this layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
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

public abstract class DialogNoDataCopyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSure;

  /**
   * The base constructor records the component, root and observed field count before btnSure is
   * stored.
   */
  protected DialogNoDataCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
  }

  @NonNull
  public static DialogNoDataCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoDataCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoDataCopyBinding>inflateInternal(inflater, R.layout.dialog_no_data_copy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoDataCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoDataCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attachment.
    return ViewDataBinding.<DialogNoDataCopyBinding>inflateInternal(inflater, R.layout.dialog_no_data_copy, null, false, component);
  }

  public static DialogNoDataCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoDataCopyBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or builds the binding for a view of this layout and casts it to this type.
    return (DialogNoDataCopyBinding)bind(component, view, R.layout.dialog_no_data_copy);
  }
}
