/*
 * Builds the rows and column headers of a profit-and-loss report from a list of transactions.
 * There are two layouts: one row per group (product, customer, category or area), or one row per
 * time interval. The entry point first folds every transaction into a ProfitLoseReportModel for
 * the summary totals. It then picks the layout from additionalFilterEnum. Both layouts append rows
 * and headers to the shared reportInfoHolder.reportData.reportBody, and createAvgProfitLoseReport
 * then builds the returned ReportData from that holder and the model.
 */
package com.garvirix.shopkeeper.model.report_generator

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.enums.toReportDurationEnum
import com.garvirix.shopkeeper.model.ReportAdditionalFilterEnum
import com.garvirix.shopkeeper.model.ReportGroupingEnum
import com.garvirix.shopkeeper.model.report_models.ColumnValue
import com.garvirix.shopkeeper.model.report_models.ProductStats
import com.garvirix.shopkeeper.model.report_models.ProfitLoseMap
import com.garvirix.shopkeeper.model.report_models.ProfitLoseReportModel
import com.garvirix.shopkeeper.model.report_models.ReportColumnHeader
import com.garvirix.shopkeeper.model.report_models.ReportData
import com.garvirix.shopkeeper.model.report_models.ReportInfoHolder
import com.garvirix.shopkeeper.utils.NumberFormatter
import com.garvirix.shopkeeper.utils.ReportUtils
import kotlin.math.abs

/**
 * Generates profit and loss reports using the **average purchase cost**
 * as the purchase cost basis.
 */
