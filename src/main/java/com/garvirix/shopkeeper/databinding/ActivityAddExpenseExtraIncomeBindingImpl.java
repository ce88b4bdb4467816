package com.garvirix.shopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the transaction date, the chosen expense or income type and the paid amount, and binds the description two-way.
 */
public class ActivityAddExpenseExtraIncomeBindingImpl extends ActivityAddExpenseExtraIncomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.lytSelectDate, 5);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.partyAutoCompleteTextView, 6);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.btnSelectAccount, 7);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.recyclerPaymentMethods, 8);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.mediaFragmentHolder, 9);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.btnSaveExpense, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    // Writes the view's text back into customTransaction.getDescription().
    private androidx.databinding.InverseBindingListener inverse0 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            com.garvirix.shopkeeper.database.entities.DbTransaction target = mCustomTransaction;
            if (target != null) {
                target.setDescription(value);
            }
        }
    };
    // Dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddExpenseExtraIncomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddExpenseExtraIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (android.widget.Button) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.etExpenseType.setTag(null);
        this.etPaidNow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (17 == variableId) {
            setCustomTransaction((com.garvirix.shopkeeper.database.entities.DbTransaction) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCustomTransaction(@Nullable com.garvirix.shopkeeper.database.entities.DbTransaction CustomTransaction) {
        this.mCustomTransaction = CustomTransaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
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
        com.garvirix.shopkeeper.database.entities.DbTransaction customTransaction = mCustomTransaction;
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, com.garvirix.shopkeeper.utils.CommonMethods.convertInReadableFormat(customTransaction != null ? customTransaction.getTimestamp() : null));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etExpenseType, customTransaction != null && customTransaction.getCustomer() != null ? customTransaction.getCustomer().getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPaidNow, customTransaction != null && customTransaction.getTotalPaid() != 0.0d ? java.lang.String.valueOf(customTransaction.getTotalPaid()) : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, customTransaction != null ? customTransaction.getDescription() : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, inverse0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): customTransaction
        flag 1 (0x2L): null
    flag mapping end*/
}
