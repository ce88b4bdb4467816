/*
 * Declares the Room queries for reading and writing WareHouse rows, as suspend or blocking calls
 * that Room implements. Reads either take caller-built SQL through a raw query or filter by slug,
 * id, business_slug, type_id or sync_status. Writes cover insert-or-replace, update, a soft delete
 * that only sets status_id, and hard deletes by slug, slug list, business or the whole table.
 */
package com.garvirix.shopkeeper.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.enums.EntityStatsEnum
import com.garvirix.shopkeeper.enums.SyncStatusEnum

@Dao
interface WareHouseDao {
    /**
     * The caller writes the whole SQL, so it must select the WareHouse columns for Room to map
     * each row into an entity.
     */
    @RawQuery
    suspend fun allWareHouse(query: SupportSQLiteQuery): List<WareHouse>
    /**
     * REPLACE deletes any row with a clashing key before inserting, and the returned Long is the
     * new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addNewWareHouse(wareHouseDao: WareHouse): Long
    @Update
    suspend fun updateWareHouse(wareHouseDao: WareHouse)
    @Delete
    suspend fun removeWareHouse(wareHouseDao: WareHouse)
    /**
     * ORDER BY id with LIMIT 1 picks the lowest id when several rows share a slug, and the result
     * is null when none match.
     */
    @Query("select distinct * from 'WareHouse' where slug =:wareHouseIdSlugFind ORDER BY id LIMIT 1")
     suspend fun getWareHouseBySlugSuspend(wareHouseIdSlugFind: String?): WareHouse?
    @Query("select distinct * from 'WareHouse' where business_slug is :businessSlug and sync_status =:syncStatus ORDER BY id LIMIT 1")
    suspend fun getWareHouseToBeSync(businessSlug: String?, syncStatus: Int = SyncStatusEnum.SYNC_STATUS_SYNCED.value): List<WareHouse>
    /**
     * Runs the same query as getWareHouseBySlugSuspend.
     */
    @Query("select distinct * from 'WareHouse' where slug =:wareHouseIdSlugFind ORDER BY id LIMIT 1")
    suspend fun getWareHouseBySlug(wareHouseIdSlugFind: String?): WareHouse?
    @Query("select distinct id from 'WareHouse' where slug =:wareHouseIdSlugFind ORDER BY id LIMIT 1")
     suspend fun getPrimaryIdBySlug(wareHouseIdSlugFind: String?): Int?
    @Query("select distinct * from 'WareHouse' where id =:wareHouseIdToFind and business_slug=:businessSlug ORDER BY id LIMIT 1")
     suspend fun getWareHouseBySlug(wareHouseIdToFind: String?, businessSlug: String?): WareHouse?

    @Query("select count(*) from 'WareHouse' where business_slug=:businessSlug")
     suspend fun getTotalRecordCount(businessSlug: String?): Int?
    @Query("UPDATE 'WareHouse' SET status_id = :deletedStatus WHERE slug LIKE :recordSlug")
    fun deleteWareHouseSoft(recordSlug: String, deletedStatus: Int = EntityStatsEnum.DELETED.status)
    /**
     * Unlike deleteWareHouseSoft, this removes the row. It is not a suspend function, so Room
     * rejects it on the main thread unless the database allows main-thread queries.
     */
    @Query("DELETE FROM 'WareHouse' WHERE slug LIKE :recordSlug")
    fun deleteWarehouseHard(recordSlug: String)
    /**
     * Room expands the list into one bound parameter per element.
     */
    @Query("DELETE FROM 'WareHouse' WHERE slug IN (:warehouseSlugToBeDeleted)")
     suspend fun deleteWareHousesHard(warehouseSlugToBeDeleted: ArrayList<String?>)
    /**
     * Only this business's rows go, while the overload below empties the whole table.
     */
    @Query("DELETE FROM 'WareHouse' where business_slug=:businessSlug")
    suspend fun clearAll(businessSlug: String?)
    @Query("DELETE FROM 'WareHouse'")
    suspend fun clearAll()
    /**
     * Returns an empty list, not null, when no warehouse of that type exists.
     */
    @Query("select distinct * from 'WareHouse' where type_id = :typeId and business_slug=:businessSlug order by id")
     suspend fun getWareHouseByType(typeId: Int, businessSlug: String?): List<WareHouse>
}
