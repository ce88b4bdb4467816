/*
 * Gives callers a party layer over PersonDataSource that ties most calls to the active business,
 * and some also to the active user, both read through BaseRepository. Most methods read those
 * slugs first and, when one is missing, return null, false or 0.0 without touching the data
 * source. The others pass their arguments straight through. Arguments typed nullable but forced
 * with !! must be non-null once the slugs are present, or the call throws NullPointerException.
 * Every method is suspend except getCustomersByIds, which starts its own coroutine and reports
 * through a listener.
 */
package com.garvirix.shopkeeper.repository

import android.app.Application
import com.garvirix.shopkeeper.database.datasource.PersonDataSource
import com.garvirix.shopkeeper.database.entities.Category
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.enums.DeletionTypeEnum
import com.garvirix.shopkeeper.enums.PartiesFilterEnum
import com.garvirix.shopkeeper.interfaces.CustomersFoundListener
import com.garvirix.shopkeeper.model.Business
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Built by injection from the Application, which goes to BaseRepository, and the PersonDataSource
 * that does all storage work.
 */
class PersonRepository @Inject constructor(
    context: Application,
    private val personDataSource: PersonDataSource
) : BaseRepository(context) {

    /**
     * Passes the active business slug even when it is null, unlike the gated methods below; a null
     * result from the data source becomes an empty list through orEmpty.
     */
    suspend fun getAll(userTypeList: List<Int>?): List<Party> =
        personDataSource.getAll(userTypeList, getActiveBusinessSlug()).orEmpty()

    /**
     * Returns null without inserting unless both an active business and an active user exist;
     * otherwise the string is whatever the data source returns.
     */
    suspend fun insert(newParty: Party?): String? {
        val activeBusinessSlug = getActiveBusinessSlug()
        val activeUserSlug = getActiveUserSlug()
        return if (activeBusinessSlug != null && activeUserSlug != null) {
            // newParty must be non-null once both slugs exist, or !! throws NullPointerException.
            personDataSource.insert(
                newParty!!, activeBusinessSlug, activeUserSlug
            )
        } else null
    }

    /**
     * Unlike insert and delete, no slug is read here; a null party throws NullPointerException at
     * !!.
     */
    suspend fun update(party: Party?): String? = personDataSource.update(party!!)

    /**
     * Both slugs gate the call and a missing one yields false; party and deletionTypeEnum must
     * then both be non-null.
     */
    suspend fun delete(party: Party?, deletionTypeEnum: DeletionTypeEnum?): Boolean {
        val activeBusinessSlug = getActiveBusinessSlug()
        val activeUserSlug = getActiveUserSlug()
        return if (activeBusinessSlug != null && activeUserSlug != null) {
            personDataSource.delete(
                party!!, activeBusinessSlug, activeUserSlug, deletionTypeEnum!!
            )
        } else false
    }

    suspend fun searchCustomers(
        userTypeIdsList: ArrayList<Int>?,
        query: String?,
        category: Category?,
        balanceFilterEnum: PartiesFilterEnum?,
        pageSize: Int,
        pageNo: Int
    ): List<Party>? {
        val activeBusinessSlug = getActiveBusinessSlug()
        return if (activeBusinessSlug != null) {
            // The data source takes the balance filter before the query, so the argument order
            // differs from this method's parameters; userTypeIdsList must be non-null when a
            // business is active.
            personDataSource.searchCustomers(
                userTypeIdsList!!,
                balanceFilterEnum,
                query,
                category,
                pageSize,
                pageNo,
                activeBusinessSlug
            )
        } else null
    }

    /**
     * Each total below has the same shape: with no active business it returns 0.0 without
     * querying, so adding several of them gives 0.0.
     */
    suspend fun getTotalPayableToCustomer(): Double {
        val activeBusinessSlug = getActiveBusinessSlug()

        return if (activeBusinessSlug != null) {
            personDataSource.getTotalPayableToCustomer(activeBusinessSlug)
        } else 0.0
    }

    suspend fun getInvestmentsExcludingOpening(): Double {
        val activeBusinessSlug = getActiveBusinessSlug()
        return if (activeBusinessSlug != null) {
            personDataSource.getInvestmentsExcludingOpening(activeBusinessSlug)
        } else 0.0
    }

    suspend fun getTotalReceivableFromCustomer(): Double {
        val activeBusinessSlug = getActiveBusinessSlug()
        return if (activeBusinessSlug != null) {
            personDataSource.getTotalReceivableFromCustomer(activeBusinessSlug)
        } else 0.0
    }

    suspend fun getTotalPayableToVendors(): Double {
        val activeBusinessSlug = getActiveBusinessSlug()
        return if (activeBusinessSlug != null) {
            personDataSource.getTotalPayableToVendors(activeBusinessSlug)
        } else 0.0
    }

    suspend fun getTotalReceivableFromVendors(): Double {
        val activeBusinessSlug = getActiveBusinessSlug()
        return if (activeBusinessSlug != null) {
            personDataSource.getTotalReceivableFromVendors(activeBusinessSlug)
        } else 0.0
    }

    suspend fun getOpeningBalanceOfVendor(): Double {
        val activeBusinessSlug = getActiveBusinessSlug()
        return if (activeBusinessSlug != null) {
            personDataSource.getOpeningBalanceOfVendor(activeBusinessSlug)
        } else 0.0
    }

    suspend fun getOpeningBalanceOfCustomer(): Double {
        val activeBusinessSlug = getActiveBusinessSlug()
        return if (activeBusinessSlug != null) {
            personDataSource.getOpeningBalanceOfCustomer(activeBusinessSlug)
        } else 0.0
    }

    /**
     * No slug is read; the caller supplies the business, and the return type is whatever the data
     * source returns.
     */
    suspend fun getBalanceOnDateSync(
        passedDate: Long, party: Party?, activeBusiness: Business?
    ) = personDataSource.getBalanceOnDateSync(passedDate, party, activeBusiness)

    /**
     * userTypeIdsList must be non-null when a business is active; with none the result is 0.0.
     */
    suspend fun getTotalBalanceSync(userTypeIdsList: ArrayList<Int>?): Double {
        val activeBusinessSlug = getActiveBusinessSlug()
        return if (activeBusinessSlug != null) {
            personDataSource.getTotalBalanceSync(userTypeIdsList!!, activeBusinessSlug)
        } else 0.0
    }

    suspend fun getDefaultVendor(): Party? {
        val activeBusinessSlug = getActiveBusinessSlug()
        val activeUserSlug = getActiveUserSlug()
        return if (activeBusinessSlug != null && activeUserSlug != null) {
            personDataSource.getDefaultVendor(activeBusinessSlug, activeUserSlug)
        } else null
    }

    /**
     * Not limited to the active business here; the data source's list is returned as it comes.
     */
    suspend fun findPersonById(personSlug: String?): ArrayList<Party> =
        personDataSource.findPersonById(personSlug)

    /**
     * The parties with the given slugs, for the older callback screens (statistics); the listener
     * hears them on the main thread, and a slug with no party adds nothing.
     */
    fun getCustomersByIds(personSlugs: Collection<String?>, customersFoundListener: CustomersFoundListener) {
        // The work runs in a new CoroutineScope on Dispatchers.IO that this method does not keep,
        // so the call returns at once and the job cannot be cancelled from here.
        CoroutineScope(Dispatchers.IO).launch {
            val parties = ArrayList<Party>()
            // Parties are added in the iteration order of personSlugs, and a repeated slug adds
            // its matches again: slugs [a, b, a], each matching one party, give three entries with
            // a's party twice.
            personSlugs.forEach { parties.addAll(findPersonById(it)) }
            // Only the finished list crosses to the main thread, so the listener is called once
            // per call.
            withContext(Dispatchers.Main) { customersFoundListener.customersFound(parties) }
        }
    }

    suspend fun findWalkInCustomer(): Party? {
        val activeBusinessSlug = getActiveBusinessSlug()
        return if (activeBusinessSlug != null) {
            personDataSource.findWalkInCustomer(activeBusinessSlug)
        } else null
    }

    /**
     * Both slugs gate the save and a missing one yields false; personsToAdd must then be non-null.
     */
    suspend fun savePersonsInDatabase(personsToAdd: ArrayList<Party>?): Boolean {
        val activeBusinessSlug = getActiveBusinessSlug()
        val activeUserSlug = getActiveUserSlug()
        return if (activeBusinessSlug != null && activeUserSlug != null) {
            personDataSource.savePersonsInDatabase(
                personsToAdd!!, activeBusinessSlug, activeUserSlug
            )
        } else false
    }

    suspend fun getStockAdjusterPerson(): Party? {
        val activeBusinessSlug = getActiveBusinessSlug()
        val activeUserSlug = getActiveUserSlug()
        return if (activeBusinessSlug != null && activeUserSlug != null) {
            personDataSource.getStockAdjusterPerson(activeBusinessSlug, activeUserSlug)
        } else null
    }

    /**
     * type must be non-null when a business is active; with no business the result is null.
     */
    suspend fun getAllByRoleId(type: List<Int>?): List<Party>? {
        val activeBusinessSlug = getActiveBusinessSlug()

        return if (activeBusinessSlug != null) {
            personDataSource.getAllByRoleId(type!!, activeBusinessSlug)
        } else null
    }

    suspend fun getPersonsToBeSync(): List<Party>? {
        val activeBusinessSlug = getActiveBusinessSlug()
        return if (activeBusinessSlug != null) {
            personDataSource.getPersonsToBeSync(activeBusinessSlug)
        } else null
    }

    /**
     * No slug is read; the list, null included, goes to the data source as given.
     */
    suspend fun addOrUpdate(updatedParties: List<Party>?) {
        personDataSource.addOrUpdate(updatedParties)
    }

    /**
     * Takes the business slug from the caller instead of the active one, and a null count becomes
     * 0.
     */
    suspend fun getTotalParties(businessSlug: String?, type: Int): Int =
        personDataSource.getTotalParties(businessSlug, type) ?: 0

    suspend fun findManufacturer(): Party? {
        val activeBusinessSlug = getActiveBusinessSlug()
        val activeUserSlug = getActiveUserSlug()
        // Only the business slug gates the call; the user slug is passed on as read, so it may be
        // null.
        return if (activeBusinessSlug != null) {
            personDataSource.findManufacturer(activeBusinessSlug, activeUserSlug)
        } else null
    }

}
