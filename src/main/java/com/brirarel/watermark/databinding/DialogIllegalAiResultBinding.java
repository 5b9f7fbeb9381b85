/*
 * Exposes the cancel button, sure button, content text and title text of
 * R.layout.dialog_illegal_ai_result, all TextViews, as final fields set by a subclass. The static
 * factories split into inflate, for new views, and bind, for existing ones. Every one of them ends
 * in a ViewDataBinding call keyed by this layout id that returns the subclass as this type. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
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

public abstract class DialogIllegalAiResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four same-typed views are taken in name order (btnCancel, btnSure, tvContent, tvTitle),
   * and a subclass must match that order.
   */
  protected DialogIllegalAiResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel,
      TextView btnSure,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogIllegalAiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot controls whether root becomes the parent or only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIllegalAiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogIllegalAiResultBinding>inflateInternal(inflater, R.layout.dialog_illegal_ai_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIllegalAiResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIllegalAiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachment, so the caller adds the returned view itself.
    return ViewDataBinding.<DialogIllegalAiResultBinding>inflateInternal(inflater, R.layout.dialog_illegal_ai_result, null, false, component);
  }

  public static DialogIllegalAiResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIllegalAiResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for a view inflated from this layout and narrows the type by
    // cast.
    return (DialogIllegalAiResultBinding)bind(component, view, R.layout.dialog_illegal_ai_result);
  }
}
