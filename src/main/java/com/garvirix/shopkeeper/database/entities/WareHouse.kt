package com.garvirix.shopkeeper.database.entities

import android.content.Context
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.garvirix.shopkeeper.R
import java.io.Serializable

/**
 * A place where stock is kept. Type 0 is the business's default warehouse.
 */
@Entity(tableName = "WareHouse", indices = [Index(value = ["slug"], unique = true)])
class WareHouse : BaseEntity(), Serializable {

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    var title: String? = null

    var address: String? = null

    var description: String? = null

    /** "lat,long" of the warehouse on the map. */
    @ColumnInfo(name = "lat_long")
    var mapCoordinates: String? = null

    var thumbnail: String? = null

    @ColumnInfo(name = "type_id")
    var typeId: Int = 0

    @ColumnInfo(name = "status_id")
    var statusId: Int = 0

    override fun getThumbnailUrl(): String? = thumbnail

    override fun toString(): String = title ?: ""

    companion object {
        /** Placeholder entry offering to create a new warehouse. */
        fun dummyWarehouseForAddNew(context: Context): WareHouse {
            val wareHouse = WareHouse()
            wareHouse.title = context.getString(R.string.create_new)
            return wareHouse
        }
    }
}
