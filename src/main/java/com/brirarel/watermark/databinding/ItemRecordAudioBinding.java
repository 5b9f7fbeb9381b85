/*
 * Holds typed references to the five views of the item_record_audio layout: a delete check image,
 * the name and info text, and a download progress bar with its text. The binding is created in one
 * of two ways, by inflating the layout or by wrapping a view that already has it. Each short
 * overload supplies DataBindingUtil's default component before forwarding to the deprecated
 * overload, which passes R.layout.item_record_audio to ViewDataBinding.
 */
package com.brirarel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.watermark.R;

public abstract class ItemRecordAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteCheckImageView;

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final TextView downloadTextView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView nameTextView;

  /**
   * The fields are final and set only here, so they always point at the views found when the
   * binding was created; a view later swapped out of the tree leaves a stale reference.
   */
  protected ItemRecordAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteCheckImageView, ProgressBar downloadProgressBar, TextView downloadTextView,
      TextView infoTextView, TextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteCheckImageView = deleteCheckImageView;
    this.downloadProgressBar = downloadProgressBar;
    this.downloadTextView = downloadTextView;
    this.infoTextView = infoTextView;
    this.nameTextView = nameTextView;
  }

  @NonNull
  public static ItemRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides the result type, so the returned object is the concrete subclass
    // rather than this abstract class.
    return ViewDataBinding.<ItemRecordAudioBinding>inflateInternal(inflater, R.layout.item_record_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecordAudioBinding>inflateInternal(inflater, R.layout.item_record_audio, null, false, component);
  }

  public static ItemRecordAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_record_audio for its views to be found.
    return (ItemRecordAudioBinding)bind(component, view, R.layout.item_record_audio);
  }
}
