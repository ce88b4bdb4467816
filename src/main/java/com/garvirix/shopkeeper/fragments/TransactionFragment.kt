/*
 * Shows a paged, filterable list of business transactions and routes each one to its detail
 * screen, its editor or an action from its options sheet. onViewCreated resets the paging state,
 * reads any optional arguments into the view model's filters and asks reloadDataAccordingFilters
 * for page 0. After that, the endless scroll listener asks for later pages, and each page is
 * appended to viewModel.transactionsList and announced to the adapter. Actions from the options
 * sheet call the view model, and their LiveData results are written back into that same list
 * through updateTransactionInList. The filter sheet, the pickers it opens for a result and
 * onActivityResult form a loop that reopens the sheet after each pick; applying the filters clears
 * the list before reloading.
 */
package com.garvirix.shopkeeper.fragments

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.AddExtraIncomeExpenseActivity
import com.garvirix.shopkeeper.activity.AddNewJournalVoucherActivity
import com.garvirix.shopkeeper.activity.AddNewRecordActivity
import com.garvirix.shopkeeper.activity.AddNewTransactionActivity
import com.garvirix.shopkeeper.activity.BaseActivity
import com.garvirix.shopkeeper.activity.CategoryActivity
import com.garvirix.shopkeeper.activity.DepositOrWithdrawInvestmentActivity
import com.garvirix.shopkeeper.activity.JournalVoucherDetailActivity
import com.garvirix.shopkeeper.activity.ManufactureActivity
import com.garvirix.shopkeeper.activity.ManufactureDetailActivity
import com.garvirix.shopkeeper.activity.PayGetCashActivity
import com.garvirix.shopkeeper.activity.PaymentTransferActivity
import com.garvirix.shopkeeper.activity.RecordDetailActivity
import com.garvirix.shopkeeper.activity.SelectCustomersActivity
import com.garvirix.shopkeeper.activity.StockAdjustmentActivity
import com.garvirix.shopkeeper.activity.TransactionDetailActivity
import com.garvirix.shopkeeper.adapter.MyTransactionRecyclerViewAdapter
import com.garvirix.shopkeeper.database.entities.Category
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.databinding.FragmentTransactionListBinding
import com.garvirix.shopkeeper.dialog.AppAlerts
import com.garvirix.shopkeeper.dialog.AttributesBottomSheet
import com.garvirix.shopkeeper.dialog.BottomSheetHandler
import com.garvirix.shopkeeper.dialog.TransactionFilterBottomSheet
import com.garvirix.shopkeeper.enums.CategoryTypeEnum.CATEGORY_CUSTOMER_CATEGORY
import com.garvirix.shopkeeper.enums.CategoryTypeEnum.CATEGORY_TYPE_AREA
import com.garvirix.shopkeeper.enums.EntityStatsEnum
import com.garvirix.shopkeeper.enums.FirebaseEventsEnum
import com.garvirix.shopkeeper.enums.MenuTypeEnum
import com.garvirix.shopkeeper.enums.PermissionEnum
import com.garvirix.shopkeeper.enums.TransactionStateEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.Companion.getEnumById
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_VENDOR
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_VENDOR
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_CASH_REMINDER
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_CASH_TRANSFER
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_CLIENT_NOTE
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_EXTRA_INCOME
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_DEPOSIT
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_WITHDRAW
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_JOURNAL
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_MANUFACTURE
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_MEETING
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_SELF_NOTE
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_STOCK_INCREASE
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_STOCK_REDUCE
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_STOCK_TRANSFER
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_TASK
import com.garvirix.shopkeeper.interfaces.FilterCallbackListener
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.interfaces.OnMenuItemSelected
import com.garvirix.shopkeeper.interfaces.TransactionExportedCallback
import com.garvirix.shopkeeper.interfaces.TransactionSelectListener
import com.garvirix.shopkeeper.model.OptionMenu
import com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider
import com.garvirix.shopkeeper.model.TransactionIdsModel
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.receipt.InvoiceCallbackListener
import com.garvirix.shopkeeper.receipt.InvoiceInfoContainer
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.templates.TemplatesActivity
import com.garvirix.shopkeeper.utils.AppConfig.getReceiptHelper
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.DbActivityListener
import com.garvirix.shopkeeper.utils.EndlessRecyclerViewScrollListener
import com.garvirix.shopkeeper.utils.PermissionHelper
import com.garvirix.shopkeeper.utils.TransactionTypeHelper.isRecordTypeTransaction
import com.garvirix.shopkeeper.utils.TransactionsExporter
import com.garvirix.shopkeeper.view_model.ReceiptConfigViewModelBase.ReceiptGenerateOptionEnum.RECEIPT_OPTION_ASK_EVERY_TIME
import com.garvirix.shopkeeper.view_model.TransactionsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Date

/**
 * Acts as the adapter's row listener and as the filter sheet's callback, so taps and filter
 * choices both come back into the methods below.
 */
