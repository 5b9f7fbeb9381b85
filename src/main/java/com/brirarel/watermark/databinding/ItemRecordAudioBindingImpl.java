/*
 * Builds the item_record_audio binding around a LinearLayout root. One tree walk collects the root
 * and five views with ids, which are cast and passed to the base class, and then a first rebind is
 * scheduled. The dirty flag is the only state: invalidateAll sets it, hasPendingBindings tests it
 * and executeBindings clears it, since the layout has no expressions that would update a view.
 */
package com.brirarel.watermark.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirarel.watermark.R;

public class ItemRecordAudioBindingImpl extends ItemRecordAudioBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.delete_check_imageView, 1);
    sViewsWithIds.put(R.id.name_textView, 2);
    sViewsWithIds.put(R.id.info_textView, 3);
    sViewsWithIds.put(R.id.download_progressBar, 4);
    sViewsWithIds.put(R.id.download_textView, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ItemRecordAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 6 covers slot 0 for the root plus slots 1 to 5 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemRecordAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, download_progressBar sits at slot 4, so bindings[4] is cast to ProgressBar for
    // downloadProgressBar, while nameTextView is read from slot 2.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ProgressBar) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards the 64-bit flag, because Java does not guarantee that unsynchronized writes
    // to a long are atomic.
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
