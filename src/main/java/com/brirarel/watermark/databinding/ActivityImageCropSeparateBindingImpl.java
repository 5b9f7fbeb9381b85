/*
 * Binds the crop layout's views to the fields of ActivityImageCropSeparateBinding. The constructor
 * walks the inflated view tree once through mapBindings, casts each collected view into the parent
 * constructor, then marks everything dirty. There are no variables or observed fields, so a rebind
 * pass only clears mDirtyFlags. invalidateAll, hasPendingBindings and executeBindings therefore
 * just track whether a pass is still scheduled.
 */
package com.brirarel.watermark.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirarel.lib.widget.HackyViewPager;
import com.brirarel.watermark.R;
import com.noober.background.view.BLTextView;
import com.yalantis.ucrop.view.UCropView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityImageCropSeparateBindingImpl extends ActivityImageCropSeparateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is left for the root
    // LinearLayout, so the array built in the constructor has 8 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar_layout, 1);
    sViewsWithIds.put(R.id.back_textView, 2);
    sViewsWithIds.put(R.id.title_textView, 3);
    sViewsWithIds.put(R.id.save_textView, 4);
    sViewsWithIds.put(R.id.crop_view, 5);
    sViewsWithIds.put(R.id.crop_fun_tab, 6);
    sViewsWithIds.put(R.id.crop_fun_viewPager, 7);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityImageCropSeparateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityImageCropSeparateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast relies on the slot numbers above; for example bindings[5] is the crop_view entry.
    // A view of another type at that id fails here with a ClassCastException.
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (MagicIndicator) bindings[6]
        , (HackyViewPager) bindings[7]
        , (UCropView) bindings[5]
        , (BLTextView) bindings[4]
        , (FrameLayout) bindings[1]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag this binding uses. It replaces the all-ones value set by the
      // field initializer.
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
      // No layout variables exist, so every id is reported as set and nothing is stored.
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
