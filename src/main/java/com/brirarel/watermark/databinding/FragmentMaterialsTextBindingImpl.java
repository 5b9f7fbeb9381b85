/*
 * Binds the text materials layout's three views; the layout has no variables or included layouts.
 * mapBindings fills a four-slot array, with the root in slot 0 and content_textView, tvTips and
 * save_textView in slots 1 to 3. The private constructor hands those views to the parent. The only
 * state left is a dirty flag that marks the first, empty rebind as pending until executeBindings
 * clears it.
 */
package com.brirarel.watermark.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirarel.watermark.R;

public class FragmentMaterialsTextBindingImpl extends FragmentMaterialsTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_textView, 1);
        sViewsWithIds.put(R.id.tvTips, 2);
        sViewsWithIds.put(R.id.save_textView, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMaterialsTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 4: the root plus three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMaterialsTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvTips is slot 2 but is the parent's last argument, so the slots are passed out of
        // order.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The root must be a LinearLayout, or this cast throws.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Turns the all-ones field value into 0x1 and schedules the pass.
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
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind from here.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
