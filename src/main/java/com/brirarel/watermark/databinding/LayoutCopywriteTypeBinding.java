/*
 * Exposes the recycler view and the tips text view of the layout_copywrite_type layout, and
 * creates the binding by inflating that layout or by wrapping a view inflated from it. Each short
 * overload adds DataBindingUtil's default component and forwards to a deprecated overload. That
 * overload gives the layout id to ViewDataBinding, which builds the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brirarel.watermark.R;

public abstract class LayoutCopywriteTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCopywriteType;

  @NonNull
  public final TextView tvTips;

  /**
   * The recycler view comes first here even though its id was registered second, so the subclass
   * reads it from slot 2.
   */
  protected LayoutCopywriteTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCopywriteType,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCopywriteType = rvCopywriteType;
    this.tvTips = tvTips;
  }

  @NonNull
  public static LayoutCopywriteTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCopywriteTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Nothing here sets an adapter or a layout manager on rvCopywriteType.
    return ViewDataBinding.<LayoutCopywriteTypeBinding>inflateInternal(inflater, R.layout.layout_copywrite_type, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCopywriteTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCopywriteTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached.
    return ViewDataBinding.<LayoutCopywriteTypeBinding>inflateInternal(inflater, R.layout.layout_copywrite_type, null, false, component);
  }

  public static LayoutCopywriteTypeBinding bind(@NonNull View view) {
    // Binds a view already inflated from layout_copywrite_type, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCopywriteTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCopywriteTypeBinding)bind(component, view, R.layout.layout_copywrite_type);
  }
}
