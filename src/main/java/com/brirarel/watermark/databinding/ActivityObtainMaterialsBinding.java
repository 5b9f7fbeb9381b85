/*
 * Holds typed references to the views of the activity_obtain_materials layout: a MagicIndicator
 * tab strip, a ViewPager and the included title bar binding. Every static inflate and bind method
 * ends in either ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The
 * concrete ActivityObtainMaterialsBindingImpl fills the final fields through the protected
 * constructor.
 */
package com.brirarel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brirarel.lib.databinding.TitleTopBlackBinding;
import com.brirarel.watermark.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of activity_obtain_materials: title bar, tab strip and the materials pager.
 */
public abstract class ActivityObtainMaterialsBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator materialsTab;

  @NonNull
  public final ViewPager materialsViewPager;

  @NonNull
  public final TitleTopBlackBinding titleLayout;

  /**
   * _localFieldCount goes to ViewDataBinding, which keeps one listener slot per observed field;
   * the Impl passes 1, the slot for titleLayout.
   */
  protected ActivityObtainMaterialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator materialsTab,
      ViewPager materialsViewPager,
      TitleTopBlackBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialsTab = materialsTab;
    this.materialsViewPager = materialsViewPager;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityObtainMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component was registered with
    // setDefaultComponent, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityObtainMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view only borrows root's layout params and is not
    // added; root may be null.
    return ViewDataBinding.<ActivityObtainMaterialsBinding>inflateInternal(inflater, R.layout.activity_obtain_materials, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityObtainMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityObtainMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityObtainMaterialsBinding>inflateInternal(inflater, R.layout.activity_obtain_materials, null, false, component);
  }

  public static ActivityObtainMaterialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityObtainMaterialsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_obtain_materials layout.
    return (ActivityObtainMaterialsBinding)bind(component, view, R.layout.activity_obtain_materials);
  }
}
