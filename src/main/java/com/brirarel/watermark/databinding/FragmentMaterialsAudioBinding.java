/*
 * Declares the typed handle for the audio materials layout. Its public final fields hold an image,
 * a progress bar, the save and tips text views, and the nested binding of an included empty-state
 * layout, all set once by the protected constructor. The inflate overloads create the hierarchy
 * from fragment_materials_audio, and the bind overloads wrap a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones that take it.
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

import com.brirarel.lib.databinding.LayoutEmptyBinding;
import com.brirarel.watermark.R;

public abstract class FragmentMaterialsAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioImageView;

  @NonNull
  public final ProgressBar downloadProgressBar;

  /**
   * This is a nested binding rather than a view, so the included layout's own fields are reached
   * through it.
   */
  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final TextView saveTextView;

  @NonNull
  public final TextView tvTips;

  protected FragmentMaterialsAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView audioImageView, ProgressBar downloadProgressBar, LayoutEmptyBinding emptyLayout,
      TextView saveTextView, TextView tvTips) {
    // _localFieldCount sizes the parent's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioImageView = audioImageView;
    this.downloadProgressBar = downloadProgressBar;
    this.emptyLayout = emptyLayout;
    this.saveTextView = saveTextView;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FragmentMaterialsAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form, so both paths share one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialsAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new hierarchy is added to root. If it is false and root is
    // non-null, root only supplies layout parameters.
    return ViewDataBinding.<FragmentMaterialsAudioBinding>inflateInternal(inflater, R.layout.fragment_materials_audio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaterialsAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialsAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view has no parent and its
    // layout params are not resolved against one.
    return ViewDataBinding.<FragmentMaterialsAudioBinding>inflateInternal(inflater, R.layout.fragment_materials_audio, null, false, component);
  }

  public static FragmentMaterialsAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialsAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the view, then narrows it to this
    // type.
    return (FragmentMaterialsAudioBinding)bind(component, view, R.layout.fragment_materials_audio);
  }
}
