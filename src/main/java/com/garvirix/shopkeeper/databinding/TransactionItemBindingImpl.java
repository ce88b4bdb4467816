/*
 * Binds one transaction list item: it copies a transaction, its counterparty party, an optional
 * expense category and the shop's transaction settings into the item's text views, and shows or
 * hides its rows. Each setter stores its variable, sets a bit in mDirtyFlags under the object lock
 * and calls requestRebind. executeBindings later takes and clears those bits and refreshes only
 * the view groups whose input bits are set. invalidateAll sets bit 0x100, which every group mask
 * contains, so the constructor's call to it makes the first pass refresh everything. Visibility
 * rules that combine several inputs run in two phases: first each input is read and its outcome is
 * recorded as a high bit in a local copy of the flags, then those bits decide whether further
 * reads are needed.
 */
package com.garvirix.shopkeeper.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvirix.shopkeeper.R;

/**
 * Holds the concrete views that the parent binding type does not expose, plus the dirty-bit
 * bookkeeping; the bound variables (mTransaction, mContext and the rest) are inherited fields that
 * are only assigned here.
 */
public class TransactionItemBindingImpl extends TransactionItemBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression are listed by their slot in the bindings
     * array; options goes to slot 26, which the constructor hands to the parent as an ImageView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.options, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.TextView transactionTypeText;
    @NonNull
    private final android.widget.TextView descriptionText;
    @NonNull
    private final android.view.View cashInOutDivider;
    /**
     * Shown only when the cash-in-out and products settings are both on and the transaction is not
     * a cash transaction.
     */
    @NonNull
    private final android.widget.LinearLayout cashInOutRow;
    @NonNull
    private final android.widget.LinearLayout additionalChargesRow;
    @NonNull
    private final android.widget.TextView additionalChargesPrefixText;
    @NonNull
    private final android.widget.TextView additionalChargesText;
    @NonNull
    private final android.widget.LinearLayout cashRow;
    @NonNull
    private final android.widget.TextView transactionIdText;
    @NonNull
    private final android.widget.LinearLayout taxRow;
    @NonNull
    private final android.widget.TextView taxText;
    @NonNull
    private final android.widget.LinearLayout nonCashRow;
    @NonNull
    private final android.widget.TextView totalPaidText;
    /**
     * Shares the cash row's visibility, so it shows exactly when cashRow shows.
     */
    @NonNull
    private final android.widget.LinearLayout cashPaidRow;
    @NonNull
    private final android.widget.TextView totalPaidAmountText;
    /**
     * Shown only when customers are enabled in the settings and a party is set.
     */
    @NonNull
    private final android.widget.LinearLayout customersRow;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView expenseTitleText;
    /**
     * Hidden only when the description is empty and the transaction reports a cash type.
     */
    @NonNull
    private final android.view.View cashTypeDivider;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects 27 bound view slots (indices 0 to 26) from the inflated root; the count must cover
     * the highest index that the private constructor reads.
     */
    public TransactionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Each index ties a cast to a view position fixed by the layout, so moving views in the layout
     * means updating these indices together, and a view of another type fails here with
     * ClassCastException. The 0 tells the parent there are no observable local fields, which
     * matches onFieldChange handling none.
     */
    private TransactionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            );
        // Clearing each tag removes the marker mapBindings used to locate the bound view, so the
        // view's tag no longer carries that marker.
        this.listProductsDetail.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.transactionTypeText = (android.widget.TextView) bindings[1];
        this.transactionTypeText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[11];
        this.descriptionText.setTag(null);
        this.cashInOutDivider = (android.view.View) bindings[12];
        this.cashInOutDivider.setTag(null);
        this.cashInOutRow = (android.widget.LinearLayout) bindings[13];
        this.cashInOutRow.setTag(null);
        this.additionalChargesRow = (android.widget.LinearLayout) bindings[15];
        this.additionalChargesRow.setTag(null);
        this.additionalChargesPrefixText = (android.widget.TextView) bindings[16];
        this.additionalChargesPrefixText.setTag(null);
        this.additionalChargesText = (android.widget.TextView) bindings[17];
        this.additionalChargesText.setTag(null);
        this.cashRow = (android.widget.LinearLayout) bindings[18];
        this.cashRow.setTag(null);
        this.transactionIdText = (android.widget.TextView) bindings[2];
        this.transactionIdText.setTag(null);
        this.taxRow = (android.widget.LinearLayout) bindings[20];
        this.taxRow.setTag(null);
        this.taxText = (android.widget.TextView) bindings[21];
        this.taxText.setTag(null);
        this.nonCashRow = (android.widget.LinearLayout) bindings[22];
        this.nonCashRow.setTag(null);
        this.totalPaidText = (android.widget.TextView) bindings[23];
        this.totalPaidText.setTag(null);
        this.cashPaidRow = (android.widget.LinearLayout) bindings[24];
        this.cashPaidRow.setTag(null);
        this.totalPaidAmountText = (android.widget.TextView) bindings[25];
        this.totalPaidAmountText.setTag(null);
        this.customersRow = (android.widget.LinearLayout) bindings[4];
        this.customersRow.setTag(null);
        this.nameText = (android.widget.TextView) bindings[5];
        this.nameText.setTag(null);
        this.expenseTitleText = (android.widget.TextView) bindings[8];
        this.expenseTitleText.setTag(null);
        this.cashTypeDivider = (android.view.View) bindings[9];
        this.cashTypeDivider.setTag(null);
        this.tvAddress.setTag(null);
        this.tvBill.setTag(null);
        this.tvCustomerPhone.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvDiscount.setTag(null);
        // Links the root view to this binding so the library can look the binding up from the view
        // later.
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Assigns 0x100 rather than ORing it in: every group mask in executeBindings includes that
     * bit, so any earlier pending bits are covered by the full refresh anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that the setters and executeBindings use, so a bit set
     * on another thread is seen here.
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
     * Routes a variable by its id to the matching typed setter. Each id is the same one that
     * setter later passes to notifyPropertyChanged. Returns false for any id this layout does not
     * declare, so the caller can tell the value was ignored. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setDateTimeUtils((com.garvirix.shopkeeper.utils.DateTimeUtils) variable);
        }
        else if (29 == variableId) {
            setProviderOrConsumer((com.garvirix.shopkeeper.database.entities.Party) variable);
        }
        else if (35 == variableId) {
            setStringUtils((com.garvirix.shopkeeper.utils.StringUtils) variable);
        }
        else if (42 == variableId) {
            setTransactionSettings((com.garvirix.shopkeeper.model.TransactionSettings) variable);
        }
        else if (43 == variableId) {
            setTransactionTypeHelper((com.garvirix.shopkeeper.utils.TransactionTypeHelper) variable);
        }
        else if (9 == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (14 == variableId) {
            setExpenseType((com.garvirix.shopkeeper.database.entities.ExpenseOrExtraIncome) variable);
        }
        else if (39 == variableId) {
            setTransaction((com.garvirix.shopkeeper.database.entities.DbTransaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads mDateTimeUtils, so this call alone changes nothing on screen.
     */
    @Override
    public void setDateTimeUtils(@Nullable com.garvirix.shopkeeper.utils.DateTimeUtils DateTimeUtils) {
        this.mDateTimeUtils = DateTimeUtils;
    }
    /**
     * Marks bit 0x2, which feeds the name, address and phone texts (mask 0x102) and the customers
     * row (mask 0x10a). The notify call informs property listeners on this binding before the
     * rebind is scheduled.
     */
    @Override
    public void setProviderOrConsumer(@Nullable com.garvirix.shopkeeper.database.entities.Party ProviderOrConsumer) {
        this.mProviderOrConsumer = ProviderOrConsumer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setStringUtils(@Nullable com.garvirix.shopkeeper.utils.StringUtils StringUtils) {
        this.mStringUtils = StringUtils;
    }
    /**
     * Bit 0x8 is in every settings-dependent mask: product list and cash-in-out divider (0x108),
     * customers row (0x10a), amounts (0x188) and cash-in-out row (0x198). Amounts depend on it
     * because handleBigDecimal and the bill total both take the settings.
     */
    @Override
    public void setTransactionSettings(@Nullable com.garvirix.shopkeeper.model.TransactionSettings TransactionSettings) {
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Bit 0x10 reaches only the cash and non-cash rows (0x190) and the cash-in-out row (0x198),
     * the two places where isCashTransaction is asked.
     */
    @Override
    public void setTransactionTypeHelper(@Nullable com.garvirix.shopkeeper.utils.TransactionTypeHelper TransactionTypeHelper) {
        this.mTransactionTypeHelper = TransactionTypeHelper;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * Bit 0x20 refreshes only the type label and the additional-charges prefix (0x1a0), the two
     * strings the transaction builds from a context.
     */
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x40 refreshes only the expense title text and its visibility (0x140).
     */
    @Override
    public void setExpenseType(@Nullable com.garvirix.shopkeeper.database.entities.ExpenseOrExtraIncome ExpenseType) {
        this.mExpenseType = ExpenseType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in most masks because most outputs read the transaction. It refreshes everything
     * except the party texts, customers row, expense title, product list and cash-in-out divider.
     */
    @Override
    public void setTransaction(@Nullable com.garvirix.shopkeeper.database.entities.DbTransaction Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is no field change to react to and no rebind
     * is requested from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits atomically. A setter that runs while this pass is
        // binding therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every expression in this pass sees the same values
        // even if a setter replaces one meanwhile.
        com.garvirix.shopkeeper.database.entities.Party providerOrConsumer = mProviderOrConsumer;
        com.garvirix.shopkeeper.model.TransactionSettings transactionSettings = mTransactionSettings;
        com.garvirix.shopkeeper.utils.TransactionTypeHelper transactionTypeHelper = mTransactionTypeHelper;
        android.content.Context context = mContext;
        com.garvirix.shopkeeper.database.entities.ExpenseOrExtraIncome expenseType = mExpenseType;
        com.garvirix.shopkeeper.database.entities.DbTransaction transaction = mTransaction;
        // The defaults below are what an output gets when its input is null or its block is
        // skipped: false booleans, 0 for visibilities (equal to View.VISIBLE), 0.0 amounts and
        // null strings.
        int transactionType = 0;
        java.lang.String providerOrConsumerPhone = null;
        java.lang.String stringValueOfProviderOrConsumerPhone = null;
        java.lang.String providerOrConsumerName = null;
        java.lang.String stringValueOfProviderOrConsumerName = null;
        java.lang.String providerOrConsumerAddress = null;
        boolean transactionSettingsIsCashInOutEnabled = false;
        boolean transactionSettingsIsCustomersEnabled = false;
        boolean productsEnabled = false;
        int cashInOutDividerVisibility = 0;
        int listProductsDetailVisibility = 0;
        java.lang.String expenseTypeTitle = null;
        java.lang.String stringValueOfExpenseTypeTitle = null;
        int expenseTitleTextVisibility = 0;
        double flatDiscount = 0.0;
        double additionalCharges = 0.0;
        double flatTax = 0.0;
        double totalBill = 0.0;
        double totalPaid = 0.0;
        java.lang.String flatDiscountStr = null;
        java.lang.String additionalChargesStr = null;
        java.lang.String flatTaxStr = null;
        java.lang.String totalBillStr = null;
        java.lang.String totalPaidStr = null;
        int additionalChargesRowVisibility = 0;
        int taxRowVisibility = 0;
        java.lang.String transactionTimeStamp = null;
        java.lang.String transactionDescription = null;
        java.lang.String transactionTransactionIdStr = null;
        java.lang.String readableTimeStamp = null;
        java.lang.String stringValueOfTransactionIdStr = null;
        boolean descriptionIsEmpty = false;
        int descriptionTextVisibility = 0;
        java.lang.String transactionTransactionTypeStr = null;
        java.lang.String transactionAdditionalChargesPrefixStr = null;
        boolean transactionIsCashTransaction = false;
        int cashRowVisibility = 0;
        int nonCashRowVisibility = 0;
        boolean hasProviderOrConsumer = false;
        boolean transactionIsCashType = false;
        int customersRowVisibility = 0;
        int cashTypeDividerVisibility = 0;
        boolean isNotCashTransaction = false;
        int cashInOutRowVisibility = 0;

        // Party texts. A null party leaves all three reads null; String.valueOf turns a null name
        // or phone into the text "null", while the address is passed on as null.
        if ((dirtyFlags & 0x102L) != 0) {

                if (providerOrConsumer != null) {
                    // read providerOrConsumer.phone
                    providerOrConsumerPhone = providerOrConsumer.getPhone();
                    // read providerOrConsumer.name
                    providerOrConsumerName = providerOrConsumer.getName();
                    // read providerOrConsumer.address
                    providerOrConsumerAddress = providerOrConsumer.getAddress();
                }


                // read String.valueOf(providerOrConsumer.phone)
                stringValueOfProviderOrConsumerPhone = java.lang.String.valueOf(providerOrConsumerPhone);
                // read String.valueOf(providerOrConsumer.name)
                stringValueOfProviderOrConsumerName = java.lang.String.valueOf(providerOrConsumerName);
        }
        // First phase for everything that depends on the settings, except the amount formatting,
        // which is handled in the transaction group.
        if ((dirtyFlags & 0x19aL) != 0) {


            if ((dirtyFlags & 0x198L) != 0) {

                    if (transactionSettings != null) {
                        // read transactionSettings.isCashInOutEnabled
                        transactionSettingsIsCashInOutEnabled = transactionSettings.isCashInOutEnabled();
                    }
                // Outcome bits recorded in the local copy. 0x400000 means cash-in-out is on, and
                // only then is isProductsEnabled read for the cash-in-out row in the second phase.
                if((dirtyFlags & 0x198L) != 0) {
                    if(transactionSettingsIsCashInOutEnabled) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x108L) != 0) {
                    if(transactionSettingsIsCashInOutEnabled) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                // The divider follows the cash-in-out setting alone, unlike the cash-in-out row,
                // which also needs products enabled and a non-cash transaction.
                if((dirtyFlags & 0x108L) != 0) {
                    // read transactionSettings.isCashInOutEnabled ? View.VISIBLE : View.GONE
                    cashInOutDividerVisibility = (transactionSettingsIsCashInOutEnabled) ? View.VISIBLE : View.GONE;
                }
            }
            // Customers flag; a null settings object leaves it false, which later hides the
            // customers row.
            if ((dirtyFlags & 0x10aL) != 0) {

                    if (transactionSettings != null) {
                        // read transactionSettings.isCustomersEnabled
                        transactionSettingsIsCustomersEnabled = transactionSettings.isCustomersEnabled();
                    }
                // 0x4000 marks customers enabled, the only case in which the party null check runs
                // in the second phase.
                if((dirtyFlags & 0x10aL) != 0) {
                    if(transactionSettingsIsCustomersEnabled) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // Product list visibility depends on the products setting alone; null settings hide
            // the list.
            if ((dirtyFlags & 0x108L) != 0) {

                    if (transactionSettings != null) {
                        // read transactionSettings.isProductsEnabled
                        productsEnabled = transactionSettings.isProductsEnabled();
                    }
                if((dirtyFlags & 0x108L) != 0) {
                    if(productsEnabled) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                    // read transactionSettings.isProductsEnabled ? View.VISIBLE : View.GONE
                    listProductsDetailVisibility = (productsEnabled) ? View.VISIBLE : View.GONE;
            }
        }
        // The expense title shows only when a category is set. A category whose title is null
        // shows "null" because of String.valueOf.
        if ((dirtyFlags & 0x140L) != 0) {


                if (expenseType != null) {
                    // read expenseType.title
                    expenseTypeTitle = expenseType.getTitle();
                }
            if((dirtyFlags & 0x140L) != 0) {
                if(expenseType != null) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }

                // read String.valueOf(expenseType.title)
                stringValueOfExpenseTypeTitle = java.lang.String.valueOf(expenseTypeTitle);
                // read expenseType != null ? View.VISIBLE : View.GONE
                expenseTitleTextVisibility = (expenseType != null) ? View.VISIBLE : View.GONE;
        }
        // First phase for everything read from the transaction.
        if ((dirtyFlags & 0x1b8L) != 0) {
            if ((dirtyFlags & 0x188L) != 0) {
                    // With a null transaction, all five amounts stay 0.0 and are still formatted.
                    // totalBill is computed by the transaction from the settings, so a settings
                    // change alone (0x8) also reformats it.
                    if (transaction != null) {
                        // read transaction.flatDiscount
                        flatDiscount = transaction.getFlatDiscount();
                        // read transaction.additionalCharges
                        additionalCharges = transaction.getAdditionalCharges();
                        // read transaction.flatTax
                        flatTax = transaction.getFlatTax();
                        // read transaction.getTotalBillRounded2Decimal(transactionSettings)
                        totalBill = transaction.getTotalBillRounded2Decimal(transactionSettings);
                        // read transaction.totalPaid
                        totalPaid = transaction.getTotalPaid();
                    }
                    // read StringUtils.handleBigDecimal(transaction.flatDiscount, transactionSettings)
                    flatDiscountStr = com.garvirix.shopkeeper.utils.StringUtils.Companion.handleBigDecimal(flatDiscount, transactionSettings);
                    // read StringUtils.handleBigDecimal(transaction.additionalCharges, transactionSettings)
                    additionalChargesStr = com.garvirix.shopkeeper.utils.StringUtils.Companion.handleBigDecimal(additionalCharges, transactionSettings);
                    // read StringUtils.handleBigDecimal(transaction.flatTax, transactionSettings)
                    flatTaxStr = com.garvirix.shopkeeper.utils.StringUtils.Companion.handleBigDecimal(flatTax, transactionSettings);
                    // read StringUtils.handleBigDecimal(transaction.getTotalBillRounded2Decimal(transactionSettings), transactionSettings)
                    totalBillStr = com.garvirix.shopkeeper.utils.StringUtils.Companion.handleBigDecimal(totalBill, transactionSettings);
                    // read StringUtils.handleBigDecimal(transaction.totalPaid, transactionSettings)
                    totalPaidStr = com.garvirix.shopkeeper.utils.StringUtils.Companion.handleBigDecimal(totalPaid, transactionSettings);
                // Row visibility depends only on the amounts, so it is decided on a transaction
                // change alone. For example, additional charges of 2.5 show the row, while 0.0 or
                // -1.0 hide it; flatTax and the tax row follow the same rule.
                if ((dirtyFlags & 0x180L) != 0) {
                    if((dirtyFlags & 0x180L) != 0) {
                        if((additionalCharges > 0.00)) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    if((dirtyFlags & 0x180L) != 0) {
                        if((flatTax > 0.00)) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // read transaction.additionalCharges > 0.00 ? View.VISIBLE : View.GONE
                        additionalChargesRowVisibility = (additionalCharges > 0.00) ? View.VISIBLE : View.GONE;
                        // read transaction.flatTax > 0.00 ? View.VISIBLE : View.GONE
                        taxRowVisibility = (flatTax > 0.00) ? View.VISIBLE : View.GONE;
                }
            }
            // Description, id and time. A null transaction gives a null description, which
            // TextUtils.isEmpty treats as empty and so hides, and an id text of "null".
            if ((dirtyFlags & 0x180L) != 0) {

                    if (transaction != null) {
                        // read transaction.timeStamp
                        transactionTimeStamp = transaction.getTimeStamp();
                        // read transaction.description
                        transactionDescription = transaction.getDescription();
                        // read transaction.transactionIdStr
                        transactionTransactionIdStr = transaction.getTransactionIdStr();
                    }
                    // read CommonMethods.convertInReadableFormat(transaction.timeStamp)
                    readableTimeStamp = com.garvirix.shopkeeper.utils.CommonMethods.convertInReadableFormat(transactionTimeStamp);
                    // read TextUtils.isEmpty(transaction.description)
                    descriptionIsEmpty = TextUtils.isEmpty(transactionDescription);
                    // read String.valueOf(transaction.transactionIdStr)
                    stringValueOfTransactionIdStr = java.lang.String.valueOf(transactionTransactionIdStr);
                // 0x40000 records an empty description; only then is isCashType read in the second
                // phase, because the divider rule needs both conditions.
                if((dirtyFlags & 0x180L) != 0) {
                    if(descriptionIsEmpty) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read TextUtils.isEmpty(transaction.description) ? View.GONE : View.VISIBLE
                    descriptionTextVisibility = (descriptionIsEmpty) ? View.GONE : View.VISIBLE;
            }
            // Both strings need the context. A null transaction leaves them null, and the two text
            // views are then set to null.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (transaction != null) {
                        // read transaction.getTransactionTypeStr(context)
                        transactionTransactionTypeStr = transaction.getTransactionTypeStr(context);
                        // read transaction.getAdditionalChargesPrefixStr(context)
                        transactionAdditionalChargesPrefixStr = transaction.getAdditionalChargesPrefixStr(context);
                    }
            }
            // A null transaction passes type 0 to the helper. A null helper leaves
            // isCashTransaction false, so the cash row and cash-paid row show and the non-cash row
            // hides.
            if ((dirtyFlags & 0x190L) != 0) {


                    if (transaction != null) {
                        // read transaction.transactionType
                        transactionType = transaction.getTransactionType();
                    }
                if(transactionTypeHelper != null) {
                    // read transactionTypeHelper.isCashTransaction(transaction.transactionType)
                    transactionIsCashTransaction = transactionTypeHelper.isCashTransaction(transactionType);
                }
                if((dirtyFlags & 0x190L) != 0) {
                    if(transactionIsCashTransaction) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read transactionTypeHelper.isCashTransaction(transaction.transactionType) ? View.GONE : View.VISIBLE
                    cashRowVisibility = (transactionIsCashTransaction) ? View.GONE : View.VISIBLE;
                    // read transactionTypeHelper.isCashTransaction(transaction.transactionType) ? View.VISIBLE : View.GONE
                    nonCashRowVisibility = (transactionIsCashTransaction) ? View.VISIBLE : View.GONE;
            }
        }

        // Second phase: each block below resolves a conditional from the first phase. Party
        // presence is checked only when customers are enabled.
        if ((dirtyFlags & 0x4000L) != 0) {
                // read providerOrConsumer != null
                hasProviderOrConsumer = providerOrConsumer != null;
        }
        // isCashType is read only for an empty description, the only case in which the divider
        // rule uses it.
        if ((dirtyFlags & 0x40000L) != 0) {
                if (transaction != null) {
                    // read transaction.isCashType
                    transactionIsCashType = transaction.isCashType();
                }
        }
        // Products is read here only when cash-in-out is on. It may already hold the value from
        // the 0x108 block, and reading it again gives the same result.
        if ((dirtyFlags & 0x400000L) != 0) {
                if (transactionSettings != null) {
                    // read transactionSettings.isProductsEnabled
                    productsEnabled = transactionSettings.isProductsEnabled();
                }
            if((dirtyFlags & 0x108L) != 0) {
                if(productsEnabled) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        }
        // The customers row needs both customers enabled and a party. Enabled with a null party
        // hides it; disabled hides it regardless of the party.
        if ((dirtyFlags & 0x10aL) != 0) {
                // read transactionSettings.isCustomersEnabled ? providerOrConsumer != null : false
                if (!transactionSettingsIsCustomersEnabled) {
                    hasProviderOrConsumer = false;
                }
            if((dirtyFlags & 0x10aL) != 0) {
                if(hasProviderOrConsumer) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
                customersRowVisibility = (hasProviderOrConsumer) ? View.VISIBLE : View.GONE;
        }
        // The divider hides only for an empty description on a cash-type transaction. For example,
        // an empty description with isCashType true gives GONE, while any non-empty description
        // keeps it visible.
        if ((dirtyFlags & 0x180L) != 0) {
                // read TextUtils.isEmpty(transaction.description) ? transaction.isCashType : false
                if (!descriptionIsEmpty) {
                    transactionIsCashType = false;
                }
            if((dirtyFlags & 0x180L) != 0) {
                if(transactionIsCashType) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
                cashTypeDividerVisibility = (transactionIsCashType) ? View.GONE : View.VISIBLE;
        }
        // Folds cash-in-out into productsEnabled, so it ends up true only when both settings are
        // on. Outside mask 0x198 it is forced to false, which has no effect because the
        // cash-in-out row is then not updated.
        if ((dirtyFlags & 0x198L) != 0) {
                // read transactionSettings.isCashInOutEnabled ? transactionSettings.isProductsEnabled : false
                if (!transactionSettingsIsCashInOutEnabled) {
                    productsEnabled = false;
                }
            if((dirtyFlags & 0x198L) != 0) {
                if(productsEnabled) {
                        // 0x400 marks both settings on, the only case in which the transaction
                        // type is checked for the cash-in-out row.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        else {
            productsEnabled = false;
        }
        // Reads the type again because the first-phase read runs only under mask 0x190. When only
        // the settings changed, this is where isCashTransaction gets its value.
        if ((dirtyFlags & 0x400L) != 0) {
                if (transaction != null) {
                    // read transaction.transactionType
                    transactionType = transaction.getTransactionType();
                }
                if (transactionTypeHelper != null) {
                    // read transactionTypeHelper.isCashTransaction(transaction.transactionType)
                    transactionIsCashTransaction = transactionTypeHelper.isCashTransaction(transactionType);
                }
            if((dirtyFlags & 0x190L) != 0) {
                if(transactionIsCashTransaction) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                }
            }
                // read !transactionTypeHelper.isCashTransaction(transaction.transactionType)
                isNotCashTransaction = !transactionIsCashTransaction;
        }
        // Example: cash-in-out on, products on and the helper reporting a non-cash type make the
        // row VISIBLE; either setting off, or a cash transaction, makes it GONE. A null helper
        // counts as non-cash here.
        if ((dirtyFlags & 0x198L) != 0) {
                // cash-in-out row needs products and cash-in-out enabled and a non-cash transaction
                if (!productsEnabled) {
                    isNotCashTransaction = false;
                }
            if((dirtyFlags & 0x198L) != 0) {
                if(isNotCashTransaction) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                cashInOutRowVisibility = (isNotCashTransaction) ? View.VISIBLE : View.GONE;
        }

        // Views are written only for groups whose bits were pending, so a single setter touches
        // just the views that its variable feeds.
        if ((dirtyFlags & 0x108L) != 0) {
            this.listProductsDetail.setVisibility(listProductsDetailVisibility);
            this.cashInOutDivider.setVisibility(cashInOutDividerVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionTypeText, transactionTransactionTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additionalChargesPrefixText, transactionAdditionalChargesPrefixStr);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The description is set even when empty; its visibility, set next, hides it in that
            // case.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, transactionDescription);
            this.descriptionText.setVisibility(descriptionTextVisibility);
            this.additionalChargesRow.setVisibility(additionalChargesRowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionIdText, stringValueOfTransactionIdStr);
            this.taxRow.setVisibility(taxRowVisibility);
            this.cashTypeDivider.setVisibility(cashTypeDividerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTime, readableTimeStamp);
        }
        if ((dirtyFlags & 0x198L) != 0) {
            this.cashInOutRow.setVisibility(cashInOutRowVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additionalChargesText, additionalChargesStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxText, flatTaxStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPaidText, totalPaidStr);
            // Both paid text views receive the same formatted total.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPaidAmountText, totalPaidStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBill, totalBillStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, flatDiscountStr);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // cashPaidRow reuses the cash row's value, so it and cashRow show together for
            // non-cash transactions, while nonCashRow shows for cash ones.
            this.cashRow.setVisibility(cashRowVisibility);
            this.nonCashRow.setVisibility(nonCashRowVisibility);
            this.cashPaidRow.setVisibility(cashRowVisibility);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            this.customersRow.setVisibility(customersRowVisibility);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // Writes the party texts computed in the first phase; name and phone may be "null" and
            // the address may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, stringValueOfProviderOrConsumerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, providerOrConsumerAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerPhone, stringValueOfProviderOrConsumerPhone);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Title text and visibility are written together, so a cleared category hides the
            // stale title instead of leaving it shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expenseTitleText, stringValueOfExpenseTypeTitle);
            this.expenseTitleText.setVisibility(expenseTitleTextVisibility);
        }
    }
}
