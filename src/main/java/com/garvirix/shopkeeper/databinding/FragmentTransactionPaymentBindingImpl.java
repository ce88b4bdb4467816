package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the transaction payment page: bill, previous due, paid now, discount, charges, tax, new balance and payment account.
 */
public class FragmentTransactionPaymentBindingImpl extends FragmentTransactionPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.tvCurrentBill, 7);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.tvPreviousDue, 8);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.tvNewBelance, 9);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.etPaidNow, 10);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.etDiscount, 11);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.etAdditionalCharges, 12);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.etTax, 13);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.radioDiscountType, 14);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.radioTaxType, 15);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.recyclerPaymentMethods, 16);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.fabSaveTransaction, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout lytAdditionalCharges;
    @NonNull
    private final android.widget.LinearLayout lytTax;
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton radioDiscountFlat;
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton radioTaxFlat;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTransactionPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[14]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.radioDiscountPercent.setTag(null);
        this.radioTaxPercent.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.lytAdditionalCharges = (android.widget.LinearLayout) bindings[1];
        this.lytAdditionalCharges.setTag(null);
        this.lytTax = (android.widget.LinearLayout) bindings[2];
        this.lytTax.setTag(null);
        this.radioDiscountFlat = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3];
        this.radioDiscountFlat.setTag(null);
        this.radioTaxFlat = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4];
        this.radioTaxFlat.setTag(null);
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
        if (com.garvirix.shopkeeper.BR.viewModel == variableId) {
            setViewModel((com.garvirix.shopkeeper.view_model.AddNewTransactionViewModelRv1) variable);
        }
        else if (com.garvirix.shopkeeper.BR.numberFormatter == variableId) {
            setNumberFormatter((com.garvirix.shopkeeper.utils.NumberFormatter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvirix.shopkeeper.view_model.AddNewTransactionViewModelRv1 viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garvirix.shopkeeper.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setNumberFormatter(@Nullable com.garvirix.shopkeeper.utils.NumberFormatter numberFormatter) {
        this.mNumberFormatter = numberFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.garvirix.shopkeeper.BR.numberFormatter);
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
        com.garvirix.shopkeeper.view_model.AddNewTransactionViewModelRv1 viewModel = mViewModel;
        com.garvirix.shopkeeper.utils.NumberFormatter numberFormatter = mNumberFormatter;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                this.lytAdditionalCharges.setVisibility(viewModel.isShowAdditionalChargesView() ? android.view.View.VISIBLE : android.view.View.GONE);
                this.lytTax.setVisibility(viewModel.isShowTaxView() ? android.view.View.VISIBLE : android.view.View.GONE);
                boolean discountPercent = viewModel.defaultDiscountType() == com.garvirix.shopkeeper.enums.FlatOrPercentEnum.TYPE_PERCENT.getType();
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioDiscountPercent, discountPercent);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioDiscountFlat, !discountPercent);
                boolean taxPercent = viewModel.getDefaultTaxType() == com.garvirix.shopkeeper.enums.FlatOrPercentEnum.TYPE_PERCENT.getType();
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioTaxPercent, taxPercent);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioTaxFlat, !taxPercent);
                if (numberFormatter != null) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentBill, numberFormatter.handleBigDecimal(viewModel.getTotalProductsCost(), viewModel.getTransactionTypeSettings()));
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreviousDue, numberFormatter.handleBigDecimal(viewModel.getCustomerPreviousBalance(), viewModel.getTransactionTypeSettings()));
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): numberFormatter
        flag 2 (0x4L): null
    flag mapping end*/
}
