/*
 * Holds the dashboard's display settings as a fixed set of nine section configs, each defaulting
 * to the build() factory of its own class. Every section config extends DashboardSectionConfig,
 * which stores an IntervalEnum and turns it into an Interval of epoch milliseconds each time
 * duration is read, using the current clock and default time zone through Calendar. The show flags
 * are mutable vars, so a caller can toggle parts of a section in place. The range that duration
 * follows is whatever intervalEnum holds at the time of the read.
 */
package com.garvirix.shopkeeper.dashboard

import java.util.Calendar

/**
 * Each property defaults to its class's build(), so DashboardConfig() shows every section, with
 * balances over all records and payments, sales, purchases and both graphs over the last 15 days.
 */
data class DashboardConfig(
    val balanceOverviewConfig: BalanceOverviewConfig = BalanceOverviewConfig.build(),
    val paymentOverview: PaymentOverviewConfig = PaymentOverviewConfig.build(),
    val salesOverview: SalesOverviewConfig = SalesOverviewConfig.build(),
    val purchaseOverview: PurchaseOverviewConfig = PurchaseOverviewConfig.build(),
    val inventorySummery: InventorySummeryConfig = InventorySummeryConfig.build(),
    val partiesSummery: PartiesSummeryConfig = PartiesSummeryConfig.build(),
    val productSummery: ProductsSummeryConfig = ProductsSummeryConfig.build(),
    val profitLoseGraph: ProfitLoseGraphConfig = ProfitLoseGraphConfig.build(),
    val salePurchaseGraph: SalePurchaseGraphConfig = SalePurchaseGraphConfig.build()
) {
    /**
     * intervalEnum is a plain var on this base class, outside every subclass primary constructor,
     * so the subclasses' data-class equals, hashCode, toString and copy ignore it; copy sets it
     * again from the subclass's interval value or fixed constant.
     */
    open class DashboardSectionConfig(
        var intervalEnum: IntervalEnum
    ){
        /**
         * Computed on every read and never cached, so two reads can return different toMilli
         * values; any IntervalEnum constant not named below falls back to the seven-day range.
         */
        val duration: Interval get() {
            return when(intervalEnum){
                IntervalEnum.LAST_7_DAYS -> last7Days()
                IntervalEnum.LAST_15_DAYS -> last15Days()
                IntervalEnum.THIS_MONTH -> thisMonth()
                IntervalEnum.LAST_MONTH -> lastMonth()
                IntervalEnum.THIS_YEAR -> thisYear()
                IntervalEnum.LAST_YEAR -> lastYear()
                IntervalEnum.ALL_RECORD -> allRecords()
                else -> last7Days()
            }
        }

        companion object {

            /**
             * Steps back seven days by lowering DAY_OF_YEAR; Calendar is lenient by default, so a
             * result below 1 rolls into the previous year, e.g. on January 3 the day becomes -4
             * and from lands on December 27 of the prior year, at the same time of day as to.
             */
            fun last7Days(): Interval {
                val calendar = Calendar.getInstance()
                val to: Long = calendar.timeInMillis
                calendar[Calendar.DAY_OF_YEAR] = calendar[Calendar.DAY_OF_YEAR] - 7
                val from: Long = calendar.timeInMillis
                return Interval(from, to)
            }

            /**
             * Same as last7Days with a 15-day step; the start keeps the current time of day rather
             * than midnight.
             */
            fun last15Days(): Interval {
                val calendar = Calendar.getInstance()
                val to: Long = calendar.timeInMillis
                calendar[Calendar.DAY_OF_YEAR] = calendar[Calendar.DAY_OF_YEAR] - 15
                val from: Long = calendar.timeInMillis
                return Interval(from, to)
            }

            /**
             * Called on April 10 at 14:00, from is March 31 at 14:00 and to is now, so the range
             * starts one day before this month.
             */
            fun thisMonth(): Interval {
                val calendar = Calendar.getInstance()
                val to: Long = calendar.timeInMillis
                // Day 0 rolls back to the last day of the previous month
                calendar[Calendar.DAY_OF_MONTH] = 0
                val from: Long = calendar.timeInMillis
                return Interval(from, to)
            }

            fun lastMonth(): Interval {
                val calendar = Calendar.getInstance()
                // Day 0 moves to the last day of the previous month. Reading the time on the next
                // line settles that before stepping back again. On a day in March, from becomes
                // the last day of January and to the last day of February, both at the current
                // time of day.
                calendar[Calendar.DAY_OF_MONTH] = 0
                val to: Long = calendar.timeInMillis
                calendar[Calendar.DAY_OF_MONTH] = 0
                val from: Long = calendar.timeInMillis
                return Interval(from, to)
            }

            /**
             * DAY_OF_YEAR 0 resolves to December 31 of the previous year and keeps the time of
             * day; on any day of year Y at 09:30, from is December 31 of Y-1 at 09:30 and to is
             * now.
             */
            fun thisYear(): Interval {
                val calendar = Calendar.getInstance()
                val to: Long = calendar.timeInMillis
                calendar[Calendar.DAY_OF_YEAR] = 0
                val from: Long = calendar.timeInMillis
                return Interval(from, to)
            }

            /**
             * to is December 31 of the previous year at the current time of day, read before the
             * year is lowered; the YEAR step keeps that day and month, so in year Y the range runs
             * from December 31 of Y-2 to December 31 of Y-1.
             */
            fun lastYear(): Interval {
                val calendar = Calendar.getInstance()
                calendar[Calendar.DAY_OF_YEAR] = 0
                val to: Long = calendar.timeInMillis
                calendar[Calendar.YEAR] = calendar[Calendar.YEAR] - 1
                val from: Long = calendar.timeInMillis
                return Interval(from, to)
            }

            /**
             * from is the epoch start, 0 ms, so every timestamp from then up to now falls inside.
             */
            fun allRecords(): Interval {
                val calendar = Calendar.getInstance()
                val to: Long = calendar.timeInMillis
                val from = 0L
                return Interval(from, to)
            }

            /**
             * Returns a bare section with the seven-day range and no show flags.
             */
            fun build():DashboardSectionConfig{
                return DashboardSectionConfig(IntervalEnum.LAST_7_DAYS)
            }

        }
    }



    /**
     * interval is passed to the base constructor and also kept as a private property, so later
     * range changes go through intervalEnum; build() turns on every flag over the last 15 days.
     */
    data class PaymentOverviewConfig(
        private val interval: IntervalEnum,
        var showTotalReceived: Boolean,
        var showTotalPaid: Boolean,
        var showNetPaidReceived: Boolean,
        var showSection:Boolean
    ):DashboardSectionConfig(interval){
        companion object {
            fun build(): PaymentOverviewConfig {
                return PaymentOverviewConfig(
                    interval = IntervalEnum.LAST_15_DAYS,
                    showTotalReceived = true,
                    showTotalPaid = true,
                    showNetPaidReceived = true,
                    showSection = true
                )
            }
        }
    }

    /**
     * build() turns on all eight flags, showSection included, over the last 15 days; its arguments
     * are named, so their order there need not match the constructor.
     */
    data class SalesOverviewConfig(
        private val interval: IntervalEnum,
        var showTotalSaleOrders: Boolean,
        var showTotalSales: Boolean,
        var showTotalRevenue: Boolean,
        var showTotalCost: Boolean,
        var showAmountReceived: Boolean,
        var showTaxReceived: Boolean,
        var showProfit: Boolean,
        var showSection:Boolean
    ):DashboardSectionConfig(interval){
        companion object {
            fun build(): SalesOverviewConfig {
                return SalesOverviewConfig(
                    interval = IntervalEnum.LAST_15_DAYS,
                    showTotalRevenue = true,
                    showTotalCost = true,
                    showAmountReceived = true,
                    showTaxReceived = true,
                    showProfit = true,
                    showSection = true,
                    showTotalSaleOrders = true,
                    showTotalSales = true,
                )
            }
        }
    }

    /**
     * showSection comes first here, unlike in the payment and sales configs, so positional calls
     * must follow this order; build() names every argument.
     */
    data class PurchaseOverviewConfig(
        var showSection: Boolean,
        private val interval: IntervalEnum,

        var showNoOfPurchases: Boolean,
        var showPurchaseCost: Boolean,
        var showPurchaseOrders: Boolean,
        var showReturnedToVendor: Boolean,
        var showTaxPaid: Boolean,

        ):DashboardSectionConfig(interval){
        companion object {
            fun build(): PurchaseOverviewConfig {
                return PurchaseOverviewConfig(
                    showSection = true,
                    interval = IntervalEnum.LAST_15_DAYS,

                    showNoOfPurchases = true,
                    showPurchaseCost = true,
                    showPurchaseOrders = true,
                    showReturnedToVendor = true,
                    showTaxPaid = true,

                )
            }
        }
    }

    /**
     * The only build() that uses ALL_RECORD, so by default this section's duration runs from epoch
     * 0 to now.
     */
    data class BalanceOverviewConfig(
        private val interval: IntervalEnum,
        var showTotalAvailable: Boolean,
        var showCustomersBalance: Boolean,
        var showVendorBalance: Boolean,
        var showInvestorBalance: Boolean,
        var showSection: Boolean
    ):DashboardSectionConfig(interval){
        companion object {
            fun build(): BalanceOverviewConfig {
                return BalanceOverviewConfig(
                    interval = IntervalEnum.ALL_RECORD,
                    showTotalAvailable = true,
                    showCustomersBalance = true,
                    showVendorBalance = true,
                    showInvestorBalance = true,
                    showSection = true
                )
            }
        }
    }

    /**
     * The interval is fixed at LAST_15_DAYS in the supertype call and is not a constructor
     * parameter, so it can only change by setting intervalEnum afterwards, and copy resets it to
     * LAST_15_DAYS.
     */
    data class InventorySummeryConfig(
        var showSection: Boolean,

        var showQuantityInHand:Boolean,
        var showQuantityWillBeReceived:Boolean
    ): DashboardSectionConfig(IntervalEnum.LAST_15_DAYS){
        companion object {
            fun build(): InventorySummeryConfig {
                return InventorySummeryConfig(
                    showQuantityInHand = true,
                    showQuantityWillBeReceived = true,
                    showSection = true

                )
            }
        }
    }

    /**
     * Like InventorySummeryConfig, starts at LAST_15_DAYS with no constructor parameter for the
     * interval.
     */
    data class PartiesSummeryConfig(
        var showSection: Boolean,
        var showTotalCustomers: Boolean,
        var showTotalSuppliers: Boolean,
        var showTotalInvestors: Boolean
    ): DashboardSectionConfig(IntervalEnum.LAST_15_DAYS){
        companion object {
            fun build(): PartiesSummeryConfig {
                return PartiesSummeryConfig(
                    showSection = true,
                    showTotalCustomers = true,
                    showTotalSuppliers = true,
                    showTotalInvestors = true

                )
            }
        }

    }

    /**
     * Like InventorySummeryConfig, starts at LAST_15_DAYS with no constructor parameter for the
     * interval; build() turns on all five flags.
     */
    data class ProductsSummeryConfig(
        var showSection: Boolean,
        var showLowStockProducts: Boolean,
        var showTotalProductCategories: Boolean,
        var showTotalProducts: Boolean,
        var showTotalRecipes: Boolean
    ): DashboardSectionConfig(IntervalEnum.LAST_15_DAYS){
        companion object {
            fun build(): ProductsSummeryConfig {
                return ProductsSummeryConfig(
                    showSection = true,
                    showLowStockProducts = true,
                    showTotalProductCategories = true,
                    showTotalProducts = true,
                    showTotalRecipes = true

                )
            }
        }
    }

    /**
     * interval is a var distinct from the base intervalEnum: it seeds intervalEnum once at
     * construction, and assigning interval afterwards leaves duration unchanged; being in the
     * primary constructor, interval takes part in equals and copy while intervalEnum does not.
     */
    data class ProfitLoseGraphConfig(
        var interval: IntervalEnum,
        var showSection: Boolean
    ): DashboardSectionConfig(interval){
        companion object {
            fun build(): ProfitLoseGraphConfig {
                return ProfitLoseGraphConfig(
                    interval = IntervalEnum.LAST_15_DAYS,
                    showSection = true

                )
            }
        }
    }

    /**
     * Same split between interval and intervalEnum as ProfitLoseGraphConfig, with showSection
     * first in positional order.
     */
    data class SalePurchaseGraphConfig(
        var showSection: Boolean,
        var interval: IntervalEnum
    ): DashboardSectionConfig(interval){
        companion object {
            fun build(): SalePurchaseGraphConfig {
                return SalePurchaseGraphConfig(
                    interval = IntervalEnum.LAST_15_DAYS,
                    showSection = true

                )
            }
        }
    }



    /**
     * Bounds in epoch milliseconds; every factory in DashboardSectionConfig returns a fromMilli
     * earlier than its toMilli.
     */
    data class Interval(
        val fromMilli: Long,
        val toMilli: Long
    )
}
