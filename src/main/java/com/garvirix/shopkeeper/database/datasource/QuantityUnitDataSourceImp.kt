/*
 * Keeps quantity units in the local database by passing each call to the database's
 * quantityUnitDao. Every operation does nothing, or returns null, when the database or its DAO is
 * null. New units are written twice: the insert yields a local id, and setBusinessInfo then stamps
 * the unit before an update stores the result. Lists of synced units are merged by slug, so known
 * slugs update their local row and unknown slugs become inserts.
 */
package com.garvirix.shopkeeper.database.datasource

import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.database.entities.QuantityUnit
import com.garvirix.shopkeeper.datasource_interface.QuantityUnitDataSource
import com.garvirix.shopkeeper.utils.NumberParser

class QuantityUnitDataSourceImp(
    private val database: ShopkeeperDatabase?
) : BaseLocalDbDataSource(), QuantityUnitDataSource {

    override suspend fun getAllUnitsByParentId(parentUnitId: String): List<QuantityUnit>? {
        return database?.quantityUnitDao?.getUnitsByParentSlug(parentUnitId)
    }

    override suspend fun getParentUnits(businessSlug: String): List<QuantityUnit>? {
        return database?.quantityUnitDao?.allParentUnits(businessSlug)
    }

    override suspend fun addNewQuantityUnit(
        quantityUnit: QuantityUnit,
        businessSlug: String,
        userSlug: String?
    ): Boolean {
        // NumberParser turns the DAO's insert result into the local id, which setBusinessInfo gets
        // as text with the business and user slugs; the update below persists whatever it changes
        // on the unit.
        val id = NumberParser.toInt(database?.quantityUnitDao?.addNewQuantityUnit(quantityUnit))
        setBusinessInfo(quantityUnit, id.toString(), false, businessSlug, userSlug)
        quantityUnit.id = id
        database?.quantityUnitDao?.updateQuantityUnit(quantityUnit)
        // True is returned whenever no exception is thrown, whether or not a database was present.
        return true
    }

    override suspend fun updateQuantityUnit(quantityUnit: QuantityUnit) {
        database?.quantityUnitDao?.updateQuantityUnit(quantityUnit)
    }

    override suspend fun deleteQuantityUnit(quantityUnit: QuantityUnit): Boolean {
        database?.quantityUnitDao?.removeQuantityUnit(quantityUnit)
        return true
    }

    override suspend fun addOrUpdateParentUnit(
        quantityUnit: QuantityUnit,
        businessSlug: String,
        userSlug: String?
    ): String? {
        // A positive id marks an already stored parent unit, so it is only updated and keeps its
        // current slug.
        if (quantityUnit.id > 0) {
            database?.quantityUnitDao?.updateQuantityUnit(quantityUnit)
            return quantityUnit.slug
        } else {
            // Unlike addNewQuantityUnit, the id is assigned to the unit before setBusinessInfo
            // runs.
            val id = NumberParser.toInt(database?.quantityUnitDao?.addNewQuantityUnit(quantityUnit))
            quantityUnit.id = id
            setBusinessInfo(quantityUnit, id.toString(), false, businessSlug, userSlug)
            database?.quantityUnitDao?.updateQuantityUnit(quantityUnit)
            // The slug is read back by local id, so the caller gets what the stored row holds
            // after the update.
            return database?.quantityUnitDao?.findSlugByLocalId(id)
        }
    }

    override suspend fun getUnitBySlug(unitId: String?): QuantityUnit? {
        return database?.quantityUnitDao?.getUnitBySlug(unitId)
    }

    override suspend fun getAllChildUnits(businessSlug: String): List<QuantityUnit>? {
        return database?.quantityUnitDao?.getAllQuantityUnits(businessSlug)
    }

    override suspend fun getDefaultBaseUnit(
        lastSelectedUnit: QuantityUnit?,
        businessSlug: String
    ): QuantityUnit? {

        // The last selected unit is reused only if it belongs to this business and its slug still
        // resolves; otherwise the business's default base unit is returned.
        return if (lastSelectedUnit?.businessSlug == businessSlug) {
            if (database?.quantityUnitDao?.getUnitBySlug(lastSelectedUnit?.slug) != null) {
                database.quantityUnitDao!!.getUnitBySlug(lastSelectedUnit?.slug)
            } else database?.quantityUnitDao?.getDefaultBaseUnit(businessSlug)
        } else database?.quantityUnitDao?.getDefaultBaseUnit(businessSlug)
    }

    override suspend fun addOrUpdate(syncedQuantityUnits: List<QuantityUnit>?) {

        syncedQuantityUnits?.let {
            syncedQuantityUnits.forEach { quantityUnits ->

                database?.quantityUnitDao?.let {
                    val oldPrimaryId = it.getPrimaryIdBySlug(quantityUnits.slug)
                    // A null or non-positive primary id counts as unknown, so the unit is inserted
                    // with its incoming id.
                    if (oldPrimaryId != null && oldPrimaryId > 0) {
                        quantityUnits.id = it.getPrimaryIdBySlug(quantityUnits.slug)!!
                        it.updateQuantityUnit(quantityUnits)
                    } else {
                        it.addNewQuantityUnit(quantityUnits)
                    }
                }

            }

        }
    }

    override suspend fun clearAllData() {
        database?.quantityUnitDao?.clearAll()
    }

    override suspend fun clearAllBusinessData(businessSlug: String) {
        // Removes only this business's units, while clearAllData above empties the whole table.
        database?.quantityUnitDao?.clearAll(businessSlug)
    }

    override suspend fun getQuantityUnitsToBeSync(businessSlug: String): List<QuantityUnit>? {
        return database?.quantityUnitDao?.getQuantityUnitsToBeSync(businessSlug)
    }

}
