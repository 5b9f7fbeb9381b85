/*
 * Typed handle for the record screen layout: an operation text view, a MagicIndicator tab strip
 * and a ViewPager, each stored once by the protected constructor. Instances come from inflating
 * fragment_record through the inflate overloads, or from binding a view that already holds it. The
 * overloads that take no component look up DataBindingUtil's default component and pass it to the
 * deprecated forms.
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
import androidx.viewpager.widget.ViewPager;

import com.brirarel.watermark.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView operationTextView;

  @NonNull
  public final MagicIndicator recordMagicTab;

  @NonNull
  public final ViewPager recordViewPager;

  protected FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView operationTextView, MagicIndicator recordMagicTab, ViewPager recordViewPager) {
    // The parent stores the root and the component and sizes its observer table from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.operationTextView = operationTextView;
    this.recordMagicTab = recordMagicTab;
    this.recordViewPager = recordViewPager;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the
    // hierarchy is added to it.
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, null, false, component);
  }

  public static FragmentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found or created for this layout id on the view.
    return (FragmentRecordBinding)bind(component, view, R.layout.fragment_record);
  }
}
