/*
 * Declares the suspend operations that a local store offers for Party records. These cover lookups
 * and paged search scoped by a business slug and role ids, inserts, updates and deletions, party
 * counts and balance totals, fixed parties such as the walk-in customer, and fetching parties that
 * are pending sync. Because every member is a suspend function, callers must invoke them from a
 * coroutine or from another suspend function. Results that may be absent are nullable, while the
 * balance totals return plain Double values.
 */
package com.garvirix.shopkeeper.database.datasource

import com.garvirix.shopkeeper.database.entities.Category
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.enums.DeletionTypeEnum
import com.garvirix.shopkeeper.enums.PartiesFilterEnum
import com.garvirix.shopkeeper.model.Business
import java.util.ArrayList

interface PersonDataSource {
    suspend fun update(party: Party): String?
    suspend fun getAllByRoleId(
        type: List<Int>,
        businessSlug: String?,
    ): List<Party>?

    suspend fun getAll(userTypeList:List<Int>?, activeBusinessSlug: String?): List<Party>?

    suspend fun searchCustomers(
        userTypeIdsList: ArrayList<Int>,
        balanceFilterEnum: PartiesFilterEnum?,
        query: String?,
        category: Category?,
        pageSize: Int,
        pageNo: Int,
        businessSlug:String
    ): List<Party>?

    suspend fun addOrUpdate(updatedParties: List<Party>?)

    /**
     * The lookup takes a slug rather than a numeric id and returns a non-null list, so callers
     * test for emptiness instead of null.
     */
    suspend fun findPersonById(personSlug: String?): ArrayList<Party>

    suspend fun getTotalBalanceSync(
        userTypeIdsList: ArrayList<Int>,
        businessSlug: String?
    ): Double


    /**
     * Both party and activeBusiness may be null, yet the contract still demands a non-null Double
     * result.
     */
    suspend fun getBalanceOnDateSync(
        passedDate: Long,
        party: Party?,
        activeBusiness: Business?
    ): Double

    /**
     * This count takes a single type value, unlike getAllByRoleId, which takes a list of them, and
     * the result may be null.
     */
    suspend fun getTotalParties(businessSlug: String?, type: Int): Int?

    suspend fun getTotalReceivableFromCustomer(businessSlug: String?): Double

    suspend fun getTotalPayableToCustomer(businessSlug: String?): Double

    suspend fun getTotalPayableToVendors(businessSlug: String?): Double

    suspend fun getTotalReceivableFromVendors(businessSlug: String?): Double

    suspend fun getOpeningBalanceOfCustomer(businessSlug: String?): Double

    suspend fun getOpeningBalanceOfVendor(businessSlug: String?): Double

    suspend fun getInvestmentsExcludingOpening(businessSlug: String?): Double

    /**
     * This lookup returns a non-null Party, unlike getDefaultVendor and findManufacturer, which
     * may return null.
     */
    suspend fun getStockAdjusterPerson(businessSlug: String?, userSlug: String?): Party

    suspend fun getDefaultVendor(businessSlug: String?, userSlug: String?): Party?

    suspend fun findWalkInCustomer(businessSlug: String?): Party?

    suspend fun findManufacturer(businessSlug: String?, userSlug: String?): Party?

    suspend fun insert(newParty: Party, businessSlug: String?, userSlug: String?): String?

    suspend fun delete(
        party: Party,
        businessSlug: String?,
        userSlug: String?,
        deletionTypeEnum: DeletionTypeEnum
    ): Boolean

    /**
     * Unlike most members here, this one requires a non-null business slug.
     */
    suspend fun getPersonsToBeSync(businessSlug: String): List<Party>?

    suspend fun savePersonsInDatabase(
        personsToAdd: ArrayList<Party>,
        businessSlug: String?,
        userSlug: String?
    ): Boolean

}
