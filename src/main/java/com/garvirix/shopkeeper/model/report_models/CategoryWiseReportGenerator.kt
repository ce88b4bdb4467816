/*
 * Builds report tables by grouping transaction line items into per-key stats objects and then
 * adding one row per key, plus a matching header list, to lists the caller passes in. Both
 * functions return nothing; their output is whatever they append to columnValues and
 * columnsHeaders. Within each function, the order of the cells added to each row matches the order
 * of the headers added afterwards, so changing one order means changing the other.
 */
package com.garvirix.shopkeeper.model.report_models

import android.content.Context
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.model.ReportAdditionalFilterEnum
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.utils.NumberFormatter

object CategoryWiseReportGenerator {
    fun makeProductCategoryWiseProfitLoseByAvgPrice(
        context: Context,
        transactionsList: List<DbTransaction>,
        additionalFilterEnum: ReportAdditionalFilterEnum?,
        columnValues: ArrayList<ColumnValue>,
        columnsHeaders: ArrayList<ReportColumnHeader>,
        transactionSettings: TransactionSettings
    ) {
        // Keys are the product's categorySlug parsed with toInt, so a non-numeric slug throws
        // NumberFormatException, and a line item with no product or no slug falls under the null
        // key.
        val statsMap = HashMap<Int?, ProductCategoryStats>()
        for (transaction in transactionsList) {
            // The !! throws if any transaction has null transactionDetails.
            for (transactionDetail in transaction.transactionDetails!!) {
                val categoryId = transactionDetail.product?.categorySlug?.toInt()
                var stats =
                    statsMap[categoryId]
                // A new entry is created only when the product has a productCategory; otherwise
                // stats stays null and the line item adds nothing to the report.
                if (stats == null) stats =
                    transactionDetail.product?.productCategory?.let { ProductCategoryStats(it) }
                if (stats != null) {
                    stats.updateWith(transaction, transactionDetail)
                    // Putting the value back is only needed for a newly created entry, because an
                    // existing entry was already updated in place.
                    statsMap[categoryId] = stats
                }
            }
        }
        val statsList = ArrayList<ProductCategoryStats>()
        statsList.addAll(statsMap.values)
        // Both sort keys are descending: with the top-profit filter, categories with profits 5 and
        // 12 come out as 12 then 5; with any other filter, or null, the sort uses net sales
        // quantity instead.
        statsList.sortWith { o1: ProductCategoryStats, o2: ProductCategoryStats ->
            if (additionalFilterEnum == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_TOP_PROFIT) o2.profit.compareTo(
                o1.profit
            ) else o2.getNetSalesQuantity(null).compareTo(o1.getNetSalesQuantity(null))
        }
        for (stats in statsList) {
            val columns =
                ArrayList<ColumnValue.Column>()
            (stats.category.title ?: "").let {
                ColumnValue.Column(
                    it
                )
            }?.let {
                columns.add(
                    it
                )
            }
            // The cells after the title are quantity sold, net sale worth, purchase cost and
            // profit, matching the last four headers.
            val qtySold = NumberFormatter
                .handleBigDecimalQuantityStr(stats.totalQuantitySold(), transactionSettings)
            columns.add(ColumnValue.Column(qtySold))
            val totalSales = NumberFormatter
                .handleBigDecimal(stats.getNetSaleWorth(null), transactionSettings)
            columns.add(ColumnValue.Column(totalSales))
            val totalCost = NumberFormatter
                .handleBigDecimal(stats.purchaseCost, transactionSettings)
            columns.add(ColumnValue.Column(totalCost))
            val totalProfit = NumberFormatter
                .handleBigDecimal(stats.profit, transactionSettings)
            columns.add(ColumnValue.Column(totalProfit))
            // The row keeps the category's transactionIds next to its formatted cells.
            columnValues.add(ColumnValue(columns, stats.transactionIds))
        }
        // Exactly five headers are appended, one per cell added to each row above, each with the
        // same weight of 1.0.
        columnsHeaders.add(
            ReportColumnHeader(
                context.getString(R.string.category),
                1.0
            )
        )
        columnsHeaders.add(
            ReportColumnHeader(
                context.getString(R.string.quantity_sold),
                1.0
            )
        )
        columnsHeaders.add(
            ReportColumnHeader(
                context.getString(R.string.total_sale_amount),
                1.0
            )
        )
        columnsHeaders.add(
            ReportColumnHeader(
                context.getString(R.string.purchase_cost),
                1.0
            )
        )
        columnsHeaders.add(
            ReportColumnHeader(
                context.getString(R.string.lbl_profit),
                1.0
            )
        )
    }

    /**
     * Groups purchase line items by product and adds rows showing gross purchased quantity,
     * quantity returned to the vendor and net purchase worth.
     */
    private fun makeCategoryWisePurchaseReport(
        context: Context,
        transactionsList: List<DbTransaction>,
        additionalFilter: ReportAdditionalFilterEnum?,
        columnValues: ArrayList<ColumnValue>,
        columnsHeaders: ArrayList<ReportColumnHeader>,
        transactionSettings: TransactionSettings
    ) {
        val statsMap = HashMap<Int?, ProductStats>()
        for (transaction in transactionsList) {
            for (transactionDetail in transaction.transactionDetails!!) {
                // Line items whose productSlug is null all share the null key, and a non-numeric
                // slug throws NumberFormatException.
                val productId = transactionDetail.productSlug?.toInt()
                var stats =
                    statsMap[productId]
                if (stats == null) {
                    // Unlike the category report, a stats entry is always created here, even when
                    // the line item's product is null.
                    stats = ProductStats(
                        transactionDetail.product
                    )
                }
                stats.updateWith(transaction, transactionDetail)
                statsMap[productId] = stats
            }
        }

        // Rows come out in HashMap iteration order, with no sorting step.
        for (stats in statsMap.entries) {
            val columns =
                ArrayList<ColumnValue.Column>()
            // The title cell is null when the stats has no reportEntity.
            columns.add(ColumnValue.Column(stats.value.reportEntity?.reportTitle))
            val grossPurchase = NumberFormatter
                .handleBigDecimalQuantityStr(stats.value.qtyGrossPurchase, transactionSettings)
            columns.add(ColumnValue.Column(grossPurchase))
            val returnToVendor = NumberFormatter
                .handleBigDecimalQuantityStr(stats.value.qtyReturnToVendor, transactionSettings)
            columns.add(
                ColumnValue.Column(returnToVendor)
            )
            val netPurchase = NumberFormatter
                .handleBigDecimal(stats.value.getNetPurchaseWorth(null), transactionSettings)
            columns.add(
                ColumnValue.Column(netPurchase)
            )
            columnValues.add(ColumnValue(columns, stats.value.transactionIds))
        }
        // These four headers line up with the four cells added to each row: product, purchase,
        // returned and net amount.
        columnsHeaders.add(
            ReportColumnHeader(
                context.getString(R.string.product),
                1.0
            )
        )
        columnsHeaders.add(
            ReportColumnHeader(
                context.getString(R.string.report_t_purchase),
                1.0
            )
        )
        columnsHeaders.add(
            ReportColumnHeader(
                context.getString(R.string.report_t_returned),
                1.0
            )
        )
        columnsHeaders.add(
            ReportColumnHeader(
                context.getString(R.string.report_net_amount),
                1.0
            )
        )
    }

}
