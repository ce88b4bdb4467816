/*
 * Reads and writes Party rows through the persons DAO for one business, and after most lookups
 * fills each party's category and area through the category DAO. New parties are written in a
 * fixed order: addNew returns the row id, setBusinessInfo receives that id as text plus the
 * business and user slugs, and update writes the row again, so whatever setBusinessInfo sets is
 * stored only by that second write. A hard delete also removes the party's transactions, and every
 * delete is logged through the deleted-records source. Totals come from DAO sums and fall back to
 * 0.0 when no value comes back.
 */
package com.garvirix.shopkeeper.database.datasource

import android.text.TextUtils
import androidx.sqlite.db.SimpleSQLiteQuery
import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.database.entities.Category
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.datasource_interface.DeletedRecordsDataSource
import com.garvirix.shopkeeper.datasource_interface.TransactionDataSource
import com.garvirix.shopkeeper.enums.CategoryTypeEnum
import com.garvirix.shopkeeper.enums.DeletionTypeEnum
import com.garvirix.shopkeeper.enums.EntityStatsEnum
import com.garvirix.shopkeeper.enums.EntityTypeEnum
import com.garvirix.shopkeeper.enums.PartiesFilterEnum
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.model.AppliedFilters
import com.garvirix.shopkeeper.model.Business
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.repository.DefaultProvider
import com.garvirix.shopkeeper.utils.MyLogger
import com.garvirix.shopkeeper.utils.NumberParser
import com.garvirix.shopkeeper.utils.StringUtils
import com.garvirix.shopkeeper.utils.TransactionUtils

/**
 * Every DAO call goes through the nullable database, so when it is null, reads yield null or 0.0
 * and writes do nothing, while methods still return their usual values such as the slug or true.
 */
