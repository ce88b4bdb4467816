package com.garvirix.shopkeeper.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Remembers a deleted record (its slug, entity type and soft or hard deletion) so that the
 * deletion can be synced to other devices.
 */
@Entity(tableName = "DeletedRecords", indices = [Index(value = ["slug"], unique = true)])
class DeletedRecords : BaseEntity(), Serializable {

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @ColumnInfo(name = "record_slug")
    var recordSlug: String? = null

    @ColumnInfo(name = "record_type")
    var recordType: String? = null

    @ColumnInfo(name = "deletion_type")
    var deletionType: String? = null

    override fun getThumbnailUrl(): String? = null
}
