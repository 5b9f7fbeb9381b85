/*
 * Abstract binding type for item_home_copywrite_function, holding references to two image views
 * and one text view that subclasses supply through the protected constructor. The inflate
 * overloads either create the layout under an optional parent or create it standalone. The bind
 * overloads wrap a view that already exists. Every entry point without a component argument fills
 * in DataBindingUtil's default component and delegates, so all paths end in
 * ViewDataBinding.inflateInternal or the base bind with this layout's resource id.
 */
package com.brirarel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.watermark.R;

public abstract class ItemHomeCopywriteFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView freeImageView;

  @NonNull
  public final ImageView funImageView;

  @NonNull
  public final TextView functionTextView;

  /**
   * The view parameters arrive in this fixed order (free, fun, function), and a subclass must pass
   * its mapped views to match or the fields would point at the wrong views.
   */
  protected ItemHomeCopywriteFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView freeImageView, ImageView funImageView, TextView functionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeImageView = freeImageView;
    this.funImageView = funImageView;
    this.functionTextView = functionTextView;
  }

  @NonNull
  public static ItemHomeCopywriteFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCopywriteFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when it is false, root only shapes
    // its layout params.
    return ViewDataBinding.<ItemHomeCopywriteFunctionBinding>inflateInternal(inflater, R.layout.item_home_copywrite_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCopywriteFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is for views that the caller places later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCopywriteFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached root view.
    return ViewDataBinding.<ItemHomeCopywriteFunctionBinding>inflateInternal(inflater, R.layout.item_home_copywrite_function, null, false, component);
  }

  public static ItemHomeCopywriteFunctionBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCopywriteFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding the base lookup returns for this layout id is cast to this type.
    return (ItemHomeCopywriteFunctionBinding)bind(component, view, R.layout.item_home_copywrite_function);
  }
}
