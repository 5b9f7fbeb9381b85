/*
 * Fills the dialog_app_pricacy binding from a single scan of the inflated tree. The id-to-slot
 * table tells mapBindings where to put each view, and the slots are cast into the parent
 * constructor. The root ConstraintLayout is kept privately in mboundView0 because the parent has
 * no field for it. With no variables in the layout, the flag methods only mark a rebind as pending
 * and clear it.
 */
package com.brirarel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.brirarel.lib.R;

public class DialogAppPricacyBindingImpl extends DialogAppPricacyBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, and content, agree and refuse take slots 1, 2 and 3. So agree_textView
   * lands in bindings[2], which becomes agreeTextView.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.content_textView, 1);
    sViewsWithIds.put(R.id.agree_textView, 2);
    sViewsWithIds.put(R.id.refuse_textView, 3);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogAppPricacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 4 counts the root plus the three views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogAppPricacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (BLTextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    // The root is held only in this private field. Its tag is cleared before setRootTag records
    // this binding for later bind() calls.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The field starts with every bit set, and this replaces it with the single bit 1 before
      // requestRebind schedules a pass.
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
      // Accepts any id and value without storing them.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind, so this only clears the dirty flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
