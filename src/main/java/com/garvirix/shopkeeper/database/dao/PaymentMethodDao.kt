package com.garvirix.shopkeeper.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.garvirix.shopkeeper.database.entities.PaymentMethod
import com.garvirix.shopkeeper.enums.EntityStatsEnum
import com.garvirix.shopkeeper.enums.SyncStatusEnum

/**
 * Payment methods (cash in hand, bank accounts) and their amounts. Soft-deleted methods carry
 * status_id DELETED and are left out of lists and sums.
 */
@Dao
interface PaymentMethodDao {

    @Query("select * from `PaymentMethod` where business_slug is :businessSlug and status_id != :deletedStatus ORDER BY id")
    suspend fun getAllPaymentMethods(
        businessSlug: String?,
        deletedStatus: Int = EntityStatsEnum.DELETED.status
    ): MutableList<PaymentMethod>

    @Query("select SUM(amount) from `PaymentMethod` where business_slug is :businessSlug and status_id != :deletedStatus")
    suspend fun getTotalCashInHand(
        businessSlug: String?,
        deletedStatus: Int = EntityStatsEnum.DELETED.status
    ): Double?

    @Query("select slug from `PaymentMethod` where business_slug is :businessSlug and status_id != :deletedStatus ORDER BY id")
    suspend fun getAllPaymentMethodSlugs(
        businessSlug: String?,
        deletedStatus: Int = EntityStatsEnum.DELETED.status
    ): MutableList<String?>

    @Query("select SUM(opening_amount) from `PaymentMethod` where business_slug is :businessSlug and status_id != :deletedStatus")
    suspend fun getOpeningAmount(
        businessSlug: String?,
        deletedStatus: Int = EntityStatsEnum.DELETED.status
    ): Double?

    @Query("select id from `PaymentMethod` where slug = :slug ORDER BY id LIMIT 1")
    suspend fun findIdBySlug(slug: String?): Int?

    @Query("select * from `PaymentMethod` where slug = :slug ORDER BY id LIMIT 1")
    suspend fun getPaymentMethod(slug: String?): PaymentMethod?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(paymentMethod: PaymentMethod): Long

    @Update
    suspend fun update(paymentMethod: PaymentMethod)

    @Delete
    suspend fun removeHard(paymentMethod: PaymentMethod)

    @Query("update `PaymentMethod` set status_id = :deletedStatus where slug = :slug")
    suspend fun removeSoft(slug: String, deletedStatus: Int = EntityStatsEnum.DELETED.status)

    @Query("select * from `PaymentMethod` where business_slug is :businessSlug and sync_status != :syncedStatus")
    suspend fun getPaymentMethodToBeSync(
        businessSlug: String?,
        syncedStatus: Int = SyncStatusEnum.SYNC_STATUS_SYNCED.value
    ): MutableList<PaymentMethod>?
}
