/*
 * Binds a bottom-sheet filter dialog's views to two model objects. A TransactionSettings decides
 * which groups of sections are shown, and an AppliedFilters supplies the field texts, check box
 * states and date-type radio states. Setters store a model, OR a bit into mDirtyFlags and request
 * a rebind; executeBindings then takes and clears those bits under the object lock and runs only
 * the blocks whose masks match (0x1 settings, 0x2 filters, 0x8 full invalidation). Check box
 * changes flow back through InverseBindingListener fields that write each new state into whatever
 * AppliedFilters is current at that moment. The constructor ends with invalidateAll, because only
 * a pass carrying bit 0x8 attaches those listeners.
 */
package com.garvirix.shopkeeper.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.database.entities.Category;
import com.garvirix.shopkeeper.database.entities.Party;
import com.garvirix.shopkeeper.model.AppliedFilters;
import com.garvirix.shopkeeper.model.TransactionSettings;
import com.garvirix.shopkeeper.utils.DateTimeUtils;

import java.util.ArrayList;

/**
 * The model fields mTransactionSettings, mAppliedFilters and mContext, and views such as
 * etFilterDateFrom and radioEntryDate, come from DialogBottomSheetFiltersBinding; the views only
 * this class touches are held in its own final fields below. mDirtyFlags is read and changed
 * inside synchronized(this) blocks, so setters and the binding pass see a consistent set of bits.
 */
