/*
 * Builds and saves a journal voucher: the user collects accounts into a list, enters debit and
 * credit amounts per account, and saves only when both totals match and are above zero. onCreate
 * loads an existing transaction from the intent or creates a new one, then connects the adapter to
 * viewModel.selectedAccount. Choosing an account type in a bottom sheet opens a picker activity,
 * and onActivityResult adds the returned party or payment method to that list. Every change to the
 * list is followed by an adapter notify call and an update of the empty label. Saving stores the
 * transaction first, then its media attachments, then clears the form.
 */
package com.garvirix.shopkeeper.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.adapter.JournalLedgerSelectedAccountsAdapter
import com.garvirix.shopkeeper.adapter.PaymentMethodOptionsAdapter
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.database.entities.PaymentMethod
import com.garvirix.shopkeeper.databinding.ActivityAddNewJournalVoucherBinding
import com.garvirix.shopkeeper.dialog.JournalLedgerAccountBottomSheet
import com.garvirix.shopkeeper.enums.JournalAccountTypeEnum
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.fragments.EntityMediaFragment
import com.garvirix.shopkeeper.interfaces.OnDateTimeSetListener
import com.garvirix.shopkeeper.interfaces.PaymentMethodActionListener
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.DateTimeUtils
import com.garvirix.shopkeeper.utils.DbActivityListener
import com.garvirix.shopkeeper.utils.NumberParser
import com.garvirix.shopkeeper.utils.TransactionFactory
import com.garvirix.shopkeeper.utils.setAdapterAndCallbacks
import com.garvirix.shopkeeper.view_model.AddNewJournalVoucherViewModel
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Receives the adapter's amount-change and row-removal callbacks so the totals and the list stay
 * in step with the view model.
 */
@AndroidEntryPoint
class AddNewJournalVoucherActivity : Hilt_AddNewJournalVoucherActivity<AddNewJournalVoucherViewModel, ActivityAddNewJournalVoucherBinding>(), JournalLedgerSelectedAccountsAdapter.JournalSelectedAccountCallback, PaymentMethodActionListener {


    /**
     * Assigned in onCreate and used by every list update afterwards, so it must not be touched
     * before that.
     */
    lateinit var adapter: JournalLedgerSelectedAccountsAdapter

    override fun getViewModelClass(): Class<AddNewJournalVoucherViewModel> {
        return AddNewJournalVoucherViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_new_journal_voucher
    }

    override fun getTitleStr(): String {
        return getString(R.string.journal_ledger)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transaction passed through the open overload that takes one is edited; with no extra,
        // the nullable cast yields null and the factory supplies a fresh journal transaction.
        viewModel.selectedTransaction=intent?.getSerializableExtra(EXTRA_TRANSACTION) as DbTransaction? ?:TransactionFactory.createJournalLedgerTransaction()

        // The adapter is handed viewModel.selectedAccount, which this activity later adds to and
        // removes from directly, so each such change must be followed by a notify call.
        adapter = JournalLedgerSelectedAccountsAdapter(this, viewModel.selectedAccount,this)
        binding.btnSelectAccount.setOnClickListener { showAccountTypes() }
        binding.fabSave.setOnClickListener { saveTransaction() }
        binding.changeData.setOnClickListener { selectDate() }
        binding.recyclerSelectedAccounts.layoutManager = LinearLayoutManager(this)
        binding.recyclerSelectedAccounts.adapter = adapter

        // The media fragment is bound to the same transaction, and saveTransaction later saves its
        // attachments against the stored result.
        mediaFragment = EntityMediaFragment.newInstance(viewModel.selectedTransaction,true, getString(R.string.attachments), null)
        pushFragment(mediaFragment!!, R.id.fragmentMediaHolder)

        // Only a transaction that already has a slug loads its stored accounts; a new one starts
        // with an empty list.
        if (!viewModel.selectedTransaction.slug.isNullOrEmpty()){
            viewModel.initSelectedAccounts().observe(this){
                if (it.state==NetworkResponse.StateEnum.STATE_SUCCESS){
                    it.data?.let { it1 -> viewModel.selectedAccount.addAll(it1) }
                    adapter.notifyDataSetChanged()
                    setVisibilityOfNoAccountSelected()
                }

            }
        }

        // Bound only after the transaction is chosen above, so the layout shows the loaded or new
        // one.
        binding.selectedTransaction=viewModel.selectedTransaction

        // Each emission of options rebuilds the horizontal payment list, after
        // checkDefaultPaymentMethod has been given the options and the transaction's current
        // paymentMethodTo.
        localDbViewModel?.getPaymentMethodOptions()?.observe(this){

            viewModel.checkDefaultPaymentMethod(it,viewModel.selectedTransaction.paymentMethodTo)

            val paymentOptionsAdapter = PaymentMethodOptionsAdapter(it)
            binding.recylerPaymentMethods.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            binding.recylerPaymentMethods.adapter = paymentOptionsAdapter

        }

        initPartiesSearchAdapter()

    }


