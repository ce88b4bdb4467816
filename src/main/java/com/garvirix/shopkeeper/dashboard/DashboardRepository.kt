/*
 * Builds the data for the shop dashboard. Each overview method reads one section's config and
 * queries the transaction, payment-method, product, party or category source only for the flags
 * that are switched on. It returns a list of label, value and icon items in a fixed order that
 * follows its if-blocks. Null query results become 0.0, and counts are carried as doubles so every
 * item shares one value type. Signed party balances go through a shared helper that turns the sign
 * into the label, while the two graph methods forward a time range and grouping interval and
 * return the source's GraphData unchanged.
 */
package com.garvirix.shopkeeper.dashboard

import android.app.Application
import android.content.Context
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.datasource_interface.PaymentMethodDataSource
import com.garvirix.shopkeeper.datasource_interface.ProductsDataSource
import com.garvirix.shopkeeper.datasource_interface.TransactionDataSource
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.model.OutOfStockProducts
import com.garvirix.shopkeeper.repository.BaseRepository
import com.garvirix.shopkeeper.repository.CategoryRepository
import com.garvirix.shopkeeper.repository.PersonRepository
import com.garvirix.shopkeeper.utils.TransactionTypeHelper
import javax.inject.Inject
import kotlin.math.abs

/**
 * The Application is handed to BaseRepository rather than kept as a property here, and the
 * injected sources are held for the life of the instance. The shown methods keep no state between
 * calls: each builds a fresh local list, so they can be called in any order.
 */
