/*
 * Concrete binding for activity_image_ai_mode: one included title layout plus six views with ids,
 * mapped into eight array slots. The header's binding is the single tracked field. Invalidation,
 * pending checks, lifecycle owner and bind passes are passed down to it. invalidateAll sets dirty
 * bit 0x2, and a header change sets 0x1. Each executeBindings call clears both bits and then runs
 * the header's own bindings.
 */
package com.brirarel.watermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirarel.lib.R;

public class ActivityImageAiModeBindingImpl extends ActivityImageAiModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for eight slots. The include sits under the root, slot 0, and its binding,
        // inflated from title_top_black, takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title_top_black"},
            new int[] {1},
            new int[] {R.layout.title_top_black});
        sViewsWithIds = new android.util.SparseIntArray();
        // Qualified with the app's R because the imported R is the library one. These six ids fill
        // slots 2 to 7.
        sViewsWithIds.put(com.brirarel.watermark.R.id.before_imageView, 2);
        sViewsWithIds.put(com.brirarel.watermark.R.id.after_imageView, 3);
        sViewsWithIds.put(com.brirarel.watermark.R.id.gif_demoLayout, 4);
        sViewsWithIds.put(com.brirarel.watermark.R.id.gif_demoPag, 5);
        sViewsWithIds.put(com.brirarel.watermark.R.id.describe_textView, 6);
        sViewsWithIds.put(com.brirarel.watermark.R.id.out_textView, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityImageAiModeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots = the root, the header, and the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityImageAiModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the header. after_imageView is slot 3 and
        // before_imageView is slot 2, so bindings[3] is passed first.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.brirarel.lib.widget.RatioFrameLayout) bindings[4]
            , (org.libpag.PAGImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.brirarel.lib.databinding.TitleTopBlackBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the header tracked local field 0, which lets its change notices reach
        // onFieldChange.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full invalidation, separate from bit 0, which is set on a header
                // change.
                mDirtyFlags = 0x2L;
        }
        // A full rebind must also refresh the header, so the child is invalidated as well.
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
        // A clean parent is not enough; the header's pending work counts too.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and value and stores nothing, always returning true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header follows the same lifecycle owner as the parent.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.brirarel.lib.databinding.TitleTopBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.brirarel.lib.databinding.TitleTopBlackBinding TitleLayout, int fieldId) {
        // fieldId 0 stands for every header property: it sets bit 0 and returns true to request a
        // rebind. Any other fieldId returns false.
        switch (fieldId) {
            // 0: every property of the included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the work means a change arriving during the pass is not lost.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings immediately, inside this pass.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
    flag mapping end*/
}
