package com.garvirix.shopkeeper.repository

import android.app.Application
import com.garvirix.shopkeeper.database.entities.DbTransaction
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
        // The active business comes from the stored user preferences, not from the filters.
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
        // Details are left out, journal child transactions are included, and the sync status
        // filter is set to the synced value.
        val appliedFilters = AppliedFilters().apply {
            addDetailsModels = false
            showJournalChildTransactions = true
            syncStatus = SyncStatusEnum.SYNC_STATUS_SYNCED.value
        }
        // Both paging arguments are -1 and passed straight through. The list is reversed, so the
        // last row the data source returns is handled first.
        return getAllTransactionWithDetail(appliedFilters, -1, -1)?.reversed()
    }

    suspend fun getChildTransactionsOf(slug: String?): List<DbTransaction?>? {
        // A null or empty slug returns null without querying.
        if (slug.isNullOrEmpty()) return null

        return transactionDataSource.getChildTransactionsOf(slug)
    }
}
