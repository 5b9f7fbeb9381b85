/*
 * Concrete binding for activity_image_2_gif_save, which contains one included title layout
 * alongside ten views that have ids. The included binding is registered as this binding's only
 * tracked field. Invalidation, pending-work checks, the lifecycle owner and bind passes are all
 * forwarded to it, so the header stays in step with the screen. Two dirty bits are used: 0x2 is
 * set by invalidateAll, and 0x1 is set when the included binding reports a change. Both are
 * cleared together at each bind pass.
 */
package com.brirarel.watermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirarel.lib.R;

public class ActivityImage2GifSaveBindingImpl extends ActivityImage2GifSaveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 entries match the slot count. setIncludes(0, ...) places the include directly
        // under slot 0, the root, and puts its binding, inflated from title_top_white, into slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"title_top_white"},
            new int[] {1},
            new int[] {R.layout.title_top_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // Fully qualified because the imported R here is the library one, which supplies only the
        // included layout id. These ids take slots 2 to 11.
        sViewsWithIds.put(com.brirarel.watermark.R.id.src_imageView, 2);
        sViewsWithIds.put(com.brirarel.watermark.R.id.type_magicIndicator, 3);
        sViewsWithIds.put(com.brirarel.watermark.R.id.way_layout, 4);
        sViewsWithIds.put(com.brirarel.watermark.R.id.way_magicIndicator, 5);
        sViewsWithIds.put(com.brirarel.watermark.R.id.cycle_layout, 6);
        sViewsWithIds.put(com.brirarel.watermark.R.id.cycle_magicIndicator, 7);
        sViewsWithIds.put(com.brirarel.watermark.R.id.compress_layout, 8);
        sViewsWithIds.put(com.brirarel.watermark.R.id.compress_magicIndicator, 9);
        sViewsWithIds.put(com.brirarel.watermark.R.id.save_album_textView, 10);
        sViewsWithIds.put(com.brirarel.watermark.R.id.share_platform_layout, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityImage2GifSaveBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots = the root, the included header, and the 10 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityImage2GifSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the included header, which is the id
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (com.brirarel.lib.databinding.TitleTopWhiteBinding) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers titleLayout as tracked local field 0, so its change notices reach
        // onFieldChange.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full invalidation. Bit 0 marks a change in the header.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the header.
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
        // Work is pending if either level has any. A clean parent alone does not mean the header
        // is up to date.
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
        // Gives the header the same lifecycle owner as the parent.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is handled. Any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.brirarel.lib.databinding.TitleTopWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.brirarel.lib.databinding.TitleTopWhiteBinding TitleLayout, int fieldId) {
        // fieldId 0 stands for every property of the header. It sets bit 0 and returns true to
        // request a rebind, while any other fieldId returns false.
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
            // The flags are cleared under the lock before the work runs, so a change that arrives
            // during the pass sets fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings right away, inside this pass.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
    flag mapping end*/
}
