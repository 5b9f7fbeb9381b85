/*
 * Gives typed access to the views of the activity_apply_invoice form: edit texts, radio buttons,
 * two LinearLayout sections and the included title bar as a TitleTopBlackBinding. inflate creates
 * the tree through ViewDataBinding.inflateInternal, and bind wraps one already inflated; the
 * overloads without a component pass DataBindingUtil's default on. A subclass such as
 * ActivityApplyInvoiceBindingImpl resolves each view and hands it to the protected constructor,
 * which stores it in a final field.
 */
package com.brirarel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.lib.databinding.TitleTopBlackBinding;
import com.brirarel.watermark.R;

public abstract class ActivityApplyInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyTextView;

  @NonNull
  public final EditText bankNameEditText;

  @NonNull
  public final EditText bankNumberEditText;

  @NonNull
  public final EditText emailEditText;

  /**
   * The included title bar's binding; its root view is reached with getRoot().
   */
  @NonNull
  public final TitleTopBlackBinding navLayout;

  @NonNull
  public final EditText numberEditText;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final EditText registerAddressEditText;

  @NonNull
  public final EditText titleEditText;

  /**
   * A plain LinearLayout of the form, not the included title bar, which is navLayout.
   */
  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RadioButton titlePersonRadioButton;

  @NonNull
  public final RadioButton titleUnitRadioButton;

  @NonNull
  public final RadioButton typeNormalRadioButton;

  @NonNull
  public final RadioButton typeSpecialRadioButton;

  @NonNull
  public final LinearLayout unitInfoLayout;

  /**
   * Arguments follow field order; the subclass passes 1 as _localFieldCount, the one observed
   * field being navLayout.
   */
  protected ActivityApplyInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyTextView, EditText bankNameEditText, EditText bankNumberEditText,
      EditText emailEditText, TitleTopBlackBinding navLayout, EditText numberEditText,
      EditText phoneEditText, EditText registerAddressEditText, EditText titleEditText,
      LinearLayout titleLayout, RadioButton titlePersonRadioButton,
      RadioButton titleUnitRadioButton, RadioButton typeNormalRadioButton,
      RadioButton typeSpecialRadioButton, LinearLayout unitInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyTextView = applyTextView;
    this.bankNameEditText = bankNameEditText;
    this.bankNumberEditText = bankNumberEditText;
    this.emailEditText = emailEditText;
    this.navLayout = navLayout;
    this.numberEditText = numberEditText;
    this.phoneEditText = phoneEditText;
    this.registerAddressEditText = registerAddressEditText;
    this.titleEditText = titleEditText;
    this.titleLayout = titleLayout;
    this.titlePersonRadioButton = titlePersonRadioButton;
    this.titleUnitRadioButton = titleUnitRadioButton;
    this.typeNormalRadioButton = typeNormalRadioButton;
    this.typeSpecialRadioButton = typeSpecialRadioButton;
    this.unitInfoLayout = unitInfoLayout;
  }

  @NonNull
  public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing DataBindingUtil.getDefaultComponent() explicitly to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, the root comes back detached, for the caller to attach.
    return ViewDataBinding.<ActivityApplyInvoiceBinding>inflateInternal(inflater, R.layout.activity_apply_invoice, null, false, component);
  }

  @NonNull
  public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when non-null, supplies layout params; attachToRoot true also adds the new tree to it.
    return ViewDataBinding.<ActivityApplyInvoiceBinding>inflateInternal(inflater, R.layout.activity_apply_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from activity_apply_invoice.
    return (ActivityApplyInvoiceBinding)bind(component, view, R.layout.activity_apply_invoice);
  }
}
