/*
 * Binds one date filter row, where a single CheckBox is both the root view and the only bound
 * view. setModel stores a ReportDateFilter, sets a dirty bit and requests a rebind.
 * executeBindings then applies the model's checked state and the text of its title resource to the
 * checkbox. mDirtyFlags is shared between the setter and the binding pass, and it is read or
 * written only under the lock.
 */
package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDateFilterBindingImpl extends ItemDateFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemDateFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot, because the checkbox at index 0 is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDateFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[0]
            );
        this.checkFilter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. executeBindings tests 0x3, so the first pass
                // sets the checkbox from the current model, or from the false and null defaults if
                // there is none.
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
        // Id 40 matches the id setModel reports. Other ids return false, and a value of another
        // type fails the cast.
        if (40 == variableId) {
            setModel((com.garvirix.shopkeeper.model.report_models.ReportDateFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.garvirix.shopkeeper.model.report_models.ReportDateFilter Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a new model; setting the same object again still rebinds both the
            // checked state and the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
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
            // Taking and clearing the flags together keeps any bit set during this pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvirix.shopkeeper.model.report_models.ReportDateFilter model = mModel;
        boolean modelIsChecked = false;
        int modelTitleRes = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelTitleRes = null;

        // Either bit in 0x3 reaches this block, since setModel sets 0x1 and invalidateAll sets
        // 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // titleRes must name a string resource. With a null model, checked stays false and
                // the label stays null, as getString is only called for a model.
                if (model != null) {
                    // read model.isChecked
                    modelIsChecked = model.isChecked();
                    // read model.titleRes
                    modelTitleRes = model.getTitleRes();
                }


                // read the string resource model.titleRes
                if (model != null) {
                    // The title is resolved through the root view's context, so the text comes
                    // from that context's resources.
                    androidxDatabindingViewDataBindingSafeUnboxModelTitleRes = getRoot().getContext().getString(modelTitleRes);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The checked state is applied before the text, and both calls target the same
            // checkbox, which is also the root view.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkFilter, modelIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkFilter, androidxDatabindingViewDataBindingSafeUnboxModelTitleRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
