/*
 * Wraps ProductQuantitiesDataSource for product quantities. The single-record write and the sync
 * query are tied to the active business from BaseRepository. Lookups and list writes pass straight
 * through.
 */
package com.garvirix.shopkeeper.repository

import android.app.Application
import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.database.entities.ProductQuantities
import com.garvirix.shopkeeper.datasource_interface.ProductQuantitiesDataSource
import javax.inject.Inject

class ProductQuantitiesRepository @Inject constructor(
    context: Application,
    private val productQuantitiesDataSource: ProductQuantitiesDataSource
) :
    BaseRepository(context) {

    /**
     * Returns ShopkeeperDatabase.getDatabase for the context held by BaseRepository, without going
     * through the data source.
     */
    fun getDatabase(): ShopkeeperDatabase? = ShopkeeperDatabase.getDatabase(context)

    suspend fun getProductQuantities(
        wareHouseId: String?,
        productIdToFind: String?
    ) = productQuantitiesDataSource.getProductQuantities(wareHouseId, productIdToFind)

    suspend fun addOrUpdate(productQuantitiesFromWarehouse: ProductQuantities?) {
        val activeBusinessSlug = getActiveBusinessSlug()
        // With no active business nothing is written and the caller gets no signal.
        if (activeBusinessSlug != null) {
            productQuantitiesDataSource.addOrUpdate(
                productQuantitiesFromWarehouse,
                activeBusinessSlug
            )
        }
    }

    suspend fun addOrUpdate(productQuantitiesFromWarehouse: List<ProductQuantities>?) {
        // toMutableList copies the list for the data source; null stays null and no slug is read.
        productQuantitiesDataSource.addOrUpdate(productQuantitiesFromWarehouse?.toMutableList())
    }

    suspend fun getProductQuantitiesToBeSync(): List<ProductQuantities>? {
        val activeBusinessSlug = getActiveBusinessSlug()
        return if (activeBusinessSlug != null) {
            // filterNotNull drops null rows, so [q1, null, q2] becomes [q1, q2]; with no active
            // business the result is null instead.
            productQuantitiesDataSource.getProductQuantitiesToBeSync(activeBusinessSlug).filterNotNull()
        } else null
    }
}
