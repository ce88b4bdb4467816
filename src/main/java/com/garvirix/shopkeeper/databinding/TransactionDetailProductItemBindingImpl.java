package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one product line of a transaction: the product, its quantity and its bill.
 */
public class TransactionDetailProductItemBindingImpl extends TransactionDetailProductItemBinding {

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
    private final android.widget.TextView tvProductTitle;
    @NonNull
    private final android.widget.TextView tvProductQuantity;
    @NonNull
    private final android.widget.TextView tvProductBill;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TransactionDetailProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TransactionDetailProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProductTitle = (android.widget.TextView) bindings[1];
        this.tvProductTitle.setTag(null);
        this.tvProductQuantity = (android.widget.TextView) bindings[2];
        this.tvProductQuantity.setTag(null);
        this.tvProductBill = (android.widget.TextView) bindings[3];
        this.tvProductBill.setTag(null);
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
        if (com.garvirix.shopkeeper.BR.transactionDetail == variableId) {
            setTransactionDetail((com.garvirix.shopkeeper.database.entities.TransactionDetail) variable);
        }
        else if (com.garvirix.shopkeeper.BR.transactionSettings == variableId) {
            setTransactionSettings((com.garvirix.shopkeeper.model.TransactionSettings) variable);
        }
        else if (com.garvirix.shopkeeper.BR.transactionType == variableId) {
            setTransactionType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransactionDetail(@Nullable com.garvirix.shopkeeper.database.entities.TransactionDetail transactionDetail) {
        this.mTransactionDetail = transactionDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garvirix.shopkeeper.BR.transactionDetail);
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
    public void setTransactionType(@Nullable java.lang.Integer transactionType) {
        this.mTransactionType = transactionType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.garvirix.shopkeeper.BR.transactionType);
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
        com.garvirix.shopkeeper.database.entities.TransactionDetail transactionDetail = mTransactionDetail;
        com.garvirix.shopkeeper.model.TransactionSettings transactionSettings = mTransactionSettings;
        java.lang.Integer transactionType = mTransactionType;
        if ((dirtyFlags & 0xfL) != 0) {
            java.lang.String productTitle = null;
            java.lang.String quantityStr = null;
            java.lang.String billStr = null;
            if (transactionDetail != null) {
                if (transactionDetail.getProduct() != null) {
                    productTitle = transactionDetail.getProduct().getTitle();
                }
                quantityStr = transactionDetail.getConvertedQtyWithUnitName(transactionSettings);
                billStr = transactionDetail.getTotalBillDetailString(getRoot().getContext(), transactionSettings, androidx.databinding.ViewDataBinding.safeUnbox(transactionType));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductTitle, productTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductQuantity, quantityStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductBill, billStr);
        }
    }
    /* flag mapping
        flag 0 (0x1L): transactionDetail
        flag 1 (0x2L): transactionSettings
        flag 2 (0x4L): transactionType
        flag 3 (0x8L): null
    flag mapping end*/
}
