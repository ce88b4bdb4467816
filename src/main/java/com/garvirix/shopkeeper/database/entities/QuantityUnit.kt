package com.garvirix.shopkeeper.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A unit in which quantities are counted. A child unit holds the factor that converts it to its
 * parent (base) unit, e.g. a dozen has factor 12 to a piece.
 */
@Entity(tableName = "QuantityUnit", indices = [Index(value = ["slug"], unique = true)])
class QuantityUnit : BaseEntity(), Serializable {

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    var title: String = ""

    @ColumnInfo(name = "sort_order")
    var sortOrder: Int = 0

    @ColumnInfo(name = "parent_slug")
    var parentSlug: String? = null

    @ColumnInfo(name = "conversion_factor")
    var conversionFactor: Float = 1f

    @ColumnInfo(name = "base_conversion_unit_slug")
    var baseConversionUnitSlug: String? = null

    @ColumnInfo(name = "status_id")
    var statusId: Int = 0

    override fun getThumbnailUrl(): String? = null

    override fun toString(): String = title
}
