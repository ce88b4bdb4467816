/*
 * Reads the lines of a transaction from the detail data source and refreshes each line's product
 * from the products data source, with quantity for the given warehouse, before returning them. The
 * other calls pass straight through to the detail data source. The sync query is limited to the
 * active business slug that BaseRepository supplies.
 */
package com.garvirix.shopkeeper.repository

import android.app.Application
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.datasource_interface.ProductsDataSource
import com.garvirix.shopkeeper.datasource_interface.TransactionDetailDataSource
import javax.inject.Inject

class TransactionDetailRepository @Inject constructor(
    context: Application?,
    private val transactionDetailDataSource: TransactionDetailDataSource,
    private val productsDataSource: ProductsDataSource
) : BaseRepository(context!!) {

    suspend fun getTransactionDetail(transactionId: String?, wareHouseId: String?): List<TransactionDetail>? {
        val result = transactionDetailDataSource.getTransactionDetail(transactionId)

        // A null or empty result is returned unchanged, so no product lookups are made.
        if (result.isNullOrEmpty()) return result

        // Update with latest product data
        for (i in result.indices) {
            val transactionDetail = result[i]
            // The stored product is replaced by a fresh lookup for each line, so a transaction
            // with 5 lines makes 5 product queries.
            transactionDetail.product =
                productsDataSource.findProductWithQuantityByIdSync(result[i].productSlug, wareHouseId)
        }

        return result
    }

    suspend fun addOrUpdate(syncedTransactionDetail: List<TransactionDetail>?) {
        transactionDetailDataSource.addOrUpdate(syncedTransactionDetail)
    }

    suspend fun getRecipeIngredients(transactionSlug: String?, recipeSlug: String?):List<TransactionDetail>?{
        return transactionDetailDataSource.getRecipeIngredients(transactionSlug,recipeSlug)
    }

    suspend fun calculateProfitForTransactionSlug(transactionSlug: String?): Double? {
        return transactionDetailDataSource.calculateProfitForTransactionSlug(transactionSlug)
    }

    suspend fun getTransactionDetailToBeSync(): List<TransactionDetail>? {
        // When no business is active, this returns null and the data source is never queried.
        val activeBusinessSlug = getActiveBusinessSlug() ?: return null
        return transactionDetailDataSource.getTransactionDetailToBeSync(activeBusinessSlug)
    }
}
