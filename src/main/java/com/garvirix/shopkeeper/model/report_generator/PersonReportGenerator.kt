/*
 * Builds person-focused reports for one selected customer or vendor by writing headers and rows
 * into the shared reportInfoHolder.reportData, then asking the holder to wrap them into a
 * ReportData. generatePersonReport is the entry point and picks one of four layouts from
 * additionalFilterEnum. The ledger walks backward from a balance read at a date, and the cash-flow
 * statement walks forward from the person's stored balance. The product-wise sales report is
 * handed to SalesReportGenerator, and the last layout gives per-interval sales totals. Every
 * builder appends to the holder's column lists instead of building its own.
 */
package com.garvirix.shopkeeper.model.report_generator

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.enums.toReportDurationEnum
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.model.BalanceDetail
import com.garvirix.shopkeeper.model.Business
import com.garvirix.shopkeeper.model.ReportAdditionalFilterEnum
import com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider
import com.garvirix.shopkeeper.model.report_models.ColumnValue
import com.garvirix.shopkeeper.model.report_models.CustomerStats
import com.garvirix.shopkeeper.model.report_models.PersonBalanceStats
import com.garvirix.shopkeeper.model.report_models.ProfitLoseMap
import com.garvirix.shopkeeper.model.report_models.ReportColumnHeader
import com.garvirix.shopkeeper.model.report_models.ReportData
import com.garvirix.shopkeeper.model.report_models.ReportInfoHolder
import com.garvirix.shopkeeper.model.report_models.ReportSortTypeEnum
import com.garvirix.shopkeeper.repository.PersonRepository
import com.garvirix.shopkeeper.utils.BalanceTextFormatter
import com.garvirix.shopkeeper.utils.DateTimeUtils
import com.garvirix.shopkeeper.utils.NumberFormatter
import com.garvirix.shopkeeper.utils.ReportUtils
import com.garvirix.shopkeeper.utils.TransactionUtils
import com.garvirix.shopkeeper.utils.TransactionsExporter

/**
 * Only the ledger uses personRepository and activeBusiness, to look up the balance at a chosen
 * date.
 */
