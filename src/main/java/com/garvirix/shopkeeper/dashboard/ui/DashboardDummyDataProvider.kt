/*
 * Builds fixed sample data for five dashboard sections (purchase, sales, inventory, parties and
 * products). Each section is a DashboardSectionDataModel holding a title, labelled numeric items
 * with drawable icons, and a list of interval options. Every builder collects its items in a fresh
 * ArrayList, then calls getDashBoardSectionOptions once for the option list and again for the
 * initial selection, taking index 0. Each call builds new objects from the same constants, so
 * separate calls share no state.
 */
package com.garvirix.shopkeeper.dashboard.ui

import android.content.Context
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.dashboard.DashboardSectionDataModel
import com.garvirix.shopkeeper.dashboard.IntervalEnum

/**
 * Has no instance state; all builders live in the companion object, so callers reach them through
 * the class name without creating an instance.
 */
class DashboardDummyDataProvider {

    companion object {
        /**
         * Adds four purchase items, and the order they are added is the order the model receives
         * them.
         */
        fun getPurchaseOverview(context: Context): DashboardSectionDataModel {
            val quantityItemList = arrayListOf<DashboardSectionDataModel.SectionItem>()

            quantityItemList.add(
                DashboardSectionDataModel.SectionItem(
                    "No. of Purchase", 123.0,
                    R.drawable.ic_dashboard_no_of_purchase
                )
            )
            quantityItemList.add(
                DashboardSectionDataModel.SectionItem(
                    "Cancel Order", 234.0,
                    R.drawable.ic_dashboard_canceled_order
                )
            )
            quantityItemList.add(
                DashboardSectionDataModel.SectionItem(
                    "Cost", 456.0,
                    R.drawable.ic_dashboard_total_cost
                )
            )
            quantityItemList.add(
                DashboardSectionDataModel.SectionItem(
                    "Returns", 765.0,
                    R.drawable.ic_dashboard_returns
                )
            )

            // The trailing empty lambda fills the model's last, function-typed parameter with a
            // block that does nothing.
            return DashboardSectionDataModel(
                "Purchase Overview",
                quantityItemList,
                getDashBoardSectionOptions(),
                getDashBoardSectionOptions()[0]
            ) {}
        }

        /**
         * Follows the same steps as getPurchaseOverview with four sales items; Total Cost reuses
         * the total-cost icon that the purchase section's Cost item also uses.
         */
        fun getSaleOverview(context: Context): DashboardSectionDataModel {

            val saleOverviewItemList = arrayListOf<DashboardSectionDataModel.SectionItem>()

            saleOverviewItemList.add(
                DashboardSectionDataModel.SectionItem(
                    "Total Sales", 123.0,
                    R.drawable.ic_dashboard_total_sales
                )
            )
            saleOverviewItemList.add(
                DashboardSectionDataModel.SectionItem(
                    "Total Cost", 234.0,
                    R.drawable.ic_dashboard_total_cost
                )
            )
            saleOverviewItemList.add(
                DashboardSectionDataModel.SectionItem(
                    "Total Revenue", 456.0,
                    R.drawable.ic_dashboard_total_revenue
                )
            )
            saleOverviewItemList.add(
                DashboardSectionDataModel.SectionItem(
                    "Total Profit", 765.0,
                    R.drawable.ic_dashboard_profit
                )
            )

            return DashboardSectionDataModel(
                "Sales Overview",
                saleOverviewItemList,
                getDashBoardSectionOptions(),
                getDashBoardSectionOptions()[0]
            ) {}
        }

        /**
         * Holds only two items, half as many as the purchase and sales sections.
         */
        fun getInventorySummery(context: Context): DashboardSectionDataModel {

            val inventorySummaryItemList = arrayListOf<DashboardSectionDataModel.SectionItem>()

            inventorySummaryItemList.add(
                DashboardSectionDataModel.SectionItem(
                    "Quantity In Hand", 214.0,
                    R.drawable.ic_dashboard_qty_in_hand
                )
            )
            inventorySummaryItemList.add(
                DashboardSectionDataModel.SectionItem(
                    "Will be received", 44.0,
                    R.drawable.ic_dashboard_will_be_received
                )
            )

            return DashboardSectionDataModel(
                "Inventory Summery",
                inventorySummaryItemList,
                getDashBoardSectionOptions(),
                getDashBoardSectionOptions()[0]
            ) {}
        }

        /**
         * The counts are whole numbers but are written as Double literals, like every other
         * SectionItem value in this provider.
         */
        fun getPartiesSummery(context: Context): DashboardSectionDataModel {

            val partiesSummaryItemList = arrayListOf<DashboardSectionDataModel.SectionItem>()

            partiesSummaryItemList.add(
                DashboardSectionDataModel.SectionItem(
                    "Total Customers", 1800.0,
                    R.drawable.ic_dashboard_no_of_customers
                )
            )
            partiesSummaryItemList.add(
                DashboardSectionDataModel.SectionItem(
                    "Total Suppliers", 27.0,
                    R.drawable.ic_dashboard_no_of_supliers
                )
            )

            return DashboardSectionDataModel(
                "Parties Summery",
                partiesSummaryItemList,
                getDashBoardSectionOptions(),
                getDashBoardSectionOptions()[0]
            ) {}
        }

        fun getProductsSummery(context: Context): DashboardSectionDataModel {

            val productsSummaryItemList = arrayListOf<DashboardSectionDataModel.SectionItem>()

            // Each product item passes 0 as its icon; 0 is never a valid Android resource id, so
            // these items carry no real drawable.
            productsSummaryItemList.add(
                DashboardSectionDataModel.SectionItem(
                    "Low Stock Products", 2.0,
                    0
                )
            )
            productsSummaryItemList.add(
                DashboardSectionDataModel.SectionItem(
                    "Product Categories", 10.0,
                    0
                )
            )
            productsSummaryItemList.add(
                DashboardSectionDataModel.SectionItem(
                    "No of Products", 104.0,
                    0
                )
            )

            // The title given to the model is "Products Detail", not the summary wording used in
            // the method name.
            return DashboardSectionDataModel(
                "Products Detail",
                productsSummaryItemList,
                getDashBoardSectionOptions(),
                getDashBoardSectionOptions()[0]
            ) {}
        }

        /**
         * Returns a new one-element list holding only THIS_YEAR on each call. Every builder reads
         * index 0 of this list as its default selection, so an empty list here would make every
         * builder throw IndexOutOfBoundsException.
         */
        fun getDashBoardSectionOptions(): List<IntervalEnum> {
            return listOf(
                IntervalEnum.THIS_YEAR
            )
        }
    }

}
