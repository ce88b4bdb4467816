package com.garvirix.shopkeeper.datasource_interface

import com.garvirix.shopkeeper.database.entities.QuantityUnit

/**
 * Local store of quantity units. Implemented on the Room database by QuantityUnitDataSourceImp.
 */
interface QuantityUnitDataSource {

    suspend fun getAllUnitsByParentId(parentUnitId: String): List<QuantityUnit>?

    suspend fun getParentUnits(businessSlug: String): List<QuantityUnit>?

    suspend fun addNewQuantityUnit(quantityUnit: QuantityUnit, businessSlug: String, userSlug: String?): Boolean

    suspend fun updateQuantityUnit(quantityUnit: QuantityUnit)

    suspend fun deleteQuantityUnit(quantityUnit: QuantityUnit): Boolean

    suspend fun addOrUpdateParentUnit(quantityUnit: QuantityUnit, businessSlug: String, userSlug: String?): String?

    suspend fun getUnitBySlug(unitId: String?): QuantityUnit?

    suspend fun getAllChildUnits(businessSlug: String): List<QuantityUnit>?

    suspend fun getDefaultBaseUnit(lastSelectedUnit: QuantityUnit?, businessSlug: String): QuantityUnit?

    suspend fun addOrUpdate(syncedQuantityUnits: List<QuantityUnit>?)

    suspend fun clearAllData()

    suspend fun clearAllBusinessData(businessSlug: String)

    suspend fun getQuantityUnitsToBeSync(businessSlug: String): List<QuantityUnit>?
}
