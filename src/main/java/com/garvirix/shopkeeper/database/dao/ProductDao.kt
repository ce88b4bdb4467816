package com.garvirix.shopkeeper.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.enums.EntityStatsEnum
import com.garvirix.shopkeeper.enums.ProductTypeEnum
import com.garvirix.shopkeeper.enums.SyncStatusEnum

/**
 * Products, services and recipes. Active rows have status_id 0; deleted ones are left out of
 * lists and counts.
 */
@Dao
interface ProductDao {

    @RawQuery
    suspend fun allProducts(query: SupportSQLiteQuery): List<Product>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addNewProduct(product: Product): Long

    @Update
    suspend fun updateProduct(product: Product)

    /** Every active product of the business, whichever vendor supplies it. */
    @Query("select * from `Product` where status_id = :activeStatus and business_slug is :businessSlug ORDER BY title ASC")
    suspend fun allProductsWithoutProviderSync(
        businessSlug: String?,
        activeStatus: Int = EntityStatsEnum.ACTIVE.status
    ): List<Product>

    @Query("select slug from `Product` where id = :localId")
    suspend fun getExternalIdByLocalId(localId: Int): String?

    @Query("select * from `Product` where digital_id in (:digitalIds) and status_id = :activeStatus and business_slug is :businessSlug")
    suspend fun findProductByDigitalID(
        digitalIds: List<String>,
        businessSlug: String?,
        activeStatus: Int = EntityStatsEnum.ACTIVE.status
    ): List<Product>

    @Query("select * from `Product` where slug = :productSlug ORDER BY id LIMIT 1")
    suspend fun findProductBySlug(productSlug: String?): Product?

    @Query("select * from `Product` where slug = :productSlug ORDER BY id LIMIT 1")
    suspend fun findProductBySlugSuspend(productSlug: String?): Product?

    @Query("select id from `Product` where slug = :productSlug ORDER BY id LIMIT 1")
    suspend fun getProductIdBySlug(productSlug: String?): Int?

    @Query("select slug from `Product` where status_id = :activeStatus and business_slug is :businessSlug")
    suspend fun getProductsSlugs(
        businessSlug: String?,
        activeStatus: Int = EntityStatsEnum.ACTIVE.status
    ): List<String>

    @Query("select count(*) from `Product` where status_id = :activeStatus and business_slug is :businessSlug")
    suspend fun getTotalProducts(
        businessSlug: String?,
        activeStatus: Int = EntityStatsEnum.ACTIVE.status
    ): Int?

    @Query("select count(*) from `Product` where status_id = :activeStatus and business_slug is :businessSlug")
    suspend fun getProductsCount(
        businessSlug: String?,
        activeStatus: Int = EntityStatsEnum.ACTIVE.status
    ): Int?

    @Query("select * from `Product` where type_id = :recipeType and status_id = :activeStatus and business_slug is :businessSlug ORDER BY title ASC")
    suspend fun getRecipes(
        businessSlug: String?,
        recipeType: Int = ProductTypeEnum.TYPE_RECIPE.value,
        activeStatus: Int = EntityStatsEnum.ACTIVE.status
    ): List<Product>

    @Query("select thumbnail from `Product` where thumbnail is not null and thumbnail != '' and business_slug is :businessSlug")
    suspend fun getAllPics(businessSlug: String?): List<String>

    @Query("select * from `Product` where business_slug is :businessSlug and sync_status != :syncedStatus")
    suspend fun getProductsToBeSync(
        businessSlug: String?,
        syncedStatus: Int = SyncStatusEnum.SYNC_STATUS_SYNCED.value
    ): List<Product>
}
