package com.garvirix.shopkeeper.model;

import com.garvirix.shopkeeper.database.entities.Category;
import com.garvirix.shopkeeper.database.entities.Party;
import com.garvirix.shopkeeper.database.entities.Product;
import com.garvirix.shopkeeper.database.entities.WareHouse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What a transaction query selects (types, parties, dates, payment methods, warehouse, single
 * transactions) and which related records are attached to each result. Every transaction type is
 * selected until the user narrows the choice.
 */
public class AppliedFilters implements Serializable {

    /** Which date a date range applies to: the transaction's own date or when it was entered. */
    public enum DateTypeFilterEnum {
        TRANSACTION_DATE,
        TRANSACTION_ENTRY
    }

    public boolean transactionTypeSale = true;
    public boolean transactionTypePurchase = true;
    public boolean transactionTypeReturnFromCustomer = true;
    public boolean transactionTypeReturnToVendor = true;
    public boolean transactionTypeCashGetFromCustomer = true;
    public boolean transactionTypeCashGetFromVendor = true;
    public boolean transactionTypeCashPaidToCustomer = true;
    public boolean transactionTypeCashPaidToVendor = true;
    public boolean transactionTypeStockTransfer = true;
    public boolean transactionTypeStockUpAdjustment = true;
    public boolean transactionTypeStockDownAdjustment = true;
    public boolean transactionTypeSaleOrder = true;
    public boolean transactionTypePurchaseOrder = true;
    public boolean transactionTypeQuotation = true;
    public boolean transactionTypeJournalLedger = true;
    public boolean transactionTypeManufacture = true;
    public boolean transactionTypeMeeting = true;
    public boolean transactionTypeTask = true;
    public boolean transactionTypeClientNotes = true;
    public boolean transactionTypeSelfNotes = true;
    public boolean transactionTypeCashReminder = true;
    public boolean transactionTypeExpenses = true;
    public boolean transactionTypeExtraIncome = true;
    public boolean transactionTypeCashTransfer = true;
    public boolean transactionTypeInvestmentDeposit = true;
    public boolean transactionTypeInvestmentWithdraw = true;

    public boolean showActiveTransactions = true;
    public boolean showDeletedTransactions = false;
    public boolean showJournalChildTransactions = false;
    public boolean includeRecipeIngredients = false;

    public Party selectedCustomer;
    public Party selectedVendor;
    public Product selectedProduct;
    public WareHouse selectedWarehouse;
    public Category partyCategory;
    public Category partyArea;

    public long dateFromMilliSeconds = 0;
    public long dateToMilliSeconds = 0;
    public DateTypeFilterEnum dateTypeFilterEnum = DateTypeFilterEnum.TRANSACTION_DATE;
    public ArrayList<String> transactionIdsToFilter = new ArrayList<>();
    public ArrayList<String> paymentMethodIds = new ArrayList<>();
    /** A sync status whose transactions are left out; 0 leaves none out. */
    public int syncStatus = 0;

    /** The most detail lines loaded per transaction; a negative value loads all of them. */
    public int maxProductsToSelect = -1;
    public boolean addDetailsModels = true;
    public boolean addQuantityUnit = true;
    public boolean addWareHouseModel = true;
    public boolean addPaymentMethodModel = true;
    public boolean addProductCategoryModel = false;
    public boolean addCustomerCategoryModel = false;
    public boolean addCustomerAreaModel = false;
    public boolean addOperatorModel = false;

    /** The filters that load one transaction (with its journal children) in full, for editing. */
    public static AppliedFilters fromTrSlug(String transactionSlug) {
        AppliedFilters filters = new AppliedFilters();
        filters.buildForSingleTrAllDetails(transactionSlug);
        return filters;
    }

    /** Active transactions with the products' and parties' categories and areas that reports group by. */
    public static AppliedFilters buildForActiveTransactionsForReport() {
        AppliedFilters filters = new AppliedFilters();
        filters.buildForTransactionsAllDetails();
        filters.showActiveTransactions = true;
        filters.showDeletedTransactions = false;
        return filters;
    }

    /** Attaches every related record to each transaction, with all its lines. */
    public void buildForTransactionsAllDetails() {
        maxProductsToSelect = -1;
        addDetailsModels = true;
        addQuantityUnit = true;
        addWareHouseModel = true;
        addPaymentMethodModel = true;
        addProductCategoryModel = true;
        addCustomerCategoryModel = true;
        addCustomerAreaModel = true;
        addOperatorModel = true;
    }

    /** Selects only the given transaction, whatever its type or state, with all details. */
    public void buildForSingleTrAllDetails(String transactionSlug) {
        buildForTransactionsAllDetails();
        checkAllTransactionTypes(true);
        showActiveTransactions = true;
        showDeletedTransactions = true;
        showJournalChildTransactions = true;
        transactionIdsToFilter.clear();
        if (transactionSlug != null) transactionIdsToFilter.add(transactionSlug);
    }

