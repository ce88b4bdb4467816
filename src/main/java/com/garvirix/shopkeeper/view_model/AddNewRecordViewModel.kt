/*
 * Holds one editable record (a meeting, task, client note, self note or cash reminder) for an
 * add-record screen and saves it through TransactionProcessorImp. initCustomTransaction must run
 * first. Every setter and getter goes through the nullable transaction, so before that call they
 * do nothing or report null or GONE. UI callbacks set the type, time, reminder, state and party,
 * and the visibility helpers read them back. Party loading, party creation and saving each run in
 * viewModelScope and return a new LiveData per call that receives the result once.
 */
package com.garvirix.shopkeeper.view_model

import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.enums.TransactionStateEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_CASH_REMINDER
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_CLIENT_NOTE
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_MEETING
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_TASK
import com.garvirix.shopkeeper.enums.UserTypeEnum.DEFAULT_VENDOR
import com.garvirix.shopkeeper.enums.UserTypeEnum.USER_TYPE_CUSTOMER
import com.garvirix.shopkeeper.enums.UserTypeEnum.USER_TYPE_INVESTOR
import com.garvirix.shopkeeper.enums.UserTypeEnum.USER_TYPE_VENDOR
import com.garvirix.shopkeeper.enums.UserTypeEnum.WALK_IN_CUSTOMER
import com.garvirix.shopkeeper.receipt.InvoiceInfoContainer
import com.garvirix.shopkeeper.repository.PersonRepository
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.BasicEntityInfoHelper
import com.garvirix.shopkeeper.utils.DbActivityListener
import com.garvirix.shopkeeper.utils.TransactionProcessorImp
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class AddNewRecordViewModel @Inject constructor(
    application: Application,
    val personsRepository: PersonRepository
) : BaseModuleViewModel(application) {

    /**
     * Built once at construction from the active business and user slugs, and shared with the
     * transaction processor below.
     */
    private val basicEntityInfoHelper =
        BasicEntityInfoHelper(getActiveBusinessSlug(), getActiveUserSlug())

    private val transactionProcessor =
        TransactionProcessorImp(application, basicEntityInfoHelper)

    /**
     * Single shared record that all setters change in place; it stays null until
     * initCustomTransaction is called.
     */
    var transaction: DbTransaction? = null

    /**
     * Reuses an existing record for editing. Otherwise it starts a blank one whose type is the
     * placeholder -1 until setTransactionTypeSelection is called.
     */
    fun initCustomTransaction(dbTransaction: DbTransaction?) {
        if (dbTransaction != null)
            this.transaction = dbTransaction
        else {
            transaction = DbTransaction().apply { transactionType = -1 }
            // New records start in the PENDING state; editing keeps the passed record's state.
            transaction?.stateId = TransactionStateEnum.PENDING.value
        }
    }

    /**
     * Yields one holder per TransactionStateEnum constant, in declaration order, each with a
     * localized title.
     */
    fun getStateArray(context: Context): List<TransactionStateHolder> {
        val stateHolderList = arrayListOf<TransactionStateHolder>()
        for (state in TransactionStateEnum.values()) {
            val stateTitle = context.getString(state.titleRes)
            stateHolderList.add(TransactionStateHolder(stateTitle, state))
        }
        return stateHolderList
    }

    /**
     * Offers exactly these five record types, in this order, so the picker index maps to this list
     * and not to the enum's order.
     */
    fun getRecordTypeArray(context: Context): ArrayList<RecordTypes> {
        val recordTypeArray = arrayListOf<RecordTypes>()
        recordTypeArray.add(
            RecordTypes(
                context.getString(TRANSACTION_TYPE_MEETING.title),
                TRANSACTION_TYPE_MEETING
            )
        )
        recordTypeArray.add(
            RecordTypes(
                context.getString(TransactionTypeEnum.TRANSACTION_TYPE_TASK.title),
                TransactionTypeEnum.TRANSACTION_TYPE_TASK
            )
        )
        recordTypeArray.add(
            RecordTypes(
                context.getString(TRANSACTION_TYPE_CLIENT_NOTE.title),
                TRANSACTION_TYPE_CLIENT_NOTE
            )
        )
        recordTypeArray.add(
            RecordTypes(
                context.getString(TransactionTypeEnum.TRANSACTION_TYPE_SELF_NOTE.title),
                TransactionTypeEnum.TRANSACTION_TYPE_SELF_NOTE
            )
        )
        recordTypeArray.add(
            RecordTypes(
                context.getString(TRANSACTION_TYPE_CASH_REMINDER.title),
                TRANSACTION_TYPE_CASH_REMINDER
            )
        )
        return recordTypeArray
    }

    fun setTransactionTypeSelection(selectedTransactionType: TransactionTypeEnum) {
        transaction?.transactionType = selectedTransactionType.type
    }

    fun setDateAndTime(selectedTimeInLong: Long) {
        // Stored as the decimal text of the millisecond value, so 1500L becomes "1500".
        transaction?.timestamp = selectedTimeInLong.toString()
    }

    fun setRemindDateAndTime(selectedTimeInLong: Long) {
        transaction?.remindAtMilliseconds = selectedTimeInLong
    }

    fun setRecordState(it: TransactionStateEnum) {
        transaction?.stateId = it.value
    }

    /**
     * Based only on whether a party is attached, so clearing the party via
     * onPartySelectionChanged(null) hides the view again.
     */
    fun getSelectedPersonViewVisibility(): Int {
        return if (transaction?.customer == null)
            View.GONE
        else
            View.VISIBLE
    }


    fun getSelectedPerson(): Party? = transaction?.customer

    fun onPartySelectionChanged(party: Party?) {
        transaction?.customer = party
    }

    /**
     * Meeting, task, client note and cash reminder show the party picker. Task is shown here but
     * is absent from isPartySelectionRequired, so a party is optional for tasks.
     */
    fun getPartySelectionVisibility(): Int {
        return if (transaction?.transactionType == TRANSACTION_TYPE_MEETING.type ||
            transaction?.transactionType == TRANSACTION_TYPE_TASK.type ||
            transaction?.transactionType == TRANSACTION_TYPE_CLIENT_NOTE.type ||
            transaction?.transactionType == TRANSACTION_TYPE_CASH_REMINDER.type
        ) View.VISIBLE else View.GONE
    }

    /**
     * Each call starts a new load and returns its own LiveData, which gets the repository result
     * once for these five roles.
     */
    fun getAllParties(): LiveData<List<Party>> {
        val liveData = MutableLiveData<List<Party>>()
        viewModelScope.launch {

            val roleList = listOf(
                USER_TYPE_INVESTOR.type,
                USER_TYPE_VENDOR.type,
                USER_TYPE_CUSTOMER.type,
                DEFAULT_VENDOR.type,
                WALK_IN_CUSTOMER.type
            )

            val allParties = personsRepository.getAll(roleList)
            liveData.postValue(allParties)
        }
        return liveData
    }


    /**
     * New parties always get the customer role. The slug from the repository insert is set on the
     * object before it is posted, so observers receive a party with its slug.
     */
    fun createNewParty(partyTitle: String): LiveData<Party> {
        val liveData = MutableLiveData<Party>()
        viewModelScope.launch {
            val party = Party()
            party.name = partyTitle
            party.roleId = USER_TYPE_CUSTOMER.type

            party.slug = personsRepository.insert(party) as String

            liveData.postValue(party)
            // Runs after the party is posted, so observers can get the party before this activity
            // notification.
            DbActivityListener.newDbActivity(getApplication(), 6)
        }
        return liveData
    }

    /**
     * If transaction is null, nothing is ever posted, and observers of the returned LiveData never
     * fire.
     */
    fun saveTransaction(): MutableLiveData<NetworkResponse<InvoiceInfoContainer>> {
        val saveListener = MutableLiveData<NetworkResponse<InvoiceInfoContainer>>()
        viewModelScope.launch {

            transaction?.let {
                // Passes null as the second argument, along with the type settings from the base
                // view model, and posts whatever response the processor returns.
                val savedTransaction = transactionProcessor.saveTransaction(
                    it, null, getTransactionTypeSettings()
                )
                saveListener.postValue(savedTransaction)
            }
        }
        return saveListener
    }

    /**
     * Used to require a party before saving meetings, client notes and cash reminders.
     */
    fun isPartySelectionRequired(): Boolean {
        return transaction?.transactionType == TRANSACTION_TYPE_MEETING.type ||
                transaction?.transactionType == TRANSACTION_TYPE_CLIENT_NOTE.type ||
                transaction?.transactionType == TRANSACTION_TYPE_CASH_REMINDER.type
    }

    /**
     * toString returns the localized title, so anything that renders items via toString shows
     * readable text.
     */
    class TransactionStateHolder(
        val title: String,
        val transactionStateEnum: TransactionStateEnum
    ) {
        override fun toString(): String = title
    }

    /**
     * Pairs a localized title with its type; toString gives the title for display.
     */
    class RecordTypes(
        val title: String,
        val transactionTypeEnum: TransactionTypeEnum
    ) {
        override fun toString(): String = title
    }
}
