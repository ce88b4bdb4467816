/*
 * Wraps the transaction-detail DAO for reads, sync writes, profit totals and clears. Every call
 * reaches the DAO through a nullable database, so a null database makes reads return null, the
 * profit total 0.0 and writes do nothing.
 */
package com.garvirix.shopkeeper.database.datasource

import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.datasource_interface.TransactionDetailDataSource

class TransactionDetailDataSourceImp(private val database: ShopkeeperDatabase?) : BaseLocalDbDataSource(),
    TransactionDetailDataSource {
    override suspend fun getTransactionDetail(transactionId: String?): List<TransactionDetail>? {
        return database?.transactionDetailDao?.getTransactionDetailForSlug(transactionId, -1)
    }

    override suspend fun addOrUpdate(syncedTransactionDetail: List<TransactionDetail>?) {
        // Each detail is matched to a local row by transaction, product and recipe slug together,
        // one detail at a time; a null list does nothing.
        syncedTransactionDetail?.forEach { transactionDetail ->
            val localId = database?.transactionDetailDao?.getLocalIdByTransactionSlugAndProductSlug(
                transactionDetail.transactionSlug,
                transactionDetail.productSlug,
                transactionDetail.recipeSlug)
            // An existing local row is updated in place, otherwise the detail is inserted
            if (localId!=null && localId>0) {
                // Copies the found id onto the incoming object, changing the caller's detail, so
                // that the update targets the existing row and not the id the detail arrived with.
                // A localId of 0 or below goes to insert instead.
                transactionDetail.id = localId
                database?.transactionDetailDao?.update(transactionDetail)
            } else {
                database?.transactionDetailDao?.addNewTransactionDetail(transactionDetail)
            }
        }
    }

    override suspend fun getRecipeIngredients(transactionSlug: String?, recipeSlug: String?): List<TransactionDetail>? {
        return database?.transactionDetailDao?.getRecipeIngredients(transactionSlug,recipeSlug)
    }

    override suspend fun calculateProfitForTransactionSlug(transactionSlug: String?): Double {
        return database?.transactionDetailDao?.calculateProfitForTransactionSlug(transactionSlug) ?: 0.0
    }

    override suspend fun getTransactionDetailToBeSync(businessSlug: String?): List<TransactionDetail>? {
        return database?.transactionDetailDao?.getTransactionToBeSync(businessSlug)
    }

    override suspend fun clearAllData() {
        database?.transactionDetailDao?.clearAll()
    }

    override suspend fun clearAllBusinessData(businessSlug: String?) {
        // Unlike clearAllData, this uses the clearAll overload that is limited to the given
        // business slug.
        database?.transactionDetailDao?.clearAll(businessSlug)
    }

}