class AvgProfitLoseReportGenerator(
    reportInfoHolder: ReportInfoHolder
) : BaseReportGenerator(reportInfoHolder) {

    /* ─────────────────────────────────────────────────────────────────────
       PUBLIC ENTRY-POINT
    ───────────────────────────────────────────────────────────────────── */

    fun generateProfitLoseByAvgPurchaseReport(
        transactionsList: List<DbTransaction>
    ): ReportData {

        // The model sees every transaction whichever layout is chosen below, so the summary totals
        // do not depend on the grouping or the interval.
        val profitLoseReportModel = ProfitLoseReportModel()
        transactionsList.forEach { transaction ->
            profitLoseReportModel.updateWith(
                transaction,
                reportInfoHolder.transactionSettings
            )
        }

        // Only the overall filter gives the grouped layout. Any other value, null included, takes
        // the interval path.
        if (reportInfoHolder.additionalFilterEnum == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT) {
            makeProfitLoseByAvgPrice(transactionsList)
        } else {
            makeIntervalWiseProfitLoseByAvgPrice(transactionsList)
        }

        // By this point the chosen helper has already written rows and headers into
        // reportInfoHolder.reportData.
        return reportInfoHolder.createAvgProfitLoseReport(profitLoseReportModel)
    }

    /* ─────────────────────────────────────────────────────────────────────
       HELPERS
    ───────────────────────────────────────────────────────────────────── */

    /**
     * Builds columns / rows for the grouped (product, customer, category
     * or area) profit-and-loss report.
     */
    private fun createProfitLoseReportColumnAndRows(
        productStats: ArrayList<ProductStats>
    ) {

        /* ---------- build rows ---------- */
        for (productStat in productStats) {

            val transColColumns: ArrayList<ColumnValue.Column> = arrayListOf()

            // Stats with no reportEntity, or an entity without a title, are shown under the
            // localized "other" label.
            val label = productStat.reportEntity?.reportTitle
                ?: reportInfoHolder.context.getString(R.string.other)

            transColColumns.add(ColumnValue.Column(label))
            // Quantity goes through the quantity formatter, while the sale worth and profit cells
            // below use the amount formatter.
            transColColumns.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimalQuantityStr(
                        productStat.totalQuantitySold(),
                        reportInfoHolder.transactionSettings
                    )
                )
            )
            transColColumns.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimal(
                        productStat.getNetSaleWorth(null),
                        reportInfoHolder.transactionSettings
                    )
                )
            )
            transColColumns.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimal(
                        productStat.profit,
                        reportInfoHolder.transactionSettings
                    )
                )
            )

            // Each row keeps its transaction ids beside its four cells, in the same order as the
            // headers added below.
            reportInfoHolder.reportData.reportBody.columnValues.add(
                ColumnValue(transColColumns, productStat.transactionIds)
            )
        }

        /* ---------- build headers ---------- */
        val reportLabel = when (reportInfoHolder.selectedGroupingOption?.reportGroupingOption) {
            // The first header names whatever the rows are grouped by, so it must follow the same
            // grouping option used to build the stats.
            ReportGroupingEnum.REPORT_BY_PRODUCT_CATEGORY ->
                reportInfoHolder.context.getString(R.string.product_category)

            ReportGroupingEnum.REPORT_BY_PARTY ->
                reportInfoHolder.context.getString(R.string.customer)

            ReportGroupingEnum.REPORT_BY_PARTY_CATEGORY ->
                reportInfoHolder.context.getString(R.string.customer_category)

            ReportGroupingEnum.REPORT_BY_PARTY_AREA ->
                reportInfoHolder.context.getString(R.string.customer_area)

            else -> // REPORT_BY_PRODUCTS, null or any other grouping
                reportInfoHolder.context.getString(R.string.product)
        }

        // Headers are added after the rows, and their order must match the cell order above:
        // label, quantity, sale amount, profit.
        reportInfoHolder.reportData.reportBody.columnHeaders.apply {
            add(ReportColumnHeader(reportLabel, 1.0))
            add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.quantity_sold), 1.0))
            add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.total_sale_amount), 1.0))
            add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.lbl_profit), 1.0))
        }
    }

    /* ─────────────────────────────────────────────────────────────────────
       AGGREGATION METHODS
    ───────────────────────────────────────────────────────────────────── */

    /**
     * Computes the grouped profit & loss report
     * using the average purchase cost as the cost basis.
     */
    private fun makeProfitLoseByAvgPrice(transactionsList: List<DbTransaction>) {
        // Stats are sorted in place before the rows are built, so row order follows sortStats.
        val productStats = createStats(transactionsList)
        sortStats(productStats)
        createProfitLoseReportColumnAndRows(productStats)
    }

    /**
     * Produces profit & loss trend report for each time-interval
     * (daily / weekly / monthly ...).
     */
    private fun makeIntervalWiseProfitLoseByAvgPrice(
        transactionsList: List<DbTransaction>
    ) {
        // Holds one ProfitLoseMap per timestamp key, so all transactions falling in the same
        // interval add into the same bucket.
        val timeIntervalMap: HashMap<String, ProfitLoseMap> = hashMapOf()

        transactionsList.forEach { transaction ->
            val timeStampKey = ReportUtils.getTimeStampKeyForTransaction(
                transaction,
                reportInfoHolder.additionalFilterEnum?.toReportDurationEnum(),
                reportInfoHolder.selectedDateFilter
            )
            // The first transaction for a key creates a fresh bucket. The assignment below stores
            // it, and later transactions with that key reuse it.
            val profitLoseMap = timeIntervalMap[timeStampKey] ?: ProfitLoseMap(
                timeStampKey,
                reportInfoHolder.transactionSettings
            )

            profitLoseMap.updateWith(transaction)
            timeIntervalMap[timeStampKey] = profitLoseMap
        }

        /* sort by interval start, oldest first */
        val sortedList = ArrayList<ProfitLoseMap>().apply {
            addAll(timeIntervalMap.values)
        }
        // Each startEndTimestamp is read as "start-end", and the part before the first hyphen is
        // parsed as a Long. For example, "50-99" sorts before "100-200". Every timestamp must
        // therefore be non-null and start with a number.
        sortedList.sortWith { first, second ->
            val secondStart = second.startEndTimestamp?.split("-")?.get(0)?.toLong()
            val firstStart = first.startEndTimestamp?.split("-")?.get(0)?.toLong()
            firstStart?.compareTo(secondStart!!)!!
        }

        /* build rows */
        sortedList.forEach { profitLoseMap ->
            val transColColumns: ArrayList<ColumnValue.Column> = arrayListOf()

            // The date cell is rendered from the interval's range and the same duration used to
            // build the keys.
            transColColumns.add(
                ColumnValue.Column(
                    ReportUtils.convertDateToReadable(
                        profitLoseMap.startEndTimestamp,
                        reportInfoHolder.additionalFilterEnum?.toReportDurationEnum()
                    )
                )
            )
            transColColumns.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimal(
                        profitLoseMap.netSaleAmount,
                        reportInfoHolder.transactionSettings
                    )
                )
            )
            transColColumns.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimal(
                        profitLoseMap.purchaseCost,
                        reportInfoHolder.transactionSettings
                    )
                )
            )
            // Profit and loss are split into two columns. A profit of 40 shows 40 here and "0"
            // under loss, while -25 shows "0" here and 25 under loss. A zero profit shows "0" in
            // both columns.
            transColColumns.add(
                ColumnValue.Column(
                    if (profitLoseMap.profit > 0)
                        NumberFormatter.handleBigDecimal(
                            profitLoseMap.profit,
                            reportInfoHolder.transactionSettings
                        )
                    else "0"
                )
            )
            // abs keeps the loss column positive, so the sign is carried by which column holds the
            // value.
            transColColumns.add(
                ColumnValue.Column(
                    if (profitLoseMap.profit < 0)
                        NumberFormatter.handleBigDecimal(
                            abs(profitLoseMap.profit),
                            reportInfoHolder.transactionSettings
                        )
                    else "0"
                )
            )

            // Each interval row carries the transactions collected in its bucket.
            reportInfoHolder.reportData.reportBody.columnValues.add(
                ColumnValue(transColColumns, profitLoseMap.transactions)
            )
        }

        /* headers */
        reportInfoHolder.reportData.reportBody.columnHeaders.apply {
            // There are five headers, matching the five cells of each interval row in order: date,
            // sale, purchase cost, profit, loss.
            add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.date), 1.0))
            add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.report_t_sale), 1.0))
            add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.purchase_cost), 1.0))
            add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.lbl_profit), 1.0))
            add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.lose), 1.0))
        }
    }
}
