/*
 * Creates the concrete binding for popup_image_water_style, rooted at a LinearLayout. mapBindings
 * fills five slots from the static id table. The private constructor passes slot 3 as the SeekBar
 * and slots 4, 1 and 2 as the alpha, close and confirm TextViews, in the parent's field order. No
 * variables or observed fields exist, so the dirty flag only marks a requested pass, and
 * executeBindings resets it.
 */
package com.brirarel.watermark.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirarel.watermark.R;

public class PopupImageWaterStyleBindingImpl extends PopupImageWaterStyleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_imageView, 1);
    sViewsWithIds.put(R.id.confirm_textView, 2);
    sViewsWithIds.put(R.id.alpha_seekBar, 3);
    // Slot 3 must stay the SeekBar; giving it to a TextView id would make the SeekBar cast below
    // throw a ClassCastException.
    sViewsWithIds.put(R.id.alpha_textView, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public PopupImageWaterStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PopupImageWaterStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is close 1, confirm 2, seek bar 3, alpha text 4, while the arguments follow field
    // names: 3, 4, 1, 2.
    super(bindingComponent, root, 0
        , (SeekBar) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer has run by now, so this sets the flags to 0x1 and schedules the first
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // No variable is stored, and true is returned for any id or value.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