@AndroidEntryPoint
class TransactionFragment :
    Hilt_TransactionFragment<TransactionsViewModel, FragmentTransactionListBinding>(),
    TransactionSelectListener, FilterCallbackListener {

    /**
     * Stays null until the first page of results arrives. reloadDataAccordingFilters creates it
     * then and afterwards only sends insert notices, so setting it back to null makes the next
     * load attach a new adapter.
     */
    var adapter: MyTransactionRecyclerViewAdapter? = null
    /**
     * Set from viewModel.transactionTypeSettings in onViewCreated. editTransaction and the adapter
     * creation both read it, so using either before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var transactionSettings: TransactionSettings
    /**
     * Zero-based page to request next. Page 0 is always fetched by reloadDataAccordingFilters;
     * higher values come from the scroll listener.
     */
    var pageNo = 0
    /**
     * Created in onViewCreated. resetSearchedResults calls resetState on it, so filters must not
     * be applied before the view is built.
     */
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener
    /**
     * Becomes false once a page comes back shorter than PAGE_SIZE, and then requests for any
     * pageNo above 0 stop early. For example, pages of 20 and 20 keep it true, while a page of 7
     * sets it to false.
     */
    private var moreDataAvailable = true

    override fun getViewModelClass(): Class<TransactionsViewModel>
        = TransactionsViewModel::class.java

    override fun getLayoutRes(): Int {
        return R.layout.fragment_transaction_list
    }

    /**
     * Chooses the detail screen by transaction type, tested in this order: journal, manufacture,
     * any record type according to isRecordTypeTransaction, and otherwise
     * TransactionDetailActivity. The last one receives the transaction as an Intent extra; the
     * first three are skipped when the fragment has no context.
     */
    override fun onTransactionSelected(selectedTransaction: DbTransaction) {
        if (selectedTransaction.transactionType == TRANSACTION_TYPE_JOURNAL.type) {
            context?.let { JournalVoucherDetailActivity.open(it, selectedTransaction) }
        } else if (selectedTransaction.transactionType == TRANSACTION_TYPE_MANUFACTURE.type) {
            context?.let { ManufactureDetailActivity.open(it, selectedTransaction) }
        } else if (isRecordTypeTransaction(selectedTransaction.transactionType)) {
            context?.let { RecordDetailActivity.open(it, selectedTransaction) }
        } else {
            val intent = Intent(context, TransactionDetailActivity::class.java)
            intent.putExtra(EXTRA_SELECTED_TRANSACTIONS, selectedTransaction)
            startActivity(intent)
        }
    }

    /**
     * When a row has neither a from-account nor a to-account, the full transaction is fetched by
     * its slug before the sheet opens. Otherwise the row's own object is used straight away.
     */
    override fun onShowTransactionOptions(selectedTransaction: DbTransaction, position: Int) {
        viewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_TRANSACTIONS_OPTION_MENU)
        if (selectedTransaction.paymentMethodFromAccount == null && selectedTransaction.paymentMethodToAccount == null) {
            showLoading()
            selectedTransaction.slug?.let {
                viewModel.loadTransactionDetail(it)
                    .observe(viewLifecycleOwner, Observer { transaction ->
                        hideLoading()
                        // The position is checked against the current list size because the list
                        // can shrink or be rebuilt while the request is pending. Only a non-null
                        // result that is in range replaces the row, but the sheet is still opened,
                        // and a null result ends in an error toast.
                        if (transaction != null && position in 0 until viewModel.transactionsList.size) {
                            viewModel.transactionsList[position] = transaction
                            adapter?.notifyItemChanged(position)
                        }
                        showTransactionOptions(transaction)
                    })
            }
        } else {
            showTransactionOptions(selectedTransaction)
        }
    }

    /**
     * Builds the option list from getOptionMenuForTransaction and passes the chosen entry to one
     * of the action methods below. A null choice, or any menu type not listed, falls to the empty
     * else branch.
     */
    private fun showTransactionOptions(selectedTransaction: DbTransaction?) {
        if (selectedTransaction == null) {
            AppAlerts.showToast(activity, getString(R.string.some_error_occor))
            return
        }
        val optionsToShow = ArrayList<OptionMenu>()
        optionsToShow.addAll(viewModel.getOptionMenuForTransaction(context, selectedTransaction))
        context?.let {
            BottomSheetHandler.showOptionsBottomSheet(it, null,
                optionsToShow, -1,
                object : OnMenuItemSelected {
                    override fun onItemSelected(optionMenu: OptionMenu?) {
                        when (optionMenu?.menuTypeEnum) {
                            MenuTypeEnum.MENU_TYPE_DETAIL -> onTransactionSelected(
                                selectedTransaction
                            )
                            // Edit and delete both check PermissionHelper.checkForPermission
                            // first. The analytics event and the action run only when the callback
                            // reports true.
                            MenuTypeEnum.MENU_TYPE_EDIT -> PermissionHelper.checkForPermission(
                                context, PermissionEnum.PERMISSION_TRANSACTION_EDIT, true,
                                object : GeneralCallbackListener {
                                    override fun onOperationResponse(successListener: Boolean) {
                                        if (successListener) {
                                            viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_EDIT_TRANSACTION)
                                            editTransaction(selectedTransaction)
                                        }
                                    }
                                })
                            MenuTypeEnum.MENU_TYPE_DELETE -> PermissionHelper.checkForPermission(
                                context, PermissionEnum.PERMISSION_TRANSACTION_DELETE, true,
                                object : GeneralCallbackListener {
                                    override fun onOperationResponse(successListener: Boolean) {
                                        if (successListener) {
                                            viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_DELETE_TRANSACTION)
                                            deleteTransaction(selectedTransaction)
                                        }
                                    }
                                })
                            // The receipt container gets the transaction, a fixed 0.00, and the
                            // customer's balance, which becomes 0.0 when there is no customer or
                            // no balance. The heading comes from the type enum looked up by the
                            // transaction's type id, and the empty callback object means the
                            // result is not handled here.
                            MenuTypeEnum.MENU_TYPE_GENERATE_RECEIPT -> {
                                val party = selectedTransaction.customer
                                val containerInvoice = InvoiceInfoContainer(
                                    selectedTransaction, 0.00,
                                    party?.balance
                                        ?: 0.0
                                )
                                getReceiptHelper(context).generateReceipt(
                                    getEnumById(selectedTransaction.transactionType)
                                        .getInvoiceHeading(context),
                                    RECEIPT_OPTION_ASK_EVERY_TIME.value, activity, containerInvoice,
                                    party?.phone, viewModel.getCurrencyInfo(viewModel.activeBusinessSlug),
                                    object : InvoiceCallbackListener {},
                                    viewModel.transactionTypeSettings
                                )
                            }
                            MenuTypeEnum.MENU_TYPE_CANCEL_AND_REMOVE -> cancelAndRemove(
                                selectedTransaction
                            )
                            MenuTypeEnum.MENU_TYPE_CONVERT_TO_SALE -> convertToSaleTransaction(
                                selectedTransaction
                            )
                            MenuTypeEnum.MENU_TYPE_EDIT_AND_CONVERT_TO_SALE -> editAndConvertToSaleTransaction(
                                selectedTransaction
                            )
                            MenuTypeEnum.MENU_TYPE_CONVERT_TO_PURCHASE -> convertToPurchaseTransaction(
                                selectedTransaction
                            )
                            MenuTypeEnum.MENU_TYPE_EDIT_AND_CONVERT_TO_PURCHASE -> editAndConvertToPurchase(
                                selectedTransaction
                            )
                            MenuTypeEnum.MENU_TYPE_RESTORE -> restoreDeletedTransaction(
                                selectedTransaction
                            )
                            MenuTypeEnum.MENU_TYPE_CLONE_TRANSACTION -> showCloneTransactionOptions(
                                selectedTransaction
                            )
                            MenuTypeEnum.MENU_TYPE_CHANGE_STATE_TO_PENDING -> updateTransactionState(
                                selectedTransaction, TransactionStateEnum.PENDING
                            )
                            MenuTypeEnum.MENU_TYPE_CHANGE_STATE_TO_CANCELED -> updateTransactionState(
                                selectedTransaction, TransactionStateEnum.CANCELED
                            )
                            MenuTypeEnum.MENU_TYPE_CHANGE_STATE_TO_COMPLETED -> updateTransactionState(
                                selectedTransaction, TransactionStateEnum.COMPLETED
                            )
                            MenuTypeEnum.MENU_TYPE_CHANGE_STATE_TO_IN_PROGRESS -> updateTransactionState(
                                selectedTransaction, TransactionStateEnum.IN_PROGRESS
                            )
                            // Opens the template screen for this transaction, with this fragment
                            // passed as the host.
                            MenuTypeEnum.MENU_TYPE_OUTSTANDING_BALANCE_REMINDER -> TemplatesActivity.open(
                                this@TransactionFragment, selectedTransaction
                            )
                            else -> {}
                        }
                    }
                })
        }
    }

    /**
     * Sends the new state through the view model and logs the outcome. On success it writes the
     * returned transaction back into the list and reports a database activity; otherwise it shows
     * the response message.
     */
    private fun updateTransactionState(
        selectedTransaction: DbTransaction,
        newState: TransactionStateEnum
    ) {
        // Captured before the update call because the observer reads selectedTransaction.gaState
        // again and logs it as the second state. That way the log holds the value from before the
        // call and the value read after it.
        val gaPreviousState = selectedTransaction.gaState
        viewModel.updateTransactionState(selectedTransaction, newState)
            .observe(viewLifecycleOwner, Observer { networkResponse ->
                viewModel.logUpdateTransactionStateEvent(
                    networkResponse.data?.dbTransaction?.gaTransactionType,
                    gaPreviousState,
                    selectedTransaction.gaState,
                    networkResponse.state == NetworkResponse.StateEnum.STATE_SUCCESS)
                if (networkResponse.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                    CommonMethods.showMessage(context,
                        getString(R.string.state_updated_successfully))
                    updateTransactionInList(networkResponse.data?.dbTransaction)
                    DbActivityListener.newDbActivity(context, 20)
                } else {
                    CommonMethods.showMessage(context, networkResponse.message)
                }
            })
    }

    /**
     * Setting transactionType here changes the selected object itself before cloneTransaction
     * copies it. Choices other than the four clone types leave the type as it is.
     */
    private fun showCloneTransactionOptions(selectedTransaction: DbTransaction) {
        context?.let {
            BottomSheetHandler.showOptionsBottomSheet(it, getString(R.string.clone_as),
                viewModel.getCloneOptions(it), -1,
                object : OnMenuItemSelected {
                    override fun onItemSelected(optionMenu: OptionMenu?) {
                        when (optionMenu?.menuTypeEnum) {
                            MenuTypeEnum.MENU_TYPE_CLONE_AS_SALE -> selectedTransaction.transactionType =
                                TRANSACTION_TYPE_SALING_TO_CUSTOMER.type
                            MenuTypeEnum.MENU_TYPE_CLONE_AS_PURCHASE -> selectedTransaction.transactionType =
                                TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type
                            MenuTypeEnum.MENU_TYPE_CLONE_AS_RETURN_FROM_CUSTOMER -> selectedTransaction.transactionType =
                                TRANSACTION_TYPE_CONSUMER_RETURN.type
                            MenuTypeEnum.MENU_TYPE_CLONE_AS_RETURN_TO_VENDOR -> selectedTransaction.transactionType =
                                TRANSACTION_TYPE_RETURNING_TO_VENDOR.type
                            else -> selectedTransaction.transactionType =
                                selectedTransaction.transactionType
                        }
                        cloneTransaction(selectedTransaction)
                    }
                })
        }
    }

    /**
     * Asks for confirmation with a title, a message and a yes label. After a successful delete,
     * the local object is marked DELETED and redrawn in place instead of being removed, so the row
     * stays visible with its new status.
     */
    private fun cancelAndRemove(selectedTransaction: DbTransaction) {
        CommonMethods.showWarningDialog(context,
            getString(R.string.delete),
            getString(R.string.are_you_sure_you_want_delete_this_transaction),
            getString(R.string.yes), object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if (successListener) {
                        viewModel.deleteTransaction(selectedTransaction)
                            .observe(viewLifecycleOwner, Observer { networkResponse ->
                                if (networkResponse.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                                    selectedTransaction.status = EntityStatsEnum.DELETED.status
                                    updateTransactionInList(selectedTransaction)
                                    DbActivityListener.newDbActivity(
                                        context,
                                        19
                                    )
                                }
                            })
                    }
                }
            })
    }

    /**
     * Makes an editable copy. The slug and id are cleared on the copy and on each of its detail
     * lines, the timestamp becomes the current time in epoch milliseconds as a string, and the
     * status becomes ACTIVE. The copy then goes through editTransaction like any other edit.
     */
    fun cloneTransaction(selectedTransaction: DbTransaction) {
        val cloned = selectedTransaction.clone()
        cloned.run {
            slug = null
            id = 0
            timestamp = Date().time.toString()
            status = EntityStatsEnum.ACTIVE.status
            transactionDetails?.forEach {
                it.id = 0
                it.slug = null
            }
        }
        editTransaction(cloned)
    }

    /**
     * Works on a clone, so the row in the list keeps its original type while the editor receives a
     * purchase-type copy.
     */
    private fun editAndConvertToPurchase(selectedTransaction: DbTransaction) {
        val clone = selectedTransaction.clone()
        clone.transactionType = TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type
        editTransaction(clone)
    }

    /**
     * The log records the type before the change, taken from the selected transaction, and the
     * type and state after it, taken from the response. An error message appears only when
     * handleGeneralError did not take the response and the state is a failure; any other state
     * shows nothing.
     */
    private fun convertToPurchaseTransaction(selectedTransaction: DbTransaction) {
        viewModel.convertToPurchaseTransaction(selectedTransaction)
            .observe(viewLifecycleOwner, Observer { networkResponse ->
                viewModel.logUpdateTransactionTypeEvent(
                    selectedTransaction.gaTransactionType,
                    networkResponse.data?.dbTransaction?.gaTransactionType,
                    networkResponse.data?.dbTransaction?.gaState,
                    networkResponse.state == NetworkResponse.StateEnum.STATE_SUCCESS)
                if (networkResponse.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                    CommonMethods.showMessage(context,
                        getString(R.string.transaction_updated_successfully))
                    updateTransactionInList(networkResponse.data?.dbTransaction)
                    DbActivityListener.newDbActivity(context, 23)
                } else if (!handleGeneralError(networkResponse) &&
                    networkResponse.state == NetworkResponse.StateEnum.STATE_FAILURE
                ) {
                    CommonMethods.showMessage(context, networkResponse.message)
                }
            })
    }

    /**
     * Handles the response the same way as convertToPurchaseTransaction, with the restored
     * transaction replacing its row on success.
     */
    private fun restoreDeletedTransaction(selectedTransaction: DbTransaction) {
        viewModel.restoreDeletedTransaction(selectedTransaction)
            .observe(viewLifecycleOwner, Observer { networkResponse ->
                viewModel.logRestoreTransactionEvent(
                    networkResponse.data?.dbTransaction?.gaTransactionType,
                    networkResponse.data?.dbTransaction?.gaState,
                    networkResponse.state == NetworkResponse.StateEnum.STATE_SUCCESS)
                if (networkResponse.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                    CommonMethods.showMessage(context,
                        getString(R.string.transaction_restored_successfully))
                    updateTransactionInList(networkResponse.data?.dbTransaction)
                    DbActivityListener.newDbActivity(context, 20)
                } else if (!handleGeneralError(networkResponse) &&
                    networkResponse.state == NetworkResponse.StateEnum.STATE_FAILURE
                ) {
                    CommonMethods.showMessage(context, networkResponse.message)
                }
            })
    }

    /**
     * Sets the sale type on the selected object itself, not on a copy, before opening the editor.
     */
    private fun editAndConvertToSaleTransaction(selectedTransaction: DbTransaction) {
        selectedTransaction.transactionType = TRANSACTION_TYPE_SALING_TO_CUSTOMER.type
        editTransaction(selectedTransaction)
    }

    /**
     * Handles the response the same way as convertToPurchaseTransaction; this observation is bound
     * to the fragment rather than to viewLifecycleOwner.
     */
    private fun convertToSaleTransaction(selectedTransaction: DbTransaction) {
        viewModel.convertTransactionToSale(selectedTransaction)
            .observe(this, Observer { networkResponse ->
                viewModel.logUpdateTransactionTypeEvent(
                    selectedTransaction.gaTransactionType,
                    networkResponse.data?.dbTransaction?.gaTransactionType,
                    networkResponse.data?.dbTransaction?.gaState,
                    networkResponse.state == NetworkResponse.StateEnum.STATE_SUCCESS)
                if (networkResponse.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                    CommonMethods.showMessage(context,
                        getString(R.string.transaction_updated_successfully))
                    updateTransactionInList(networkResponse.data?.dbTransaction)
                    DbActivityListener.newDbActivity(context, 20)
                } else if (!handleGeneralError(networkResponse) &&
                    networkResponse.state == NetworkResponse.StateEnum.STATE_FAILURE
                ) {
                    CommonMethods.showMessage(context, networkResponse.message)
                }
            })
    }

    /**
     * Replaces the row whose slug matches and redraws only that row. An index outside 0 until the
     * list size, such as -1, leaves the list alone; a null transaction with a valid index only
     * redraws the existing row.
     */
    fun updateTransactionInList(dbTransaction: DbTransaction?) {
        val index = viewModel.findIndexOfTransactionSlug(dbTransaction?.slug)
        if (index > -1 && index < viewModel.transactionsList.size) {
            dbTransaction?.let { viewModel.transactionsList[index] = it }
            adapter?.notifyItemChanged(index)
        }
    }

    /**
     * Deletes after a single-message warning dialog. On success it shows a message, marks the
     * local object DELETED and redraws its row if the slug is still found, so the row stays in
     * place.
     */
    fun deleteTransaction(customTransaction: DbTransaction) {
        CommonMethods.showWarningDialog(context,
            getString(R.string.are_you_sure_you_want_delete_this_transaction),
            object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if (successListener) {
                        viewModel.deleteTransaction(customTransaction)
                            .observe(viewLifecycleOwner, Observer { networkResponse ->
                                if (networkResponse.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                                    CommonMethods.showMessage(context,
                                        getString(R.string.msg_transaction_deleted_successfully))
                                    customTransaction.status = EntityStatsEnum.DELETED.status
                                    val index = viewModel.findIndexOfTransactionSlug(
                                        customTransaction.slug
                                    )
                                    if (index >= 0) {
                                        viewModel.transactionsList[index] = customTransaction
                                        adapter?.notifyItemChanged(index)
                                    }
                                    DbActivityListener.newDbActivity(
                                        context,
                                        19
                                    )
                                }
                            })
                    }
                }
            })
    }

    /**
     * Sends the transaction to the editor for its type, tested in this order: cash paid to or
     * received from customers or vendors, investment deposit or withdrawal, expense or extra
     * income, stock increase, reduction or transfer, journal, manufacture, cash transfer, and the
     * record types (meeting, task, client note, self note, cash reminder). Anything else goes to
     * the general transaction editor, and every branch passes 10 as the request code.
     */
    fun editTransaction(customTransaction: DbTransaction) {
        val transactionType = customTransaction.transactionType
        if (transactionType == TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type ||
            transactionType == TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type ||
            transactionType == TRANSACTION_TYPE_CASH_GET_FROM_VENDOR.type ||
            transactionType == TRANSACTION_TYPE_CASH_PAID_TO_VENDOR.type
        ) {
            PayGetCashActivity.open(
                this,
                customTransaction,
                10
            )
        } else if (transactionType == TRANSACTION_TYPE_INVESTMENT_DEPOSIT.type || transactionType == TRANSACTION_TYPE_INVESTMENT_WITHDRAW.type) {
            DepositOrWithdrawInvestmentActivity.open(
                this,
                customTransaction,
                10
            )
        } else if (transactionType == TRANSACTION_TYPE_EXPENSE.type ||
            transactionType == TRANSACTION_TYPE_EXTRA_INCOME.type
        ) {
            AddExtraIncomeExpenseActivity.open(
                this,
                customTransaction,
                10
            )
        } else if (transactionType == TRANSACTION_TYPE_STOCK_INCREASE.type ||
            transactionType == TRANSACTION_TYPE_STOCK_REDUCE.type ||
            transactionType == TRANSACTION_TYPE_STOCK_TRANSFER.type
        ) {
            StockAdjustmentActivity.open(
                this,
                customTransaction,
                10
            )
        } else if (transactionType == TRANSACTION_TYPE_JOURNAL.type) {
            AddNewJournalVoucherActivity.open(
                this,
                customTransaction,
                10
            )
        } else if (transactionType == TRANSACTION_TYPE_MANUFACTURE.type) {
            ManufactureActivity.open(context, customTransaction, 10)
        } else if (transactionType == TRANSACTION_TYPE_CASH_TRANSFER.type) {
            PaymentTransferActivity.open(
                this, customTransaction,
                10
            )
        } else if (transactionType == TRANSACTION_TYPE_MEETING.type ||
            transactionType == TRANSACTION_TYPE_TASK.type ||
            transactionType == TRANSACTION_TYPE_CLIENT_NOTE.type ||
            transactionType == TRANSACTION_TYPE_SELF_NOTE.type ||
            transactionType == TRANSACTION_TYPE_CASH_REMINDER.type
        ) {
            AddNewRecordActivity.open(this, customTransaction,
                10)
        } else {
            // Only the general editor branch calls setTaxAndDiscountPercentFromFlat on each detail
            // line with transactionSettings, so it needs onViewCreated to have run.
            customTransaction.transactionDetails?.forEach {
                it.setTaxAndDiscountPercentFromFlat(transactionSettings)
            }
            AddNewTransactionActivity.open(
                this,
                customTransaction,
                10
            )
        }
    }

    /**
     * reloadDataAccordingFilters shows the empty state only when a result is empty and the list
     * holds nothing, and hides it whenever rows are added.
     */
    fun showNoTransactions() {
        binding.lytNoTransactions.visibility = View.VISIBLE
    }

    fun hideNoTransactions() {
        binding.lytNoTransactions.visibility = View.GONE
    }

    /**
     * The view model's list outlives the view, so without the reset below a fresh page 0 would be
     * appended after the rows from the previous view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        transactionSettings =viewModel.transactionTypeSettings
        // A new view starts from page 0 with a fresh adapter bound to the new list view.
        adapter = null
        pageNo = 0
        moreDataAvailable = true
        viewModel.transactionsList.clear()

        with(binding.list) {
            // The column count comes from an integer resource, so it can vary by configuration.
            // The scroll listener below casts this manager to LinearLayoutManager, which
            // GridLayoutManager extends.
            layoutManager = GridLayoutManager(context,
                context.resources.getInteger(R.integer.number_of_columns_transactions))
        }
        // Retain an instance so that you can call `resetState()` for fresh searches
        scrollListener =
            object : EndlessRecyclerViewScrollListener(binding.list.layoutManager as LinearLayoutManager) {
                // The page number computed by the listener becomes pageNo before loading, so the
                // moreDataAvailable check in reloadDataAccordingFilters applies to it.
                override fun onLoadMore(
                    page: Int,
                    totalItemsCount: Int,
                    view: RecyclerView
                ) {
                    pageNo = page
                    reloadDataAccordingFilters()
                }
            }
        // Adds the scroll listener to RecyclerView
        binding.list.addOnScrollListener(scrollListener)
        // The button and the add-new menu item both lead to addNewRecord.
        binding.btnAddNewTransaction.setOnClickListener { addNewRecord() }


        // When ids come in the arguments, they are added to the existing id filter and journal
        // child transactions are turned on in the filters.
        val selectedTransactionsFromActivity =
                arguments?.getSerializable(ARG_SELECTED_TRANSACTION_IDS) as TransactionIdsModel?
        selectedTransactionsFromActivity?.selectedIds?.let {
            viewModel.appliedFilters.transactionIdsToFilter.addAll(it)
            viewModel.appliedFilters.showJournalChildTransactions = true
        }


        // With a customer slug, the customer is placed in the filter first and loading waits for
        // that LiveData, reloading on each of its emissions. Without a slug, loading starts at
        // once.
        arguments?.getString(ARG_SELECTED_CUSTOMER)?.let {
            viewModel.setCustomerInFilterById(it).observe(viewLifecycleOwner,
                Observer { reloadDataAccordingFilters() })
        } ?: kotlin.run {
            reloadDataAccordingFilters()
        }


    }

    /**
     * Loads page pageNo with PAGE_SIZE rows and appends it to the list. An empty result shows the
     * empty state only when nothing is listed yet, and is otherwise ignored, leaving the current
     * rows and moreDataAvailable as they were.
     */
    fun reloadDataAccordingFilters() {
        if (pageNo > 0 && !moreDataAvailable) return
        showLoading()
        viewModel.getAllTransactionWithDetails(PAGE_SIZE, pageNo)
            .observe(viewLifecycleOwner, Observer { dbTransactions ->
                hideLoading()
                if (dbTransactions.isNullOrEmpty() && viewModel.transactionsList.size <= 0) {
                    showNoTransactions()
                    return@Observer
                } else if (dbTransactions.isNullOrEmpty() && viewModel.transactionsList.isNotEmpty())
                    return@Observer
                dbTransactions?.let {
                    viewModel.transactionsList.addAll(it)
                    // A full page keeps further paging open. For example, a page of 20 leaves
                    // moreDataAvailable true, while a page of 12 sets it to false.
                    moreDataAvailable = it.size >= PAGE_SIZE
                }
                // The first non-empty page creates the adapter over viewModel.transactionsList and
                // attaches it to the list view; later pages only announce the rows they inserted.
                if (adapter == null) {
                    hideNoTransactions()
                    adapter = MyTransactionRecyclerViewAdapter(
                        viewModel.transactionsList,
                        transactionSettings,
                        this
                    )
                    binding.list.adapter = adapter
                } else {
                    hideNoTransactions()
                    dbTransactions?.let {
                        // The inserted range starts at the new size minus the page size. For
                        // example, if the list held 20 rows and 20 more arrived, the size is 40
                        // and the notice covers positions 20 to 39.
                        adapter?.notifyItemRangeInserted(
                            viewModel.transactionsList.size - it.size,
                            it.size
                        )
                    }
                }
            })
    }

    /**
     * Receives results from the pickers opened by the filter sheet. Each accepted pick is stored
     * in viewModel.appliedFilters and the filter sheet is opened again showing the new value;
     * cancelled results and other request codes do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_SELECT_CUSTOMER -> {
                    // The customer and vendor pickers return the party under the same extra key,
                    // so the request code decides which filter field gets it.
                    val party = data?.getSerializableExtra("extra_selected_customer") as Party?
                    if (party != null) {
                        viewModel.appliedFilters?.selectedCustomer = party
                        showFiltersBottomSheet()
                    }
                }
                REQUEST_CODE_SELECT_VENDOR -> {
                    val selectedVendor = data?.getSerializableExtra("extra_selected_customer") as Party?
                    if (selectedVendor != null) {
                        viewModel.appliedFilters?.selectedVendor = selectedVendor
                        showFiltersBottomSheet()
                    }
                }
                REQUEST_CODE_SELECT_PARTY_AREA -> {
                    // The area and category pickers return their value under the same extra key,
                    // and it is cast to Category.
                    data?.getSerializableExtra("extraCategory")?.let {
                        viewModel.appliedFilters?.partyArea = it as Category
                        showFiltersBottomSheet()
                    }
                }
                REQUEST_CODE_SELECT_PARTY_CATEGORY -> {
                    data?.getSerializableExtra("extraCategory")?.let {
                        viewModel.appliedFilters?.partyCategory = it as Category
                        showFiltersBottomSheet()
                    }
                }
            }
        }
    }

    /**
     * Runs because onCreate turns on the options menu for this fragment.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_transactions_fragment, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Only the add-new item returns true; filter, export and any other item fall through to return
     * false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_add_new -> {
                addNewRecord()
                return true
            }
            R.id.action_filter -> {
                showFiltersBottomSheet()
            }
            // Export runs only when the export permission is granted; otherwise a no-permission
            // message is shown.
            R.id.action_export -> {
                context?.let {
                    if (PermissionHelper.isPermissionGranted(
                            PermissionEnum.PERMISSION_TRANSACTION_EXPORT_TRANSACTIONS,
                            it
                        )
                    ) {
                        exportTransaction()
                    } else {
                        CommonMethods.showMessage(
                            it,
                            it.getString(R.string.you_dont_have_permission_for_this_action)
                        )
                    }
                }
            }
        }
        return false
    }

    /**
     * The sheet receives the current filters, the child fragment manager and this fragment as its
     * callback, which is how onFilterSelected and the select methods below get called.
     */
    private fun showFiltersBottomSheet() {
        viewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_FILTER_TRANSACTIONS)
        context?.let {
            val transactionFilterBottomSheet =
                TransactionFilterBottomSheet(it, viewModel.appliedFilters, childFragmentManager, this)
            // When shown, the peek height is set to the full screen height and the state to
            // expanded, so the sheet opens at full height. If the design bottom-sheet view is not
            // found, the default behaviour stays.
            transactionFilterBottomSheet.setOnShowListener {
                val d = it as BottomSheetDialog
                val bottomSheet =
                    d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.peekHeight =
                        Resources.getSystem().displayMetrics.heightPixels
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            transactionFilterBottomSheet.show()
        }
    }

    /**
     * Logs the add-menu screen event and leaves the choice of what to add to BottomSheetHandler,
     * together with the view model.
     */
    private fun addNewRecord() {
        viewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_ADD_MENU)
        BottomSheetHandler.showPartyOperationOptions(context, viewModel)
    }

    /**
     * setHasOptionsMenu(true) is what makes onCreateOptionsMenu and onOptionsItemSelected run for
     * this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        viewModel = ViewModelProviders.of(this).get(TransactionsViewModel::class.java)
    }

    /**
     * Opens the customer picker with REQUEST_CODE_SELECT_CUSTOMER; the chosen party comes back
     * through onActivityResult.
     */
    override fun selectCustomer() {
        viewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_SELECT_CUSTOMER)
        SelectCustomersActivity.selectCustomer(this, REQUEST_CODE_SELECT_CUSTOMER)
    }

    /**
     * Clears the current rows and paging first; otherwise the new first page would be appended
     * after the old results.
     */
    override fun onFilterSelected() {
        resetSearchedResults()
        reloadDataAccordingFilters()
    }

    override fun selectPartyArea() {
        viewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_SELECT_PARTY_AREA)
        CategoryActivity.open(this, CATEGORY_TYPE_AREA,
            REQUEST_CODE_SELECT_PARTY_AREA)
    }

    override fun selectPartyCategory() {
        viewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_SELECT_PARTY_CATEGORY)
        CategoryActivity.open(this, CATEGORY_CUSTOMER_CATEGORY,
            REQUEST_CODE_SELECT_PARTY_CATEGORY)
    }

    /**
     * Resets the scroll listener's page counting, sets pageNo back to 0 and empties the list with
     * a full data-set notice. moreDataAvailable is left as it was, but the page-0 load ignores it
     * and sets it again from its result.
     */
    private fun resetSearchedResults() {
        scrollListener.resetState()
        pageNo = 0
        viewModel.transactionsList.clear()
        adapter?.notifyDataSetChanged()
    }

    override fun selectVendor() {
        viewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_SELECT_VENDOR)
        SelectCustomersActivity.selectVendor(this, REQUEST_CODE_SELECT_VENDOR)
    }

    /**
     * Returns when the fragment has no activity; otherwise it moves on to the export flow.
     */
    private fun exportTransaction() {
        if (activity == null) return
        val baseActivity = activity as BaseActivity<*, *>
        precedeToExportAfterPermissions()
    }

    /**
     * Fetches transactions with -1 as both page size and page number and lets the user choose
     * which attributes to include. It then saves that choice, exports in the background and offers
     * to share the resulting file.
     */
    private fun precedeToExportAfterPermissions() {
        context?.let { ctx ->
            showLoading()
            viewModel.logExportTransactionEvent()
            viewModel.getAllTransactionWithDetails(-1, -1)
                .observe(this, Observer { dbTransactions ->
                    if (dbTransactions == null) {
                        hideLoading()
                        return@Observer
                    }
                    hideLoading()
                    val selectedOptions =
                        ReportAttributeOptionsProvider.getExportTransactionAttributes(
                            ctx
                        )
                    AttributesBottomSheet(ctx,
                        getString(R.string.select_attribute_to_display),
                        selectedOptions, object : GeneralCallbackListener {
                            override fun onOperationResponse(successListener: Boolean) {
                                if (successListener) {
                                    showLoading()
                                    ReportAttributeOptionsProvider.saveExportTransactionAttributes(
                                        ctx,
                                        selectedOptions
                                    )
                                    // The result is cast to ArrayList<DbTransaction> for the
                                    // exporter. context!! throws if the fragment has been detached
                                    // by the time the user confirms.
                                    TransactionsExporter.exportAsync(context!!,
                                        dbTransactions as ArrayList<DbTransaction>,
                                        viewModel.transactionTypeSettings,
                                        selectedOptions,
                                        object : TransactionExportedCallback {
                                            override fun onTransactionsExported(file: File?) {
                                                viewModel.logTransactionsExportEvent()
                                                hideLoading()
                                                // A null file ends the flow after the loading view
                                                // is hidden. Otherwise a dialog shows the file path
                                                // and, if the user confirms, the file is shared
                                                // through the activity.
                                                if (file == null) return
                                                CommonMethods.showTransactionExportedDialog(
                                                    context, file.path,
                                                    object : GeneralCallbackListener {
                                                        override fun onOperationResponse(successListener: Boolean) {
                                                            if (successListener) {
                                                                viewModel.logShareExportedTransactionEvent()
                                                                CommonMethods.shareFile(
                                                                    activity,
                                                                    file
                                                                )
                                                            }
                                                        }
                                                    })
                                            }
                                        })
                                }
                            }
                        }).show()
                })
        }
    }

    /**
     * showLoading and hideLoading only switch the progress view on and off without counting calls,
     * so the first hideLoading hides it even while another request is still pending.
     */
    private fun showLoading() {
        binding.progLoading.visibility = View.VISIBLE
    }

    fun hideLoading() {
        binding.progLoading.visibility = View.GONE
    }

    /**
     * Holds the argument keys, the page size of 20 used for paging, and the request codes 15 to 18
     * that onActivityResult maps to the customer, vendor, area and category pickers.
     */
    companion object {
        private const val ARG_SELECTED_CUSTOMER = "selectedCustomer"
        private const val ARG_SELECTED_TRANSACTION_IDS = "selectedIds"
        const val EXTRA_SELECTED_TRANSACTIONS = "selected_transactions"
        const val TAG = "TransactionFragment"
        private const val PAGE_SIZE = 20
        private const val REQUEST_CODE_SELECT_CUSTOMER = 15
        private const val REQUEST_CODE_SELECT_VENDOR = 16
        private const val REQUEST_CODE_SELECT_PARTY_AREA = 17
        private const val REQUEST_CODE_SELECT_PARTY_CATEGORY = 18

        /**
         * Creates the fragment with an empty argument bundle, so onViewCreated finds neither ids
         * nor a customer and loads with the current filters.
         */
        @JvmStatic
        fun newInstance(): TransactionFragment {
            val fragment = TransactionFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }

        /**
         * Wraps the given ids in a TransactionIdsModel so they travel as one Serializable
         * argument, which onViewCreated adds to the id filter.
         */
        fun newInstance(selectedTransactions: ArrayList<String>): TransactionFragment {
            val fragment = TransactionFragment()
            val args = Bundle()
            val selectedIds = TransactionIdsModel()
            selectedIds.selectedIds = selectedTransactions
            args.putSerializable(ARG_SELECTED_TRANSACTION_IDS, selectedIds)
            fragment.arguments = args
            return fragment
        }

        /**
         * Stores the customer slug as a string argument, which onViewCreated resolves into the
         * customer filter before the first load.
         */
        @JvmStatic
        fun newInstance(customerSlug: String): TransactionFragment {
            val fragment = TransactionFragment()
            val args = Bundle()
            args.putString(ARG_SELECTED_CUSTOMER, customerSlug)
            fragment.arguments = args
            return fragment
        }
    }
}
