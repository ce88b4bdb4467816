package com.garvirix.shopkeeper.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.garvirix.shopkeeper.model.report_models.ReportEntity
import java.io.Serializable

@Entity(tableName = "Category", indices = [Index(value = ["slug"], unique = true)])
class Category : BaseEntity(), Serializable, ReportEntity {

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    var title: String? = null

    var description: String? = null

    var thumbnail: String? = null

    @Ignore
    var parties: ArrayList<Party>? = null

    @Ignore
    var products: ArrayList<Product>? = null

    @ColumnInfo(name = "type_id")
    var typeId: Int = 0


    /**
     * Room ignores this, so it is kept only in memory and starts as true for every new instance.
     */
    @Ignore
    var expanded: Boolean = true

    override val reportTitle: String get() = title ?: "Other"

    override val uniqueId: String get() = slug.toString()

    override val currentQuantity: Double get() = 0.0

    override val openingQuantity: Double? get() = 0.0

    override val salePrice: Double get() = 0.0

    override val purchasePrice: Double get() = 0.0

    override val wholeSalePrice: Double get() = 0.0

    override val avgPurchasePrice: Double get() = 0.0

    override fun getThumbnailUrl(): String? = thumbnail

    override fun equals(other: Any?): Boolean = other is Category && slug == other.slug
}
