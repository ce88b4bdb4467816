package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one report attribute: a check box whose state is written back to the attribute.
 */
public class LayoutBottomSheetAttributeItemBindingImpl extends LayoutBottomSheetAttributeItemBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox chkAttribute;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutBottomSheetAttributeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSheetAttributeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.chkAttribute = (com.google.android.material.checkbox.MaterialCheckBox) bindings[1];
        this.chkAttribute.setTag(null);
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
        if (com.garvirix.shopkeeper.BR.reportAttribute == variableId) {
            setReportAttribute((com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider.ReportAttribute) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReportAttribute(@Nullable com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider.ReportAttribute reportAttribute) {
        this.mReportAttribute = reportAttribute;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garvirix.shopkeeper.BR.reportAttribute);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Inverse binding for reportAttribute.isChecked: a tap on the box is written back to the attribute.
    private androidx.databinding.InverseBindingListener chkAttributeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = chkAttribute.isChecked();
            com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider.ReportAttribute reportAttribute = mReportAttribute;
            if (reportAttribute != null) {
                reportAttribute.setChecked(callbackArg_0);
            }
        }
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider.ReportAttribute reportAttribute = mReportAttribute;
        if ((dirtyFlags & 0x3L) != 0) {
            boolean reportAttributeIsChecked = false;
            int reportAttributeTitleRes = 0;
            if (reportAttribute != null) {
                reportAttributeIsChecked = reportAttribute.isChecked();
                reportAttributeTitleRes = reportAttribute.getTitleRes();
            }
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkAttribute, reportAttributeIsChecked);
            if (reportAttributeTitleRes != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chkAttribute, getRoot().getContext().getString(reportAttributeTitleRes));
            }
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkAttribute, (android.widget.CompoundButton.OnCheckedChangeListener)null, chkAttributeandroidCheckedAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): reportAttribute
        flag 1 (0x2L): null
    flag mapping end*/
}
