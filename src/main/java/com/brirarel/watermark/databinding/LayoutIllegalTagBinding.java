/*
 * Exposes the single TextView of layout_illegal_tag and offers static ways to get an instance: the
 * inflate overloads build a new view tree from that layout, and the bind overloads wrap a view
 * already inflated from it. The shorter overloads only add DataBindingUtil's default component and
 * forward to the deprecated overloads that take a component explicitly. Those overloads then call
 * ViewDataBinding's inflateInternal or bind with R.layout.layout_illegal_tag.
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

public abstract class LayoutIllegalTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  protected LayoutIllegalTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTag) {
    // The superclass receives the root view and the number of observed local fields before tvTag
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  @NonNull
  public static LayoutIllegalTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIllegalTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutIllegalTagBinding>inflateInternal(inflater, R.layout.layout_illegal_tag, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIllegalTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIllegalTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree, so the layout's root gets no
    // layout parameters from any parent.
    return ViewDataBinding.<LayoutIllegalTagBinding>inflateInternal(inflater, R.layout.layout_illegal_tag, null, false, component);
  }

  public static LayoutIllegalTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIllegalTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_illegal_tag tree, because the generic result is cast
    // straight to this type.
    return (LayoutIllegalTagBinding)bind(component, view, R.layout.layout_illegal_tag);
  }
}
