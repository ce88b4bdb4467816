package com.garvirix.shopkeeper.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.garvirix.shopkeeper.database.entities.QuantityUnit
import com.garvirix.shopkeeper.enums.SyncStatusEnum

/**
 * Quantity units. A parent (top-level) unit has parent_slug "0"; every other unit names its
 * parent there.
 */
@Dao
interface QuantityUnitDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addNewQuantityUnit(quantityUnit: QuantityUnit): Long

    @Update
    suspend fun updateQuantityUnit(quantityUnit: QuantityUnit)

    @Delete
    suspend fun removeQuantityUnit(quantityUnit: QuantityUnit)

    @Query("select * from `QuantityUnit` where parent_slug = '0' and business_slug is :businessSlug ORDER BY sort_order, id")
    suspend fun allParentUnits(businessSlug: String?): List<QuantityUnit>

    @Query("select * from `QuantityUnit` where parent_slug = :parentSlug ORDER BY sort_order, id")
    suspend fun getUnitsByParentSlug(parentSlug: String?): List<QuantityUnit>

    /** Every unit that is not a parent unit. */
    @Query("select * from `QuantityUnit` where parent_slug != '0' and business_slug is :businessSlug ORDER BY sort_order, id")
    suspend fun getAllQuantityUnits(businessSlug: String?): List<QuantityUnit>

    /** The first unit that is not a parent unit. */
    @Query("select * from `QuantityUnit` where parent_slug != '0' and business_slug is :businessSlug ORDER BY id LIMIT 1")
    suspend fun getDefaultBaseUnit(businessSlug: String?): QuantityUnit?

    @Query("select * from `QuantityUnit` where slug = :slug ORDER BY id LIMIT 1")
    suspend fun getUnitBySlug(slug: String?): QuantityUnit?

    @Query("select * from `QuantityUnit` where slug = :slug ORDER BY id LIMIT 1")
    suspend fun findBySlug(slug: String?): QuantityUnit?

    @Query("select slug from `QuantityUnit` where id = :localId")
    suspend fun findSlugByLocalId(localId: Int): String?

    @Query("select id from `QuantityUnit` where slug = :slug ORDER BY id LIMIT 1")
    suspend fun getPrimaryIdBySlug(slug: String?): Int?

    @Query("select * from `QuantityUnit` where business_slug is :businessSlug and sync_status != :syncedStatus")
    suspend fun getQuantityUnitsToBeSync(
        businessSlug: String?,
        syncedStatus: Int = SyncStatusEnum.SYNC_STATUS_SYNCED.value
    ): List<QuantityUnit>

    @Query("DELETE FROM `QuantityUnit` where business_slug = :businessSlug")
    suspend fun clearAll(businessSlug: String?)

    @Query("DELETE FROM `QuantityUnit`")
    suspend fun clearAll()
}
