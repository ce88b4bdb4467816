/*
 * Binds the transaction payment screen's views to a TransactionPaymentViewModel and a
 * NumberFormatter, and writes three edited text fields back into the view model's transaction. The
 * constructor maps the inflated layout into a 38-slot array, stores the views and calls
 * invalidateAll. Either variable's setter sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock, recomputes only the
 * values the set bits reach, and pushes them to the views. Bit 0x1 marks the formatter, 0x2 the
 * view model, and 0x4 a full rebind that also attaches the text watchers.
 */
package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.utils.NumberFormatter;
import com.garvirix.shopkeeper.view_model.TransactionPaymentViewModel;

public class ActivityTransactionPaymentBindingImpl extends ActivityTransactionPaymentBinding {

    /**
     * Null because no included binding layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no bound expression, each mapped to its slot in the bindings
        // array; that is why slots 29 to 37 are filled from these ids in the constructor and
        // passed straight to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputAdditionalCharges, 29);
        sViewsWithIds.put(R.id.radioDiscountType, 30);
        sViewsWithIds.put(R.id.inputLayoutTax, 31);
        sViewsWithIds.put(R.id.radioTaxType, 32);
        sViewsWithIds.put(R.id.etPaidNow, 33);
        sViewsWithIds.put(R.id.recyclerPaymentMethods, 34);
        sViewsWithIds.put(R.id.mediaFragmentHolder, 35);
        sViewsWithIds.put(R.id.tvNewBelance, 36);
        sViewsWithIds.put(R.id.fabSaveTransaction, 37);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * These private views come from slots 10, 18, 2, 23 to 27 and 4 of the bindings array. Unlike
     * the id-bearing views passed to the base class, they are held here and written to in
     * executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView23;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView24;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView25;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAdditionalChargesDescandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called through the text watcher attached in executeBindings when the additional-charges
        // description changes. It reads the current text as a String and looks up the transaction
        // again on each change, so the edit goes to whatever transaction the view model returns at
        // that moment.
        @Override
        public void onChange() {
            // Inverse of viewModel.transaction.additionalChargesDesc
            //         is viewModel.transaction.setAdditionalChargesDesc((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAdditionalChargesDesc);
            // localize variables for thread safety
            // viewModel.transaction
            com.garvirix.shopkeeper.database.entities.DbTransaction viewModelTransaction = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.transaction.setAdditionalChargesDesc((java.lang.String) callbackArg_0)
            boolean viewModelTransactionJavaLangObjectNull = false;
            // viewModel
            com.garvirix.shopkeeper.view_model.TransactionPaymentViewModel viewModel = mViewModel;


            // If the view model or its transaction is null, the edited text is dropped and nothing
            // is kept for later.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelTransaction = viewModel.getTransaction();

                viewModelTransactionJavaLangObjectNull = (viewModelTransaction) != (null);
                if (viewModelTransactionJavaLangObjectNull) {




                    viewModelTransaction.setAdditionalChargesDesc(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the listener above, for the description field in slot 24: its text goes
     * to setDescription.
     */
    private androidx.databinding.InverseBindingListener mboundView24androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.transaction.description
            //         is viewModel.transaction.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView24);
            // localize variables for thread safety
            // viewModel.transaction
            com.garvirix.shopkeeper.database.entities.DbTransaction viewModelTransaction = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.transaction.setDescription((java.lang.String) callbackArg_0)
            boolean viewModelTransactionJavaLangObjectNull = false;
            // viewModel
            com.garvirix.shopkeeper.view_model.TransactionPaymentViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelTransaction = viewModel.getTransaction();

