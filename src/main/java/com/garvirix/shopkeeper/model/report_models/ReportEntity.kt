/*
 * Fields that an item must expose to appear in a report: identity, title, quantities and prices.
 */
package com.garvirix.shopkeeper.model.report_models

interface ReportEntity {

    val reportTitle: String
    val uniqueId: String
    val openingQuantity: Double?
    val currentQuantity: Double
    val wholeSalePrice: Double
    val purchasePrice: Double
    val avgPurchasePrice: Double
    val salePrice: Double
}
