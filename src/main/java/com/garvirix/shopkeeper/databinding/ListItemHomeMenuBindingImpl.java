/*
 * Binds a home-menu row. setOptionMenu stores the entry, sets bit 0 of mDirtyFlags and asks for a
 * rebind. executeBindings then clears the bits and writes the entry's icon resource and title into
 * the two views. The constructor maps three views, clears their tags and calls invalidateAll, so
 * the first pass fills both views. Every read and write of mDirtyFlags after construction happens
 * under the instance lock.
 */
package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemHomeMenuBindingImpl extends ListItemHomeMenuBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemHomeMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the ConstraintLayout root, 1 the icon and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemHomeMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivMenuIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMenuTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-refresh bit. The field also starts as all ones, so a pass is
                // already pending from construction.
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
        // 43 is the id setOptionMenu passes to notifyPropertyChanged, and every other id returns
        // false.
        if (43 == variableId) {
            setOptionMenu((com.garvirix.shopkeeper.model.OptionMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptionMenu(@Nullable com.garvirix.shopkeeper.model.OptionMenu OptionMenu) {
        this.mOptionMenu = OptionMenu;
        synchronized(this) {
            // Bit 0 falls under the 0x3 mask, so a new entry re-sets both the icon and the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered, so no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so a setOptionMenu call made
        // during binding leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer optionMenuMenuIcon = null;
        com.garvirix.shopkeeper.model.OptionMenu optionMenu = mOptionMenu;
        int androidxDatabindingViewDataBindingSafeUnboxOptionMenuMenuIcon = 0;
        java.lang.String optionMenuTitleGetRootGetContext = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves the icon and the title null. safeUnbox then turns the null
                // icon into 0, so setImageResource receives 0 and the title view gets null.
                if (optionMenu != null) {
                    // read optionMenu.menuIcon
                    optionMenuMenuIcon = optionMenu.getMenuIcon();
                    // read optionMenu.title(getRoot().getContext())
                    optionMenuTitleGetRootGetContext = optionMenu.getTitle(getRoot().getContext());
                }


                // read safeUnbox(optionMenu.menuIcon)
                androidxDatabindingViewDataBindingSafeUnboxOptionMenuMenuIcon = androidx.databinding.ViewDataBinding.safeUnbox(optionMenuMenuIcon);
        }
        // Uses the same 0x3 mask as above, so both views are written together whether the entry
        // changed or a full refresh was requested.
        if ((dirtyFlags & 0x3L) != 0) {

            com.garvirix.shopkeeper.utils.DataBindingAdapters.setImageResource(this.ivMenuIcon, androidxDatabindingViewDataBindingSafeUnboxOptionMenuMenuIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuTitle, optionMenuTitleGetRootGetContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): optionMenu
        flag 1 (0x2L): null
    flag mapping end*/
}