    /** Loads only the first few lines of each transaction and no related records, for fast lists. */
    public void speedUpTransactionLoading(boolean speedUp) {
        maxProductsToSelect = speedUp ? 3 : -1;
        addDetailsModels = !speedUp;
    }

    public void checkAllTransactionTypes(boolean checked) {
        transactionTypeSale = checked;
        transactionTypePurchase = checked;
        transactionTypeReturnFromCustomer = checked;
        transactionTypeReturnToVendor = checked;
        transactionTypeCashGetFromCustomer = checked;
        transactionTypeCashGetFromVendor = checked;
        transactionTypeCashPaidToCustomer = checked;
        transactionTypeCashPaidToVendor = checked;
        transactionTypeStockTransfer = checked;
        transactionTypeStockUpAdjustment = checked;
        transactionTypeStockDownAdjustment = checked;
        transactionTypeSaleOrder = checked;
        transactionTypePurchaseOrder = checked;
        transactionTypeQuotation = checked;
        transactionTypeJournalLedger = checked;
        transactionTypeManufacture = checked;
        transactionTypeMeeting = checked;
        transactionTypeTask = checked;
        transactionTypeClientNotes = checked;
        transactionTypeSelfNotes = checked;
        transactionTypeCashReminder = checked;
        transactionTypeExpenses = checked;
        transactionTypeExtraIncome = checked;
        transactionTypeCashTransfer = checked;
        transactionTypeInvestmentDeposit = checked;
        transactionTypeInvestmentWithdraw = checked;
    }

    public boolean isCheckedAllTransactionTypes() {
        return transactionTypeSale
                && transactionTypePurchase
                && transactionTypeReturnFromCustomer
                && transactionTypeReturnToVendor
                && transactionTypeCashGetFromCustomer
                && transactionTypeCashGetFromVendor
                && transactionTypeCashPaidToCustomer
                && transactionTypeCashPaidToVendor
                && transactionTypeStockTransfer
                && transactionTypeStockUpAdjustment
                && transactionTypeStockDownAdjustment
                && transactionTypeSaleOrder
                && transactionTypePurchaseOrder
                && transactionTypeQuotation
                && transactionTypeJournalLedger
                && transactionTypeManufacture
                && transactionTypeMeeting
                && transactionTypeTask
                && transactionTypeClientNotes
                && transactionTypeSelfNotes
                && transactionTypeCashReminder
                && transactionTypeExpenses
                && transactionTypeExtraIncome
                && transactionTypeCashTransfer
                && transactionTypeInvestmentDeposit
                && transactionTypeInvestmentWithdraw;
    }

    /** Back to every type of active transaction, with no party, date, id or payment method chosen. */
    public void resetFilters() {
        checkAllTransactionTypes(true);
        showActiveTransactions = true;
        showDeletedTransactions = false;
        selectedCustomer = null;
        selectedVendor = null;
        selectedProduct = null;
        selectedWarehouse = null;
        partyCategory = null;
        partyArea = null;
        dateFromMilliSeconds = 0;
        dateToMilliSeconds = 0;
        dateTypeFilterEnum = DateTypeFilterEnum.TRANSACTION_DATE;
        transactionIdsToFilter.clear();
        paymentMethodIds.clear();
    }

    public boolean getTransactionTypeSale() { return transactionTypeSale; }

    public void setTransactionTypeSale(boolean value) { transactionTypeSale = value; }

    public boolean getTransactionTypePurchase() { return transactionTypePurchase; }

    public void setTransactionTypePurchase(boolean value) { transactionTypePurchase = value; }

    public boolean getTransactionTypeReturnFromCustomer() { return transactionTypeReturnFromCustomer; }

    public void setTransactionTypeReturnFromCustomer(boolean value) { transactionTypeReturnFromCustomer = value; }

    public boolean getTransactionTypeReturnToVendor() { return transactionTypeReturnToVendor; }

    public void setTransactionTypeReturnToVendor(boolean value) { transactionTypeReturnToVendor = value; }

    public boolean getTransactionTypeCashGetFromCustomer() { return transactionTypeCashGetFromCustomer; }

    public void setTransactionTypeCashGetFromCustomer(boolean value) { transactionTypeCashGetFromCustomer = value; }

    public boolean getTransactionTypeCashGetFromVendor() { return transactionTypeCashGetFromVendor; }

    public void setTransactionTypeCashGetFromVendor(boolean value) { transactionTypeCashGetFromVendor = value; }

    public boolean getTransactionTypeCashPaidToCustomer() { return transactionTypeCashPaidToCustomer; }

    public void setTransactionTypeCashPaidToCustomer(boolean value) { transactionTypeCashPaidToCustomer = value; }

