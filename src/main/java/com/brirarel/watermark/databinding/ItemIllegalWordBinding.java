/*
 * Abstract binding type for item_illegal_word, exposing a TagFlowLayout and a TextView that a
 * subclass supplies through the protected constructor. Instances come from the inflate overloads,
 * which create the layout, or from bind, which wraps an existing view. Each overload that omits
 * the component argument passes DataBindingUtil's default component to its deprecated twin, and
 * that twin calls ViewDataBinding.inflateInternal or the base bind with
 * R.layout.item_illegal_word.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ItemIllegalWordBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final TextView tvIllegalType;

  /**
   * The parameter order is flow layout first and text view second, and the subclass must follow it
   * when passing its mapped views.
   */
  protected ItemIllegalWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout flowLayout, TextView tvIllegalType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.tvIllegalType = tvIllegalType;
  }

  @NonNull
  public static ItemIllegalWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIllegalWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout params and the new view stays
    // unattached.
    return ViewDataBinding.<ItemIllegalWordBinding>inflateInternal(inflater, R.layout.item_illegal_word, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIllegalWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIllegalWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a root view that has no parent.
    return ViewDataBinding.<ItemIllegalWordBinding>inflateInternal(inflater, R.layout.item_illegal_word, null, false, component);
  }

  public static ItemIllegalWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIllegalWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup's result for this layout id is cast to this type.
    return (ItemIllegalWordBinding)bind(component, view, R.layout.item_illegal_word);
  }
}
