/*
 * Declares the typed binding for activity_copywrite_content: four TextViews and the included title
 * bar's binding as final fields, plus static inflate and bind entry points for that layout. The
 * inflate overloads differ only in parent and component; those without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.brirarel.lib.databinding.TitleTopBlackBinding;
import com.brirarel.watermark.R;

public abstract class ActivityCopywriteContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBackHome;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView copyTextView;

  @NonNull
  public final TextView reCreateTextView;

  @NonNull
  public final TitleTopBlackBinding titleLayout;

  /**
   * Parameters come in field-name order, not layout order; subclasses must pass each view in its
   * matching position.
   */
  protected ActivityCopywriteContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBackHome,
      TextView contentTextView,
      TextView copyTextView,
      TextView reCreateTextView,
      TitleTopBlackBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackHome = btnBackHome;
    this.contentTextView = contentTextView;
    this.copyTextView = copyTextView;
    this.reCreateTextView = reCreateTextView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityCopywriteContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only gives layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCopywriteContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCopywriteContentBinding>inflateInternal(inflater, R.layout.activity_copywrite_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCopywriteContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCopywriteContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout parameters yet.
    return ViewDataBinding.<ActivityCopywriteContentBinding>inflateInternal(inflater, R.layout.activity_copywrite_content, null, false, component);
  }

  public static ActivityCopywriteContentBinding bind(@NonNull View view) {
    // For a view already inflated from activity_copywrite_content, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCopywriteContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds through the given component and casts the result to this type.
    return (ActivityCopywriteContentBinding)bind(component, view, R.layout.activity_copywrite_content);
  }
}
