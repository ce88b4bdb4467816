package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one payment account with its balance.
 */
public class ItemPaymentInfoBindingImpl extends ItemPaymentInfoBinding {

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
    private final android.widget.TextView tvPaymentTitle;
    @NonNull
    private final android.widget.TextView tvPaymentAmount;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPaymentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPaymentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPaymentTitle = (android.widget.TextView) bindings[1];
        this.tvPaymentTitle.setTag(null);
        this.tvPaymentAmount = (android.widget.TextView) bindings[2];
        this.tvPaymentAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (com.garvirix.shopkeeper.BR.paymentMethod == variableId) {
            setPaymentMethod((com.garvirix.shopkeeper.database.entities.PaymentMethod) variable);
        }
        else if (com.garvirix.shopkeeper.BR.currencyInfo == variableId) {
            setCurrencyInfo((com.garvirix.shopkeeper.model.CurrencyInfo) variable);
        }
        else if (com.garvirix.shopkeeper.BR.transactionSettings == variableId) {
            setTransactionSettings((com.garvirix.shopkeeper.model.TransactionSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentMethod(@Nullable com.garvirix.shopkeeper.database.entities.PaymentMethod paymentMethod) {
        this.mPaymentMethod = paymentMethod;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garvirix.shopkeeper.BR.paymentMethod);
        super.requestRebind();
    }

    @Override
    public void setCurrencyInfo(@Nullable com.garvirix.shopkeeper.model.CurrencyInfo currencyInfo) {
        this.mCurrencyInfo = currencyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.garvirix.shopkeeper.BR.currencyInfo);
        super.requestRebind();
    }

    @Override
    public void setTransactionSettings(@Nullable com.garvirix.shopkeeper.model.TransactionSettings transactionSettings) {
        this.mTransactionSettings = transactionSettings;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.garvirix.shopkeeper.BR.transactionSettings);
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
        com.garvirix.shopkeeper.database.entities.PaymentMethod paymentMethod = mPaymentMethod;
        com.garvirix.shopkeeper.model.CurrencyInfo currencyInfo = mCurrencyInfo;
        com.garvirix.shopkeeper.model.TransactionSettings transactionSettings = mTransactionSettings;
        if ((dirtyFlags & 0xfL) != 0) {
            java.lang.String paymentMethodTitle = null;
            java.lang.String paymentMethodAmount = null;
            if (paymentMethod != null) {
                paymentMethodTitle = paymentMethod.getTitle();
                paymentMethodAmount = com.garvirix.shopkeeper.utils.NumberFormatter.INSTANCE.handleBigDecimal(paymentMethod.getAmount(), currencyInfo, transactionSettings);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentTitle, paymentMethodTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentAmount, paymentMethodAmount);
        }
    }
    /* flag mapping
        flag 0 (0x1L): paymentMethod
        flag 1 (0x2L): currencyInfo
        flag 2 (0x4L): transactionSettings
        flag 3 (0x8L): null
    flag mapping end*/
}
