package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one cell of the grid options sheet: the option icon over its title.
 */
public class LayoutBottomSheetGridItemBindingImpl extends LayoutBottomSheetGridItemBinding {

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
    private final android.widget.ImageView ivMenuIcon;
    @NonNull
    private final android.widget.TextView tvMenuTitle;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutBottomSheetGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSheetGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.optBottomSheet.setTag(null);
        this.ivMenuIcon = (android.widget.ImageView) bindings[1];
        this.ivMenuIcon.setTag(null);
        this.tvMenuTitle = (android.widget.TextView) bindings[2];
        this.tvMenuTitle.setTag(null);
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
        if (com.garvirix.shopkeeper.BR.menuItem == variableId) {
            setMenuItem((com.garvirix.shopkeeper.model.OptionMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuItem(@Nullable com.garvirix.shopkeeper.model.OptionMenu menuItem) {
        this.mMenuItem = menuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garvirix.shopkeeper.BR.menuItem);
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
        com.garvirix.shopkeeper.model.OptionMenu menuItem = mMenuItem;
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String menuItemOptionTitle = null;
            int menuItemMenuIcon = 0;
            if (menuItem != null) {
                menuItemOptionTitle = menuItem.getOptionTitle();
                menuItemMenuIcon = androidx.databinding.ViewDataBinding.safeUnbox(menuItem.getMenuIcon());
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuTitle, menuItemOptionTitle);
            if (menuItemMenuIcon != 0) {
                this.ivMenuIcon.setImageResource(menuItemMenuIcon);
            } else {
                this.ivMenuIcon.setImageDrawable(null);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): menuItem
        flag 1 (0x2L): null
    flag mapping end*/
}
