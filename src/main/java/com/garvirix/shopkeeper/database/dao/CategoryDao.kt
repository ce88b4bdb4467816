package com.garvirix.shopkeeper.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import com.garvirix.shopkeeper.database.entities.Category
import com.garvirix.shopkeeper.enums.SyncStatusEnum

/**
 * Categories and areas of products and parties. Room generates the implementation.
 */
@Dao
interface CategoryDao {

    /** The caller builds the SQL and its bind arguments; every row maps to a Category. */
    @RawQuery
    suspend fun allCategories(query: SupportSQLiteQuery): List<Category>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addNewCategory(category: Category): Long

    @Update
    suspend fun update(category: Category)

    @Update
    suspend fun updateAll(categories: List<Category>)

    @Delete
    suspend fun delete(category: Category)

    @Query("select * from `Category` where slug = :categorySlug ORDER BY id LIMIT 1")
    suspend fun getCategoryBySlug(categorySlug: String?): Category?

    @Query("select id from `Category` where slug = :categorySlug ORDER BY id LIMIT 1")
    suspend fun getCategoryIdBySlug(categorySlug: String?): Int?

    @Query("select count(*) from `Category` where business_slug = :businessSlug and type_id = :typeId")
    suspend fun getCountOfCategories(businessSlug: String?, typeId: Int): Int?

    /** Rows of the business not yet synced (new or changed since the last sync). */
    @Query("select * from `Category` where business_slug = :businessSlug and sync_status != :syncedStatus")
    suspend fun getCategoriesToBeSync(
        businessSlug: String?,
        syncedStatus: Int = SyncStatusEnum.SYNC_STATUS_SYNCED.value
    ): List<Category>

    @Query("DELETE FROM `Category` where business_slug = :businessSlug")
    suspend fun clearAll(businessSlug: String?)

    @Query("DELETE FROM `Category`")
    suspend fun clearAll()
}
