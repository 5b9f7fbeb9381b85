/*
 * Abstract binding type for item_image_repair_mode, holding a PAGView from libpag and two
 * TextViews that a subclass passes in. The inflate overloads build the layout, and the bind
 * overloads attach to one that is already built. Overloads without a component supply
 * DataBindingUtil's default and delegate to the deprecated overloads. Those in turn call
 * ViewDataBinding.inflateInternal or the base bind with R.layout.item_image_repair_mode, so every
 * entry point resolves the same layout resource.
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
import org.libpag.PAGView;

public abstract class ItemImageRepairModeBinding extends ViewDataBinding {
  @NonNull
  public final PAGView demoImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView useCountTextView;

  /**
   * Views must be supplied in the order PAGView, name text, use-count text, which is also how the
   * fields are assigned.
   */
  protected ItemImageRepairModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PAGView demoImageView, TextView nameTextView, TextView useCountTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.demoImageView = demoImageView;
    this.nameTextView = nameTextView;
    this.useCountTextView = useCountTextView;
  }

  @NonNull
  public static ItemImageRepairModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; the parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageRepairModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<ItemImageRepairModeBinding>inflateInternal(inflater, R.layout.item_image_repair_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageRepairModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageRepairModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent because null and false are passed.
    return ViewDataBinding.<ItemImageRepairModeBinding>inflateInternal(inflater, R.layout.item_image_repair_mode, null, false, component);
  }

  public static ItemImageRepairModeBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageRepairModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding for this layout id is looked up or created, then cast to this type.
    return (ItemImageRepairModeBinding)bind(component, view, R.layout.item_image_repair_mode);
  }
}