class PersonDataSourceImp(
    private val database: ShopkeeperDatabase?,
    private val deletedRecordsDataSource: DeletedRecordsDataSource,
    private val transactionDataSource: TransactionDataSource,
    private val transactionTypeSettings: TransactionSettings
) : BaseLocalDbDataSource(), PersonDataSource {
    override suspend fun getAll(userTypeList: List<Int>?, activeBusinessSlug: String?): List<Party>? {
        return database?.personsDao?.getAll(userTypeList, activeBusinessSlug)
    }

    /**
     * The id comes from addNew's return value, converted with NumberParser.toInt. It is then
     * handed to setBusinessInfo as a string before the same object is written again, and the
     * returned slug is whatever the party holds after that call.
     */
    override suspend fun insert(newParty: Party, businessSlug: String?, userSlug: String?): String? {
        newParty.id = NumberParser.toInt(database?.personsDao?.addNew(newParty))
        setBusinessInfo(newParty, newParty.id.toString(), false, businessSlug, userSlug)
        database?.personsDao?.update(newParty, transactionTypeSettings)
        return newParty.slug
    }

    override suspend fun update(party: Party): String? {
        database?.personsDao?.update(party, transactionTypeSettings)
        return party.slug
    }

    /**
     * A hard delete removes each of the party's transactions in this business, one slug at a time,
     * before removing the party row. A soft delete leaves the transactions in place and only calls
     * removeSoft. Either way a deleted record is added with the party entity type and the same
     * deletion type. A party with a null slug deletes nothing but still returns true.
     */
    override suspend fun delete(
        party: Party,
        businessSlug: String?,
        userSlug: String?,
        deletionTypeEnum: DeletionTypeEnum
    ): Boolean {
        party.slug?.let { slug ->
            val transactionsOfCustomer =
                database?.transactionDao?.allCustomerTransactions(slug, businessSlug)
            transactionsOfCustomer?.forEach { transaction ->
                if (deletionTypeEnum == DeletionTypeEnum.DELETE_TYPE_HARD) {
                    database?.transactionDao?.deleteTransactionBySlugHard(transaction.slug)
                }
            }
        }
        if (deletionTypeEnum == DeletionTypeEnum.DELETE_TYPE_HARD) {
            party.slug?.let { database?.personsDao?.removeHard(it) }
        } else {
            party.slug?.let { database?.personsDao?.removeSoft(it) }
        }
        party.slug?.let {
            deletedRecordsDataSource.addNewRecord(
                it,
                EntityTypeEnum.ENTITY_TYPE_PARTY,
                deletionTypeEnum,
                businessSlug,
                userSlug
            )
        }
        return true
    }

    /**
     * Builds raw SQL piece by piece and runs it through allPersons. Only the search text is bound
     * as arguments; role ids, slugs, the business filter and paging are written into the text.
     * Example: roles [1,2], query ali, pageNo 2, pageSize 20 gives role_id in (1,2), the three-way
     * like clause, ORDER BY name ASC LIMIT 20 OFFSET 40, with three arguments of %ali%.
     */
    override suspend fun searchCustomers(
        userTypeIdsList: ArrayList<Int>,
        balanceFilterEnum: PartiesFilterEnum?,
        query: String?,
        category: Category?,
        pageSize: Int,
        pageNo: Int,
        businessSlug: String
    ): List<Party>? {
        var queryString =
            "select * from 'Party' where role_id in (" + TextUtils.join(",", userTypeIdsList) + ") "

        // The search text is bound as an argument instead of being pasted into the SQL
        val searchQuery =
            " and " + "(name like ? or address like ?" + " or phone like ?) "

        // The -1 fallback only matters when category is null, and in that case neither fragment is
        // appended below.
        val filterCategory =
            " and " + "category_slug = '" + (category?.slug ?: -1) + "' "

        // The area variant compares the same category slug against area_slug instead of
        // category_slug; the category's typeId below picks which one is used.
        val filterArea =
            " and " + "area_slug = '" + (category?.slug ?: -1) + "' "


        val removeDeletedQuery =
            " and " + "person_status != '" + EntityStatsEnum.DELETED.status + " '"
        val filterBalanceQuery: String

        // A positive balance counts as payable, a negative one as receivable, and the zero filter
        // needs exactly 0. A null or any other filter adds no balance condition.
        filterBalanceQuery = when (balanceFilterEnum) {
            PartiesFilterEnum.FILTER_BALANCE_PAYABLE -> {
                " and " + "balance > 0 "
            }
            PartiesFilterEnum.FILTER_BALANCE_RECEIVABLE -> {
                " and " + "balance < 0 "
            }
            PartiesFilterEnum.FILTER_BALANCE_ZERO -> {
                " and " + "balance = 0 "
            }
            else -> {
                ""
            }
        }

        // OFFSET is pageNo times pageSize, so pages count from zero: pageNo 0 with size 20 skips
        // nothing, and pageNo 3 skips 60 rows.
        val paginationQuery =
            " LIMIT " + pageSize + " OFFSET " + pageNo * pageSize

        val args = ArrayList<Any>()
        // Each of the three placeholders needs its own argument, in the same order, and the
        // surrounding % makes each one a substring match. A null or empty query adds neither the
        // clause nor the arguments, which keeps placeholders and arguments in step.
        if (!TextUtils.isEmpty(query)) {
            queryString += searchQuery
            args.add("%$query%")
            args.add("%$query%")
            args.add("%$query%")
        }

        // The category filter is added only for a non-null category whose slug passes
        // StringUtils.isEmptyId.
        if (category != null && !StringUtils.isEmptyId(category.slug)) {
            queryString += if (category.typeId == CategoryTypeEnum.CATEGORY_TYPE_AREA.type) {
                filterArea
            } else {
                filterCategory
            }
        }
        queryString += getBusinessFilterQuery(businessSlug)
        queryString += removeDeletedQuery
        queryString += filterBalanceQuery
        queryString += " ORDER BY name ASC"

        // Paging is skipped when pageNo is negative or pageSize is not positive. For example, -1
        // and -1 return every matching row.
        if (pageNo > -1 && pageSize > 0) {
            queryString += paginationQuery
        }

        if (queryString.isEmpty()) {
            return ArrayList()
        }
        MyLogger.d(queryString)

        // Each returned party gets two separate slug lookups, one for category and one for area,
        // so a page of 20 rows costs 40 extra queries.
        return database?.personsDao?.allPersons(SimpleSQLiteQuery(queryString, args.toArray()))
            ?.let { persons ->
                if (!persons.isNullOrEmpty()) {
                    for (party in persons) {
                        party.userCategory =
                            database?.categoryDao?.getCategoryBySlug(party.categorySlug)
                        party.userArea = database?.categoryDao?.getCategoryBySlug(party.areaSlug)
                    }
                }
                persons
            }

    }

    override suspend fun getTotalParties(businessSlug: String?, type: Int): Int? {
        return database?.personsDao?.getTotalParties(businessSlug, type)
    }

    /**
     * Customer totals cover both regular and walk-in customers. The vendor totals below combine
     * regular and default vendors.
     */
    override suspend fun getTotalPayableToCustomer(businessSlug: String?): Double {
        return database?.personsDao?.getTotalPayableOfPersonType(
            UserTypeEnum.makeList(
                UserTypeEnum.USER_TYPE_CUSTOMER,
                UserTypeEnum.WALK_IN_CUSTOMER
            ), businessSlug
        ) ?: 0.0
    }

    /**
     * Uses the same DAO sum as getTotalBalanceSync, limited to the investor role.
     */
    override suspend fun getInvestmentsExcludingOpening(businessSlug: String?): Double {
        return database?.personsDao?.getTotalBalanceSync(
            UserTypeEnum.makeList(UserTypeEnum.USER_TYPE_INVESTOR),
            businessSlug
        ) ?: 0.0
    }

    override suspend fun getTotalReceivableFromCustomer(businessSlug: String?): Double {
        return database?.personsDao?.getTotalReceivableFromPersonType(
            UserTypeEnum.makeList(
                UserTypeEnum.USER_TYPE_CUSTOMER,
                UserTypeEnum.WALK_IN_CUSTOMER
            ), businessSlug
        ) ?: 0.0
    }

    override suspend fun getTotalPayableToVendors(businessSlug: String?): Double {
        return database?.personsDao?.getTotalPayableOfPersonType(
            UserTypeEnum.makeList(UserTypeEnum.USER_TYPE_VENDOR, UserTypeEnum.DEFAULT_VENDOR),
            businessSlug
        ) ?: 0.0
    }

    override suspend fun getTotalReceivableFromVendors(businessSlug: String?): Double {
        return database?.personsDao?.getTotalReceivableFromPersonType(
            UserTypeEnum.makeList(UserTypeEnum.USER_TYPE_VENDOR, UserTypeEnum.DEFAULT_VENDOR), businessSlug
        ) ?: 0.0
    }

    override suspend fun getOpeningBalanceOfVendor(businessSlug: String?): Double {
        return database?.personsDao?.getOpeningBalanceOfPersonType(
            UserTypeEnum.makeList(UserTypeEnum.USER_TYPE_VENDOR, UserTypeEnum.DEFAULT_VENDOR), businessSlug)
            ?: 0.0
    }

    override suspend fun getOpeningBalanceOfCustomer(businessSlug: String?): Double {
        return database?.personsDao?.getOpeningBalanceOfPersonType(
            UserTypeEnum.makeList(UserTypeEnum.USER_TYPE_CUSTOMER, UserTypeEnum.WALK_IN_CUSTOMER), businessSlug
        ) ?: 0.0
    }

    /**
     * Starts from the customer's stored balance, which is read again by slug instead of being
     * taken from the passed party. It then asks the transaction source for that customer's
     * transactions, passing -1 for both numeric arguments, with a filter whose from time is now
     * and whose to time is passedDate. A null party returns 0.0 at once, and a slug with no row
     * starts from 0.0.
     */
    override suspend fun getBalanceOnDateSync(
        passedDate: Long,
        party: Party?,
        activeBusiness: Business?,
    ): Double {
        if (party == null) return 0.0
        val customer = database?.personsDao?.findBySlug(party.slug)
        val appliedFilters = AppliedFilters()
        appliedFilters.dateFromMilliSeconds = System.currentTimeMillis()
        appliedFilters.dateToMilliSeconds = passedDate
        appliedFilters.selectedCustomer = customer
        var balanceOnDate = customer?.balance ?: 0.0
        val allTransactionWithDetail = transactionDataSource.getAllTransactionWithDetail(
            appliedFilters,
            -1,
            -1,
            activeBusiness
        )
        // Walk back from the current balance through the transactions after the date
        allTransactionWithDetail?.forEach { transaction ->
            balanceOnDate = TransactionUtils.getBackBalance(balanceOnDate, transaction)
        }
        return balanceOnDate
    }

    /**
     * A null result from the DAO becomes 0.0.
     */
    override suspend fun getTotalBalanceSync(
        userTypeIdsList: ArrayList<Int>,
        businessSlug: String?
    ): Double {
        return database?.personsDao?.getTotalBalanceSync(
            userTypeIdsList,
            businessSlug
        ) ?: 0.0
    }

    /**
     * The lookup has three steps. First it looks by the default-vendor role. If that fails, it
     * calls getDefaultVendor with the role list and the DEFAULT_VENDOR key; a party found there
     * gets the default-vendor roleId and is saved, so the first step finds it next time. If both
     * fail, a new vendor from DefaultProvider is inserted in the same add, setBusinessInfo, update
     * order as insert. Parties found in the first two steps are returned without category or area.
     */
    override suspend fun getDefaultVendor(businessSlug: String?, userSlug: String?): Party? {
        var party = database?.personsDao?.getPersonByRoleType(UserTypeEnum.DEFAULT_VENDOR.type, businessSlug)
        if (party == null) {
            party = database?.personsDao?.getDefaultVendor(UserTypeEnum.makeList(UserTypeEnum.DEFAULT_VENDOR), "DEFAULT_VENDOR", businessSlug)
            party?.let {
                it.roleId = UserTypeEnum.DEFAULT_VENDOR.type
                database?.personsDao?.update(it, transactionTypeSettings) }
        }
        if (party != null) { return party }
        val defaultVendor = DefaultProvider.getDefaultVendor()
        defaultVendor.id = NumberParser.toInt(database?.personsDao?.addNew(defaultVendor))
        setBusinessInfo(defaultVendor, defaultVendor.id.toString(), false, businessSlug, userSlug)
        database?.personsDao?.update(defaultVendor, transactionTypeSettings)
        // The new row is read back by role, so the result reflects what was stored. The !! throws
        // if the database is null or the reread finds nothing.
        return database?.personsDao?.getPersonByRoleType(UserTypeEnum.DEFAULT_VENDOR.type, businessSlug)!!.let {
            it.userCategory = database?.categoryDao?.getCategoryBySlug(it.categorySlug)
            it.userArea = database?.categoryDao?.getCategoryBySlug(it.areaSlug)
            it
        }
    }

    /**
     * Returns a list of at most one party. A null slug or a missing row gives an empty list, and
     * null category or area slugs are looked up as empty strings.
     */
    override suspend fun findPersonById(personSlug: String?): ArrayList<Party> {
        val customers = ArrayList<Party>()
        val foundCustomer: Party = personSlug?.let { database?.personsDao?.findBySlug(it) } ?: return customers
        foundCustomer.userCategory =
            database?.categoryDao?.getCategoryBySlug(foundCustomer.categorySlug ?: "")
        foundCustomer.userArea = database?.categoryDao?.getCategoryBySlug(foundCustomer.areaSlug ?: "")
        customers.add(foundCustomer)
        return customers
    }

    /**
     * Unlike the default vendor and the manufacturer, a missing walk-in customer is not created;
     * null is returned.
     */
    override suspend fun findWalkInCustomer(businessSlug: String?): Party? {
        return database?.personsDao?.getPersonByRoleType(
            UserTypeEnum.WALK_IN_CUSTOMER.type,
            businessSlug
        )
            ?.let {
                it.userCategory = database?.categoryDao?.getCategoryBySlug(it.categorySlug)
                it.userArea = database?.categoryDao?.getCategoryBySlug(it.areaSlug)
                it
            }

    }

    /**
     * Creates the manufacturer on first use and then always reads it back by role, so an existing
     * row and a new one both come from the same query and both get category and area. A null
     * userSlug is passed on as an empty string.
     */
    override suspend fun findManufacturer(businessSlug: String?, userSlug: String?): Party? {
        if ((database?.personsDao?.getPersonByRoleType(
                UserTypeEnum.MANUFACTURER.type,
                businessSlug
            ) == null)
        ) {
            val manufacturer = DefaultProvider.getDefaultManufacturer()
            manufacturer.id = NumberParser.toInt(database?.personsDao?.addNew(manufacturer))
            setBusinessInfo(manufacturer, manufacturer.id.toString(), false, businessSlug, userSlug ?: "")
            database?.personsDao?.update(manufacturer, transactionTypeSettings)
        }
        return database?.personsDao?.getPersonByRoleType(
            UserTypeEnum.MANUFACTURER.type,
            businessSlug
        )
            ?.let {
                it.userCategory = database?.categoryDao?.getCategoryBySlug(it.categorySlug)
                it.userArea = database?.categoryDao?.getCategoryBySlug(it.areaSlug)
                it
            }
    }

    /**
     * Each party is inserted and then written again with the same slugs, in list order. An empty
     * list returns false without touching the database; otherwise the method returns true whatever
     * the DAO does.
     */
    override suspend fun savePersonsInDatabase(personsToAdd: ArrayList<Party>, businessSlug: String?, userSlug: String?): Boolean {
        if (personsToAdd.isEmpty()) return false
        personsToAdd.forEach {
            it.id = NumberParser.toInt(database?.personsDao?.addNew(it))
            setBusinessInfo(it, it.id.toString(), false, businessSlug, userSlug)
            database?.personsDao?.update(it, transactionTypeSettings)
        }
        return true
    }

    /**
     * Follows the same create-if-missing pattern as findManufacturer, but the result has no
     * category or area filled in. The !! throws when the database is null or the reread still
     * finds no row.
     */
    override suspend fun getStockAdjusterPerson(businessSlug: String?, userSlug: String?): Party {
        var party = database?.personsDao?.getPersonByRoleType(
            UserTypeEnum.USER_TYPE_STOCK_ADJUSTER.type,
            businessSlug
        )
        if (party == null) {
            val stockAdjuster = DefaultProvider.getStockAdjusterPerson()
            stockAdjuster.id = NumberParser.toInt(database?.personsDao?.addNew(stockAdjuster))
            setBusinessInfo(stockAdjuster, stockAdjuster.id.toString(), false, businessSlug, userSlug)
            database?.personsDao?.update(stockAdjuster, transactionTypeSettings)
            party = database?.personsDao?.getPersonByRoleType(
                UserTypeEnum.USER_TYPE_STOCK_ADJUSTER.type,
                businessSlug
            )
        }
        return party!!
    }

    /**
     * Applies the same role, business and not-deleted filters as searchCustomers, without search,
     * category, balance, ordering or paging. The argument array stays empty because nothing is
     * bound.
     */
    override suspend fun getAllByRoleId(type: List<Int>, businessSlug: String?): List<Party>? {
        var queryString =
            "select * from 'Party' where role_id in (" + TextUtils.join(",", type) + ") "

        val removeDeletedQuery =
            " and " + "person_status != '" + EntityStatsEnum.DELETED.status + "' "


        queryString += getBusinessFilterQuery(businessSlug)

        queryString += removeDeletedQuery

        val args = ArrayList<Any>()
        MyLogger.d(queryString)

        return database?.personsDao?.allPersons(SimpleSQLiteQuery(queryString, args.toArray()))
    }

    override suspend fun getPersonsToBeSync(businessSlug: String): List<Party>? {
        return database?.personsDao?.getPersonsToBeSync(businessSlug)
    }

    override suspend fun addOrUpdate(updatedParties: List<Party>?) {
        // Existing parties (known by slug) are updated with their local id, others are added
        updatedParties?.forEach { person ->
            if ((database?.personsDao?.getPrimaryIdBySlug(person.slug) ?: 0) > 0) {
                // Copying the local primary id onto the incoming party makes update target the
                // existing row rather than whatever id arrived with the party.
                person.id = database?.personsDao?.getPrimaryIdBySlug(person.slug)!!
                database?.personsDao?.update(person, transactionTypeSettings)
            } else {
                // New parties are stored as given. Unlike insert, setBusinessInfo is not called
                // and no second write follows. A null list does nothing at all.
                database?.personsDao?.addNew(person)
            }
        }

    }
}
