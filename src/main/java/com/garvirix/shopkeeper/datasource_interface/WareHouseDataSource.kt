package com.garvirix.shopkeeper.datasource_interface

import com.garvirix.shopkeeper.database.entities.WareHouse

/**
 * Local store of warehouses. Implemented on the Room database by WareHouseDataSourceImp.
 */
interface WareHouseDataSource {

    suspend fun getAllWareHouse(query: String?, businessSlug: String?): List<WareHouse>?

    suspend fun update(wareHouse: WareHouse): String

    suspend fun insert(wareHouse: WareHouse, businessSlug: String?, userSlug: String?): String

    suspend fun findByIdOrReturnDefault(preferredWarehouseId: String?, businessSlug: String?, userSlug: String?): WareHouse

    suspend fun deleteWarehouse(selectedWareHouse: WareHouse): Boolean

    suspend fun findWareHouseBySlugSync(wareHouseSlug: String?): WareHouse?

    suspend fun addOrUpdate(syncedWareHouse: List<WareHouse>?)

    suspend fun clearAllData()

    suspend fun clearAllBusinessData(businessSlug: String?)

    suspend fun getWareHouseToBeSync(businessSlug: String?): List<WareHouse>?
}
