/*
 * Builds the body of the extra-income and expense reports from a list of transactions. Both public
 * entry points first fold every transaction into one ExpenseReportModel that holds the overall
 * totals. Then, depending on reportInfoHolder.additionalFilterEnum, they append rows grouped
 * either by party (overall report) or by time interval. Finally they pass the totals to a factory
 * method on reportInfoHolder, which returns the ReportData. Rows and headers go into the shared
 * reportInfoHolder.reportData.reportBody, so the body is already filled when that factory method
 * is called.
 */
package com.garvirix.shopkeeper.model.report_generator

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.enums.toReportDurationEnum
import com.garvirix.shopkeeper.model.ReportAdditionalFilterEnum
import com.garvirix.shopkeeper.model.report_models.ColumnValue
import com.garvirix.shopkeeper.model.report_models.ExpenseReportModel
import com.garvirix.shopkeeper.model.report_models.ExpenseStats
import com.garvirix.shopkeeper.model.report_models.ReportColumnHeader
import com.garvirix.shopkeeper.model.report_models.ReportData
import com.garvirix.shopkeeper.model.report_models.ReportInfoHolder
import com.garvirix.shopkeeper.utils.NumberFormatter
import com.garvirix.shopkeeper.utils.ReportUtils

/**
 * Each call appends rows and headers to the holder given at construction, so generating twice on
 * the same holder leaves two sets of rows and headers in the body.
 */
class ExtraIncomeOrExpenseReportGenerator(reportInfoHolder: ReportInfoHolder) :
    BaseReportGenerator(reportInfoHolder) {

    /**
     * Overall totals come from an ExpenseReportModel built with an empty key; the per-row
     * breakdown comes from one of the two private builders.
     */
    fun generateExtraIncomeReport(transactionsList: List<DbTransaction>): ReportData {
        val expenseReport = ExpenseReportModel("")
        transactionsList.forEach {
            expenseReport.updateWith(it)
        }
        // Only the overall filter gives per-party rows; any other value, including null, goes to
        // the interval builder, where the filter is converted to a report duration.
        if (reportInfoHolder.additionalFilterEnum == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT) {
            makeExpenseTypeWiseReport(transactionsList)
        } else {
            makeIntervalWiseExpenseReport(transactionsList)
        }
        return reportInfoHolder.createExtraIncomeReport(expenseReport)
    }

    /**
     * Runs the same pipeline as generateExtraIncomeReport; only the final factory call on
     * reportInfoHolder differs.
     */
    fun generateExpenseReport(transactionsList: List<DbTransaction>): ReportData {
        val expenseReport = ExpenseReportModel("")
        transactionsList.forEach {
            expenseReport.updateWith(it)
        }
        if (reportInfoHolder.additionalFilterEnum == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT) {
            makeExpenseTypeWiseReport(transactionsList)
        } else {
            makeIntervalWiseExpenseReport(transactionsList)
        }
        return reportInfoHolder.createExpenseReport(expenseReport)
    }

    private fun makeExpenseTypeWiseReport(transactionsList: List<DbTransaction>) {
        // Fallback party for transactions with no customer; it gets the expense role, slug "0" and
        // the localized "other" name.
        val otherPartyObject = Party().apply {
            roleId = UserTypeEnum.EXPENSE.type
            slug = "0"
            name = reportInfoHolder.context.getString(R.string.other)
        }
        // Keyed by customerSlug, which may be null, so all transactions with a null slug fall into
        // one shared group.
        val transactionsGrouping = HashMap<String?, ExpenseStats>()
        transactionsList.onEach { dbTransaction ->
            val statsObj =
                transactionsGrouping[dbTransaction.customerSlug] ?: ExpenseStats(
                    dbTransaction.customer ?: otherPartyObject
                )
            // The party given to ExpenseStats comes from the first transaction seen for each slug;
            // later transactions with that slug only add to the existing stats.
            statsObj.updateWith(dbTransaction)
            // Storing the object back matters only for the first transaction of a slug; after that
            // the same object is written again.
            transactionsGrouping[dbTransaction.customerSlug] = statsObj
        }
        // HashMap iteration order is unspecified, so these per-party rows come out in no
        // particular order.
        transactionsGrouping.onEach {
            val currRow = mutableListOf<ColumnValue.Column>()
            currRow.add(ColumnValue.Column(it.value?.expenseType?.name.orEmpty()))
            currRow.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimal(
                        it.value?.totalAmount ?: 0.0, reportInfoHolder.transactionSettings
                    )
                )
            )
            reportInfoHolder.reportData.reportBody.columnValues.add(
                ColumnValue(
                    currRow,
                    transactionIds = (it.value?.transactions)
                )
            )
        }
        // Headers are added after the rows, and both columns get equal weight 1.0.
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                reportInfoHolder.context.getString(R.string.type),
                1.0
            )
        )
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                reportInfoHolder.context.getString(R.string.amount),
                1.0
            )
        )
    }

    private fun makeIntervalWiseExpenseReport(transactionsList: List<DbTransaction>) {
        val transactionsGrouping = HashMap<String?, ExpenseReportModel>()
        transactionsList.onEach { dbTransaction ->
            val timestampKey = ReportUtils.getTimeStampKeyForTransaction(
                dbTransaction,
                reportInfoHolder.additionalFilterEnum?.toReportDurationEnum(),
                reportInfoHolder.selectedDateFilter
            )
            // Transactions mapping to the same interval key, which is derived from the chosen
            // duration and the selected date filter, are merged into one model.
            val statsObj =
                transactionsGrouping[timestampKey] ?: ExpenseReportModel(timestampKey)
            statsObj.updateWith(dbTransaction)
            transactionsGrouping[timestampKey] = statsObj
        }
        val summaryList = mutableListOf<ExpenseReportModel>()
        summaryList.addAll(transactionsGrouping.values)
        // Comparing o2 with o1 sorts the intervals by startEndTimestamp in descending order.
        summaryList.sortWith { o1, o2 ->
            (o2.startEndTimestamp).compareTo(o1.startEndTimestamp)
        }
        summaryList.onEach {
            val currRow = mutableListOf<ColumnValue.Column>()
            // The interval label is formatted with the same duration that was used to build the
            // grouping key.
            currRow.add(
                ColumnValue.Column(
                    ReportUtils.convertDateToReadable(
                        it.startEndTimestamp,
                        reportInfoHolder.additionalFilterEnum?.toReportDurationEnum()
                    )
                )
            )
            currRow.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimal(
                        it.totalExpenseAmount, reportInfoHolder.transactionSettings
                    )
                )
            )
            // Each row carries the transactionIds collected by its own interval model.
            reportInfoHolder.reportData.reportBody.columnValues.add(
                ColumnValue(
                    currRow,
                    transactionIds = (it.transactionIds)
                )
            )
        }
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                reportInfoHolder.context.getString(R.string.transaction_date_time),
                1.0
            )
        )
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                reportInfoHolder.context.getString(R.string.amount),
                1.0
            )
        )
    }
}
