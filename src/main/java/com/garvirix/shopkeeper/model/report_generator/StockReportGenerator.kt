/*
 * Builds the body of a stock report from a product list and, for one report type, a transaction
 * list. generateReport first collects whole-list totals in a StockStats object. It then picks one
 * of three table builders from the additional filter held in reportInfoHolder. Each builder
 * appends data rows and then column headers to the shared reportInfoHolder.reportData.reportBody,
 * and writes nothing if that body is null. The finished report is made by
 * reportInfoHolder.createStockReport, which also receives the totals and a warehouse label from
 * the overridable getWareHouseName.
 */
package com.garvirix.shopkeeper.model.report_generator

import android.content.Context
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.model.ReportAdditionalFilterEnum
import com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider
import com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider.ReportAttributeTypeEnum.AVAILABLE_QUANTITY
import com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider.ReportAttributeTypeEnum.AVERAGE_PURCHASE_PRICE
import com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider.ReportAttributeTypeEnum.OPENING_QUANTITY
import com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PRODUCT_SALE_PRICE
import com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PRODUCT_TITLE
import com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PRODUCT_WHOLESALE_PRICE
import com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PURCHASED_QUANTITY
import com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PURCHASE_PRICE
import com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider.ReportAttributeTypeEnum.SOLD_OUT_QUANTITY
import com.garvirix.shopkeeper.model.ReportGroupingEnum
import com.garvirix.shopkeeper.model.report_models.ColumnValue
import com.garvirix.shopkeeper.model.report_models.ProductStats
import com.garvirix.shopkeeper.model.report_models.ReportColumnHeader
import com.garvirix.shopkeeper.model.report_models.ReportData
import com.garvirix.shopkeeper.model.report_models.ReportInfoHolder
import com.garvirix.shopkeeper.model.report_models.StockStats
import com.garvirix.shopkeeper.utils.NumberFormatter

/**
 * Only the stock in/out table reads reportAttributes, where each checked attribute adds one
 * column. The stock-worth and out-of-stock tables always use a fixed set of columns.
 */
open class StockReportGenerator(reportInfoHolder: ReportInfoHolder, val reportAttributes: ArrayList<ReportAttributeOptionsProvider.ReportAttribute>) : BaseReportGenerator(reportInfoHolder) {

    override fun generateReport(
        transactionsList: List<DbTransaction>?,
        productsList: List<Product>?
    ): ReportData {

        // The totals are built from every product, whatever filter is chosen. For the out-of-stock
        // table they therefore cover the whole list and not just the rows shown. A null product
        // list gives StockStats(0) and no updates.
        val stockStats = StockStats(productsList?.size ?: 0)
        productsList?.forEach { stockStats.updateWith(it) }

        // Exactly one builder runs. Any filter value other than the two named ones, including
        // null, falls through to the in/out table.
        when (reportInfoHolder.additionalFilterEnum) {
            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_STOCK_WORTH -> {
                productsList?.let {
                    makeStockWorthReport(productsList)
                }
            }
            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OUT_OF_STOCK_PRODUCTS -> {
                productsList?.let {
                    makeOutOfStockProductsReport(productsList)
                }
            }
            else -> {
                // The in/out table needs both lists. If either one is null, no rows or headers are
                // added, but the report is still created below with its totals.
                if (transactionsList != null && productsList != null) {
                    makeStockInOutReport(transactionsList, productsList)
                }
            }
        }

        return reportInfoHolder.createStockReport(stockStats, getWareHouseName(reportInfoHolder.context))
    }

