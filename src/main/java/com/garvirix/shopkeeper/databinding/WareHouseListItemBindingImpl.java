package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one warehouse row: picture, title, address and the map, products, edit and delete actions.
 */
public class WareHouseListItemBindingImpl extends WareHouseListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.ivWareHouse, 4);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.fbMapPin, 5);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.fbProducts, 6);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.fbEdit, 7);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.fbDelete, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvWareHouseTitle;
    @NonNull
    private final android.widget.TextView tvWareHouseAddress;
    @NonNull
    private final android.widget.LinearLayout lytOptions;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WareHouseListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WareHouseListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWareHouseTitle = (android.widget.TextView) bindings[1];
        this.tvWareHouseTitle.setTag(null);
        this.tvWareHouseAddress = (android.widget.TextView) bindings[2];
        this.tvWareHouseAddress.setTag(null);
        this.lytOptions = (android.widget.LinearLayout) bindings[3];
        this.lytOptions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (com.garvirix.shopkeeper.BR.wareHouse == variableId) {
            setWareHouse((com.garvirix.shopkeeper.database.entities.WareHouse) variable);
        }
        else if (com.garvirix.shopkeeper.BR.showOptionButton == variableId) {
            setShowOptionButton((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWareHouse(@Nullable com.garvirix.shopkeeper.database.entities.WareHouse wareHouse) {
        this.mWareHouse = wareHouse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garvirix.shopkeeper.BR.wareHouse);
        super.requestRebind();
    }

    @Override
    public void setShowOptionButton(@Nullable java.lang.Boolean showOptionButton) {
        this.mShowOptionButton = showOptionButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.garvirix.shopkeeper.BR.showOptionButton);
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
        com.garvirix.shopkeeper.database.entities.WareHouse wareHouse = mWareHouse;
        java.lang.Boolean showOptionButton = mShowOptionButton;
        if ((dirtyFlags & 0x7L) != 0) {
            java.lang.String wareHouseTitle = null;
            java.lang.String wareHouseAddress = null;
            if (wareHouse != null) {
                wareHouseTitle = wareHouse.getTitle();
                wareHouseAddress = wareHouse.getAddress();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWareHouseTitle, wareHouseTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWareHouseAddress, wareHouseAddress);
            this.lytOptions.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(showOptionButton) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): wareHouse
        flag 1 (0x2L): showOptionButton
        flag 2 (0x4L): null
    flag mapping end*/
}
