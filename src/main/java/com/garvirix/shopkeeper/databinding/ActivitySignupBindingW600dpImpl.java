package com.garvirix.shopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Slot 0 is the root; the id'd views are found through sViewsWithIds.
 */
public class ActivitySignupBindingW600dpImpl extends ActivitySignupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.ivSignupProfile, 1);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.etName, 2);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.etBusinessName, 3);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.etEmail, 4);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.layoutPhoneContainer, 5);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.ccp_getFullNumber, 6);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.editText_getCarrierNumber, 7);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.etPassword, 8);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.lytTermsAndCondition, 9);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.chkTermsSignup, 10);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.btnSignupSignup, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySignupBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySignupBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.hbb20.CountryCodePicker) bindings[6]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
