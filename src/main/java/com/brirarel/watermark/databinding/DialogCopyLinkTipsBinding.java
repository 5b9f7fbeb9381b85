/*
 * Gives callers the title, content, cancel and paste TextViews of R.layout.dialog_copy_link_tips
 * as public final fields. The subclass passes them in through the protected constructor. To get an
 * instance, callers use one of the inflate overloads for a new view, or bind for a view that
 * already exists. Each overload calls ViewDataBinding with this layout id, and the overloads
 * without a component add DataBindingUtil.getDefaultComponent() first.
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
 * Views of dialog_copy_link_tips.
 */
public abstract class DialogCopyLinkTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView pasteTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The parameters are in alphabetical name order: cancel, content, paste, title. A subclass must
   * pass its views in that order because all four share the TextView type.
   */
  protected DialogCopyLinkTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTextView,
      TextView contentTextView,
      TextView pasteTextView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTextView = cancelTextView;
    this.contentTextView = contentTextView;
    this.pasteTextView = pasteTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static DialogCopyLinkTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot true adds the view to root, and false only
    // uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCopyLinkTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCopyLinkTipsBinding>inflateInternal(inflater, R.layout.dialog_copy_link_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCopyLinkTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCopyLinkTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCopyLinkTipsBinding>inflateInternal(inflater, R.layout.dialog_copy_link_tips, null, false, component);
  }

  public static DialogCopyLinkTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCopyLinkTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or fetches the binding for a view already inflated from dialog_copy_link_tips and
    // returns it as this type.
    return (DialogCopyLinkTipsBinding)bind(component, view, R.layout.dialog_copy_link_tips);
  }
}
