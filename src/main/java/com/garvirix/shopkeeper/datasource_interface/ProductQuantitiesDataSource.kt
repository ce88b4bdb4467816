package com.garvirix.shopkeeper.datasource_interface

import com.garvirix.shopkeeper.database.entities.ProductQuantities

/**
 * Local store of product stock per warehouse. Implemented on the Room database by ProductQuantitiesDataSourceImp.
 */
interface ProductQuantitiesDataSource {

    suspend fun getProductQuantities(wareHouseId: String?, productIdToFind:String?): ProductQuantities?

    suspend fun addOrUpdate(productQuantitiesFromWarehouse: ProductQuantities?, businessSlug: String?)

    suspend fun addOrUpdate(productQuantitiesFromWarehouse: MutableList<ProductQuantities>?)

    suspend fun clearAllData()

    suspend fun clearAllBusinessData(businessSlug: String?)

    suspend fun getProductQuantitiesToBeSync(businessSlug: String?): MutableList<ProductQuantities?>
}
