package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one journal voucher line: the account, its debit and its credit.
 */
public class JournalVoucherDetailItemBindingImpl extends JournalVoucherDetailItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvAccountTitle;
    @NonNull
    private final android.widget.TextView tvDebit;
    @NonNull
    private final android.widget.TextView tvCredit;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public JournalVoucherDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private JournalVoucherDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountTitle = (android.widget.TextView) bindings[1];
        this.tvAccountTitle.setTag(null);
        this.tvDebit = (android.widget.TextView) bindings[2];
        this.tvDebit.setTag(null);
        this.tvCredit = (android.widget.TextView) bindings[3];
        this.tvCredit.setTag(null);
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
        if (com.garvirix.shopkeeper.BR.journalAccount == variableId) {
            setJournalAccount((com.garvirix.shopkeeper.model.JournalAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJournalAccount(@Nullable com.garvirix.shopkeeper.model.JournalAccount journalAccount) {
        this.mJournalAccount = journalAccount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garvirix.shopkeeper.BR.journalAccount);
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
        com.garvirix.shopkeeper.model.JournalAccount journalAccount = mJournalAccount;
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String journalAccountTitle = null;
            java.lang.String debit = null;
            java.lang.String credit = null;
            if (journalAccount != null) {
                journalAccountTitle = journalAccount.getTitle();
                // Received amounts are credits, paid-out amounts debits.
                java.lang.String amount = java.lang.String.valueOf(journalAccount.getAmount());
                if (journalAccount.getAmountType() == com.garvirix.shopkeeper.enums.PayGetCashEnum.GET_CASH.getValue()) {
                    credit = amount;
                } else {
                    debit = amount;
                }
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountTitle, journalAccountTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDebit, debit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCredit, credit);
        }
    }
    /* flag mapping
        flag 0 (0x1L): journalAccount
        flag 1 (0x2L): null
    flag mapping end*/
}
