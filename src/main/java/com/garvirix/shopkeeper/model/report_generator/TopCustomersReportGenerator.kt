package com.garvirix.shopkeeper.model.report_generator

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.constents.Constents1
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.model.ReportAdditionalFilterEnum
import com.garvirix.shopkeeper.model.report_models.ColumnValue
import com.garvirix.shopkeeper.model.report_models.ProductStats
import com.garvirix.shopkeeper.model.report_models.ReportColumnHeader
import com.garvirix.shopkeeper.model.report_models.ReportData
import com.garvirix.shopkeeper.model.report_models.ReportInfoHolder
import com.garvirix.shopkeeper.utils.NumberFormatter

/**
 * Ranks customers by what they owe (top credit), what they bought (top purchaser) or what they paid
 * (top cash paid), as the additional filter asks. One row per customer, at most
 * MAX_REPORT_RECORDS_LIMIT rows; the totals go into the headers.
 */
class TopCustomersReportGenerator(reportInfoHolder: ReportInfoHolder) : BaseReportGenerator(reportInfoHolder) {

    fun generateTopCustomersReport(transactionsList: List<DbTransaction>): ReportData {
        val statsByCustomer = LinkedHashMap<String?, ProductStats>()
        for (bill in transactionsList) {
            val customer = bill.customer ?: continue
            val stats = statsByCustomer.getOrPut(customer.slug) { ProductStats(customer) }
            stats.updateWith(bill)
        }
        val rankBy: (ProductStats) -> Double = when (reportInfoHolder.additionalFilterEnum) {
            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_TOP_PURCHASED -> { stats -> stats.totalSaleAmount() }
            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_TOP_CASH_PAID -> { stats -> stats.totalCashReceivedFromCustomer }
            else -> { stats -> stats.getTotalCreditSale() }
        }
        val ranked = statsByCustomer.values.sortedByDescending(rankBy).take(Constents1.MAX_REPORT_RECORDS_LIMIT)

        val settings = reportInfoHolder.transactionSettings
        for (stats in ranked) {
            val columns = ArrayList<ColumnValue.Column>()
            columns.add(ColumnValue.Column(title = stats.reportEntity?.reportTitle))
            columns.add(ColumnValue.Column(title = NumberFormatter.handleBigDecimal(stats.totalSaleAmount(), settings)))
            columns.add(ColumnValue.Column(title = NumberFormatter.handleBigDecimal(stats.totalCashReceivedFromCustomer, settings)))
            columns.add(ColumnValue.Column(title = NumberFormatter.handleBigDecimal(stats.getTotalCreditSale(), settings)))
            reportInfoHolder.reportData.reportBody.columnValues.add(ColumnValue(columns, stats.transactionIds))
        }
        val context = reportInfoHolder.context
        val headers = reportInfoHolder.reportData.reportBody.columnHeaders
        headers.add(ReportColumnHeader(context.getString(R.string.customer), 1.0))
        headers.add(ReportColumnHeader(context.getString(R.string.total_sale_amount), 1.0))
        headers.add(ReportColumnHeader(context.getString(R.string.total_paid), 1.0))
        headers.add(ReportColumnHeader(context.getString(R.string.total_due), 1.0))

        val all = statsByCustomer.values
        return reportInfoHolder.createTopCustomerReport(
            all.sumOf { it.totalCashReceivedFromCustomer },
            all.sumOf { it.getTotalCreditSale() }
        )
    }
}
