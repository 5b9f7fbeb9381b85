/*
 * Binds the audio materials layout, whose only nested part is an included empty-state layout held
 * as a child binding. The include is mapped into slot 1 of the bindings array and attached as a
 * contained binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass the call on to that child. A full change reported for local field 0 sets bit 0x1, while
 * invalidateAll sets bit 0x2. Either bit leads to the same pass, which clears the flags and runs
 * the child's pending bindings.
 */
package com.brirarel.watermark.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brirarel.lib.R;
import com.brirarel.lib.databinding.LayoutEmptyBinding;

public class FragmentMaterialsAudioBindingImpl extends FragmentMaterialsAudioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 slots: the root, the include and four views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits directly under the root (slot 0), is tagged layout_empty, lands in slot
        // 1 and uses the library's layout_empty resource.
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty"},
            new int[] {1},
            new int[] {R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        // The watermark R is written out in full because the imported R is the library's.
        sViewsWithIds.put(com.brirarel.watermark.R.id.audio_imageView, 2);
        sViewsWithIds.put(com.brirarel.watermark.R.id.tvTips, 3);
        sViewsWithIds.put(com.brirarel.watermark.R.id.download_progressBar, 4);
        sViewsWithIds.put(com.brirarel.watermark.R.id.save_textView, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMaterialsAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMaterialsAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which is the same id
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[4]
            , (LayoutEmptyBinding) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Makes this binding the container of the included one, so a rebind the child requests is
        // scheduled through this binding.
        setContainedBinding(this.emptyLayout);
        // The root must be a LinearLayout, or this cast throws.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so the next pass refreshes it too.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding follows the same lifecycle.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included binding. Any other id falls through and is reported as
                // no change.
                return onChangeEmptyLayout((LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(LayoutEmptyBinding EmptyLayout, int fieldId) {
        switch (fieldId) {
            // 0 means all fields of the included binding changed
            case 0: {
                synchronized(this) {
                        // Returning true tells the caller that a rebind is due.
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
            mDirtyFlags = 0;
        }
        // The flags are cleared first under the lock, and then the child's bindings run outside
        // it.
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
