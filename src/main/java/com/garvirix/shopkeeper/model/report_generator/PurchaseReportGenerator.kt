/*
 * Builds the purchase report by filling the shared ReportInfoHolder's report body with rows and
 * column headers. generateReport first folds every transaction into one summary ProductStats. It
 * then picks a per-product layout or a per-interval layout from the holder's additional filter,
 * and finally hands the summary to createPurchaseReport. Both layouts reuse the inherited grouping
 * and sorting helpers, append one ColumnValue per stats entry, and add the headers only after the
 * rows. Each header list has the same length and order as the cells in its rows.
 */
package com.garvirix.shopkeeper.model.report_generator

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.enums.toReportDurationEnum
import com.garvirix.shopkeeper.model.ReportAdditionalFilterEnum
import com.garvirix.shopkeeper.model.report_models.ColumnValue
import com.garvirix.shopkeeper.model.report_models.IntervalStats
import com.garvirix.shopkeeper.model.report_models.ProductStats
import com.garvirix.shopkeeper.model.report_models.ReportColumnHeader
import com.garvirix.shopkeeper.model.report_models.ReportData
import com.garvirix.shopkeeper.model.report_models.ReportInfoHolder
import com.garvirix.shopkeeper.utils.NumberFormatter
import com.garvirix.shopkeeper.utils.ReportUtils

class PurchaseReportGenerator(reportInfoHolder: ReportInfoHolder) : BaseReportGenerator(reportInfoHolder) {
    /**
     * A null list adds no rows and no headers, and the summary stays as first built with an empty
     * IntervalStats title. An empty list still runs the chosen layout, so headers are added with
     * zero rows.
     */
    override fun generateReport(transactionsList: List<DbTransaction>?): ReportData {
        // Every transaction is folded into this one summary object before any row is built. The
        // per-row stats are computed separately by the helpers, so the summary does not depend on
        // the chosen layout.
        val summaryStats = ProductStats(IntervalStats(""))

        transactionsList?.forEach { trx ->
            summaryStats.updateWith(trx)
        }

        // Only ADDITIONAL_FILTER_OVERALL_REPORT gives the per-product layout. Any other filter,
        // including null, falls through to the per-interval layout.
        if (reportInfoHolder.additionalFilterEnum == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT) {
            transactionsList?.let { makeOverallPurchaseReport(reportInfoHolder, it) }
        } else {
            transactionsList?.let { makeIntervalWisePurchaseReport(reportInfoHolder, it) }
        }

        // The rows and headers were already written into reportInfoHolder.reportData, so this call
        // only needs the summary to finish the result.
        return reportInfoHolder.createPurchaseReport(summaryStats)
    }

    /**
     * Grouping, sorting and rendering must run in this order so that rows are appended in sorted
     * sequence.
     */
    private fun makeIntervalWisePurchaseReport(reportInfoHolder: ReportInfoHolder, transactionsList: List<DbTransaction>) {
        val intervalsList = createIntervalStats(reportInfoHolder, transactionsList)
        sortIntervals(intervalsList)
        createIntervalRowAndColumn(reportInfoHolder, intervalsList)
    }

    /**
     * The stats are sorted in place before rendering, because rows are appended in list order.
     */
    private fun makeOverallPurchaseReport(reportInfoHolder: ReportInfoHolder, transactionsList: List<DbTransaction>) {
        val productStats = createStats(transactionsList)
        sortStats(productStats)

        this.createRowsAndColumns(reportInfoHolder, productStats)
    }

    /**
     * Writes four cells per product: title, gross purchased quantity, quantity returned to the
     * vendor and net purchase worth. Quantities go through the quantity formatter and the worth
     * goes through the money formatter, both using the holder's transaction settings.
     */
    private fun createRowsAndColumns(reportInfoHolder: ReportInfoHolder, productStats: ArrayList<ProductStats>) {
        productStats.forEach { productStats ->
            val columnsList = ArrayList<ColumnValue.Column>()
            columnsList.add(ColumnValue.Column(title = productStats.reportEntity?.reportTitle))
            columnsList.add(ColumnValue.Column(
                    title = NumberFormatter.handleBigDecimalQuantityStr(
                            productStats.qtyGrossPurchase,
                            reportInfoHolder.transactionSettings
                    )
            ))
            columnsList.add(ColumnValue.Column(
                    title = NumberFormatter.handleBigDecimalQuantityStr(
                            productStats.qtyReturnToVendor,
                            reportInfoHolder.transactionSettings
                    )
            ))
            columnsList.add(ColumnValue.Column(
                    title = NumberFormatter.handleBigDecimal(
                            productStats.getNetPurchaseWorth(null),
                            reportInfoHolder.transactionSettings
                    )
            ))
            // Each row carries the stats' transactionIds alongside its cells. If reportBody or
            // columnValues is null, the safe calls skip the add and no error is raised.
            reportInfoHolder.reportData.reportBody?.columnValues?.add(ColumnValue(columnsList, productStats.transactionIds))

        }
        //Creating headers
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(getGroupingTitle(), 1.0))
        // The headers are added once, after all rows, and their order must stay aligned with the
        // four cells built above: grouping title, purchase, returned, net amount.
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.report_t_purchase), 1.0))
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.report_t_returned), 1.0))
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.report_net_amount), 1.0))
    }

    /**
     * Writes four cells per interval: readable date, net purchased quantity, net purchase worth
     * and total paid amount.
     */
    private fun createIntervalRowAndColumn(reportInfoHolder: ReportInfoHolder, intervalsList: ArrayList<ProductStats>) {
        intervalsList.forEach { i ->
            val columnsList = ArrayList<ColumnValue.Column>()
            // The interval's reportTitle is turned into a readable date using the duration derived
            // from the additional filter. A null filter passes a null duration.
            columnsList.add(ColumnValue.Column(
                    title = ReportUtils.convertDateToReadable(
                            i.reportEntity?.reportTitle,
                            reportInfoHolder.additionalFilterEnum?.toReportDurationEnum()
                    )
            ))
            columnsList.add(ColumnValue.Column(
                    title = NumberFormatter.handleBigDecimalQuantityStr(
                            i.netPurchaseQty,
                            reportInfoHolder.transactionSettings
                    )
            ))
            columnsList.add(ColumnValue.Column(
                    title = NumberFormatter.handleBigDecimal(
                            i.getNetPurchaseWorth(reportInfoHolder.transactionSettings),
                            reportInfoHolder.transactionSettings
                    )
            ))
            columnsList.add(ColumnValue.Column(
                    title = NumberFormatter.handleBigDecimal(i.totalPaidAmount, reportInfoHolder.transactionSettings)))
            // Each row is appended with its interval's transactionIds, in the order that
            // sortIntervals left.
            reportInfoHolder.reportData.reportBody?.columnValues?.add(ColumnValue(columnsList, i.transactionIds))
        }
        //Creating headers
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.report_date), 1.0))
        // Date, quantity, amount and paid headers match the four interval cells in order.
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.report_t_quantity), 1.0))
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.report_t_amount), 1.0))
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.report_t_paid), 1.0))
    }
}
