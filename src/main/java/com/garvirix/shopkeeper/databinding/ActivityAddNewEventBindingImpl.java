/*
 * Wires the add-event screen's views to an AddNewRecordViewModel. The constructor locates twenty
 * views, hands most of them to the parent binding, clears their lookup tags and marks everything
 * dirty. executeBindings then copies the view model's party, transaction and visibility values
 * onto those views. Setters and invalidateAll record what changed as bits in mDirtyFlags and ask
 * for a rebind. executeBindings takes and clears those bits under a lock and updates views only
 * when the view-model bit or the full-refresh bit is set. Transaction settings are accepted
 * through setVariable, but no view reads them here.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAddNewEventBindingImpl extends ActivityAddNewEventBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for that argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 to 19 of the bindings array. Slots 0 to 8 hold views found by their
     * binding tags rather than by id, which is why the constructor reads both ranges from the same
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.layoutRecordType, 9);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.recordType, 10);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.partyAutoCompleteTextView, 11);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.btnSelectParty, 12);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.ivRemovePartySelection, 13);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.tiDateTime, 14);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.tiDescription, 15);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.tiRemindDateTime, 16);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.taskState, 17);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.flFragmentHolder, 18);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.fabSave, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The view in slot 1 is shown or hidden straight from viewModel.partySelectionVisibility.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * The layout in slot 7 is visible only when the transaction type equals the cash-reminder
     * type; otherwise it is GONE.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;

    /**
     * Passes 20 as the slot count, which is the highest index used (19) plus one; adding views to
     * the layout means changing this count and the id map together.
     */
    public ActivityAddNewEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must match the view class at that slot in the layout, or construction throws
     * ClassCastException. The arguments must also follow the parent constructor's parameter order.
     * The local field count is 0, so no observable fields are tracked and onFieldChange has
     * nothing to handle.
     */
    private ActivityAddNewEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.AutoCompleteTextView) bindings[11]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[10]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing these tags removes the binding markers that mapBindings used to find the views,
        // so no leftover tag stays on them.
        this.etPromisedAmount.setTag(null);
        this.flCustomer.setTag(null);
        this.ivCustomer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvCustomerPhone.setTag(null);
        // Records this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks every binding dirty so the first pass shows view-model values. With no view model
        // set yet, that pass shows defaults, for example "0.0" in etPromisedAmount.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing them, leaving only 0x4, the full-refresh bit. The
     * field starts with all bits set, but the constructor's call here narrows it at once. Because
     * executeBindings tests 0x6, this bit alone refreshes every view, just as a view-model change
     * (0x2) does.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit remains, that is, between a setter or invalidateAll
     * and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 75 goes to setTransactionSettings and 81 to
     * setViewModel. Any other id returns false and changes nothing. A value of the wrong class for
     * a matching id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setTransactionSettings((com.garvirix.shopkeeper.model.TransactionSettings) variable);
        }
        else if (81 == variableId) {
            setViewModel((com.garvirix.shopkeeper.view_model.AddNewRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the settings; no dirty bit is set and no rebind is requested, because
     * executeBindings never reads mTransactionSettings.
     */
    @Override
    public void setTransactionSettings(@Nullable com.garvirix.shopkeeper.model.TransactionSettings TransactionSettings) {
        this.mTransactionSettings = TransactionSettings;
    }
    /**
     * The field is written before the dirty bit is set, so the rebind requested afterwards reads
     * the new model. notifyPropertyChanged(81) then tells listeners on this binding that the view
     * model changed.
     */
    @Override
    public void setViewModel(@Nullable com.garvirix.shopkeeper.view_model.AddNewRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    /**
     * Computes every displayed value from one snapshot of mViewModel held in a local, so a
     * setViewModel call partway through cannot mix values from two models in one pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a setter running during
        // this pass leaves fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.transaction.totalPaid
        double viewModelTransactionTotalPaid = 0.0;
        // viewModel.selectedPersonViewVisibility
        int viewModelSelectedPersonViewVisibility = 0;
        // viewModel.partySelectionVisibility
        int viewModelPartySelectionVisibility = 0;
        // viewModel.transaction.transactionType
        int viewModelTransactionTransactionType = 0;
        // viewModel.selectedPerson.thumbnail
        java.lang.String viewModelSelectedPersonThumbnail = null;
        // viewModel.selectedPerson.phone
        java.lang.String viewModelSelectedPersonPhone = null;
        // viewModel.transaction
        com.garvirix.shopkeeper.database.entities.DbTransaction viewModelTransaction = null;
        // viewModel
        com.garvirix.shopkeeper.view_model.AddNewRecordViewModel viewModel = mViewModel;
        // TransactionTypeEnum.TRANSACTION_TYPE_CASH_REMINDER.getType()
        int cashReminderType = 0;
        // viewModelTransactionTransactionType == cashReminderType
        boolean isCashReminder = false;
        // viewModel.selectedPerson
        com.garvirix.shopkeeper.database.entities.Party viewModelSelectedPerson = null;
        // viewModel.selectedPerson.address
        java.lang.String viewModelSelectedPersonAddress = null;
        // viewModel.selectedPerson.name
        java.lang.String viewModelSelectedPersonName = null;
        // isCashReminder ? View.VISIBLE : View.GONE
        int cashReminderVisibility = 0;
        // TextUtils.isEmpty(viewModelSelectedPersonPhone)
        boolean viewModelSelectedPersonPhoneTextUtilsIsEmptyViewModelSelectedPersonPhone = false;
        // TextUtils.isEmpty(viewModelSelectedPersonAddress)
        boolean viewModelSelectedPersonAddressTextUtilsIsEmptyViewModelSelectedPersonAddress = false;
        // TextUtils.isEmpty(viewModelSelectedPersonPhone) ? View.GONE : View.VISIBLE
        int viewModelSelectedPersonPhoneTextUtilsIsEmptyViewModelSelectedPersonPhone1ViewGONEViewVISIBLE = 0;
        // String.valueOf(viewModelTransactionTotalPaid)
        java.lang.String viewModelTransactionTotalPaidJavaLangStringValueOfViewModelTransactionTotalPaid = null;
        // TextUtils.isEmpty(viewModelSelectedPersonAddress) ? View.GONE : View.VISIBLE
        int viewModelSelectedPersonAddressTextUtilsIsEmptyViewModelSelectedPersonAddressViewGONEViewVISIBLE = 0;

        // Both the view-model bit (0x2) and the full-refresh bit (0x4) lead here. Every value read
        // below falls back to its default when the view model, its transaction or its selected
        // person is null; for example, a null person yields null name, phone, address and
        // thumbnail.
        if ((dirtyFlags & 0x6L) != 0) {
                // read TransactionTypeEnum.TRANSACTION_TYPE_CASH_REMINDER.getType()
                cashReminderType = com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_CASH_REMINDER.getType();

            // Both visibility values stay 0 when there is no view model, and 0 equals
            // View.VISIBLE, so flCustomer and the party-selection frame are then shown.
            if (viewModel != null) {
                // read viewModel.selectedPersonViewVisibility
                viewModelSelectedPersonViewVisibility = viewModel.getSelectedPersonViewVisibility();
                // read viewModel.transaction
                viewModelTransaction = viewModel.getTransaction();
                // read viewModel.selectedPerson
                viewModelSelectedPerson = viewModel.getSelectedPerson();
                // read viewModel.partySelectionVisibility
                viewModelPartySelectionVisibility = viewModel.getPartySelectionVisibility();
            }
            // Without a transaction, the type stays 0 and totalPaid stays 0.0, so the amount field
            // shows "0.0".
            if (viewModelTransaction != null) {
                // read viewModel.transaction.transactionType
                viewModelTransactionTransactionType = viewModelTransaction.getTransactionType();
                // read viewModel.transaction.totalPaid
                viewModelTransactionTotalPaid = viewModelTransaction.getTotalPaid();
            }
            if (viewModelSelectedPerson != null) {
                // read viewModel.selectedPerson.thumbnail
                viewModelSelectedPersonThumbnail = viewModelSelectedPerson.getThumbnail();
                // read viewModel.selectedPerson.phone
                viewModelSelectedPersonPhone = viewModelSelectedPerson.getPhone();
                // read viewModel.selectedPerson.name
                viewModelSelectedPersonName = viewModelSelectedPerson.getName();
                // read viewModel.selectedPerson.address
                viewModelSelectedPersonAddress = viewModelSelectedPerson.getAddress();
            }

                // TextUtils.isEmpty, used just below, is true for both null and "", so a party
                // with phone "" hides tvCustomerPhone exactly as one with no phone does; the
                // address works the same way.
                isCashReminder = (viewModelTransactionTransactionType) == (cashReminderType);
                // read String.valueOf(viewModelTransactionTotalPaid)
                viewModelTransactionTotalPaidJavaLangStringValueOfViewModelTransactionTotalPaid = java.lang.String.valueOf(viewModelTransactionTotalPaid);
                // read TextUtils.isEmpty(viewModelSelectedPersonPhone)
                viewModelSelectedPersonPhoneTextUtilsIsEmptyViewModelSelectedPersonPhone = android.text.TextUtils.isEmpty(viewModelSelectedPersonPhone);
                // read TextUtils.isEmpty(viewModelSelectedPersonAddress)
                viewModelSelectedPersonAddressTextUtilsIsEmptyViewModelSelectedPersonAddress = android.text.TextUtils.isEmpty(viewModelSelectedPersonAddress);
            if ((dirtyFlags & 0x6L) != 0) {
                if (isCashReminder) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelSelectedPersonPhoneTextUtilsIsEmptyViewModelSelectedPersonPhone) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelSelectedPersonAddressTextUtilsIsEmptyViewModelSelectedPersonAddress) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read isCashReminder ? View.VISIBLE : View.GONE
                cashReminderVisibility = ((isCashReminder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(viewModelSelectedPersonPhone) ? View.GONE : View.VISIBLE
                viewModelSelectedPersonPhoneTextUtilsIsEmptyViewModelSelectedPersonPhone1ViewGONEViewVISIBLE = ((viewModelSelectedPersonPhoneTextUtilsIsEmptyViewModelSelectedPersonPhone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(viewModelSelectedPersonAddress) ? View.GONE : View.VISIBLE
                viewModelSelectedPersonAddressTextUtilsIsEmptyViewModelSelectedPersonAddressViewGONEViewVISIBLE = ((viewModelSelectedPersonAddressTextUtilsIsEmptyViewModelSelectedPersonAddress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All views are written in one pass when either bit is set. For example, totalPaid 150.5
        // shows "150.5" in etPromisedAmount, an empty address leaves tvAddress GONE, and a
        // non-empty phone makes tvCustomerPhone VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPromisedAmount, viewModelTransactionTotalPaidJavaLangStringValueOfViewModelTransactionTotalPaid);
            this.flCustomer.setVisibility(viewModelSelectedPersonViewVisibility);
            // Passes the thumbnail string, which may be null, to the app's
            // DataBindingAdapter.loadImage, with img_loading_pics supplied for both drawable
            // arguments.
            com.garvirix.shopkeeper.utils.DataBindingAdapter.loadImage(this.ivCustomer, viewModelSelectedPersonThumbnail, com.garvirix.shopkeeper.R.drawable.img_loading_pics, com.garvirix.shopkeeper.R.drawable.img_loading_pics, 0, null);
            this.mboundView1.setVisibility(viewModelPartySelectionVisibility);
            this.mboundView7.setVisibility(cashReminderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelSelectedPersonAddress);
            this.tvAddress.setVisibility(viewModelSelectedPersonAddressTextUtilsIsEmptyViewModelSelectedPersonAddressViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, viewModelSelectedPersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerPhone, viewModelSelectedPersonPhone);
            this.tvCustomerPhone.setVisibility(viewModelSelectedPersonPhoneTextUtilsIsEmptyViewModelSelectedPersonPhone1ViewGONEViewVISIBLE);
        }
    }

    /**
     * Always returns false, because with zero local fields there is no observed object whose
     * change could need a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
