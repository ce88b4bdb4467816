/*
 * Groups a list of bills into ProductStats aggregates, one per key taken from the report's
 * grouping option, plus a variant that groups bills by a time-interval key. Every grouping follows
 * the same path: a HashMap from key to ProductStats, a new ProductStats the first time a key is
 * seen, then updateWith for each bill or bill line. The map's values come back as an ArrayList in
 * hash order, so callers sort them afterwards with sortStats or sortIntervals. Subclasses override
 * one generateReport overload, and reportInfoHolder holds the grouping, sort, date filter and
 * context they all read.
 */
package com.garvirix.shopkeeper.model.report_generator

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.enums.toReportDurationEnum
import com.garvirix.shopkeeper.model.ReportGroupingEnum
import com.garvirix.shopkeeper.model.report_models.IntervalStats
import com.garvirix.shopkeeper.model.report_models.ProductStats
import com.garvirix.shopkeeper.model.report_models.ReportData
import com.garvirix.shopkeeper.model.report_models.ReportEntity
import com.garvirix.shopkeeper.model.report_models.ReportInfoHolder
import com.garvirix.shopkeeper.model.report_models.ReportSortTypeEnum
import com.garvirix.shopkeeper.utils.ReportUtils

/**
 * reportInfoHolder is read at each call, not captured, so changing its grouping or sort option
 * between calls changes the next result.
 */
abstract class BaseReportGenerator(val reportInfoHolder: ReportInfoHolder) {

    /**
     * A null grouping option and REPORT_BY_PRODUCTS both reach the else branch and give
     * per-product stats.
     */
    internal fun createStats(transactionsList: List<DbTransaction>): ArrayList<ProductStats> {
        return when (reportInfoHolder.selectedGroupingOption?.reportGroupingOption) {
            ReportGroupingEnum.REPORT_BY_PRODUCT_CATEGORY -> createStatsByProductCategory(transactionsList)
            ReportGroupingEnum.REPORT_BY_PARTY -> createStatsByCustomers(transactionsList)
            ReportGroupingEnum.REPORT_BY_PARTY_CATEGORY -> createStatsByCustomersCategory(transactionsList)
            ReportGroupingEnum.REPORT_BY_PARTY_AREA -> createStatsByCustomersArea(transactionsList)
            else -> createStatsForProducts(transactionsList)
        }
    }

    private fun createStatsByProductCategory(transactionsList: List<DbTransaction>): ArrayList<ProductStats> {
        val statsHashMap = HashMap<String?, ProductStats>()
        for (bill in transactionsList) {
            // A bill whose transactionDetails is null throws here, and an empty list adds nothing.
            for (transactionDetail in bill.transactionDetails!!) {
                // All lines whose categorySlug is null share one entry, whose entity comes from
                // whichever such line was seen first.
                val keyForDb = transactionDetail.product?.categorySlug
                var productStats = statsHashMap[keyForDb]
                if (null == productStats) {
                    // Falls back to the product itself when it has no category
                    productStats = ProductStats(
                        (transactionDetail.product?.productCategory ?: transactionDetail.product) as ReportEntity?
                    )
                }
                // Line-level groupings pass the detail so only that line counts, while customer
                // groupings below pass the whole bill.
                productStats.updateWith(bill, transactionDetail)
                // For an existing key this stores the same object again; it matters only when the
                // entry was just created.
                statsHashMap[keyForDb] = productStats
            }
        }
        val productStatsList = ArrayList<ProductStats>()
        productStatsList.addAll(statsHashMap.values)
        return productStatsList
    }

    private fun createStatsByCustomers(transactionsList: List<DbTransaction>): ArrayList<ProductStats> {
        val statsHashMap = HashMap<String?, ProductStats>()
        for (bill in transactionsList) {
            // Bills with no customer, or a customer with a null slug, all merge into one null-key
            // entry.
            val keyForDb = bill.customer?.slug
            var productStats = statsHashMap[keyForDb]
            if (null == productStats) {
                productStats = ProductStats(bill.customer as ReportEntity?)
            }
            productStats.updateWith(bill)
            statsHashMap[keyForDb] = productStats
        }
        val productStatsList = ArrayList<ProductStats>()
        productStatsList.addAll(statsHashMap.values)
        return productStatsList
    }

    private fun createStatsByCustomersCategory(transactionsList: List<DbTransaction>): ArrayList<ProductStats> {
        val statsHashMap = HashMap<String?, ProductStats>()
        for (bill in transactionsList) {
            // Each bill feeds exactly one entry, so summing a figure over all entries counts every
            // bill once.
            val keyForDb = bill.customer?.categorySlug
            var productStats = statsHashMap[keyForDb]
            if (null == productStats) {
                productStats = ProductStats(bill.customer?.userCategory as ReportEntity?)
            }
            productStats.updateWith(bill)
            statsHashMap[keyForDb] = productStats
        }
        val productStatsList = ArrayList<ProductStats>()
        productStatsList.addAll(statsHashMap.values)
        return productStatsList
    }

