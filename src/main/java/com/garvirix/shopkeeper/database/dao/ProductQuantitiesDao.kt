package com.garvirix.shopkeeper.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.garvirix.shopkeeper.database.entities.ProductQuantities
import com.garvirix.shopkeeper.model.OutOfStockProducts

/**
 * Stock rows per product and warehouse. Room generates the implementation.
 */
@Dao
interface ProductQuantitiesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addNewProductQuantity(productQuantity: ProductQuantities): Long

    @Update
    suspend fun updateProductQuantity(productQuantity: ProductQuantities)

    @Query("DELETE FROM ProductQuantities where business_slug is :businessSlug")
    suspend fun clearAll(businessSlug: String?)

    @Query("DELETE FROM ProductQuantities ")
    suspend fun clearAll()

    @Query("select * from ProductQuantities where product_slug=:productSlug and warehouse_slug=:wareHouseSlug ")
    suspend fun getProductQuantity(wareHouseSlug: String?, productSlug: String?): ProductQuantities?

    @Query("select * from ProductQuantities where product_slug=:productSlug")
    suspend fun getProductQuantity(productSlug: String?): List<ProductQuantities>

    @Query("select COUNT(*) as outOfStockProductsCount, warehouse_slug  as wareHouseSlug from 'ProductQuantities' where  current_quantity < minimum_quantity and product_slug in (select slug from product where status_id= 0 and type_id in (1) and business_slug is :businessSlug) group by warehouse_slug")
    suspend fun getOutOfStockProductCount(businessSlug: String?): List<OutOfStockProducts>

    @Query("select * from ProductQuantities where product_slug in (select slug from product where status_id= 0 and business_slug is :businessSlug)")
    suspend fun getAllQuantities(businessSlug: String?): List<ProductQuantities>

    @Query("select * from ProductQuantities where product_slug=:productSlug and warehouse_slug=:wareHouseSlug")
    suspend fun getQuantityById(productSlug: String?, wareHouseSlug: String?): ProductQuantities?

    @Query("select id from ProductQuantities where product_slug=:productSlug and warehouse_slug=:wareHouseSlug")
    suspend fun getPrimaryIdBySlug(productSlug: String?, wareHouseSlug: String?): Int?

    @Query("select * from ProductQuantities where business_slug is :businessSlug")
    suspend fun getProductQuantitiesToBeSync(businessSlug: String?): MutableList<ProductQuantities?>

    @Query("select SUM(current_quantity) from ProductQuantities where product_slug in (:allActiveProductSlugs) ")
    suspend fun getSumOfAvailableQuantity(allActiveProductSlugs: List<String>?): Double?

    @Query("delete from ProductQuantities where warehouse_slug in (:warehouseSlugToBeDeleted)")
    suspend fun deleteQuantitiesForWareHouse(warehouseSlugToBeDeleted: ArrayList<String?>)
}
