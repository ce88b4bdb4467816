package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one expense or extra income type with edit and delete buttons.
 */
public class ItemExpenseTypeBindingImpl extends ItemExpenseTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.ivEditExpense, 2);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.ivDeleteExpense, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvExpenseTitle;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemExpenseTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemExpenseTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExpenseTitle = (android.widget.TextView) bindings[1];
        this.tvExpenseTitle.setTag(null);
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
        if (com.garvirix.shopkeeper.BR.expenseType == variableId) {
            setExpenseType((com.garvirix.shopkeeper.database.entities.Party) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpenseType(@Nullable com.garvirix.shopkeeper.database.entities.Party expenseType) {
        this.mExpenseType = expenseType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garvirix.shopkeeper.BR.expenseType);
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
        com.garvirix.shopkeeper.database.entities.Party expenseType = mExpenseType;
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String expenseTypeName = null;
            if (expenseType != null) {
                expenseTypeName = expenseType.getName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpenseTitle, expenseTypeName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): expenseType
        flag 1 (0x2L): null
    flag mapping end*/
}
