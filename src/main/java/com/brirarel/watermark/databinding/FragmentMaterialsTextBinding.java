/*
 * Typed handle for the text materials layout, with three text views for the content, the save
 * action and the tips line. Each is assigned once in the protected constructor. Instances come
 * from the inflate overloads, which build fragment_materials_text, or from the bind overloads,
 * which wrap an existing view. The overloads without a component argument forward
 * DataBindingUtil's default component.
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

public abstract class FragmentMaterialsTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView saveTextView;

  @NonNull
  public final TextView tvTips;

  protected FragmentMaterialsTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTextView, TextView saveTextView, TextView tvTips) {
    // The parent stores the root and the component and sizes its observer table from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTextView = contentTextView;
    this.saveTextView = saveTextView;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FragmentMaterialsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form, so both paths share one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; if it is not null, it supplies the layout parameters whether or not the
    // hierarchy is attached.
    return ViewDataBinding.<FragmentMaterialsTextBinding>inflateInternal(inflater, R.layout.fragment_materials_text, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaterialsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout parameters from XML are not resolved against a
    // container.
    return ViewDataBinding.<FragmentMaterialsTextBinding>inflateInternal(inflater, R.layout.fragment_materials_text, null, false, component);
  }

  public static FragmentMaterialsTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialsTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found or created for this layout id on the view.
    return (FragmentMaterialsTextBinding)bind(component, view, R.layout.fragment_materials_text);
  }
}
