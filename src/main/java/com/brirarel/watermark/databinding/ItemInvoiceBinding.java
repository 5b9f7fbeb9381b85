/*
 * Abstract binding type for item_invoice, exposing five TextViews (goods name, order number, order
 * time, price and status) that a subclass passes through the protected constructor. Callers either
 * inflate the layout through the inflate overloads or wrap an existing view with bind. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to its deprecated counterpart. That counterpart calls ViewDataBinding.inflateInternal or the
 * base bind with R.layout.item_invoice.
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

public abstract class ItemInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView goodsNameTextView;

  @NonNull
  public final TextView orderNumberTextView;

  @NonNull
  public final TextView orderTimeTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView statusTextView;

  /**
   * All five parameters share the TextView type, so the compiler cannot catch a swapped order; a
   * subclass must pass goods name, order number, order time, price and status in exactly this
   * sequence.
   */
  protected ItemInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goodsNameTextView, TextView orderNumberTextView, TextView orderTimeTextView,
      TextView priceTextView, TextView statusTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsNameTextView = goodsNameTextView;
    this.orderNumberTextView = orderNumberTextView;
    this.orderTimeTextView = orderTimeTextView;
    this.priceTextView = priceTextView;
    this.statusTextView = statusTextView;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the view stays detached.
    return ViewDataBinding.<ItemInvoiceBinding>inflateInternal(inflater, R.layout.item_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return a root view that has no parent.
    return ViewDataBinding.<ItemInvoiceBinding>inflateInternal(inflater, R.layout.item_invoice, null, false, component);
  }

  public static ItemInvoiceBinding bind(@NonNull View view) {
    // Wraps an already inflated invoice item view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds or builds the binding for this layout id, and the result is cast to this
    // type.
    return (ItemInvoiceBinding)bind(component, view, R.layout.item_invoice);
  }
}
