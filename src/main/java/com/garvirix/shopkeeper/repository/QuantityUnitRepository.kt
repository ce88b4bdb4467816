/*
 * Manages quantity units by passing each call on to QuantityUnitDataSource, and limits
 * business-wide reads to the active business slug supplied by BaseRepository. Writes that create
 * units also carry the active user slug. If either slug is missing, those methods return null or
 * false and never reach the data source. Deletion is a two-step path: the data source deletes the
 * unit first, and only then is a soft-delete entry logged in DeletedRecordsDataSource.
 * getQuantityUnitsToBeSync and addOrUpdate handle sync: one reads pending units, the other writes
 * units that came back from sync.
 */
package com.garvirix.shopkeeper.repository

import android.app.Application
import com.garvirix.shopkeeper.database.entities.QuantityUnit
import com.garvirix.shopkeeper.datasource_interface.DeletedRecordsDataSource
import com.garvirix.shopkeeper.datasource_interface.QuantityUnitDataSource
import com.garvirix.shopkeeper.enums.DeletionTypeEnum
import com.garvirix.shopkeeper.enums.EntityTypeEnum
import javax.inject.Inject

class QuantityUnitRepository @Inject constructor(context: Application,
                                                 private val quantityUnitDataSource: QuantityUnitDataSource,
                                                 private val deletedRecordsDataSource: DeletedRecordsDataSource) : BaseRepository(context)  {

     /**
      * Filters only by parent unit id, with no business slug check, so it runs even when no
      * business is active.
      */
     suspend fun getAllUnitsByParentId(parentUnitId: String): List<QuantityUnit>? {
        return quantityUnitDataSource.getAllUnitsByParentId(parentUnitId)
    }

    /**
     * A null result means no business is active; any list, including an empty one, comes from the
     * data source.
     */
    suspend fun getParentUnits(): List<QuantityUnit>? {
        val businessSlug = getActiveBusinessSlug()
        if (businessSlug != null) {
            return quantityUnitDataSource.getParentUnits(businessSlug)
        }
        return null
    }

     suspend fun addNewQuantityUnit(quantityUnit: QuantityUnit): Boolean {
        val businessSlug = getActiveBusinessSlug()
        val activeUserSlug = getActiveUserSlug()

        if (businessSlug!= null && activeUserSlug != null) {
           return quantityUnitDataSource.addNewQuantityUnit(quantityUnit, businessSlug, activeUserSlug)
        }
        return false
    }

     suspend fun updateQuantityUnit(quantityUnit: QuantityUnit) {
        quantityUnitDataSource.updateQuantityUnit(quantityUnit)
    }

    /**
     * Returns the data source's delete result, not whether the deletion was logged. A true result
     * can still leave no log entry if a slug is missing or the unit's own slug is null.
     */
    suspend fun deleteQuantityUnit(quantityUnit: QuantityUnit): Boolean{
        val isSoftDeleted = quantityUnitDataSource.deleteQuantityUnit(quantityUnit)
        val businessSlug = getActiveBusinessSlug()
        val activeUserSlug = getActiveUserSlug()
        if (isSoftDeleted && businessSlug!= null && activeUserSlug != null) {
            // The unit's slug identifies the deleted-record entry, so a unit without a slug is
            // deleted but never logged.
            quantityUnit.slug?.let {
               deletedRecordsDataSource.addNewRecord(it,
                   EntityTypeEnum.ENTITY_TYPE_QUANTITY_UNIT,
                   DeletionTypeEnum.DELETE_TYPE_SOFT, businessSlug ,activeUserSlug)
            }
        }
        return isSoftDeleted
    }

     /**
      * Passes back whatever String the data source returns, and returns null whenever the business
      * or user slug is missing.
      */
     suspend fun addOrUpdateParentUnit(quantityUnit: QuantityUnit): String? {
        val businessSlug = getActiveBusinessSlug()
        val activeUserSlug = getActiveUserSlug()

        if (businessSlug != null && activeUserSlug != null) {
            return  quantityUnitDataSource.addOrUpdateParentUnit(quantityUnit, businessSlug, activeUserSlug)
        }
        return null
    }

     suspend fun getUnitBySlug(unitId: String?): QuantityUnit? {
        return quantityUnitDataSource.getUnitBySlug(unitId)
    }

     suspend fun getAllChildUnits(): List<QuantityUnit>? {
        val businessSlug = getActiveBusinessSlug()
        if (businessSlug != null) {
            return quantityUnitDataSource.getAllChildUnits(businessSlug)
        }
        return null
    }

     /**
      * lastSelectedUnit goes to the data source unchanged, and the data source picks the default
      * within the active business.
      */
     suspend fun getDefaultBaseUnit(lastSelectedUnit: QuantityUnit?): QuantityUnit? {
        val businessSlug = getActiveBusinessSlug()
        if (businessSlug != null) {
            return quantityUnitDataSource.getDefaultBaseUnit(lastSelectedUnit, businessSlug)
        }
        return null
    }

     /**
      * Writes the synced list exactly as given, with no business or user slug check.
      */
     suspend fun addOrUpdate(syncedQuantityUnits: List<QuantityUnit>) {
        quantityUnitDataSource.addOrUpdate(syncedQuantityUnits)
    }

     suspend fun getQuantityUnitsToBeSync(): List<QuantityUnit>? {
        val businessSlug = getActiveBusinessSlug()
        if (businessSlug != null) {
            return quantityUnitDataSource.getQuantityUnitsToBeSync(businessSlug)
        }
        return null
    }

}
