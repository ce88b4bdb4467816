package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one app alert row: the alert message.
 */
public class LayoutAppAlertItemBindingImpl extends LayoutAppAlertItemBinding {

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
    private final android.widget.TextView tvAlertMessage;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutAppAlertItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutAppAlertItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.optBottomSheet.setTag(null);
        this.tvAlertMessage = (android.widget.TextView) bindings[1];
        this.tvAlertMessage.setTag(null);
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
        if (com.garvirix.shopkeeper.BR.appAlert == variableId) {
            setAppAlert((com.garvirix.shopkeeper.model.AppAlert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppAlert(@Nullable com.garvirix.shopkeeper.model.AppAlert appAlert) {
        this.mAppAlert = appAlert;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garvirix.shopkeeper.BR.appAlert);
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
        com.garvirix.shopkeeper.model.AppAlert appAlert = mAppAlert;
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String appAlertMessage = null;
            if (appAlert != null) {
                appAlertMessage = appAlert.getMessage();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlertMessage, appAlertMessage);
        }
    }
    /* flag mapping
        flag 0 (0x1L): appAlert
        flag 1 (0x2L): null
    flag mapping end*/
}
