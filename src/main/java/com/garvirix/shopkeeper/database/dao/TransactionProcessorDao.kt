package com.garvirix.shopkeeper.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garvirix.shopkeeper.database.entities.ProductQuantities

/**
 * The running totals a saved or deleted transaction changes: stock per warehouse, product prices,
 * payment method amounts and party balances. Amount updates add the given (signed) value.
 */
@Dao
interface TransactionProcessorDao {

    @Query("select SUM(current_quantity) from `ProductQuantities` where product_slug = :productSlug")
    suspend fun getSumOfProductAvblQty(productSlug: String?): Double?

    @Query("select current_quantity from `ProductQuantities` where product_slug = :productSlug and warehouse_slug = :wareHouseSlug")
    suspend fun getAvailableQuantityOfProduct(productSlug: String?, wareHouseSlug: String?): Double?

    @Query("select count(*) from `ProductQuantities` where product_slug = :productSlug and warehouse_slug = :wareHouseSlug")
    suspend fun checkExistingWarehouseRecord(productSlug: String?, wareHouseSlug: String?): Int?

    /** A row that already exists for the product and warehouse is kept as it is. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun createEmptyQuantities(quantities: ProductQuantities): Long

    @Query("update `ProductQuantities` set current_quantity = current_quantity + :plusMinusValue where product_slug = :productSlug and warehouse_slug = :wareHouseSlug")
    suspend fun updateProductQuantity(productSlug: String?, wareHouseSlug: String?, plusMinusValue: Double)

    @Query("select avg_purchase_price from `Product` where slug = :productSlug")
    suspend fun getAvgPurchasePriceOfProduct(productSlug: String?): Double?

    @Query("update `Product` set avg_purchase_price = :avgPurchasePrice where slug = :productSlug")
    suspend fun updateAvgPurchasePrice(avgPurchasePrice: Double, productSlug: String?)

    @Query("update `Product` set purchase_price = :price where slug = :productSlug")
    suspend fun updateProductPurchasePrice(price: Double, productSlug: String?)

    @Query("update `Product` set wholesale_price = :price where slug = :productSlug")
    suspend fun updateProductWholeSalePrice(price: Double, productSlug: String?)

    @Query("update `Product` set retail_price = :price where slug = :productSlug")
    suspend fun updateProductRetailPrice(price: Double, productSlug: String?)

    @Query("update `Product` set default_unit_slug = :quantityUnitSlug where slug = :productSlug")
    suspend fun updateProductDefaultQuantityUnit(quantityUnitSlug: String?, productSlug: String?)

    @Query("update `PaymentMethod` set amount = amount + :amount where slug = :paymentMethodSlug")
    suspend fun updatePaymentMethodAmount(paymentMethodSlug: String?, amount: Double)

    @Query("select balance from `Party` where slug = :partySlug")
    suspend fun getCurrentPartyBalance(partySlug: String?): Double?

    @Query("update `Party` set balance = balance + :amount where slug = :partySlug")
    suspend fun updatePartyBalance(partySlug: String?, amount: Double)
}
