/*
 * Holds the typed views of the record screen, among them a MagicIndicator, a ViewPager2 and a
 * constraint Group, along with the static ways to obtain them. The inflate overloads end in
 * inflateInternal with R.layout.activity_copywrite_record. The bind overloads cast the binding
 * attached to an existing root view, and overloads without a component use the default one.
 */
package com.brirarel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.noober.background.view.BLTextView;
import com.brirarel.lib.databinding.TitleTopBlackBinding;
import com.brirarel.watermark.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCopywriteRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCheckAll;

  @NonNull
  public final BLTextView btnDelete;

  /**
   * A constraint Group: setting its visibility applies to every view it references at once.
   */
  @NonNull
  public final Group groupDelete;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Binding of the included title bar; its views are reached through this object.
   */
  @NonNull
  public final TitleTopBlackBinding titleLayout;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final View viewTop;

  /**
   * Protected, so only the subclass builds it, passing views located by mapBindings.
   */
  protected ActivityCopywriteRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnCheckAll, BLTextView btnDelete, Group groupDelete,
      MagicIndicator magicIndicator, TitleTopBlackBinding titleLayout, View viewBottom,
      View viewBottomLine, ViewPager2 viewPager2, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckAll = btnCheckAll;
    this.btnDelete = btnDelete;
    this.groupDelete = groupDelete;
    this.magicIndicator = magicIndicator;
    this.titleLayout = titleLayout;
    this.viewBottom = viewBottom;
    this.viewBottomLine = viewBottomLine;
    this.viewPager2 = viewPager2;
    this.viewTop = viewTop;
  }

  /**
   * attachToRoot decides whether the new tree is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityCopywriteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCopywriteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCopywriteRecordBinding>inflateInternal(inflater, R.layout.activity_copywrite_record, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root has no parent until the caller adds it.
   */
  @NonNull
  public static ActivityCopywriteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCopywriteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCopywriteRecordBinding>inflateInternal(inflater, R.layout.activity_copywrite_record, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ActivityCopywriteRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCopywriteRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class; the cast assumes it is this one.
    return (ActivityCopywriteRecordBinding)bind(component, view, R.layout.activity_copywrite_record);
  }
}
