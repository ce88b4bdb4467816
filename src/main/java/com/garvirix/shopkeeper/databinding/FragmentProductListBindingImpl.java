/*
 * Concrete binding for the product list layout: it finds ten views by id plus the root, passes
 * them to the superclass constructor, and tracks one dirty flag. executeBindings only clears that
 * flag and setVariable stores nothing, so a rebind changes no view. The binding's role is to
 * expose the views.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvirix.shopkeeper.R;

public class FragmentProductListBindingImpl extends FragmentProductListBinding  {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expandCollapse, 1);
        sViewsWithIds.put(R.id.lytChangeProductFilter, 2);
        sViewsWithIds.put(R.id.tvSelectedProductFilter, 3);
        sViewsWithIds.put(R.id.lytChangeWareHouse, 4);
        sViewsWithIds.put(R.id.tvSelectedWarehouse, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.lytNoProducts, 7);
        sViewsWithIds.put(R.id.btnAddNewProduct, 8);
        sViewsWithIds.put(R.id.fabDone, 9);
        sViewsWithIds.put(R.id.btnAddNew, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array: the root at slot 0 plus slots 1 to 10 from
        // sViewsWithIds. It must be larger than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which matches onFieldChange returning
        // false. Arguments follow the superclass parameter order, which is alphabetical by field,
        // not slot order. For example, btnAddNew comes from slot 10 and expandCollapse from slot
        // 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with flag 0 only, then schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Nothing is stored, and true is reported for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, so hasPendingBindings turns false after the first bind. No
            // view is touched.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
