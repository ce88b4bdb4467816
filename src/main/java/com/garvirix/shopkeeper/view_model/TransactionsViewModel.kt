/*
 * Backs a transaction list screen. It loads pages of transactions through TransactionsRepository
 * using the shared appliedFilters object, and builds the option menus for a selected transaction.
 * It also carries out menu actions (delete, convert, restore, state change) through
 * TransactionProcessorImp. Every action creates a new LiveData, which a viewModelScope coroutine
 * fills once with postValue, so callers must observe the object each call returns. Saving actions
 * first call canAdNewTransaction and post ERROR_NO_SUBSCRIPTION when it returns false. If the view
 * model is cleared first, viewModelScope cancels the coroutine and the returned LiveData never
 * receives a value.
 */
package com.garvirix.shopkeeper.view_model

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.enums.DeletionTypeEnum
import com.garvirix.shopkeeper.enums.EntityStatsEnum
import com.garvirix.shopkeeper.enums.EntityTypeEnum
import com.garvirix.shopkeeper.enums.MenuTypeEnum
import com.garvirix.shopkeeper.enums.TransactionStateEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.model.AppliedFilters
import com.garvirix.shopkeeper.model.OptionMenu
import com.garvirix.shopkeeper.network.repository.DeletedRecordsRepository
import com.garvirix.shopkeeper.receipt.InvoiceInfoContainer
import com.garvirix.shopkeeper.repository.FirebaseEventsRepository
import com.garvirix.shopkeeper.repository.PersonRepository
import com.garvirix.shopkeeper.repository.TransactionsRepository
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.BasicEntityInfoHelper
import com.garvirix.shopkeeper.utils.DbActivityListener
import com.garvirix.shopkeeper.utils.MyLogger
import com.garvirix.shopkeeper.utils.TransactionProcessorImp
import com.garvirix.shopkeeper.utils.TransactionTypeHelper
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * The three repositories are injected, while the helper, processor and analytics repository below
 * are built from the application and the base class's slugs when the object is created.
 */
