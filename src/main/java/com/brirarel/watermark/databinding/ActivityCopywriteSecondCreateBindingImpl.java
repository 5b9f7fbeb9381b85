/*
 * Binds the copywrite second-create screen layout, whose root LinearLayout includes the black
 * title bar. A static table gives each view id a slot in a 33-slot array. The private constructor
 * fills that array from the inflated tree, casts each slot to its widget type and passes it to the
 * parent, then attaches the title binding as a child. The layout declares no variables, so the
 * only state is a dirty-flag word guarded by the instance lock. invalidateAll and title changes
 * set bits in it; requestRebind schedules executeBindings, which clears the bits and forwards to
 * the title binding.
 */
package com.brirarel.watermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirarel.watermark.R;

public class ActivityCopywriteSecondCreateBindingImpl extends ActivityCopywriteSecondCreateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 33 to match the binding array: slot 0 is the root, slot 1 the included title, and
        // slots 2 through 32 the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // Under the root at slot 0, the title_top_black layout is included, and its binding, not a
        // view, is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_top_black"},
            new int[] {1},
            new int[] {com.brirarel.lib.R.layout.title_top_black});
        // Each put links a view id to its array slot, and mapBindings uses this table while
        // walking the tree, so a view whose id is not listed here gets no slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.tvOriginTitle, 4);
        sViewsWithIds.put(R.id.ivOrigin, 5);
        sViewsWithIds.put(R.id.groupImage, 6);
        sViewsWithIds.put(R.id.tvVideoTitle, 7);
        sViewsWithIds.put(R.id.tvVideoUrl, 8);
        sViewsWithIds.put(R.id.videoUrlGroup, 9);
        sViewsWithIds.put(R.id.tvVideoTips, 10);
        sViewsWithIds.put(R.id.blVideoUrl, 11);
        sViewsWithIds.put(R.id.ivVideoCover, 12);
        sViewsWithIds.put(R.id.tvVideoContent, 13);
        sViewsWithIds.put(R.id.tvVideoOrigin, 14);
        sViewsWithIds.put(R.id.tvVideoOriginContent, 15);
        sViewsWithIds.put(R.id.groupVideo, 16);
        sViewsWithIds.put(R.id.tvAiTitle, 17);
        sViewsWithIds.put(R.id.tvAiContent, 18);
        sViewsWithIds.put(R.id.groupAi, 19);
        sViewsWithIds.put(R.id.chooseRequire, 20);
        sViewsWithIds.put(R.id.choosePlatform, 21);
        sViewsWithIds.put(R.id.tvJustAiContentTitle, 22);
        sViewsWithIds.put(R.id.tvJustAiContent, 23);
        sViewsWithIds.put(R.id.groupAiContent, 24);
        sViewsWithIds.put(R.id.llContent, 25);
        sViewsWithIds.put(R.id.tvContentTitle, 26);
        sViewsWithIds.put(R.id.tvContentTips, 27);
        sViewsWithIds.put(R.id.flContent, 28);
        sViewsWithIds.put(R.id.theme_editText, 29);
        sViewsWithIds.put(R.id.theme_count_textView, 30);
        sViewsWithIds.put(R.id.groupContent, 31);
        sViewsWithIds.put(R.id.create_textView, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCopywriteSecondCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 33-slot array that the private
        // constructor reads; the argument is evaluated before the delegating call runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityCopywriteSecondCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only titleLayout at id 0. The
        // casts follow the parent constructor's parameter order, and each index comes from the
        // table, e.g. R.id.create_textView was put at 32, so bindings[32] is passed as the
        // TextView.
        super(bindingComponent, root, 1
            , (com.noober.background.view.BLConstraintLayout) bindings[11]
            , (com.brirarel.watermark.copywrite.CopywriteSingleChooseView) bindings[21]
            , (com.brirarel.watermark.copywrite.CopywriteMultiChooseView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (com.noober.background.view.BLFrameLayout) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[29]
            , (com.brirarel.lib.databinding.TitleTopBlackBinding) bindings[1]
            , (com.brirarel.lib.widget.ExpandLayout) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (com.brirarel.lib.widget.ExpandLayout) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.brirarel.lib.widget.ExpandLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            );
        // Slot 0 holds the root LinearLayout; its tag is cleared once mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included title binding as a child of this one; it must come after super,
        // which is where titleLayout is assigned.
        setContainedBinding(this.titleLayout);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial flag word with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, so only flag 1 stays set; the title binding is invalidated
        // separately on the next line.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the writers use; the child is asked afterwards,
        // outside the lock.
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
        // No variables are declared, so the value is ignored and true is returned for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the title binding follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the title binding; any other id returns false
        // and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.brirarel.lib.databinding.TitleTopBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.brirarel.lib.databinding.TitleTopBlackBinding TitleLayout, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps flag 1 if invalidateAll already set it.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work, so a change arriving during the
            // pass sets a new bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // No expressions are bound here; the pass only runs the title binding's pending bindings.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
