/*
 * Drives the payment step of creating or editing a transaction, wrapping one DbTransaction that
 * the caller must set before any getter is read. For edits, the old transaction can be fetched by
 * slug and registered so that its effect is taken out of the party's balance. Totals are computed
 * by transaction extensions, and the results are written back into a TransactionPaymentInfo. That
 * same info object is then handed to the processor on save. The transaction type settings decide
 * which views show, the default discount and tax types, and the end balance label.
 */
package com.garvirix.shopkeeper.view_model

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.extensions.balanceToAdUpForParty
import com.garvirix.shopkeeper.extensions.calculateProductCost
import com.garvirix.shopkeeper.extensions.calculateTotalDue
import com.garvirix.shopkeeper.model.AppliedFilters
import com.garvirix.shopkeeper.model.TransactionPaymentInfo
import com.garvirix.shopkeeper.receipt.InvoiceInfoContainer
import com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral
import com.garvirix.shopkeeper.repository.GeneralRepository
import com.garvirix.shopkeeper.repository.TransactionsRepository
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.BasicEntityInfoHelper
import com.garvirix.shopkeeper.utils.DbActivityListener
import com.garvirix.shopkeeper.utils.TransactionPreferenceHelper
import com.garvirix.shopkeeper.utils.TransactionProcessorImp
import com.garvirix.shopkeeper.utils.TransactionTypeHelper
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.launch

class TransactionPaymentViewModel @Inject constructor(application: Application,
                                                      private val transactionsRepository: TransactionsRepository) : BaseModuleViewModel(application) {
    /**
     * Lateinit, so reading any getter below before setCustomTransaction throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var customTransaction: DbTransaction
    /**
     * Stays null unless setOldDbTransaction is called, which marks the edit case.
     */
    private var oldTransaction: DbTransaction? = null
    private val basicEntityInfoHelper: BasicEntityInfoHelper
    private val transactionProcessor: TransactionProcessorImp
    private val transactionPreferenceHelper: TransactionPreferenceHelper
    fun setCustomTransaction(customTransaction: DbTransaction) {
        this.customTransaction = customTransaction
    }

    /**
     * Returns at once with an empty LiveData, and the repository result is posted later from the
     * coroutine.
     */
    fun loadOldTransactionForEditCase(oldTransactionSlug: String): LiveData<List<DbTransaction>> {
        val data = MutableLiveData<List<DbTransaction>>()
        viewModelScope.launch {
            val appliedFilters = AppliedFilters.fromTrSlug(oldTransactionSlug)
            data.postValue(transactionsRepository.getAllTransactionWithDetail(appliedFilters, -1, -1))
        }
        return data
    }

    fun getCustomTransaction(): DbTransaction = customTransaction

    // Party balance without the effect of the transaction being edited
    val customerPreviousBalance: Double
        get() {
            val customer = customTransaction.customer
            val balance = customer?.run { balance } ?: 0.0
            // Example: a party balance of 500, edited transaction that added 120, gives 380; with
            // no party and no old transaction, 0.
            return balance - if (null != oldTransaction) oldTransaction!!.balanceToAdUpForParty else 0.0
        }
    val totalProductsCost: Double
        get() = customTransaction.calculateProductCost()
    val selectedPerson: Party?
        get() = customTransaction.customer
    val transaction: DbTransaction
        get() = customTransaction

    fun isReturningProduct(): Boolean {
        return TransactionTypeHelper.isReturningProducts(customTransaction.transactionType)
    }

    /**
     * Writes previousBalance and currentTotal into the passed info before computing, so the same
     * object later carries them to saveTransaction.
     */
    fun calculateTotalDue(transactionPaymentInfo: TransactionPaymentInfo): BigDecimal? {
        transactionPaymentInfo.previousBalance = customerPreviousBalance
        transactionPaymentInfo.currentTotal = customTransaction.calculateProductCost()
        return customTransaction.calculateTotalDue(transactionPaymentInfo.chargeAbleAmount, transactionPaymentInfo.previousBalance)
    }

    fun saveTransaction(transactionPaymentInfo: TransactionPaymentInfo): MutableLiveData<NetworkResponse<InvoiceInfoContainer>?> {
        val data = MutableLiveData<NetworkResponse<InvoiceInfoContainer>?>()
        viewModelScope.launch {
            // Without the subscription allowance, only the error is posted and nothing is saved or
            // recorded.
            if (!canAdNewTransaction())
            {
                data.postValue(NetworkResponse.build(NetworkResponse.ErrorEnum.ERROR_NO_SUBSCRIPTION))
                return@launch
            }

            // The response may be null; it is still posted after the follow-up steps below.
            val networkResponse: NetworkResponse<InvoiceInfoContainer>? = transactionProcessor.saveTransaction(customTransaction, transactionPaymentInfo, transactionTypeSettings)
            GeneralRepository(getApplication<Application>()).updateFeedbackOnNewTransaction(getApplication<Application>())
            DbActivityListener.newDbActivity(
                    getApplication<Application>(), 1)
            // Runs after the save so the saved transaction's choices become the defaults for later
            // ones.
            transactionPreferenceHelper.updateDefaultSettings(customTransaction)
            data.postValue(networkResponse)
        }
        return data
    }

    val isShowAdditionalChargesView: Boolean
        get() = transactionTypeSettings.isHaveAdditionalCharges
    val isShowDescriptionOfAdditionalCharges: Boolean
        get() = transactionTypeSettings.isTakeDescriptionWithAdditionalCharges

    fun defaultDiscountType(): Int {
        // A non-positive id means none chosen yet, so 0 falls back to the settings default while 2
        // stays 2.
        return if (customTransaction.discountTypeId <= 0) transactionTypeSettings.defaultDiscountType else customTransaction.discountTypeId
    }

    val isShowTaxView: Boolean
        get() = transactionTypeSettings.isHaveTax

    fun getDefaultTaxType(): Int {
        // Same fallback as the discount type: a tax type id of zero or below uses the settings
        // default.
        return if (customTransaction.taxTypeId <= 0) transactionTypeSettings.defaultTaxType else customTransaction.taxTypeId
    }

    val receiptConfig: ReceiptConfigGeneral
        get() = userPreferenceHelper.getReceiptConfig(activeBusinessSlug)

    fun setOldDbTransaction(dbTransaction: DbTransaction) {
        oldTransaction = dbTransaction
    }

    val isShowPartyBalance: Boolean
        get() {
            val transactionType = customTransaction.transactionType
            // False only for sale orders, quotations and purchase orders.
            return !(transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALE_ORDER.type || transactionType == TransactionTypeEnum.TRANSACTION_TYPE_QUOTATION.type || transactionType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASE_ORDER.type)
        }

    fun getEndBalanceText(context: Context): String {
        // Picks "total payable" when no party balance is shown, otherwise "total balance" with
        // customers enabled, else "change".
        return if (isShowPartyBalance) {
            if (transactionTypeSettings.isCustomersEnabled) {
                context.getString(R.string.total_balance)
            } else {
                context.getString(R.string.change)
            }
        } else context.getString(R.string.total_payable)
    }

    init {
        // Built in this order because transactionProcessor needs basicEntityInfoHelper; all three
        // read state from the base view model.
        basicEntityInfoHelper = BasicEntityInfoHelper(activeBusinessSlug, activeUserSlug)
        transactionProcessor = TransactionProcessorImp(application, basicEntityInfoHelper)
        transactionPreferenceHelper = TransactionPreferenceHelper(application, userPreferenceHelper, transactionTypeSettings)
    }
}
