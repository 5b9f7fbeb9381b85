/*
 * Connects the activity_copywrite_create layout to its binding. A static table assigns a fixed
 * slot to each id'd view and to the included title_top_black layout, and the constructor reads the
 * views back out of those slots. The dirty-flag methods keep the title binding's rebinds in step
 * with this one. Construction ends in invalidateAll, so the first rebind pass covers both
 * bindings. Nothing is bound here, so each pass only clears the flags and forwards to the title
 * binding.
 */
package com.brirarel.watermark.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brirarel.lib.databinding.TitleTopBlackBinding;
import com.brirarel.lib.widget.ExpandLayout;
import com.brirarel.watermark.R;
import com.brirarel.watermark.copywrite.CopywriteMultiChooseView;
import com.brirarel.watermark.copywrite.CopywriteSingleChooseView;

public class ActivityCopywriteCreateBindingImpl extends ActivityCopywriteCreateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The array has fifteen slots: 0 is the root LinearLayout, 1 is the included title binding,
    // and 2 to 14 are the views listed below. This size must match the 15 passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // The title layout sits directly under the view in slot 0, and its binding object is placed in
    // slot 1.
    sIncludes.setIncludes(0,
        new String[] {"title_top_black"},
        new int[] {1},
        new int[] {com.brirarel.lib.R.layout.title_top_black});
    sViewsWithIds = new SparseIntArray();
    // Each entry pairs a view id with its slot. For example, R.id.chooseNum goes to slot 13, which
    // the constructor casts to CopywriteSingleChooseView.
    sViewsWithIds.put(R.id.scrollView, 2);
    sViewsWithIds.put(R.id.content_layout, 3);
    sViewsWithIds.put(R.id.tvAiContentTitle, 4);
    sViewsWithIds.put(R.id.tvAiContent, 5);
    sViewsWithIds.put(R.id.tvContent, 6);
    sViewsWithIds.put(R.id.tvContentTips, 7);
    sViewsWithIds.put(R.id.editText_content, 8);
    sViewsWithIds.put(R.id.content_count_textView, 9);
    sViewsWithIds.put(R.id.chooseType, 10);
    sViewsWithIds.put(R.id.choosePlatform, 11);
    sViewsWithIds.put(R.id.chooseRequire, 12);
    sViewsWithIds.put(R.id.chooseNum, 13);
    sViewsWithIds.put(R.id.create_textView, 14);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityCopywriteCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityCopywriteCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed local field, which onFieldChange treats as the title binding.
    // Arguments follow the base class's field order, not slot order, so each cast must match the
    // view in its slot. chooseRequire in slot 12 is the one multi-choose view.
    super(bindingComponent, root, 1
        , (CopywriteSingleChooseView) bindings[13]
        , (CopywriteSingleChooseView) bindings[11]
        , (CopywriteMultiChooseView) bindings[12]
        , (CopywriteSingleChooseView) bindings[10]
        , (TextView) bindings[9]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[14]
        , (EditText) bindings[8]
        , (NestedScrollView) bindings[2]
        , (TitleTopBlackBinding) bindings[1]
        , (ExpandLayout) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    // Marks the title binding as contained by this one, so its rebinds run through this binding's
    // passes.
    setContainedBinding(this.titleLayout);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root view. setRootTag then stores this
    // binding on the root so later lookups can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 1 (0x2) means everything is stale. It also replaces the all-ones start value during
      // construction. The title binding is invalidated too, so both rebind in the same pass.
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
    // Pending work in the included title binding counts as pending work here.
    if (titleLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Accepts every variable id and stores nothing.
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
        // Local field 0 is the title binding; any other id is ignored.
        return onChangeTitleLayout((TitleTopBlackBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleLayout(TitleTopBlackBinding TitleLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Flag 0 (0x1) records a whole-object change of the title binding. Only fieldId 0 is
        // handled, and other field ids return false.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the title binding runs. Any change raised during that run
      // therefore sets fresh flags instead of being wiped. Every read and write of the flags takes
      // this binding's lock.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
