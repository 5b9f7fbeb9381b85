/*
 * Fills ActivityAboutUsBinding from the inflated view tree and keeps the included title bar in
 * step with it. The static tables tell mapBindings which slot each view lands in, and the
 * constructor hands those slots to the superclass. mDirtyFlags records pending work: invalidateAll
 * and a title change set bits, executeBindings clears them and runs the title's own bindings, and
 * hasPendingBindings checks both levels.
 */
package com.brirarel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brirarel.lib.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The include sits under slot 0, the root, and its binding goes to slot 1.
    sIncludes.setIncludes(0,
        new String[] {"title_top_black"},
        new int[] {1},
        new int[] {R.layout.title_top_black});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name_textView, 2);
    sViewsWithIds.put(R.id.version_textView, 3);
    sViewsWithIds.put(R.id.user_textView, 4);
    sViewsWithIds.put(R.id.privacy_textView, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: root 0, title 1, and the four ids mapped to 2 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the table, so R.id.privacy_textView went to slot 5 and becomes privacyTextView;
    // the 1 is the one observed field, the title.
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TitleTopBlackBinding) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    // Routes the title's rebind requests to this binding, so its bindings run during this
    // binding's pass.
    setContainedBinding(this.titleLayout);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the bit above the title's 0x1; any nonzero value makes hasPendingBindings true.
      mDirtyFlags = 0x2L;
    }
    titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleLayout.hasPendingBindings()) {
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
    titleLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleLayout((TitleTopBlackBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleLayout(TitleTopBlackBinding TitleLayout, int fieldId) {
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
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
