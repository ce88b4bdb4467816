package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the pay or receive cash page: direction, party, date, amount, description and payment account.
 */
public class FragmentPayReceiveCashBindingImpl extends FragmentPayReceiveCashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.rgCashToFrom, 3);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.radioPayCash, 4);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.radioGetCash, 5);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.rgVendorCustomer, 6);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.radioCustomer, 7);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.radioVendor, 8);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.lytCustomerHolder, 9);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.btnSelectCustomer, 10);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.partyAutoCompleteTextView, 11);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.ivRemovePartySelection, 12);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.changeData, 13);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.etPaidNow, 14);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.etDescription, 15);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.recyclerPaymentMethods, 16);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.btnSaveCash, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView tvTransactionDate;
    @NonNull
    private final android.widget.TextView tvPartyBalance;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPayReceiveCashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPayReceiveCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.AutoCompleteTextView) bindings[11]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[7]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioGroup) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTransactionDate = (android.widget.TextView) bindings[1];
        this.tvTransactionDate.setTag(null);
        this.tvPartyBalance = (android.widget.TextView) bindings[2];
        this.tvPartyBalance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (com.garvirix.shopkeeper.BR.customer == variableId) {
            setCustomer((com.garvirix.shopkeeper.database.entities.Party) variable);
        }
        else if (com.garvirix.shopkeeper.BR.transactionSettings == variableId) {
            setTransactionSettings((com.garvirix.shopkeeper.model.TransactionSettings) variable);
        }
        else if (com.garvirix.shopkeeper.BR.currencyInfo == variableId) {
            setCurrencyInfo((com.garvirix.shopkeeper.model.CurrencyInfo) variable);
        }
        else if (com.garvirix.shopkeeper.BR.customTransaction == variableId) {
            setCustomTransaction((com.garvirix.shopkeeper.database.entities.DbTransaction) variable);
        }
        else if (com.garvirix.shopkeeper.BR.hasPartyBalanceViewPermission == variableId) {
            setHasPartyBalanceViewPermission((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomer(@Nullable com.garvirix.shopkeeper.database.entities.Party customer) {
        this.mCustomer = customer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garvirix.shopkeeper.BR.customer);
        super.requestRebind();
    }

    @Override
    public void setTransactionSettings(@Nullable com.garvirix.shopkeeper.model.TransactionSettings transactionSettings) {
        this.mTransactionSettings = transactionSettings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.garvirix.shopkeeper.BR.transactionSettings);
        super.requestRebind();
    }

    @Override
    public void setCurrencyInfo(@Nullable com.garvirix.shopkeeper.model.CurrencyInfo currencyInfo) {
        this.mCurrencyInfo = currencyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.garvirix.shopkeeper.BR.currencyInfo);
        super.requestRebind();
    }

    @Override
    public void setCustomTransaction(@Nullable com.garvirix.shopkeeper.database.entities.DbTransaction customTransaction) {
        this.mCustomTransaction = customTransaction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.garvirix.shopkeeper.BR.customTransaction);
        super.requestRebind();
    }

    @Override
    public void setHasPartyBalanceViewPermission(@Nullable java.lang.Boolean hasPartyBalanceViewPermission) {
        this.mHasPartyBalanceViewPermission = hasPartyBalanceViewPermission;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.garvirix.shopkeeper.BR.hasPartyBalanceViewPermission);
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
        com.garvirix.shopkeeper.database.entities.Party customer = mCustomer;
        com.garvirix.shopkeeper.model.TransactionSettings transactionSettings = mTransactionSettings;
        com.garvirix.shopkeeper.model.CurrencyInfo currencyInfo = mCurrencyInfo;
        com.garvirix.shopkeeper.database.entities.DbTransaction customTransaction = mCustomTransaction;
        java.lang.Boolean hasPartyBalanceViewPermission = mHasPartyBalanceViewPermission;
        if ((dirtyFlags & 0x3fL) != 0) {
            java.lang.String transactionDate = null;
            if (customTransaction != null) {
                transactionDate = com.garvirix.shopkeeper.utils.DateTimeUtils.toReadableDateAndTime(customTransaction.getTimestamp());
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionDate, transactionDate);
            // The chosen party's balance shows only to users allowed to see it.
            java.lang.String partyBalance = null;
            if (customer != null && androidx.databinding.ViewDataBinding.safeUnbox(hasPartyBalanceViewPermission)) {
                partyBalance = com.garvirix.shopkeeper.utils.NumberFormatter.INSTANCE.handleBigDecimal(customer.getBalance(), currencyInfo, transactionSettings);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPartyBalance, partyBalance);
            this.tvPartyBalance.setVisibility(partyBalance == null ? android.view.View.GONE : android.view.View.VISIBLE);
            this.ivRemovePartySelection.setVisibility(customer == null ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): customer
        flag 1 (0x2L): transactionSettings
        flag 2 (0x4L): currencyInfo
        flag 3 (0x8L): customTransaction
        flag 4 (0x10L): hasPartyBalanceViewPermission
        flag 5 (0x20L): null
    flag mapping end*/
}
