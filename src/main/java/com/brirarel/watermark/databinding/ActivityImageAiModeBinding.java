/*
 * Exposes typed references to the views of activity_image_ai_mode, including a PAGImageView and an
 * included black title layout held as a nested binding. It also exposes the static inflate and
 * bind entry points for that layout. Overloads without a component use DataBindingUtil's default
 * and forward to their deprecated twins. Those twins hand the layout id to ViewDataBinding to
 * build the concrete subclass. Fields are final and set once by the constructor.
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

import com.brirarel.lib.databinding.TitleTopBlackBinding;
import com.brirarel.lib.widget.RatioFrameLayout;
import com.brirarel.watermark.R;

import org.libpag.PAGImageView;

public abstract class ActivityImageAiModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView afterImageView;

  @NonNull
  public final ImageView beforeImageView;

  @NonNull
  public final TextView describeTextView;

  @NonNull
  public final RatioFrameLayout gifDemoLayout;

  @NonNull
  public final PAGImageView gifDemoPag;

  @NonNull
  public final TextView outTextView;

  /**
   * This is a nested binding, not a View. Use its fields or its getRoot() to reach the header's
   * views.
   */
  @NonNull
  public final TitleTopBlackBinding titleLayout;

  /**
   * Subclasses must pass views in this order. afterImageView comes before beforeImageView, and
   * swapping these two ImageViews would compile but would show the wrong image in each.
   */
  protected ActivityImageAiModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView afterImageView, ImageView beforeImageView, TextView describeTextView,
      RatioFrameLayout gifDemoLayout, PAGImageView gifDemoPag, TextView outTextView,
      TitleTopBlackBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterImageView = afterImageView;
    this.beforeImageView = beforeImageView;
    this.describeTextView = describeTextView;
    this.gifDemoLayout = gifDemoLayout;
    this.gifDemoPag = gifDemoPag;
    this.outTextView = outTextView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityImageAiModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers skip the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageAiModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding. If attachToRoot is true, the tree is added to
    // root.
    return ViewDataBinding.<ActivityImageAiModeBinding>inflateInternal(inflater, R.layout.activity_image_ai_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageAiModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageAiModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityImageAiModeBinding>inflateInternal(inflater, R.layout.activity_image_ai_mode, null, false, component);
  }

  public static ActivityImageAiModeBinding bind(@NonNull View view) {
    // Binds an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageAiModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from activity_image_ai_mode.
    return (ActivityImageAiModeBinding)bind(component, view, R.layout.activity_image_ai_mode);
  }
}