    private fun createStatsByCustomersArea(transactionsList: List<DbTransaction>): ArrayList<ProductStats> {
        val statsHashMap = HashMap<String?, ProductStats>()
        for (bill in transactionsList) {
            val keyForDb = bill.customer?.areaSlug
            var productStats = statsHashMap[keyForDb]
            if (null == productStats) {
                productStats = ProductStats(bill.customer?.userArea as ReportEntity?)
            }
            productStats.updateWith(bill)
            statsHashMap[keyForDb] = productStats
        }
        val productStatsList = ArrayList<ProductStats>()
        productStatsList.addAll(statsHashMap.values)
        return productStatsList
    }

    private fun createStatsForProducts(transactionsList: List<DbTransaction>): ArrayList<ProductStats> {
        val statsHashMap = HashMap<String?, ProductStats>()
        for (bill in transactionsList) {
            for (transactionDetail in bill.transactionDetails!!) {
                // Keyed by the line's own productSlug rather than product?.slug, so lines whose
                // product object is null still group by slug.
                val keyForDb = transactionDetail.productSlug
                var productStats = statsHashMap[keyForDb]
                if (null == productStats) {
                    productStats = ProductStats(transactionDetail.product as ReportEntity?)
                }
                productStats.updateWith(bill, transactionDetail)
                statsHashMap[keyForDb] = productStats
            }
        }

        val productStatsList = ArrayList<ProductStats>()
        productStatsList.addAll(statsHashMap.values)
        return productStatsList
    }

    /**
     * This parameter shadows the class property, so the holder passed in decides the duration and
     * date filter.
     */
    protected fun createIntervalStats(
        reportInfoHolder: ReportInfoHolder,
        transactionsList: List<DbTransaction>
    ): ArrayList<ProductStats> {
        val intervalsStatsHashMap = HashMap<String?, ProductStats>()
        for (bill in transactionsList) {
            // Bills that fall in the same interval under the chosen duration and date filter get
            // the same key and therefore share one entry.
            val keyForDb = ReportUtils.getTimeStampKeyForTransaction(
                bill,
                reportInfoHolder.additionalFilterEnum?.toReportDurationEnum(),
                reportInfoHolder.selectedDateFilter
            )
            var productStats = intervalsStatsHashMap[keyForDb]
            if (null == productStats) {
                // The interval key itself becomes the entity, so the id that sortIntervals
                // compares is derived from this key.
                productStats = ProductStats(IntervalStats(keyForDb) as ReportEntity)
            }
            productStats.updateWith(bill)
            intervalsStatsHashMap[keyForDb] = productStats
        }

        val intervalStatsList = ArrayList<ProductStats>()
        intervalStatsList.addAll(intervalsStatsHashMap.values)
        return intervalStatsList
    }

    // Newest interval first (descending by unique id)
    protected fun sortIntervals(intervalsList: ArrayList<ProductStats>) {
        // The ids compare as strings, so the order is text order of the ids.
        intervalsList.sortWith { stats, stats1 ->
            (stats1.reportEntity?.uniqueId ?: "0").compareTo(stats.reportEntity?.uniqueId ?: "")
        }
    }

    protected fun sortStats(productStats: ArrayList<ProductStats>) {
        // Sorts the list in place. Profit and title sort ascending, with null titles treated as
        // "". Any other option sorts by net sales quantity descending, because stats1 is compared
        // to stats, so quantities 5, 12, 3 end up as 12, 5, 3.
        productStats.sortWith { stats, stats1 ->
            when (reportInfoHolder.selectedSortOption?.sortOptions) {
                ReportSortTypeEnum.SORT_TYPE_PROFIT_ASE -> stats.profit.compareTo(stats1.profit)
                ReportSortTypeEnum.SORT_TYPE_TITLE_ASE -> (stats.reportEntity?.reportTitle ?: "")
                    .compareTo(stats1.reportEntity?.reportTitle ?: "")
                else -> stats1.getNetSalesQuantity(null).compareTo(stats.getNetSalesQuantity(null))
            }
        }
    }

    /**
     * Each base overload returns an empty ReportData, so calling the overload a subclass does not
     * override yields an empty report.
     */
    open fun generateReport(transactionsList: List<DbTransaction>?): ReportData {
        return ReportData()
    }

    open fun generateReport(
        transactionsList: List<DbTransaction>?,
        productsList: List<Product>?
    ): ReportData {
        return ReportData()
    }

    protected fun getGroupingTitle(): String {
        // This when is an expression over a nullable enum, so it must cover every value plus null,
        // and adding a grouping value will not compile until a branch is added here.
        return when (reportInfoHolder.selectedGroupingOption?.reportGroupingOption) {
            ReportGroupingEnum.REPORT_BY_PRODUCT_CATEGORY -> reportInfoHolder.context.getString(R.string.category)
            ReportGroupingEnum.REPORT_BY_PARTY -> reportInfoHolder.context.getString(R.string.lbl_party)
            ReportGroupingEnum.REPORT_BY_PARTY_CATEGORY -> reportInfoHolder.context.getString(R.string.lbl_party_category)
            ReportGroupingEnum.REPORT_BY_PARTY_AREA -> reportInfoHolder.context.getString(R.string.lbl_party_area)
            ReportGroupingEnum.REPORT_BY_PRODUCTS -> reportInfoHolder.context.getString(R.string.product)
            // With no grouping option selected the title is empty.
            null -> {
                ""
            }
        }
    }
}
