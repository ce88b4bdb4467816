/*
 * Binds the add-transaction screen's views to two variables, a TransactionSettings and an
 * AddNewTransactionViewModel, and rebinds only the views whose source changed. Each setter stores
 * its object, ORs a bit into mDirtyFlags under a lock and requests a rebind: 0x1 for the settings,
 * 0x2 for the view model. invalidateAll sets 0x4, which marks a full refresh that also rereads the
 * barcode resource. executeBindings takes a snapshot of the mask and clears it, then reads values
 * only from the dirty sources. It turns booleans into View.VISIBLE or View.GONE and pushes text,
 * checked state, an image and visibility into the views held by the base class. Neither variable
 * is observed, so changes made inside them only show after a setter or invalidateAll is called
 * again.
 */
package com.garvirix.shopkeeper.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.utils.DataBindingAdapter;

/**
 * The views hold no state of their own; all their content comes from the two variables and one
 * boolean resource, applied in executeBindings.
 */
public class ActivityAddNewTransactionBindingImpl extends ActivityAddNewTransactionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by tag; each id maps to its slot in the bindings array, so
        // slots 16 to 21 have no binding expressions of their own.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSelectDate, 16);
        sViewsWithIds.put(R.id.fabAddNew, 17);
        sViewsWithIds.put(R.id.listProducts, 18);
        sViewsWithIds.put(R.id.tvTotalBill, 19);
        sViewsWithIds.put(R.id.tvTotalQuantity, 20);
        sViewsWithIds.put(R.id.btnNext, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView15;

    public ActivityAddNewTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an array of 22 slots; the count must
        // cover the highest slot used, 21, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched; the cast order must
        // match the base constructor's parameter order, for example slot 21 comes first because
        // btnNext is the first view parameter.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[21]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the lookup tags on the bound views once mapping has located them, so the views
        // keep no leftover binding tag.
        this.fabScanProduct.setTag(null);
        this.flCustomer.setTag(null);
        this.ivCustomer.setTag(null);
        this.lytSelectWarehouse.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.rbRetail.setTag(null);
        this.rbWholesale.setTag(null);
        this.rgSaleType.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvCustomerPhone.setTag(null);
        this.tvSelectCustomer.setTag(null);
        this.tvSelectedWarehouse.setTag(null);
        this.tvTransationDate.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if neither
        // variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the initial all-ones value; 0x4 is part of both section
                // masks, 0x5 and 0x6, so every section of executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any bit is set; only executeBindings resets the mask to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id; 75 and 81 are the same ids the two setters pass to
     * notifyPropertyChanged, and any other id returns false so the caller knows this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setTransactionSettings((com.garvirix.shopkeeper.model.TransactionSettings) variable);
        }
        else if (81 == variableId) {
            setViewModel((com.garvirix.shopkeeper.view_model.AddNewTransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransactionSettings(@Nullable com.garvirix.shopkeeper.model.TransactionSettings TransactionSettings) {
        // The field is written before the flag; OR keeps bits that are already pending, so a
        // view-model change waiting to bind is not lost when the settings change too.
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row are bound in one pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.garvirix.shopkeeper.view_model.AddNewTransactionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a setter that runs during this pass
        // sets its bit for the next pass instead of having it wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works on the same pair of
        // objects even if a setter runs meanwhile.
        com.garvirix.shopkeeper.model.TransactionSettings transactionSettings = mTransactionSettings;
        com.garvirix.shopkeeper.view_model.AddNewTransactionViewModel viewModel = mViewModel;
        java.lang.String viewModelGetTransactionDateTime = null;
        java.lang.String viewModelGetSelectedPersonThumbnail = null;
        boolean viewModelIsRetailChecked = false;
        java.lang.String viewModelGetSelectedPersonName = null;
        java.lang.String viewModelGetSelectCustomerButtonText = null;
        java.lang.String viewModelGetSelectedPersonAddress = null;
        int viewModelShowSelectedCustomerDetailsViewVisibility = 0;
        int viewModelShowSelectedCustomerDetailsViewVisibility3TrueANDROIDDRAWABLEIMGLOADINGPICSANDROIDDRAWABLEIMGLOADINGPICS = 0;
        boolean viewModelShowWholeSaleSelector = false;
        int viewModelShowWholeSaleSelectorVISIBLEGONE = 0;
        java.lang.String viewModelGetWarehouseFromTransactionTitle = null;
        int viewModelPersonPickerButtonVisibility = 0;
        com.garvirix.shopkeeper.database.entities.Party viewModelGetSelectedPerson = null;
        boolean transactionSettingsIsMultipleWarehouseEnabled = false;
        com.garvirix.shopkeeper.database.entities.WareHouse viewModelGetWarehouseFromTransaction1 = null;
        java.lang.String viewModelGetSelectedPersonPhone = null;
        boolean viewModelIsWholeSaleChecked = false;
        boolean textUtilsIsEmptyViewModelGetSelectedPersonPhone = false;
        boolean textUtilsIsEmptyViewModelGetSelectedPersonAddress = false;
        int textUtilsIsEmptyViewModelGetSelectedPersonPhoneGONEVISIBLE = 0;
        int textUtilsIsEmptyViewModelGetSelectedPersonAddressGONEVISIBLE = 0;
        boolean transactionSettingsIsTransactionCashInOutEnabled = false;
        boolean transactionSettingsIsTransactionCustomersEnabled = false;
        boolean transactionSettingsIsMultipleVendorEnabled = false;
        boolean transactionSettingsIsTransactionCustomersEnabledOrMultipleVendorEnabled = false;
        int transactionSettingsIsTransactionCustomersEnabledOrMultipleVendorEnabledVISIBLEGONE = 0;
        int transactionSettingsIsTransactionCashInOutEnabledVISIBLEGONE = 0;
        int transactionSettingsIsMultipleWarehouseEnabledVISIBLEGONE = 0;
        boolean fabScanProductResourcesGetBooleanIsBarcodeScannerEnabled = false;
        int fabScanProductResourcesGetBooleanIsBarcodeScannerEnabledVISIBLEVGONE = 0;

        // 0x5 covers the settings bit and the full-refresh bit; for example, after only
        // setViewModel the mask is 0x2, 0x2 & 0x5 is 0, and this section is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With null settings all three flags stay false, so the warehouse picker and the
                // cash in/out section end up GONE.
                if (transactionSettings != null) {
                    // read transactionSettings.isMultipleWarehouseEnabled
                    transactionSettingsIsMultipleWarehouseEnabled = transactionSettings.isMultipleWarehouseEnabled;
                    // read transactionSettings.isCashInOutEnabled()
                    transactionSettingsIsTransactionCashInOutEnabled = transactionSettings.isCashInOutEnabled();
                    // read transactionSettings.isCustomersEnabled()
                    transactionSettingsIsTransactionCustomersEnabled = transactionSettings.isCustomersEnabled();
                }
            // The branch bits such as 0x80 and 0x100 record which way each flag went in this pass;
            // of the bits set in this section, only 0x800 is read later.
            if((dirtyFlags & 0x5L) != 0) {
                if(transactionSettingsIsMultipleWarehouseEnabled) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(transactionSettingsIsTransactionCashInOutEnabled) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // Customers disabled sets 0x800, which later makes the code read
            // isMultipleVendorEnabled; when customers are enabled that read is skipped because the
            // combined result is already true.
            if((dirtyFlags & 0x5L) != 0) {
                if(transactionSettingsIsTransactionCustomersEnabled) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read transactionSettings.isMultipleWarehouseEnabled ? View.VISIBLE : View.GONE
                transactionSettingsIsMultipleWarehouseEnabledVISIBLEGONE = ((transactionSettingsIsMultipleWarehouseEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read transactionSettings.isCashInOutEnabled() ? View.VISIBLE : View.GONE
                transactionSettingsIsTransactionCashInOutEnabledVISIBLEGONE = ((transactionSettingsIsTransactionCashInOutEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full refresh sets 0x4, so the resource below is reread on invalidateAll and on
        // the first bind, never on a plain setter call.
        if ((dirtyFlags & 0x4L) != 0) {

                // read @bool/is_barcode_scanner_enabled
                fabScanProductResourcesGetBooleanIsBarcodeScannerEnabled = fabScanProduct.getResources().getBoolean(R.bool.is_barcode_scanner_enabled);
            if((dirtyFlags & 0x4L) != 0) {
                if(fabScanProductResourcesGetBooleanIsBarcodeScannerEnabled) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read @bool/is_barcode_scanner_enabled ? View.VISIBLE : View.GONE
                fabScanProductResourcesGetBooleanIsBarcodeScannerEnabledVISIBLEVGONE = ((fabScanProductResourcesGetBooleanIsBarcodeScannerEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 covers the view-model bit and the full-refresh bit, so a change to the settings
        // alone (0x1) leaves the customer, sale-type and date views untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                // read @drawable/img_loading_pics
                viewModelShowSelectedCustomerDetailsViewVisibility3TrueANDROIDDRAWABLEIMGLOADINGPICSANDROIDDRAWABLEIMGLOADINGPICS = R.drawable.img_loading_pics;

                // With a null view model the strings stay null, the booleans false and the
                // visibility ints 0; 0 equals View.VISIBLE, so the customer frame and the select
                // button still show.
                if (viewModel != null) {
                    // read viewModel.isRetailChecked()
                    viewModelIsRetailChecked = viewModel.isRetailChecked();
                    // read viewModel.getSelectCustomerButtonText(getRoot().getContext())
                    viewModelGetSelectCustomerButtonText = viewModel.getSelectCustomerButtonText(getRoot().getContext());
                    // read viewModel.getSelectedPersonViewVisibility()
                    viewModelShowSelectedCustomerDetailsViewVisibility = viewModel.getSelectedPersonViewVisibility();
                    // read viewModel.showWholeSaleSelector()
                    viewModelShowWholeSaleSelector = viewModel.showWholeSaleSelector();
                    // read viewModel.personPickerButtonVisibility()
                    viewModelPersonPickerButtonVisibility = viewModel.personPickerButtonVisibility();
                    // read viewModel.getTransactionDateTime()
                    viewModelGetTransactionDateTime = viewModel.getTransactionDateTime();
                    // read viewModel.getWarehouseFromTransaction()
                    viewModelGetWarehouseFromTransaction1 = viewModel.getWarehouseFromTransaction();
                    // read viewModel.isWholeSaleChecked()
                    viewModelIsWholeSaleChecked = viewModel.isWholeSaleChecked();
                    // read viewModel.getSelectedPerson()
                    viewModelGetSelectedPerson = viewModel.getSelectedPerson();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelShowWholeSaleSelector) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.showWholeSaleSelector() ? View.VISIBLE : View.GONE
                viewModelShowWholeSaleSelectorVISIBLEGONE = ((viewModelShowWholeSaleSelector) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // A null warehouse leaves the title null, and the warehouse text view is then given
            // null text.
            if(viewModelGetWarehouseFromTransaction1 != null) {
                // read com.garvirix.shopkeeper.database.entities.WareHouse.getTitle()
                viewModelGetWarehouseFromTransactionTitle = viewModelGetWarehouseFromTransaction1.getTitle();
            }
            // A null person leaves the phone and address null; TextUtils.isEmpty(null) is true, so
            // both rows are hidden below.
            if(viewModelGetSelectedPerson != null) {
                // read com.garvirix.shopkeeper.database.entities.Party.getThumbnail()
                viewModelGetSelectedPersonThumbnail = viewModelGetSelectedPerson.getThumbnail();
                // read com.garvirix.shopkeeper.database.entities.Party.getPhone()
                viewModelGetSelectedPersonPhone = viewModelGetSelectedPerson.getPhone();
                // read com.garvirix.shopkeeper.database.entities.Party.getName()
                viewModelGetSelectedPersonName = viewModelGetSelectedPerson.getName();
                // read com.garvirix.shopkeeper.database.entities.Party.getAddress()
                viewModelGetSelectedPersonAddress = viewModelGetSelectedPerson.getAddress();
            }
                // read TextUtils.isEmpty(phone)
                textUtilsIsEmptyViewModelGetSelectedPersonPhone = TextUtils.isEmpty(viewModelGetSelectedPersonPhone);
                // read TextUtils.isEmpty(address)
                textUtilsIsEmptyViewModelGetSelectedPersonAddress = TextUtils.isEmpty(viewModelGetSelectedPersonAddress);
            // Empty or null text hides the row: for a phone of "" isEmpty is true, so the
            // visibility is GONE, while "123" gives VISIBLE.
            if((dirtyFlags & 0x6L) != 0) {
                if(textUtilsIsEmptyViewModelGetSelectedPersonPhone) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(textUtilsIsEmptyViewModelGetSelectedPersonAddress) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read TextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyViewModelGetSelectedPersonPhoneGONEVISIBLE = ((textUtilsIsEmptyViewModelGetSelectedPersonPhone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyViewModelGetSelectedPersonAddressGONEVISIBLE = ((textUtilsIsEmptyViewModelGetSelectedPersonAddress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // This runs only when customers are disabled; for example, customers false and vendor true
        // make the OR below true, so the customer container is VISIBLE.
        if ((dirtyFlags & 0x800L) != 0) {

                if (transactionSettings != null) {
                    // read transactionSettings.isMultipleVendorEnabled()
                    transactionSettingsIsMultipleVendorEnabled = transactionSettings.isMultipleVendorEnabled();
                }
        }

        // The ternary acts as a logical OR; the container is GONE only when customers and multiple
        // vendors are both disabled, or when the settings are null.
        if ((dirtyFlags & 0x5L) != 0) {

                // read transactionSettings.isCustomersEnabled() ? true : transactionSettings.isMultipleVendorEnabled()
                transactionSettingsIsTransactionCustomersEnabledOrMultipleVendorEnabled = ((transactionSettingsIsTransactionCustomersEnabled) ? (true) : (transactionSettingsIsMultipleVendorEnabled));
            if((dirtyFlags & 0x5L) != 0) {
                if(transactionSettingsIsTransactionCustomersEnabledOrMultipleVendorEnabled) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                transactionSettingsIsTransactionCustomersEnabledOrMultipleVendorEnabledVISIBLEGONE = ((transactionSettingsIsTransactionCustomersEnabledOrMultipleVendorEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // In the apply phase each block repeats its mask test, so a pass only touches views whose
        // source was dirty.
        if ((dirtyFlags & 0x4L) != 0) {

            this.fabScanProduct.setVisibility(fabScanProductResourcesGetBooleanIsBarcodeScannerEnabledVISIBLEVGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.flCustomer.setVisibility(viewModelShowSelectedCustomerDetailsViewVisibility);
            // DataBindingAdapter.loadImage receives the thumbnail and the loading drawable twice;
            // the 0 and null arguments are passed as they stand.
            DataBindingAdapter.loadImage(this.ivCustomer, viewModelGetSelectedPersonThumbnail, viewModelShowSelectedCustomerDetailsViewVisibility3TrueANDROIDDRAWABLEIMGLOADINGPICSANDROIDDRAWABLEIMGLOADINGPICS, viewModelShowSelectedCustomerDetailsViewVisibility3TrueANDROIDDRAWABLEIMGLOADINGPICSANDROIDDRAWABLEIMGLOADINGPICS, 0, null);
            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state
            // differs, so rebinding the same value does not fire check listeners again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbRetail, viewModelIsRetailChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbWholesale, viewModelIsWholeSaleChecked);
            this.rgSaleType.setVisibility(viewModelShowWholeSaleSelectorVISIBLEGONE);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // keeps the cursor and listeners undisturbed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelGetSelectedPersonAddress);
            this.tvAddress.setVisibility(textUtilsIsEmptyViewModelGetSelectedPersonAddressGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, viewModelGetSelectedPersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerPhone, viewModelGetSelectedPersonPhone);
            this.tvCustomerPhone.setVisibility(textUtilsIsEmptyViewModelGetSelectedPersonPhoneGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectCustomer, viewModelGetSelectCustomerButtonText);
            this.tvSelectCustomer.setVisibility(viewModelPersonPickerButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedWarehouse, viewModelGetWarehouseFromTransactionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransationDate, viewModelGetTransactionDateTime);
        }
        // Applies the three settings-driven visibilities: the warehouse picker, the customer
        // container and the cash in/out section.
        if ((dirtyFlags & 0x5L) != 0) {

            this.lytSelectWarehouse.setVisibility(transactionSettingsIsMultipleWarehouseEnabledVISIBLEGONE);
            this.mboundView1.setVisibility(transactionSettingsIsTransactionCustomersEnabledOrMultipleVendorEnabledVISIBLEGONE);
            this.mboundView15.setVisibility(transactionSettingsIsTransactionCashInOutEnabledVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transactionSettings
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