class DashboardRepository @Inject constructor(
        context: Application,
        private val transactionDataSource: TransactionDataSource,
        private val paymentMethodDataSource: PaymentMethodDataSource,
        private val productsDataSource: ProductsDataSource,
        private val partiesDataSource: PersonRepository,
        private val categoryRepository: CategoryRepository
) : BaseRepository(context) {
    /**
     * Returns up to four items in a fixed order: total available, then customers, vendors and
     * investors. Each is added only when its flag is set, so an all-false config yields an empty
     * list. The total is read per business slug, while the three party balances are requested by
     * party type alone, with no slug passed.
     */
    suspend fun getBalanceOverview(
            context: Context,
            businessSlug: String,
            dashboardConfig: DashboardConfig.BalanceOverviewConfig
    ): List<DashboardSectionDataModel.SectionItem> {
        // Items are appended in the order of the checks below, which is the order they are
        // returned in.
        val itemList = mutableListOf<DashboardSectionDataModel.SectionItem>()

        if (dashboardConfig.showTotalAvailable) {
            itemList.add(
                    DashboardSectionDataModel.SectionItem(
                            context.getString(R.string.total_balance),
                            paymentMethodDataSource.getTotalCashInHandSync(businessSlug),
                            R.drawable.ic_dashboard_sigma
                    )
            )
        }

        if (dashboardConfig.showCustomersBalance) {
            // Customers and walk-in customers are summed into one balance. Its sign picks the
            // label below, and only the magnitude is stored in the item.
            val customerBalance = partiesDataSource.getTotalBalanceSync(
                    UserTypeEnum.makeList(
                            UserTypeEnum.USER_TYPE_CUSTOMER,
                            UserTypeEnum.WALK_IN_CUSTOMER))

            val customerStr = context.getString(R.string.customers)
            val balanceStr = getBalancePayableReceivableStr(customerBalance, customerStr)

            // A customer balance of -150.0 gives the receivable-from label and a shown value of
            // 150.0. A balance of 0.0 gives the settled-up label.
            itemList.add(
                    DashboardSectionDataModel.SectionItem(
                            balanceStr,
                            abs(customerBalance),
                            R.drawable.ic_dashboard_customers
                    )
            )
        }

        if (dashboardConfig.showVendorBalance) {
            // Regular vendors and the default vendor are combined into one balance, which is
            // labelled and stored as a magnitude the same way as customers.
            val vendorBalance = partiesDataSource.getTotalBalanceSync(
                    UserTypeEnum.makeList(
                            UserTypeEnum.USER_TYPE_VENDOR,
                            UserTypeEnum.DEFAULT_VENDOR))

            val vendorStr = context.getString(R.string.vendors)
            val balanceStr = getBalancePayableReceivableStr(vendorBalance, vendorStr)

            itemList.add(
                    DashboardSectionDataModel.SectionItem(
                            balanceStr,
                            abs(vendorBalance),
                            R.drawable.ic_dashboard_supliers
                    )
            )
        }

        if (dashboardConfig.showInvestorBalance) {
            // Only the investor type is included here, unlike the customer and vendor blocks,
            // which each combine two types.
            val investorBalance = partiesDataSource.getTotalBalanceSync(
                    UserTypeEnum.makeList(
                            UserTypeEnum.USER_TYPE_INVESTOR))

            val investorStr = context.getString(R.string.investor)
            val balanceStr = getBalancePayableReceivableStr(investorBalance, investorStr)

            itemList.add(
                    DashboardSectionDataModel.SectionItem(
                            balanceStr,
                            abs(investorBalance),
                            R.drawable.ic_dashboard_investment
                    )
            )
        }

        return itemList
    }

    /**
     * Chooses one of three format strings by the sign of the balance and fills the party name into
     * it. Exactly 0.0 means settled up, positive means payable to the party, and negative means
     * receivable from it. It takes no Context argument and reads the context held by the class,
     * not the one passed to getBalanceOverview.
     */
    private fun getBalancePayableReceivableStr(balanceToShow: Double, partyType: String): String {
        // The equality test is exact, so a balance of 0.001 is labelled payable rather than
        // settled up.
        return if (balanceToShow == 0.0) {
            String.format(
                    context.getString(R.string.settled_up_party),
                    partyType
            )
        } else if (balanceToShow > 0) {
            String.format(
                    context.getString(R.string.balance_payable_to),
                    partyType
            )
        } else {
            String.format(
                    context.getString(R.string.balance_receivable_from),
                    partyType
            )
        }
    }

    /**
     * Both totals are fetched for the configured duration before any flag is checked, because the
     * net item needs both. As a result, they are queried even when every flag is off. Items appear
     * as received, then paid, then net.
     */
    suspend fun getPaymentOverview(
            context: Context,
            businessSlug: String,
            dashboardConfig: DashboardConfig.PaymentOverviewConfig
    ): List<DashboardSectionDataModel.SectionItem> {
        val itemList = mutableListOf<DashboardSectionDataModel.SectionItem>()

        val totalPaid = transactionDataSource.getPaymentPaid(businessSlug, dashboardConfig.duration).toDouble()
        val totalReceived = transactionDataSource.getPaymentReceived(businessSlug, dashboardConfig.duration).toDouble()
        // Positive means more came in than went out. For example, received 500 and paid 200 gives
        // 300, which is labelled net received below.
        val balance = totalReceived - totalPaid

        if (dashboardConfig.showTotalReceived) {
            itemList.add(
                    DashboardSectionDataModel.SectionItem(
                            context.getString(R.string.total_received_amount),
                            totalReceived,
                            R.drawable.ic_dashboard_total_cost
                    )
            )
        }

        if (dashboardConfig.showTotalPaid) {
            itemList.add(
                    DashboardSectionDataModel.SectionItem(
                            context.getString(R.string.total_paid),
                            totalPaid,
                            R.drawable.ic_dashboard_cash_out
                    )
            )
        }

        if (dashboardConfig.showNetPaidReceived) {
            // Only a strictly positive balance is labelled net received; zero is labelled net
            // paid. The value is passed through abs(), so received 200 and paid 500 show 300
            // under net paid.
            val netReceivedPaidStr = if (balance > 0) context.getString(R.string.net_received) else context.getString(R.string.net_paid)
            itemList.add(
                    DashboardSectionDataModel.SectionItem(
                            netReceivedPaidStr,
                            abs(balance),
                            R.drawable.ic_dashboard_cash_out
                    )
            )
        }

        return itemList
    }


    /**
     * Builds up to seven sale-side items, each queried with the section's duration bounds in
     * milliseconds and added only when its flag is on. Any query result may be null and is
     * replaced by 0.0, so an item with no data is shown as zero rather than dropped.
     */
    suspend fun getSalesOverviewInfo(
            context: Context,
            businessSlug: String,
            dashboardConfig: DashboardConfig.SalesOverviewConfig
    ): ArrayList<DashboardSectionDataModel.SectionItem> {

        val itemList = ArrayList<DashboardSectionDataModel.SectionItem>()

        if (dashboardConfig.showTotalSaleOrders) {
            // Sale orders and sales use the same count query and differ only in the list of
            // transaction types passed, so the two counts come from separate type sets.
            val totalSaleOrders = transactionDataSource.getTotalTransactionsCount(
                    businessSlug,
                    dashboardConfig.duration.fromMilli,
                    dashboardConfig.duration.toMilli,
                    TransactionTypeHelper.getSaleOrderTransactionTypes())
            itemList.add(
                    DashboardSectionDataModel.SectionItem(
                            context.getString(R.string.total_sale_orders),
                            totalSaleOrders ?: 0.0,
                            R.drawable.ic_dashboard_total_sales
                    )
            )
        }

        if (dashboardConfig.showTotalSales) {
            // This count uses the sale types, the same set passed below for revenue and tax
            // received, so these three items are filtered to the same transaction types.
            val totalSales = transactionDataSource.getTotalTransactionsCount(
                    businessSlug,
                    dashboardConfig.duration.fromMilli,
                    dashboardConfig.duration.toMilli,
                    TransactionTypeHelper.getSaleTransactionTypes(),
                    )
            itemList.add(
                    DashboardSectionDataModel.SectionItem(
                            context.getString(R.string.total_sale),
                            totalSales ?: 0.0,
                            R.drawable.ic_dashboard_total_sales
                    )
            )
        }

        if (dashboardConfig.showTotalRevenue) {
            val totalRevenue = transactionDataSource.getTotalRevenue(
                    businessSlug,
                    dashboardConfig.duration.fromMilli,
                    dashboardConfig.duration.toMilli,
                    TransactionTypeHelper.getSaleTransactionTypes())

            itemList.add(
                    DashboardSectionDataModel.SectionItem(
                            context.getString(R.string.total_revenue),
                            totalRevenue ?: 0.0,
                            R.drawable.ic_dashboard_total_revenue
                    )
            )
        }

        if (dashboardConfig.showTotalCost) {
            // Cost, profit and amount received take no type list, so which transactions they cover
            // is decided inside the transaction source.
            val totalCost = transactionDataSource.getTotalCost(
                    businessSlug,
                    dashboardConfig.duration.fromMilli,
                    dashboardConfig.duration.toMilli)
            itemList.add(
                    DashboardSectionDataModel.SectionItem(
                            context.getString(R.string.total_cost),
                            totalCost ?: 0.0,
                            R.drawable.ic_total_cost
                    )
            )
        }

        if (dashboardConfig.showProfit) {
            val totalProfit = transactionDataSource.getTotalProfit(
                    businessSlug,
                    dashboardConfig.duration.fromMilli,
                    dashboardConfig.duration.toMilli)
            itemList.add(
                    DashboardSectionDataModel.SectionItem(
                            context.getString(R.string.total_profit),
                            totalProfit ?: 0.0,
                            R.drawable.ic_dashboard_profit
                    )
            )
        }

        if (dashboardConfig.showAmountReceived) {
            val totalAmountReceivedFromSale = transactionDataSource.getAmountReceivedFromSale(
                    businessSlug,
                    dashboardConfig.duration.fromMilli,
                    dashboardConfig.duration.toMilli)
            itemList.add(
                    DashboardSectionDataModel.SectionItem(
                            context.getString(R.string.amount_received),
                            totalAmountReceivedFromSale ?: 0.0,
                            R.drawable.ic_dashboard_total_cost
                    )
            )
        }

        if (dashboardConfig.showTaxReceived) {
            // This is the same tax query the purchase overview uses for tax paid; passing the sale
            // types here makes it tax received.
            val totalTax = transactionDataSource.getTotalTax(
                    businessSlug,
                    dashboardConfig.duration.fromMilli,
                    dashboardConfig.duration.toMilli,
                    TransactionTypeHelper.getSaleTransactionTypes())
            itemList.add(
                    DashboardSectionDataModel.SectionItem(
                            context.getString(R.string.tax_received),
                            totalTax ?: 0.0,
                            R.drawable.ic_dashboard_total_cost
                    )
            )
        }

        return itemList

    }

    /**
     * Mirrors the sales overview for purchases. It returns up to five items in order: purchases
     * count, purchase cost, purchase orders, returns to vendors and tax paid. Each is gated by its
     * flag, uses the section's duration and defaults a null result to 0.0.
     */
    suspend fun getPurchaseOverviewInfo(
            context: Context,
            businessSlug: String,
            dashboardConfig: DashboardConfig.PurchaseOverviewConfig
    ): ArrayList<DashboardSectionDataModel.SectionItem> {
        val itemList = ArrayList<DashboardSectionDataModel.SectionItem>()

        if (dashboardConfig.showNoOfPurchases) {
            val totalNoOfPurchases = transactionDataSource.getTotalTransactionsCount(
                    businessSlug,
                    dashboardConfig.duration.fromMilli,
                    dashboardConfig.duration.toMilli,
                    TransactionTypeHelper.getPurchaseTransactionTypes())
            itemList.add(
                    DashboardSectionDataModel.SectionItem(
                            context.getString(R.string.no_of_purchase),
                            totalNoOfPurchases ?: 0.0,
                            R.drawable.ic_dashboard_no_of_purchase
                    )
            )
        }

        if (dashboardConfig.showPurchaseCost) {
            // Purchase cost reuses the revenue total query with purchase types instead of sale
            // types. It is therefore the same kind of total the sales overview shows as revenue,
            // taken over purchase transactions.
            val totalPurchaseCost = transactionDataSource.getTotalRevenue(
                    businessSlug,
                    dashboardConfig.duration.fromMilli,
                    dashboardConfig.duration.toMilli,
                    TransactionTypeHelper.getPurchaseTransactionTypes())

            itemList.add(
                    DashboardSectionDataModel.SectionItem(
                            context.getString(R.string.purchase_cost),
                            totalPurchaseCost ?: 0.0,
                            R.drawable.ic_dashboard_cash_out
                    )
            )
        }

        if (dashboardConfig.showPurchaseOrders) {
            val totalNoOfPurchasesOrders = transactionDataSource.getTotalTransactionsCount(
                    businessSlug,
                    dashboardConfig.duration.fromMilli,
                    dashboardConfig.duration.toMilli,
                    TransactionTypeHelper.getPurchaseOrderTransactionTypes())
            itemList.add(
                    DashboardSectionDataModel.SectionItem(
                            context.getString(R.string.purchase_order),
                            totalNoOfPurchasesOrders ?: 0.0,
                            R.drawable.ic_dashboard_no_of_purchase
                    )
            )
        }

        if (dashboardConfig.showReturnedToVendor) {
            // Returns to vendors are reported as a count of transactions, not an amount, selected
            // by the return-to-vendor types.
            val totalReturnToVendors = transactionDataSource.getTotalTransactionsCount(
                    businessSlug,
                    dashboardConfig.duration.fromMilli,
                    dashboardConfig.duration.toMilli,
                    TransactionTypeHelper.getReturnToVendorTransactionTypes())
            itemList.add(
                    DashboardSectionDataModel.SectionItem(
                            context.getString(R.string.return_to_vander),
                            totalReturnToVendors ?: 0.0,
                            R.drawable.ic_dashboard_returns
                    )
            )
        }

        if (dashboardConfig.showTaxPaid) {
            val totalTaxPaid = transactionDataSource.getTotalTax(
                    businessSlug,
                    dashboardConfig.duration.fromMilli,
                    dashboardConfig.duration.toMilli,
                    TransactionTypeHelper.getPurchaseTransactionTypes())
            itemList.add(
                    DashboardSectionDataModel.SectionItem(
                            context.getString(R.string.tax_paid),
                            totalTaxPaid ?: 0.0,
                            R.drawable.ic_dashboard_cash_out
                    )
            )
        }

        return itemList
    }

    /**
     * Unlike the sales and purchase sections, neither query here is given a time range. Each works
     * from the business slug alone, plus a type list for the pending quantity.
     */
    suspend fun getInventorySummery(
            context: Context,
            businessSlug: String,
            inventorySummery: DashboardConfig.InventorySummeryConfig
    ): ArrayList<DashboardSectionDataModel.SectionItem> {
        val itemList = ArrayList<DashboardSectionDataModel.SectionItem>()

        if (inventorySummery.showQuantityInHand) {
            val quantityInHand = productsDataSource.getTotalQuantityInHand(businessSlug)
            itemList.add(
                    DashboardSectionDataModel.SectionItem(
                            context.getString(R.string.quantity_in_hand),
                            quantityInHand ?: 0.0,
                            R.drawable.ic_dashboard_qty_in_hand
                    )
            )
        }

        if (inventorySummery.showQuantityWillBeReceived) {
            // The quantity still to be received is read from transactions of purchase-order types
            // rather than from the product source used above.
            val willBeReceivedQty = transactionDataSource.getQuantityWillBeReceived(
                    businessSlug,
                    TransactionTypeHelper.getPurchaseOrderTransactionTypes())
            itemList.add(
                    DashboardSectionDataModel.SectionItem(
                            context.getString(R.string.will_be_received),
                            willBeReceivedQty ?: 0.0,
                            R.drawable.ic_dashboard_will_be_received
                    )
            )
        }

        return itemList
    }

    /**
     * Counts parties of one type each for the given business. Only the plain customer and vendor
     * types are counted here, whereas the balance overview also folds in walk-in customers and the
     * default vendor. The counts and the balances can therefore cover different sets of parties.
     */
    suspend fun getPartiesSummary(
            context: Context,
            businessSlug: String,
            partiesSummery: DashboardConfig.PartiesSummeryConfig
    ): ArrayList<DashboardSectionDataModel.SectionItem> {
        val itemList = ArrayList<DashboardSectionDataModel.SectionItem>()

        if (partiesSummery.showTotalCustomers) {
            // The enum's type value is passed, not the enum itself. A null count stays null
            // through the safe call and then becomes 0.0.
            val totalCustomers = partiesDataSource.getTotalParties(businessSlug, UserTypeEnum.USER_TYPE_CUSTOMER.type)
            itemList.add(
                    DashboardSectionDataModel.SectionItem(
                            context.getString(R.string.total_customers),
                            totalCustomers?.toDouble() ?: 0.0,
                            R.drawable.ic_dashboard_no_of_customers
                    )
            )
        }

        if (partiesSummery.showTotalSuppliers) {
            val totalSuppliers = partiesDataSource.getTotalParties(businessSlug, UserTypeEnum.USER_TYPE_VENDOR.type)
            itemList.add(
                    DashboardSectionDataModel.SectionItem(
                            context.getString(R.string.total_supliers),
                            totalSuppliers?.toDouble() ?: 0.0,
                            R.drawable.ic_dashboard_no_of_supliers
                    )
            )
        }

        if (partiesSummery.showTotalInvestors) {
            val totalInvestors = partiesDataSource.getTotalParties(businessSlug, UserTypeEnum.USER_TYPE_INVESTOR.type)
            itemList.add(
                    DashboardSectionDataModel.SectionItem(
                            context.getString(R.string.total_investors),
                            totalInvestors?.toDouble() ?: 0.0,
                            R.drawable.ic_dashboard_no_of_customers
                    )
            )
        }

        return itemList
    }

    /**
     * Returns up to three items in order: the low-stock total, the number of product categories
     * from the category repository, and the number of products. Each defaults to zero when its
     * source has nothing.
     */
    suspend fun getProductsSummery(
            context: Context,
            businessSlug: String,
            productSummery: DashboardConfig.ProductsSummeryConfig
    ): ArrayList<DashboardSectionDataModel.SectionItem> {
        val itemList = ArrayList<DashboardSectionDataModel.SectionItem>()

        if (productSummery.showLowStockProducts) {
            // The source returns a list of count rows rather than a single number, so the rows are
            // summed here. For example, rows of 3 and 2 give 5, and a null or empty list leaves 0.
            var outOfStockProductsCount = 0
            val outOfStockList: List<OutOfStockProducts>? = productsDataSource.getOutOfStockProductsCount(businessSlug)
            outOfStockList?.forEach {
                outOfStockProductsCount += it.outOfStockProductsCount
            }

            // The summed count is converted to Double only at this point and shown under the
            // low-stock label.
            itemList.add(
                    DashboardSectionDataModel.SectionItem(
                            context.getString(R.string.low_stock_products),
                            outOfStockProductsCount.toDouble(),
                            R.drawable.ic_dashboard_no_of_customers
                    )
            )
        }

        if (productSummery.showTotalProductCategories) {
            // Categories come from the category repository rather than the product source, but
            // follow the same null-to-0.0 rule.
            val totalProductCategories = categoryRepository.getTotalProductCategories(businessSlug)
            itemList.add(
                    DashboardSectionDataModel.SectionItem(
                            context.getString(R.string.total_product_categories),
                            totalProductCategories?.toDouble() ?: 0.0,
                            R.drawable.ic_dashboard_no_of_supliers
                    )
            )
        }
        if (productSummery.showTotalProducts) {

            val totalProducts = productsDataSource.getTotalProducts(businessSlug)
            itemList.add(
                    DashboardSectionDataModel.SectionItem(
                            context.getString(R.string.lbl_total_products),
                            totalProducts?.toDouble() ?: 0.0,
                            R.drawable.ic_dashboard_no_of_supliers
                    )
            )
        }

        return itemList
    }

    /**
     * Forwards the section's start and end in milliseconds, plus its interval's grouping value, to
     * the transaction source, which builds the GraphData; the Context is passed on with them. No
     * flag is checked here, so the caller decides whether to request the graph.
     */
    suspend fun getProfitLoseGraphData(
            context: Context,
            businessSlug: String,
            profitLoseGraphConfig: DashboardConfig.DashboardSectionConfig
    ): GraphData {
        return transactionDataSource.getProfitLoseGraphData(
                context,
                businessSlug,
                profitLoseGraphConfig.duration.fromMilli,
                profitLoseGraphConfig.duration.toMilli,
                profitLoseGraphConfig.intervalEnum.groupInterval
        )
    }

    /**
     * Uses the same forwarding as the profit and loss graph, calling the sale-and-purchase query
     * of the transaction source with this section's range and interval.
     */
    suspend fun getSalePurchaseGraphData(
            context: Context,
            businessSlug: String,
            salePurchaseConfig: DashboardConfig.DashboardSectionConfig
    ): GraphData {
        return transactionDataSource.getSalePurchaseGraphData(
                context,
                businessSlug,
                salePurchaseConfig.duration.fromMilli,
                salePurchaseConfig.duration.toMilli,
                salePurchaseConfig.intervalEnum.groupInterval
        )
    }
}
