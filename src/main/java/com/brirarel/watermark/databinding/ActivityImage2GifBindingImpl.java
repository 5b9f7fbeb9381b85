/*
 * Concrete binding for activity_image_2_gif. It maps each view that has an id into a slot of a
 * bindings array, casts each slot into the matching constructor parameter, and tracks pending work
 * in a single dirty flag. The layout declares no variables or observable fields. So setVariable,
 * onFieldChange and executeBindings update no views, and a bind pass does nothing beyond clearing
 * the flag.
 */
package com.brirarel.watermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirarel.watermark.R;

public class ActivityImage2GifBindingImpl extends ActivityImage2GifBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 is the root, and
        // slots 1 to 13 follow this table, which is why mapBindings is asked for 14 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.pixel_textView, 2);
        sViewsWithIds.put(R.id.complete_textView, 3);
        sViewsWithIds.put(R.id.gif_imageView, 4);
        sViewsWithIds.put(R.id.edit_imageView, 5);
        sViewsWithIds.put(R.id.play_imageView, 6);
        sViewsWithIds.put(R.id.crop_imageView, 7);
        sViewsWithIds.put(R.id.frame_recyclerView, 8);
        sViewsWithIds.put(R.id.asc_textView, 9);
        sViewsWithIds.put(R.id.duration_textView, 10);
        sViewsWithIds.put(R.id.desc_textView, 11);
        sViewsWithIds.put(R.id.speed_seekBar, 12);
        sViewsWithIds.put(R.id.frequency_textView, 13);
    }
    /**
     * The root LinearLayout from slot 0. It has no id entry in the table, so it gets no public
     * field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityImage2GifBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots = the root plus the 13 ids in sViewsWithIds. A smaller count would leave views
        // unmapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityImage2GifBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked. Each index must match the
        // table: for example, asc_textView is slot 9, so bindings[9] becomes ascTextView.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLTextView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (com.brirarel.lib.widget.SquareImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this instance
        // instead of mapping the tree again.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. The lock pairs with the writes in
            // invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change notice can ever ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass, because there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
