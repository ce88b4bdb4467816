/*
 * Shows the tab title string in tvTabTitle. The constructor maps the root FrameLayout and the text
 * view from the bindings array and schedules a full rebind. setTabTitle stores the string, sets
 * dirty bit 0x1 and requests a rebind. executeBindings writes the current title when either that
 * bit or the full-rebind bit 0x2 is set. mDirtyFlags, read and cleared under the binding's own
 * lock, carries the pending work between the setter and the rebind pass.
 */
package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TabItemReceiptBindingImpl extends TabItemReceiptBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final FrameLayout mboundView0;

    public TabItemReceiptBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size is 2: slot 0 is the root FrameLayout and slot 1 is the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TabItemReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTabTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to 0x2 alone; executeBindings tests with 0x3, so this bit
                // forces the title to be rewritten.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 70 sets the title; a value that is not a String fails the cast with
        // ClassCastException.
        if (70 == variableId) {
            setTabTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabTitle(String TabTitle) {
        this.mTabTitle = TabTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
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
            // The flags are copied and cleared under the lock, so a title set during this pass
            // schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tabTitle = mTabTitle;
        // For example, after setTabTitle the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text
        // is updated; a null title is passed to setText unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvTabTitle, tabTitle);
        }
    }
    /**
     * Starts with every bit set, so a binding is pending before invalidateAll narrows the flags to
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
