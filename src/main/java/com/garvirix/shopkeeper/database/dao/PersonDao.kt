package com.garvirix.shopkeeper.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.enums.EntityStatsEnum
import com.garvirix.shopkeeper.enums.SyncStatusEnum
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.utils.NumberFormatter

/**
 * Parties: customers, vendors, expense and income heads and the other roles. A positive balance
 * is payable to the party, a negative one receivable from it. Soft-deleted parties carry
 * person_status DELETED and are left out of lists, counts and sums.
 */
@Dao
abstract class PersonDao {

    @RawQuery
    abstract suspend fun allPersons(query: SupportSQLiteQuery): List<Party>

    @Query("select * from `Party` where role_id in (:roleIds) and business_slug is :businessSlug and person_status != :deletedStatus ORDER BY name ASC")
    abstract suspend fun getAll(
        roleIds: List<Int>?,
        businessSlug: String?,
        deletedStatus: Int = EntityStatsEnum.DELETED.status
    ): List<Party>

    @Query("select * from `Party` where role_id in (:roleIds) and business_slug is :businessSlug and person_status != :deletedStatus ORDER BY name ASC")
    abstract suspend fun allExpenseType(
        businessSlug: String?,
        roleIds: List<Int> = UserTypeEnum.makeList(UserTypeEnum.EXPENSE, UserTypeEnum.EXTRA_INCOME),
        deletedStatus: Int = EntityStatsEnum.DELETED.status
    ): List<Party>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun addNew(party: Party): Long

    @Update
    abstract suspend fun update(party: Party)

    /**
     * Saves the party with its balances rounded to the decimal places the settings use for
     * amounts.
     */
    open suspend fun update(party: Party, transactionSettings: TransactionSettings?) {
        party.balance = NumberFormatter.roundTo2Decimal(party.balance, transactionSettings)
        party.openingBalance = NumberFormatter.roundTo2Decimal(party.openingBalance, transactionSettings)
        update(party)
    }

    @Query("DELETE FROM `Party` where slug = :slug")
    abstract suspend fun removeHard(slug: String)

    @Query("update `Party` set person_status = :deletedStatus where slug = :slug")
    abstract suspend fun removeSoft(slug: String, deletedStatus: Int = EntityStatsEnum.DELETED.status)

    @Query("select * from `Party` where slug = :slug ORDER BY id LIMIT 1")
    abstract suspend fun findBySlug(slug: String?): Party?

    @Query("select id from `Party` where slug = :slug ORDER BY id LIMIT 1")
    abstract suspend fun getPrimaryIdBySlug(slug: String?): Int?

    @Query("select * from `Party` where role_id = :roleId and business_slug is :businessSlug and person_status != :deletedStatus ORDER BY id LIMIT 1")
    abstract suspend fun getPersonByRoleType(
        roleId: Int,
        businessSlug: String?,
        deletedStatus: Int = EntityStatsEnum.DELETED.status
    ): Party?

    /** The default vendor found by its role or, for older data, by its name. */
    @Query("select * from `Party` where (role_id in (:roleIds) or name = :name) and business_slug is :businessSlug and person_status != :deletedStatus ORDER BY id LIMIT 1")
    abstract suspend fun getDefaultVendor(
        roleIds: List<Int>,
        name: String,
        businessSlug: String?,
        deletedStatus: Int = EntityStatsEnum.DELETED.status
    ): Party?

    @Query("select count(*) from `Party` where role_id = :roleId and business_slug is :businessSlug and person_status != :deletedStatus")
    abstract suspend fun getTotalParties(
        businessSlug: String?,
        roleId: Int,
        deletedStatus: Int = EntityStatsEnum.DELETED.status
    ): Int?

    @Query("select count(*) from `Party` where role_id in (:roleIds) and business_slug is :businessSlug and person_status != :deletedStatus")
    abstract suspend fun getCount(
        roleIds: List<Int>,
        businessSlug: String?,
        deletedStatus: Int = EntityStatsEnum.DELETED.status
    ): Int?

    @Query("select SUM(balance) from `Party` where role_id in (:roleIds) and business_slug is :businessSlug and person_status != :deletedStatus")
    abstract suspend fun getTotalBalanceSync(
        roleIds: List<Int>,
        businessSlug: String?,
        deletedStatus: Int = EntityStatsEnum.DELETED.status
    ): Double?

    @Query("select SUM(balance) from `Party` where balance > 0 and role_id in (:roleIds) and business_slug is :businessSlug and person_status != :deletedStatus")
    abstract suspend fun getTotalPayableOfPersonType(
        roleIds: List<Int>,
        businessSlug: String?,
        deletedStatus: Int = EntityStatsEnum.DELETED.status
    ): Double?

    @Query("select SUM(balance) from `Party` where balance < 0 and role_id in (:roleIds) and business_slug is :businessSlug and person_status != :deletedStatus")
    abstract suspend fun getTotalReceivableFromPersonType(
        roleIds: List<Int>,
        businessSlug: String?,
        deletedStatus: Int = EntityStatsEnum.DELETED.status
    ): Double?

    @Query("select SUM(opening_balance) from `Party` where role_id in (:roleIds) and business_slug is :businessSlug and person_status != :deletedStatus")
    abstract suspend fun getOpeningBalanceOfPersonType(
        roleIds: List<Int>,
        businessSlug: String?,
        deletedStatus: Int = EntityStatsEnum.DELETED.status
    ): Double?

    @Query("select slug from `Party` where category_slug = :categorySlug")
    abstract suspend fun getPartySlugsOfCategory(categorySlug: String?): List<String>

    @Query("select slug from `Party` where area_slug = :areaSlug")
    abstract suspend fun getPartySlugsOfArea(areaSlug: String?): List<String>

    @Query("select thumbnail from `Party` where thumbnail is not null and thumbnail != ''")
    abstract suspend fun getAllPics(): List<String>

    @Query("select * from `Party` where business_slug is :businessSlug and sync_status != :syncedStatus")
    abstract suspend fun getPersonsToBeSync(
        businessSlug: String?,
        syncedStatus: Int = SyncStatusEnum.SYNC_STATUS_SYNCED.value
    ): List<Party>
}
