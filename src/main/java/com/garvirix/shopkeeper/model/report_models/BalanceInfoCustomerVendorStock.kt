package com.garvirix.shopkeeper.model.report_models

import android.content.Context
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.model.StockWorth

/**
 * The business's balances at a glance: what customers and vendors owe, the stock's worth, cash in
 * hand, investments, and how many products are out of stock.
 */
class BalanceInfoCustomerVendorStock(
    val customerBalance: Double,
    val vendorsBalance: Double,
    val stock: StockWorth?,
    val totalCashInHand: Double,
    val investments: Double,
    val outOfStockProducts: Int = 0
) {
    fun getOutOfStockStr(context: Context): String =
        context.getString(R.string.out_of_stock_products) + ": " + outOfStockProducts
}
