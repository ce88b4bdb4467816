/*
 * Presents a time-interval key as a ReportEntity: every quantity and price is fixed at zero, and
 * the key serves as both the report title and the unique id.
 */
package com.garvirix.shopkeeper.model.report_models

class IntervalStats(private val timeStampKey: String) : ReportEntity {
    override val currentQuantity: Double = 0.0
    override val openingQuantity: Double = 0.0
    override val avgPurchasePrice: Double = 0.0
    override val purchasePrice: Double = 0.0
    override val salePrice: Double = 0.0
    override val wholeSalePrice: Double = 0.0
    override val reportTitle: String
        get() = timeStampKey
    override val uniqueId: String
        get() = timeStampKey
}
