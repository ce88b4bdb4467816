package com.garvirix.shopkeeper.view_model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.repository.ProductsRepository
import com.garvirix.shopkeeper.repository.TransactionDetailRepository
import com.garvirix.shopkeeper.repository.TransactionsRepository
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One saved manufacture: its child transactions (the recipe made, stored as a purchase, and the
 * ingredients used, stored as a sale), each with its detail rows.
 */
class ManufactureDetailViewModel @Inject constructor(
    application: Application,
    private val transactionsRepository: TransactionsRepository,
    private val transactionDetailRepository: TransactionDetailRepository,
    private val productRepository: ProductsRepository
) : BaseModuleViewModel(application) {

    var selectedTransaction: DbTransaction? = null

    fun loadTransactionDetails(): LiveData<List<DbTransaction>?> {
        val data = MutableLiveData<List<DbTransaction>?>()
        val manufactureSlug = selectedTransaction?.slug
        viewModelScope.launch(Dispatchers.IO) {
            val children = transactionsRepository.getChildTransactionsOf(manufactureSlug)?.filterNotNull()
            // Children normally come with their details; any without get them loaded here.
            children?.filter { it.transactionDetails == null }?.forEach { child ->
                child.transactionDetails = transactionDetailRepository
                    .getTransactionDetail(child.slug, child.wareHouseSlugFrom ?: child.wareHouseSlugTo)
                    ?.let { ArrayList(it) }
            }
            data.postValue(children)
        }
        return data
    }
}
