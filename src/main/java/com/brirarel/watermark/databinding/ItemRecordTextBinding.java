/*
 * Exposes the content, copy and delete text views of the item_record_text layout, and creates the
 * binding by inflating that layout or by wrapping a view inflated from it. The overloads without a
 * component add DataBindingUtil's default one and forward to the deprecated versions. Those give
 * the layout id to ViewDataBinding, which builds the concrete subclass.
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

public abstract class ItemRecordTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView copyTextView;

  @NonNull
  public final TextView deleteTextView;

  /**
   * Receives the content, copy and delete views in that order; the subclass supplies them from
   * slots 1, 3 and 2 respectively.
   */
  protected ItemRecordTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTextView, TextView copyTextView, TextView deleteTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTextView = contentTextView;
    this.copyTextView = copyTextView;
    this.deleteTextView = deleteTextView;
  }

  @NonNull
  public static ItemRecordTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent still supplies layout params for the root.
    return ViewDataBinding.<ItemRecordTextBinding>inflateInternal(inflater, R.layout.item_record_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecordTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecordTextBinding>inflateInternal(inflater, R.layout.item_record_text, null, false, component);
  }

  public static ItemRecordTextBinding bind(@NonNull View view) {
    // Returns the same binding type as inflate, built over the existing view hierarchy instead of
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecordTextBinding)bind(component, view, R.layout.item_record_text);
  }
}
