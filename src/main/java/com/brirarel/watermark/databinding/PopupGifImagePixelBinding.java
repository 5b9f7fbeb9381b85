/*
 * Exposes four TextViews of popup_gif_image_pixel, named px320TextView, px960TextView,
 * px1080TextView and px1280TextView, and provides static inflate and bind entry points for that
 * layout. The short inflate and bind forms add DataBindingUtil's default component and forward to
 * deprecated forms that take a component. Those forms call ViewDataBinding's inflateInternal or
 * bind with R.layout.popup_gif_image_pixel. A concrete subclass finds the four views and supplies
 * them to the protected constructor.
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

public abstract class PopupGifImagePixelBinding extends ViewDataBinding {
  @NonNull
  public final TextView px1080TextView;

  @NonNull
  public final TextView px1280TextView;

  @NonNull
  public final TextView px320TextView;

  @NonNull
  public final TextView px960TextView;

  /**
   * Parameters follow the field names sorted as text, 1080, 1280, 320, 960, not numeric order. All
   * four share one type, so a misordered call compiles but crosses fields.
   */
  protected PopupGifImagePixelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView px1080TextView,
      TextView px1280TextView,
      TextView px320TextView,
      TextView px960TextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.px1080TextView = px1080TextView;
    this.px1280TextView = px1280TextView;
    this.px320TextView = px320TextView;
    this.px960TextView = px960TextView;
  }

  @NonNull
  public static PopupGifImagePixelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupGifImagePixelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot flags are handed to the inflater as given.
    return ViewDataBinding.<PopupGifImagePixelBinding>inflateInternal(inflater, R.layout.popup_gif_image_pixel, root, attachToRoot, component);
  }

  @NonNull
  public static PopupGifImagePixelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupGifImagePixelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree with no parent layout parameters applied.
    return ViewDataBinding.<PopupGifImagePixelBinding>inflateInternal(inflater, R.layout.popup_gif_image_pixel, null, false, component);
  }

  public static PopupGifImagePixelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupGifImagePixelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a popup_gif_image_pixel tree.
    return (PopupGifImagePixelBinding)bind(component, view, R.layout.popup_gif_image_pixel);
  }
}