    /**
     * Observes allParties, so the autocomplete adapter is rebuilt with the new list each time it
     * changes.
     */
    private fun initPartiesSearchAdapter() {
        viewModel.allParties.observe(this) { parties ->
            setPartiesAutoCompleteAdapter(parties)
        }
    }

    /**
     * Picking an existing party adds it straight away; typing a new name first creates the party
     * through the view model, then adds the party it returns.
     */
    private fun setPartiesAutoCompleteAdapter(parties : List<Party>) {
        binding.partyAutoCompleteTextView.setAdapterAndCallbacks(parties, { selectedParty ->
            // Callback when a party is selected from the AutoCompleteTextView
            onNewPartySelected(selectedParty)
        }, { newPartyName ->
            // Callback when a new party name (custom name) needs to be saved
            viewModel.createNewParty(newPartyName).observe(this) {
                onNewPartySelected(it)
            }
        })
    }

    /**
     * The picker starts from the transaction's stored timestamp, parsed to Long, and writes the
     * chosen millis back as a string.
     */
    private fun selectDate() {
        DateTimeUtils.pickDateAndTime(
            this,
            NumberParser.toLong(viewModel.selectedTransaction.timestamp),
            object : OnDateTimeSetListener {
                override fun onDateSelected(selectedTimeInLong: Long) {
                    viewModel.selectedTransaction.timestamp = selectedTimeInLong.toString()
                    // Rebinds everything so the displayed date reflects the changed field on the
                    // bound transaction.
                    binding.invalidateAll()
                }
            })
    }

    /**
     * For example, debit 500 and credit 500 pass; debit 500 and credit 300 show the must-be-equal
     * message; any case with credit 0.0, including 0 and 0, shows the greater-than-zero message.
     */
    private fun saveTransaction() {
        val debitCredit = viewModel.getDebitCreditValue()
        if (debitCredit.credit == debitCredit.debit && debitCredit.debit>0) {


            val paymentMethod = localDbViewModel?.getCheckedPaymentMethod()

            // A payment method must be checked in the options list; otherwise saving stops here.
            if (paymentMethod==null){
                CommonMethods.showMessage(this, getString(R.string.please_select_payment_option))
                return
            }
            // The chosen method is kept both as an object and by its slug on the transaction.
            viewModel.selectedTransaction.paymentMethodToAccount=paymentMethod
            viewModel.selectedTransaction.paymentMethodTo =paymentMethod.slug

            // Only a success that carries data moves on. The media is saved against the returned
            // transaction, and only after that finishes is the form reset and the
            // database-activity listener notified.
            viewModel.saveTransaction().observe(this){
                if (it.state==NetworkResponse.StateEnum.STATE_SUCCESS){
                    it.data?.let { it1 ->
                        mediaFragment?.saveMediaInfo(it1)?.observe(this){
                            CommonMethods.showMessage(this, getString(R.string.msg_transaction_saved_successfully))
                            mediaFragment?.resetData()
                            resetAllData()
                            DbActivityListener.newDbActivity(application,1)
                        }
                    }
                }
            }

        }
        else{
            if (debitCredit.credit==0.0){
                CommonMethods.showMessage(this, getString(R.string.debit_and_credit_value_must_be_grater_then_zero))
            }
            else{
                CommonMethods.showMessage(this, getString(R.string.debit_and_credit_value_must_be_equal))
            }
        }
    }

    /**
     * Clears the view-model data, rebinds the transaction, and refreshes the list and totals so
     * the screen is ready for a new voucher.
     */
    internal fun resetAllData(){
        viewModel.clearTransactionData()
        binding.selectedTransaction =viewModel.selectedTransaction
        adapter.notifyDataSetChanged()
        onDebitCreditValueChanged()
    }

    /**
     * Totals are recomputed from the view model on each call, so this runs after every amount
     * edit, removal and reset.
     */
    private fun onDebitCreditValueChanged() {
        binding.debitCreditValue = viewModel.getDebitCreditValue()
    }

    /**
     * Each account type opens its own picker. The picker's result comes back through
     * onActivityResult, and types not listed do nothing.
     */
    private fun showAccountTypes() {
        val accounts = viewModel.getAccountsForJournalLedger(this)
        JournalLedgerAccountBottomSheet.showJournalLedgerAccount(this, accounts) {
            when (it.type) {
                JournalAccountTypeEnum.JOURNAL_ACCOUNT_EXPENSE, JournalAccountTypeEnum.JOURNAL_ACCOUNT_EXTRA_INCOME -> pickIncomeExpenseType(it.type)
                JournalAccountTypeEnum.JOURNAL_ACCOUNT_CUSTOMER, JournalAccountTypeEnum.JOURNAL_ACCOUNT_VENDOR, JournalAccountTypeEnum.JOURNAL_ACCOUNT_INVESTOR -> selectParty(it.type)
                JournalAccountTypeEnum.JOURNAL_ACCOUNT_PAYMENT_METHOD -> selectPaymentMethod(it.type)
                else -> {}
            }
        }
    }

