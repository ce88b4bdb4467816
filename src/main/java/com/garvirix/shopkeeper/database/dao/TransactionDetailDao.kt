package com.garvirix.shopkeeper.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.enums.SyncStatusEnum

/**
 * Lines of transactions. A line with recipe_slug "0" is a product line of the transaction itself;
 * any other recipe_slug marks an ingredient consumed by that recipe line. The sums take the
 * stored line values: profit is the line's total profit, price the unit price.
 */
@Dao
interface TransactionDetailDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addNewTransactionDetail(transactionDetail: TransactionDetail): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addNewTransactionDetail(transactionDetails: List<TransactionDetail>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addNewTransactionDetailSync(transactionDetail: TransactionDetail): Long

    @Update
    suspend fun update(transactionDetail: TransactionDetail)

    @Update
    suspend fun updateSync(transactionDetail: TransactionDetail)

    @Update
    suspend fun updateTransactionDetail(transactionDetails: List<TransactionDetail>)

    @Query("select id from `TransactionDetail` where slug = :slug ORDER BY id LIMIT 1")
    suspend fun findPrimaryIdBySlug(slug: String?): Int?

    @Query("select id from `TransactionDetail` where transaction_slug = :transactionSlug and product_slug = :productSlug and recipe_slug = :recipeSlug ORDER BY id LIMIT 1")
    suspend fun getLocalIdByTransactionSlugAndProductSlug(
        transactionSlug: String?,
        productSlug: String?,
        recipeSlug: String?
    ): Int?

    /** The transaction's own lines; a negative limit returns all of them. */
    @Query("select * from `TransactionDetail` where transaction_slug = :transactionSlug and recipe_slug = '0' ORDER BY id LIMIT :limit")
    suspend fun getTransactionDetailForSlug(transactionSlug: String?, limit: Int): List<TransactionDetail>

    /** The transaction's lines together with the ingredient lines; a negative limit returns all. */
    @Query("select * from `TransactionDetail` where transaction_slug = :transactionSlug ORDER BY id LIMIT :limit")
    suspend fun getTransactionDetailForSlugIncludingRecipeIngr(transactionSlug: String?, limit: Int): List<TransactionDetail>

    /** Every line of the transaction, ingredient lines included. */
    @Query("select * from `TransactionDetail` where transaction_slug = :transactionSlug ORDER BY id")
    suspend fun getTransactionDetailForSlugSync(transactionSlug: String?): List<TransactionDetail>

    /** Removes every line of the transaction, ingredient lines included. */
    @Query("DELETE FROM `TransactionDetail` where transaction_slug = :transactionSlug")
    suspend fun deleteTransactionDetailForSlug(transactionSlug: String?)

    @Query("select * from `TransactionDetail` where transaction_slug = :transactionSlug and recipe_slug = :recipeSlug ORDER BY id")
    suspend fun getRecipeIngredients(transactionSlug: String?, recipeSlug: String?): List<TransactionDetail>

    @Query("select SUM(flat_tax) from `TransactionDetail` where transaction_slug in (:transactionSlugs)")
    suspend fun calculateTotalTax(transactionSlugs: List<String>): Double?

    /** Cost of the goods in the lines: what they were sold for less the profit made on them. */
    @Query("select SUM(price * quantity - profit) from `TransactionDetail` where recipe_slug = '0' and transaction_slug in (:transactionSlugs)")
    suspend fun calculateCostForTransactionIds(transactionSlugs: List<String>): Double?

    @Query("select SUM(profit) from `TransactionDetail` where recipe_slug = '0' and transaction_slug in (:transactionSlugs)")
    suspend fun calculateProfitForTransactionIds(transactionSlugs: List<String>): Double?

    @Query("select SUM(profit) from `TransactionDetail` where recipe_slug = '0' and transaction_slug = :transactionSlug")
    suspend fun calculateProfitForTransactionSlug(transactionSlug: String?): Double?

    @Query("select SUM(quantity) from `TransactionDetail` where recipe_slug = '0' and transaction_slug in (:transactionSlugs)")
    suspend fun calculateTotalQuantity(transactionSlugs: List<String>?): Double?

    /** Removes lines whose transaction no longer exists. */
    @Query("DELETE FROM `TransactionDetail` where transaction_slug NOT IN (select slug from `InventoryTransaction` where slug is not null)")
    suspend fun deleteGarbageDetailsSync()

    @Query("select * from `TransactionDetail` where business_slug = :businessSlug and sync_status != :syncedStatus")
    suspend fun getTransactionToBeSync(
        businessSlug: String?,
        syncedStatus: Int = SyncStatusEnum.SYNC_STATUS_SYNCED.value
    ): List<TransactionDetail>

    @Query("DELETE FROM `TransactionDetail` where business_slug = :businessSlug")
    suspend fun clearAll(businessSlug: String?)

    @Query("DELETE FROM `TransactionDetail`")
    suspend fun clearAll()
}
