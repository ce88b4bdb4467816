/*
 * Builds the sales report into the shared ReportInfoHolder, in the same way as the purchase
 * generator but with sales figures. generateReport folds all transactions into an overall
 * ProductStats and chooses a per-product or per-interval layout from the additional filter. It
 * then returns createSalesReport with that overall figure. The per-product rows have five cells
 * with five matching headers, and the interval rows have four. In both layouts the headers are
 * appended after every row, and rows keep the order produced by the inherited sort helpers.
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

class SalesReportGenerator(reportInfoHolder: ReportInfoHolder) : BaseReportGenerator(reportInfoHolder) {

    /**
     * With a null list, neither layout runs, so the body gets no rows or headers. The overall
     * stats still reach createSalesReport.
     */
    override fun generateReport(transactionsList: List<DbTransaction>?): ReportData {
        // The overall total is built from every transaction, independently of the grouping done
        // for the rows.
        val overallStats = ProductStats(IntervalStats(""))

        transactionsList?.forEach { trx ->
            overallStats.updateWith(trx)
        }

        // Three filters (overall, top profit and top sold) share the per-product layout. Any other
        // value, null included, gives the interval layout. The inherited createStats and sortStats
        // receive no filter here, so anything they do differently for top profit or top sold comes
        // from state they read themselves.
        if (reportInfoHolder.additionalFilterEnum == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT ||
                reportInfoHolder.additionalFilterEnum == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_TOP_PROFIT ||
                reportInfoHolder.additionalFilterEnum == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_TOP_SOLD)
            transactionsList?.let { makeProductsWiseSalesReport(it) }
        else
            transactionsList?.let { makeIntervalWiseSalesReport(it) }

        // The body has already been filled by the chosen layout, so this call combines it with the
        // overall figures.
        return reportInfoHolder.createSalesReport(overallStats)
    }

    /**
     * The per-product row is title, gross sold quantity, quantity returned from customers,
     * totalQuantitySold and totalSaleAmount. The three quantities use the quantity formatter and
     * the amount uses the money formatter.
     */
    private fun createRowsAndColumns(reportInfoHolder: ReportInfoHolder, productStats: ArrayList<ProductStats>) {
        productStats.forEach { productStats ->
            val columnsList = ArrayList<ColumnValue.Column>()
            columnsList.add(ColumnValue.Column(title = productStats.reportEntity?.reportTitle))
            columnsList.add(ColumnValue.Column(
                    title = NumberFormatter.handleBigDecimalQuantityStr(
                            productStats.qtyGrossSales,
                            reportInfoHolder.transactionSettings
                    )
            ))
            columnsList.add(ColumnValue.Column(
                    title = NumberFormatter.handleBigDecimalQuantityStr(
                            productStats.qtyReturnFromCustomer,
                            reportInfoHolder.transactionSettings
                    )
            ))
            columnsList.add(ColumnValue.Column(
                    title = NumberFormatter.handleBigDecimalQuantityStr(
                            productStats.totalQuantitySold(),
                            reportInfoHolder.transactionSettings
                    )
            ))

            columnsList.add(ColumnValue.Column(
                    title = NumberFormatter.handleBigDecimal(
                            productStats.totalSaleAmount(),
                            reportInfoHolder.transactionSettings
                    )
            ))
            // If reportBody or columnValues is null, the safe calls drop the row silently.
            // Otherwise rows are appended in sorted order with their transactionIds.
            reportInfoHolder.reportData.reportBody?.columnValues?.add(ColumnValue(columnsList, productStats.transactionIds))

        }
        // The first header comes from the inherited getGroupingTitle, so its wording follows the
        // grouping in use rather than a fixed string.
        val title: String = getGroupingTitle()

        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(title, 1.0))
        // The five headers must stay in the same order as the five cells: title, sold, returned,
        // net sold, net amount.
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.quantity_sold), 1.0))
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.report_t_returned), 1.0))
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.report_net_sold), 1.0))
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.report_net_amount), 1.0))
    }

    /**
     * This method is public, unlike the interval variant. It reads reportInfoHolder from the base
     * class and appends to whatever that holder's body already contains.
     */
    fun makeProductsWiseSalesReport(transactionsList: List<DbTransaction>) {
        val productStats = createStats(transactionsList)
        sortStats(productStats)

        this.createRowsAndColumns(reportInfoHolder, productStats)
    }

    /**
     * Grouping, sorting and rendering must run in this order so that dates appear in sorted order.
     */
    private fun makeIntervalWiseSalesReport(transactionsList: List<DbTransaction>) {
        val intervalsList = createIntervalStats(reportInfoHolder, transactionsList)
        sortIntervals(intervalsList)
        this.createIntervalRowAndColumns(reportInfoHolder, intervalsList)
    }

    /**
     * Each interval row holds date, net sales quantity, sale amount and cash received from
     * customers.
     */
    private fun createIntervalRowAndColumns(reportInfoHolder: ReportInfoHolder, intervalsList: ArrayList<ProductStats>) {
        intervalsList.forEach { i ->
            val columnsList = ArrayList<ColumnValue.Column>()
            // Unlike the product rows, the date cell is derived from the entity's uniqueId,
            // formatted by the duration mapped from the additional filter.
            columnsList.add(ColumnValue.Column(
                    title = ReportUtils.convertDateToReadable(
                            i.reportEntity?.uniqueId,
                            reportInfoHolder.additionalFilterEnum?.toReportDurationEnum()
                    )
            ))
            // The net quantity is computed with the holder's transaction settings and then
            // formatted with the same settings.
            columnsList.add(ColumnValue.Column(
                    title = NumberFormatter.handleBigDecimalQuantityStr(
                            i.getNetSalesQuantity(transactionSettings = reportInfoHolder.transactionSettings),
                            reportInfoHolder.transactionSettings
                    )
            ))
            columnsList.add(ColumnValue.Column(
                    title = NumberFormatter.handleBigDecimal(
                            i.totalSaleAmount(),
                            reportInfoHolder.transactionSettings
                    )
            ))
            columnsList.add(ColumnValue.Column(
                    title = NumberFormatter.handleBigDecimal(i.totalCashReceivedFromCustomer, reportInfoHolder.transactionSettings)))

            // Every interval row carries its transactionIds next to its four cells.
            reportInfoHolder.reportData.reportBody?.columnValues?.add(ColumnValue(columnsList, i.transactionIds))
        }
        // Four headers are added, one per interval cell, in the same order: date, quantity,
        // amount, received.
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.report_date), 1.0))
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.report_t_quantity), 1.0))
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.report_t_amount), 1.0))
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.report_t_received), 1.0))
    }

}
