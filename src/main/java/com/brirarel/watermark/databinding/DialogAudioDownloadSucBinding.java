/*
 * Holds the confirm button and content text of R.layout.dialog_audio_download_suc as final fields
 * that a subclass constructor sets. The static inflate and bind overloads all reach
 * ViewDataBinding, which builds the subclass for this layout id and returns it as this type. The
 * pairs without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated versions or the shared internal calls. This way every path uses the same layout
 * id and binding lookup.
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

import com.brirarel.watermark.R;

/**
 * Views of dialog_audio_download_suc.
 */
public abstract class DialogAudioDownloadSucBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * The base constructor records the component, root and number of observed fields. The two views
   * are then stored once and stay fixed for the binding's life.
   */
  protected DialogAudioDownloadSucBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogAudioDownloadSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the new view is added to root or only sized
    // by root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioDownloadSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAudioDownloadSucBinding>inflateInternal(inflater, R.layout.dialog_audio_download_suc, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAudioDownloadSucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioDownloadSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the dialog view is returned detached and the
    // caller places it.
    return ViewDataBinding.<DialogAudioDownloadSucBinding>inflateInternal(inflater, R.layout.dialog_audio_download_suc, null, false, component);
  }

  public static DialogAudioDownloadSucBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAudioDownloadSucBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding matches the view against this layout id and gives back the binding. The cast
    // only narrows the return type.
    return (DialogAudioDownloadSucBinding)bind(component, view, R.layout.dialog_audio_download_suc);
  }
}