                viewModelTransactionJavaLangObjectNull = (viewModelTransaction) != (null);
                if (viewModelTransactionJavaLangObjectNull) {




                    viewModelTransaction.setDescription(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back again, for the shipping address field in slot 26: its text goes to
     * setShippingAddress.
     */
    private androidx.databinding.InverseBindingListener mboundView26androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.transaction.shippingAddress
            //         is viewModel.transaction.setShippingAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView26);
            // localize variables for thread safety
            // viewModel.transaction
            com.garvirix.shopkeeper.database.entities.DbTransaction viewModelTransaction = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.transaction.setShippingAddress((java.lang.String) callbackArg_0)
            boolean viewModelTransactionJavaLangObjectNull = false;
            // viewModel
            com.garvirix.shopkeeper.view_model.TransactionPaymentViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelTransaction = viewModel.getTransaction();

                viewModelTransactionJavaLangObjectNull = (viewModelTransaction) != (null);
                if (viewModelTransactionJavaLangObjectNull) {




                    viewModelTransaction.setShippingAddress(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Check fields.
    private long mDirtyFlags = -1L;

    /**
     * Receives the views found by mapBindings, indexed by slot. The base constructor takes them in
     * its own fixed parameter order, so the slot chosen for each argument must match the layout
     * that mapBindings walked. The local field count is 0 because this binding observes no fields.
     */
    private ActivityTransactionPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioGroup) bindings[30]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioGroup) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            );
        // Clears the tags the layout uses to mark bound views, so those markers are not left on
        // the views after mapping.
        this.etAdditionalCharges.setTag(null);
        this.etAdditionalChargesDesc.setTag(null);
        this.etDiscount.setTag(null);
        this.etTax.setTag(null);
        this.inputAdditionalChargesDesc.setTag(null);
        this.inputLayoutDiscount.setTag(null);
        this.inputLayoutPaidNow.setTag(null);
        this.ivCustomer.setTag(null);
        this.lytRootPayment.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView23 = (com.google.android.material.textfield.TextInputLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.google.android.material.textfield.TextInputEditText) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.google.android.material.textfield.TextInputLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.google.android.material.textfield.TextInputEditText) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameTextinputEt.setTag(null);
        this.progLoading.setTag(null);
        this.radioDiscountFlat.setTag(null);
        this.radioDiscountPercent.setTag(null);
        this.radioTaxFlat.setTag(null);
        this.radioTaxPercent.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCurrentBill.setTag(null);
        this.tvCustomerPhone.setTag(null);
        this.tvPreviousDue.setTag(null);
        // Links the root view back to this binding; invalidateAll then schedules the first full
        // bind, so the views are filled even if no variable is ever set.
        setRootTag(root);
        invalidateAll();
    }

    public ActivityTransactionPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the slot count, indexes 0 to 37, which covers every bound view and every view
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 alone passes every mask tested in executeBindings (0x7,
            // 0x6 and 0x4), so any pending formatter or view model bits are no longer needed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the full-bind bit from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 41 and 81 are the same ids passed to notifyPropertyChanged in the two setters. Any
        // other id returns false, so the caller learns this layout has no such variable.
        boolean variableSet = true;
        if (41 == variableId) {
            setNumberFormatter((NumberFormatter) variable);
        }
        else if (81 == variableId) {
            setViewModel((TransactionPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNumberFormatter(@Nullable NumberFormatter NumberFormatter) {
        // Stores the formatter, marks bit 0x1 and asks for a rebind. With only this bit set,
        // executeBindings recomputes the five formatted amount texts and skips the view-model-only
        // work guarded by 0x6.
        this.mNumberFormatter = NumberFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TransactionPaymentViewModel ViewModel) {
        // Bit 0x2 reaches both the 0x7 and the 0x6 blocks, so setting the view model refreshes
        // every bound value except the watchers and fixed hints that only 0x4 applies. Passing the
        // same object again still forces this refresh, which is how later changes inside the view
        // model reach the screen.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, because the local field count is 0.
        // Changes inside the view model or transaction therefore do not trigger a rebind on their
        // own.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A setter called during
        // this pass then sets fresh bits and causes another rebind, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals, so the whole pass uses the same two objects even
        // if a setter runs meanwhile.
        NumberFormatter numberFormatter = mNumberFormatter;
        TransactionPaymentViewModel viewModel = mViewModel;
        // Text values stay null when their source is null, so the matching views get empty text.
        java.lang.String previousBalanceText = null;
        java.lang.String currentBillText = null;
        java.lang.String discountText = null;
        java.lang.String taxText = null;
        java.lang.String additionalChargesText = null;
        int defaultDiscountType = 0;
        int defaultTaxType = 0;
        int additionalChargesDescVisibility = 0;
        java.lang.String paidNowHint = null;
        java.lang.String discountHint = null;
        java.lang.String selectedPersonThumbnail = null;
        boolean selectedPersonAddressNotNull = false;
        int progLoadingVisibility = 0;
        java.lang.String transactionShippingAddress = null;
        java.lang.String transactionDescription = null;
        int customerPhoneVisibility = 0;
        int customerAddressVisibility = 0;
        java.lang.String selectedPersonName = null;
        java.lang.String selectedPersonPhone = null;
        java.lang.String endBalanceText = null;
        java.lang.String transactionAdditionalChargesDesc = null;
        int taxViewVisibility = 0;
        int additionalChargesViewVisibility = 0;
        int cashInOutVisibility = 0;
        java.lang.String selectedPersonAddress = null;
        int customersVisibility = 0;
        boolean discountFlatChecked = false;
        boolean discountPercentChecked = false;
        boolean taxFlatChecked = false;
        boolean taxPercentChecked = false;

        // Any set bit (0x1, 0x2 or 0x4) recomputes the formatted amounts. These also read the view
        // model, so a formatter-only change still uses the current settings, totals and
        // transaction.
        if ((dirtyFlags & 0x7L) != 0) {
            com.garvirix.shopkeeper.model.TransactionSettings transactionTypeSettings = null;
            double customerPreviousBalance = 0;
            double totalProductsCost = 0;
            com.garvirix.shopkeeper.database.entities.DbTransaction transaction = null;
            double convertedDiscountInSelectedType = 0;
            double convertedTaxInSelectedType = 0;
            double additionalCharges = 0;

            // A null view model leaves the settings and transaction null and both totals at 0.
            if (viewModel != null) {
                transactionTypeSettings = viewModel.getTransactionTypeSettings();
                customerPreviousBalance = viewModel.getCustomerPreviousBalance();
                totalProductsCost = viewModel.getTotalProductsCost();
                transaction = viewModel.getTransaction();
            }

            // Only a view model change or a full rebind reaches this block; a formatter-only
            // change skips it.
            if ((dirtyFlags & 0x6L) != 0) {
                boolean cashInOutEnabled = false;
                boolean customersEnabled = false;

                // With no settings both flags stay false. The payment layout and the customer
                // section are then hidden.
                if (transactionTypeSettings != null) {
                    cashInOutEnabled = transactionTypeSettings.isCashInOutEnabled();
                    customersEnabled = transactionTypeSettings.isCustomersEnabled();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    // Records the branch taken as extra bits in the local copy of the flags. These
                    // bits do not change which blocks below run, since those blocks test only the
                    // low three bits.
                    if (cashInOutEnabled) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (customersEnabled) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if (transaction != null) {
                    transactionAdditionalChargesDesc = transaction.getAdditionalChargesDesc();
                    transactionShippingAddress = transaction.getShippingAddress();
                    transactionDescription = transaction.getDescription();
                }
                cashInOutVisibility = cashInOutEnabled ? View.VISIBLE : View.GONE;
                // The progress bar shows exactly when the payment layout is hidden. Cash in/out
                // enabled gives the layout VISIBLE and the progress bar GONE; disabled or missing
                // settings give the reverse.
                progLoadingVisibility = cashInOutEnabled ? View.GONE : View.VISIBLE;
                customersVisibility = customersEnabled ? View.VISIBLE : View.GONE;
            }
            if (numberFormatter != null) {
                // Both amounts are formatted with the same transaction type settings used for the
                // other amounts. With no formatter, these texts stay null and the fields are
                // cleared.
                previousBalanceText = numberFormatter.handleBigDecimal(customerPreviousBalance, transactionTypeSettings);
                currentBillText = numberFormatter.handleBigDecimal(totalProductsCost, transactionTypeSettings);
            }
            // With no transaction the three values stay 0, so the discount, tax and
            // additional-charges fields show the formatter's rendering of 0.
            if (transaction != null) {
                convertedDiscountInSelectedType = transaction.getConvertedDiscountInSelectedType();
                // Only the tax conversion takes the settings; the discount conversion reads the
                // transaction alone.
                convertedTaxInSelectedType = transaction.getConvertedTaxInSelectedType(transactionTypeSettings);
                additionalCharges = transaction.getAdditionalCharges();
            }
            if (numberFormatter != null) {
                discountText = numberFormatter.handleBigDecimal(convertedDiscountInSelectedType, transactionTypeSettings);
                taxText = numberFormatter.handleBigDecimal(convertedTaxInSelectedType, transactionTypeSettings);
                additionalChargesText = numberFormatter.handleBigDecimal(additionalCharges, transactionTypeSettings);
            }

            // Second view-model-only block, which reads the display flags and the selected
            // customer.
            if ((dirtyFlags & 0x6L) != 0) {
                boolean showDescriptionOfAdditionalCharges = false;
                com.garvirix.shopkeeper.database.entities.Party selectedPerson = null;
                boolean returningProduct = false;
                boolean showAdditionalChargesView = false;
                boolean showTaxView = false;

                if (viewModel != null) {
                    defaultDiscountType = viewModel.defaultDiscountType();
                    defaultTaxType = viewModel.getDefaultTaxType();
                    // The end balance text is built with the root view's context, so it uses that
                    // context's resources.
                    endBalanceText = viewModel.getEndBalanceText(getRoot().getContext());
                    showDescriptionOfAdditionalCharges = viewModel.isShowDescriptionOfAdditionalCharges();
                    selectedPerson = viewModel.getSelectedPerson();
                    returningProduct = viewModel.isReturningProduct();
                    showAdditionalChargesView = viewModel.isShowAdditionalChargesView();
                    showTaxView = viewModel.isShowTaxView();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (showDescriptionOfAdditionalCharges) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (returningProduct) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (showAdditionalChargesView) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (showTaxView) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                additionalChargesDescVisibility = showDescriptionOfAdditionalCharges ? View.VISIBLE : View.GONE;
                // The return flow switches both labels. returningProduct true gives returned_cash
                // and deduction; false gives paid_now and claim.
                paidNowHint = returningProduct ? this.inputLayoutPaidNow.getResources().getString(R.string.returned_cash) : this.inputLayoutPaidNow.getResources().getString(R.string.paid_now);
                discountHint = this.inputLayoutDiscount.getResources().getString(returningProduct ? R.string.deduction : R.string.claim);
                additionalChargesViewVisibility = showAdditionalChargesView ? View.VISIBLE : View.GONE;
                taxViewVisibility = showTaxView ? View.VISIBLE : View.GONE;

                // With no selected person all four values stay null. The name is then cleared and
                // the phone and address rows are hidden below.
                if (selectedPerson != null) {
                    selectedPersonAddress = selectedPerson.getAddress();
                    selectedPersonThumbnail = selectedPerson.getThumbnail();
                    selectedPersonPhone = selectedPerson.getPhone();
                    selectedPersonName = selectedPerson.getName();
                }
                // The not-null test decides the not-found text later, while TextUtils.isEmpty
                // treats null and the empty string alike and decides visibility.
                selectedPersonAddressNotNull = (selectedPersonAddress) != (null);
                boolean selectedPersonAddressEmpty = android.text.TextUtils.isEmpty(selectedPersonAddress);
                boolean selectedPersonPhoneEmpty = android.text.TextUtils.isEmpty(selectedPersonPhone);
                if ((dirtyFlags & 0x6L) != 0) {
                    if (selectedPersonAddressNotNull) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (selectedPersonAddressEmpty) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (selectedPersonPhoneEmpty) {
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // For example, a null or empty phone gives GONE and any other phone gives VISIBLE.
                // The address works the same way, so a null address row is hidden even though it
                // later gets the not-found text.
                customerPhoneVisibility = selectedPersonPhoneEmpty ? View.GONE : View.VISIBLE;
                customerAddressVisibility = selectedPersonAddressEmpty ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each radio button is checked only when the view model's default type equals that
            // enum type. If a default matches neither type, both buttons of that pair are
            // unchecked.
            int flatType = com.garvirix.shopkeeper.enums.FlatOrPercentEnum.TYPE_FLAT.getType();
            int percentType = com.garvirix.shopkeeper.enums.FlatOrPercentEnum.TYPE_PERCENT.getType();
            discountFlatChecked = defaultDiscountType == flatType;
            taxFlatChecked = defaultTaxType == flatType;
            discountPercentChecked = defaultDiscountType == percentType;
            taxPercentChecked = defaultTaxType == percentType;

            // a missing address is shown as "not found"
            if (!selectedPersonAddressNotNull) {
                // Only null gets this text; an empty address keeps its empty text. In both cases
                // customerAddressVisibility hides the row.
                selectedPersonAddress = this.tvAddress.getResources().getString(R.string.not_found);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Amount fields are written on any change. These three have no inverse listener, so
            // edits in them are not copied back by this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAdditionalCharges, additionalChargesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDiscount, discountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTax, taxText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentBill, currentBillText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreviousDue, previousBalanceText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Writes the view-model-derived values, including the three two-way texts read from
            // the transaction.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAdditionalChargesDesc, transactionAdditionalChargesDesc);
            this.inputAdditionalChargesDesc.setVisibility(additionalChargesDescVisibility);
            this.inputLayoutDiscount.setHint(discountHint);
            this.inputLayoutPaidNow.setHint(paidNowHint);
            com.garvirix.shopkeeper.utils.DataBindingAdapter.loadImage(this.ivCustomer, selectedPersonThumbnail, 0, 0 , 0, null);
            this.lytRootPayment.setVisibility(cashInOutVisibility);
            this.mboundView10.setVisibility(additionalChargesViewVisibility);
            this.mboundView18.setVisibility(taxViewVisibility);
            this.mboundView2.setVisibility(customersVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, transactionDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, transactionShippingAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, endBalanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, selectedPersonName);
            // The customer name input uses the same visibility as the customer section in slot 2.
            this.nameTextinputEt.setVisibility(customersVisibility);
            this.progLoading.setVisibility(progLoadingVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioDiscountFlat, discountFlatChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioDiscountPercent, discountPercentChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioTaxFlat, taxFlatChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioTaxPercent, taxPercentChecked);
            this.tvAddress.setVisibility(customerAddressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, selectedPersonAddress);
            this.tvCustomerPhone.setVisibility(customerPhoneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerPhone, selectedPersonPhone);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when bit 0x4 is set, which is the first bind and each later invalidateAll.
            // It attaches the watchers that drive the three inverse listeners and sets the fixed
            // remarks and shipping address hints.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAdditionalChargesDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAdditionalChargesDescandroidTextAttrChanged);
            this.mboundView23.setHint(this.mboundView23.getResources().getString(R.string.remarks));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView24, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView24androidTextAttrChanged);
            this.mboundView25.setHint(this.mboundView25.getResources().getString(R.string.shipping_address));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView26, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView26androidTextAttrChanged);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): numberFormatter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
