/*
 * Declares eighteen typed view handles and one nested title binding for the extract-from-link
 * result layout. Each handle is final and assigned once by the protected constructor from views a
 * subclass has already looked up. The static inflate and bind overloads either supply
 * DataBindingUtil's default component or use the one given, then inflate or bind
 * R.layout.activity_extract_from_link_result and return the binding typed to this class. No
 * listeners or values are set here, so the screen that uses the binding must wire every view
 * itself.
 */
package com.brirarel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.brirarel.lib.databinding.TitleTopBlackBinding;
import com.brirarel.watermark.R;

public abstract class ActivityExtractFromLinkResultBinding extends ViewDataBinding {
  /**
   * A BLEditText rather than a plain TextView, so its text is read from the view, not from a bound
   * value.
   */
  @NonNull
  public final BLEditText contentTextView;

  /**
   * This and the two other copy image views, with copyLayout, are plain handles; any click
   * handling is attached by the code that uses this binding.
   */
  @NonNull
  public final ImageView copyContentImageView;

  @NonNull
  public final ShadowLayout copyLayout;

  @NonNull
  public final ImageView copyLinkImageView;

  @NonNull
  public final ImageView copyTitleImageView;

  @NonNull
  public final RoundedImageView coverImageView;

  @NonNull
  public final LinearLayout linkInfoLayout;

  @NonNull
  public final TextView linkTextView;

  /**
   * A plain CheckBox; its checked state is not bound here and must be read from the view.
   */
  @NonNull
  public final CheckBox md5CheckBox;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final BLTextView reSelectTextView;

  @NonNull
  public final BLTextView saveAlbumTextView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final BLFrameLayout secondLayout;

  /**
   * The included title bar is exposed as its own binding object, and its views are reached through
   * it.
   */
  @NonNull
  public final TitleTopBlackBinding titleLayout;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final LinearLayout videoInfo;

  @NonNull
  public final BLLinearLayout videoLayout;

  @NonNull
  public final TextView videoTitleTextView;

  /**
   * The base class receives the component, root and local field count; the remaining views are
   * stored in parameter order without checks, so the subclass must pass them in matching order.
   */
  protected ActivityExtractFromLinkResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLEditText contentTextView, ImageView copyContentImageView,
      ShadowLayout copyLayout, ImageView copyLinkImageView, ImageView copyTitleImageView,
      RoundedImageView coverImageView, LinearLayout linkInfoLayout, TextView linkTextView,
      CheckBox md5CheckBox, ImageView playImageView, BLTextView reSelectTextView,
      BLTextView saveAlbumTextView, NestedScrollView scrollView, BLFrameLayout secondLayout,
      TitleTopBlackBinding titleLayout, TextView videoDuration, LinearLayout videoInfo,
      BLLinearLayout videoLayout, TextView videoTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTextView = contentTextView;
    this.copyContentImageView = copyContentImageView;
    this.copyLayout = copyLayout;
    this.copyLinkImageView = copyLinkImageView;
    this.copyTitleImageView = copyTitleImageView;
    this.coverImageView = coverImageView;
    this.linkInfoLayout = linkInfoLayout;
    this.linkTextView = linkTextView;
    this.md5CheckBox = md5CheckBox;
    this.playImageView = playImageView;
    this.reSelectTextView = reSelectTextView;
    this.saveAlbumTextView = saveAlbumTextView;
    this.scrollView = scrollView;
    this.secondLayout = secondLayout;
    this.titleLayout = titleLayout;
    this.videoDuration = videoDuration;
    this.videoInfo = videoInfo;
    this.videoLayout = videoLayout;
    this.videoTitleTextView = videoTitleTextView;
  }

  @NonNull
  public static ActivityExtractFromLinkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; as with LayoutInflater, a root with attachToRoot false
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityExtractFromLinkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding typed by the generic argument.
    return ViewDataBinding.<ActivityExtractFromLinkResultBinding>inflateInternal(inflater, R.layout.activity_extract_from_link_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExtractFromLinkResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityExtractFromLinkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached and the caller must attach the root
    // view.
    return ViewDataBinding.<ActivityExtractFromLinkResultBinding>inflateInternal(inflater, R.layout.activity_extract_from_link_result, null, false, component);
  }

  public static ActivityExtractFromLinkResultBinding bind(@NonNull View view) {
    // Supplies the default component so the deprecated overload below performs the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityExtractFromLinkResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the view; the cast assumes the view
    // came from activity_extract_from_link_result.
    return (ActivityExtractFromLinkResultBinding)bind(component, view, R.layout.activity_extract_from_link_result);
  }
}
