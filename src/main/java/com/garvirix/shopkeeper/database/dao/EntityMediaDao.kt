package com.garvirix.shopkeeper.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import com.garvirix.shopkeeper.database.entities.EntityMedia
import com.garvirix.shopkeeper.enums.MediaActionTypeEnum
import com.garvirix.shopkeeper.enums.MediaTypeEnum
import com.garvirix.shopkeeper.enums.SyncStatusEnum

/**
 * Pictures and other media attached to records, with the upload or delete action still pending
 * for each.
 */
@Dao
interface EntityMediaDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addNew(entityMedia: EntityMedia): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addNewSuspend(entityMedia: EntityMedia): Long

    @Update
    suspend fun update(entityMedia: EntityMedia)

    @Update
    suspend fun updateSuspend(entityMedia: EntityMedia)

    @Delete
    suspend fun delete(entityMedia: EntityMedia)

    @Query("select id from `EntityMedia` where slug = :slug ORDER BY id LIMIT 1")
    suspend fun getIdBySlug(slug: String?): Int?

    @Query("select id from `EntityMedia` where slug = :slug ORDER BY id LIMIT 1")
    suspend fun getIdBySlugSync(slug: String?): Int?

    /** Drops the pending thumbnail records of the entity, so only the newest one is uploaded. */
    @Query("DELETE FROM `EntityMedia` where entity_slug = :entitySlug and media_type = :thumbnailType")
    suspend fun removeExistingThumbnail(
        entitySlug: String?,
        thumbnailType: String = MediaTypeEnum.MEDIA_TYPE_THUMBNAIL.type
    )

    /** Media whose upload or deletion is still pending. */
    @Query("select * from `EntityMedia` where action_required != :doneAction ORDER BY id")
    suspend fun getAllToBeUploaded(doneAction: String = MediaActionTypeEnum.DONE.action): List<EntityMedia>

    @Query("select * from `EntityMedia` where entity_slug = :entitySlug ORDER BY id")
    suspend fun getMediaOfEntity(entitySlug: String?): List<EntityMedia>

    @Query("select * from `EntityMedia` where business_slug = :businessSlug and sync_status != :syncedStatus")
    suspend fun getRecordsToBeSync(
        businessSlug: String?,
        syncedStatus: Int = SyncStatusEnum.SYNC_STATUS_SYNCED.value
    ): List<EntityMedia>

    /**
     * Runs the caller's UPDATE (with bound values) that copies a media url into the owning
     * record's thumbnail column. Reading the empty result executes it.
     */
    @RawQuery
    suspend fun updateUrlInEntity(query: SupportSQLiteQuery): Int
}
