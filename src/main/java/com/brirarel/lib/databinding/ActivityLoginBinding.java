/*
 * Exposes the nine views of the activity_login layout as final fields and hands out instances
 * through static inflate and bind overloads. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_login, and every bind overload ends in
 * ViewDataBinding.bind with the same id. The data binding runtime then builds the concrete
 * subclass that finds the views and passes them to the protected constructor. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(); the ones that take a component
 * are deprecated.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.brirarel.lib.R;
import com.brirarel.lib.widget.ZZCountDownButton;

/**
 * Abstract, so instances only come from inflate or bind, which return a subclass that has already
 * located every view.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementTextView;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final ZZCountDownButton codeTextView;

  @NonNull
  public final CheckBox loginAgreementCheckBox;

  @NonNull
  public final BLTextView loginTextView;

  @NonNull
  public final TextView oneKeyLogin;

  @NonNull
  public final BLEditText phoneEditText;

  @NonNull
  public final LinearLayout phoneLoginLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields to track.
   * The views are matched by position, so a subclass must pass them in exactly this parameter
   * order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementTextView, FrameLayout bgLayout, EditText codeEditText,
      ZZCountDownButton codeTextView, CheckBox loginAgreementCheckBox, BLTextView loginTextView,
      TextView oneKeyLogin, BLEditText phoneEditText, LinearLayout phoneLoginLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementTextView = agreementTextView;
    this.bgLayout = bgLayout;
    this.codeEditText = codeEditText;
    this.codeTextView = codeTextView;
    this.loginAgreementCheckBox = loginAgreementCheckBox;
    this.loginTextView = loginTextView;
    this.oneKeyLogin = oneKeyLogin;
    this.phoneEditText = phoneEditText;
    this.phoneLoginLayout = phoneLoginLayout;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With root null, the layout params
   * declared on the XML root are not applied, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself, for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Returns the binding for a view inflated from activity_login, cast from the general
   * ViewDataBinding result.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
