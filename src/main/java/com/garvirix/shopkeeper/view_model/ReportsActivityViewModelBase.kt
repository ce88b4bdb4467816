/*
 * Builds the reports screen's report pipeline. init fills the list of report types that the user
 * has permission for. The screen checks one type and, optionally, one additional filter.
 * proceedForReportGeneration then validates that choice, loads transactions, products or parties
 * from the repositories, and turns them into a ReportData through the generator that matches the
 * type. The shared AppliedFilters object carries dates, the selected party, product, warehouse and
 * payment methods from the setters, through validation, into the repository queries and the
 * generators. init must run before any report is generated, because it caches the currency info
 * that every generator receives; the cash-in-hand history report is split across
 * proceedForReportGeneration and generatePaymentMethodReport.
 */
package com.garvirix.shopkeeper.view_model

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.PaymentMethodsActivity
import com.garvirix.shopkeeper.activity.ReportsActivity
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.enums.PartiesFilterEnum
import com.garvirix.shopkeeper.enums.PermissionEnum
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.model.AppliedFilters
import com.garvirix.shopkeeper.model.CurrencyInfo
import com.garvirix.shopkeeper.model.ReportAdditionalFilter
import com.garvirix.shopkeeper.model.ReportAdditionalFilterEnum
import com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.model.report_generator.AvgProfitLoseReportGenerator
import com.garvirix.shopkeeper.model.report_generator.BalanceReportGenerator
import com.garvirix.shopkeeper.model.report_generator.BalanceSheetGenerator
import com.garvirix.shopkeeper.model.report_generator.CashInHandReportGenerator
import com.garvirix.shopkeeper.model.report_generator.ExtraIncomeOrExpenseReportGenerator
import com.garvirix.shopkeeper.model.report_generator.PersonReportGenerator
import com.garvirix.shopkeeper.model.report_generator.ProductReportGenerator
import com.garvirix.shopkeeper.model.report_generator.PurchaseCostProfitLoseGenerator
import com.garvirix.shopkeeper.model.report_generator.PurchaseReportGenerator
import com.garvirix.shopkeeper.model.report_generator.SalesReportGenerator
import com.garvirix.shopkeeper.model.report_generator.StockReportGenerator
import com.garvirix.shopkeeper.model.report_generator.TopCustomersReportGenerator
import com.garvirix.shopkeeper.model.report_generator.WareHouseReportGenerator
import com.garvirix.shopkeeper.model.report_models.ReportData
import com.garvirix.shopkeeper.model.report_models.ReportInfoHolder
import com.garvirix.shopkeeper.model.report_models.ReportTypeFilter
import com.garvirix.shopkeeper.repository.PaymentMethodRepository
import com.garvirix.shopkeeper.repository.PersonRepository
import com.garvirix.shopkeeper.repository.ProductsRepository
import com.garvirix.shopkeeper.repository.TransactionsRepository
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.PermissionHelper
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel

import kotlinx.coroutines.launch

/**
 * Base view model for the reports screen. Subclasses supply only the subscription check. The
 * repositories passed in feed both data loading and the generators that need extra lookups.
 */
