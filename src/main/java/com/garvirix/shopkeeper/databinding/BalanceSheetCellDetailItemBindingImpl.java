package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one entry of a balance sheet cell: its title and its amount.
 */
public class BalanceSheetCellDetailItemBindingImpl extends BalanceSheetCellDetailItemBinding {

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
    private final android.widget.TextView tvKey;
    @NonNull
    private final android.widget.TextView tvValue;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BalanceSheetCellDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BalanceSheetCellDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvKey = (android.widget.TextView) bindings[1];
        this.tvKey.setTag(null);
        this.tvValue = (android.widget.TextView) bindings[2];
        this.tvValue.setTag(null);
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
        if (com.garvirix.shopkeeper.BR.balanceSheetDetail == variableId) {
            setBalanceSheetDetail((com.garvirix.shopkeeper.model.KeyValueModel) variable);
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
    public void setBalanceSheetDetail(@Nullable com.garvirix.shopkeeper.model.KeyValueModel balanceSheetDetail) {
        this.mBalanceSheetDetail = balanceSheetDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garvirix.shopkeeper.BR.balanceSheetDetail);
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
        com.garvirix.shopkeeper.model.KeyValueModel balanceSheetDetail = mBalanceSheetDetail;
        com.garvirix.shopkeeper.model.TransactionSettings transactionSettings = mTransactionSettings;
        if ((dirtyFlags & 0x7L) != 0) {
            java.lang.String balanceSheetDetailKey = null;
            java.lang.String balanceSheetDetailValue = null;
            if (balanceSheetDetail != null) {
                balanceSheetDetailKey = balanceSheetDetail.getKey();
                balanceSheetDetailValue = com.garvirix.shopkeeper.utils.NumberFormatter.INSTANCE.handleBigDecimal(balanceSheetDetail.getValue(), transactionSettings) + balanceSheetDetail.getValuePrefix();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKey, balanceSheetDetailKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, balanceSheetDetailValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): balanceSheetDetail
        flag 1 (0x2L): transactionSettings
        flag 2 (0x4L): null
    flag mapping end*/
}