    /**
     * Each row covers one product: its movement, summed over the given transactions, plus the
     * attribute columns the user checked. Headers are added after all rows, in the same attribute
     * order.
     */
    private fun makeStockInOutReport(
            listTransactions: List<DbTransaction>,
            productsList: List<Product>
    ) {

        // Stats are keyed by product slug. A null slug makes the !! throw. If two products share a
        // slug, the later one replaces the earlier one's entry.
        val productStatsMap = hashMapOf<String, ProductStats>()

        productsList.forEach {
            productStatsMap[it.slug!!] = ProductStats(it)
        }

        listTransactions.forEach { transaction ->

            transaction.transactionDetails?.forEach {
                // Each transaction detail is sent to the stats of its productSlug. Details whose
                // slug matches no product in the list are ignored.
                productStatsMap[it.productSlug]?.updateWith(transaction, it)
            }
        }


        // A missing attribute type gives null here, so the isChecked == true checks below treat it
        // as unchecked.
        val reportAttributesMap = ReportAttributeOptionsProvider.makeMapFromAttributes(reportAttributes)

        val statsList = arrayListOf<ProductStats>()
        // The values are copied into a list because HashMap iteration order is unspecified, and
        // the rows need the order that sortStats gives them.
        statsList.addAll(productStatsMap.values)
        sortStats(statsList)

        statsList.forEach { stats ->

            val dataList = arrayListOf<ColumnValue.Column>()
            // The order of these checks sets the column order within each row. It must stay the
            // same as the header checks that follow, or the values end up under the wrong headers.
            if (reportAttributesMap[PRODUCT_TITLE]?.isChecked == true) {
                dataList.add(ColumnValue.Column(stats.reportEntity?.reportTitle))
            }
            if (reportAttributesMap[PURCHASED_QUANTITY]?.isChecked == true) {
                dataList.add(ColumnValue.Column(NumberFormatter.handleBigDecimalQuantityStr(stats.netPurchaseQty, reportInfoHolder.transactionSettings)))
            }
            if (reportAttributesMap[SOLD_OUT_QUANTITY]?.isChecked == true) {
                dataList.add(ColumnValue.Column(NumberFormatter.handleBigDecimalQuantityStr(stats.getNetSalesQuantity(null), reportInfoHolder.transactionSettings)))
            }
            if (reportAttributesMap[AVAILABLE_QUANTITY]?.isChecked == true) {
                // When reportEntity is null, each numeric column falls back to 0.0 and shows as
                // zero, not as a blank cell.
                dataList.add(ColumnValue.Column(NumberFormatter.handleBigDecimalQuantityStr(stats.reportEntity?.currentQuantity ?: 0.0, reportInfoHolder.transactionSettings)))
            }
            if (reportAttributesMap[AVERAGE_PURCHASE_PRICE]?.isChecked == true) {
                dataList.add(ColumnValue.Column(NumberFormatter.handleBigDecimal(stats.reportEntity?.avgPurchasePrice ?: 0.0, reportInfoHolder.transactionSettings)))
            }
            if (reportAttributesMap[PURCHASE_PRICE]?.isChecked == true) {
                dataList.add(ColumnValue.Column(NumberFormatter.handleBigDecimal(stats.reportEntity?.purchasePrice ?: 0.0, reportInfoHolder.transactionSettings)))
            }
            if (reportAttributesMap[PRODUCT_SALE_PRICE]?.isChecked == true) {
                dataList.add(ColumnValue.Column(NumberFormatter.handleBigDecimal(stats.reportEntity?.salePrice ?: 0.0, reportInfoHolder.transactionSettings)))
            }
            if (reportAttributesMap[PRODUCT_WHOLESALE_PRICE]?.isChecked == true) {
                dataList.add(ColumnValue.Column(NumberFormatter.handleBigDecimal(stats.reportEntity?.wholeSalePrice ?: 0.0, reportInfoHolder.transactionSettings)))
            }
            if (reportAttributesMap[OPENING_QUANTITY]?.isChecked == true) {
                dataList.add(ColumnValue.Column((NumberFormatter.handleBigDecimal(stats.reportEntity?.openingQuantity?.toDouble() ?: 0.0, reportInfoHolder.transactionSettings))))
            }

            // Each row also carries stats.reportEntity next to its display strings.
            reportInfoHolder.reportData.reportBody?.columnValues?.add(ColumnValue(dataList, stats.reportEntity))
        }



        // The first column's header depends on the selected grouping. Category grouping labels it
        // as category; any other grouping, or none, labels it as product.
        val reportGroupingOption = reportInfoHolder.selectedGroupingOption?.reportGroupingOption
        val headerTitle =
            if (reportGroupingOption == ReportGroupingEnum.REPORT_BY_PRODUCT_CATEGORY) {
                reportInfoHolder.context.getString(R.string.category)
            } else {
                reportInfoHolder.context.getString(R.string.product)
            }


        // The headers are built with the same checks, in the same order, as the row columns above.
        // This keeps the count and position of headers equal to the cells in each row.
        if (reportAttributesMap[PRODUCT_TITLE]?.isChecked == true) {
            reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(headerTitle, factor = 1.0))
        }
        if (reportAttributesMap[PURCHASED_QUANTITY]?.isChecked == true) {
            reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.purchase_qty), factor = 1.0))
        }
        if (reportAttributesMap[SOLD_OUT_QUANTITY]?.isChecked == true) {
            reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.sold_out_qty), factor = 1.0))
        }
        if (reportAttributesMap[AVAILABLE_QUANTITY]?.isChecked == true) {
            reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.report_t_available_quentity), factor = 1.0))
        }
        if (reportAttributesMap[AVERAGE_PURCHASE_PRICE]?.isChecked == true) {
            reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.avg_purchase_price), factor = 1.0))
        }
        if (reportAttributesMap[PURCHASE_PRICE]?.isChecked == true) {
            reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.purchase_price), factor = 1.0))
        }
        if (reportAttributesMap[PRODUCT_SALE_PRICE]?.isChecked == true) {
            reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.sale_price), factor = 1.0))
        }
        if (reportAttributesMap[PRODUCT_WHOLESALE_PRICE]?.isChecked == true) {
            reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.whole_sale_price), factor = 1.0))
        }
        if (reportAttributesMap[OPENING_QUANTITY]?.isChecked == true) {
            reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.opening_quantity), factor = 1.0))
        }
    }

    /**
     * Lists every product, with no filtering, in four fixed columns: title, current quantity,
     * average purchase price and the cost of the stock on hand.
     */
    private fun makeStockWorthReport(productsList: List<Product>) {
        /**
         * Add Products Data
         */

        productsList.forEach { product ->

            val dataList = arrayListOf<ColumnValue.Column>()

            // A null title is shown as an empty cell.
            dataList.add(ColumnValue.Column(product.title ?: ""))

            /**
             * make Current quantity string
             */
            val currentQuantityStr = NumberFormatter.handleBigDecimalQuantityStr(product.productQuantities?.currentQuantity ?: product.sumOfCurrentQuantity(), reportInfoHolder.transactionSettings)
            // Current quantity comes from productQuantities when present. Otherwise it is the
            // result of product.sumOfCurrentQuantity().
            dataList.add(ColumnValue.Column(currentQuantityStr))

            /**
             * Make average purchase string
             */
            val averagePurchaseStr = NumberFormatter.handleBigDecimal(product.averagePurchasePrice, reportInfoHolder.transactionSettings)
            dataList.add(ColumnValue.Column(averagePurchaseStr))

            /**
             * Make stock purchase cost string
             */
            val stockPurchaseCostStr = NumberFormatter.handleBigDecimal(product.averagePurchasePrice * (product.productQuantities?.currentQuantity
                    ?: product.sumOfCurrentQuantity()), reportInfoHolder.transactionSettings)
            // The worth is the average purchase price times the same current quantity used above.
            // For example, 12.5 × 4 gives 50 before formatting. A zero or negative quantity gives
            // a zero or negative worth.
            dataList.add(ColumnValue.Column(stockPurchaseCostStr))

            reportInfoHolder.reportData.reportBody?.columnValues?.add(ColumnValue(dataList, product))
        }

        // These four headers match the four cells added to each row above, in the same order.
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.product), factor = 1.0))
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.report_t_quantity), factor = 1.0))
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.avg_purchase_price), factor = 1.0))
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.stock_purchase_worth), factor = 1.0))
    }


    /**
     * Lists products whose current quantity is not above their minimum quantity, in four fixed
     * columns: title, current quantity, minimum quantity and average purchase price.
     */
    private fun makeOutOfStockProductsReport(productsList: List<Product>) {

        // A product is included when its current quantity is not greater than its minimum, and the
        // minimum is 0.0 if unset. For example, 3 against a minimum of 5 is included, 5 against 5
        // is included, and 6 against 5 is left out. With no productQuantities, the current
        // quantity comes from sumOfCurrentQuantity(), so a zero sum compared with 0.0 is included.
        productsList.indices.forEach { index ->

            if (!((productsList[index].productQuantities?.currentQuantity ?: productsList[index].sumOfCurrentQuantity()) > (productsList[index].productQuantities?.minimumQuantity
                            ?: 0.0))) {

                val dataList = arrayListOf<ColumnValue.Column>()

                dataList.add(ColumnValue.Column(productsList[index].title ?: ""))

                /**
                 * make current quantity String
                 */
                val currentQuantityStr = NumberFormatter.handleBigDecimalQuantityStr(productsList[index].productQuantities?.currentQuantity
                        ?: productsList[index].sumOfCurrentQuantity(), reportInfoHolder.transactionSettings)
                dataList.add(ColumnValue.Column(currentQuantityStr))

                /**
                 * Make Minimum qty string
                 */
                val minimumQuantityStr = NumberFormatter.handleBigDecimal(productsList[index].productQuantities?.minimumQuantity
                        ?: 0.0, reportInfoHolder.transactionSettings)
                // The minimum defaults to 0.0 here, the same default used in the inclusion test,
                // so the shown value matches the threshold that was applied.
                dataList.add(ColumnValue.Column(minimumQuantityStr))

                /**
                 * Make average Purchase String
                 */
                val averagePurchaseStr = NumberFormatter.handleBigDecimal(productsList[index].averagePurchasePrice, reportInfoHolder.transactionSettings)
                dataList.add(ColumnValue.Column(averagePurchaseStr))

                reportInfoHolder.reportData.reportBody?.columnValues?.add(ColumnValue(dataList, productsList[index]))

            }
        }

        // The headers are added even when no product qualifies, which gives a table with headers
        // and no rows.
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.product), factor = 1.0))
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.report_t_quantity), factor = 1.0))
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.minimum_quantity), factor = 1.0))
        reportInfoHolder.reportData.reportBody?.columnHeaders?.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.avg_purchase_price), factor = 1.0))
    }

    /**
     * Returns the all-warehouse label from resources. Because the method is open, a subclass can
     * return a different label, which is then passed to createStockReport in generateReport.
     */
    open fun getWareHouseName(context: Context): String {
        return context.getString(R.string.all_warehouse)
    }
}
