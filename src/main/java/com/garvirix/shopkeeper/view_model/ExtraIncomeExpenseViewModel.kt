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
import com.garvirix.shopkeeper.utils.DbActivityListener
import com.garvirix.shopkeeper.utils.TransactionProcessorImp
import com.garvirix.shopkeeper.utils.TransactionTypeHelper
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One expense or extra income entry: its type (a party with the expense or extra income role),
 * the amount paid and the payment method.
 */
class ExtraIncomeExpenseViewModel @Inject constructor(
    application: Application,
    private val personsRepository: PersonRepository
) : BaseModuleViewModel(application) {

    /** Set by the screen before anything else is read. */
    lateinit var inventoryTransaction: DbTransaction

    private val transactionProcessor =
        TransactionProcessorImp(application, BasicEntityInfoHelper(activeBusinessSlug, activeUserSlug))

    private val typeRoleId: Int
        get() = TransactionTypeHelper.getRoleIdFromTransactionType(inventoryTransaction.transactionType)

    /** The expense (or extra income) types, for the type search box. */
    fun getAllParties(): LiveData<List<Party>> {
        val data = MutableLiveData<List<Party>>()
        val roles = listOf(typeRoleId)
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(personsRepository.getAll(roles))
        }
        return data
    }

    /** Saves a new type under the typed name and posts it once it has its slug. */
    fun createNewParty(partyTitle: String): LiveData<Party> {
        val data = MutableLiveData<Party>()
        val newType = Party().apply {
            name = partyTitle
            roleId = typeRoleId
        }
        viewModelScope.launch(Dispatchers.IO) {
            newType.slug = personsRepository.insert(newType)
            data.postValue(newType)
            // 6: party inserted
            DbActivityListener.newDbActivity(getApplication(), 6)
        }
        return data
    }

    fun setSelectedParty(party: Party?) {
        inventoryTransaction.customer = party
    }

    fun saveTransaction(transactionPaymentInfo: TransactionPaymentInfo): LiveData<NetworkResponse<InvoiceInfoContainer>> {
        val data = MutableLiveData<NetworkResponse<InvoiceInfoContainer>>()
        val transaction = inventoryTransaction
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
