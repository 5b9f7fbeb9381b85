/*
 * Creates the concrete binding for layout_text_water_color, rooted at a LinearLayout. mapBindings
 * fills a five-slot array using the id table in the static block. The private constructor casts
 * slot 3 to SeekBar, 4 to TextView, 1 to LinearLayout and 2 to ImageView, passing them in the
 * parent's field order. The layout has no variables or observed fields, so the dirty flag only
 * marks a requested pass, and executeBindings resets it to 0.
 */
package com.brirarel.watermark.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirarel.watermark.R;

public class LayoutTextWaterColorBindingImpl extends LayoutTextWaterColorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.color_layout, 1);
    sViewsWithIds.put(R.id.indicator_imageView, 2);
    sViewsWithIds.put(R.id.alpha_seekBar, 3);
    // Slot numbers must agree with the casts below; putting alpha_seekBar in slot 4 would make the
    // SeekBar cast fail with a ClassCastException at construction.
    sViewsWithIds.put(R.id.alpha_textView, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public LayoutTextWaterColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutTextWaterColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SeekBar) bindings[3]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[1]
        , (ImageView) bindings[2]
        );
    // Slot 0 holds the root LinearLayout, which is not exposed by the parent class.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer has already run by this point, so this call turns the all-ones flags
    // into 0x1 and schedules the first pass.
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
      // No variable is kept, and true is returned for any id, including null values.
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
