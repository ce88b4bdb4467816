/*
 * Lets the user create or edit one record (a DbTransaction) and save it with its party, type,
 * state, dates, reminder and attachments. onCreate takes an optional transaction from the intent
 * and hands it to AddNewRecordViewModel. It then fills the views from the view model's transaction
 * and wires up the pickers, party selection and the save button. That transaction is the shared
 * state: the pickers and party callbacks write into it and then refresh the data binding. Saving
 * checks its inputs in a fixed order, copies the typed description and amount into the
 * transaction, and on success stores attachments, schedules the reminder alarm and closes the
 * screen.
 */
package com.garvirix.shopkeeper.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.databinding.ActivityAddNewEventBinding
import com.garvirix.shopkeeper.enums.TransactionStateEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.fragments.EntityMediaFragment
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.interfaces.OnDateTimeSetListener
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.AlarmManagerUtil
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.DateTimeUtils
import com.garvirix.shopkeeper.utils.DbActivityListener
import com.garvirix.shopkeeper.utils.MyLogger
import com.garvirix.shopkeeper.utils.NumberFormatter
import com.garvirix.shopkeeper.utils.NumberParser
import com.garvirix.shopkeeper.utils.setAdapterAndCallbacks
import com.garvirix.shopkeeper.utils.setAdapterAndCallbacksTransactionType
import com.garvirix.shopkeeper.utils.setAdapterRecordState
import com.garvirix.shopkeeper.view_model.AddNewRecordViewModel
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class AddNewRecordActivity :
    Hilt_AddNewRecordActivity<AddNewRecordViewModel, ActivityAddNewEventBinding>() {

    /**
     * open(context) starts the screen with no transaction extra. open(fragment, …) passes the
     * record to edit and starts the screen for a result under the caller's request code.
     */
    companion object {
        /**
         * Request code for SelectCustomersActivity; onActivityResult matches on it to read the
         * chosen party.
         */
        const val REQUEST_CODE_SELECT_PARTY = 123
        const val EXTRA_TRANSACTION = "extraTransaction"

        fun open(context: Context) {
            context.startActivity(Intent(context, AddNewRecordActivity::class.java))
        }

        fun open(
            fragment: Fragment,
            customTransaction: DbTransaction,
            requestCodeEditTransaction: Int
        ) {
            val intent = Intent(fragment.activity, AddNewRecordActivity::class.java)
            // The cast picks the putExtra(String, Serializable) overload; onCreate reads the value
            // back with getSerializableExtra under the same key.
            intent.putExtra(EXTRA_TRANSACTION, customTransaction as Serializable)
            fragment.startActivityForResult(intent, requestCodeEditTransaction)
        }
    }

    /**
     * Attachment fragment created in onCreate; saveTransaction later passes it the saved
     * transaction so its media is stored against that record.
     */
    var mediaFragment: EntityMediaFragment? = null
    override fun getLayoutRes(): Int {
        return R.layout.activity_add_new_event
    }

    override fun getViewModelClass(): Class<AddNewRecordViewModel> {
        return AddNewRecordViewModel::class.java
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }

    override fun getTitleStr(): String {
        return getString(R.string.add_new_event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the screen was started through open(context); the view model receives null in
        // that case too, and later reads go through viewModel.transaction with safe calls.
        val editTransaction = intent.getSerializableExtra(EXTRA_TRANSACTION) as DbTransaction?
        viewModel.initCustomTransaction(editTransaction)
        // Each dropdown is prefilled only when the stored id maps to a known enum value.
        TransactionStateEnum.findById(viewModel.transaction?.stateId)?.let {
            binding.taskState.setText(it.titleRes)
        }
        TransactionTypeEnum.findById(viewModel.transaction?.transactionType)?.let {
            binding.recordType.setText(it.title)
        }
        binding.tiDescription.setText(viewModel.transaction?.description)
        setTransactionDateTimeOnView()
        setRemindMeDateTimeOnViews()
        // Binding expressions read this view model, so the later invalidateAll calls re-evaluate
        // them against its current transaction.
        binding.viewModel = viewModel
        mediaFragment = EntityMediaFragment.newInstance(
            viewModel.transaction, true, getString(R.string.attachments),
            resources.getInteger(R.integer.number_of_columns_entity_media_fragment)
        )
        // The !! cannot fail here because the field was assigned just above.
        pushFragment(mediaFragment!!, binding.flFragmentHolder.id)
        setupRecordTypeAdapter()
        setupStateAdapter()
        // Each emission of the party list rebuilds the autocomplete adapter, so parties added
        // elsewhere show up without reopening the screen.
        viewModel.getAllParties().observe(this) {
            setupPartyAutoCompleteView(it)
        }

        binding.run {
            btnSelectParty.setOnClickListener {
                selectParty()
            }
            fabSave.setOnClickListener {
                saveTransaction()
            }
            tiDateTime.setOnClickListener {
                pickDateAndTime()
            }
            tiRemindDateTime.setOnClickListener {
                pickRemindDateAndTime()
            }
            ivRemovePartySelection.setOnClickListener {
                removePartySelection()
            }
        }
    }

    private fun setupPartyAutoCompleteView(parties: List<Party>) {
        // The first callback handles an existing party picked from the list. The second receives a
        // typed name, creates the party, and applies it once the returned LiveData emits.
        binding.partyAutoCompleteTextView.setAdapterAndCallbacks(parties, { selectedParty ->
            onNewPartySelected(selectedParty)
        }, { newPartyName ->
            viewModel.createNewParty(newPartyName).observe(this) {
                onNewPartySelected(it)
            }
        })
    }

    /**
     * Common path for every way a party is chosen: autocomplete, a newly created party, or the
     * selection screen. It updates the view model, then prefills the promised amount with the
     * party's balance formatted for the current transaction type; a null party gives 0.0.
     */
    private fun onNewPartySelected(
        selectedParty: Party?
    ) {
        viewModel.onPartySelectionChanged(selectedParty)
        binding.etPromisedAmount.setText(
            NumberFormatter.handleBigDecimal(
                selectedParty?.balance ?: 0.0, viewModel.transactionTypeSettings
            )
        )
        binding.invalidateAll()
    }

    /**
     * Clears only the customer; the promised amount field keeps whatever value was last filled in.
     */
    private fun removePartySelection() {
        viewModel.transaction?.customer = null
        binding.invalidateAll()
    }

    private fun selectParty() {
        SelectCustomersActivity.selectCustomer(this, REQUEST_CODE_SELECT_PARTY)
    }

    /**
     * The picker starts from the date in the field when that text parses with the pattern dd MMM
     * yy. An empty field or a failed parse both fall back to System.currentTimeMillis().
     */
    private fun pickDateAndTime() {
        val givenDate = binding.tiDateTime.text.toString()

        val currentTimeMillis = if (!TextUtils.isEmpty(givenDate)) {
            DateTimeUtils.convertStringTODate(givenDate, "dd MMM yy")?.time ?: System.currentTimeMillis()
        } else {
            System.currentTimeMillis()
        }


        DateTimeUtils.pickDateAndTime(
            this,
            currentTimeMillis,
            object : OnDateTimeSetListener {
                override fun onDateSelected(
                    selectedTimeInLong: Long
                ) {
                    // The view model stores the chosen time, and the field is then re-rendered
                    // from the stored value.
                    viewModel.setDateAndTime(selectedTimeInLong)
                    setTransactionDateTimeOnView()
                }
            })
    }

    private fun setTransactionDateTimeOnView() {
        binding.tiDateTime.setText(
            DateTimeUtils.toReadableDateAndTime(
                viewModel.transaction?.timeStamp
            )
        )
    }

    /**
     * Same flow as pickDateAndTime but writes the reminder time, which isAlarmToSet later compares
     * against the clock.
     */
    private fun pickRemindDateAndTime() {
        val givenDate = binding.tiRemindDateTime.text.toString()

        val currentTimeMillis = if (!TextUtils.isEmpty(givenDate)) {
            DateTimeUtils.convertStringTODate(givenDate, "dd MMM yy")?.time ?: System.currentTimeMillis()
        } else {
            System.currentTimeMillis()
        }


        DateTimeUtils.pickDateAndTime(
            this,
            currentTimeMillis,
            object : OnDateTimeSetListener {
                override fun onDateSelected(
                    selectedTimeInLong: Long
                ) {
                    viewModel.setRemindDateAndTime(selectedTimeInLong)
                    setRemindMeDateTimeOnViews()
                }
            })
    }


    /**
     * A missing reminder is shown as the readable form of 0.
     */
    private fun setRemindMeDateTimeOnViews() {
        binding.tiRemindDateTime.setText(
            DateTimeUtils.toReadableDateAndTime(
                viewModel.transaction?.remindAtMilliseconds ?: 0
            )
        )
    }

    /**
     * Changing the type can change what isPartySelectionRequired returns, so the binding is
     * refreshed to show or hide the party views.
     */
    private fun setupRecordTypeAdapter() {
        binding.recordType.setAdapterAndCallbacksTransactionType(
            viewModel.getRecordTypeArray(this)
        ) {
            viewModel.setTransactionTypeSelection(it.transactionTypeEnum)
            showHidePartySelectionView()
        }

    }

    private fun showHidePartySelectionView() {
        binding.invalidateAll()
    }

    private fun setupStateAdapter() {
        binding.taskState.setAdapterRecordState(
            this,
            viewModel.getStateArray(this)
        ) {
            viewModel.setRecordState(it.transactionStateEnum)
        }

    }

    private fun saveTransaction() {
        // Elvis binds tighter than <, so this reads (transactionType ?: -1) < 0. A null
        // transaction or a null type counts as -1 and stops the save with an error on the type
        // field.
        if (viewModel.transaction?.transactionType ?: -1 < 0) {
            binding.layoutRecordType.error =
                getString(R.string.please_select_record_type)
            return
        }
        binding.layoutRecordType.error =
            null
        // A missing party blocks the save only for types the view model marks as needing one.
        if (viewModel.isPartySelectionRequired() && viewModel.transaction?.customer == null) {
            CommonMethods.showMessage(this, getString(R.string.please_select_party))
            return
        }

        // Exact-alarm permission matters only when a future reminder is set. Asking for it returns
        // without saving, so the user taps save again after granting.
        if (!isExactAlarmPermissionGranted() && isAlarmToSet()) {
            askForExactAlarmPermission()
            return
        }

        // The info dialog also ends this attempt without saving. If the user declines the dialog
        // or the permission request, the reminder is reset to 0, so the next tap on save passes
        // both alarm checks.
        if (isAlarmToSet() && !isNotificationPermissionGranted()) {
            CommonMethods.showInfoDialog(
                this,
                getString(R.string.allow_permission),
                getString(R.string.msg_to_reminder_alert_please_allow_notification_permission),
                object : GeneralCallbackListener {
                    override fun onOperationResponse(
                        successListener: Boolean
                    ) {
                        if (successListener) {
                            askForNotificationPermission(
                                object : GeneralCallbackListener {
                                    override fun onOperationResponse(
                                        successListener: Boolean
                                    ) {
                                        if (!successListener) {
                                            resetAlertTimestamp()
                                        }
                                    }
                                }
                            )
                        } else {
                            resetAlertTimestamp()
                        }
                    }
                })
            return
        }
        // Text fields are copied into the transaction only after every check passes; NumberParser
        // turns the amount text into a Double.
        viewModel.transaction?.description = binding.tiDescription.text.toString()
        viewModel.transaction?.totalPaid = NumberParser.toDouble(binding.etPromisedAmount.text.toString())
        val currentTransactionType = viewModel.transaction?.gaTransactionType
        // Parsed as (slug?.length ?: 0) > 0. A null slug gives 0 and counts as a new record, while
        // a slug of length 8 gives 8 > 0 and counts as an update.
        val isUpdate = viewModel.transaction?.slug?.length?:0>0
        // Read before saving so the logged event can compare the state before and after the save.
        val currentState = viewModel.transaction?.gaState
        // Type and state after the save come from the returned transaction, so the logged event
        // compares them with the values read above on both success and failure.
        viewModel.saveTransaction().observe(this) {
           val gaTransactionTypeAfter = it.data?.dbTransaction?.gaTransactionType
           val gaStateBefore = currentState
           val gaStateAfter = it.data?.dbTransaction?.gaState
           val isSuccess = it.state == NetworkResponse.StateEnum.STATE_SUCCESS
            viewModel.logSaveTransactionEvent(
                isUpdate,
                currentTransactionType,
                gaTransactionTypeAfter,
                gaStateBefore,
                gaStateAfter,
                isSuccess
            )
            if (it.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                DbActivityListener.newDbActivity(this, 1)
                CommonMethods.showMessage(
                    this,
                    getString(R.string.msg_transaction_saved_successfully)

                )
                // Attachments are saved with the transaction returned by the save, not the
                // in-memory one.
                it.data?.dbTransaction?.let { dbTransaction ->
                    mediaFragment?.saveMediaInfo(dbTransaction)
                }

                // Alarm failures are logged and shown but do not prevent finish(), so the record
                // stays saved even when scheduling throws.
                try {
                    AlarmManagerUtil.setAlarm(this, it.data?.dbTransaction)
                } catch (ex: java.lang.Exception) {
                    MyLogger.logException(ex)
                    CommonMethods.showMessage(this, ex.message)
                }

                finish()
            } else {
                // On failure the screen stays open with the fields intact, so the user can correct
                // them and save again.
                CommonMethods.showMessage(this, it.message)
            }
        }
    }

    /**
     * Setting 0 makes isAlarmToSet false, because 0 is never later than the current time; the
     * binding is then refreshed.
     */
    fun resetAlertTimestamp() {
        CommonMethods.showMessage(this, getString(R.string.reminder_discarded))
        viewModel.transaction?.remindAtMilliseconds = 0
        binding.invalidateAll()
    }

    /**
     * True only for a reminder strictly in the future. A past time or 0 means no alarm and no
     * permission checks in saveTransaction.
     */
    private fun isAlarmToSet(): Boolean {
        return (viewModel.transaction?.remindAtMilliseconds ?: 0) > System.currentTimeMillis()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // The chosen party arrives under extra_selected_customer. A missing extra gives null,
        // which clears the selection and sets the amount to 0.0 through onNewPartySelected; other
        // results go to super.
        if (requestCode == REQUEST_CODE_SELECT_PARTY && resultCode == RESULT_OK) {
            onNewPartySelected(data?.getSerializableExtra("extra_selected_customer") as Party?)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
