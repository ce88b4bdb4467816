/*
 * Reads and writes transactions in the local database and computes dashboard totals and graph
 * series from them. Most list reads go through getTransactionsSync, which turns an AppliedFilters
 * object into a raw SQL select with positional arguments. For each returned row it calls
 * setDetailsOfTransaction, which attaches detail rows and, depending on the filter flags,
 * products, categories, units, customer, warehouses, payment methods and operator. The graph
 * methods build their own filters, fetch through the same path, bucket rows by a time key from
 * ReportUtils, sort the keys and emit GraphData. Every DAO call goes through the nullable
 * database, so with no database reads yield an empty list, 0.0 or null and writes do nothing.
 */
package com.garvirix.shopkeeper.database.datasource

import android.content.Context
import android.text.TextUtils
import androidx.sqlite.db.SimpleSQLiteQuery
import com.garvirix.shopkeeper.dashboard.DashboardConfig
import com.garvirix.shopkeeper.dashboard.GraphData
import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.database.entities.Category
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.datasource_interface.CategoryDataSource
import com.garvirix.shopkeeper.datasource_interface.TransactionDataSource
import com.garvirix.shopkeeper.enums.EntityStatsEnum
import com.garvirix.shopkeeper.enums.ReportIntervalGroupingEnum
import com.garvirix.shopkeeper.enums.SyncStatusEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.extensions.chargeableAmount
import com.garvirix.shopkeeper.model.AppliedFilters
import com.garvirix.shopkeeper.model.Business
import com.garvirix.shopkeeper.utils.DateTimeUtils
import com.garvirix.shopkeeper.utils.MyLogger
import com.garvirix.shopkeeper.utils.ReportUtils
import com.garvirix.shopkeeper.utils.StringUtils
import com.garvirix.shopkeeper.utils.TransactionTypeHelper

/**
 * The database may be null; every access below uses safe calls instead of failing.
 * getBusinessFilterQuery, used to scope the raw query to one business, comes from
 * BaseLocalDbDataSource.
 */
class TransactionDataSourceImp(private val database: ShopkeeperDatabase?) : BaseLocalDbDataSource(), TransactionDataSource{

    companion object

    /**
     * Per-bucket accumulator for the sale/purchase graph. One instance exists per time key and
     * collects every transaction that falls into that bucket.
     */
    class SalePurchaseInfoModel {
        var totalSale: Double = 0.0
        var totalPurchase: Double = 0.0

