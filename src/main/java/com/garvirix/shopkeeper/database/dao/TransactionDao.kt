package com.garvirix.shopkeeper.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.enums.EntityStatsEnum
import com.garvirix.shopkeeper.utils.TransactionTypeHelper

/**
 * Reads and writes the InventoryTransaction table. Room generates the implementation; every
 * method is a suspend function. Amount sums cover the rows whose timestamp lies between the two
 * given milliseconds.
 */
@Dao
interface TransactionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addNewTransaction(transaction: DbTransaction): Long

    @Update
    suspend fun updateTransaction(customer: DbTransaction)

    @Query("update `InventoryTransaction` set status_id=:entityStatusDeleted where slug=:transactionSlug ")
    suspend fun deleteTransactionBySlugSoft(transactionSlug: String?, entityStatusDeleted: Int = EntityStatsEnum.DELETED.status)

    @Query("delete from  `InventoryTransaction` where slug=:transactionSlug ")
    suspend fun deleteTransactionBySlugHard(transactionSlug: String?)

    @Query("update  `InventoryTransaction` set status_id=:entityStatusDeleted where slug=:transactionSlug ")
    suspend fun softDeleteTransactionBySlugSync(transactionSlug: String?, entityStatusDeleted: Int = EntityStatsEnum.DELETED.status)

    @Query("delete from `InventoryTransaction` where slug=:transactionSlug ")
    suspend fun hardDeleteTransactionBySlugSync(transactionSlug: String?)

    @Query("DELETE from 'InventoryTransaction' where customer_slug NOT in (select slug from Party)  ")
    suspend fun deleteGarbageTransactions()

    @Query("DELETE FROM InventoryTransaction where business_slug is :businessSlug")
    suspend fun clearAll(businessSlug: String?)

    @Query("DELETE FROM InventoryTransaction ")
    suspend fun clearAll()

    @Query("select * from `InventoryTransaction` where customer_slug =:customerSlug and `InventoryTransaction`.transaction_type NOT IN (8) and status_id!=:entityStatusDeleted and business_slug is :businessSlug ORDER BY id DESC")
    suspend fun allCustomerTransactions(
        customerSlug: String?,
        businessSlug: String?,
        entityStatusDeleted: Int = EntityStatsEnum.DELETED.status
    ): List<DbTransaction>

    @Query("SELECT COUNT(*) FROM `InventoryTransaction` where  status_id!=:entityStatusDeleted  and business_slug is :businessSlug")
    suspend fun getAllTransactionsCount(businessSlug: String?, entityStatusDeleted: Int = EntityStatsEnum.DELETED.status): Int

    @Query("select * from `InventoryTransaction` where slug=:transactionID")
    suspend fun getTransactionBySlugSync(transactionID: String?): DbTransaction?

    @Query("select transaction_type from `InventoryTransaction` where slug=:transactionSlug")
    suspend fun getTransactionTypeFromSlug(transactionSlug: String?): Int?

    @Query("select id from `InventoryTransaction` where slug=:transactionSlug")
    suspend fun getPrimaryIdBySlug(transactionSlug: String?): Int?

    @Query("select max(id) from `InventoryTransaction` ")
    suspend fun getLastId(): Int?

    @Query("select count(*) from `InventoryTransaction` where business_slug =:businessSlug")
    suspend fun getTotalTransactionCount(businessSlug: String?): Int?

    @Query("select * from 'InventoryTransaction' where parent_slug=:slug ")
    suspend fun getAllChildTransactions(slug: String?): List<DbTransaction>

    @Query("select slug from InventoryTransaction where parent_slug=:slug  and status_id!=:entityStatusDeleted ")
    suspend fun getAllChildTransactionSlug(slug: String?, entityStatusDeleted: Int = EntityStatsEnum.DELETED.status): List<String>

    @Query(" Select SUM(total_paid) from InventoryTransaction where transaction_type in (:paymentInTransactionTypes) and business_slug = :businessSlug and  timestamp  BETWEEN :fromMilli and :toMilli")
    suspend fun getPaymentReceived(
        businessSlug: String?,
        fromMilli: Long,
        toMilli: Long,
        paymentInTransactionTypes: List<Int> = TransactionTypeHelper.getPaymentInTransactionTypes()
    ): Double?

    @Query(" Select SUM(total_paid) from InventoryTransaction where transaction_type in (:paymentInTransactionTypes) and business_slug = :businessSlug  and  timestamp  BETWEEN :fromMilli and :toMilli")
    suspend fun getPaymentPaid(
        businessSlug: String?,
        fromMilli: Long,
        toMilli: Long,
        paymentInTransactionTypes: List<Int> = TransactionTypeHelper.getPaymentOutTransactionTypes()
    ): Double?

    @Query(" Select COUNT() from InventoryTransaction where transaction_type in (:saleTransactionTypes) and business_slug = :businessSlug  and  timestamp  BETWEEN :fromMilli and :toMilli")
    suspend fun getTotalSaleTransactionsCount(
        businessSlug: String?,
        fromMilli: Long,
        toMilli: Long,
        saleTransactionTypes: List<Int>
    ): Double?

    @Query(" Select SUM(total_bill)+SUM(additional_charges)+SUM(tax)-SUM(discount) from InventoryTransaction where transaction_type in (:saleTransactionTypes) and business_slug = :businessSlug  and  timestamp  BETWEEN :fromMilli and :toMilli")
    suspend fun getSaleTotalRevenue(
        businessSlug: String?,
        fromMilli: Long,
        toMilli: Long,
        saleTransactionTypes: List<Int>
    ): Double?

    @Query("select slug from InventoryTransaction where transaction_type in (:saleTransactionTypes) and business_slug = :businessSlug  and  timestamp  BETWEEN :fromMilli and :toMilli")
    suspend fun getTransactionSlugs(
        businessSlug: String?,
        fromMilli: Long,
        toMilli: Long,
        saleTransactionTypes: List<Int>
    ): List<String>

    @Query(" Select SUM(total_paid) from InventoryTransaction where transaction_type in (:saleTransactionTypes) and business_slug = :businessSlug  and  timestamp  BETWEEN :fromMilli and :toMilli")
    suspend fun getAmountReceivedFromSale(
        businessSlug: String?,
        fromMilli: Long,
        toMilli: Long,
        saleTransactionTypes: List<Int>
    ): Double?

    @Query(" Select SUM(tax) from InventoryTransaction where transaction_type in (:saleTransactionTypes) and business_slug = :businessSlug  and  timestamp  BETWEEN :fromMilli and :toMilli")
    suspend fun getTaxFromSale(
        businessSlug: String?,
        fromMilli: Long,
        toMilli: Long,
        saleTransactionTypes: List<Int>
    ): Double?

    @Query("delete from InventoryTransaction where ware_house_slug_from in (:warehouseSlugToBeDeleted) or ware_house_slug_to in (:warehouseSlugToBeDeleted)")
    suspend fun deleteTransactionsHavingWareHouseSlug(warehouseSlugToBeDeleted: ArrayList<String?>)

    @RawQuery(observedEntities = [DbTransaction::class])
    suspend fun allCustomTransactionsNotPaged(query: SupportSQLiteQuery): List<DbTransaction>
}
