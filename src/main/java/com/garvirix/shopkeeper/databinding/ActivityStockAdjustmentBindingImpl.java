package com.garvirix.shopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the adjustment date from the bound transaction; everything else is driven by the activity.
 */
public class ActivityStockAdjustmentBindingImpl extends ActivityStockAdjustmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.changeData, 2);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.rgStockAdjust, 3);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.rbIncrease, 4);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.rbReduce, 5);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.rbStockTransfer, 6);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.lytWarehouseFrom, 7);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.inputLayoutWareFrom, 8);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.warehouseFromAutocompleteTextView, 9);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.etWareHouseFrom, 10);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.btnSelectWarehouseFrom, 11);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.lytToWarehouse, 12);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.inputLayoutWarehouseTo, 13);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.warehouseToAutoCompleteView, 14);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.etWareHouseTo, 15);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.btnSelectWarehouseTo, 16);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.lytSelectProducts, 17);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.productAutoCompleteTextView, 18);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.recyclerProducts, 19);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.layoutRemarks, 20);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.etStockAdjustmentRemarks, 21);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.btnSave, 22);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.fabScanProduct, 23);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.fabSelectProduct, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // Dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityStockAdjustmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityStockAdjustmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[23]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[18]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (android.widget.AutoCompleteTextView) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        if (20 == variableId) {
            setDbTransaction((com.garvirix.shopkeeper.database.entities.DbTransaction) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDbTransaction(@Nullable com.garvirix.shopkeeper.database.entities.DbTransaction DbTransaction) {
        this.mDbTransaction = DbTransaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
        com.garvirix.shopkeeper.database.entities.DbTransaction dbTransaction = mDbTransaction;
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, com.garvirix.shopkeeper.utils.CommonMethods.convertInReadableFormat(dbTransaction != null ? dbTransaction.getTimestamp() : null));
        }
    }
    /* flag mapping
        flag 0 (0x1L): dbTransaction
        flag 1 (0x2L): null
    flag mapping end*/
}
