/*
 * Wires the link-input screen's views to typed fields. The static tables give each view a slot,
 * mapBindings fills those slots from the inflated root, and the constructor casts them into the
 * parent's fields. The only live child is the included title bar, so dirty checks, lifecycle
 * ownership and rebinding are all passed through to it.
 */
package com.brirarel.watermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirarel.watermark.R;

public class ActivityCopywriteFromLinkBindingImpl extends ActivityCopywriteFromLinkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_top_black"},
            new int[] {1},
            new int[] {com.brirarel.lib.R.layout.title_top_black});
        // Slot numbers must match the constructor casts: R.id.copy_imageView lands in slot 4,
        // which is cast to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.link_editText, 2);
        sViewsWithIds.put(R.id.copy_layout, 3);
        sViewsWithIds.put(R.id.copy_imageView, 4);
        sViewsWithIds.put(R.id.extract_textView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCopywriteFromLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCopywriteFromLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, id 0, which onFieldChange treats as titleLayout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.noober.background.view.BLLinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (com.brirarel.lib.databinding.TitleTopBlackBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the title bar to this binding so its changes reach onFieldChange here.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the full-refresh bit, so
                // hasPendingBindings stays true until executeBindings runs.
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
        // A pending title bar also counts as pending here.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.brirarel.lib.databinding.TitleTopBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.brirarel.lib.databinding.TitleTopBlackBinding TitleLayout, int fieldId) {
        // fieldId 0 means the whole title bar changed, so it sets bit 0 and returns true; any
        // other id is ignored.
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
            // Flags are cleared before the child runs, so a change reported during execution
            // leaves a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; every id returns true.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
