package com.garvirix.shopkeeper.model.report_models

import com.garvirix.shopkeeper.database.entities.Product

/**
 * Stock totals over a list of products: quantity in hand, its worth at average purchase and at
 * retail price, and how many products are out of stock.
 */
class StockStats(val totalProducts: Int) {
    var totalStockCount = 0.0
    var totalStockPurchaseWorth = 0.0
    var totalStockSaleWorth = 0.0
    var outOfStockProduct = 0

    fun updateWith(product: Product) {
        val quantity = product.currentQuantity
        totalStockCount += quantity
        totalStockPurchaseWorth += quantity * product.averagePurchasePrice
        totalStockSaleWorth += quantity * product.retailPrice
        if (quantity <= 0.0) outOfStockProduct++
    }
}
