/*
 * Binds the dialog_view_pager layout, whose FrameLayout root includes a title_top_white layout as
 * a child binding. The constructor maps seven slots, makes this binding contain titleLayout, and
 * then invalidates both bindings. After that, invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also reach titleLayout. mDirtyFlags uses two bits: 0x1 for a change
 * reported by the child and 0x2 for a full invalidation.
 */
package com.brirarel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brirarel.lib.R;
import com.brirarel.lib.widget.HackyViewPager;

public class DialogViewPagerBindingImpl extends DialogViewPagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: the root at 0, the included binding at 1, and five id views at 2 to 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Under the root at index 0, the include tagged title_top_white goes to binding index 1 and is
    // inflated from R.layout.title_top_white, so bindings[1] holds a TitleTopWhiteBinding rather
    // than a plain view.
    sIncludes.setIncludes(0,
        new String[] {"title_top_white"},
        new int[] {1},
        new int[] {R.layout.title_top_white});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager, 2);
    sViewsWithIds.put(R.id.loading_view, 3);
    sViewsWithIds.put(R.id.dotLayout, 4);
    sViewsWithIds.put(R.id.download_layout, 5);
    sViewsWithIds.put(R.id.share_layout, 6);
  }
  @NonNull
  private final FrameLayout mboundView0;

  public DialogViewPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves a single observed local field, id 0, for the title binding.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (ProgressBar) bindings[3]
        , (LinearLayout) bindings[6]
        , (TitleTopWhiteBinding) bindings[1]
        , (HackyViewPager) bindings[2]
        );
    // Makes this binding the containing one of titleLayout, so rebinds the child requests are
    // scheduled through this binding.
    setContainedBinding(this.titleLayout);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 and schedules the first rebind of both this binding and the child.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidating the child as well keeps a full rebind from leaving the title layout stale.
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
    // Even when this binding's own flags are clear, a pending child rebind still counts as
    // pending.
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
    // Forwarding lets lifecycle-aware observers in the included layout follow the same owner as
    // this binding.
    titleLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the title binding; any other id is not observed and falls through to
      // false.
      case 0 :
        return onChangeTitleLayout((TitleTopWhiteBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleLayout(TitleTopWhiteBinding TitleLayout, int fieldId) {
    // A fieldId of 0 is taken as a change to the whole child binding and sets bit 0x1; any other
    // id is ignored and returns false.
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
    // Runs the child's pending bindings after this binding's flags are cleared, so one
    // executePendingBindings call settles both.
    executeBindingsOn(titleLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
