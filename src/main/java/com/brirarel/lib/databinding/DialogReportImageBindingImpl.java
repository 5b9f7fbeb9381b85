/*
 * Locates the dialog_report_image views in one pass. mapBindings fills an array of seven: index 0
 * holds the LinearLayout root, and indexes 1 to 6 hold the views listed in sViewsWithIds. The
 * private constructor then reads that array into the parent's fields. With no variables or
 * observed fields, mDirtyFlags is a single bit that invalidateAll sets and executeBindings clears.
 */
package com.brirarel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirarel.lib.R;

public class DialogReportImageBindingImpl extends DialogReportImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_imageView, 1);
    // These indexes follow layout order and differ from the parent constructor's parameter order,
    // so each cast below must read the matching index.
    sViewsWithIds.put(R.id.question_recyclerView, 2);
    sViewsWithIds.put(R.id.describe_editText, 3);
    sViewsWithIds.put(R.id.email_editText, 4);
    sViewsWithIds.put(R.id.upload_imageView, 5);
    sViewsWithIds.put(R.id.commit_textView, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public DialogReportImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size, the root plus six mapped views; it must exceed the largest index in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogReportImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, commitTextView is the second parameter but comes from bindings[6], because
    // commit_textView was given index 6; questionRecyclerView comes from bindings[2].
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        , (EditText) bindings[3]
        , (EditText) bindings[4]
        , (RecyclerView) bindings[2]
        , (ImageView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the plain layout tag read during mapping, before setRootTag records this binding on
    // the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first rebind, so hasPendingBindings reports true until executeBindings runs.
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
      // No variables are declared, so any id reports success and the value is ignored.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells ViewDataBinding that no rebind is needed, since nothing here is
    // observed.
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