public class DialogBottomSheetFiltersBindingImpl extends DialogBottomSheetFiltersBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id instead of by binding tag. Their slots 47 to 51 follow the
     * tagged slots 0 to 46, which is why the constructor asks mapBindings for 52 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each put pairs a view id with its slot in the bindings array, and the private
        // constructor casts those same slot numbers: 51 (btnConfirmFilter) and 50
        // (btnResetFilters) as Button, 49 (chkAll) as MaterialCheckBox, 48 (ivClose) as ImageView,
        // 47 (setTitle) as TextView. Changing a number here means changing the matching cast too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setTitle, 47);
        sViewsWithIds.put(R.id.ivClose, 48);
        sViewsWithIds.put(R.id.chkAll, 49);
        sViewsWithIds.put(R.id.btnResetFilters, 50);
        sViewsWithIds.put(R.id.btnConfirmFilter, 51);
    }
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;
    /**
     * Shown or hidden with the customers setting from TransactionSettings, together with
     * transactionTypesLabel and transactionTypesSection; taken from slot 10.
     */
    @NonNull
    private final LinearLayout statusSection;
    /**
     * Kept in step with the show-active flag of AppliedFilters in both directions: executeBindings
     * sets its checked state from the model, and checkShowActiveListener writes changes back.
     */
    @NonNull
    private final MaterialCheckBox checkShowActive;
    /**
     * Two-way with the show-deleted flag, in the same way as checkShowActive.
     */
    @NonNull
    private final MaterialCheckBox checkShowDeleted;
    /**
     * Visible only while TransactionSettings reports products enabled; orderSection,
     * saleAndPurchaseSection and returnSection all share productsVisibility.
     */
    @NonNull
    private final LinearLayout orderSection;
    /**
     * This and each MaterialCheckBox field below, through checkCashReminder, mirrors one
     * transaction-type flag of AppliedFilters. Each is set from the model in executeBindings and
     * written back by its own inverse listener.
     */
    @NonNull
    private final MaterialCheckBox checkSaleOrder;
    @NonNull
    private final MaterialCheckBox checkPurchaseOrder;
    /**
     * Hidden together with orderSection whenever products are disabled.
     */
    @NonNull
    private final LinearLayout saleAndPurchaseSection;
    @NonNull
    private final MaterialCheckBox checkSale;
    @NonNull
    private final MaterialCheckBox checkPurchase;
    /**
     * Follows the same products visibility as orderSection.
     */
    @NonNull
    private final LinearLayout returnSection;
    @NonNull
    private final MaterialCheckBox checkReturnFromCustomer;
    @NonNull
    private final MaterialCheckBox checkReturnToVendor;
    /**
     * Visible only while TransactionSettings reports cash in/out enabled. cashCustomerSection,
     * cashVendorSection and otherSection all share cashInOutVisibility.
     */
    @NonNull
    private final LinearLayout cashCustomerSection;
    @NonNull
    private final MaterialCheckBox checkCashGetFromCustomer;
    @NonNull
    private final MaterialCheckBox checkCashPaidToCustomer;
    @NonNull
    private final LinearLayout cashVendorSection;
    @NonNull
    private final MaterialCheckBox checkCashGetFromVendor;
    @NonNull
    private final MaterialCheckBox checkCashPaidToVendor;
    /**
     * Follows the cash in/out setting, not the products one, even though its boxes are not
     * cash-named.
     */
    @NonNull
    private final LinearLayout otherSection;
    /**
     * Read from the model through isTransactionTypeExpenses and written back through
     * setTransactionTypeExpenses.
     */
    @NonNull
    private final MaterialCheckBox checkExpenses;
    @NonNull
    private final MaterialCheckBox checkExtraIncome;
    @NonNull
    private final MaterialCheckBox checkInvestmentDeposit;
    @NonNull
    private final MaterialCheckBox checkInvestmentWithdraw;
    @NonNull
    private final MaterialCheckBox checkStockUpAdjustment;
    @NonNull
    private final MaterialCheckBox checkStockDownAdjustment;
    @NonNull
    private final MaterialCheckBox checkStockTransfer;
    @NonNull
    private final MaterialCheckBox checkQuotation;
    @NonNull
    private final MaterialCheckBox checkCashTransfer;
    @NonNull
    private final MaterialCheckBox checkJournalLedger;
    @NonNull
    private final MaterialCheckBox checkManufacture;
    @NonNull
    private final MaterialCheckBox checkMeeting;
    @NonNull
    private final MaterialCheckBox checkTask;
    @NonNull
    private final MaterialCheckBox checkClientNotes;
    @NonNull
    private final MaterialCheckBox checkSelfNotes;
    @NonNull
    private final MaterialCheckBox checkCashReminder;
    /**
     * Hidden together with statusSection when the customers setting is off.
     */
    @NonNull
    private final TextView transactionTypesLabel;
    @NonNull
    private final LinearLayout transactionTypesSection;

    /**
     * Public entry point. mapBindings walks the root view and fills a 52-slot array, finding
     * tagged views by tag and the five views in sViewsWithIds by id; the private constructor then
     * casts each slot.
     */
    public DialogBottomSheetFiltersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the count of observed local fields, which matches onFieldChange never reacting.
     * It hands the superclass its views in the exact order of that constructor's parameters, so a
     * reordered argument would land in the wrong field or fail its cast with ClassCastException.
     */
    private DialogBottomSheetFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[51]
            , (Button) bindings[50]
            , (MaterialCheckBox) bindings[49]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[11]
            , (TextInputEditText) bindings[12]
            , (TextInputEditText) bindings[9]
            , (TextInputEditText) bindings[1]
            , (ImageView) bindings[48]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[4]
            , (TextView) bindings[47]
            );
        // Each bound view's tag is cleared once the view has been located, so getTag returns null
        // afterwards.
        this.etFilterDateFrom.setTag(null);
        this.etFilterDateTo.setTag(null);
        this.etSelectCustomer.setTag(null);
        this.etSelectPartyArea.setTag(null);
        this.etSelectPartyCategory.setTag(null);
        this.etSelectVendor.setTag(null);
        this.etTransactionId.setTag(null);
        // Slot 0 is the root of the layout.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusSection = (LinearLayout) bindings[10];
        this.statusSection.setTag(null);
        this.checkShowActive = (MaterialCheckBox) bindings[13];
        this.checkShowActive.setTag(null);
        this.checkShowDeleted = (MaterialCheckBox) bindings[14];
        this.checkShowDeleted.setTag(null);
        this.orderSection = (LinearLayout) bindings[15];
        this.orderSection.setTag(null);
        this.checkSaleOrder = (MaterialCheckBox) bindings[16];
        this.checkSaleOrder.setTag(null);
        this.checkPurchaseOrder = (MaterialCheckBox) bindings[17];
        this.checkPurchaseOrder.setTag(null);
        this.saleAndPurchaseSection = (LinearLayout) bindings[18];
        this.saleAndPurchaseSection.setTag(null);
        this.checkSale = (MaterialCheckBox) bindings[19];
        this.checkSale.setTag(null);
        this.checkPurchase = (MaterialCheckBox) bindings[20];
        this.checkPurchase.setTag(null);
        this.returnSection = (LinearLayout) bindings[21];
        this.returnSection.setTag(null);
        this.checkReturnFromCustomer = (MaterialCheckBox) bindings[22];
        this.checkReturnFromCustomer.setTag(null);
        this.checkReturnToVendor = (MaterialCheckBox) bindings[23];
        this.checkReturnToVendor.setTag(null);
        this.cashCustomerSection = (LinearLayout) bindings[24];
        this.cashCustomerSection.setTag(null);
        this.checkCashGetFromCustomer = (MaterialCheckBox) bindings[25];
        this.checkCashGetFromCustomer.setTag(null);
        this.checkCashPaidToCustomer = (MaterialCheckBox) bindings[26];
        this.checkCashPaidToCustomer.setTag(null);
        this.cashVendorSection = (LinearLayout) bindings[27];
        this.cashVendorSection.setTag(null);
        this.checkCashGetFromVendor = (MaterialCheckBox) bindings[28];
        this.checkCashGetFromVendor.setTag(null);
        this.checkCashPaidToVendor = (MaterialCheckBox) bindings[29];
        this.checkCashPaidToVendor.setTag(null);
        this.otherSection = (LinearLayout) bindings[30];
        this.otherSection.setTag(null);
        this.checkExpenses = (MaterialCheckBox) bindings[31];
        this.checkExpenses.setTag(null);
        this.checkExtraIncome = (MaterialCheckBox) bindings[32];
        this.checkExtraIncome.setTag(null);
        this.checkInvestmentDeposit = (MaterialCheckBox) bindings[33];
        this.checkInvestmentDeposit.setTag(null);
        this.checkInvestmentWithdraw = (MaterialCheckBox) bindings[34];
        this.checkInvestmentWithdraw.setTag(null);
        this.checkStockUpAdjustment = (MaterialCheckBox) bindings[35];
        this.checkStockUpAdjustment.setTag(null);
        this.checkStockDownAdjustment = (MaterialCheckBox) bindings[36];
        this.checkStockDownAdjustment.setTag(null);
        this.checkStockTransfer = (MaterialCheckBox) bindings[37];
        this.checkStockTransfer.setTag(null);
        this.checkQuotation = (MaterialCheckBox) bindings[38];
        this.checkQuotation.setTag(null);
        this.checkCashTransfer = (MaterialCheckBox) bindings[39];
        this.checkCashTransfer.setTag(null);
        this.checkJournalLedger = (MaterialCheckBox) bindings[40];
        this.checkJournalLedger.setTag(null);
        this.checkManufacture = (MaterialCheckBox) bindings[41];
        this.checkManufacture.setTag(null);
        this.checkMeeting = (MaterialCheckBox) bindings[42];
        this.checkMeeting.setTag(null);
        this.checkTask = (MaterialCheckBox) bindings[43];
        this.checkTask.setTag(null);
        this.checkClientNotes = (MaterialCheckBox) bindings[44];
        this.checkClientNotes.setTag(null);
        this.checkSelfNotes = (MaterialCheckBox) bindings[45];
        this.checkSelfNotes.setTag(null);
        this.checkCashReminder = (MaterialCheckBox) bindings[46];
        this.checkCashReminder.setTag(null);
        // Slots 6 and 7 hold the label and section that share customersVisibility with
        // statusSection.
        this.transactionTypesLabel = (TextView) bindings[6];
        this.transactionTypesLabel.setTag(null);
        this.transactionTypesSection = (LinearLayout) bindings[7];
        this.transactionTypesSection.setTag(null);
        // The radios come from slots 5 (radioEntryDate) and 4 (radioTransactionDate) and are
        // cleared like the other views.
        this.radioEntryDate.setTag(null);
        this.radioTransactionDate.setTag(null);
        // Registers this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Runs last so every field, including the listener fields set by their initializers, is
        // ready before the first pass. It replaces the all-ones starting value of mDirtyFlags with
        // 0x8.
        invalidateAll();
    }

    /**
     * Forces a full rebind. Bit 0x8 falls inside all three masks executeBindings tests (0x9, 0xa
     * and 0x8), so the next pass recomputes visibility, texts and checked states and reattaches
     * the check box listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1 or 0x2. That loses nothing,
                // because 0x8 already reruns the blocks those bits select.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is waiting for executeBindings. The lock keeps the read consistent with
     * setters adding bits and with the binding pass clearing them.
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
     * Dispatches on the numeric variable id. An id this layout does not declare returns false so
     * the caller can tell the variable was not taken; a value of the wrong type for a matched id
     * fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setTransactionSettings((TransactionSettings) variable);
        }
        else if (5 == variableId) {
            setAppliedFilters((AppliedFilters) variable);
        }
        else if (15 == variableId) {
            setContext((Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the settings, marks bit 0x1 and asks for a rebind, so only the visibility block (mask
     * 0x9) reruns for this bit. null is accepted and hides all nine section views, since every
     * enabled flag then stays false.
     */
    @Override
    public void setTransactionSettings(@Nullable TransactionSettings TransactionSettings) {
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            // Bits accumulate until a pass takes them. If setAppliedFilters also runs first,
            // mDirtyFlags becomes 0x3 and one executeBindings call handles both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding using the same id that setVariable maps to this
        // setter.
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * Stores the filters, marks bit 0x2 and asks for a rebind, so the next pass rewrites every
     * text field, check box and radio from this object. The inverse listeners read mAppliedFilters
     * when a box changes, so later changes go into this new object; with null they are dropped.
     */
    @Override
    public void setAppliedFilters(@Nullable AppliedFilters AppliedFilters) {
        this.mAppliedFilters = AppliedFilters;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Only stores the context. No dirty bit is set and no rebind is requested, so no view changes
     * because of this call.
     */
    @Override
    public void setContext(@Nullable Context Context) {
        this.mContext = Context;
    }

    /**
     * Returns false for every field id, so a change reported on an observed field never marks this
     * binding dirty. All refreshes come from the setters and invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs one binding pass: take the pending bits, derive values for each dirty model, then write
     * them in three groups (filter texts and checked states under 0xa, section visibility under
     * 0x9, listener attachment under 0x8). A clear bit skips its whole group, so a settings-only
     * change (0x1) leaves texts and check boxes untouched.
     */
    @Override
    protected void executeBindings() {
        // Copying and zeroing mDirtyFlags inside the lock means a setter running during this pass
        // sets a fresh bit for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each model is read once into a local, so the whole pass works on one object per model
        // even if a setter replaces the field meanwhile.
        TransactionSettings transactionSettings = mTransactionSettings;
        AppliedFilters appliedFilters = mAppliedFilters;
        // These start at 0, which equals View.VISIBLE, but they are applied only after the 0x9
        // block has overwritten them with VISIBLE or GONE.
        int productsVisibility = 0;
        int cashInOutVisibility = 0;
        int customersVisibility = 0;
        boolean transactionSettingsProductsEnabled = false;
        boolean cashInOutBoolean = false;
        boolean customersBoolean = false;

        // Defaults used when appliedFilters is null: no party, category, area or ids, no date
        // type, zero dates and every flag false. A null filter object therefore unchecks every box
        // and both radios and empties the party, category, area and id fields.
        Party appliedFiltersSelectedCustomer = null;
        Party appliedFiltersSelectedVendor = null;
        Category appliedFiltersPartyCategory = null;
        Category appliedFiltersPartyArea = null;
        ArrayList<String> appliedFiltersTransactionIdsToFilter = null;
        AppliedFilters.DateTypeFilterEnum appliedFiltersDateTypeFilterEnum = null;
        long appliedFiltersDateFromMilliSeconds = 0L;
        long appliedFiltersDateToMilliSeconds = 0L;
        String appliedFiltersDateFromText = null;
        String appliedFiltersDateToText = null;
        boolean hasSelectedCustomer = false;
        boolean hasSelectedVendor = false;
        boolean hasPartyCategory = false;
        boolean hasPartyArea = false;
        boolean hasTransactionIds = false;
        boolean appliedFiltersIsRadioEntryTypeChecked = false;
        boolean appliedFiltersIsRadioTransactionDateChecked = false;
        boolean appliedFiltersShowActiveTransactions = false;
        boolean appliedFiltersShowDeletedTransactions = false;
        boolean appliedFiltersTransactionTypeSaleOrder = false;
        boolean appliedFiltersTransactionTypePurchaseOrder = false;
        boolean appliedFiltersTransactionTypeSale = false;
        boolean appliedFiltersTransactionTypePurchase = false;
        boolean appliedFiltersTransactionTypeReturnFromCustomer = false;
        boolean appliedFiltersTransactionTypeReturnToVendor = false;
        boolean appliedFiltersTransactionTypeCashGetFromCustomer = false;
        boolean appliedFiltersTransactionTypeCashPaidToCustomer = false;
        boolean appliedFiltersTransactionTypeCashGetFromVendor = false;
        boolean appliedFiltersTransactionTypeCashPaidToVendor = false;
        boolean appliedFiltersIsTransactionTypeExpenses = false;
        boolean appliedFiltersIsTransactionTypeExtraIncome = false;
        boolean appliedFiltersIsTransactionTypeInvestmentDeposit = false;
        boolean appliedFiltersIsTransactionTypeInvestmentWithdraw = false;
        boolean appliedFiltersTransactionTypeStockUpAdjustment = false;
        boolean appliedFiltersTransactionTypeStockDownAdjustment = false;
        boolean appliedFiltersTransactionTypeStockTransfer = false;
        boolean appliedFiltersTransactionTypeQuotation = false;
        boolean appliedFiltersIsTransactionTypeCashTransfer = false;
        boolean appliedFiltersTransactionTypeJournalLedger = false;
        boolean appliedFiltersTransactionTypeManufacture = false;
        boolean appliedFiltersTransactionTypeMeeting = false;
        boolean appliedFiltersTransactionTypeTask = false;
        boolean appliedFiltersTransactionTypeClientNotes = false;
        boolean appliedFiltersTransactionTypeSelfNotes = false;
        boolean appliedFiltersTransactionTypeCashReminder = false;

        // Entered for a settings change or a full invalidation.
        if ((dirtyFlags & 0x9L) != 0) {
                // With null settings all three enabled flags stay false, so every section below
                // ends up GONE.
                if (transactionSettings != null) {
                    transactionSettingsProductsEnabled = transactionSettings.isProductsEnabled();
                    cashInOutBoolean = transactionSettings.isCashInOutEnabled();
                    customersBoolean = transactionSettings.isCustomersEnabled();
                }
            if ((dirtyFlags & 0x9L) != 0) {
                if(transactionSettingsProductsEnabled) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(cashInOutBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(customersBoolean) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // Example: products enabled, cash in/out disabled, customers enabled gives
                // VISIBLE, GONE, VISIBLE. The order, sale/purchase and return sections show with
                // the status and transaction-type views, while both cash sections and otherSection
                // hide.
                productsVisibility = (transactionSettingsProductsEnabled) ? View.VISIBLE : View.GONE;
                cashInOutVisibility = (cashInOutBoolean) ? View.VISIBLE : View.GONE;
                customersVisibility = (customersBoolean) ? View.VISIBLE : View.GONE;
        }
        // Entered for a filters change or a full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {
                // Getters are called only on a non-null object; otherwise the defaults declared
                // above stand.
                if (appliedFilters != null) {
                    appliedFiltersSelectedCustomer = appliedFilters.getSelectedCustomer();
                    appliedFiltersTransactionTypePurchaseOrder = appliedFilters.getTransactionTypePurchaseOrder();
                    appliedFiltersIsTransactionTypeInvestmentDeposit = appliedFilters.isTransactionTypeInvestmentDeposit();
                    appliedFiltersSelectedVendor = appliedFilters.getSelectedVendor();
                    appliedFiltersDateTypeFilterEnum = appliedFilters.getDateTypeFilterEnum();
                    appliedFiltersIsTransactionTypeExpenses = appliedFilters.isTransactionTypeExpenses();
                    appliedFiltersTransactionTypeManufacture = appliedFilters.getTransactionTypeManufacture();
                    appliedFiltersTransactionTypeTask = appliedFilters.getTransactionTypeTask();
                    appliedFiltersTransactionTypeCashGetFromVendor = appliedFilters.getTransactionTypeCashGetFromVendor();
                    appliedFiltersDateFromMilliSeconds = appliedFilters.getDateFromMilliSeconds();
                    appliedFiltersTransactionTypeCashPaidToVendor = appliedFilters.getTransactionTypeCashPaidToVendor();
                    appliedFiltersTransactionTypeJournalLedger = appliedFilters.getTransactionTypeJournalLedger();
                    appliedFiltersTransactionIdsToFilter = appliedFilters.getTransactionIdsToFilter();
                    appliedFiltersTransactionTypeSaleOrder = appliedFilters.getTransactionTypeSaleOrder();
                    appliedFiltersTransactionTypePurchase = appliedFilters.getTransactionTypePurchase();
                    appliedFiltersIsTransactionTypeCashTransfer = appliedFilters.isTransactionTypeCashTransfer();
                    appliedFiltersTransactionTypeStockTransfer = appliedFilters.getTransactionTypeStockTransfer();
                    appliedFiltersPartyCategory = appliedFilters.getPartyCategory();
                    appliedFiltersTransactionTypeCashGetFromCustomer = appliedFilters.getTransactionTypeCashGetFromCustomer();
                    appliedFiltersIsTransactionTypeInvestmentWithdraw = appliedFilters.isTransactionTypeInvestmentWithdraw();
                    appliedFiltersTransactionTypeQuotation = appliedFilters.getTransactionTypeQuotation();
                    appliedFiltersShowDeletedTransactions = appliedFilters.getShowDeletedTransactions();
                    appliedFiltersPartyArea = appliedFilters.getPartyArea();
                    appliedFiltersTransactionTypeSelfNotes = appliedFilters.getTransactionTypeSelfNotes();
                    appliedFiltersTransactionTypeReturnFromCustomer = appliedFilters.getTransactionTypeReturnFromCustomer();
                    appliedFiltersTransactionTypeStockDownAdjustment = appliedFilters.getTransactionTypeStockDownAdjustment();
                    appliedFiltersTransactionTypeMeeting = appliedFilters.getTransactionTypeMeeting();
                    appliedFiltersTransactionTypeSale = appliedFilters.getTransactionTypeSale();
                    appliedFiltersShowActiveTransactions = appliedFilters.getShowActiveTransactions();
                    appliedFiltersIsTransactionTypeExtraIncome = appliedFilters.isTransactionTypeExtraIncome();
                    appliedFiltersTransactionTypeCashPaidToCustomer = appliedFilters.getTransactionTypeCashPaidToCustomer();
                    appliedFiltersTransactionTypeReturnToVendor = appliedFilters.getTransactionTypeReturnToVendor();
                    appliedFiltersTransactionTypeClientNotes = appliedFilters.getTransactionTypeClientNotes();
                    appliedFiltersTransactionTypeCashReminder = appliedFilters.getTransactionTypeCashReminder();
                    appliedFiltersTransactionTypeStockUpAdjustment = appliedFilters.getTransactionTypeStockUpAdjustment();
                    appliedFiltersDateToMilliSeconds = appliedFilters.getDateToMilliSeconds();
                }
                hasSelectedCustomer = appliedFiltersSelectedCustomer != null;
                hasSelectedVendor = appliedFiltersSelectedVendor != null;
                // Compared against two enum constants, so at most one radio ends up checked. null,
                // or any value other than these two, leaves both radios unchecked.
                appliedFiltersIsRadioTransactionDateChecked = appliedFiltersDateTypeFilterEnum == AppliedFilters.DateTypeFilterEnum.TRANSACTION_DATE;
                appliedFiltersIsRadioEntryTypeChecked = appliedFiltersDateTypeFilterEnum == AppliedFilters.DateTypeFilterEnum.TRANSACTION_ENTRY;
                // Both date texts go through DateTimeUtils.toReadableDate even when appliedFilters
                // is null, in which case 0L is passed.
                appliedFiltersDateFromText = DateTimeUtils.toReadableDate(Long.valueOf(appliedFiltersDateFromMilliSeconds));
                hasPartyCategory = appliedFiltersPartyCategory != null;
                hasPartyArea = appliedFiltersPartyArea != null;
                appliedFiltersDateToText = DateTimeUtils.toReadableDate(Long.valueOf(appliedFiltersDateToMilliSeconds));
            // Each presence test sets one bit of a pair in the local copy of the flags. The bit
            // for a present value (0x8000 customer, 0x80 vendor, 0x800 category, 0x20 area, 0x2000
            // ids) decides below whether the matching text is fetched at all.
            if ((dirtyFlags & 0xaL) != 0) {
                if(hasSelectedCustomer) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(hasSelectedVendor) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(hasPartyCategory) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(hasPartyArea) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // A null list and an empty list both count as size 0 and give false. A list such
                // as [A7, B2] gives true and sets bit 0x2000.
                hasTransactionIds = (appliedFiltersTransactionIdsToFilter != null ? appliedFiltersTransactionIdsToFilter.size() : 0) > 0;
            if ((dirtyFlags & 0xaL) != 0) {
                if(hasTransactionIds) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // Each text is fetched only when its presence bit is set. With a selected customer, 0x8000
        // was set above and getName() supplies the text; with none, 0x4000 was set instead, the
        // text stays null and etSelectCustomer is emptied.
        String appliedFiltersSelectedCustomerName = (dirtyFlags & 0x8000L) != 0 && appliedFiltersSelectedCustomer != null ? appliedFiltersSelectedCustomer.getName() : null;
        String appliedFiltersPartyAreaTitle = (dirtyFlags & 0x20L) != 0 && appliedFiltersPartyArea != null ? appliedFiltersPartyArea.getTitle() : null;
        String appliedFiltersPartyCategoryTitle = (dirtyFlags & 0x800L) != 0 && appliedFiltersPartyCategory != null ? appliedFiltersPartyCategory.getTitle() : null;
        String appliedFiltersSelectedVendorName = (dirtyFlags & 0x80L) != 0 && appliedFiltersSelectedVendor != null ? appliedFiltersSelectedVendor.getName() : null;
        // only the first id of the filter list is shown
        String appliedFiltersTransactionIdsToFilter0String = (dirtyFlags & 0x2000L) != 0
                ? String.valueOf(appliedFiltersTransactionIdsToFilter != null ? appliedFiltersTransactionIdsToFilter.get(0) : null) : null;
        // Within a filters pass each absent item's text is forced to null again, so its field is
        // emptied by the write below.
        if ((dirtyFlags & 0xaL) != 0) {
            if (!hasPartyArea) {
                appliedFiltersPartyAreaTitle = null;
            }
            if (!hasSelectedVendor) {
                appliedFiltersSelectedVendorName = null;
            }
            if (!hasPartyCategory) {
                appliedFiltersPartyCategoryTitle = null;
            }
            if (!hasTransactionIds) {
                appliedFiltersTransactionIdsToFilter0String = null;
            }
            if (!hasSelectedCustomer) {
                appliedFiltersSelectedCustomerName = null;
            }
        }
        else {
            // Outside a filters pass these texts are reset, and none of them reaches a view,
            // because the text writes below also require mask 0xa.
            appliedFiltersSelectedVendorName = null;
            appliedFiltersPartyCategoryTitle = null;
            appliedFiltersPartyAreaTitle = null;
            appliedFiltersTransactionIdsToFilter0String = null;
            appliedFiltersSelectedCustomerName = null;
        }

        // The adapters change a view only when the new value differs. On the first pass the
        // checked states are set before any listener is attached, so the initial load does not
        // call back into appliedFilters. On later passes a box whose state flips fires its
        // listener, which writes the same value back.
        if ((dirtyFlags & 0xaL) != 0) {
            // The seven text fields are one-way here: nothing in this class copies their contents
            // back into AppliedFilters.
            TextViewBindingAdapter.setText(this.etFilterDateFrom, appliedFiltersDateFromText);
            TextViewBindingAdapter.setText(this.etFilterDateTo, appliedFiltersDateToText);
            TextViewBindingAdapter.setText(this.etSelectCustomer, appliedFiltersSelectedCustomerName);
            TextViewBindingAdapter.setText(this.etSelectPartyArea, appliedFiltersPartyAreaTitle);
            TextViewBindingAdapter.setText(this.etSelectPartyCategory, appliedFiltersPartyCategoryTitle);
            TextViewBindingAdapter.setText(this.etSelectVendor, appliedFiltersSelectedVendorName);
            TextViewBindingAdapter.setText(this.etTransactionId, appliedFiltersTransactionIdsToFilter0String);
            CompoundButtonBindingAdapter.setChecked(this.checkShowActive, appliedFiltersShowActiveTransactions);
            CompoundButtonBindingAdapter.setChecked(this.checkShowDeleted, appliedFiltersShowDeletedTransactions);
            CompoundButtonBindingAdapter.setChecked(this.checkSaleOrder, appliedFiltersTransactionTypeSaleOrder);
            CompoundButtonBindingAdapter.setChecked(this.checkPurchaseOrder, appliedFiltersTransactionTypePurchaseOrder);
            CompoundButtonBindingAdapter.setChecked(this.checkSale, appliedFiltersTransactionTypeSale);
            CompoundButtonBindingAdapter.setChecked(this.checkPurchase, appliedFiltersTransactionTypePurchase);
            CompoundButtonBindingAdapter.setChecked(this.checkReturnFromCustomer, appliedFiltersTransactionTypeReturnFromCustomer);
            CompoundButtonBindingAdapter.setChecked(this.checkReturnToVendor, appliedFiltersTransactionTypeReturnToVendor);
            CompoundButtonBindingAdapter.setChecked(this.checkCashGetFromCustomer, appliedFiltersTransactionTypeCashGetFromCustomer);
            CompoundButtonBindingAdapter.setChecked(this.checkCashPaidToCustomer, appliedFiltersTransactionTypeCashPaidToCustomer);
            CompoundButtonBindingAdapter.setChecked(this.checkCashGetFromVendor, appliedFiltersTransactionTypeCashGetFromVendor);
            CompoundButtonBindingAdapter.setChecked(this.checkCashPaidToVendor, appliedFiltersTransactionTypeCashPaidToVendor);
            CompoundButtonBindingAdapter.setChecked(this.checkExpenses, appliedFiltersIsTransactionTypeExpenses);
            CompoundButtonBindingAdapter.setChecked(this.checkExtraIncome, appliedFiltersIsTransactionTypeExtraIncome);
            CompoundButtonBindingAdapter.setChecked(this.checkInvestmentDeposit, appliedFiltersIsTransactionTypeInvestmentDeposit);
            CompoundButtonBindingAdapter.setChecked(this.checkInvestmentWithdraw, appliedFiltersIsTransactionTypeInvestmentWithdraw);
            CompoundButtonBindingAdapter.setChecked(this.checkStockUpAdjustment, appliedFiltersTransactionTypeStockUpAdjustment);
            CompoundButtonBindingAdapter.setChecked(this.checkStockDownAdjustment, appliedFiltersTransactionTypeStockDownAdjustment);
            CompoundButtonBindingAdapter.setChecked(this.checkStockTransfer, appliedFiltersTransactionTypeStockTransfer);
            CompoundButtonBindingAdapter.setChecked(this.checkQuotation, appliedFiltersTransactionTypeQuotation);
            CompoundButtonBindingAdapter.setChecked(this.checkCashTransfer, appliedFiltersIsTransactionTypeCashTransfer);
            CompoundButtonBindingAdapter.setChecked(this.checkJournalLedger, appliedFiltersTransactionTypeJournalLedger);
            CompoundButtonBindingAdapter.setChecked(this.checkManufacture, appliedFiltersTransactionTypeManufacture);
            CompoundButtonBindingAdapter.setChecked(this.checkMeeting, appliedFiltersTransactionTypeMeeting);
            CompoundButtonBindingAdapter.setChecked(this.checkTask, appliedFiltersTransactionTypeTask);
            CompoundButtonBindingAdapter.setChecked(this.checkClientNotes, appliedFiltersTransactionTypeClientNotes);
            CompoundButtonBindingAdapter.setChecked(this.checkSelfNotes, appliedFiltersTransactionTypeSelfNotes);
            CompoundButtonBindingAdapter.setChecked(this.checkCashReminder, appliedFiltersTransactionTypeCashReminder);
            // The radios are bound one way as well; no listener in this class copies a radio
            // change into the model.
            CompoundButtonBindingAdapter.setChecked(this.radioEntryDate, appliedFiltersIsRadioEntryTypeChecked);
            CompoundButtonBindingAdapter.setChecked(this.radioTransactionDate, appliedFiltersIsRadioTransactionDateChecked);
        }
        // Applies the three visibility values. A box inside a hidden section keeps its checked
        // state and its listener; only its visibility changes.
        if ((dirtyFlags & 0x9L) != 0) {
            this.statusSection.setVisibility(customersVisibility);
            this.orderSection.setVisibility(productsVisibility);
            this.saleAndPurchaseSection.setVisibility(productsVisibility);
            this.returnSection.setVisibility(productsVisibility);
            this.cashCustomerSection.setVisibility(cashInOutVisibility);
            this.cashVendorSection.setVisibility(cashInOutVisibility);
            this.otherSection.setVisibility(cashInOutVisibility);
            this.transactionTypesLabel.setVisibility(customersVisibility);
            this.transactionTypesSection.setVisibility(customersVisibility);
        }
        // Listeners are attached only on a pass carrying 0x8, which is the first pass and any pass
        // after invalidateAll. The listener objects are fixed fields, so swapping models does not
        // require reattaching them.
        if ((dirtyFlags & 0x8L) != 0) {
            // setListeners installs a new OnCheckedChangeListener on each box, replacing any
            // checked-change listener set earlier. The null argument means only the inverse
            // listener is called on a change.
            CompoundButtonBindingAdapter.setListeners(this.checkShowActive, null, checkShowActiveListener);
            CompoundButtonBindingAdapter.setListeners(this.checkShowDeleted, null, checkShowDeletedListener);
            CompoundButtonBindingAdapter.setListeners(this.checkSaleOrder, null, checkSaleOrderListener);
            CompoundButtonBindingAdapter.setListeners(this.checkPurchaseOrder, null, checkPurchaseOrderListener);
            CompoundButtonBindingAdapter.setListeners(this.checkSale, null, checkSaleListener);
            CompoundButtonBindingAdapter.setListeners(this.checkPurchase, null, checkPurchaseListener);
            CompoundButtonBindingAdapter.setListeners(this.checkReturnFromCustomer, null, checkReturnFromCustomerListener);
            CompoundButtonBindingAdapter.setListeners(this.checkReturnToVendor, null, checkReturnToVendorListener);
            CompoundButtonBindingAdapter.setListeners(this.checkCashGetFromCustomer, null, checkCashGetFromCustomerListener);
            CompoundButtonBindingAdapter.setListeners(this.checkCashPaidToCustomer, null, checkCashPaidToCustomerListener);
            CompoundButtonBindingAdapter.setListeners(this.checkCashGetFromVendor, null, checkCashGetFromVendorListener);
            CompoundButtonBindingAdapter.setListeners(this.checkCashPaidToVendor, null, checkCashPaidToVendorListener);
            CompoundButtonBindingAdapter.setListeners(this.checkExpenses, null, checkExpensesListener);
            CompoundButtonBindingAdapter.setListeners(this.checkExtraIncome, null, checkExtraIncomeListener);
            CompoundButtonBindingAdapter.setListeners(this.checkInvestmentDeposit, null, checkInvestmentDepositListener);
            CompoundButtonBindingAdapter.setListeners(this.checkInvestmentWithdraw, null, checkInvestmentWithdrawListener);
            CompoundButtonBindingAdapter.setListeners(this.checkStockUpAdjustment, null, checkStockUpAdjustmentListener);
            CompoundButtonBindingAdapter.setListeners(this.checkStockDownAdjustment, null, checkStockDownAdjustmentListener);
            CompoundButtonBindingAdapter.setListeners(this.checkStockTransfer, null, checkStockTransferListener);
            CompoundButtonBindingAdapter.setListeners(this.checkQuotation, null, checkQuotationListener);
            CompoundButtonBindingAdapter.setListeners(this.checkCashTransfer, null, checkCashTransferListener);
            CompoundButtonBindingAdapter.setListeners(this.checkJournalLedger, null, checkJournalLedgerListener);
            CompoundButtonBindingAdapter.setListeners(this.checkManufacture, null, checkManufactureListener);
            CompoundButtonBindingAdapter.setListeners(this.checkMeeting, null, checkMeetingListener);
            CompoundButtonBindingAdapter.setListeners(this.checkTask, null, checkTaskListener);
            CompoundButtonBindingAdapter.setListeners(this.checkClientNotes, null, checkClientNotesListener);
            CompoundButtonBindingAdapter.setListeners(this.checkSelfNotes, null, checkSelfNotesListener);
            CompoundButtonBindingAdapter.setListeners(this.checkCashReminder, null, checkCashReminderListener);
        }
    }
    // Inverse Binding Event Handlers: write each check box state back into appliedFilters
    private InverseBindingListener checkShowActiveListener = new InverseBindingListener() {
        // Called after checkShowActive's checked state changes, whether through a user tap or
        // through setChecked in a later binding pass.
        @Override
        public void onChange() {
            // onChange carries no value, so the box's current state is read from the view itself.
            boolean checked = checkShowActive.isChecked();
            // Read into a local once, so the null test and the write use the same object.
            AppliedFilters appliedFilters = mAppliedFilters;
            // With no filters object the change is dropped; the box keeps its new state until a
            // later filters pass sets it from the model.
            if (appliedFilters != null) {
                // This write does not mark the binding dirty, so no other view is refreshed by it.
                appliedFilters.setShowActiveTransactions(checked);
            }
        }
    };
    /**
     * Same write-back for checkShowDeleted, feeding the value read through
     * getShowDeletedTransactions.
     */
    private InverseBindingListener checkShowDeletedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkShowDeleted.isChecked();
            AppliedFilters appliedFilters = mAppliedFilters;
            if (appliedFilters != null) {
                appliedFilters.setShowDeletedTransactions(checked);
            }
        }
    };
    /**
     * Writes checkSaleOrder's state to the flag executeBindings reads with
     * getTransactionTypeSaleOrder.
     */
    private InverseBindingListener checkSaleOrderListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkSaleOrder.isChecked();
            AppliedFilters appliedFilters = mAppliedFilters;
            if (appliedFilters != null) {
                appliedFilters.setTransactionTypeSaleOrder(checked);
            }
        }
    };
    /**
     * Pairs checkPurchaseOrder with getTransactionTypePurchaseOrder on the read side.
     */
    private InverseBindingListener checkPurchaseOrderListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkPurchaseOrder.isChecked();
            AppliedFilters appliedFilters = mAppliedFilters;
            if (appliedFilters != null) {
                appliedFilters.setTransactionTypePurchaseOrder(checked);
            }
        }
    };
    /**
     * Pairs checkSale with getTransactionTypeSale. Like every box here, it keeps writing back
     * while its section is GONE, although a hidden box cannot be tapped.
     */
    private InverseBindingListener checkSaleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkSale.isChecked();
            AppliedFilters appliedFilters = mAppliedFilters;
            if (appliedFilters != null) {
                appliedFilters.setTransactionTypeSale(checked);
            }
        }
    };
    /**
     * Pairs checkPurchase with getTransactionTypePurchase.
     */
    private InverseBindingListener checkPurchaseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkPurchase.isChecked();
            AppliedFilters appliedFilters = mAppliedFilters;
            if (appliedFilters != null) {
                appliedFilters.setTransactionTypePurchase(checked);
            }
        }
    };
    /**
     * Pairs checkReturnFromCustomer with getTransactionTypeReturnFromCustomer.
     */
    private InverseBindingListener checkReturnFromCustomerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkReturnFromCustomer.isChecked();
            AppliedFilters appliedFilters = mAppliedFilters;
            if (appliedFilters != null) {
                appliedFilters.setTransactionTypeReturnFromCustomer(checked);
            }
        }
    };
    /**
     * Pairs checkReturnToVendor with getTransactionTypeReturnToVendor.
     */
    private InverseBindingListener checkReturnToVendorListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkReturnToVendor.isChecked();
            AppliedFilters appliedFilters = mAppliedFilters;
            if (appliedFilters != null) {
                appliedFilters.setTransactionTypeReturnToVendor(checked);
            }
        }
    };
    /**
     * Pairs checkCashGetFromCustomer with getTransactionTypeCashGetFromCustomer.
     */
    private InverseBindingListener checkCashGetFromCustomerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkCashGetFromCustomer.isChecked();
            AppliedFilters appliedFilters = mAppliedFilters;
            if (appliedFilters != null) {
                appliedFilters.setTransactionTypeCashGetFromCustomer(checked);
            }
        }
    };
    /**
     * Pairs checkCashPaidToCustomer with getTransactionTypeCashPaidToCustomer.
     */
    private InverseBindingListener checkCashPaidToCustomerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkCashPaidToCustomer.isChecked();
            AppliedFilters appliedFilters = mAppliedFilters;
            if (appliedFilters != null) {
                appliedFilters.setTransactionTypeCashPaidToCustomer(checked);
            }
        }
    };
    /**
     * Pairs checkCashGetFromVendor with getTransactionTypeCashGetFromVendor.
     */
    private InverseBindingListener checkCashGetFromVendorListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkCashGetFromVendor.isChecked();
            AppliedFilters appliedFilters = mAppliedFilters;
            if (appliedFilters != null) {
                appliedFilters.setTransactionTypeCashGetFromVendor(checked);
            }
        }
    };
    /**
     * Pairs checkCashPaidToVendor with getTransactionTypeCashPaidToVendor.
     */
    private InverseBindingListener checkCashPaidToVendorListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkCashPaidToVendor.isChecked();
            AppliedFilters appliedFilters = mAppliedFilters;
            if (appliedFilters != null) {
                appliedFilters.setTransactionTypeCashPaidToVendor(checked);
            }
        }
    };
    /**
     * The read side of this flag is isTransactionTypeExpenses, an is-style getter, while the write
     * uses a set-style name.
     */
    private InverseBindingListener checkExpensesListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkExpenses.isChecked();
            AppliedFilters appliedFilters = mAppliedFilters;
            if (appliedFilters != null) {
                appliedFilters.setTransactionTypeExpenses(checked);
            }
        }
    };
    /**
     * Read side is isTransactionTypeExtraIncome.
     */
    private InverseBindingListener checkExtraIncomeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkExtraIncome.isChecked();
            AppliedFilters appliedFilters = mAppliedFilters;
            if (appliedFilters != null) {
                appliedFilters.setTransactionTypeExtraIncome(checked);
            }
        }
    };
    /**
     * Read side is isTransactionTypeInvestmentDeposit.
     */
    private InverseBindingListener checkInvestmentDepositListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkInvestmentDeposit.isChecked();
            AppliedFilters appliedFilters = mAppliedFilters;
            if (appliedFilters != null) {
                appliedFilters.setTransactionTypeInvestmentDeposit(checked);
            }
        }
    };
    /**
     * Read side is isTransactionTypeInvestmentWithdraw.
     */
    private InverseBindingListener checkInvestmentWithdrawListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkInvestmentWithdraw.isChecked();
            AppliedFilters appliedFilters = mAppliedFilters;
            if (appliedFilters != null) {
                appliedFilters.setTransactionTypeInvestmentWithdraw(checked);
            }
        }
    };
    /**
     * Pairs checkStockUpAdjustment with getTransactionTypeStockUpAdjustment.
     */
    private InverseBindingListener checkStockUpAdjustmentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkStockUpAdjustment.isChecked();
            AppliedFilters appliedFilters = mAppliedFilters;
            if (appliedFilters != null) {
                appliedFilters.setTransactionTypeStockUpAdjustment(checked);
            }
        }
    };
    /**
     * Pairs checkStockDownAdjustment with getTransactionTypeStockDownAdjustment.
     */
    private InverseBindingListener checkStockDownAdjustmentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkStockDownAdjustment.isChecked();
            AppliedFilters appliedFilters = mAppliedFilters;
            if (appliedFilters != null) {
                appliedFilters.setTransactionTypeStockDownAdjustment(checked);
            }
        }
    };
    /**
     * Pairs checkStockTransfer with getTransactionTypeStockTransfer.
     */
    private InverseBindingListener checkStockTransferListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkStockTransfer.isChecked();
            AppliedFilters appliedFilters = mAppliedFilters;
            if (appliedFilters != null) {
                appliedFilters.setTransactionTypeStockTransfer(checked);
            }
        }
    };
    /**
     * Pairs checkQuotation with getTransactionTypeQuotation.
     */
    private InverseBindingListener checkQuotationListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkQuotation.isChecked();
            AppliedFilters appliedFilters = mAppliedFilters;
            if (appliedFilters != null) {
                appliedFilters.setTransactionTypeQuotation(checked);
            }
        }
    };
    /**
     * Read side is isTransactionTypeCashTransfer.
     */
    private InverseBindingListener checkCashTransferListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkCashTransfer.isChecked();
            AppliedFilters appliedFilters = mAppliedFilters;
            if (appliedFilters != null) {
                appliedFilters.setTransactionTypeCashTransfer(checked);
            }
        }
    };
    /**
     * Pairs checkJournalLedger with getTransactionTypeJournalLedger.
     */
    private InverseBindingListener checkJournalLedgerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkJournalLedger.isChecked();
            AppliedFilters appliedFilters = mAppliedFilters;
            if (appliedFilters != null) {
                appliedFilters.setTransactionTypeJournalLedger(checked);
            }
        }
    };
    /**
     * Pairs checkManufacture with getTransactionTypeManufacture.
     */
    private InverseBindingListener checkManufactureListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkManufacture.isChecked();
            AppliedFilters appliedFilters = mAppliedFilters;
            if (appliedFilters != null) {
                appliedFilters.setTransactionTypeManufacture(checked);
            }
        }
    };
    /**
     * Pairs checkMeeting with getTransactionTypeMeeting.
     */
    private InverseBindingListener checkMeetingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkMeeting.isChecked();
            AppliedFilters appliedFilters = mAppliedFilters;
            if (appliedFilters != null) {
                appliedFilters.setTransactionTypeMeeting(checked);
            }
        }
    };
    /**
     * Pairs checkTask with getTransactionTypeTask.
     */
    private InverseBindingListener checkTaskListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkTask.isChecked();
            AppliedFilters appliedFilters = mAppliedFilters;
            if (appliedFilters != null) {
                appliedFilters.setTransactionTypeTask(checked);
            }
        }
    };
    /**
     * Pairs checkClientNotes with getTransactionTypeClientNotes.
     */
    private InverseBindingListener checkClientNotesListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkClientNotes.isChecked();
            AppliedFilters appliedFilters = mAppliedFilters;
            if (appliedFilters != null) {
                appliedFilters.setTransactionTypeClientNotes(checked);
            }
        }
    };
    /**
     * Pairs checkSelfNotes with getTransactionTypeSelfNotes.
     */
    private InverseBindingListener checkSelfNotesListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkSelfNotes.isChecked();
            AppliedFilters appliedFilters = mAppliedFilters;
            if (appliedFilters != null) {
                appliedFilters.setTransactionTypeSelfNotes(checked);
            }
        }
    };
    /**
     * Last of the write-back listeners, pairing checkCashReminder with
     * getTransactionTypeCashReminder; like the others it is attached only on a pass carrying bit
     * 0x8.
     */
    private InverseBindingListener checkCashReminderListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkCashReminder.isChecked();
            AppliedFilters appliedFilters = mAppliedFilters;
            if (appliedFilters != null) {
                appliedFilters.setTransactionTypeCashReminder(checked);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
