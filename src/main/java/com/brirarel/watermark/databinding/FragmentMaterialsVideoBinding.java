/*
 * Typed access to the video materials layout: a progress bar, the save and tips text views, and a
 * recycler view. The protected constructor stores them in public final fields. The inflate
 * overloads build fragment_materials_video either under a given parent or detached, and the bind
 * overloads wrap a view that already has the layout. The forms without a component argument supply
 * DataBindingUtil's default component.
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

public abstract class FragmentMaterialsVideoBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final TextView saveTextView;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final RecyclerView videoRecyclerView;

  protected FragmentMaterialsVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar downloadProgressBar, TextView saveTextView, TextView tvTips,
      RecyclerView videoRecyclerView) {
    // _localFieldCount tells the parent how many observable fields to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadProgressBar = downloadProgressBar;
    this.saveTextView = saveTextView;
    this.tvTips = tvTips;
    this.videoRecyclerView = videoRecyclerView;
  }

  @NonNull
  public static FragmentMaterialsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null, and otherwise behaves like the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The hierarchy is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMaterialsVideoBinding>inflateInternal(inflater, R.layout.fragment_materials_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaterialsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached hierarchy whose root has no parent.
    return ViewDataBinding.<FragmentMaterialsVideoBinding>inflateInternal(inflater, R.layout.fragment_materials_video, null, false, component);
  }

  public static FragmentMaterialsVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialsVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding registered for this layout id on the view, then casts it.
    return (FragmentMaterialsVideoBinding)bind(component, view, R.layout.fragment_materials_video);
  }
}
