/*
 * Concrete binding for activity_app_recharge: mapBindings fills an array whose slots come from
 * sIncludes and sViewsWithIds, and the private constructor casts each slot into the parent's typed
 * fields. No layout variables exist, so the only state is mDirtyFlags and the included
 * TitleTopWhiteBinding, to which invalidation, pending-work checks and the lifecycle owner are
 * forwarded. Child change notices set bit 0x1, invalidateAll sets 0x2, and executeBindings clears
 * every bit before running the child's bindings.
 */
package com.brirarel.watermark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirarel.watermark.BR;
import com.brirarel.watermark.R;

public class ActivityAppRechargeBindingImpl extends ActivityAppRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots: slot 0 holds the root FrameLayout, 1 a tagged LinearLayout, 2 the include, and
        // 3 to 16 the views listed below; the constructor passes the same count to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include is a child of slot 1's LinearLayout; its binding lands in slot 2 and uses
        // the library's title_top_white layout.
        sIncludes.setIncludes(1, 
            new String[] {"title_top_white"},
            new int[] {2},
            new int[] {com.brirarel.lib.R.layout.title_top_white});
        // Views found by android:id alone; each value is the slot mapBindings fills, e.g.
        // R.id.banner goes to bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.ivDesc, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.avatar_imageView, 6);
        sViewsWithIds.put(R.id.username_textView, 7);
        sViewsWithIds.put(R.id.id_textView, 8);
        sViewsWithIds.put(R.id.price_recyclerView, 9);
        sViewsWithIds.put(R.id.pay_type_radioGroup, 10);
        sViewsWithIds.put(R.id.type_alipay_radioButton, 11);
        sViewsWithIds.put(R.id.alipay_discount_textView, 12);
        sViewsWithIds.put(R.id.alipay_imageView, 13);
        sViewsWithIds.put(R.id.type_wechat_radioButton, 14);
        sViewsWithIds.put(R.id.recharger_info_textView, 15);
        sViewsWithIds.put(R.id.apply_textView, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAppRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAppRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is the included titleLayout; onFieldChange relies on that
        // numbering.
        super(bindingComponent, root, 1
            , (com.noober.background.view.BLTextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (com.youth.banner.Banner) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.brirarel.watermark.recharge.DrawableIndicator) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[15]
            , (com.brirarel.lib.databinding.TitleTopWhiteBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags mapBindings used to find these views are cleared once they are resolved.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the child's container, so rebind requests from titleLayout are
        // handled through this one.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any earlier bits are replaced by 0x2, the flag with no
                // variable behind it.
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
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is ignored and true is returned for every variableId.
        boolean variableSet = true;
        return variableSet;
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
                return onChangeTitleLayout((com.brirarel.lib.databinding.TitleTopWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.brirarel.lib.databinding.TitleTopWhiteBinding TitleLayout, int fieldId) {
        // Only a whole-object change, BR._all (0), dirties flag 0x1; any other property id is
        // ignored and returns false.
        if (fieldId == BR._all) {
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
            // Clearing under the lock before the work starts means a change that arrives meanwhile
            // sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