    /**
     * The result returns under REQUEST_CODE_SELECT_PAYMENT_METHOD and is read from the
     * "selectedPaymentMethod" extra.
     */
    private fun selectPaymentMethod(type: JournalAccountTypeEnum) {
        PaymentMethodsActivity.open(this, REQUEST_CODE_SELECT_PAYMENT_METHOD)

    }

    /**
     * All three party kinds share REQUEST_CODE_SELECT_PARTY, so their results are handled by one
     * branch.
     */
    private fun selectParty(type: JournalAccountTypeEnum) {
        when (type) {
            JournalAccountTypeEnum.JOURNAL_ACCOUNT_INVESTOR -> SelectCustomersActivity.selectInvestor(this, REQUEST_CODE_SELECT_PARTY)
            JournalAccountTypeEnum.JOURNAL_ACCOUNT_VENDOR -> SelectCustomersActivity.selectVendor(this, REQUEST_CODE_SELECT_PARTY)
            JournalAccountTypeEnum.JOURNAL_ACCOUNT_CUSTOMER -> SelectCustomersActivity.selectCustomer(this, REQUEST_CODE_SELECT_PARTY)
            else -> {}
        }
    }

    /**
     * Both income and expense types use the literal request code 10, which onActivityResult
     * matches in its own branch.
     */
    private fun pickIncomeExpenseType(type: JournalAccountTypeEnum) {
        when (type) {
            JournalAccountTypeEnum.JOURNAL_ACCOUNT_EXPENSE -> IncomeAndExpanseTypesActivity.open(this, UserTypeEnum.EXPENSE, 10)
            JournalAccountTypeEnum.JOURNAL_ACCOUNT_EXTRA_INCOME -> IncomeAndExpanseTypesActivity.open(this, UserTypeEnum.EXTRA_INCOME, 10)
            else -> {}
        }

    }

    /**
     * The request codes tell onActivityResult which picker a result came from.
     */
    companion object {
        const val REQUEST_CODE_SELECT_PARTY = 1
        const val REQUEST_CODE_SELECT_PAYMENT_METHOD = 2
        const val EXTRA_TRANSACTION="extra_transaction"


        /**
         * Opens without a transaction extra, so the screen starts a new voucher.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, AddNewJournalVoucherActivity::class.java))
        }

        /**
         * Passes a transaction to edit and starts the screen for a result, with the caller's
         * request code.
         */
        fun open(fragment: Fragment, customTransaction: DbTransaction, requestCode: Int) {
            val intent= Intent(fragment.context, AddNewJournalVoucherActivity::class.java)
            intent.putExtra(EXTRA_TRANSACTION,customTransaction)
            fragment.startActivityForResult(intent,requestCode)
        }
    }
    /**
     * Set in onCreate; it is nullable, so the save chain reaches it through safe calls.
     */
    internal var mediaFragment: EntityMediaFragment? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK are ignored, so a cancelled picker leaves the list
        // unchanged.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_CODE_SELECT_PARTY -> {
                // The picked party may be null; onNewPartySelected ignores it in that case.
                val selectedParty = data?.getSerializableExtra("extra_selected_customer") as Party?
                onNewPartySelected(selectedParty)
            }
            REQUEST_CODE_SELECT_PAYMENT_METHOD -> {
                val paymentMethod = data?.getSerializableExtra("selectedPaymentMethod") as PaymentMethod?
                if (paymentMethod != null) {
                    viewModel.addPaymentMethod(paymentMethod)
                    adapter.notifyItemInserted(viewModel.selectedAccount.size)
                    setVisibilityOfNoAccountSelected()
                }
            }
            10 -> {
                // An income or expense type comes back as a Party and is added the same way as a
                // customer or vendor.
                val selectParty = data?.getSerializableExtra("selected_exp_type") as Party?
                if (selectParty != null) {
                    viewModel.addSelectParty(selectParty)
                    adapter.notifyItemInserted(viewModel.selectedAccount.size)
                    setVisibilityOfNoAccountSelected()
                }
            }
        }
    }

    /**
     * Shared by the autocomplete and picker paths; a null party adds nothing.
     */
    internal fun onNewPartySelected(selectedParty: Party?) {
        if (selectedParty != null) {
            viewModel.addSelectParty(selectedParty)
            adapter.notifyItemInserted(viewModel.selectedAccount.size)
            setVisibilityOfNoAccountSelected()
        }
    }

    /**
     * The label shows only while no account has been selected.
     */
    private fun setVisibilityOfNoAccountSelected() {
        binding.tvNoAccountSelected.visibility = if (viewModel.selectedAccount.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onValueChanged() {
        onDebitCreditValueChanged()
    }

    /**
     * The row is removed from the shared list by position before the adapter is told, then the
     * totals are recomputed without it.
     */
    override fun onItemRemoved(position: Int) {
        viewModel.selectedAccount.removeAt(position)
        adapter.notifyItemRemoved(position)
        onDebitCreditValueChanged()
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel> {
        return LocalDbViewModel::class.java
    }

    override fun onPaymentItemSelected(item: PaymentMethod) {

    }

    override fun onEditPaymentMethod(paymentMethod: PaymentMethod) {

    }

    override fun onDeletePayment(item: PaymentMethod) {

    }


}
