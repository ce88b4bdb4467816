package com.garvirix.shopkeeper.view_model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.model.TransactionPaymentInfo
import com.garvirix.shopkeeper.receipt.InvoiceInfoContainer
import com.garvirix.shopkeeper.repository.GeneralRepository
import com.garvirix.shopkeeper.repository.PersonRepository
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.BasicEntityInfoHelper
import com.garvirix.shopkeeper.utils.TransactionProcessorImp
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Cash paid to or received from a customer, vendor or investor.
 */
class PayGetCashViewModel @Inject constructor(
    private val personsRepository: PersonRepository,
    application: Application
) : BaseModuleViewModel(application) {

    var inventoryTransaction: DbTransaction? = null

    /** The party of the entry: the one the screen was opened with, or the one picked. */
    var selectedParty: Party?
        get() = inventoryTransaction?.customer
        set(value) { inventoryTransaction?.customer = value }

    private val transactionProcessor =
        TransactionProcessorImp(application, BasicEntityInfoHelper(activeBusinessSlug, activeUserSlug))

    val receiptConfig get() = userPreferenceHelper.getReceiptConfig(activeBusinessSlug)

    fun getAllParties(roles: List<Int>): LiveData<List<Party>> {
        val data = MutableLiveData<List<Party>>()
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(personsRepository.getAll(roles))
        }
        return data
    }

    /** Saves a party of the given role under the typed name and posts it once it has its slug. */
    fun createNewParty(partyName: String, roleId: Int): LiveData<Party> {
        val data = MutableLiveData<Party>()
        val party = Party().apply {
            name = partyName
            this.roleId = roleId
        }
        viewModelScope.launch(Dispatchers.IO) {
            party.slug = personsRepository.insert(party)
            data.postValue(party)
        }
        return data
    }

    /** Saves the cash entry against the selected party. */
    fun saveTransaction(transactionPaymentInfo: TransactionPaymentInfo): LiveData<NetworkResponse<InvoiceInfoContainer>> {
        val data = MutableLiveData<NetworkResponse<InvoiceInfoContainer>>()
        val transaction = inventoryTransaction ?: return data
        viewModelScope.launch(Dispatchers.IO) {
            if (!canAdNewTransaction()) {
                data.postValue(NetworkResponse.build(NetworkResponse.ErrorEnum.ERROR_NO_SUBSCRIPTION))
                return@launch
            }
            val response = transactionProcessor.saveTransaction(transaction, transactionPaymentInfo, transactionTypeSettings)
            if (response.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                GeneralRepository(getApplication()).updateFeedbackOnNewTransaction(getApplication())
            }
            data.postValue(response)
        }
        return data
    }
}