class TransactionsViewModel @Inject constructor(
    application: Application,
    private val mRepository: TransactionsRepository,
    private val deletedRecordsRepository: DeletedRecordsRepository,
    private val personRepository: PersonRepository
) : BaseModuleViewModel(application) {
    /**
     * Mutable filter state that lasts across calls: setCustomerInFilterById changes it, and every
     * later getAllTransactionWithDetails call reads it. loadTransactionDetail uses its own
     * instance instead.
     */
    val appliedFilters = AppliedFilters()
    /**
     * Nothing in this class adds to this list; findIndexOfTransactionSlug only scans it.
     */
    val transactionsList = arrayListOf<DbTransaction>()
    /**
     * activeBusinessSlug and activeUserSlug are read once, when this field is initialised.
     */
    private val basicEntityInfoHelper = BasicEntityInfoHelper(activeBusinessSlug, activeUserSlug)
    /**
     * The processor shares the same helper instance, so saves and deletes use the slugs captured
     * above.
     */
    private val transactionProcessor = TransactionProcessorImp(application, basicEntityInfoHelper)
    private val firebaseEventsRepository = FirebaseEventsRepository(application)

    /**
     * Returns a new LiveData for each page request. pageSize and pageNo go to the repository
     * unchanged, and the posted list may be null if the repository returns null.
     */
    fun getAllTransactionWithDetails(pageSize: Int, pageNo: Int): LiveData<List<DbTransaction>?> {
        // The speed-up flag is copied from transactionTypeSettings before each fetch, so a changed
        // setting applies from the next page load onward.
        appliedFilters.speedUpTransactionLoading(transactionTypeSettings.speedUpTransactionLoading)
        val data = MutableLiveData<List<DbTransaction>?>()
        MyLogger.d("MyTransaction fetch started.")
        viewModelScope.launch {
            val list = mRepository.getAllTransactionWithDetail(
                appliedFilters,
                pageSize,
                pageNo
            )
            data.postValue(list)
            MyLogger.d("MyTransaction fetch stopped.")
        }
        return data
    }

    /**
     * A null transaction or a null slug skips the coroutine, and the returned LiveData then never
     * gets a value. Otherwise the steps run in order: delete the children, delete the transaction
     * itself, then record the deletion.
     */
    fun deleteTransaction(customTransaction: DbTransaction?): MutableLiveData<NetworkResponse<String>> {
        val data = MutableLiveData<NetworkResponse<String>>()
        customTransaction?.slug?.let { deletingItemKey ->
            viewModelScope.launch {
                // Journal and manufacture transactions have their child transactions removed by
                // the parent slug before the parent itself is deleted.
                if (customTransaction?.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_JOURNAL.type
                    || customTransaction?.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_MANUFACTURE.type
                ) {
                    transactionProcessor.deleteChildTransactionsOf(deletingItemKey, true)
                }

                transactionProcessor.deleteTransaction(deletingItemKey, true)
                // Adds a soft-deletion entry for the slug in DeletedRecordsRepository after the
                // local delete call returns.
                deletedRecordsRepository.addNewRecord(
                    deletingItemKey,
                    EntityTypeEnum.ENTITY_TYPE_TRANSACTION,
                    DeletionTypeEnum.DELETE_TYPE_SOFT
                )
                // Posted after the calls above return, with no check of their outcome. If one of
                // them throws, the coroutine ends and nothing is posted.
                data.postValue(NetworkResponse.build("Deleted successfully."))
            }
        }

        return data
    }

    /**
     * Only the first person found is put into the filter. If none is found, the filter is left as
     * it was. true is posted in both cases, so the value means the lookup finished, not that a
     * match was found.
     */
    fun setCustomerInFilterById(selectedCustomerSlug: String): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        viewModelScope.launch {
            val list = personRepository.findPersonById(selectedCustomerSlug)
            if (list.size > 0) {
                appliedFilters.setSelectedCustomer(list[0])
            }
            data.postValue(true)
        }
        return data
    }

    /**
     * This and the next two methods only forward to FirebaseEventsRepository and keep no state
     * here.
     */
    fun logExportTransactionEvent() {
        firebaseEventsRepository.logExportTransactionEvent()
    }

    fun logTransactionsExportEvent() {
        firebaseEventsRepository.logTransactionsExportEvent()
    }

    fun logShareExportedTransactionEvent() {
        firebaseEventsRepository.logShareExportedTransactionEvent()
    }

    /**
     * A null context gives an empty list. Entries are added in the order below. A deleted
     * transaction gets Restore, Detail and possibly Clone. Any other status gets possibly Generate
     * receipt, then Detail, Edit and Delete, possibly Clone, and then entries that depend on the
     * type.
     */
    fun getOptionMenuForTransaction(
        context: Context?,
        selectedTransaction: DbTransaction
    ): MutableList<OptionMenu> {
        val list = mutableListOf<OptionMenu>()
        if (context == null) {
            return list
        }
        if (selectedTransaction.status == EntityStatsEnum.DELETED.status) {
            list.add(
                OptionMenu(
                    context.getString(R.string.opt_restore),
                    MenuTypeEnum.MENU_TYPE_RESTORE
                )
            )
            list.add(
                OptionMenu(
                    context.getString(R.string.opt_detail),
                    MenuTypeEnum.MENU_TYPE_DETAIL
                )
            )

            // Clone is offered only when the type is neither cash transfer nor journal and
            // TransactionTypeHelper does not count it as a record type. The two checks below use
            // the same three conditions.
            if (selectedTransaction.transactionType != TransactionTypeEnum.TRANSACTION_TYPE_CASH_TRANSFER.type && selectedTransaction.transactionType != TransactionTypeEnum.TRANSACTION_TYPE_JOURNAL.type && !TransactionTypeHelper.isRecordTypeTransaction(
                    selectedTransaction.transactionType
                )
            ) {
                list.add(
                    OptionMenu(
                        context.getString(R.string.opt_clone),
                        MenuTypeEnum.MENU_TYPE_CLONE_TRANSACTION
                    )
                )
            }
        } else {
            // Generate receipt follows the same type rule as Clone, so both appear together or
            // neither does.
            if (selectedTransaction.transactionType != TransactionTypeEnum.TRANSACTION_TYPE_CASH_TRANSFER.type && selectedTransaction.transactionType != TransactionTypeEnum.TRANSACTION_TYPE_JOURNAL.type && !TransactionTypeHelper.isRecordTypeTransaction(
                    selectedTransaction.transactionType
                )
            ) {
                list.add(
                    OptionMenu(
                        context.getString(R.string.opt_generate_receipt),
                        MenuTypeEnum.MENU_TYPE_GENERATE_RECEIPT
                    )
                )
            }
            list.add(
                OptionMenu(
                    context.getString(R.string.opt_detail),
                    MenuTypeEnum.MENU_TYPE_DETAIL
                )
            )
            list.add(
                OptionMenu(
                    context.getString(R.string.opt_edit),
                    MenuTypeEnum.MENU_TYPE_EDIT
                )
            )
            list.add(
                OptionMenu(
                    context.getString(R.string.opt_delete),
                    MenuTypeEnum.MENU_TYPE_DELETE
                )
            )

            if (selectedTransaction.transactionType != TransactionTypeEnum.TRANSACTION_TYPE_CASH_TRANSFER.type && selectedTransaction.transactionType != TransactionTypeEnum.TRANSACTION_TYPE_JOURNAL.type && !TransactionTypeHelper.isRecordTypeTransaction(
                    selectedTransaction.transactionType
                )
            ) {
                list.add(
                    OptionMenu(
                        context.getString(R.string.opt_clone),
                        MenuTypeEnum.MENU_TYPE_CLONE_TRANSACTION
                    )
                )
            }

            // Quotations and sale orders get three entries: convert to sale, edit and convert to
            // sale, and cancel and remove.
            if (selectedTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_QUOTATION.type
                || selectedTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALE_ORDER.type
            ) {
                list.add(
                    OptionMenu(
                        context.getString(R.string.convert_to_sale),
                        MenuTypeEnum.MENU_TYPE_CONVERT_TO_SALE
                    )
                )

                list.add(
                    OptionMenu(
                        context.getString(R.string.edit_convert_to_sale),
                        MenuTypeEnum.MENU_TYPE_EDIT_AND_CONVERT_TO_SALE
                    )
                )

                list.add(
                    OptionMenu(
                        context.getString(R.string.cancel_and_remove),
                        MenuTypeEnum.MENU_TYPE_CANCEL_AND_REMOVE
                    )
                )
            } else if (selectedTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASE_ORDER.type) {
                // Purchase orders get the purchase versions of the convert and edit-and-convert
                // entries, plus the same cancel and remove entry.
                list.add(
                    OptionMenu(
                        context.getString(R.string.convert_to_purchase),
                        MenuTypeEnum.MENU_TYPE_CONVERT_TO_PURCHASE
                    )
                )

                list.add(
                    OptionMenu(
                        context.getString(R.string.edit_convert_to_purchase),
                        MenuTypeEnum.MENU_TYPE_EDIT_AND_CONVERT_TO_PURCHASE
                    )
                )

                list.add(
                    OptionMenu(
                        context.getString(R.string.cancel_and_remove),
                        MenuTypeEnum.MENU_TYPE_CANCEL_AND_REMOVE
                    )
                )
            } else if (selectedTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_MEETING.type
                || selectedTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_TASK.type
                || selectedTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_REMINDER.type
            ) {
                // Of the meeting, task and cash reminder types, only cash reminders also get the
                // payment reminder entry.
                if (selectedTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_REMINDER.type) {
                    list.add(
                        OptionMenu(
                            context.getString(R.string.opt_payment_reminder),
                            MenuTypeEnum.MENU_TYPE_OUTSTANDING_BALANCE_REMINDER
                        )
                    )
                }

                // Each of the four state entries is left out only when it matches the current
                // stateId. For example, a task in IN_PROGRESS gets Pending, Completed and
                // Canceled. A stateId matching none of the four shows all four.
                if (selectedTransaction.stateId != TransactionStateEnum.PENDING.value) {
                    list.add(
                        OptionMenu(
                            context.getString(R.string.state_convert_to_pending),
                            MenuTypeEnum.MENU_TYPE_CHANGE_STATE_TO_PENDING
                        )
                    )
                }

                if (selectedTransaction.stateId != TransactionStateEnum.IN_PROGRESS.value) {
                    list.add(
                        OptionMenu(
                            context.getString(R.string.state_convert_to_in_progress),
                            MenuTypeEnum.MENU_TYPE_CHANGE_STATE_TO_IN_PROGRESS
                        )
                    )
                }

                if (selectedTransaction.stateId != TransactionStateEnum.COMPLETED.value) {
                    list.add(
                        OptionMenu(
                            context.getString(R.string.state_convert_to_completed),
                            MenuTypeEnum.MENU_TYPE_CHANGE_STATE_TO_COMPLETED
                        )
                    )
                }

                if (selectedTransaction.stateId != TransactionStateEnum.CANCELED.value) {
                    list.add(
                        OptionMenu(
                            context.getString(R.string.state_convert_to_canceled),
                            MenuTypeEnum.MENU_TYPE_CHANGE_STATE_TO_CANCELED
                        )
                    )
                }
            }
        }
        return list
    }

    /**
     * Always the same four clone targets in a fixed order. A null context gives an empty list.
     */
    fun getCloneOptions(context: Context?): ArrayList<OptionMenu> {
        val listItems: ArrayList<OptionMenu> = arrayListOf()
        if (context == null) {
            return listItems
        }
        listItems.apply {
            add(
                OptionMenu(
                    context.getString(R.string.clone_as_sale),
                    MenuTypeEnum.MENU_TYPE_CLONE_AS_SALE
                )
            )
            add(
                OptionMenu(
                    context.getString(R.string.clone_as_purchase),
                    MenuTypeEnum.MENU_TYPE_CLONE_AS_PURCHASE
                )
            )
            add(
                OptionMenu(
                    context.getString(R.string.clone_as_return_from_customer),
                    MenuTypeEnum.MENU_TYPE_CLONE_AS_RETURN_FROM_CUSTOMER
                )
            )
            add(
                OptionMenu(
                    context.getString(R.string.clone_as_return_to_vendor),
                    MenuTypeEnum.MENU_TYPE_CLONE_AS_RETURN_TO_VENDOR
                )
            )
        }
        return listItems
    }

    /**
     * The type is changed on a clone, so the caller's selectedTransaction keeps its original type
     * field. The copy is given the sale type before the coroutine starts.
     */
    fun convertTransactionToSale(selectedTransaction: DbTransaction): MutableLiveData<NetworkResponse<InvoiceInfoContainer>> {
        val data = MutableLiveData<NetworkResponse<InvoiceInfoContainer>>()
        val transaction: DbTransaction = selectedTransaction.clone()
        transaction.transactionType = TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type
        viewModelScope.launch {
            if (!canAdNewTransaction()) {
                data.postValue(
                    NetworkResponse.build(
                        NetworkResponse.ErrorEnum.ERROR_NO_SUBSCRIPTION
                    )
                )
            } else {
                // saveTransaction is called with null as its second argument, as in every save
                // call in this class.
                val response =
                    transactionProcessor.saveTransaction(transaction, null, transactionTypeSettings)
                data.postValue(response)
            }
        }

        return data
    }

    /**
     * Unlike convertTransactionToSale, this sets the purchase type on the passed object itself,
     * not a copy. It does so before the subscription check runs, so the object holds the new type
     * whatever response follows.
     */
    fun convertToPurchaseTransaction(selectedTransaction: DbTransaction): MutableLiveData<NetworkResponse<InvoiceInfoContainer>> {
        val data = MutableLiveData<NetworkResponse<InvoiceInfoContainer>>()
        selectedTransaction.transactionType =
            TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type
        viewModelScope.launch {
            if (!canAdNewTransaction()) {
                data.postValue(
                    NetworkResponse.build(
                        NetworkResponse.ErrorEnum.ERROR_NO_SUBSCRIPTION
                    )
                )
            } else {
                val response = transactionProcessor.saveTransaction(
                    selectedTransaction,
                    null,
                    transactionTypeSettings
                )
                data.postValue(response)
            }
        }

        return data
    }

    /**
     * After the subscription check, manufacture transactions get their children reloaded before
     * the save. Observers receive the save response with the status adjusted on success.
     */
    fun restoreDeletedTransaction(selectedTransaction: DbTransaction): MutableLiveData<NetworkResponse<InvoiceInfoContainer>> {
        val data = MutableLiveData<NetworkResponse<InvoiceInfoContainer>>()
        viewModelScope.launch {
            if (!canAdNewTransaction()) {
                data.postValue(
                    NetworkResponse.build(
                        NetworkResponse.ErrorEnum.ERROR_NO_SUBSCRIPTION
                    )
                )
                // Returns early, so no save runs and the activity listener is not notified.
                return@launch
            }
            if (selectedTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_MANUFACTURE.type) {
                // Children are fetched by the parent's slug and nulls are dropped. If the
                // repository returns null, childTransactions becomes null.
                selectedTransaction.childTransactions =
                    mRepository.getChildTransactionsOf(selectedTransaction.slug)?.filterNotNullTo(ArrayList())
            }

            val response = transactionProcessor.saveTransaction(
                selectedTransaction,
                null,
                transactionTypeSettings
            )

            // Only the transaction object inside the response is marked ACTIVE, after the save has
            // finished. This changes what observers see, not what was passed to saveTransaction.
            if (response.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                response.data?.dbTransaction?.status = EntityStatsEnum.ACTIVE.status
            }

            // Called with 1 whether the save succeeded or failed, once the subscription check has
            // passed.
            DbActivityListener.newDbActivity(getApplication<Application>(), 1)

            data.postValue(response)
        }

        return data
    }

    /**
     * A linear scan from index 0 that returns the first match. A null slug, or no match, gives -1.
     */
    fun findIndexOfTransactionSlug(transactionSlug: String?): Int {
        transactionSlug ?: return -1
        for (i in 0 until transactionsList.size) {
            transactionsList[i].run {
                // The comparison is case-sensitive, because ignoreCase is false. For example,
                // slugs ["a", "B"] searched with "b" give -1. An entry whose slug is null never
                // matches a non-null argument.
                if (slug.equals(transactionSlug, false)) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * Uses a fresh AppliedFilters built for one slug, so the screen's appliedFilters is not
     * touched. It asks for pageSize 1 and pageNo 0 and posts the first element, or null if the
     * list is empty or null.
     */
    fun loadTransactionDetail(transactionSlug: String): LiveData<DbTransaction?> {
        val data = MutableLiveData<DbTransaction?>()
        val filters = AppliedFilters().apply {
            buildForSingleTrAllDetails(transactionSlug)
        }
        viewModelScope.launch {
            val list = mRepository.getAllTransactionWithDetail(filters, 1, 0)
            data.postValue(list?.getOrNull(0))
        }

        return data
    }

    fun updateTransactionState(
        selectedTransaction: DbTransaction,
        newState: TransactionStateEnum
    ): MutableLiveData<NetworkResponse<InvoiceInfoContainer>> {
        val data = MutableLiveData<NetworkResponse<InvoiceInfoContainer>>()
        // stateId is set on the caller's object at once, before the subscription check. Even when
        // ERROR_NO_SUBSCRIPTION is posted, the object already holds newState.
        selectedTransaction.apply {
            stateId = newState.value
        }

        viewModelScope.launch {
            if (!canAdNewTransaction()) {
                data.postValue(
                    NetworkResponse.build(
                        NetworkResponse.ErrorEnum.ERROR_NO_SUBSCRIPTION
                    )
                )
            } else {
                val response = transactionProcessor.saveTransaction(
                    selectedTransaction,
                    null,
                    transactionTypeSettings
                )
                data.postValue(response)
            }
        }

        return data
    }

    /** A state change of a saved transaction: its type stays, the state goes from old to new. */
    fun logUpdateTransactionStateEvent(type: String?, oldState: String?, newState: String?, isSuccess: Boolean) {
        // All three helpers pass true as the first argument and differ only in how they fill the
        // type and state pairs.
        logSaveTransactionEvent(true, type, type, oldState, newState, isSuccess)
    }

    /** A type change (conversion to sale or purchase) of a saved transaction in the given state. */
    fun logUpdateTransactionTypeEvent(oldType: String?, newType: String?, state: String?, isSuccess: Boolean) {
        logSaveTransactionEvent(true, oldType, newType, state, state, isSuccess)
    }

    /** A deleted transaction restored: type and state stay as they are. */
    fun logRestoreTransactionEvent(type: String?, state: String?, isSuccess: Boolean) {
        logSaveTransactionEvent(true, type, type, state, state, isSuccess)
    }
}