    public boolean getTransactionTypeCashPaidToVendor() { return transactionTypeCashPaidToVendor; }

    public void setTransactionTypeCashPaidToVendor(boolean value) { transactionTypeCashPaidToVendor = value; }

    public boolean getTransactionTypeStockTransfer() { return transactionTypeStockTransfer; }

    public void setTransactionTypeStockTransfer(boolean value) { transactionTypeStockTransfer = value; }

    public boolean getTransactionTypeStockUpAdjustment() { return transactionTypeStockUpAdjustment; }

    public void setTransactionTypeStockUpAdjustment(boolean value) { transactionTypeStockUpAdjustment = value; }

    public boolean getTransactionTypeStockDownAdjustment() { return transactionTypeStockDownAdjustment; }

    public void setTransactionTypeStockDownAdjustment(boolean value) { transactionTypeStockDownAdjustment = value; }

    public boolean getTransactionTypeSaleOrder() { return transactionTypeSaleOrder; }

    public void setTransactionTypeSaleOrder(boolean value) { transactionTypeSaleOrder = value; }

    public boolean getTransactionTypePurchaseOrder() { return transactionTypePurchaseOrder; }

    public void setTransactionTypePurchaseOrder(boolean value) { transactionTypePurchaseOrder = value; }

    public boolean getTransactionTypeQuotation() { return transactionTypeQuotation; }

    public void setTransactionTypeQuotation(boolean value) { transactionTypeQuotation = value; }

    public boolean getTransactionTypeJournalLedger() { return transactionTypeJournalLedger; }

    public void setTransactionTypeJournalLedger(boolean value) { transactionTypeJournalLedger = value; }

    public boolean getTransactionTypeManufacture() { return transactionTypeManufacture; }

    public void setTransactionTypeManufacture(boolean value) { transactionTypeManufacture = value; }

    public boolean getTransactionTypeMeeting() { return transactionTypeMeeting; }

    public void setTransactionTypeMeeting(boolean value) { transactionTypeMeeting = value; }

    public boolean getTransactionTypeTask() { return transactionTypeTask; }

    public void setTransactionTypeTask(boolean value) { transactionTypeTask = value; }

    public boolean getTransactionTypeClientNotes() { return transactionTypeClientNotes; }

    public void setTransactionTypeClientNotes(boolean value) { transactionTypeClientNotes = value; }

    public boolean getTransactionTypeSelfNotes() { return transactionTypeSelfNotes; }

    public void setTransactionTypeSelfNotes(boolean value) { transactionTypeSelfNotes = value; }

    public boolean getTransactionTypeCashReminder() { return transactionTypeCashReminder; }

    public void setTransactionTypeCashReminder(boolean value) { transactionTypeCashReminder = value; }

    public boolean isTransactionTypeExpenses() { return transactionTypeExpenses; }

    public void setTransactionTypeExpenses(boolean value) { transactionTypeExpenses = value; }

    public boolean isTransactionTypeExtraIncome() { return transactionTypeExtraIncome; }

    public void setTransactionTypeExtraIncome(boolean value) { transactionTypeExtraIncome = value; }

    public boolean isTransactionTypeCashTransfer() { return transactionTypeCashTransfer; }

    public void setTransactionTypeCashTransfer(boolean value) { transactionTypeCashTransfer = value; }

    public boolean isTransactionTypeInvestmentDeposit() { return transactionTypeInvestmentDeposit; }

    public void setTransactionTypeInvestmentDeposit(boolean value) { transactionTypeInvestmentDeposit = value; }

    public boolean isTransactionTypeInvestmentWithdraw() { return transactionTypeInvestmentWithdraw; }

    public void setTransactionTypeInvestmentWithdraw(boolean value) { transactionTypeInvestmentWithdraw = value; }

    public boolean getShowActiveTransactions() { return showActiveTransactions; }

    public void setShowActiveTransactions(boolean value) { showActiveTransactions = value; }

    public boolean getShowDeletedTransactions() { return showDeletedTransactions; }

    public void setShowDeletedTransactions(boolean value) { showDeletedTransactions = value; }

    public Party getSelectedCustomer() { return selectedCustomer; }

    public void setSelectedCustomer(Party value) { selectedCustomer = value; }

    public Party getSelectedVendor() { return selectedVendor; }

    public Category getPartyCategory() { return partyCategory; }

    public Category getPartyArea() { return partyArea; }

    public long getDateFromMilliSeconds() { return dateFromMilliSeconds; }

    public long getDateToMilliSeconds() { return dateToMilliSeconds; }

    public DateTypeFilterEnum getDateTypeFilterEnum() { return dateTypeFilterEnum; }

    public ArrayList<String> getTransactionIdsToFilter() { return transactionIdsToFilter; }

}
