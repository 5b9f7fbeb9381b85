/*
 * Connects activity_guide_recharge to its binding. A static table maps eleven view ids to slots 1
 * to 11, mapBindings fills a twelve-slot array from the root, and the constructor casts each slot
 * into its base field. One dirty flag is tracked; executeBindings only clears it, because nothing
 * is bound.
 */
package com.brirarel.watermark.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirarel.watermark.R;
import com.brirarel.watermark.recharge.DrawableIndicator;
import com.noober.background.view.BLTextView;
import com.youth.banner.Banner;

/**
 * Binds activity_guide_recharge; it has no variables.
 */
public class ActivityGuideRechargeBindingImpl extends ActivityGuideRechargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every slot after 0 is an id'd view.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        // For example, R.id.ivDesc is slot 3, which the constructor casts to ImageView.
        sViewsWithIds.put(R.id.ivDesc, 3);
        sViewsWithIds.put(R.id.recharger_info_textView, 4);
        sViewsWithIds.put(R.id.prised_recyclerView, 5);
        sViewsWithIds.put(R.id.price_recyclerView, 6);
        sViewsWithIds.put(R.id.type_alipay_radioButton, 7);
        sViewsWithIds.put(R.id.alipay_discount_textView, 8);
        sViewsWithIds.put(R.id.alipay_imageView, 9);
        sViewsWithIds.put(R.id.type_wechat_radioButton, 10);
        sViewsWithIds.put(R.id.apply_textView, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityGuideRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus the eleven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGuideRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are reserved, and the arguments follow base field order. So
        // alipayDiscountTextView comes from slot 8 and banner from slot 1. Slots 6 and 5 both hold
        // RecyclerViews, so swapping them would still cast but hand each field the other list.
        super(bindingComponent, root, 0
            , (BLTextView) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[11]
            , (Banner) bindings[1]
            , (DrawableIndicator) bindings[2]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[5]
            , (BLTextView) bindings[4]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root tag mapBindings relied on; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) marks the binding stale, replacing the all-ones start value.
                // requestRebind schedules executeBindings.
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
            // Accepts every variable id and stores nothing.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