abstract class ReportsActivityViewModelBase(
    application: Application,
    private val personRepository: PersonRepository,
    private val productsRepository: ProductsRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val transactionsRepository: TransactionsRepository
) : BaseModuleViewModel(application) {

    /**
     * Holds the attributes chosen when the cash-in-hand history report was requested, so
     * generatePaymentMethodReport can reuse them after the payment methods screen. It stays null
     * until that branch runs.
     */
    private var reportAttributesCashInHandHistory: java.util.ArrayList<ReportAttributeOptionsProvider.ReportAttribute>? =
        null
    /**
     * Non-null view of the stored attributes. While nothing is stored, the getter returns a fresh
     * empty list on each read, so callers never need a null check.
     */
    private var reportAttributesForCashInHandHistory: java.util.ArrayList<ReportAttributeOptionsProvider.ReportAttribute>
        get() {
            return reportAttributesCashInHandHistory ?: java.util.ArrayList()
        }
        set(value) {
            reportAttributesCashInHandHistory = value
        }
    /**
     * Report types offered to the user, filled by init in a fixed order. The first entry with
     * isChecked set is the one treated as selected.
     */
    var reportTypeOptionsList = java.util.ArrayList<ReportTypeFilter>()
    /**
     * The single filter object that the setters below mutate. applySelectedReportTypes adds dates
     * to it, and the repository queries and generators read it.
     */
    var appliedFilters = AppliedFilters.buildForActiveTransactionsForReport()

    /**
     * Reads through to the warehouse stored in appliedFilters. It therefore follows
     * setSelectedWarehouse and clearPreviousSelectedEntities without keeping its own state.
     */
    val selectedWareHouse: WareHouse?
        get() {
            return appliedFilters.selectedWarehouse
        }

    /**
     * Set by init. Reading it before init runs throws UninitializedPropertyAccessException.
     */
    private lateinit var currencyInfo: CurrencyInfo

    /**
     * Returns the cached value whatever slug is passed. Every generator therefore sees the
     * currency resolved for the active business at init time.
     */
    override fun getCurrencyInfo(businessSlug: String): CurrencyInfo {
        return currencyInfo
    }

    /**
     * Implemented by subclasses to report whether the reports subscription is active.
     */
    abstract fun isReportsSubscriptionValid(): Boolean
    /**
     * Caches the currency info first, then appends one ReportTypeFilter per granted report
     * permission. The fixed order of the checks sets the order of the options, and which one wins
     * if several are checked. Entries are appended, not replaced, so each call adds another set.
     * For example, a user with only the sales and stock permissions gets two entries: the sales
     * report first, then the stock report.
     */
    fun init(context: Context) {
        // Calls the base implementation directly, because the override above only returns this
        // cached field.
        currencyInfo = super.getCurrencyInfo(activeBusinessSlug)
        // Each block below repeats this check with its own permission and enum value. The label is
        // read from string resources through the passed context.
        if (PermissionHelper.isPermissionGranted(PermissionEnum.PERMISSION_REPORTS_SALE, context)) {
            reportTypeOptionsList.add(
                ReportTypeFilter(
                    context.getString(R.string.sales_report),
                    ReportsActivity.ReportTypeFilterEnum.SALE_REPORT
                )
            )
        }
        if (PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_REPORTS_PURCHASE_REPORT,
                context
            )
        ) {
            reportTypeOptionsList.add(
                ReportTypeFilter(
                    context.getString(R.string.purchase_report),
                    ReportsActivity.ReportTypeFilterEnum.PURCHASE_REPORT
                )
            )
        }
        if (PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_REPORTS_STOCK_REPORT,
                context
            )
        ) {
            reportTypeOptionsList.add(
                ReportTypeFilter(
                    context.getString(R.string.stock_report),
                    ReportsActivity.ReportTypeFilterEnum.STOCK_REPORT
                )
            )
        }
        if (PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_REPORTS_WAREHOUSE_REPORT,
                context
            )
        ) {
            reportTypeOptionsList.add(
                ReportTypeFilter(
                    context.getString(R.string.warehouse),
                    ReportsActivity.ReportTypeFilterEnum.WAREHOUSE_REPORT
                )
            )
        }
        if (PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_REPORTS_PROFIT_LOSE_REPORT,
                context
            )
        ) {
            reportTypeOptionsList.add(
                ReportTypeFilter(
                    context.getString(R.string.profit_lose_report),
                    ReportsActivity.ReportTypeFilterEnum.PROFIT_LOSE_REPORT
                )
            )
        }
        if (PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_REPORTS_PROFIT_LOSE_BY_PURCHASE_COST,
                context
            )
        ) {
            reportTypeOptionsList.add(
                ReportTypeFilter(
                    context.getString(R.string.profit_lose_on_purchase_cost),
                    ReportsActivity.ReportTypeFilterEnum.PROFIT_LOSE_REPORT_BY_PURCHASE_COST
                )
            )
        }
        if (PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_REPORTS_TOP_PRODUCTS,
                context
            )
        ) {
            reportTypeOptionsList.add(
                ReportTypeFilter(
                    context.getString(R.string.top_products),
                    ReportsActivity.ReportTypeFilterEnum.TOP_PRODUCTS
                )
            )
        }
        if (PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_REPORTS_TOP_CUSTOMERS,
                context
            )
        ) {
            reportTypeOptionsList.add(
                ReportTypeFilter(
                    context.getString(R.string.top_customers),
                    ReportsActivity.ReportTypeFilterEnum.TOP_CUSTOMERS
                )
            )
        }
        if (PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_REPORTS_PRODUCT_REPORT,
                context
            )
        ) {
            reportTypeOptionsList.add(
                ReportTypeFilter(
                    context.getString(R.string.product_summary),
                    ReportsActivity.ReportTypeFilterEnum.PRODUCT_REPORT
                )
            )
        }
        if (PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_REPORTS_CUSTOMER_REPORT,
                context
            )
        ) {
            reportTypeOptionsList.add(
                ReportTypeFilter(
                    context.getString(R.string.customer_report),
                    ReportsActivity.ReportTypeFilterEnum.CUSTOMER_REPORT
                )
            )
        }
        if (PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_REPORTS_VENDOR_REPORT,
                context
            )
        ) {
            reportTypeOptionsList.add(
                ReportTypeFilter(
                    context.getString(R.string.vendor_report),
                    ReportsActivity.ReportTypeFilterEnum.VENDOR_REPORT
                )
            )
        }
        if (PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_REPORTS_INVESTOR_REPORT,
                context
            )
        ) {
            reportTypeOptionsList.add(
                ReportTypeFilter(
                    context.getString(R.string.investor_report),
                    ReportsActivity.ReportTypeFilterEnum.INVESTOR_REPORT
                )
            )
        }
        if (PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_REPORTS_BALANCE_REPORT,
                context
            )
        ) {
            reportTypeOptionsList.add(
                ReportTypeFilter(
                    context.getString(R.string.balance_report),
                    ReportsActivity.ReportTypeFilterEnum.BALANCE_REPORT
                )
            )
        }
        if (PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_REPORTS_EXPENSE,
                context
            )
        ) {
            reportTypeOptionsList.add(
                ReportTypeFilter(
                    context.getString(R.string.expenses_report),
                    ReportsActivity.ReportTypeFilterEnum.EXPENSE_REPORT
                )
            )
        }
        if (PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_REPORTS_EXTRA_INCOME,
                context
            )
        ) {
            reportTypeOptionsList.add(
                ReportTypeFilter(
                    context.getString(R.string.extra_income_report),
                    ReportsActivity.ReportTypeFilterEnum.EXTRA_INCOME_REPORT
                )
            )
        }
        if (PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_REPORTS_CASH_IN_HAND,
                context
            )
        ) {
            reportTypeOptionsList.add(
                ReportTypeFilter(
                    context.getString(R.string.cash_in_hand_report),
                    ReportsActivity.ReportTypeFilterEnum.CASH_IN_HAND
                )
            )
        }
        if (PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_REPORTS_BALANCE_SHEET,
                context
            )
        ) {
            // The balance sheet is the one type that prepareReport lets through when no data was
            // loaded.
            reportTypeOptionsList.add(
                ReportTypeFilter(
                    context.getString(R.string.balance_sheet),
                    ReportsActivity.ReportTypeFilterEnum.BALANCE_SHEET
                )
            )
        }
    }

    /**
     * Validates the current selection and copies its settings into appliedFilters. Returns true
     * only when three things hold: a report type is checked, any required additional filter is
     * chosen, and, where that filter allows dates, a non-zero date range exists. Each failure
     * shows a message and returns false. The returns inside let and apply leave this whole method,
     * since both functions are inline.
     */
    internal open fun applySelectedReportTypes(): Boolean {
        getSelectedReportType()?.let { selectedReportType ->
            selectedReportType.setFilters(appliedFilters)
            // Inside apply, this is the checked additional filter or null. The block's result is
            // discarded; only its early returns matter.
            getSelectedAdditionalFilter(selectedReportType).apply {
                val additionalFilters = selectedReportType.additionalFilter
                // A type that offers additional filters requires one of them to be checked. A type
                // with none passes, with this being null.
                if (!additionalFilters.isNullOrEmpty() && this == null) {
                    CommonMethods.showMessage(
                        getApplication<Application>(),
                        getApplication<Application>().getString(R.string.please_select_additional_filter)
                    )
                    return false
                }
                // Null when no additional filter is checked or when the checked one has no date
                // chosen.
                val selectedDateFilter = this?.selectedDateFilter
                if (this?.allowedDateFilters?.isNotEmpty() == true) {
                    //If any Date Filter is allowed then Only check for valid Date Filters (We don't need to check For any report that doesn't have any Date filters)
                    if (selectedDateFilter != null) {
                        // A chosen date filter overwrites any range already in appliedFilters.
                        // Without one, the previous range stays and is checked below.
                        appliedFilters.dateFromMilliSeconds = selectedDateFilter.startTimeStamp
                        appliedFilters.dateToMilliSeconds = selectedDateFilter.endTimeStamp
                    }
                    // Only both ends being zero counts as no range. For example, from = 0 and to =
                    // 0 fails, while from = 5000 and to = 0 passes.
                    if (appliedFilters.dateFromMilliSeconds == 0L && appliedFilters.dateToMilliSeconds == 0L) {
                        CommonMethods.showMessage(
                            getApplication<Application>(),
                            getApplication<Application>().getString(R.string.please_select_valid_date_filter)
                        )
                        return false
                    }
                }
            }
            // Reached whenever a type is checked and the checks above pass. A type with no
            // additional filters, or one whose filter allows no dates, needs no date range.
            return true
        }
        // Reached only when no entry in reportTypeOptionsList is checked.
        CommonMethods.showMessage(
            getApplication<Application>(),
            getApplication<Application>().getString(R.string.please_select_report_type)
        )
        return false
    }

    /**
     * Returns the first checked additional filter of the given type. Returns null for a null type,
     * for a type with a null or empty filter list, or when nothing is checked.
     */
    fun getSelectedAdditionalFilter(reportType: ReportTypeFilter?): ReportAdditionalFilter? {
        reportType?.let {
            val additionalFilters = it.additionalFilter
            if (!additionalFilters.isNullOrEmpty()) {
                for (adf in additionalFilters) {
                    if (adf.isChecked) {
                        return adf
                    }
                }
            }
        }
        return null
    }

    /**
     * Linear scan in init's order. If several entries are checked, the earliest wins; null means
     * none is checked.
     */
    fun getSelectedReportType(): ReportTypeFilter? {
        for (i in reportTypeOptionsList.indices) {
            if (reportTypeOptionsList[i].isChecked) {
                return reportTypeOptionsList[i]
            }
        }
        return null
    }

    /**
     * Common last step for every data path. It refuses to build a report when all three inputs are
     * null or empty, except for the balance sheet, and otherwise hands the inputs to
     * ReportGenerateAsync. Returns null after showing a message in the empty case; otherwise
     * returns whatever the generator returns.
     */
    protected suspend fun prepareReport(
        context: Context,
        reportAttributes: java.util.ArrayList<ReportAttributeOptionsProvider.ReportAttribute>,
        transactionsList: List<DbTransaction>?,
        productsList: List<Product>?, customersList: List<Party>?
    ): ReportData? {
        // The balance sheet is let through with no data, so its arm runs even when every list is
        // empty.
        if (transactionsList.isNullOrEmpty() &&
            productsList.isNullOrEmpty() &&
            customersList.isNullOrEmpty() &&
            getSelectedReportType()?.reportTypeFilterEnum != ReportsActivity.ReportTypeFilterEnum.BALANCE_SHEET
        ) {
            // The message uses the passed context, which every caller in this class supplies as
            // the application.
            CommonMethods.showMessage(
                context,
                context.getString(R.string.no_data_found_please_some_filters)
            )
            return null
        }
        return ReportGenerateAsync(
            context,
            reportAttributes
        ).generateReportAsync(
            transactionsList,
            productsList,
            customersList
        )
    }

    /**
     * Bundles the selected type, the filter enum, the shared filters, the transaction settings and
     * the currency cached by init into the ReportInfoHolder that each generator takes.
     */
    private fun getReportGenerator(
        context: Context,
        reportType: ReportTypeFilter,
        additionalFilter: ReportAdditionalFilterEnum?,
        appliedFilters: AppliedFilters,
        transactionSettings: TransactionSettings
    ): ReportInfoHolder {
        return ReportInfoHolder(
            context,
            reportType,
            additionalFilter,
            appliedFilters,
            transactionSettings,
            currencyInfo
        )
    }

    /**
     * Picks and runs the generator for the selected report type. As an inner class it reads the
     * view model's selection, filters and repositories directly, while the context and attributes
     * come from the caller.
     */
    private inner class ReportGenerateAsync(
        val context: Context,
        val reportAttributes: java.util.ArrayList<ReportAttributeOptionsProvider.ReportAttribute>,
    ) {
        /**
         * Re-reads the selection at call time rather than receiving it from prepareReport. Starts
         * from an empty ReportData, so with no type checked it returns that empty object rather
         * than null.
         */
        suspend fun generateReportAsync(
            transactionsList: List<DbTransaction>?,
            productsList: List<Product>?,
            customersList: List<Party>?
        ): ReportData? {
            val selectedReportType = getSelectedReportType()
            val selectedAdditionalFilter = getSelectedAdditionalFilter(selectedReportType)
            var reportData: ReportData? = ReportData()
            selectedReportType?.let {
                val reportDataGenerator = getReportGenerator(
                    context,
                    it,
                    selectedAdditionalFilter?.additionalFilterEnum,
                    appliedFilters,
                    transactionTypeSettings
                )
                // Used as an expression with no else branch, so each enum value must have an arm;
                // a new report type fails to compile until one is added here. Arms using !! throw
                // NullPointerException on a null transaction list. The stock and warehouse arms
                // take nullable lists, which their stock-worth paths pass as null, and the balance
                // report reads only the party list.
                reportData = when (it.reportTypeFilterEnum) {
                    ReportsActivity.ReportTypeFilterEnum.SALE_REPORT -> {
                        SalesReportGenerator(reportDataGenerator).generateReport(transactionsList!!)
                    }
                    ReportsActivity.ReportTypeFilterEnum.PURCHASE_REPORT -> {
                        PurchaseReportGenerator(reportDataGenerator).generateReport(transactionsList!!)
                    }
                    ReportsActivity.ReportTypeFilterEnum.STOCK_REPORT -> {
                        StockReportGenerator(reportDataGenerator, reportAttributes).generateReport(
                            transactionsList,
                            productsList
                        )
                    }
                    ReportsActivity.ReportTypeFilterEnum.WAREHOUSE_REPORT -> {
                        WareHouseReportGenerator(
                            reportDataGenerator,
                            reportAttributes
                        ).generateReport(transactionsList, productsList)
                    }
                    ReportsActivity.ReportTypeFilterEnum.PROFIT_LOSE_REPORT -> {
                        AvgProfitLoseReportGenerator(reportDataGenerator).generateProfitLoseByAvgPurchaseReport(
                            transactionsList!!
                        )
                    }
                    ReportsActivity.ReportTypeFilterEnum.PROFIT_LOSE_REPORT_BY_PURCHASE_COST -> {
                        PurchaseCostProfitLoseGenerator(reportDataGenerator).generateProfitLoseByPurchaseCostReport(
                            transactionsList!!
                        )
                    }
                    // Top products runs the same sales generator on the same transactions. The
                    // selected type reaches it only through the ReportInfoHolder.
                    ReportsActivity.ReportTypeFilterEnum.TOP_PRODUCTS -> {
                        SalesReportGenerator(reportDataGenerator).generateReport(transactionsList!!)
                    }
                    ReportsActivity.ReportTypeFilterEnum.TOP_CUSTOMERS -> {
                        TopCustomersReportGenerator(reportDataGenerator).generateTopCustomersReport(
                            transactionsList!!
                        )
                    }
                    ReportsActivity.ReportTypeFilterEnum.PRODUCT_REPORT -> {
                        ProductReportGenerator(
                            reportDataGenerator,
                            reportAttributes
                        ).generateProductSummary(transactionsList!!)
                    }
                    // The customer report passes selectedCustomer. Because setSelectedCustomer and
                    // setSelectedVendor each clear the other field, the setters leave at most one
                    // of the two set.
                    ReportsActivity.ReportTypeFilterEnum.CUSTOMER_REPORT -> {
                        PersonReportGenerator(
                            reportDataGenerator,
                            personRepository,
                            activeBusiness
                        ).generatePersonReport(
                            reportAttributes,
                            transactionsList!!,
                            appliedFilters.selectedCustomer,
                            UserTypeEnum.USER_TYPE_CUSTOMER
                        )
                    }
                    ReportsActivity.ReportTypeFilterEnum.VENDOR_REPORT -> {
                        PersonReportGenerator(
                            reportDataGenerator,
                            personRepository,
                            activeBusiness
                        ).generatePersonReport(
                            reportAttributes,
                            transactionsList!!,
                            appliedFilters.selectedVendor,
                            UserTypeEnum.USER_TYPE_VENDOR
                        )
                    }
                    // Works from the party list loaded by the balance-report branch of
                    // fetchDataAndProceedForReportGeneration, not from transactions.
                    ReportsActivity.ReportTypeFilterEnum.BALANCE_REPORT -> {
                        BalanceReportGenerator(reportDataGenerator).generateBalanceReport(
                            customersList
                        )
                    }
                    ReportsActivity.ReportTypeFilterEnum.EXPENSE_REPORT -> {
                        ExtraIncomeOrExpenseReportGenerator(reportDataGenerator).generateExpenseReport(
                            transactionsList!!
                        )
                    }
                    ReportsActivity.ReportTypeFilterEnum.EXTRA_INCOME_REPORT -> {
                        ExtraIncomeOrExpenseReportGenerator(reportDataGenerator).generateExtraIncomeReport(
                            transactionsList!!
                        )
                    }
                    // Receives the payment method repository along with the attributes and
                    // transactions.
                    ReportsActivity.ReportTypeFilterEnum.CASH_IN_HAND -> {
                        CashInHandReportGenerator(reportDataGenerator, paymentMethodRepository).generateCashInHandReport(
                            reportAttributes,
                            transactionsList!!
                        )
                    }
                    // Receives the product, person and payment method repositories, in addition to
                    // the transaction list.
                    ReportsActivity.ReportTypeFilterEnum.BALANCE_SHEET -> {
                        BalanceSheetGenerator(
                            reportDataGenerator,
                            productsRepository,
                            personRepository,
                            paymentMethodRepository
                        ).generateBalanceSheet(
                            transactionsList!!
                        )
                    }
                    ReportsActivity.ReportTypeFilterEnum.INVESTOR_REPORT -> {
                        PersonReportGenerator(
                            reportDataGenerator,
                            personRepository,
                            activeBusiness
                        ).generatePersonReport(
                            reportAttributes,
                            transactionsList!!,
                            appliedFilters.selectedVendor,
                            UserTypeEnum.USER_TYPE_INVESTOR
                        )
                    }
                }
            }
            return reportData
        }
    }

    /**
     * Sets only the product; the other selections are unchanged.
     */
    fun setSelectedProduct(selectedProduct: Product) {
        this.appliedFilters.selectedProduct = selectedProduct
    }

    /**
     * Customer and vendor are kept exclusive: selecting a customer clears any vendor, so the
     * customer and vendor arms never see both set.
     */
    fun setSelectedCustomer(party: Party?) {
        appliedFilters.selectedCustomer = party
        appliedFilters.selectedVendor = null
    }

    /**
     * Mirror of setSelectedCustomer: the vendor replaces any selected customer.
     */
    fun setSelectedVendor(party: Party?) {
        appliedFilters.selectedCustomer = null
        appliedFilters.selectedVendor = party
    }

    /**
     * Resets all four entity selections but leaves dates and payment methods in appliedFilters
     * untouched.
     */
    fun clearPreviousSelectedEntities() {
        appliedFilters.selectedVendor = null
        appliedFilters.selectedCustomer = null
        appliedFilters.selectedProduct = null
        appliedFilters.selectedWarehouse = null
    }

    /**
     * Passing null clears the warehouse. The warehouse branch then passes null to getAllProducts.
     */
    fun setSelectedWarehouse(wareHouse: WareHouse?) {
        appliedFilters.selectedWarehouse = wareHouse
    }

    /**
     * Returns a LiveData at once and fills it from a coroutine in viewModelScope, which is
     * cancelled when the view model is cleared. The value posted when the coroutine finishes is
     * null in three cases: validation fails, no data is found, or the cash-in-hand history branch
     * opens another screen.
     */
    fun proceedForReportGeneration(
        attributesForReport: java.util.ArrayList<ReportAttributeOptionsProvider.ReportAttribute>,
        activity: Activity
    ): LiveData<ReportData?> {
        val data = MutableLiveData<ReportData?>()
        viewModelScope.launch {
            // postValue delivers the value to observers on the main thread, whichever thread the
            // coroutine finishes on.
            data.postValue(fetchDataAndProceedForReportGeneration(attributesForReport, activity))
        }
        return data
    }

    /**
     * Validates first, because applySelectedReportTypes writes the date range into appliedFilters,
     * which every repository query below reads. It then loads only the data the chosen type and
     * additional filter need. Finally it passes that data to prepareReport, with the application
     * as the context.
     */
    private suspend fun fetchDataAndProceedForReportGeneration(
        attributesForReport: java.util.ArrayList<ReportAttributeOptionsProvider.ReportAttribute>,
        activity: Activity
    ): ReportData? {
        if (!applySelectedReportTypes()) {
            return null
        }
        val selectedReportType = getSelectedReportType()
        // Local copy of the reference, so every query in this call uses the same filter object.
        val appliedFilters = appliedFilters
        // Types without their own branch here fall through to the else branch and get transactions
        // only. These include sales, purchase, profit-loss, the top lists, the person reports,
        // expense, income and the balance sheet.
        return when (selectedReportType?.reportTypeFilterEnum) {
            ReportsActivity.ReportTypeFilterEnum.STOCK_REPORT -> {
                val additionalFilterEnum =
                    getSelectedAdditionalFilter(selectedReportType)?.additionalFilterEnum
                // The stock-worth and out-of-stock reports are built from products alone, so no
                // transaction query is run.
                if (additionalFilterEnum == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_STOCK_WORTH ||
                    additionalFilterEnum == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OUT_OF_STOCK_PRODUCTS
                ) {
                    val productsList = productsRepository.getAllProducts()
                    prepareReport(
                        getApplication<Application>(),
                        attributesForReport,
                        null,
                        productsList,
                        null
                    )
                } else {
                    // Other stock reports get all products plus the filtered transactions.
                    val productsList = productsRepository.getAllProducts()
                    val transactionList = transactionsRepository.getAllTransactionWithDetail(
                        appliedFilters,
                        -1,
                        -1
                    )
                    prepareReport(
                        getApplication<Application>(),
                        attributesForReport,
                        transactionList,
                        productsList,
                        null
                    )
                }
            }
            // Same split as the stock report, with two differences: products are read for the
            // selected warehouse, and only stock worth skips the transaction query.
            ReportsActivity.ReportTypeFilterEnum.WAREHOUSE_REPORT -> {
                val additionalFilterEnum =
                    getSelectedAdditionalFilter(selectedReportType)?.additionalFilterEnum
                if (additionalFilterEnum == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_STOCK_WORTH) {
                    // Both paths read the products with the chosen warehouse's quantities, and
                    // receive null when no warehouse is selected.
                    val productsList = productsRepository.getAllProducts(selectedWareHouse)
                    prepareReport(
                        getApplication<Application>(),
                        attributesForReport,
                        null,
                        productsList,
                        null
                    )
                } else {
                    val productsList = productsRepository.getAllProducts(selectedWareHouse)
                    val transactionList = transactionsRepository.getAllTransactionWithDetail(
                        appliedFilters,
                        -1,
                        -1
                    )
                    prepareReport(
                        getApplication<Application>(),
                        attributesForReport,
                        transactionList,
                        productsList,
                        null
                    )
                }
            }
            ReportsActivity.ReportTypeFilterEnum.CASH_IN_HAND -> {
                val additionalFilterEnum =
                    getSelectedAdditionalFilter(selectedReportType)?.additionalFilterEnum
                // The history report is not built here. The attributes are stored, the payment
                // methods screen is opened and null is posted; generatePaymentMethodReport builds
                // the report later.
                if (additionalFilterEnum == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_CASH_IN_HAND_HISTORY) {
                    reportAttributesForCashInHandHistory = attributesForReport
                    PaymentMethodsActivity.open(activity, 13)
                    return null
                }
                // Adds every payment method slug to paymentMethodIds before querying. Nothing is
                // added when either the slug list or paymentMethodIds is null. The list is not
                // cleared first, so earlier entries stay.
                paymentMethodRepository.getPaymentMethodSlugs()?.let {
                    appliedFilters.paymentMethodIds?.addAll(it)
                }
                val transactionList = transactionsRepository.getAllTransactionWithDetail(
                    appliedFilters,
                    -1,
                    -1
                )
                prepareReport(
                    getApplication<Application>(),
                    attributesForReport,
                    transactionList,
                    null,
                    null
                )
            }
            // Loads parties instead of transactions. The additional filter decides both the user
            // types and the balance direction.
            ReportsActivity.ReportTypeFilterEnum.BALANCE_REPORT -> {
                var filteredUserType: java.util.ArrayList<Int>
                val selectedAdditionalFilter =
                    getSelectedAdditionalFilter(selectedReportType)?.additionalFilterEnum
                // Any of the three vendor filters selects vendors and the default vendor. Every
                // other value, including no filter, selects walk-in and regular customers.
                filteredUserType = if (selectedAdditionalFilter == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_VENDOR_DEBIT ||
                    selectedAdditionalFilter == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_VENDOR_CREDIT ||
                    selectedAdditionalFilter == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_ALL_VENDOR
                ) {
                    UserTypeEnum.makeList(
                        UserTypeEnum.USER_TYPE_VENDOR,
                        UserTypeEnum.DEFAULT_VENDOR
                    )
                } else {
                    UserTypeEnum.makeList(
                        UserTypeEnum.WALK_IN_CUSTOMER,
                        UserTypeEnum.USER_TYPE_CUSTOMER
                    )
                }
                // Debit maps to payable and credit to receivable, for both kinds of party. For
                // example, ADDITIONAL_FILTER_CUSTOMER_CREDIT gives customer types with
                // FILTER_BALANCE_RECEIVABLE. ADDITIONAL_FILTER_ALL_VENDOR gives vendor types with
                // FILTER_ALL_PARTIES.
                val personFilterType = when (selectedAdditionalFilter) {
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_VENDOR_DEBIT,
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_CUSTOMER_DEBIT -> PartiesFilterEnum.FILTER_BALANCE_PAYABLE
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_VENDOR_CREDIT,
                    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_CUSTOMER_CREDIT -> PartiesFilterEnum.FILTER_BALANCE_RECEIVABLE
                    else -> PartiesFilterEnum.FILTER_ALL_PARTIES
                }
                // Searched with an empty text query, so only the user types and the balance filter
                // narrow the result.
                val customersList = personRepository.searchCustomers(
                    filteredUserType,
                    "",
                    null,
                    personFilterType,
                    -1,
                    -1
                )
                prepareReport(
                    getApplication<Application>(),
                    attributesForReport,
                    null,
                    null,
                    customersList
                )
            }
            else -> {
                // Default path for all remaining types: transactions matching appliedFilters, and
                // nothing else.
                val transactionList = transactionsRepository.getAllTransactionWithDetail(
                    appliedFilters,
                    -1,
                    -1
                )
                prepareReport(
                    getApplication<Application>(),
                    attributesForReport,
                    transactionList,
                    null,
                    null
                )
            }
        }
    }

    /**
     * Second half of the cash-in-hand history flow. It queries transactions with the current
     * appliedFilters and uses the attributes stored earlier. It does not call
     * applySelectedReportTypes again, so the selection and dates from the first pass still apply.
     * If no attributes were stored, an empty list is used.
     */
    fun generatePaymentMethodReport(): LiveData<ReportData?> {
        val data = MutableLiveData<ReportData?>()
        viewModelScope.launch {
            val appliedFilters = appliedFilters
            val transactionList = transactionsRepository.getAllTransactionWithDetail(
                appliedFilters,
                -1,
                -1
            )
            // prepareReport and the generator still read the checked report type, so the output
            // follows whichever type is checked when this runs.
            data.postValue(
                prepareReport(
                    getApplication<Application>(),
                    reportAttributesForCashInHandHistory,
                    transactionList,
                    null,
                    null
                )
            )
        }
        return data
    }
}
