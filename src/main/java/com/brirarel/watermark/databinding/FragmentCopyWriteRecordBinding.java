/*
 * Exposes the RecyclerView and SmartRefreshLayout of R.layout.fragment_copy_write_record as final
 * fields that a subclass sets once. The static inflate overloads make a new view, and the bind
 * overloads wrap one that already exists. Every overload ends in ViewDataBinding with this layout
 * id and returns the subclass as this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so the default and explicit paths share the same code.
 */
package com.brirarel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirarel.watermark.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of fragment_copy_write_record: the refresh layout and its record list.
 */
public abstract class FragmentCopyWriteRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final SmartRefreshLayout srlRecord;

  /**
   * The views have different types, so passing them in the wrong order would fail to compile
   * rather than bind silently.
   */
  protected FragmentCopyWriteRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRecord,
      SmartRefreshLayout srlRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecord = rvRecord;
    this.srlRecord = srlRecord;
  }

  @NonNull
  public static FragmentCopyWriteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a fragment, callers usually pass the container with attachToRoot false so the fragment
    // host adds the view. True would add it to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCopyWriteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCopyWriteRecordBinding>inflateInternal(inflater, R.layout.fragment_copy_write_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCopyWriteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCopyWriteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the top view gets no parent layout parameters.
    return ViewDataBinding.<FragmentCopyWriteRecordBinding>inflateInternal(inflater, R.layout.fragment_copy_write_record, null, false, component);
  }

  public static FragmentCopyWriteRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCopyWriteRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, creating it if needed,
    // cast to this type.
    return (FragmentCopyWriteRecordBinding)bind(component, view, R.layout.fragment_copy_write_record);
  }
}