class PersonReportGenerator(
    reportInfoHolder: ReportInfoHolder,
    private val personRepository: PersonRepository,
    private val activeBusiness: Business?
) : BaseReportGenerator(reportInfoHolder) {

    /**
     * reportAttributes is used only by the ledger branch. Ledger and cash flow return their own
     * ReportData directly, so customerStats is ignored for them. The other two branches only fill
     * the holder's body and fall through to createPersonReport with the stats.
     */
    suspend fun generatePersonReport(
        reportAttributes: ArrayList<ReportAttributeOptionsProvider.ReportAttribute>,
        transactionsList: List<DbTransaction>,
        selectedVendorConsumer: Party?,
        userRoleEnum: UserTypeEnum?
    ): ReportData? {
        val customerStats = CustomerStats(selectedVendorConsumer)
        // Customer statistics are gathered only for customer and walk-in roles; for any other
        // role, customerStats stays as it was created from selectedVendorConsumer.
        if (userRoleEnum == UserTypeEnum.USER_TYPE_CUSTOMER || userRoleEnum == UserTypeEnum.WALK_IN_CUSTOMER) {
            transactionsList.forEach { transaction -> customerStats.updateWith(transaction) }
        }
        when (reportInfoHolder.additionalFilterEnum) {
            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_LEDGER -> return generatePersonLedger(transactionsList, reportAttributes)
            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_CASH_FLOW -> return generatePersonBalanceStatement(transactionsList)
            // The sales generator is given this same holder, and this branch then falls through to
            // createPersonReport below.
            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT -> SalesReportGenerator(this.reportInfoHolder).makeProductsWiseSalesReport(transactionsList)
            else -> makeIntervalWiseCustomerReport(transactionsList)
        }
        return reportInfoHolder.createPersonReport(customerStats, userRoleEnum)
    }

    /**
     * Returns null when there are no transactions or when neither the customer filter nor the
     * vendor filter is set.
     */
    private suspend fun generatePersonLedger(
        trList: List<DbTransaction>,
        list: ArrayList<ReportAttributeOptionsProvider.ReportAttribute>
    ): ReportData? {
        // Rows start newest first. previousBalance begins at the balance on calculateFromTimestamp
        // and steps back one transaction per row, so this order walks backward in time.
        // For SORT_BY_DATE_DESC the finished rows are reversed after the walk, so that
        // createPersonReport, which reverses them, leaves them newest first.
        var transactions: List<DbTransaction> = trList.sortedByDescending { it.timestamp  }
        // This flag is read before the walk. Only SORT_BY_DATE_DESC triggers the later reversal;
        // any other option, or none, keeps the walk order.
        val newestFirst = reportInfoHolder.selectedSortOption?.sortOptions == ReportSortTypeEnum.SORT_BY_DATE_DESC
        val attributeMap = ReportAttributeOptionsProvider.makeMapFromAttributes(list)
        if (transactions.isEmpty()) {
            return null
        }
        if (reportInfoHolder.appliedFilters.selectedCustomer == null && reportInfoHolder.appliedFilters.selectedVendor == null) {
            return null
        }
        // This is where the backward walk starts: the dateTo filter when it is positive, otherwise
        // the current time. A dateTo of 0 falls back to System.currentTimeMillis().
        val calculateFromTimestamp = if ((reportInfoHolder.appliedFilters.dateToMilliSeconds > 0)) reportInfoHolder.appliedFilters.dateToMilliSeconds else System.currentTimeMillis()

        // The customer takes precedence when both filters are set. The returned balance seeds both
        // the first row and PersonBalanceStats.
        var previousBalance = personRepository.getBalanceOnDateSync(
            calculateFromTimestamp,
            reportInfoHolder.appliedFilters.selectedCustomer ?: reportInfoHolder.appliedFilters.selectedVendor
            , activeBusiness
        )
        val personBalanceStats = PersonBalanceStats(previousBalance)

        // Headers are assigned here, replacing whatever the holder had, while the other builders
        // add to the existing list.
        reportInfoHolder.reportData.reportBody.columnHeaders =
            TransactionsExporter.getHeaders(reportInfoHolder.context, attributeMap)
        // Rows already in the body before this report are left untouched; only rows from this
        // index onward are reversed later.
        val firstRowIndex = reportInfoHolder.reportData.reportBody.columnValues.size
        for (transaction in transactions) {
            // Each row is built with the running balance as it stands before being stepped back
            // past this transaction.
            val transactionsRow = TransactionsExporter.makeTransactionsRow(
                reportInfoHolder.context,
                transaction,
                attributeMap,
                reportInfoHolder.transactionSettings,
                previousBalance
            )
            val transactionTags = ArrayList<String>()
            // The slug is the row's only tag, and a null slug leaves the tag list empty.
            transaction.slug?.let { transactionTags.add(it) }
            reportInfoHolder.reportData.reportBody.columnValues.add(
                ColumnValue(
                    transactionsRow,
                    transactionTags
                )
            )
            previousBalance = TransactionUtils.getBackBalance(previousBalance, transaction)
            // The sign comes from the transaction type's multiplier. A positive value goes to
            // totalDebit, while zero or a negative value adds its absolute value to totalCredit.
            // Example: a multiplier of -1 on a chargeable 40 gives -40, so totalCredit grows by
            // 40.
            val transactionAmount = TransactionUtils.getChargeableAmountMultiplayer(transaction.transactionType) * transaction.transactionPaymentInfo.chargeAbleAmount
            // Debit and Credit
            if (transactionAmount > 0) {
                personBalanceStats.totalDebit = (personBalanceStats.totalDebit.plus(transactionAmount))
            } else {
                personBalanceStats.totalCredit = (personBalanceStats.totalCredit.plus(Math.abs(transactionAmount)))
            }
            // Profit
            if (attributeMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PROFIT]?.isChecked == true) {
                personBalanceStats.totalProfit = (personBalanceStats.totalProfit.plus(transaction.totalProfit))
            } else {
                personBalanceStats.totalProfit = (-1.0)
            }
        }

        if (newestFirst) {
            val rows = reportInfoHolder.reportData.reportBody.columnValues
            // subList is a view, so reverse() reorders only that slice of the holder's list in
            // place.
            rows.subList(firstRowIndex, rows.size).reverse()
        }
        // After the loop, previousBalance has been stepped back past every listed transaction, so
        // it is the balance before the oldest one.
        personBalanceStats.openingBalance = (previousBalance)
        return reportInfoHolder.createPersonReport(personBalanceStats)
    }

    /**
     * Buckets transactions by a key from ReportUtils, built from the duration mapped from
     * additionalFilterEnum plus selectedDateFilter. Each bucket's ProfitLoseMap is created the
     * first time its key appears and then accumulates every transaction with that key. The method
     * returns nothing and only appends to the holder.
     */
    private fun makeIntervalWiseCustomerReport(transactionsList: List<DbTransaction>) {
        val profitLoseMaps: MutableMap<String, ProfitLoseMap> =
            HashMap()
        for (transaction in transactionsList) {
            val keyForTransaction = ReportUtils.getTimeStampKeyForTransaction(
                transaction,
                reportInfoHolder.additionalFilterEnum?.toReportDurationEnum(), reportInfoHolder.selectedDateFilter
            )
            var profitLoseMap =
                profitLoseMaps[keyForTransaction]
            if (profitLoseMap == null) {
                profitLoseMap = ProfitLoseMap(
                    keyForTransaction, reportInfoHolder.transactionSettings
                )
            }
            profitLoseMap.updateWith(transaction)
            profitLoseMaps[keyForTransaction] = profitLoseMap
        }
        // HashMap values have no defined order, so makeColumnValues sorts the buckets by start
        // time before they become rows.
        reportInfoHolder.reportData.reportBody.columnValues.addAll(
            makeColumnValues(
                profitLoseMaps.values
            )
        )

        // These five headers follow the same order as the five columns makeColumnValues writes for
        // each row.
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                reportInfoHolder.context.getString( R.string.date), factor = 1.0))
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                reportInfoHolder.context.getString(R.string.report_t_quantity), factor = 1.0))
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                reportInfoHolder.context.getString(R.string.report_t_returned), factor = 1.0))
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                reportInfoHolder.context.getString(R.string.report_net_sold), factor = 1.0))
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                reportInfoHolder.context.getString(R.string.report_t_amount), factor = 1.0))

    }

    private fun generatePersonBalanceStatement(list: List<DbTransaction>): ReportData? {
        // Transactions are sorted newest first and flipped to oldest first only for
        // SORT_BY_DATE_ASE; asReversed gives a reversed view rather than a new list.
        var transactions = list.sortedByDescending { it.timestamp  }
        if (reportInfoHolder.selectedSortOption?.sortOptions == ReportSortTypeEnum.SORT_BY_DATE_ASE) {
            transactions = transactions.asReversed()
        }
        val balanceDetails: MutableList<BalanceDetail> = java.util.ArrayList()
        var currentBalance: Double
        // The customer wins when both are set, and null is returned when neither is set.
        val selectCustomerOrVendorBalance: Double =
            if (reportInfoHolder.appliedFilters.selectedCustomer != null) {
                reportInfoHolder.appliedFilters.selectedCustomer?.balance ?: 0.0
            } else {
                if (reportInfoHolder.appliedFilters.selectedVendor == null) {
                    return null // No Customer or Vendor is selected
                }
                reportInfoHolder.appliedFilters.selectedVendor!!.balance
            }
        var previous = selectCustomerOrVendorBalance

        // Each detail records the balance before and after adding the raw chargeAbleAmount, with
        // no type multiplier, unlike the ledger. Example: a start of 100 with amounts 20 and then
        // -50 gives 100→120, then 120→70.
        for (tr in transactions) {
            currentBalance =
                (previous + (1 * tr.transactionPaymentInfo.chargeAbleAmount))
            balanceDetails.add(BalanceDetail(tr, currentBalance, previous))
            previous = currentBalance
        }
        reportInfoHolder.reportData.reportBody.columnHeaders.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.date), factor = 1.0))
        reportInfoHolder.reportData.reportBody.columnHeaders.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.transaction_type), factor = 1.0))
        reportInfoHolder.reportData.reportBody.columnHeaders.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.previous), factor = 1.0))
        reportInfoHolder.reportData.reportBody.columnHeaders.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.debit), factor = 1.0))
        reportInfoHolder.reportData.reportBody.columnHeaders.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.credit), factor = 1.0))

        var totalDebit = 0.0
        var totalCredit = 0.0
        // With no transactions there are no rows to write, so null is returned.
        if (balanceDetails.isEmpty()) {
            return null
        }
        for (detail in balanceDetails) {
            val balanceFlowRow: MutableList<ColumnValue.Column> = java.util.ArrayList()
            balanceFlowRow.add(ColumnValue.Column(
                title = DateTimeUtils.toReadableDateAndTime(detail.transaction?.timestamp)
            ))
            balanceFlowRow.add(ColumnValue.Column(
                title = detail.transaction?.getTransactionTypeStr(reportInfoHolder.context) ?: ""
            ))

            val previousBalance = detail.statingBalance
            // A previous balance above zero is formatted as a debit; zero or below is formatted as
            // a credit.
            val prevFormatted: String =
                if (previousBalance > 0) BalanceTextFormatter.formatDebitInCashInHand(previousBalance, reportInfoHolder.transactionSettings)
                else BalanceTextFormatter.formatCreditInCashInHand(previousBalance, reportInfoHolder.transactionSettings)
            balanceFlowRow.add(ColumnValue.Column(prevFormatted))

            // The ending balance minus the starting balance is just the transaction's
            // chargeAbleAmount.
            val amount = detail.endingBalance - detail.statingBalance
            var debitStr = ""
            val creditStr: String
            // A positive amount fills the debit cell. Zero or a negative amount shows its absolute
            // value in the credit cell, while totalCredit adds the signed value, so it ends at
            // zero or below. Example: -50 shows "50.0" and lowers totalCredit by 50.
            if (amount > 0) {
                debitStr = Math.abs(amount).toString()
                totalDebit += amount
                creditStr = ""
            } else {
                totalCredit += amount
                creditStr = Math.abs(amount).toString()
            }
            balanceFlowRow.add(ColumnValue.Column(debitStr))
            balanceFlowRow.add(ColumnValue.Column(creditStr))

            reportInfoHolder.reportData.reportBody.columnValues.add(
                ColumnValue(
                    balanceFlowRow, detail.transaction?.slug ?: ""
                )
            )
        }
        // The header figures receive the stored balance the walk started from, not the final
        // running balance.
        return reportInfoHolder.createPersonCashFlowReport(selectCustomerOrVendorBalance, totalDebit, totalCredit)
    }

    /**
     * Turns the buckets into rows ordered by ascending start time. A null map or a missing key
     * sorts as 0. Example: the keys "100-200" and "50-90" put the 50 bucket first.
     */
    private fun makeColumnValues(profitLoseMaps: MutableCollection<ProfitLoseMap> ): ArrayList<ColumnValue> {
        val sortedList: ArrayList<ProfitLoseMap> = ArrayList(profitLoseMaps)
        // Ascending by the start part of "start-end" timestamp keys
        sortedList.sortWith(object : Comparator<ProfitLoseMap?> {
            override fun compare(m1: ProfitLoseMap?, m2: ProfitLoseMap?): Int {
                return (m1?.startEndTimestamp?.split("-")?.get(0)?.toLong() ?: 0L)
                    .compareTo(m2?.startEndTimestamp?.split("-")?.get(0)?.toLong() ?: 0L)
            }
        })

        val columns: ArrayList<ColumnValue> = ArrayList()
        for (profitLoseMap in sortedList) {
            val row: MutableList<ColumnValue.Column> = ArrayList()
            row.add(ColumnValue.Column(
                ReportUtils.convertDateToReadable(
                    profitLoseMap.startEndTimestamp,
                    reportInfoHolder.additionalFilterEnum?.toReportDurationEnum()
                )
            ))
            // Gross and returned quantities use the quantity formatter, while net sold and amount
            // use handleBigDecimal.
            row.add(ColumnValue.Column(
                NumberFormatter.handleBigDecimalQuantityStr(
                    profitLoseMap.qtyGrossSale,
                    reportInfoHolder.transactionSettings
                )
            ))
            row.add(ColumnValue.Column(
                NumberFormatter.handleBigDecimalQuantityStr(
                    profitLoseMap.qtyCustomerReturn,
                    reportInfoHolder.transactionSettings
                )
            ))
            row.add(ColumnValue.Column(
                NumberFormatter.handleBigDecimal(
                    profitLoseMap.netSold,
                    reportInfoHolder.transactionSettings
                )
            ))
            row.add(ColumnValue.Column(
                NumberFormatter.handleBigDecimal(
                    profitLoseMap.netSaleAmount,
                    reportInfoHolder.transactionSettings
                )
            ))

            // Each row carries the transactions collected in its bucket.
            val columnValue =
                ColumnValue(row, profitLoseMap.transactions)
            columns.add(columnValue)
        }
        return columns
    }
}
