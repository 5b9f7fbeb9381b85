/*
 * Exposes typed references to the views of activity_image_2_gif_save, plus the static inflate and
 * bind entry points for that layout. The header is held as the nested binding of an included
 * layout rather than as a plain view. Each overload that takes no component adds DataBindingUtil's
 * default component and forwards to its deprecated twin. That twin passes the layout id to
 * ViewDataBinding, which builds the concrete subclass. Fields are final and set once by the
 * constructor.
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

import com.brirarel.lib.databinding.TitleTopWhiteBinding;
import com.brirarel.watermark.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityImage2GifSaveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout compressLayout;

  @NonNull
  public final MagicIndicator compressMagicIndicator;

  @NonNull
  public final LinearLayout cycleLayout;

  @NonNull
  public final MagicIndicator cycleMagicIndicator;

  @NonNull
  public final TextView saveAlbumTextView;

  @NonNull
  public final LinearLayout sharePlatformLayout;

  @NonNull
  public final ImageView srcImageView;

  /**
   * This is a binding, not a View. Reach the header's views through its own fields, or through its
   * getRoot().
   */
  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  @NonNull
  public final MagicIndicator typeMagicIndicator;

  @NonNull
  public final LinearLayout wayLayout;

  @NonNull
  public final MagicIndicator wayMagicIndicator;

  /**
   * Subclasses must supply arguments in this exact order. The four MagicIndicator and four
   * LinearLayout parameters share types, so a swap would compile but wire fields to the wrong
   * views.
   */
  protected ActivityImage2GifSaveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout compressLayout, MagicIndicator compressMagicIndicator,
      LinearLayout cycleLayout, MagicIndicator cycleMagicIndicator, TextView saveAlbumTextView,
      LinearLayout sharePlatformLayout, ImageView srcImageView, TitleTopWhiteBinding titleLayout,
      MagicIndicator typeMagicIndicator, LinearLayout wayLayout, MagicIndicator wayMagicIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compressLayout = compressLayout;
    this.compressMagicIndicator = compressMagicIndicator;
    this.cycleLayout = cycleLayout;
    this.cycleMagicIndicator = cycleMagicIndicator;
    this.saveAlbumTextView = saveAlbumTextView;
    this.sharePlatformLayout = sharePlatformLayout;
    this.srcImageView = srcImageView;
    this.titleLayout = titleLayout;
    this.typeMagicIndicator = typeMagicIndicator;
    this.wayLayout = wayLayout;
    this.wayMagicIndicator = wayMagicIndicator;
  }

  @NonNull
  public static ActivityImage2GifSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImage2GifSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding. If attachToRoot is true, the tree joins root.
    return ViewDataBinding.<ActivityImage2GifSaveBinding>inflateInternal(inflater, R.layout.activity_image_2_gif_save, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImage2GifSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component fill-in, for inflation without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImage2GifSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to the view
    // hierarchy.
    return ViewDataBinding.<ActivityImage2GifSaveBinding>inflateInternal(inflater, R.layout.activity_image_2_gif_save, null, false, component);
  }

  public static ActivityImage2GifSaveBinding bind(@NonNull View view) {
    // Use this for a tree that is already inflated, such as an activity's content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImage2GifSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_image_2_gif_save.
    return (ActivityImage2GifSaveBinding)bind(component, view, R.layout.activity_image_2_gif_save);
  }
}
