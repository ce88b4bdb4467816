package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the cart page of a new transaction: party, date, warehouse, price type, product search and the cart with its totals.
 */
public class FragmentAddNewTransactionBindingImpl extends FragmentAddNewTransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.partyAutoCompleteTextView, 8);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.ivRemovePartySelection, 9);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.flChangeDate, 10);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.lytSelectWarehouse, 11);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.productAutoCompleteTextView, 12);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.fabScanProduct, 13);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.fabSelectProduct, 14);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.listProducts, 15);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.tvTotalQuantity, 16);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.tvTotalBill, 17);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.btnNext, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvTransactionDate;
    @NonNull
    private final android.widget.TextView tvSelectedPartyName;
    @NonNull
    private final android.widget.TextView tvSelectedWarehouse;
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton rbRetail;
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton rbWholesale;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAddNewTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentAddNewTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[12]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        this.btnSelectParty.setTag(null);
        this.rgSaleType.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTransactionDate = (android.widget.TextView) bindings[1];
        this.tvTransactionDate.setTag(null);
        this.tvSelectedPartyName = (android.widget.TextView) bindings[2];
        this.tvSelectedPartyName.setTag(null);
        this.tvSelectedWarehouse = (android.widget.TextView) bindings[3];
        this.tvSelectedWarehouse.setTag(null);
        this.rbRetail = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4];
        this.rbRetail.setTag(null);
        this.rbWholesale = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5];
        this.rbWholesale.setTag(null);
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
        else if (com.garvirix.shopkeeper.BR.transactionSettings == variableId) {
            setTransactionSettings((com.garvirix.shopkeeper.model.TransactionSettings) variable);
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
    public void setTransactionSettings(@Nullable com.garvirix.shopkeeper.model.TransactionSettings transactionSettings) {
        this.mTransactionSettings = transactionSettings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.garvirix.shopkeeper.BR.transactionSettings);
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
        com.garvirix.shopkeeper.model.TransactionSettings transactionSettings = mTransactionSettings;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                android.content.Context context = getRoot().getContext();
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionDate, viewModel.getTransactionDateTime());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSelectParty, viewModel.getSelectCustomerButtonText(context));
                this.btnSelectParty.setVisibility(viewModel.personPickerButtonVisibility());
                java.lang.String partyName = viewModel.getSelectedPerson() != null ? viewModel.getSelectedPerson().getName() : null;
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedPartyName, partyName);
                this.tvSelectedPartyName.setVisibility(viewModel.getSelectedPersonViewVisibility());
                this.ivRemovePartySelection.setVisibility(partyName == null ? android.view.View.GONE : android.view.View.VISIBLE);
                this.rgSaleType.setVisibility(viewModel.showWholeSaleSelector() ? android.view.View.VISIBLE : android.view.View.GONE);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbRetail, viewModel.isRetailChecked());
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbWholesale, viewModel.isWholeSaleChecked());
                java.lang.String warehouseTitle = viewModel.getWarehouseFromTransaction() != null ? viewModel.getWarehouseFromTransaction().getTitle() : null;
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedWarehouse, warehouseTitle);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): transactionSettings
        flag 2 (0x4L): null
    flag mapping end*/
}
