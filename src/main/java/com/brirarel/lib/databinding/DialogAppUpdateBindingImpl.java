/*
 * Fills the dialog_app_update binding from one scan of the inflated tree, using the id-to-slot
 * table below. The scanned array is cast into the parent constructor in the parent's parameter
 * order, so slot numbers appear out of sequence there. The root ConstraintLayout stays in the
 * private mboundView0. The layout has no variables, so the flag methods only track a pending
 * rebind.
 */
package com.brirarel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.brirarel.lib.R;

public class DialogAppUpdateBindingImpl extends DialogAppUpdateBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, and the nine ids take slots 1 to 9 in the order listed. For example,
   * update_textView gets slot 4, yet it is passed last to the constructor as updateTextView.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.bg_imageView, 1);
    sViewsWithIds.put(R.id.bottom_layout, 2);
    sViewsWithIds.put(R.id.cancel_textView, 3);
    sViewsWithIds.put(R.id.update_textView, 4);
    sViewsWithIds.put(R.id.content_textView, 5);
    sViewsWithIds.put(R.id.download_layout, 6);
    sViewsWithIds.put(R.id.progress_textView, 7);
    sViewsWithIds.put(R.id.update_progressBar, 8);
    sViewsWithIds.put(R.id.download_tip_textView, 9);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogAppUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 10 counts the root plus the nine views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DialogAppUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are read as 1, 2, 3, 5, 6, 9, 7, 8, 4 to follow the parent's alphabetical
    // parameter order.
    super(bindingComponent, root, 0
        , (BLView) bindings[1]
        , (LinearLayout) bindings[2]
        , (BLTextView) bindings[3]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        , (ProgressBar) bindings[8]
        , (BLTextView) bindings[4]
        );
    // Only this field holds the root. Its tag is cleared before setRootTag records this binding
    // for bind().
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The field starts with every bit set, and this replaces it with the single bit 1 before a
    // rebind is requested.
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
      // Takes any id and value without keeping them.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind, so this only clears the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
