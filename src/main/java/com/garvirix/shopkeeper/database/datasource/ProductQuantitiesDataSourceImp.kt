/*
 * Implements ProductQuantitiesDataSource over the database's productQuantitiesDao, keyed by the
 * pair of product slug and warehouse slug. Lookups fall back to a blank record that carries the
 * requested slugs, so callers always get a value. Both addOrUpdate overloads upsert by hand: each
 * one checks whether the pair is stored, copies the stored primary id onto the incoming record and
 * updates it, or else inserts it. Every method returns quietly, or gives an empty result, when the
 * database or its DAO is null.
 */
package com.garvirix.shopkeeper.database.datasource

import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.database.entities.ProductQuantities
import com.garvirix.shopkeeper.datasource_interface.ProductQuantitiesDataSource

class ProductQuantitiesDataSourceImp(private val database: ShopkeeperDatabase?) : BaseLocalDbDataSource(), ProductQuantitiesDataSource {


    /**
     * The fallback record is built in memory only and is not saved here; a caller that wants it
     * stored must pass it to addOrUpdate.
     */
    override suspend fun getProductQuantities(wareHouseId: String?, productIdToFind:String?): ProductQuantities? {
        // Falls back to an empty record for the warehouse/product pair when nothing is stored
        return database?.productQuantitiesDao?.getProductQuantity(wareHouseId, productIdToFind) ?: ProductQuantities().apply {
            this.wareHouseSlug = wareHouseId
            this.productSlug = productIdToFind
        }
    }

    /**
     * Null input is ignored. A record with no business slug takes the passed one, which mutates
     * the caller's object before any write, even when the DAO later turns out to be null.
     */
    override suspend fun addOrUpdate(productQuantitiesFromWarehouse: ProductQuantities?, businessSlug: String?) {
        if(productQuantitiesFromWarehouse == null){
            return
        }else{
            if(productQuantitiesFromWarehouse.businessSlug == null){
                productQuantitiesFromWarehouse.businessSlug = businessSlug
            }
        }
        val priceSheetDao = database?.productQuantitiesDao ?: return
        // Existence is checked through getQuantityById, but the id that gets copied comes from a
        // second query. If that second query returns null, the update runs with the record's own
        // id.
        val quantity = priceSheetDao.getQuantityById(productQuantitiesFromWarehouse.productSlug,productQuantitiesFromWarehouse.wareHouseSlug)
        if(quantity != null) {
            priceSheetDao.getPrimaryIdBySlug(productQuantitiesFromWarehouse.productSlug,productQuantitiesFromWarehouse.wareHouseSlug)?.let { productQuantitiesFromWarehouse.id = it }
            priceSheetDao.updateProductQuantity(productQuantitiesFromWarehouse)
        } else {
            priceSheetDao.addNewProductQuantity(productQuantitiesFromWarehouse)
        }
    }

    /**
     * In this list version, a stored id of zero or below counts as absent and leads to an insert,
     * and a missing businessSlug is never filled in. Each record costs two or three DAO calls, so
     * a list of 4 records makes at most 12 calls.
     */
    override suspend fun addOrUpdate(productQuantitiesFromWarehouse: MutableList<ProductQuantities>?) {
        productQuantitiesFromWarehouse?.let {
            val priceSheetDao = database?.productQuantitiesDao ?: return
            it.forEach {
                val isPresent = priceSheetDao.getPrimaryIdBySlug(it.productSlug,it.wareHouseSlug)
                if(isPresent != null && isPresent > 0) {
                    it.id = priceSheetDao.getPrimaryIdBySlug(it.productSlug,it.wareHouseSlug)!!
                    priceSheetDao.updateProductQuantity(it)
                } else {
                    priceSheetDao.addNewProductQuantity(it)
                }
            }
        }
    }

    override suspend fun clearAllData() {
        this.database?.productQuantitiesDao?.clearAll()
    }

    /**
     * The slug is passed straight to the DAO's clearAll overload, even when it is null.
     */
    override suspend fun clearAllBusinessData(businessSlug: String?) {
        this.database?.productQuantitiesDao?.clearAll(businessSlug)
    }

    /**
     * A null database or a null DAO result yields a fresh, empty mutable list, so callers can
     * iterate over it without a null check.
     */
    override suspend fun getProductQuantitiesToBeSync(businessSlug: String?): MutableList<ProductQuantities?> {
        return this.database?.productQuantitiesDao?.getProductQuantitiesToBeSync(businessSlug) ?: mutableListOf<ProductQuantities?>()

    }


}
