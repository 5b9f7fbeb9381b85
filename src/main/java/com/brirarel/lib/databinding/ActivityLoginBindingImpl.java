/*
 * Builds the login binding by scanning the inflated view tree once and passing the found views to
 * the abstract parent. The static id-to-slot table drives mapBindings, and its result array is
 * cast slot by slot into the parent constructor. The layout declares no variables or expressions,
 * so the dirty-flag methods only record whether a rebind is pending, and executeBindings just
 * clears that record.
 */
package com.brirarel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.brirarel.lib.R;
import com.brirarel.lib.widget.ZZCountDownButton;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved for the
   * root, so the ids use slots 1 to 8; for example, R.id.code_textView goes to slot 4 and becomes
   * codeTextView.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.phone_login_layout, 1);
    sViewsWithIds.put(R.id.phone_editText, 2);
    sViewsWithIds.put(R.id.code_editText, 3);
    sViewsWithIds.put(R.id.code_textView, 4);
    sViewsWithIds.put(R.id.login_textView, 5);
    sViewsWithIds.put(R.id.one_key_login, 6);
    sViewsWithIds.put(R.id.login_agreement_checkBox, 7);
    sViewsWithIds.put(R.id.agreement_textView, 8);
  }

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 9 counts the root plus the eight views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing is observed. Slot 0, the root FrameLayout,
    // becomes bgLayout.
    super(bindingComponent, root, 0
        , (TextView) bindings[8]
        , (FrameLayout) bindings[0]
        , (EditText) bindings[3]
        , (ZZCountDownButton) bindings[4]
        , (CheckBox) bindings[7]
        , (BLTextView) bindings[5]
        , (TextView) bindings[6]
        , (BLEditText) bindings[2]
        , (LinearLayout) bindings[1]
        );
    // Clears the root's tag before setRootTag stores this binding on the root view, where later
    // bind() calls look it up.
    this.bgLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps writes to the flag consistent between callers on any thread and the rebind
    // pass. The field starts with every bit set, and this replaces it with the single bit 1.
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
      // Ignores the value and reports true for any variable id.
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
