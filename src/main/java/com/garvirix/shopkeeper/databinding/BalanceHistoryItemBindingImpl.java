package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one balance history row: the transaction, its time and the balance before and after it.
 */
public class BalanceHistoryItemBindingImpl extends BalanceHistoryItemBinding {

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
    private final android.widget.TextView tvTransactionType;
    @NonNull
    private final android.widget.TextView tvDateTime;
    @NonNull
    private final android.widget.TextView tvStartingBalance;
    @NonNull
    private final android.widget.TextView tvEndingBalance;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BalanceHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BalanceHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTransactionType = (android.widget.TextView) bindings[1];
        this.tvTransactionType.setTag(null);
        this.tvDateTime = (android.widget.TextView) bindings[2];
        this.tvDateTime.setTag(null);
        this.tvStartingBalance = (android.widget.TextView) bindings[3];
        this.tvStartingBalance.setTag(null);
        this.tvEndingBalance = (android.widget.TextView) bindings[4];
        this.tvEndingBalance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (com.garvirix.shopkeeper.BR.balanceDetail == variableId) {
            setBalanceDetail((com.garvirix.shopkeeper.model.BalanceDetail) variable);
        }
        else if (com.garvirix.shopkeeper.BR.context == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (com.garvirix.shopkeeper.BR.transactionSettings == variableId) {
            setTransactionSettings((com.garvirix.shopkeeper.model.TransactionSettings) variable);
        }
        else if (com.garvirix.shopkeeper.BR.numberFormatter == variableId) {
            setNumberFormatter((com.garvirix.shopkeeper.utils.NumberFormatter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBalanceDetail(@Nullable com.garvirix.shopkeeper.model.BalanceDetail balanceDetail) {
        this.mBalanceDetail = balanceDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garvirix.shopkeeper.BR.balanceDetail);
        super.requestRebind();
    }

    @Override
    public void setContext(@Nullable android.content.Context context) {
        this.mContext = context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.garvirix.shopkeeper.BR.context);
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
    public void setNumberFormatter(@Nullable com.garvirix.shopkeeper.utils.NumberFormatter numberFormatter) {
        this.mNumberFormatter = numberFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.garvirix.shopkeeper.BR.numberFormatter);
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
        com.garvirix.shopkeeper.model.BalanceDetail balanceDetail = mBalanceDetail;
        android.content.Context context = mContext;
        com.garvirix.shopkeeper.model.TransactionSettings transactionSettings = mTransactionSettings;
        com.garvirix.shopkeeper.utils.NumberFormatter numberFormatter = mNumberFormatter;
        if ((dirtyFlags & 0x1fL) != 0) {
            java.lang.String transactionTypeStr = null;
            java.lang.String dateTimeStr = null;
            java.lang.String startingBalanceStr = null;
            java.lang.String endingBalanceStr = null;
            if (balanceDetail != null) {
                if (context != null) {
                    transactionTypeStr = balanceDetail.getTransactionTypeStr(context);
                }
                if (balanceDetail.getTransaction() != null) {
                    dateTimeStr = com.garvirix.shopkeeper.utils.DateTimeUtils.toReadableDateAndTime(balanceDetail.getTransaction().getTimestamp());
                }
                if (numberFormatter != null) {
                    startingBalanceStr = numberFormatter.handleBigDecimal(balanceDetail.getStatingBalance(), transactionSettings);
                    endingBalanceStr = numberFormatter.handleBigDecimal(balanceDetail.getEndingBalance(), transactionSettings);
                }
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionType, transactionTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTime, dateTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartingBalance, startingBalanceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndingBalance, endingBalanceStr);
        }
    }
    /* flag mapping
        flag 0 (0x1L): balanceDetail
        flag 1 (0x2L): context
        flag 2 (0x4L): transactionSettings
        flag 3 (0x8L): numberFormatter
        flag 4 (0x10L): null
    flag mapping end*/
}
