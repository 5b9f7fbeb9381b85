/*
 * Fills the dialog_edit_content binding from one scan of the inflated tree, using the id-to-slot
 * table below. Here the root is the BLLinearLayout that the parent already exposes as
 * contentLinearLayout, so no private root field is kept. The layout has no variables, so the dirty
 * flag only marks a rebind as pending and executeBindings clears it.
 */
package com.brirarel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.brirarel.lib.R;

public class DialogEditContentBindingImpl extends DialogEditContentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, and the five ids take slots 1 to 5. For example, message_divider maps to
   * slot 4, which becomes messageDivider.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.message_title, 1);
    sViewsWithIds.put(R.id.content_editText, 2);
    sViewsWithIds.put(R.id.message_negative, 3);
    sViewsWithIds.put(R.id.message_divider, 4);
    sViewsWithIds.put(R.id.message_positive, 5);
  }

  public DialogEditContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 6 counts the root plus the five views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogEditContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0], the root, is passed as contentLinearLayout.
    super(bindingComponent, root, 0
        , (EditText) bindings[2]
        , (BLLinearLayout) bindings[0]
        , (View) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        );
    // Clears the root's tag before setRootTag stores this binding on it for later bind() calls.
    this.contentLinearLayout.setTag(null);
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
      // Ignores the variable and reports true for any id.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind, so this only resets the flag, which makes hasPendingBindings
    // return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
