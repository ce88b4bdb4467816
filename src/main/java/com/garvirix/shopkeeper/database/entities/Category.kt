package com.garvirix.shopkeeper.database.entities

import com.garvirix.shopkeeper.model.report_models.ReportEntity
import java.io.Serializable

class Category : BaseEntity(), Serializable, ReportEntity {

    var id: Int = 0

    var title: String? = null

    var description: String? = null

    var thumbnail: String? = null

    var parties: ArrayList<Party>? = null

    var products: ArrayList<Product>? = null

    var typeId: Int = 0


    var expanded: Boolean = true

    /**
     * A category without a title is reported under "Other".
     */
    override fun getReportTitle(): String = title ?: "Other"

    override fun getUniqueId(): String = slug.toString()

    /**
     * Categories hold no stock or prices, so report figures are 0.0.
     */
    override fun getCurrentQuantity(): Double = 0.0

    override fun getOpeningQuantity(): Double? = 0.0

    override fun getSalePrice(): Double = 0.0

    override fun getPurchasePrice(): Double = 0.0

    override fun getWholeSalePrice(): Double = 0.0

    override fun getAvgPurchasePrice(): Double = 0.0

    override fun getThumbnailUrl(): String? = thumbnail

    /**
     * Equality compares slug alone, so id and title are ignored.
     */
    override fun equals(other: Any?): Boolean = other is Category && slug == other.slug
}
