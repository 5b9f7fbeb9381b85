/*
 * Binds the extract-from-link result layout, whose root LinearLayout includes the black title bar.
 * A static table gives eighteen view ids slots 2 to 19 in a 20-slot array. The private constructor
 * fills that array from the inflated tree, passes each slot, cast to its type, to the parent and
 * attaches the title binding as a child. The layout has no variables, so the only state is a
 * lock-guarded dirty-flag word: invalidateAll and title changes set bits, requestRebind schedules
 * executeBindings, and that method clears the bits and runs the title binding's pending work.
 */
package com.brirarel.watermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirarel.watermark.R;

public class ActivityExtractFromLinkResultBindingImpl extends ActivityExtractFromLinkResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 for the root, 1 for the included title binding, and 2 through 19 for the
        // views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The title_top_black include sits under the root at slot 0, and its binding is stored at
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_top_black"},
            new int[] {1},
            new int[] {com.brirarel.lib.R.layout.title_top_black});
        // mapBindings stores each view found with one of these ids at the listed slot, e.g.
        // R.id.md5_checkBox at 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.link_info_layout, 3);
        sViewsWithIds.put(R.id.link_textView, 4);
        sViewsWithIds.put(R.id.reSelect_textView, 5);
        sViewsWithIds.put(R.id.videoInfo, 6);
        sViewsWithIds.put(R.id.md5_checkBox, 7);
        sViewsWithIds.put(R.id.videoLayout, 8);
        sViewsWithIds.put(R.id.cover_imageView, 9);
        sViewsWithIds.put(R.id.play_imageView, 10);
        sViewsWithIds.put(R.id.video_title_textView, 11);
        sViewsWithIds.put(R.id.video_duration, 12);
        sViewsWithIds.put(R.id.copy_title_imageView, 13);
        sViewsWithIds.put(R.id.copy_link_imageView, 14);
        sViewsWithIds.put(R.id.save_album_textView, 15);
        sViewsWithIds.put(R.id.copy_content_imageView, 16);
        sViewsWithIds.put(R.id.content_textView, 17);
        sViewsWithIds.put(R.id.second_layout, 18);
        sViewsWithIds.put(R.id.copy_layout, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityExtractFromLinkResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must hold 20 slots, since the constructor reads up to bindings[19].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityExtractFromLinkResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: copy_layout was put at 19, so bindings[19]
        // becomes the ShadowLayout third argument; the 1 is the single observed field,
        // titleLayout.
        super(bindingComponent, root, 1
            , (com.noober.background.view.BLEditText) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (com.lihang.ShadowLayout) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.noober.background.view.BLFrameLayout) bindings[18]
            , (com.brirarel.lib.databinding.TitleTopBlackBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (com.noober.background.view.BLLinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared once mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title binding as a child; it must come after super, which assigns
        // titleLayout.
        setContainedBinding(this.titleLayout);
        // Tags the root with this binding so a later bind on that view finds it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so only flag 1 remains set.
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
        // Pending work in the title binding also counts as pending here.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is accepted and the value ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the title binding follows the same lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title binding, is observed; other ids return false.
                return onChangeTitleLayout((com.brirarel.lib.databinding.TitleTopBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.brirarel.lib.databinding.TitleTopBlackBinding TitleLayout, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps flag 1 if invalidateAll already set it; returning true requests a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the work, so a change during the pass triggers a
            // further pass.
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
