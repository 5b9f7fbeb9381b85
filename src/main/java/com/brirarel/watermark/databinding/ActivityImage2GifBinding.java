/*
 * Exposes typed references to the views of the activity_image_2_gif layout, along with static
 * entry points that either inflate that layout or attach to a tree already inflated from it. Each
 * overload that takes no component fills in DataBindingUtil's default component and forwards to
 * its deprecated twin. That twin hands the layout id to ViewDataBinding, which builds the concrete
 * subclass. All fields are final and set once by the constructor, so a binding always points at
 * the views of the tree it was created for.
 */
package com.brirarel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.brirarel.lib.widget.SquareImageView;
import com.brirarel.watermark.R;

public abstract class ActivityImage2GifBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView ascTextView;

  @NonNull
  public final BLTextView completeTextView;

  @NonNull
  public final ImageView cropImageView;

  @NonNull
  public final BLTextView descTextView;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final ImageView editImageView;

  @NonNull
  public final RecyclerView frameRecyclerView;

  @NonNull
  public final TextView frequencyTextView;

  @NonNull
  public final SquareImageView gifImageView;

  @NonNull
  public final TextView pixelTextView;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final SeekBar speedSeekBar;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Subclasses must pass views in exactly this order. Swapping two arguments of the same type,
   * such as the three BLTextView ones, would still compile but would wire fields to the wrong
   * views.
   */
  protected ActivityImage2GifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView ascTextView, BLTextView completeTextView, ImageView cropImageView,
      BLTextView descTextView, TextView durationTextView, ImageView editImageView,
      RecyclerView frameRecyclerView, TextView frequencyTextView, SquareImageView gifImageView,
      TextView pixelTextView, ImageView playImageView, SeekBar speedSeekBar,
      LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ascTextView = ascTextView;
    this.completeTextView = completeTextView;
    this.cropImageView = cropImageView;
    this.descTextView = descTextView;
    this.durationTextView = durationTextView;
    this.editImageView = editImageView;
    this.frameRecyclerView = frameRecyclerView;
    this.frequencyTextView = frequencyTextView;
    this.gifImageView = gifImageView;
    this.pixelTextView = pixelTextView;
    this.playImageView = playImageView;
    this.speedSeekBar = speedSeekBar;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityImage2GifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers never need the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImage2GifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is built. If attachToRoot is true, the inflated
    // tree is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityImage2GifBinding>inflateInternal(inflater, R.layout.activity_image_2_gif, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImage2GifBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component fill-in as above, for callers that have no parent at hand.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImage2GifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated standalone and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ActivityImage2GifBinding>inflateInternal(inflater, R.layout.activity_image_2_gif, null, false, component);
  }

  public static ActivityImage2GifBinding bind(@NonNull View view) {
    // Use this when the view was inflated elsewhere, for example by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImage2GifBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds if view was inflated from activity_image_2_gif, because the lookup is
    // keyed on that layout id.
    return (ActivityImage2GifBinding)bind(component, view, R.layout.activity_image_2_gif);
  }
}
