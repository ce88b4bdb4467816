package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one ledger account to pick: its title.
 */
public class JournalLedgerAccountItemBindingImpl extends JournalLedgerAccountItemBinding {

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
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public JournalLedgerAccountItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private JournalLedgerAccountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountTitle = (android.widget.TextView) bindings[1];
        this.tvAccountTitle.setTag(null);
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
            setJournalAccount((com.garvirix.shopkeeper.view_model.AddNewJournalVoucherViewModel.JournalLedgerAccountType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJournalAccount(@Nullable com.garvirix.shopkeeper.view_model.AddNewJournalVoucherViewModel.JournalLedgerAccountType journalAccount) {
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
        com.garvirix.shopkeeper.view_model.AddNewJournalVoucherViewModel.JournalLedgerAccountType journalAccount = mJournalAccount;
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String journalAccountTitle = null;
            if (journalAccount != null) {
                journalAccountTitle = journalAccount.getTitle();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountTitle, journalAccountTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): journalAccount
        flag 1 (0x2L): null
    flag mapping end*/
}
