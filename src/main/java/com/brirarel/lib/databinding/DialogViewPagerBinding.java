/*
 * Exposes the dialog_view_pager layout through public fields. These cover a HackyViewPager, a
 * ProgressBar, three LinearLayouts and the nested TitleTopWhiteBinding of an included title
 * layout. Callers reach the included layout's own views through titleLayout rather than directly.
 * Each inflate or bind overload without a component forwards with DataBindingUtil's default
 * component, and the others pass this layout's id to ViewDataBinding. The concrete subclass finds
 * every view and child binding and hands them to the protected constructor.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.lib.R;
import com.brirarel.lib.widget.HackyViewPager;

public abstract class DialogViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dotLayout;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final LinearLayout shareLayout;

  /**
   * Holds a binding, not a view: the included layout's views are reached through it, and the
   * subclass keeps its invalidation, pending state and lifecycle in step with this binding.
   */
  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  @NonNull
  public final HackyViewPager viewPager;

  /**
   * _localFieldCount counts observed fields; the subclass passes 1, reserved for the included
   * title binding.
   */
  protected DialogViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dotLayout,
      LinearLayout downloadLayout,
      ProgressBar loadingView,
      LinearLayout shareLayout,
      TitleTopWhiteBinding titleLayout,
      HackyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotLayout = dotLayout;
    this.downloadLayout = downloadLayout;
    this.loadingView = loadingView;
    this.shareLayout = shareLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<DialogViewPagerBinding>inflateInternal(inflater, R.layout.dialog_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static DialogViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<DialogViewPagerBinding>inflateInternal(inflater, R.layout.dialog_view_pager, null, false, component);
  }

  public static DialogViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for this layout id returning a DialogViewPagerBinding.
    return (DialogViewPagerBinding)bind(component, view, R.layout.dialog_view_pager);
  }
}
