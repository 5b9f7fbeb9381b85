/*
 * Fills ActivityImageGifCropBinding's view fields from an already inflated GIF crop layout.
 * mapBindings collects nine slots in one walk (the root plus eight ids), the private constructor
 * casts them into the parent's fields, and invalidateAll schedules the first pass. There are no
 * variables or observed fields, so mDirtyFlags is the only state: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.brirarel.watermark.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brirarel.watermark.R;
import com.yalantis.ucrop.view.OverlayView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityImageGifCropBindingImpl extends ActivityImageGifCropBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers follow the order of these entries, not the parent's parameter order. Slot 0
    // stays reserved for the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_imageView, 1);
    sViewsWithIds.put(R.id.save_textView, 2);
    sViewsWithIds.put(R.id.preview_layout, 3);
    sViewsWithIds.put(R.id.src_imageView, 4);
    sViewsWithIds.put(R.id.view_overlay, 5);
    sViewsWithIds.put(R.id.type_magicIndicator, 6);
    sViewsWithIds.put(R.id.content_viewPager, 7);
    sViewsWithIds.put(R.id.confirm_textView, 8);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityImageGifCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityImageGifCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are reordered to match the parent constructor; for example confirmTextView takes
    // slot 8 and viewOverlay takes slot 5.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[8]
        , (ViewPager) bindings[7]
        , (FrameLayout) bindings[3]
        , (TextView) bindings[2]
        , (ImageView) bindings[4]
        , (MagicIndicator) bindings[6]
        , (OverlayView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      // This is true between invalidateAll and the next executeBindings, since after construction
      // only those two methods write the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The clear is done under the same lock as the write in invalidateAll. A concurrent
      // invalidate is therefore either cleared here or left set for the next pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
