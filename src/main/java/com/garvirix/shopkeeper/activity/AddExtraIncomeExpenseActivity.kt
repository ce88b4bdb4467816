/*
 * Lets the user create or edit a single expense or extra-income transaction. onCreate either takes
 * a DbTransaction from the "extra_transaction" extra or builds a new one from the transaction type
 * extra. It binds that object to the layout and wires up the account picker, party autocomplete,
 * date picker, paid amount field and payment method list. Every edit writes straight into
 * viewModel.inventoryTransaction, which the binding, the attachment fragment and saveExpense all
 * read. Saving checks the account, amount and payment method, sends the input to the view model,
 * saves attachments through the media fragment, then returns RESULT_OK and finishes.
 */
package com.garvirix.shopkeeper.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.adapter.PaymentMethodOptionsAdapter
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.database.entities.PaymentMethod
import com.garvirix.shopkeeper.databinding.ActivityAddExpenseExtraIncomeBinding
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.fragments.EntityMediaFragment
import com.garvirix.shopkeeper.interfaces.OnDateTimeSetListener
import com.garvirix.shopkeeper.model.TransactionPaymentInfo
import com.garvirix.shopkeeper.receipt.InvoiceInfoContainer
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.DateTimeUtils
import com.garvirix.shopkeeper.utils.NumberParser
import com.garvirix.shopkeeper.utils.setAdapterAndCallbacks
import com.garvirix.shopkeeper.view_model.ExtraIncomeExpenseViewModel
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class AddExtraIncomeExpenseActivity :
    Hilt_AddExtraIncomeExpenseActivity<ExtraIncomeExpenseViewModel, ActivityAddExpenseExtraIncomeBinding>(),
    TextWatcher {
    /**
     * Set in onCreate and used only after a successful save; if it is null, attachments are not
     * saved and the screen does not close.
     */
    var mediaFragment: EntityMediaFragment? = null;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // A passed-in transaction means edit mode; without one a fresh transaction is built. The
        // key matches EXTRA_TRANSACTION.
        if (intent.hasExtra("extra_transaction")) {
            viewModel.inventoryTransaction = intent?.getSerializableExtra("extra_transaction") as DbTransaction
        } else {
            // Without a passed transaction this extra is required, because the !! below throws if
            // it is missing. The first two open overloads set it and the third passes a
            // transaction, so each shown entry point supplies one of the two.
            val transactionType = intent?.getSerializableExtra(TRANSACTION_TYPE) as TransactionTypeEnum?
            viewModel.inventoryTransaction = DbTransaction().apply {
                flatDiscount = 0.0
                this.transactionType = transactionType!!.type
                // The timestamp is kept as epoch milliseconds in a string, and selectDate parses
                // it back with NumberParser.toLong.
                timestamp = System.currentTimeMillis().toString()
            }
        }

        // Bound before the listeners are added, so the fields show the transaction's current
        // values from the start.
        binding.customTransaction = viewModel.inventoryTransaction
        binding.etExpenseType.setOnClickListener {
            // REQUEST_CODE_SELECT_EXPENSE must match the check in onActivityResult, which reads the chosen
            // Party from "selected_exp_type".
            IncomeAndExpanseTypesActivity.open(
                this,
                if (viewModel.inventoryTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE.type)
                    UserTypeEnum.EXPENSE else UserTypeEnum.EXTRA_INCOME, REQUEST_CODE_SELECT_EXPENSE
            )
        }
        // Opens the same type picker with the same request code as etExpenseType, so both buttons
        // return through onActivityResult.
        binding.btnSelectAccount.setOnClickListener {
            IncomeAndExpanseTypesActivity.open(
                this,
                if (viewModel.inventoryTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE.type)
                    UserTypeEnum.EXPENSE else UserTypeEnum.EXTRA_INCOME, REQUEST_CODE_SELECT_EXPENSE
            )
        }
        binding.lytSelectDate.setOnClickListener { selectDate() }
        binding.btnSaveExpense.setOnClickListener { saveExpense() }
        // The activity is its own TextWatcher; afterTextChanged keeps totalPaid in step with this
        // field.
        binding.etPaidNow.addTextChangedListener(this)

        setSelectedType()
        // Each emission rebuilds the adapter and layout manager. The transaction's current
        // paymentMethodTo is passed so the view model can check a default, and saveExpense later
        // asks localDbViewModel for whichever option is checked.
        localDbViewModel?.getPaymentMethodOptions()?.observe(this) {
            viewModel.checkDefaultPaymentMethod(it, viewModel.inventoryTransaction.paymentMethodTo)
            val paymentMethodOptionsAdapter = PaymentMethodOptionsAdapter(it)
            binding.recyclerPaymentMethods.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerPaymentMethods.adapter = paymentMethodOptionsAdapter
        }
        mediaFragment = EntityMediaFragment.newInstance(viewModel.inventoryTransaction, true, getString(R.string.attachments), null)
        pushFragment(mediaFragment!!, R.id.mediaFragmentHolder)
        initPartiesSearchAdapter()
    }

    private fun initPartiesSearchAdapter() {
        // Every new party list re-installs the autocomplete adapter, so newly created parties
        // appear.
        viewModel.getAllParties().observe(this) { list ->
            setPartiesAutoCompleteAdapter(list)
        }
    }

    private fun setPartiesAutoCompleteAdapter(parties: List<Party>) {
        binding.partyAutoCompleteTextView.setAdapterAndCallbacks(
            parties,
            ::onPartySelectionChanged,
            { partyName ->
                // Create a new party from the typed name and select it
                val createData = viewModel.createNewParty(partyName)
                // Selection waits until the created party is emitted. Each typed-in creation adds
                // its own observer.
                createData.observe(this) {
                    onPartySelectionChanged(it)
                }
            },
        )
    }

    /**
     * Only extra income gets its own title; any other type shows the expense title.
     */
    private fun updateToolbarTitle() {
        if (viewModel.inventoryTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_EXTRA_INCOME.type) {
            setTitle(R.string.title_add_extra_income)
        } else {
            setTitle(R.string.add_expense)
        }
    }

    override fun onResume() {
        super.onResume()
        updateToolbarTitle()
    }

    /**
     * The checks run in order (account, amount, payment method), and the first failure shows a
     * message and stops the save.
     */
    private fun saveExpense() {
        val info = readUserInput()
        if (viewModel.inventoryTransaction.customer == null) {
            CommonMethods.showMessage(this, getString(R.string.please_select_account))
            return
        }
        if (info.paidNow <= 0) {
            CommonMethods.showMessage(this, getString(R.string.please_enter_valid_amount))
            return
        }
        
        val checkedPaymentMethod = localDbViewModel?.getCheckedPaymentMethod()
        if (checkedPaymentMethod == null) {
            CommonMethods.showMessage(this, getString(R.string.please_select_payment_option))
            return
        }
        // Written before saving so the stored transaction carries the method that is checked at
        // save time.
        viewModel.inventoryTransaction.paymentMethodTo = checkedPaymentMethod.slug

        // These values are captured before the save so the logged event can compare them with the
        // values the saved transaction returns.
        val currentTransactionType = viewModel.inventoryTransaction.gaTransactionType
        val gaStatus = viewModel.inventoryTransaction.gaState
        val isUpdateMode = !viewModel.inventoryTransaction.slug.isNullOrEmpty()
        viewModel.saveTransaction(info).observe(this) {

            val transactionType: String? = it?.data?.dbTransaction?.gaTransactionType
            val gaSaveState: String? = it?.data?.dbTransaction?.gaState
            viewModel.logSaveTransactionEvent(
                isUpdateMode,
                currentTransactionType,
                transactionType,
                gaStatus,
                gaSaveState,
                it?.state == NetworkResponse.StateEnum.STATE_SUCCESS
            )
            if (it.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                val dbTransaction = it.data?.dbTransaction
                if (dbTransaction != null) {
                    // The screen closes only after the attachment save emits. If the response has
                    // no transaction, nothing further happens.
                    mediaFragment?.saveMediaInfo(dbTransaction)?.observe(this) {
                        CommonMethods.showMessage(this, getString(R.string.msg_transaction_saved_successfully))
                        goToMainActivity()
                    }
                }
            } else if (!handleGeneralError(it)) {
                CommonMethods.showMessage(this, getString(R.string.transaction_not_saved_to_unknown_reason))
            }
        }
    }

    /**
     * This screen records only a plain amount, so discount, charges and tax are forced to zero. It
     * also copies paidNow into totalPaid as a side effect.
     */
    private fun readUserInput(): TransactionPaymentInfo {
        val info = TransactionPaymentInfo()
        info.paidNow = NumberParser.toDouble(binding.etPaidNow.text.toString())
        info.flatDiscount = 0.0
        info.discountType = 0
        info.additionalCharges = 0.0
        info.flatTax = 0.0
        info.taxValueType = 0
        viewModel.inventoryTransaction.totalPaid = info.paidNow
        return info
    }


    fun goToMainActivity() {
        setResult(RESULT_OK)
        finish()
    }

    override fun getTitleStr() = getString(R.string.add_expense)

    /**
     * Only a RESULT_OK reply to the selection request changes the party; a cancelled pick keeps
     * the current one. A reply without the extra passes null to onPartySelectionChanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SELECT_EXPENSE) {
            onPartySelectionChanged(data?.getSerializableExtra("selected_exp_type") as Party?)
        }
    }

    fun onPartySelectionChanged(selectedExpenseType: Party?) {
        viewModel.setSelectedParty(selectedExpenseType)
        setSelectedType()
    }

    /**
     * Reassigning the binding variable makes data binding refresh every view bound to the
     * transaction.
     */
    private fun setSelectedType() {
        binding.customTransaction = viewModel.inventoryTransaction
    }

    private fun selectDate() {
        // The picker opens at the transaction's stored time. After a pick, readUserInput re-syncs
        // totalPaid and invalidateAll redraws the bound views with the new timestamp.
        DateTimeUtils.pickDateAndTime(this, NumberParser.toLong(viewModel.inventoryTransaction.timestamp), object : OnDateTimeSetListener {
            override fun onDateSelected(selectedTimeInLong: Long) {
                viewModel.inventoryTransaction.timestamp = selectedTimeInLong.toString()
                readUserInput()
                binding.invalidateAll()
            }
        })
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

    /**
     * Reads the field's text rather than s, so typing "12.5" sets totalPaid to 12.5 on each
     * change.
     */
    override fun afterTextChanged(s: Editable?) {
        viewModel.inventoryTransaction.totalPaid = NumberParser.toDouble(binding.etPaidNow.text.toString())
    }

    override fun getLayoutRes() = R.layout.activity_add_expense_extra_income

    override fun getViewModelClass() = ExtraIncomeExpenseViewModel::class.java
    override fun getLocalDbViewModelClass() = LocalDbViewModel::class.java

    companion object {
        const val TRANSACTION_TYPE = "transactionType"

        /**
         * Started without a request code, so no result comes back to the caller.
         */
        @JvmStatic
        fun open(context: Context, transactionTypeEnum: TransactionTypeEnum) {
            val intent = Intent(context, AddExtraIncomeExpenseActivity::class.java)
            intent.putExtra(TRANSACTION_TYPE, transactionTypeEnum)
            context.startActivity(intent)
        }

        @JvmStatic
        fun open(activity: Activity, transactionTypeEnum: TransactionTypeEnum, requestCode: Int) {
            val intent = Intent(activity, AddExtraIncomeExpenseActivity::class.java)
            intent.putExtra(TRANSACTION_TYPE, transactionTypeEnum)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Entry point for editing an existing transaction. The activity then takes the edit branch
         * in onCreate, and the caller gets RESULT_OK after a successful save.
         */
        @JvmStatic
        fun open(fragment: Fragment, customeTransaction: DbTransaction, requestCode: Int) {
            val intent = Intent(fragment.context, AddExtraIncomeExpenseActivity::class.java)
            intent.putExtra("extra_transaction", customeTransaction as Serializable)
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}

/**
 * Same key as the literal "extra_transaction" used in onCreate and in the edit open overload.
 */
const val EXTRA_TRANSACTION = "extra_transaction"

/**
 * Shared by both type-picker launches and the check in onActivityResult; changing it on only one
 * side would make picked accounts be ignored.
 */
const val REQUEST_CODE_SELECT_EXPENSE = 10
