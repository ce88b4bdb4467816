package com.garvirix.shopkeeper.view_model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.PaymentMethod
import com.garvirix.shopkeeper.model.TransactionPaymentInfo
import com.garvirix.shopkeeper.receipt.InvoiceInfoContainer
import com.garvirix.shopkeeper.repository.GeneralRepository
import com.garvirix.shopkeeper.repository.PaymentMethodRepository
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.BasicEntityInfoHelper
import com.garvirix.shopkeeper.utils.DbActivityListener
import com.garvirix.shopkeeper.utils.TransactionProcessorImp
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A transfer of money from one payment method to another.
 */
class PaymentTransferViewModel @Inject constructor(
    application: Application,
    private val paymentMethodRepository: PaymentMethodRepository
) : BaseModuleViewModel(application) {

    lateinit var dbTransaction: DbTransaction

    private val transactionProcessor =
        TransactionProcessorImp(application, BasicEntityInfoHelper(activeBusinessSlug, activeUserSlug))

    /** Every payment method of the business, loaded once. */
    val allPaymentMethod: LiveData<List<PaymentMethod>?> by lazy {
        val data = MutableLiveData<List<PaymentMethod>?>()
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(paymentMethodRepository.getAllPaymentMethods()?.filterNotNull() ?: emptyList())
        }
        data
    }

    /** Saves a payment method under the typed name and posts it once saved. */
    fun createNewPaymentMethod(title: String): LiveData<PaymentMethod> {
        val data = MutableLiveData<PaymentMethod>()
        val paymentMethod = PaymentMethod().apply { this.title = title }
        viewModelScope.launch(Dispatchers.IO) {
            if (paymentMethodRepository.addOrUpdate(paymentMethod)) {
                // 2: payment method saved
                DbActivityListener.newDbActivity(getApplication(), 2)
                data.postValue(paymentMethod)
            }
        }
        return data
    }

    fun saveTransaction(transactionPaymentInfo: TransactionPaymentInfo): LiveData<NetworkResponse<InvoiceInfoContainer>> {
        val data = MutableLiveData<NetworkResponse<InvoiceInfoContainer>>()
        val transaction = dbTransaction
        viewModelScope.launch(Dispatchers.IO) {
            if (!canAdNewTransaction()) {
                data.postValue(NetworkResponse.build(NetworkResponse.ErrorEnum.ERROR_NO_SUBSCRIPTION))
                return@launch
            }
            val response = transactionProcessor.saveTransaction(transaction, transactionPaymentInfo, transactionTypeSettings)
            if (response.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                GeneralRepository(getApplication()).updateFeedbackOnNewTransaction(getApplication())
                DbActivityListener.newDbActivity(getApplication(), 1)
            }
            data.postValue(response)
        }
        return data
    }
}
