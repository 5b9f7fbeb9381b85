/*
 * Holds the four child views of an item_copywrite_record row, a select-status image, a
 * ShadowLayout, and content and time texts, and offers factories that inflate or bind that layout.
 * Each factory hands the item_copywrite_record layout id to ViewDataBinding, which creates the
 * concrete subclass that finds these views. Overloads without a component pass DataBindingUtil's
 * default.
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
import com.lihang.ShadowLayout;

public abstract class ItemCopywriteRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectStatus;

  /**
   * Typed as ShadowLayout so callers can use its own methods without casting.
   */
  @NonNull
  public final ShadowLayout slRecord;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Subclasses pass the views in this order; tvContent comes before tvTime here even though the id
   * table lists time first.
   */
  protected ItemCopywriteRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectStatus, ShadowLayout slRecord, TextView tvContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectStatus = ivSelectStatus;
    this.slRecord = slRecord;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemCopywriteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCopywriteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCopywriteRecordBinding>inflateInternal(inflater, R.layout.item_copywrite_record, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to resolve the root's layout params against.
   */
  @NonNull
  public static ItemCopywriteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCopywriteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCopywriteRecordBinding>inflateInternal(inflater, R.layout.item_copywrite_record, null, false, component);
  }

  /**
   * Reuses a row view already inflated from item_copywrite_record.
   */
  public static ItemCopywriteRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCopywriteRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCopywriteRecordBinding)bind(component, view, R.layout.item_copywrite_record);
  }
}
