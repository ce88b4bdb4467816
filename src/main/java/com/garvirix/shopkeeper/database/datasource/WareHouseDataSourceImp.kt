/*
 * Stores and reads warehouses through the database's wareHouseDao; every call is skipped when the
 * database or its DAO is null. The listing builds a raw SQL query from a bound search term and the
 * business filter that the base class supplies. New rows are inserted first to get their row id,
 * then updated once setBusinessInfo has filled in business details from that id. The default
 * lookup creates a default warehouse for the business when none exists, and synced lists are
 * matched to existing rows by slug.
 */
package com.garvirix.shopkeeper.database.datasource

import android.text.TextUtils
import androidx.sqlite.db.SimpleSQLiteQuery
import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.datasource_interface.WareHouseDataSource
import com.garvirix.shopkeeper.enums.WareHouseTypeEnum
import com.garvirix.shopkeeper.repository.DefaultProvider
import com.garvirix.shopkeeper.utils.NumberParser

class WareHouseDataSourceImp(private val database: ShopkeeperDatabase?) : BaseLocalDbDataSource(), WareHouseDataSource {

    override suspend fun getAllWareHouse(query: String?, businessSlug: String?): List<WareHouse>? {
        var searchQuery = ""
        val args = ArrayList<Any?>()
        if (!TextUtils.isEmpty(query)) {
            // search text is bound as arguments instead of being concatenated into the SQL
            searchQuery += " where (" +
                    "title like ? or address like ? or description like ?)"
            // Each of the three like placeholders takes its own argument, so the three adds must
            // stay in the same order as the placeholders.
            args.add("%$query%")
            args.add("%$query%")
            args.add("%$query%")
            searchQuery = ("select * from 'WareHouse' " +
                searchQuery) + getBusinessFilterQuery(businessSlug)
        } else {
            searchQuery = "select * from 'WareHouse' " +
                    getBusinessFilterQuery(businessSlug).replace("and", "where")
        }
        // The ordering goes last because it has to follow every where condition.
        searchQuery += " ORDER BY title ASC"
        val simpleSQLiteQuery =
            SimpleSQLiteQuery(searchQuery, args.toTypedArray())
        return database?.wareHouseDao?.allWareHouse(simpleSQLiteQuery)
    }
    override suspend fun update(wareHouse: WareHouse): String {
        database?.wareHouseDao?.updateWareHouse(wareHouse)
        return wareHouse.slug
    }

    override suspend fun insert(wareHouse: WareHouse, businessSlug: String?, userSlug: String?): String {
        // The insert comes first because setBusinessInfo needs the generated row id, which is
        // passed to it as a string.
        val id = NumberParser.toInt(database?.wareHouseDao?.addNewWareHouse(wareHouse))
        wareHouse.id = id
        setBusinessInfo(wareHouse, id.toString(), false, businessSlug, userSlug)
        // This second write saves the business info; without it that info would exist only on the
        // in-memory object.
        database?.wareHouseDao?.updateWareHouse(wareHouse)
        return wareHouse.slug
    }

    override suspend fun findByIdOrReturnDefault(
        preferredWarehouseId: String?,
        businessSlug: String?,
        userSlug: String?
    ): WareHouse {
        val wareHouseSlug = preferredWarehouseId
        val wareHouse = database?.wareHouseDao?.getWareHouseBySlug(wareHouseSlug, businessSlug)
        if (wareHouse != null) return wareHouse
        // If no row matches the preferred slug within the business, the code falls back to a
        // warehouse of the default type.
        val wareHouseList = database?.wareHouseDao?.getWareHouseByType(WareHouseTypeEnum.WAREHOUSE_TYPE_DEFAULT.type, businessSlug)
        if (wareHouseList == null || wareHouseList.isEmpty()) {
            val defaultWareHouse = DefaultProvider.getDefaultWarehouse()
            val warehouse = database?.wareHouseDao?.addNewWareHouse(defaultWareHouse)
            val id = NumberParser.toInt(warehouse)
            setBusinessInfo(defaultWareHouse, id.toString(), false, businessSlug, userSlug)
            defaultWareHouse.id = id
            database?.wareHouseDao?.updateWareHouse(defaultWareHouse)
        }
        // The query runs again so that a newly created default is returned as stored; if the
        // database is null, an empty WareHouse is returned instead.
        val wareHouseList2 = database?.wareHouseDao?.getWareHouseByType(WareHouseTypeEnum.WAREHOUSE_TYPE_DEFAULT.type, businessSlug)
        return if (wareHouseList2 != null && wareHouseList2.isNotEmpty()) {
            wareHouseList2[0]
        }else{
            WareHouse()
        }
    }

    override suspend fun deleteWarehouse(selectedWareHouse: WareHouse): Boolean {
        database?.wareHouseDao?.removeWareHouse(selectedWareHouse)
        // The result is true whether or not any row was removed.
        return true
    }

    override suspend fun findWareHouseBySlugSync(wareHouseSlug: String?): WareHouse? {
        return database?.wareHouseDao?.getWareHouseBySlug(wareHouseSlug)
    }


    override suspend fun addOrUpdate(syncedWareHouse: List<WareHouse>?) {
        syncedWareHouse?.let {
            for (warehouse in it) {
                // A missing DAO yields 0, and a positive id means the slug is already stored, so
                // that row is updated in place; otherwise the warehouse is inserted.
                val productIdRecorded = database?.wareHouseDao?.getPrimaryIdBySlug(warehouse.slug) ?: 0
                if (productIdRecorded > 0) {
                    val primaryKey = database?.wareHouseDao?.getPrimaryIdBySlug(warehouse.slug)
                    warehouse.id = primaryKey!!
                    database?.wareHouseDao?.updateWareHouse(warehouse)
                } else {
                    database?.wareHouseDao?.addNewWareHouse(warehouse)
                }
            }
        }
    }

    override suspend fun clearAllData() {
        database?.wareHouseDao?.clearAll()
    }

    override suspend fun clearAllBusinessData(businessSlug: String?) {
        // Unlike clearAll(), this removes only the rows of the given business.
        database?.wareHouseDao?.clearAll(businessSlug)
    }

    override suspend fun getWareHouseToBeSync(businessSlug: String?): List<WareHouse>? {
        return database?.wareHouseDao?.getWareHouseToBeSync(businessSlug)
    }
}
