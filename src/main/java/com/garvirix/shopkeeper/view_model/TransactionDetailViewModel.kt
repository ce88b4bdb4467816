/*
 * Loads transaction data for a detail screen through the repositories inside viewModelScope
 * coroutines, so the work is cancelled when the view model is cleared. Each public method creates
 * its own LiveData, launches the query and posts the result once. loadRecipeIngredients also
 * attaches each ingredient's product before posting. calculateProfit reads the shared
 * customTransaction, so callers set that field first.
 */
package com.garvirix.shopkeeper.view_model

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.model.AppliedFilters
import com.garvirix.shopkeeper.repository.ProductsRepository
import com.garvirix.shopkeeper.repository.TransactionDetailRepository
import com.garvirix.shopkeeper.repository.TransactionsRepository
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class TransactionDetailViewModel @Inject constructor(
    application: Application,
    private val transactionsRepository: TransactionsRepository,
    private val transactionDetailRepository: TransactionDetailRepository,
    private val productRepository: ProductsRepository
) : BaseModuleViewModel(application) {
    /**
     * calculateProfit reads only this transaction's slug; while it is null, a null slug goes to
     * the repository.
     */
    var customTransaction: DbTransaction? = null

    /**
     * Load recipe ingredients of a transaction from database
     *
     * @return LiveData<NetworkResponse<List>> ingredient details with their products
     */
    fun loadRecipeIngredients(transactionSlug: String, recipeSlug: String): LiveData<NetworkResponse<List<TransactionDetail>>> {
        // Each call gets a new LiveData, so an observer sees only this request's result, posted
        // once.
        val response: MutableLiveData<NetworkResponse<List<TransactionDetail>>> = MutableLiveData()
        viewModelScope.launch {
            val transactionDetails = transactionDetailRepository.getRecipeIngredients(transactionSlug, recipeSlug)
            // On a null repository result, the null is wrapped and posted at once and no products
            // are looked up.
            if (transactionDetails == null) {
                response.postValue(NetworkResponse.build(transactionDetails as List<TransactionDetail>?))
                return@launch
            }
            // Products are fetched one after another, one suspend lookup per detail, and set on
            // the list items before the single post.
            for (td in transactionDetails) {
                // Load product if this transaction detail refers to one
                val productSlug = td.productSlug
                val p = if (productSlug != null) {
                    productRepository.findProductBySlugSuspend(productSlug)
                } else null
                // A detail without a product slug gets its product set to null.
                td.product = p
            }
            response.postValue(NetworkResponse.build(transactionDetails))
        }
        return response
    }

    /**
     * Calculate profit for the custom transaction
     *
     * @return LiveData<NetworkResponse<Double>> profit
     */
    fun calculateProfit(): LiveData<NetworkResponse<Double>> {
        val response: MutableLiveData<NetworkResponse<Double>> = MutableLiveData()
        viewModelScope.launch {
            val profits = transactionDetailRepository.calculateProfitForTransactionSlug(
                customTransaction?.slug)
            response.postValue(NetworkResponse.build(profits))
        }
        return response
    }

    /**
     * Get transaction with all details using AppliedFilters built from the transaction slug
     *
     * @return LiveData<DbTransaction> transaction
     */
    fun loadTransactionDetails(transactionSlug: String): LiveData<DbTransaction?> {
        val response = MutableLiveData<DbTransaction?>()
        val appliedFilters = AppliedFilters()
        appliedFilters.buildForSingleTrAllDetails(transactionSlug)
        viewModelScope.launch {
            // Limit 1 and offset 0 request only the first match for the single-transaction filter.
            val transactions =
                transactionsRepository.getAllTransactionWithDetail(appliedFilters, 1, 0)
            // getOrNull(0) posts null when the result is null or empty instead of throwing.
            response.postValue(transactions?.getOrNull(0))
        }
        return response
    }
}
