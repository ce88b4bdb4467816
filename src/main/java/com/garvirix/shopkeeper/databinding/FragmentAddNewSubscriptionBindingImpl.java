package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the admin page that grants a subscription: client and agent e-mail, amount, currency, days, date and remarks.
 */
public class FragmentAddNewSubscriptionBindingImpl extends FragmentAddNewSubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.etClientEmail, 1);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.tilClientEmail, 2);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.etAgentEmail, 3);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.etAmountReceived, 4);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.tilAmountReceived, 5);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.etCurrencyUnit, 6);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.tilCurrency, 7);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.etSubscriptionDays, 8);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.tilSubscriptionDays, 9);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.etSubscriptionDate, 10);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.tilSubscriptionDate, 11);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.etRemarks, 12);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.fabSAve, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAddNewSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAddNewSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
        variableSet = false;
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
