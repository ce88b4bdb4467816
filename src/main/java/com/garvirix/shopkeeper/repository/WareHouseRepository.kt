package com.garvirix.shopkeeper.repository

import android.app.Application
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.datasource_interface.DeletedRecordsDataSource
import com.garvirix.shopkeeper.datasource_interface.WareHouseDataSource
import com.garvirix.shopkeeper.enums.DeletionTypeEnum
import com.garvirix.shopkeeper.enums.EntityTypeEnum
import javax.inject.Inject

/**
 * Warehouses of the active business. A deleted warehouse is also logged for sync.
 */
class WareHouseRepository @Inject constructor(
    context: Application,
    private val wareHouseDataSource: WareHouseDataSource,
    private val deletedRecordsDataSource: DeletedRecordsDataSource
) : BaseRepository(context) {

    suspend fun getAllWareHouse(query: String?): List<WareHouse>? =
        wareHouseDataSource.getAllWareHouse(query, activeBusinessSlug)

    /** Saves a new warehouse and returns its slug. */
    suspend fun insert(wareHouse: WareHouse): String =
        wareHouseDataSource.insert(wareHouse, activeBusinessSlug, activeUserSlug)

    suspend fun update(wareHouse: WareHouse): String = wareHouseDataSource.update(wareHouse)

    /**
     * The warehouse with the given slug, or else the business's default warehouse, which is
     * created when missing.
     */
    suspend fun findByIdOrReturnDefault(preferredWarehouseId: String?): WareHouse =
        wareHouseDataSource.findByIdOrReturnDefault(preferredWarehouseId, activeBusinessSlug, activeUserSlug)

    suspend fun findWareHouseBySlugSync(wareHouseSlug: String?): WareHouse? =
        wareHouseDataSource.findWareHouseBySlugSync(wareHouseSlug)

    suspend fun deleteWarehouse(wareHouse: WareHouse): Boolean {
        val deleted = wareHouseDataSource.deleteWarehouse(wareHouse)
        val businessSlug = activeBusinessSlug
        val userSlug = activeUserSlug
        val slug = wareHouse.slug
        if (deleted && slug != null && businessSlug != null && userSlug != null) {
            deletedRecordsDataSource.addNewRecord(
                slug,
                EntityTypeEnum.ENTITY_TYPE_WAREHOUSE,
                DeletionTypeEnum.DELETE_TYPE_HARD,
                businessSlug,
                userSlug
            )
        }
        return deleted
    }

    suspend fun getWareHouseToBeSync(): List<WareHouse>? {
        val businessSlug = activeBusinessSlug ?: return null
        return wareHouseDataSource.getWareHouseToBeSync(businessSlug)
    }
}
