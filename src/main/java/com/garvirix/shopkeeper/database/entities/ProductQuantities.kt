package com.garvirix.shopkeeper.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Stock of one product in one warehouse. Rows carry no slug of their own; the pair of product
 * and warehouse slugs identifies them.
 */
@Entity(
    tableName = "ProductQuantities",
    indices = [Index(value = ["product_slug", "warehouse_slug"], unique = true)]
)
class ProductQuantities : Serializable {

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @ColumnInfo(name = "product_slug")
    var productSlug: String? = null

    @ColumnInfo(name = "warehouse_slug")
    var wareHouseSlug: String? = null

    @ColumnInfo(name = "opening_quantity")
    var openingQuantity: Double = 0.0

    @ColumnInfo(name = "current_quantity")
    var currentQuantity: Double = 0.0

    @ColumnInfo(name = "minimum_quantity")
    var minimumQuantity: Double = 0.0

    @ColumnInfo(name = "maximum_quantity")
    var maxQuantity: Double = 0.0

    @ColumnInfo(name = "business_slug")
    var businessSlug: String? = null

    @ColumnInfo(name = "sync_status")
    var syncStatus: Int = 0
}
