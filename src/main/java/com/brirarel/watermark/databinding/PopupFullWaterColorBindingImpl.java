/*
 * Builds the binding for popup_full_water_color, which holds the color layout as an included child
 * binding. The static block tells mapBindings that the root, index 0, includes
 * layout_text_water_color and that its binding goes into slot 4, while slots 1 to 3 come from view
 * ids. The constructor registers that child with setContainedBinding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all pass through to colorLayout as
 * well as handling this binding's own flags.
 */
package com.brirarel.watermark.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brirarel.watermark.R;

public class PopupFullWaterColorBindingImpl extends PopupFullWaterColorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five binding slots: the root, three id-mapped TextViews and the included binding, matching
    // the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"layout_text_water_color"},
        new int[] {4},
        new int[] {R.layout.layout_text_water_color});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_imageView, 1);
    sViewsWithIds.put(R.id.input_textView, 2);
    sViewsWithIds.put(R.id.confirm_textView, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public PopupFullWaterColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PopupFullWaterColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot exists, and onFieldChange treats index 0 as colorLayout.
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (LayoutTextWaterColorBinding) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Linking the child makes its rebind requests go through this binding, so both update in the
    // same pass via executeBindingsOn.
    setContainedBinding(this.colorLayout);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks this binding's own state as stale; bit 0x1 is left for changes reported from
      // colorLayout through onChangeColorLayout.
      mDirtyFlags = 0x2L;
    }
    // The child is invalidated before this binding schedules its pass, so that pass rebinds both.
    colorLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Even with no local bits set, work queued in the included layout counts as pending.
    if (colorLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding keeps the included layout tied to the same lifecycle owner as this binding.
    colorLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Index 0 is the only local field; any other index falls through to false and triggers no
        // rebind.
        return onChangeColorLayout((LayoutTextWaterColorBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeColorLayout(LayoutTextWaterColorBinding ColorLayout, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and returns true. For example, fieldId 5 leaves the flags as
    // they are and returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the child runs, so a change reported while
      // colorLayout executes sets a bit again and is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(colorLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
