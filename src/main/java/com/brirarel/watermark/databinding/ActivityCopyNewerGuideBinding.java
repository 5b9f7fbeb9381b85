/*
 * Declares the typed binding for activity_copy_newer_guide and the static ways to obtain one. The
 * inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.brirarel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.lib.databinding.TitleTopBlackBinding;
import com.brirarel.watermark.R;

/**
 * Views of activity_copy_newer_guide: only the included title bar.
 */
public abstract class ActivityCopyNewerGuideBinding extends ViewDataBinding {
  /**
   * The included title bar's own binding; its views are reached through this object.
   */
  @NonNull
  public final TitleTopBlackBinding titleLayout;

  /**
   * Subclasses pass in the title binding found in the inflated tree; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityCopyNewerGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleTopBlackBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityCopyNewerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep LayoutInflater's meaning: when attachToRoot is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCopyNewerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCopyNewerGuideBinding>inflateInternal(inflater, R.layout.activity_copy_newer_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCopyNewerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCopyNewerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityCopyNewerGuideBinding>inflateInternal(inflater, R.layout.activity_copy_newer_guide, null, false, component);
  }

  public static ActivityCopyNewerGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCopyNewerGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout through the given component and casts the
    // result to this type.
    return (ActivityCopyNewerGuideBinding)bind(component, view, R.layout.activity_copy_newer_guide);
  }
}
