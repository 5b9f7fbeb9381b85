/*
 * Exposes the views of the second creation screen as typed fields and provides static inflate and
 * bind entry points for it. The fields include two custom choice views, several constraint Groups,
 * ExpandLayout blocks, an EditText, a NestedScrollView and the included title bar binding. Each
 * inflate overload ends in inflateInternal with R.layout.activity_copywrite_second_create. Each
 * bind overload casts the binding for an existing root, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). All fields are final and set once by the protected
 * constructor.
 */
package com.brirarel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;
import com.brirarel.lib.databinding.TitleTopBlackBinding;
import com.brirarel.lib.widget.ExpandLayout;
import com.brirarel.watermark.R;
import com.brirarel.watermark.copywrite.CopywriteMultiChooseView;
import com.brirarel.watermark.copywrite.CopywriteSingleChooseView;

public abstract class ActivityCopywriteSecondCreateBinding extends ViewDataBinding {
  @NonNull
  public final BLConstraintLayout blVideoUrl;

  /**
   * choosePlatform is a CopywriteSingleChooseView and chooseRequire a CopywriteMultiChooseView,
   * both app views from the copywrite package.
   */
  @NonNull
  public final CopywriteSingleChooseView choosePlatform;

  @NonNull
  public final CopywriteMultiChooseView chooseRequire;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView createTextView;

  @NonNull
  public final BLFrameLayout flContent;

  /**
   * A constraint Group applies one visibility to every view it references, so these five Groups
   * and videoUrlGroup each show or hide several views in one call.
   */
  @NonNull
  public final Group groupAi;

  @NonNull
  public final Group groupAiContent;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final Group groupImage;

  @NonNull
  public final Group groupVideo;

  @NonNull
  public final RoundedImageView ivOrigin;

  @NonNull
  public final RoundedImageView ivVideoCover;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView themeCountTextView;

  @NonNull
  public final EditText themeEditText;

  /**
   * Binding of the included title bar, not a View; its views are fields of that binding.
   */
  @NonNull
  public final TitleTopBlackBinding titleLayout;

  /**
   * tvAiContent, tvJustAiContent and tvVideoOriginContent are ExpandLayout, not TextView, despite
   * their tv prefix.
   */
  @NonNull
  public final ExpandLayout tvAiContent;

  @NonNull
  public final TextView tvAiTitle;

  @NonNull
  public final TextView tvContentTips;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final ExpandLayout tvJustAiContent;

  @NonNull
  public final TextView tvJustAiContentTitle;

  @NonNull
  public final TextView tvOriginTitle;

  @NonNull
  public final AppCompatTextView tvVideoContent;

  @NonNull
  public final TextView tvVideoOrigin;

  @NonNull
  public final ExpandLayout tvVideoOriginContent;

  @NonNull
  public final TextView tvVideoTips;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final BLTextView tvVideoUrl;

  @NonNull
  public final Group videoUrlGroup;

  /**
   * Parameters follow the fields' alphabetical order: 31 views plus the title bar binding, after
   * the component, root and local field count. Many share a type such as TextView, so swapped
   * arguments would still compile; only the order keeps each view in its own field.
   */
  protected ActivityCopywriteSecondCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLConstraintLayout blVideoUrl,
      CopywriteSingleChooseView choosePlatform, CopywriteMultiChooseView chooseRequire,
      ConstraintLayout contentLayout, TextView createTextView, BLFrameLayout flContent,
      Group groupAi, Group groupAiContent, Group groupContent, Group groupImage, Group groupVideo,
      RoundedImageView ivOrigin, RoundedImageView ivVideoCover, LinearLayout llContent,
      NestedScrollView scrollView, TextView themeCountTextView, EditText themeEditText,
      TitleTopBlackBinding titleLayout, ExpandLayout tvAiContent, TextView tvAiTitle,
      TextView tvContentTips, TextView tvContentTitle, ExpandLayout tvJustAiContent,
      TextView tvJustAiContentTitle, TextView tvOriginTitle, AppCompatTextView tvVideoContent,
      TextView tvVideoOrigin, ExpandLayout tvVideoOriginContent, TextView tvVideoTips,
      TextView tvVideoTitle, BLTextView tvVideoUrl, Group videoUrlGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blVideoUrl = blVideoUrl;
    this.choosePlatform = choosePlatform;
    this.chooseRequire = chooseRequire;
    this.contentLayout = contentLayout;
    this.createTextView = createTextView;
    this.flContent = flContent;
    this.groupAi = groupAi;
    this.groupAiContent = groupAiContent;
    this.groupContent = groupContent;
    this.groupImage = groupImage;
    this.groupVideo = groupVideo;
    this.ivOrigin = ivOrigin;
    this.ivVideoCover = ivVideoCover;
    this.llContent = llContent;
    this.scrollView = scrollView;
    this.themeCountTextView = themeCountTextView;
    this.themeEditText = themeEditText;
    this.titleLayout = titleLayout;
    this.tvAiContent = tvAiContent;
    this.tvAiTitle = tvAiTitle;
    this.tvContentTips = tvContentTips;
    this.tvContentTitle = tvContentTitle;
    this.tvJustAiContent = tvJustAiContent;
    this.tvJustAiContentTitle = tvJustAiContentTitle;
    this.tvOriginTitle = tvOriginTitle;
    this.tvVideoContent = tvVideoContent;
    this.tvVideoOrigin = tvVideoOrigin;
    this.tvVideoOriginContent = tvVideoOriginContent;
    this.tvVideoTips = tvVideoTips;
    this.tvVideoTitle = tvVideoTitle;
    this.tvVideoUrl = tvVideoUrl;
    this.videoUrlGroup = videoUrlGroup;
  }

  /**
   * attachToRoot true adds the tree to root; false lets root supply only layout parameters.
   */
  @NonNull
  public static ActivityCopywriteSecondCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, which may be null; the three-argument form forwards here with the
   * default one.
   */
  @Deprecated
  @NonNull
  public static ActivityCopywriteSecondCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCopywriteSecondCreateBinding>inflateInternal(inflater, R.layout.activity_copywrite_second_create, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is unattached.
   */
  @NonNull
  public static ActivityCopywriteSecondCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, the same as inflating with no parent.
   */
  @Deprecated
  @NonNull
  public static ActivityCopywriteSecondCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCopywriteSecondCreateBinding>inflateInternal(inflater, R.layout.activity_copywrite_second_create, null, false, component);
  }

  /**
   * Binds a root view that is already inflated, using the default component.
   */
  public static ActivityCopywriteSecondCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCopywriteSecondCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding; the cast assumes it belongs to this class.
    return (ActivityCopywriteSecondCreateBinding)bind(component, view, R.layout.activity_copywrite_second_create);
  }
}
