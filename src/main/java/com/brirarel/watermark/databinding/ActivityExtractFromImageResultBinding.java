/*
 * Declares the typed view handles for the extract-from-image result layout and the static entry
 * points that create them. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which inflate or bind
 * R.layout.activity_extract_from_image_result and cast the result to this type. Each field is
 * final and set once by the protected constructor, which a concrete subclass calls with views it
 * has already found.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLFrameLayout;
import com.brirarel.lib.databinding.TitleTopBlackBinding;
import com.brirarel.watermark.R;

public abstract class ActivityExtractFromImageResultBinding extends ViewDataBinding {
  @NonNull
  public final BLEditText contentTextView;

  @NonNull
  public final TextView createTextView;

  @NonNull
  public final RoundedImageView ivOrigin;

  @NonNull
  public final BLFrameLayout secondLayout;

  /**
   * Holds the included title bar's own binding rather than a view, so its views are reached
   * through this object.
   */
  @NonNull
  public final TitleTopBlackBinding titleLayout;

  @NonNull
  public final TextView tvOriginTitle;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views are stored unchanged, with no checks, in parameter order, so the subclass must pass them
   * in matching order.
   */
  protected ActivityExtractFromImageResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLEditText contentTextView, TextView createTextView,
      RoundedImageView ivOrigin, BLFrameLayout secondLayout, TitleTopBlackBinding titleLayout,
      TextView tvOriginTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTextView = contentTextView;
    this.createTextView = createTextView;
    this.ivOrigin = ivOrigin;
    this.secondLayout = secondLayout;
    this.titleLayout = titleLayout;
    this.tvOriginTitle = tvOriginTitle;
  }

  @NonNull
  public static ActivityExtractFromImageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; as with LayoutInflater, a root with attachToRoot false
    // is used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityExtractFromImageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding instance that belongs to it,
    // typed by the generic argument.
    return ViewDataBinding.<ActivityExtractFromImageResultBinding>inflateInternal(inflater, R.layout.activity_extract_from_image_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExtractFromImageResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityExtractFromImageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached and the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityExtractFromImageResultBinding>inflateInternal(inflater, R.layout.activity_extract_from_image_result, null, false, component);
  }

  public static ActivityExtractFromImageResultBinding bind(@NonNull View view) {
    // Supplies the default component so the deprecated overload below can do the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityExtractFromImageResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the view; the cast assumes the view
    // was inflated from activity_extract_from_image_result.
    return (ActivityExtractFromImageResultBinding)bind(component, view, R.layout.activity_extract_from_image_result);
  }
}
