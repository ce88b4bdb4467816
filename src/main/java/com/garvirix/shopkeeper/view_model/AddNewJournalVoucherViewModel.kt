package com.garvirix.shopkeeper.view_model

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.database.entities.PaymentMethod
import com.garvirix.shopkeeper.enums.JournalAccountTypeEnum
import com.garvirix.shopkeeper.enums.PayGetCashEnum
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.extensions.buildJournalAccountsFromDbTransaction
import com.garvirix.shopkeeper.model.JournalAccount
import com.garvirix.shopkeeper.repository.GeneralRepository
import com.garvirix.shopkeeper.repository.PersonRepository
import com.garvirix.shopkeeper.repository.TransactionsRepository
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.BasicEntityInfoHelper
import com.garvirix.shopkeeper.utils.DbActivityListener
import com.garvirix.shopkeeper.utils.TransactionFactory
import com.garvirix.shopkeeper.utils.TransactionProcessorImp
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A journal voucher: one parent transaction and the accounts (parties, expense and income types,
 * payment methods) debited or credited by it. It is saved only when debits equal credits.
 */
class AddNewJournalVoucherViewModel @Inject constructor(
    application: Application,
    private val transactionsRepository: TransactionsRepository,
    private val personsRepository: PersonRepository
) : BaseModuleViewModel(application) {

    /** One account kind offered by the "select account" sheet. */
    class JournalLedgerAccountType(val title: String, val type: JournalAccountTypeEnum)

    /** The totals shown under the accounts: paid out (debit) and received (credit). */
    class DebitCreditValue(val debit: Double, val credit: Double)

    lateinit var selectedTransaction: DbTransaction

    /** The accounts of this voucher; the screen's adapter shows this same list. */
    val selectedAccount = ArrayList<JournalAccount>()

    private val transactionProcessor =
        TransactionProcessorImp(application, BasicEntityInfoHelper(activeBusinessSlug, activeUserSlug))

    /** Customers, vendors and investors, for the party search box. */
    val allParties: LiveData<List<Party>> by lazy {
        val data = MutableLiveData<List<Party>>()
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(
                personsRepository.getAll(
                    listOf(
                        UserTypeEnum.USER_TYPE_CUSTOMER.type, UserTypeEnum.WALK_IN_CUSTOMER.type,
                        UserTypeEnum.USER_TYPE_VENDOR.type, UserTypeEnum.DEFAULT_VENDOR.type,
                        UserTypeEnum.USER_TYPE_INVESTOR.type
                    )
                )
            )
        }
        data
    }

    fun getAccountsForJournalLedger(context: Context): ArrayList<JournalLedgerAccountType> = arrayListOf(
        JournalLedgerAccountType(context.getString(R.string.customer), JournalAccountTypeEnum.JOURNAL_ACCOUNT_CUSTOMER),
        JournalLedgerAccountType(context.getString(R.string.vendor), JournalAccountTypeEnum.JOURNAL_ACCOUNT_VENDOR),
        JournalLedgerAccountType(context.getString(R.string.investor), JournalAccountTypeEnum.JOURNAL_ACCOUNT_INVESTOR),
        JournalLedgerAccountType(context.getString(R.string.expenses), JournalAccountTypeEnum.JOURNAL_ACCOUNT_EXPENSE),
        JournalLedgerAccountType(context.getString(R.string.extra_income), JournalAccountTypeEnum.JOURNAL_ACCOUNT_EXTRA_INCOME),
        JournalLedgerAccountType(context.getString(R.string.payment_method), JournalAccountTypeEnum.JOURNAL_ACCOUNT_PAYMENT_METHOD)
    )

    /** The saved accounts of the voucher being edited, rebuilt from its child transactions. */
    fun initSelectedAccounts(): LiveData<NetworkResponse<List<JournalAccount>>> =
        loadJournalAccounts(transactionsRepository, selectedTransaction.slug)

    /** Creates a customer with the typed name and posts it once it has its slug. */
    fun createNewParty(partyName: String): LiveData<Party> {
        val data = MutableLiveData<Party>()
        val party = Party().apply {
            name = partyName
            roleId = UserTypeEnum.USER_TYPE_CUSTOMER.type
        }
        viewModelScope.launch(Dispatchers.IO) {
            party.slug = personsRepository.insert(party)
            data.postValue(party)
            // 6: party inserted
            DbActivityListener.newDbActivity(getApplication(), 6)
        }
        return data
    }

    fun addSelectParty(party: Party) {
        val accountType = when (party.roleId) {
            UserTypeEnum.USER_TYPE_VENDOR.type, UserTypeEnum.DEFAULT_VENDOR.type -> JournalAccountTypeEnum.JOURNAL_ACCOUNT_VENDOR
            UserTypeEnum.USER_TYPE_INVESTOR.type -> JournalAccountTypeEnum.JOURNAL_ACCOUNT_INVESTOR
            UserTypeEnum.EXPENSE.type -> JournalAccountTypeEnum.JOURNAL_ACCOUNT_EXPENSE
            UserTypeEnum.EXTRA_INCOME.type -> JournalAccountTypeEnum.JOURNAL_ACCOUNT_EXTRA_INCOME
            else -> JournalAccountTypeEnum.JOURNAL_ACCOUNT_CUSTOMER
        }
        selectedAccount.add(
            JournalAccount(
                journalSlug = null,
                title = party.name ?: "",
                amount = 0.0,
                amountTypeEnum = PayGetCashEnum.PAY_CASH.value,
                baseEntities = party,
                journalEntityType = accountType
            )
        )
    }

    fun addPaymentMethod(paymentMethod: PaymentMethod) {
        selectedAccount.add(
            JournalAccount(
                journalSlug = null,
                title = paymentMethod.title ?: "",
                amount = 0.0,
                amountTypeEnum = PayGetCashEnum.PAY_CASH.value,
                baseEntities = paymentMethod,
                journalEntityType = JournalAccountTypeEnum.JOURNAL_ACCOUNT_PAYMENT_METHOD
            )
        )
    }

    /** Paid-out amounts are debits, received amounts credits. */
    fun getDebitCreditValue(): DebitCreditValue {
        var debit = 0.0
        var credit = 0.0
        for (account in selectedAccount) {
            if (account.amountType == PayGetCashEnum.GET_CASH.value) credit += account.amount
            else debit += account.amount
        }
        return DebitCreditValue(debit, credit)
    }

    /** Saves the voucher and its accounts; posts the saved parent transaction. */
    fun saveTransaction(): LiveData<NetworkResponse<DbTransaction>> {
        val data = MutableLiveData<NetworkResponse<DbTransaction>>()
        val transaction = selectedTransaction
        val accounts = ArrayList(selectedAccount)
        viewModelScope.launch(Dispatchers.IO) {
            if (!canAdNewTransaction()) {
                data.postValue(NetworkResponse.build(NetworkResponse.ErrorEnum.ERROR_NO_SUBSCRIPTION))
                return@launch
            }
            val saved = transactionProcessor.saveLedgerTransaction(transaction, accounts, transactionTypeSettings)
            if (saved == null) {
                data.postValue(NetworkResponse.buildErrorMsgLocal(null))
                return@launch
            }
            GeneralRepository(getApplication()).updateFeedbackOnNewTransaction(getApplication())
            data.postValue(NetworkResponse.build(saved))
        }
        return data
    }

    /** Starts a new, empty voucher. */
    fun clearTransactionData() {
        selectedTransaction = TransactionFactory.createJournalLedgerTransaction()
        selectedAccount.clear()
    }

    companion object {
        /**
         * Loads the child transactions of a journal voucher as its accounts: loading first, then
         * the accounts (an empty list when there are none).
         */
        internal fun BaseModuleViewModel.loadJournalAccounts(
            transactionsRepository: TransactionsRepository,
            journalSlug: String?
        ): LiveData<NetworkResponse<List<JournalAccount>>> {
            val data = MutableLiveData<NetworkResponse<List<JournalAccount>>>()
            data.value = NetworkResponse.buildLoading()
            viewModelScope.launch(Dispatchers.IO) {
                val children = transactionsRepository.getChildTransactionsOf(journalSlug)?.filterNotNull() ?: emptyList()
                data.postValue(NetworkResponse.build(children.buildJournalAccountsFromDbTransaction()))
            }
            return data
        }
    }
}
