package com.garvirix.shopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the voucher date and the debit and credit totals, and binds the description two-way to the selected transaction.
 */
public class ActivityAddNewJournalVoucherBindingImpl extends ActivityAddNewJournalVoucherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.changeData, 6);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.partyAutoCompleteTextView, 7);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.btnSelectAccount, 8);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.tvNoAccountSelected, 9);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.recyclerSelectedAccounts, 10);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.descriptionLayout, 11);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.recylerPaymentMethods, 12);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.fragmentMediaHolder, 13);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.fabSave, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    // Writes the view's text back into selectedTransaction.getDescription().
    private androidx.databinding.InverseBindingListener inverse0 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            com.garvirix.shopkeeper.database.entities.DbTransaction target = mSelectedTransaction;
            if (target != null) {
                target.setDescription(value);
            }
        }
    };
    // Dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddNewJournalVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewJournalVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.layoutBalanceContainer.setTag(null);
        this.tvTransationDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (21 == variableId) {
            setDebitCreditValue((com.garvirix.shopkeeper.view_model.AddNewJournalVoucherViewModel.DebitCreditValue) variable);
        }
        else if (61 == variableId) {
            setSelectedTransaction((com.garvirix.shopkeeper.database.entities.DbTransaction) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDebitCreditValue(@Nullable com.garvirix.shopkeeper.view_model.AddNewJournalVoucherViewModel.DebitCreditValue DebitCreditValue) {
        this.mDebitCreditValue = DebitCreditValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setSelectedTransaction(@Nullable com.garvirix.shopkeeper.database.entities.DbTransaction SelectedTransaction) {
        this.mSelectedTransaction = SelectedTransaction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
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
        com.garvirix.shopkeeper.view_model.AddNewJournalVoucherViewModel.DebitCreditValue debitCreditValue = mDebitCreditValue;
        com.garvirix.shopkeeper.database.entities.DbTransaction selectedTransaction = mSelectedTransaction;
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransationDate, com.garvirix.shopkeeper.utils.CommonMethods.convertInReadableFormat(selectedTransaction != null ? selectedTransaction.getTimestamp() : null));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, debitCreditValue != null ? java.lang.String.valueOf(debitCreditValue.getDebit()) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, debitCreditValue != null ? java.lang.String.valueOf(debitCreditValue.getCredit()) : null);
            this.layoutBalanceContainer.setVisibility(debitCreditValue != null ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, selectedTransaction != null ? selectedTransaction.getDescription() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, inverse0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): debitCreditValue
        flag 1 (0x2L): selectedTransaction
        flag 2 (0x4L): null
    flag mapping end*/
}
