package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one help video row: title and short description; the whole row is clickable.
 */
public class HelpListItemBindingImpl extends HelpListItemBinding {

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
    private final android.widget.TextView tvHelpTitle;
    @NonNull
    private final android.widget.TextView tvHelpShortDes;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HelpListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HelpListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.layoutRoot.setTag(null);
        this.tvHelpTitle = (android.widget.TextView) bindings[1];
        this.tvHelpTitle.setTag(null);
        this.tvHelpShortDes = (android.widget.TextView) bindings[2];
        this.tvHelpShortDes.setTag(null);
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
        if (com.garvirix.shopkeeper.BR.helpItem == variableId) {
            setHelpItem((com.garvirix.shopkeeper.model.HelpModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelpItem(@Nullable com.garvirix.shopkeeper.model.HelpModel helpItem) {
        this.mHelpItem = helpItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garvirix.shopkeeper.BR.helpItem);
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
        com.garvirix.shopkeeper.model.HelpModel helpItem = mHelpItem;
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String helpItemTitle = null;
            java.lang.String helpItemShortDes = null;
            if (helpItem != null) {
                helpItemTitle = helpItem.getTitle();
                helpItemShortDes = helpItem.getShortDes();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHelpTitle, helpItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHelpShortDes, helpItemShortDes);
        }
    }
    /* flag mapping
        flag 0 (0x1L): helpItem
        flag 1 (0x2L): null
    flag mapping end*/
}
