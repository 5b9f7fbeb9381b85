/*
 * Holds typed references to the image materials layout's views: a progress bar, a recycler view
 * and three text views. They are passed to the protected constructor and stay fixed from then on.
 * Callers get an instance by inflating fragment_materials_image through one of four inflate
 * overloads, or by binding a view that already holds that layout. The overloads that omit the
 * component fill in DataBindingUtil's default before delegating.
 */
package com.brirarel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirarel.watermark.R;

public abstract class FragmentMaterialsImageBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final TextView saveTextView;

  @NonNull
  public final TextView selectAllTextView;

  @NonNull
  public final TextView tvTips;

  /**
   * Takes views already resolved by a subclass; this class does no lookup of its own.
   */
  protected FragmentMaterialsImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar downloadProgressBar, RecyclerView imageRecyclerView, TextView saveTextView,
      TextView selectAllTextView, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadProgressBar = downloadProgressBar;
    this.imageRecyclerView = imageRecyclerView;
    this.saveTextView = saveTextView;
    this.selectAllTextView = selectAllTextView;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FragmentMaterialsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new hierarchy is added to root. The layout id is fixed to
    // fragment_materials_image.
    return ViewDataBinding.<FragmentMaterialsImageBinding>inflateInternal(inflater, R.layout.fragment_materials_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaterialsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a hierarchy with no parent: no container is given and nothing is attached.
    return ViewDataBinding.<FragmentMaterialsImageBinding>inflateInternal(inflater, R.layout.fragment_materials_image, null, false, component);
  }

  public static FragmentMaterialsImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialsImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches or creates the binding for this layout id on the given view, then narrows its type.
    return (FragmentMaterialsImageBinding)bind(component, view, R.layout.fragment_materials_image);
  }
}