        /**
         * Sales add to totalSale and customer returns subtract from it; purchases add to
         * totalPurchase and returns to vendor subtract from it. Any other type leaves both totals
         * unchanged. Example: a sale of 100 and a customer return of 30 in one bucket give
         * totalSale 70. If returns outweigh sales, the total goes negative.
         */
        fun updateWith(dbTransaction: DbTransaction) {
            val transactionType = dbTransaction.transactionType
            if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type) {
                this.totalSale -= dbTransaction.chargeableAmount
            } else if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type) {
                this.totalSale += dbTransaction.chargeableAmount
            } else if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type) {
                this.totalPurchase += dbTransaction.chargeableAmount
            } else if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type) {
                this.totalPurchase -= dbTransaction.chargeableAmount
            }
        }
    }

    override suspend fun getAllCustomerTransactions(customerSlug: String?, activeBusinessSlug: String?): List<DbTransaction> {
        return database?.transactionDao?.allCustomerTransactions(customerSlug, activeBusinessSlug) ?: ArrayList()
    }

    /**
     * Merges synced transactions by slug. A slug already stored means update, with the stored
     * primary id copied onto the incoming object first. An unknown slug means insert of the
     * transaction and all of its details. A null list does nothing.
     */
    override suspend fun addOrUpdate(syncedTransactions: List<DbTransaction>?) {
        syncedTransactions?.forEach {
            // With no database the lookup falls back to 0, so control takes the insert branch,
            // whose calls are also no-ops.
            if ((database?.transactionDao?.getPrimaryIdBySlug(it.slug) ?: 0) > 0) {
                // The id is fetched a second time here. The database is non-null at this point,
                // because the check above could only exceed 0 through it.
                it.id = database?.transactionDao?.getPrimaryIdBySlug(it.slug)!!
                database?.transactionDao?.updateTransaction(it)
                // Detail ids are copied only for details whose slug is already stored. Other
                // details keep whatever id they arrived with and are inserted.
                it.transactionDetails?.apply {
                    val newDetails = ArrayList<TransactionDetail>()
                    this.forEach { detail ->
                        val dbId = database?.transactionDetailDao?.findPrimaryIdBySlug(detail.slug)
                        if (dbId != null && dbId > 0) {
                            detail.id = dbId
                        } else {
                            newDetails.add(detail)
                        }
                    }
                    // The update call receives the whole detail list, including the new details.
                    // Those new details are inserted separately right after.
                    database?.transactionDetailDao?.updateTransactionDetail(this)
                    if (newDetails.isNotEmpty()) {
                        database?.transactionDetailDao?.addNewTransactionDetail(newDetails)
                    }
                }
            } else {
                database?.transactionDao?.addNewTransaction(it)
                it.transactionDetails?.apply {
                    database?.transactionDetailDao?.addNewTransactionDetail(this)
                }
            }
        }
    }

    /**
     * Gathers transactions that still need syncing. Rows whose sync_status equals the synced value
     * are excluded through the "not in" clause. Child transactions are included, nested models are
     * skipped and there is no paging, because -1 for both page arguments suppresses LIMIT. The
     * query sorts newest first, and reversed() turns that into oldest first.
     */
    override suspend fun getTransactionToBeSync(activeBusiness: Business?): List<DbTransaction> {
        val filters = AppliedFilters()
        filters.addDetailsModels = false
        filters.showJournalChildTransactions = true
        filters.syncStatus = SyncStatusEnum.SYNC_STATUS_SYNCED.value
        return getTransactionsSync(filters, -1, -1, activeBusiness).reversed()
    }

    /**
     * Uses the interval's fromMilli and toMilli as the range. Gives 0.0 when there is no database.
     */
    override suspend fun getPaymentReceived(businessSlug: String, duration: DashboardConfig.Interval): Double {
        return database?.transactionDao?.getPaymentReceived(businessSlug, duration.fromMilli, duration.toMilli) ?: 0.0
    }

    override suspend fun getPaymentPaid(businessSlug: String, duration: DashboardConfig.Interval): Double {
        return database?.transactionDao?.getPaymentPaid(businessSlug, duration.fromMilli, duration.toMilli) ?: 0.0
    }

    /**
     * The count comes back as a Double from the DAO. It is null, not 0, when the database or DAO
     * is missing.
     */
    override suspend fun getTotalTransactionsCount(businessSlug: String, fromMilli: Long, toMill: Long, transactionTypes: List<Int>): Double? {
        return database?.transactionDao?.getTotalSaleTransactionsCount(businessSlug, fromMilli, toMill, transactionTypes)
    }

    override suspend fun getTotalRevenue(businessSlug: String, fromMilli: Long, toMill: Long, transactionTypes: List<Int>): Double? {
        return database?.transactionDao?.getSaleTotalRevenue(businessSlug, fromMilli, toMill, transactionTypes)
    }

    override suspend fun getAmountReceivedFromSale(businessSlug: String, fromMilli: Long, toMill: Long): Double? {
        val transactionTypes = TransactionTypeHelper.getSaleTransactionTypes()
        return database?.transactionDao?.getAmountReceivedFromSale(businessSlug, fromMilli, toMill, transactionTypes)
    }

    /**
     * Adds two tax sources for the same range and types. The first is tax stored on the
     * transactions themselves. The second is tax calculated from the detail rows of those
     * transactions, found by their slugs. Example: 5.0 of transaction-level tax plus 12.5 from
     * details gives 17.5. A missing detail result counts as 0.0.
     */
    override suspend fun getTotalTax(businessSlug: String, fromMilli: Long, toMill: Long, transactionTypes: List<Int>): Double {
        val tax = database?.transactionDao?.getTaxFromSale(businessSlug, fromMilli, toMill, transactionTypes) ?: 0.0
        val ids = database?.transactionDao?.getTransactionSlugs(businessSlug, fromMilli, toMill, transactionTypes) ?: ArrayList()
        val calculatedTaxWithDetails = database?.transactionDetailDao?.calculateTotalTax(ids)
        return tax + (calculatedTaxWithDetails ?: 0.0)
    }

    /**
     * Cost is computed only over sale transaction types in the range. Only the detail calculation
     * sits inside the try. On an exception there, the error is logged and 0.0 is returned, while
     * the slug lookup before it can still throw.
     */
    override suspend fun getTotalCost(businessSlug: String, fromMilli: Long, toMill: Long): Double? {
        val transactionTypes = TransactionTypeHelper.getSaleTransactionTypes()
        val transactionIds = database?.transactionDao?.getTransactionSlugs(businessSlug, fromMilli, toMill, transactionTypes) ?: ArrayList()
        return try {
            database?.transactionDetailDao?.calculateCostForTransactionIds(transactionIds)
        } catch (e: Exception){
            MyLogger.logException(e)
            0.0
        }
    }

    /**
     * Same slug selection as getTotalCost, but with no exception handling around the profit
     * calculation.
     */
    override suspend fun getTotalProfit(businessSlug: String, fromMilli: Long, toMill: Long): Double? {
        val transactionTypes = TransactionTypeHelper.getSaleTransactionTypes()
        val transactionIds = database?.transactionDao?.getTransactionSlugs(businessSlug, fromMilli, toMill, transactionTypes) ?: ArrayList()
        return database?.transactionDetailDao?.calculateProfitForTransactionIds(transactionIds)
    }

    override suspend fun getQuantityWillBeReceived(businessSlug: String, transactionTypes: List<Int>): Double? {
        // The range runs from 0 to the current time, so it covers every transaction of the given
        // types dated up to now. If the slug lookup yields null, that null goes straight to the
        // detail DAO.
        val transactionIds = database?.transactionDao?.getTransactionSlugs(businessSlug, 0, System.currentTimeMillis(), transactionTypes)
        return database?.transactionDetailDao?.calculateTotalQuantity(transactionIds)
    }

    /**
     * Sums totalProfit per time bucket over sales and customer returns. Example: two rows in the
     * same bucket with profits 40 and -10 produce one point of 30. The context parameter is not
     * read.
     */
    override suspend fun getProfitLoseGraphData(context: Context, businessSlug: String, fromMilli: Long, toMill: Long, selectedDuration: ReportIntervalGroupingEnum): GraphData {

        val data = getTransactionsForProfitLoseGraph(businessSlug, fromMilli, toMill)

        val keyValueHashMap = HashMap<String, Double>()
        for (tran in data) {
            // Rows whose keys are equal fall into one bucket. The key depends on the selected
            // grouping, so the same data gives fewer points for coarser groupings.
            val key = ReportUtils.getTimeStampKeyForTransaction(tran, selectedDuration, null)
            var amount: Double? = keyValueHashMap.get(key)
            if (amount == null) {
                amount = 0.0
            }
            amount += tran.totalProfit
            keyValueHashMap.put(key, amount)
        }

        // The bucket keys are sorted before the values are read out. This keeps each profit at the
        // same index as its x-axis label.
        val xAxisNames = ArrayList(keyValueHashMap.keys)
        sortXAsisNames(xAxisNames)

        val profits = ArrayList<Double>()
        for (key in xAxisNames) {
            val s = keyValueHashMap[key] ?: 0.0
            profits.add(s)
        }

        val xAxisNamesString = xAxisNames.map {
            ReportUtils.convertDateToReadable(it, selectedDuration)
        }

        // With no rows the profit graph has no series at all. The sale/purchase graph instead
        // always returns two series, which may be empty.
        return GraphData(xAxisNamesString, if (profits.isEmpty()) emptyList() else listOf(profits))
    }

    override suspend fun getSalePurchaseGraphData(context: Context, businessSlug: String, fromMilli: Long, toMill: Long, selectedDuration: ReportIntervalGroupingEnum): GraphData {
        val data = getTransactionsForSalePurchaseGraph(businessSlug, fromMilli, toMill)
        val keyValueHashMap = HashMap<String, SalePurchaseInfoModel>()
        for (tran in data) {
            val key = ReportUtils.getTimeStampKeyForTransaction(tran, selectedDuration, null)
            // The first transaction in a bucket creates the model. Later ones reuse it, and
            // putting it back is what stores a new model in the map.
            val model = keyValueHashMap[key] ?: SalePurchaseInfoModel()
            model.updateWith(tran)
            keyValueHashMap[key] = model
        }

        // The label order and both value lists are built from the same sorted keys, so sales[i]
        // and purchases[i] belong to label i.
        val xAxisNames = ArrayList(keyValueHashMap.keys)
        sortXAsisNames(xAxisNames)

        val sales = ArrayList<Double>()
        val purchases = ArrayList<Double>()
        for (key in xAxisNames) {
            val s = keyValueHashMap[key]
            sales.add(s?.totalSale ?: 0.0)
            purchases.add(s?.totalPurchase ?: 0.0)
        }

        val xAxisNamesString = xAxisNames.map {
            ReportUtils.convertDateToReadable(it, selectedDuration)
        }
        return GraphData(xAxisNamesString, listOf(sales, purchases))
    }

    /**
     * A Business is built with only the slug set, enough for the business filter in the query. The
     * type flags are set after checkAllTransactionTypes(false), so that call's effect is
     * overridden to true only for sales and customer returns. addDetailsModels is on, so each row
     * also gets its nested models loaded.
     */
    private suspend fun getTransactionsForProfitLoseGraph(businessSlug: String, fromMilli: Long, toMill: Long): List<DbTransaction> {
        val business = Business()
        business.slug = businessSlug
        val filters = AppliedFilters()
        filters.addDetailsModels = true
        filters.dateFromMilliSeconds = fromMilli
        filters.dateToMilliSeconds = toMill
        filters.checkAllTransactionTypes(false)
        filters.transactionTypeSale = true
        filters.transactionTypeReturnFromCustomer = true
        return getTransactionsSync(filters, -1, -1, business)
    }

    /**
     * Same setup as the profit filter, with purchases and returns to vendor added. These are the
     * four types that SalePurchaseInfoModel.updateWith counts.
     */
    private suspend fun getTransactionsForSalePurchaseGraph(businessSlug: String, fromMilli: Long, toMill: Long): List<DbTransaction> {
        val business = Business()
        business.slug = businessSlug
        val filters = AppliedFilters()
        filters.addDetailsModels = true
        filters.dateFromMilliSeconds = fromMilli
        filters.dateToMilliSeconds = toMill
        filters.checkAllTransactionTypes(false)
        filters.transactionTypeSale = true
        filters.transactionTypeReturnFromCustomer = true
        filters.transactionTypeReturnToVendor = true
        filters.transactionTypePurchase = true
        return getTransactionsSync(filters, -1, -1, business)
    }

    /**
     * String.compareTo compares character codes, so the key order follows the text of the keys and
     * not their numeric value. For example, "10" sorts before "9".
     */
    private fun sortXAsisNames(xAxisNames: java.util.ArrayList<String>) {
        // order the grouping keys ascending
        xAxisNames.sortWith(Comparator { left, right -> left.compareTo(right) })
    }

    /**
     * Loads the child transactions of a parent slug with the all-details filter preset. No
     * business is passed, so any operator lookup gives null. Null is returned only when the
     * database or DAO is missing; otherwise the list is returned, possibly empty.
     */
    override suspend fun getChildTransactionsOf(slug: String): List<DbTransaction>? {
        val filters = AppliedFilters()
        filters.buildForTransactionsAllDetails()
        val transactionList = database?.transactionDao?.getAllChildTransactions(slug)
        transactionList?.apply {
            this.forEach {
                setDetailsOfTransaction(database, filters, it, null)
            }
            return this
        }
        return null
    }

    override suspend fun clearAllData() {
        database?.transactionDao?.clearAll()
    }

    override suspend fun clearAllBusinessData(businessSlug: String) {
        database?.transactionDao?.clearAll(businessSlug)
    }

    /**
     * Public entry to the filtered query. A pageSize and pageNo pair that fails the paging check
     * returns every matching row.
     */
    override suspend fun getAllTransactionWithDetail(appliedFilters: AppliedFilters, pageSize: Int, pageNo: Int, activeBusiness: Business?): List<DbTransaction> {
        return getTransactionsSync(appliedFilters, pageSize, pageNo,activeBusiness)
    }

    /**
     * Builds the SQL in three steps: translate filter flags into lists, assemble clause strings,
     * then append only the clauses whose filters are set. Numeric type, status and sync-status
     * codes are written straight into the SQL text. Slugs are bound as arguments.
     */
    private suspend fun getTransactionsSync(appliedFilters: AppliedFilters, pageSize: Int, pageNo: Int, activeBusiness: Business?): List<DbTransaction> {
        val selectedTxTypes = ArrayList<Int>()
        val selectedTxStatusTypes = ArrayList<Int>()
        if (appliedFilters.transactionTypeSale) {
            selectedTxTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type)
        }
        if (appliedFilters.transactionTypePurchase) {
            selectedTxTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type)
        }
        if (appliedFilters.transactionTypeReturnFromCustomer) {
            selectedTxTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type)
        }
        if (appliedFilters.transactionTypeReturnToVendor) {
            selectedTxTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type)
        }
        if (appliedFilters.transactionTypeCashGetFromCustomer) {
            selectedTxTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type)
        }
        if (appliedFilters.transactionTypeCashGetFromVendor) {
            selectedTxTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_VENDOR.type)
        }
        if (appliedFilters.transactionTypeCashPaidToCustomer) {
            selectedTxTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type)
        }
        if (appliedFilters.transactionTypeCashPaidToVendor) {
            selectedTxTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_VENDOR.type)
        }
        if (appliedFilters.isTransactionTypeCashTransfer) {
            selectedTxTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_CASH_TRANSFER.type)
        }
        if (appliedFilters.isTransactionTypeInvestmentDeposit) {
            selectedTxTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_DEPOSIT.type)
        }
        if (appliedFilters.isTransactionTypeInvestmentWithdraw) {
            selectedTxTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_WITHDRAW.type)
        }
        if (appliedFilters.transactionTypeStockTransfer) {
            selectedTxTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_STOCK_TRANSFER.type)
        }
        if (appliedFilters.transactionTypeStockUpAdjustment) {
            selectedTxTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_STOCK_INCREASE.type)
        }
        if (appliedFilters.transactionTypeStockDownAdjustment) {
            selectedTxTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_STOCK_REDUCE.type)
        }
        if (appliedFilters.transactionTypeSaleOrder) {
            selectedTxTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_SALE_ORDER.type)
        }
        if (appliedFilters.transactionTypePurchaseOrder) {
            selectedTxTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_PURCHASE_ORDER.type)
        }
        if (appliedFilters.transactionTypeQuotation) {
            selectedTxTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_QUOTATION.type)
        }
        if (appliedFilters.transactionTypeJournalLedger) {
            selectedTxTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_JOURNAL.type)
        }
        if (appliedFilters.transactionTypeManufacture) {
            selectedTxTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_MANUFACTURE.type)
        }
        if (appliedFilters.transactionTypeMeeting) {
            selectedTxTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_MEETING.type)
        }
        if (appliedFilters.transactionTypeTask) {
            selectedTxTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_TASK.type)
        }
        if (appliedFilters.transactionTypeClientNotes) {
            selectedTxTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_CLIENT_NOTE.type)
        }
        if (appliedFilters.transactionTypeSelfNotes) {
            selectedTxTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_SELF_NOTE.type)
        }
        if (appliedFilters.transactionTypeCashReminder) {
            selectedTxTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_CASH_REMINDER.type)
        }
        // Status filtering is always applied. If neither active nor deleted is requested, the
        // status list is empty, giving "in ()".
        if (appliedFilters.showActiveTransactions) {
            selectedTxStatusTypes.add(EntityStatsEnum.ACTIVE.status)
        }
        if (appliedFilters.showDeletedTransactions) {
            selectedTxStatusTypes.add(EntityStatsEnum.DELETED.status)
        }
        // Expense and extra-income types are added only when no customer and no vendor is
        // selected.
        if (appliedFilters.selectedCustomer == null && appliedFilters.selectedVendor == null && appliedFilters.isTransactionTypeExpenses) {
            selectedTxTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE.type)
        }
        if (appliedFilters.selectedCustomer == null && appliedFilters.selectedVendor == null && appliedFilters.isTransactionTypeExtraIncome) {
            selectedTxTypes.add(TransactionTypeEnum.TRANSACTION_TYPE_EXTRA_INCOME.type)
        }
        val personsSlugs = ArrayList<String>()
        val selectedExcludedSyncStatus = ArrayList<Int>()
        // A positive syncStatus is an exclusion: matching rows are left out through "not in"
        // further down. Zero or less applies no sync filter.
        if (appliedFilters.syncStatus > 0) {
            selectedExcludedSyncStatus.add(appliedFilters.syncStatus)
        }

        // personsSlugs becomes the union of the selected customer, the selected vendor and the
        // members of the chosen party category and area. All of them are matched against
        // customer_slug with one IN, so a row matching any of them passes.
        if (appliedFilters.selectedCustomer != null) {
            appliedFilters.selectedCustomer?.slug?.let { personsSlugs.add(it) }
        }

        if (appliedFilters.selectedVendor != null) {
            appliedFilters.selectedVendor?.slug?.let { personsSlugs.add(it) }
        }
        // A category or area with no members adds nothing. If nothing else fills personsSlugs, no
        // party filter is applied at all.
        if (appliedFilters.partyCategory?.slug != null) {
            val peopleWithCategory = database?.personsDao?.getPartySlugsOfCategory(appliedFilters.partyCategory?.slug)
            if (peopleWithCategory != null && peopleWithCategory.isNotEmpty()) {
                personsSlugs.addAll(peopleWithCategory)
            }
        }

        if (appliedFilters.partyArea?.slug != null) {
            val peopleWithArea = database?.personsDao?.getPartySlugsOfArea(appliedFilters.partyArea?.slug)
            if (peopleWithArea != null && peopleWithArea.isNotEmpty()) {
                personsSlugs.addAll(peopleWithArea)
            }
        }
        // Arguments bind by position. They are added below in the same order as their clauses are
        // appended: transaction slugs, payment methods twice, warehouse, then people.
        val args = ArrayList<Any>()

        // Each clause after this one begins with "and", which requires the type clause to come
        // first in the final SQL.
        val whereTxTypes = " where `InventoryTransaction`.transaction_type in (" + TextUtils.join(",", selectedTxTypes) + ")"
        val whereTxStatus = " and `InventoryTransaction`.status_id in (" + TextUtils.join(",", selectedTxStatusTypes) + ")"
        // Both id lists are turned into strings because they are matched against slug columns.
        val paymentMethodSlugs = appliedFilters.paymentMethodIds.orEmpty().map { it.toString() }
        val transactionSlugsToFilter = appliedFilters.transactionIdsToFilter.map { it.toString() }
        // The payment-method list is used for both the "to" and "from" columns. That is why its
        // values are added to args twice.
        val wherePaymentMethods = " and (`InventoryTransaction`.payment_method_to_slug in (" +
                sqlPlaceholders(paymentMethodSlugs.size) +
                ") or `InventoryTransaction`.payment_method_from_slug in (" + sqlPlaceholders(paymentMethodSlugs.size) + "))"
        val whereWareHouseSlug = " and (`InventoryTransaction`.ware_house_slug_from = ? ) "
        val whereTransactionSlugs = " and `InventoryTransaction`.slug in (" + sqlPlaceholders(transactionSlugsToFilter.size) + ")"
        var date = ""
        // TRANSACTION_ENTRY compares the updated_at text against dates converted to the server
        // date format. Any other choice compares the numeric timestamp in milliseconds. Both
        // bounds are exclusive.
        if (appliedFilters.dateTypeFilterEnum === AppliedFilters.DateTypeFilterEnum.TRANSACTION_ENTRY) {
            date = " and `InventoryTransaction`.updated_at > '" + DateTimeUtils.convertToServerDateFormat(appliedFilters.dateFromMilliSeconds) +
                    "' and `InventoryTransaction`.updated_at < '" + DateTimeUtils.convertToServerDateFormat(appliedFilters.dateToMilliSeconds) + "'"
        } else {
            date = (" and `InventoryTransaction`.timestamp > " + appliedFilters.dateFromMilliSeconds + " and `InventoryTransaction`.timestamp < " + appliedFilters.dateToMilliSeconds)
        }
        val wherePeopleSlugs = " and  `InventoryTransaction`.customer_slug in (" + sqlPlaceholders(personsSlugs.size) + ")"
        val whereSyncStatus = " and  `InventoryTransaction`.sync_status not in (" + TextUtils.join(",", selectedExcludedSyncStatus) + ")"
        //since there is support of transaction entry and transaction date search, we need to order by the selected type
        val order = if (appliedFilters.dateTypeFilterEnum === AppliedFilters.DateTypeFilterEnum.TRANSACTION_DATE)
            " ORDER BY `InventoryTransaction`.timestamp DESC "
        else
            " ORDER BY `InventoryTransaction`.updated_at DESC "
        // pageNo is zero-based. Example: pageSize 20 and pageNo 2 give LIMIT 20 OFFSET 40.
        val limit = " LIMIT " + pageSize + " OFFSET " + pageNo * pageSize

        var sqlCreateProduct = "select * from  `InventoryTransaction` " + whereTxTypes
        sqlCreateProduct += whereTxStatus
        // The date clause is added only when both bounds are positive. A from value of 0 therefore
        // disables date filtering entirely.
        if (appliedFilters.dateFromMilliSeconds > 0 && appliedFilters.dateToMilliSeconds > 0) {
            sqlCreateProduct += date
        }
        if (appliedFilters.transactionIdsToFilter.size > 0) {
            sqlCreateProduct += whereTransactionSlugs
            args.addAll(transactionSlugsToFilter)
        }
        if (!appliedFilters.paymentMethodIds.isNullOrEmpty()) {
            // The clause and its arguments are appended together. The IN lists are therefore never
            // empty and their placeholder counts match the bound values.
            sqlCreateProduct += wherePaymentMethods
            args.addAll(paymentMethodSlugs)
            args.addAll(paymentMethodSlugs)
        }
        if (appliedFilters.selectedWarehouse != null) {
            sqlCreateProduct += whereWareHouseSlug
            args.add(appliedFilters.selectedWarehouse?.slug.toString())
        }
        if (personsSlugs.size > 0) {
            sqlCreateProduct += wherePeopleSlugs
            args.addAll(personsSlugs)
        }
        if (selectedExcludedSyncStatus.size > 0) {
            sqlCreateProduct += whereSyncStatus
        }

        //unless child transactions are requested, keep only transactions without a parent
        if (!appliedFilters.showJournalChildTransactions) {
            // Child rows are those with a non-null parent_slug.
            sqlCreateProduct += " and `InventoryTransaction`.parent_slug is NULL"
        }

        // The business scope is appended after every "and" clause and before ORDER BY and LIMIT.
        sqlCreateProduct += getBusinessFilterQuery(activeBusiness?.slug)

        if (order.isNotEmpty()){
            sqlCreateProduct += order
        }
        // LIMIT is added only when pageNo is at least 0 and pageSize is positive. Calls with -1,
        // -1 fetch every matching row.
        if (pageNo > -1 && pageSize > 0) {
            sqlCreateProduct += limit
        }
        MyLogger.d(sqlCreateProduct)
        // The arguments are bound to the "?" markers in order.
        val selectSQL = SimpleSQLiteQuery(sqlCreateProduct, args.toTypedArray())
        val allProducts = database?.transactionDao?.allCustomTransactionsNotPaged(selectSQL)
        allProducts?.apply {
            this.forEach {
                setDetailsOfTransaction(database, appliedFilters, it, activeBusiness)
            }
            return this
        }
        return ArrayList()
    }

    /**
     * Produces comma-separated markers, for example "?,?,?" for 3 and an empty string for 0. Each
     * caller adds its clause only when the list is non-empty.
     */
    private fun sqlPlaceholders(count: Int): String = List(count) { "?" }.joinToString(",")

    /**
     * Details are always loaded, limited by maxProductsToSelect and optionally including recipe
     * ingredients. addDetailsModels only decides whether nested product, unit, customer, warehouse
     * and payment-method models are filled in. The operator is looked up independently of that
     * flag.
     */
    private suspend fun setDetailsOfTransaction(database: ShopkeeperDatabase?, appliedFilters: AppliedFilters, customTransaction: DbTransaction, activeBusiness: Business?) {
        var transactionDetails: List<TransactionDetail>? = null
        if (appliedFilters.includeRecipeIngredients) {
            transactionDetails = database?.transactionDetailDao?.getTransactionDetailForSlugIncludingRecipeIngr(customTransaction.slug, appliedFilters.maxProductsToSelect)
        } else {
            transactionDetails = database?.transactionDetailDao?.getTransactionDetailForSlug(customTransaction.slug, appliedFilters.maxProductsToSelect)
        }
        transactionDetails?.apply {
            transactionDetails.indices.forEach {
                // The flag is checked on every index, so when it is false the loop visits each
                // detail and does nothing.
                if (!appliedFilters.addDetailsModels) return@forEach

                val detail = transactionDetails[it]
                detail.product = findProductBySlugSuspend(detail.productSlug)

                if (appliedFilters.addProductCategoryModel) {
                    // If the product was not found, the safe-call assignment skips the category
                    // lookup. Otherwise findCategoryById never yields null.
                    transactionDetails[it].product?.productCategory = findCategoryById(transactionDetails[it].product?.categorySlug)
                }

                if (appliedFilters.addQuantityUnit){
                    detail.currentSelectedUnit = database?.quantityUnitDao?.findBySlug(detail.quantityUnitSlug)
                }
            }
        }

        if (appliedFilters.addDetailsModels) {
            val transactionCustomer = database?.personsDao?.findBySlug(customTransaction.customerSlug)
            if (appliedFilters.addCustomerCategoryModel && transactionCustomer?.categorySlug != null) {
                // The customer's area is loaded from the category table by areaSlug, the same
                // lookup used for its category.
                transactionCustomer.userCategory = database?.categoryDao?.getCategoryBySlug(transactionCustomer.categorySlug)
            }
            if (appliedFilters.addCustomerAreaModel && transactionCustomer?.areaSlug != null) {
                transactionCustomer.userArea = database?.categoryDao?.getCategoryBySlug(transactionCustomer.areaSlug)
            }

            customTransaction.customer = transactionCustomer

            if (appliedFilters.addWareHouseModel){
                customTransaction.wareHouseSlugFrom?.apply {
                    customTransaction.selectedWareHouseFrom = database?.wareHouseDao?.getWareHouseBySlug(this)
                }
                customTransaction.wareHouseSlugTo?.apply {
                    customTransaction.selectedWareHouseTo = database?.wareHouseDao?.getWareHouseBySlug(this)
                }
            }

            if (appliedFilters.addPaymentMethodModel){
                customTransaction.paymentMethodTo?.apply {
                    customTransaction.paymentMethodToAccount = database?.paymentMethodDao?.getPaymentMethod(this)
                }
                customTransaction.paymentMethodFrom?.apply {
                    customTransaction.paymentMethodFromAccount = database?.paymentMethodDao?.getPaymentMethod(this)
                }
            }
        }

        if (appliedFilters.addOperatorModel){
            customTransaction.createdBy?.apply {
                // The operator is resolved through the given business's members by the createdBy
                // value. With no business, the operator is set to null.
                customTransaction.operator = activeBusiness?.getMemberBuSlug(this)
            }
        }
        // The loaded details are attached even when addDetailsModels is false; that flag controls
        // only the nested models.
        customTransaction.transactionDetails = transactionDetails as ArrayList<TransactionDetail>
    }

    private suspend fun findProductBySlugSuspend(productSlug: String?): Product? {
        return database?.productDao?.findProductBySlugSuspend(productSlug)
    }

    private suspend fun findProductWithQuantityByIdSync(productId: String, wareHouseId: String): Product? {
        val product = database?.productDao?.findProductBySlug(productId) ?: return null
        product.apply {
            if (!StringUtils.isEmptyId(wareHouseId)) {
                this.productQuantities = database?.productQuantitiesDao?.getProductQuantity(wareHouseId, this.slug!!)
            } else {
                this.allQuantities = database?.productQuantitiesDao?.getProductQuantity(this.slug)
            }
            return this
        }
    }

    /**
     * Never returns null: a missing category, or a missing database, falls back to
     * CategoryDataSource.OtherCategory.
     */
    private suspend fun findCategoryById(categoryId: String?): Category {
        val category = database?.categoryDao?.getCategoryBySlug(categoryId)
        return category ?: CategoryDataSource.OtherCategory
    }
}
