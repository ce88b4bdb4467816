/*
 * Holds stock value totals at purchase and sale prices, with product and unit counts.
 */
package com.garvirix.shopkeeper.model

class StockWorth(val purchaseWorth: Double, val saleWorth: Double, val productCount: Int, val stockCount: Double)
