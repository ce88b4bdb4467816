package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one additional report filter: a check box labelled from the filter.
 */
public class ItemAdditionalFilterBindingImpl extends ItemAdditionalFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAdditionalFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAdditionalFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[0]
            );
        this.chkAdditionalFilter.setTag(null);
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
        if (com.garvirix.shopkeeper.BR.model == variableId) {
            setModel((com.garvirix.shopkeeper.model.ReportAdditionalFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.garvirix.shopkeeper.model.ReportAdditionalFilter model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garvirix.shopkeeper.BR.model);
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
        com.garvirix.shopkeeper.model.ReportAdditionalFilter model = mModel;
        if ((dirtyFlags & 0x3L) != 0) {
            boolean modelIsChecked = false;
            int modelTitle = 0;
            if (model != null) {
                modelIsChecked = model.isChecked();
                modelTitle = model.getTitleRes();
            }
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkAdditionalFilter, modelIsChecked);
            if (modelTitle != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chkAdditionalFilter, getRoot().getContext().getString(modelTitle));
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
