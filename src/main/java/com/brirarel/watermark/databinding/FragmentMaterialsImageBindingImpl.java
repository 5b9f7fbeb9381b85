/*
 * Binds the image materials layout, which has no variables and no includes. One pass of
 * mapBindings over the root fills a six-slot array. The private constructor casts slots 1 to 5
 * into the parent's view fields. mDirtyFlags then only tracks whether the initial empty rebind has
 * run, and it is read and written under the instance lock.
 */
package com.brirarel.watermark.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirarel.watermark.R;

public class FragmentMaterialsImageBindingImpl extends FragmentMaterialsImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are the slot numbers the ids fill; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_recyclerView, 1);
        sViewsWithIds.put(R.id.tvTips, 2);
        sViewsWithIds.put(R.id.select_all_textView, 3);
        sViewsWithIds.put(R.id.download_progressBar, 4);
        sViewsWithIds.put(R.id.save_textView, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMaterialsImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMaterialsImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the progress
        // bar is slot 4 but comes first, and the recycler view is slot 1.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag on the root. setRootTag then stores this binding on the root view
        // so it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock before requestRebind, so the scheduled pass sees pending
                // work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id without storing anything.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
