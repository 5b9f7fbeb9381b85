/*
 * Exposes six views of the dialog_edit_content layout: a title, an EditText, negative and positive
 * TextViews, a plain divider View and a BLLinearLayout. It hands out instances through static
 * inflate and bind overloads. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_edit_content, and each bind overload ends in ViewDataBinding.bind with that id.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). The protected
 * constructor only stores the views.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.brirarel.lib.R;

public abstract class DialogEditContentBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final BLLinearLayout contentLinearLayout;

  @NonNull
  public final View messageDivider;

  @NonNull
  public final TextView messageNegative;

  @NonNull
  public final TextView messagePositive;

  @NonNull
  public final TextView messageTitle;

  /**
   * The parameter order is content edit text, container, divider, negative, positive, title. A
   * subclass must pass the views in that exact order.
   */
  protected DialogEditContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentEditText, BLLinearLayout contentLinearLayout, View messageDivider,
      TextView messageNegative, TextView messagePositive, TextView messageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEditText = contentEditText;
    this.contentLinearLayout = contentLinearLayout;
    this.messageDivider = messageDivider;
    this.messageNegative = messageNegative;
    this.messagePositive = messagePositive;
    this.messageTitle = messageTitle;
  }

  /**
   * attachToRoot true adds the inflated layout to root. Otherwise root, when not null, only
   * supplies layout params.
   */
  @NonNull
  public static DialogEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditContentBinding>inflateInternal(inflater, R.layout.dialog_edit_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and detached, so the caller must attach the returned root view.
   */
  @NonNull
  public static DialogEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditContentBinding>inflateInternal(inflater, R.layout.dialog_edit_content, null, false, component);
  }

  /**
   * Returns the binding for a view inflated from dialog_edit_content, cast from the general
   * result.
   */
  public static DialogEditContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditContentBinding)bind(component, view, R.layout.dialog_edit_content);
  }
}
