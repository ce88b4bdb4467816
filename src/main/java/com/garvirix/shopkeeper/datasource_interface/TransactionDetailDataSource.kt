package com.garvirix.shopkeeper.datasource_interface

import com.garvirix.shopkeeper.database.entities.TransactionDetail

/**
 * Local store of transaction lines. Implemented on the Room database by TransactionDetailDataSourceImp.
 */
interface TransactionDetailDataSource {

    suspend fun getTransactionDetail(transactionId: String?): List<TransactionDetail>?

    suspend fun addOrUpdate(syncedTransactionDetail: List<TransactionDetail>?)

    suspend fun getRecipeIngredients(transactionSlug: String?, recipeSlug: String?): List<TransactionDetail>?

    suspend fun calculateProfitForTransactionSlug(transactionSlug: String?): Double

    suspend fun getTransactionDetailToBeSync(businessSlug: String?): List<TransactionDetail>?

    suspend fun clearAllData()

    suspend fun clearAllBusinessData(businessSlug: String?)
}
