/*
 * Concrete binding for activity_apply_invoice: one mapBindings pass fills 16 slots using sIncludes
 * and sViewsWithIds, and the private constructor casts them into the parent's fields. Having no
 * variables, it keeps only mDirtyFlags and the included TitleTopBlackBinding, forwarding
 * invalidation, pending-work checks and the lifecycle owner to that child. A change notice from
 * the child sets 0x1, invalidateAll sets 0x2, and executeBindings zeroes the flags, then runs the
 * child's bindings.
 */
package com.brirarel.watermark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirarel.watermark.BR;
import com.brirarel.watermark.R;

public class ActivityApplyInvoiceBindingImpl extends ActivityApplyInvoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 slots: 0 is the root LinearLayout, 1 the include, 2 to 15 the id-only views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include's parent is the root itself (slot 0), and its TitleTopBlackBinding goes to
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_top_black"},
            new int[] {1},
            new int[] {com.brirarel.lib.R.layout.title_top_black});
        // Each entry maps a view id to its slot, e.g. R.id.apply_textView to bindings[15], which
        // becomes applyTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type_normal_radioButton, 2);
        sViewsWithIds.put(R.id.type_special_radioButton, 3);
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.title_person_radioButton, 5);
        sViewsWithIds.put(R.id.title_unit_radioButton, 6);
        sViewsWithIds.put(R.id.title_editText, 7);
        sViewsWithIds.put(R.id.unit_info_layout, 8);
        sViewsWithIds.put(R.id.number_editText, 9);
        sViewsWithIds.put(R.id.register_address_editText, 10);
        sViewsWithIds.put(R.id.bank_name_editText, 11);
        sViewsWithIds.put(R.id.bank_number_editText, 12);
        sViewsWithIds.put(R.id.phone_editText, 13);
        sViewsWithIds.put(R.id.email_editText, 14);
        sViewsWithIds.put(R.id.apply_textView, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityApplyInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityApplyInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order: bankNameEditText
        // is bindings[11], navLayout bindings[1].
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (com.brirarel.lib.databinding.TitleTopBlackBinding) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Its binding tag has served mapBindings and is removed.
        this.mboundView0.setTag(null);
        // The include now routes its rebind requests through this binding.
        setContainedBinding(this.navLayout);
        // Tags the root with this binding so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // The first pass therefore binds everything, including the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        navLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included title's pending work also counts.
        if (navLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables to store: the argument is dropped and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as the parent.
        navLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavLayout((com.brirarel.lib.databinding.TitleTopBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavLayout(com.brirarel.lib.databinding.TitleTopBlackBinding NavLayout, int fieldId) {
        // BR._all (0) means the whole child changed, which sets bit 0x1; other ids leave the flags
        // alone and return false.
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
            mDirtyFlags = 0;
        }
        // Flushes the child's pending bindings during the parent's pass.
        executeBindingsOn(navLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
