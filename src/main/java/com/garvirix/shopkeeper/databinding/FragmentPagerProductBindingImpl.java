package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one products page: the pull-to-refresh list and the empty state with its add button.
 */
public class FragmentPagerProductBindingImpl extends FragmentPagerProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.list, 3);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.lytNoProducts, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPagerProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPagerProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dinuscxj.refresh.RecyclerRefreshLayout) bindings[2]
            );
        this.btnAddNewProduct.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        if (com.garvirix.shopkeeper.BR.productTypeEnum == variableId) {
            setProductTypeEnum((com.garvirix.shopkeeper.enums.ProductTypeEnum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductTypeEnum(@Nullable com.garvirix.shopkeeper.enums.ProductTypeEnum productTypeEnum) {
        this.mProductTypeEnum = productTypeEnum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garvirix.shopkeeper.BR.productTypeEnum);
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
        com.garvirix.shopkeeper.enums.ProductTypeEnum productTypeEnum = mProductTypeEnum;
        if ((dirtyFlags & 0x3L) != 0) {
            // Services get their own wording; products and recipes are added as stock.
            int addNewText = (productTypeEnum == com.garvirix.shopkeeper.enums.ProductTypeEnum.TYPE_SERVICES)
                    ? com.garvirix.shopkeeper.R.string.add_new_service : com.garvirix.shopkeeper.R.string.add_new_stock;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddNewProduct, getRoot().getContext().getString(addNewText));
        }
    }
    /* flag mapping
        flag 0 (0x1L): productTypeEnum
        flag 1 (0x2L): null
    flag mapping end*/
}
