package com.garvirix.shopkeeper.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.garvirix.shopkeeper.database.entities.DeletedRecords
import com.garvirix.shopkeeper.enums.SyncStatusEnum

/**
 * The log of deleted records that still have to be synced.
 */
@Dao
interface DeletedRecordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addNew(deletedRecords: DeletedRecords): Long

    @Update
    suspend fun updateAll(deletedRecords: List<DeletedRecords>)

    /**
     * One past the highest local id, i.e. the id the next record gets (ids are never reused), so
     * a slug built from it is free.
     */
    @Query("select ifnull(max(id), 0) + 1 from `DeletedRecords`")
    suspend fun getLastId(): Int?

    /** Deletions of the business not yet synced. */
    @Query("select * from `DeletedRecords` where business_slug = :businessSlug and sync_status != :syncedStatus")
    suspend fun getAll(
        businessSlug: String?,
        syncedStatus: Int = SyncStatusEnum.SYNC_STATUS_SYNCED.value
    ): List<DeletedRecords>

    @Query("DELETE FROM `DeletedRecords` where business_slug = :businessSlug")
    suspend fun clearAll(businessSlug: String?)

    @Query("DELETE FROM `DeletedRecords`")
    suspend fun clearAll()
}
