/*
 * Binds the home screen layout's views to typed fields and holds no data variables. The public
 * constructor walks the inflated hierarchy once through mapBindings. The private constructor then
 * casts each slot to its view type and hands it to the parent. After that, mDirtyFlags only
 * records whether the first, empty rebind is still pending. invalidateAll, hasPendingBindings and
 * executeBindings all read or write that flag under the instance lock.
 */
package com.brirarel.watermark.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.brirarel.watermark.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // nine ids fill slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parse_range_textView, 1);
        sViewsWithIds.put(R.id.link_editText, 2);
        sViewsWithIds.put(R.id.parse_textView, 3);
        sViewsWithIds.put(R.id.image_repair_imageView, 4);
        sViewsWithIds.put(R.id.copywrite_recyclerView, 5);
        sViewsWithIds.put(R.id.function_recyclerView, 6);
        sViewsWithIds.put(R.id.help_layout, 7);
        sViewsWithIds.put(R.id.copy_help_textView, 8);
        sViewsWithIds.put(R.id.help_close_imageView, 9);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root plus the nine id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked. Each cast reads the slot
        // set above; for example, copy_help_textView is slot 8, so bindings[8] becomes the first
        // view argument.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (ImageView) bindings[9]
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[4]
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            , (BLTextView) bindings[3]
            );
        // The root must be a NestedScrollView, or this cast throws ClassCastException.
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the marker tag that mapBindings reads on the root. setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the single bit 0x1 and schedules a rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // There are no variables, so every id is reported as accepted and nothing is stored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
