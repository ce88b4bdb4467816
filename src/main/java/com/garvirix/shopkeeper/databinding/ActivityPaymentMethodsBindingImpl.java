/*
 * Binds the payment methods screen layout to its views. The constructor asks mapBindings for a
 * three-slot array of views found under the root, passes the recycler and the floating button to
 * the parent class, and keeps the root frame itself. The layout has no variables, so setVariable
 * reports every id as set without storing anything, and onFieldChange ignores every change.
 * executeBindings only clears the flag that invalidateAll set.
 */
package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garvirix.shopkeeper.R;

public class ActivityPaymentMethodsBindingImpl extends ActivityPaymentMethodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the cast used for that slot in the private constructor:
        // slot 1 is cast to RecyclerView and slot 2 to FloatingActionButton.
        sViewsWithIds.put(R.id.recyclerPaymentMethods, 1);
        sViewsWithIds.put(R.id.fabAddNew, 2);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;

    public ActivityPaymentMethodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: slot 0 holds the root frame, and slots 1 and 2 hold the two views
        // that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentMethodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // setRootTag stores this binding on the root view after the frame's tag has been cleared,
        // so the view is tied to this object.
        setRootTag(root);
        // Sets a nonzero flag and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
