/*
 * Wraps the single choice TextView of the item_copywrite_choice layout and provides inflate and
 * bind factories for it. Each factory passes that layout id to ViewDataBinding, which returns the
 * concrete subclass; the no-component overloads use DataBindingUtil's default component.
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

/**
 * Kept abstract so the library can supply the subclass that locates choiceTextView in the inflated
 * tree.
 */
public abstract class ItemCopywriteChoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView choiceTextView;

  protected ItemCopywriteChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView choiceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceTextView = choiceTextView;
  }

  /**
   * With a parent and attachToRoot false, the row gets layout params from the parent while adding
   * it is left to the caller, as list adapters expect.
   */
  @NonNull
  public static ItemCopywriteChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCopywriteChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCopywriteChoiceBinding>inflateInternal(inflater, R.layout.item_copywrite_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCopywriteChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCopywriteChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCopywriteChoiceBinding>inflateInternal(inflater, R.layout.item_copywrite_choice, null, false, component);
  }

  /**
   * Attaches to a row view already inflated from item_copywrite_choice.
   */
  public static ItemCopywriteChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCopywriteChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCopywriteChoiceBinding)bind(component, view, R.layout.item_copywrite_choice);
  }
}
