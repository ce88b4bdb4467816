package com.garvirix.shopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Slot 0 is the root; the id'd views are found through sViewsWithIds.
 */
public class ActivityFiltersBindingImpl extends ActivityFiltersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.layoutSubscribeContainer, 1);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.tvSubscriptionMsg, 2);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.tvSubscribe, 3);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.recyclerReportType, 4);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.layoutDateFilters, 5);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.recyclerReportDate, 6);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.tvSelectedDateRange, 7);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.selectedCustomerContainer, 8);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.tvSelectedCustomer, 9);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.tvSelectParty, 10);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.selectedVendorContainer, 11);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.tvSelectedVendor, 12);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.tvSelectVendor, 13);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.selectInvestorContainer, 14);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.tvSelectInvestor, 15);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.tvChangeInvestor, 16);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.selectedProductContainer, 17);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.tvSelectedProduct, 18);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.tvSelectProduct, 19);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.selectedWareContainer, 20);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.tvSelectedWarehouse, 21);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.tvSelectWareHouse, 22);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.reportGroupingSection, 23);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.recyclerReportGrouping, 24);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.reportSortOptions, 25);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.recyclerSortOptions, 26);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.additionalFilterSection, 27);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.recyclerAdditionalFilter, 28);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.btnGenerateReport, 29);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.progLoading, 30);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // Dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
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
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
