package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one key and value row.
 */
public class ItemKeyValueBindingImpl extends ItemKeyValueBinding {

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

    public ItemKeyValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemKeyValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        if (com.garvirix.shopkeeper.BR.keyValueModel == variableId) {
            setKeyValueModel((com.garvirix.shopkeeper.model.KeyValue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyValueModel(@Nullable com.garvirix.shopkeeper.model.KeyValue keyValueModel) {
        this.mKeyValueModel = keyValueModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garvirix.shopkeeper.BR.keyValueModel);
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
        com.garvirix.shopkeeper.model.KeyValue keyValueModel = mKeyValueModel;
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String keyValueModelKey = null;
            java.lang.String keyValueModelValue = null;
            if (keyValueModel != null) {
                keyValueModelKey = keyValueModel.getKey();
                keyValueModelValue = keyValueModel.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKey, keyValueModelKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, keyValueModelValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): keyValueModel
        flag 1 (0x2L): null
    flag mapping end*/
}
