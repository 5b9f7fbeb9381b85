/*
 * Declares the typed view fields of the link-result screen and the static entry points that
 * produce them. Every inflate overload ends in inflateInternal with
 * R.layout.activity_copywrite_from_link_result. Every bind overload casts the binding for an
 * already-inflated view. Overloads without a component pass DataBindingUtil.getDefaultComponent(),
 * and the concrete subclass supplies the views through the protected constructor.
 */
package com.brirarel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;
import com.brirarel.lib.databinding.TitleTopBlackBinding;
import com.brirarel.watermark.R;

public abstract class ActivityCopywriteFromLinkResultBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout bottomLayout;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final TextView extractTextView;

  @NonNull
  public final LinearLayout linkInfoLayout;

  @NonNull
  public final TextView linkTextView;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final BLTextView reSelectTextView;

  /**
   * Binding of the included title bar rather than a view; its root sits inside this layout.
   */
  @NonNull
  public final TitleTopBlackBinding titleLayout;

  @NonNull
  public final BLFrameLayout videoLayout;

  /**
   * Receives views already located by the subclass; _localFieldCount is how many observed child
   * fields the subclass tracks.
   */
  protected ActivityCopywriteFromLinkResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout bottomLayout, ImageView coverImageView,
      TextView extractTextView, LinearLayout linkInfoLayout, TextView linkTextView,
      ImageView playImageView, BLTextView reSelectTextView, TitleTopBlackBinding titleLayout,
      BLFrameLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.coverImageView = coverImageView;
    this.extractTextView = extractTextView;
    this.linkInfoLayout = linkInfoLayout;
    this.linkTextView = linkTextView;
    this.playImageView = playImageView;
    this.reSelectTextView = reSelectTextView;
    this.titleLayout = titleLayout;
    this.videoLayout = videoLayout;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityCopywriteFromLinkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCopywriteFromLinkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is handed on unchanged and may be null.
    return ViewDataBinding.<ActivityCopywriteFromLinkResultBinding>inflateInternal(inflater, R.layout.activity_copywrite_from_link_result, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no parent-derived layout parameters until it
   * is added somewhere.
   */
  @NonNull
  public static ActivityCopywriteFromLinkResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCopywriteFromLinkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCopywriteFromLinkResultBinding>inflateInternal(inflater, R.layout.activity_copywrite_from_link_result, null, false, component);
  }

  /**
   * Expects view to be the root of this layout; the result is cast to this type.
   */
  public static ActivityCopywriteFromLinkResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCopywriteFromLinkResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding class.
    return (ActivityCopywriteFromLinkResultBinding)bind(component, view, R.layout.activity_copywrite_from_link_result);
  }
}
