/*
 * Loads transactions for the active business through TransactionDataSource, either paged by the
 * caller or fetched whole. The unpaged forms build an AppliedFilters, call
 * getAllTransactionWithDetail with -1 for both page size and page number, and wrap the result.
 * Java callers get LiveData, and sync callers get a plain list in reversed order.
 */
package com.garvirix.shopkeeper.repository

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.datasource_interface.TransactionDataSource
import com.garvirix.shopkeeper.enums.SyncStatusEnum
import com.garvirix.shopkeeper.model.AppliedFilters
import javax.inject.Inject

class TransactionsRepository @Inject constructor(
    context: Application,
    private val transactionDataSource: TransactionDataSource
) : BaseRepository(context) {

    suspend fun getAllTransactionWithDetail(
        appliedFilters: AppliedFilters?,
        pageSize: Int,
        pageNo: Int
    ): List<DbTransaction>? {
        // A null filter becomes a default AppliedFilters. The business comes from the inherited
        // userPreferenceHelper, not from a parameter.
        return transactionDataSource.getAllTransactionWithDetail(
            appliedFilters ?: AppliedFilters(),
            pageSize,
            pageNo,
            userPreferenceHelper.getActiveBusiness()
        )
    }

    suspend fun allCustomerTransactions(customerSlug: String?): List<DbTransaction>? {
        return transactionDataSource.getAllCustomerTransactions(
            customerSlug, getActiveBusinessSlug()
        )
    }

    suspend fun addOrUpdate(syncedTransactions: List<DbTransaction>?) {
        transactionDataSource.addOrUpdate(syncedTransactions)
    }

    suspend fun getTransactionToBeSync(): List<DbTransaction>? {
        // This filter leaves out detail models, includes journal child transactions and sets
        // syncStatus to the value of SYNC_STATUS_SYNCED.
        val appliedFilters = AppliedFilters().apply {
            addDetailsModels = false
            showJournalChildTransactions = true
            syncStatus = SyncStatusEnum.SYNC_STATUS_SYNCED.value
        }
        // It uses the same -1 page size and page number as the LiveData loaders, then reverses the
        // order that the data source returned.
        return getAllTransactionWithDetail(appliedFilters, -1, -1)?.reversed()
    }

    /**
     * LiveData forms for the older Java screens (statistics). Each loads, once observed, the active
     * transactions with all their lines through getAllTransactionWithDetail: a customer slug keeps
     * that party's transactions, and a range with both bounds above 0 keeps the transactions
     * between them (bounds exclusive).
     */
    fun getNotPaggedTransactions(customerSlug: String?): LiveData<List<DbTransaction>> =
        getTransactionsByDateTime(0, 0, customerSlug)

    fun getAllTransactionsForStats(): LiveData<List<DbTransaction>> = getTransactionsByDateTime(0, 0)

    @JvmOverloads
    fun getTransactionsByDateTime(startTimestamp: Long, endTimestamp: Long, customerSlug: String? = null): LiveData<List<DbTransaction>> {
        // It starts from the report filter for active transactions, and the two timestamps
        // overwrite its date bounds.
        val appliedFilters = AppliedFilters.buildForActiveTransactionsForReport()
        appliedFilters.dateFromMilliSeconds = startTimestamp
        appliedFilters.dateToMilliSeconds = endTimestamp
        // The customer filter is a new Party that carries only the slug.
        if (customerSlug != null) appliedFilters.selectedCustomer = Party().apply { slug = customerSlug }
        // The block runs when the LiveData is first observed, and a null result is emitted as an
        // empty list.
        return liveData { emit(getAllTransactionWithDetail(appliedFilters, -1, -1).orEmpty()) }
    }

    suspend fun getChildTransactionsOf(slug: String?): List<DbTransaction?>? {
        // A null or empty slug returns null without a query.
        if (slug.isNullOrEmpty()) return null

        return transactionDataSource.getChildTransactionsOf(slug)
    }
}
