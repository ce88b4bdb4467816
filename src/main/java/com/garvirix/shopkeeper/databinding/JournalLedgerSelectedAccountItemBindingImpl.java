package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one selected ledger account: pay or get, the amount (written back to the account) and a remove button.
 */
public class JournalLedgerSelectedAccountItemBindingImpl extends JournalLedgerSelectedAccountItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.groupDebitCredit, 5);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.ivClose, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvAccountTitle;
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton radioPayCash;
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton radioGetCash;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public JournalLedgerSelectedAccountItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private JournalLedgerSelectedAccountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.etAmount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountTitle = (android.widget.TextView) bindings[1];
        this.tvAccountTitle.setTag(null);
        this.radioPayCash = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[2];
        this.radioPayCash.setTag(null);
        this.radioGetCash = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3];
        this.radioGetCash.setTag(null);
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

    // Inverse binding for journalAccount.amount: typed text is written back to the account.
    private androidx.databinding.InverseBindingListener etAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAmount);
            com.garvirix.shopkeeper.model.JournalAccount journalAccount = mJournalAccount;
            if (journalAccount != null) {
                journalAccount.setAmount(com.garvirix.shopkeeper.utils.NumberParser.INSTANCE.toDouble(callbackArg_0));
            }
        }
    };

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
            java.lang.String amountStr = null;
            boolean isGetCash = false;
            if (journalAccount != null) {
                journalAccountTitle = journalAccount.getTitle();
                amountStr = journalAccount.getAmount() == 0.0 ? "" : java.lang.String.valueOf(journalAccount.getAmount());
                isGetCash = journalAccount.getAmountType() == com.garvirix.shopkeeper.enums.PayGetCashEnum.GET_CASH.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountTitle, journalAccountTitle);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioGetCash, isGetCash);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioPayCash, !isGetCash);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, amountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): journalAccount
        flag 1 (0x2L): null
    flag mapping end*/
}
