package com.garvirix.shopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Slot 0 is the root; the id'd views are found through sViewsWithIds.
 */
public class ActivityLoginBindingW840dpImpl extends ActivityLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.etLoginEmail, 1);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.etLoginPassword, 2);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.tvForgotPassword, 3);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.lytTermsAndCondition, 4);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.chkTerms, 5);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.btnLogin, 6);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.btnSignup, 7);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.btnLoginWithGoogle, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBindingW840dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingW840dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.CheckBox) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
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
