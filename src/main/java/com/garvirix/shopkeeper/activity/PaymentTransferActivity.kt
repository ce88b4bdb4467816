/*
 * Lets the user record or edit a cash transfer between two payment methods. The transaction comes
 * in through the intent, is kept on the view model and is bound straight to the layout. Each side
 * can be picked from an autocomplete field, which can also create a new method, or from
 * PaymentMethodsActivity started for a result. Either way the choice lands in
 * onPaymentMethodFromSelected or onPaymentMethodToSelected. Saving checks the input, fills in the
 * remaining transaction fields, saves through the view model, logs the outcome and, on success,
 * finishes with RESULT_OK.
 */
package com.garvirix.shopkeeper.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.PaymentMethod
import com.garvirix.shopkeeper.databinding.ActivityPaymentTransferBinding
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.interfaces.OnDateTimeSetListener
import com.garvirix.shopkeeper.model.TransactionPaymentInfo
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.DateTimeUtils
import com.garvirix.shopkeeper.utils.NumberParser
import com.garvirix.shopkeeper.utils.setAdapterAndCallbacksPaymentMethod
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.view_model.PaymentTransferViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentTransferActivity :
        Hilt_PaymentTransferActivity<PaymentTransferViewModel, ActivityPaymentTransferBinding>() {

    companion object {
        /**
         * Key that every open helper writes and onCreate reads back, so the non-null cast there
         * can rely on it.
         */
        const val EXTRA_TRANSACTION = "transaction"
        /**
         * The two request codes tell onActivityResult which side of the transfer the picked
         * payment method belongs to.
         */
        const val REQUEST_CODE_SELECT_TO_ACCOUNT = 10
        const val REQUEST_CODE_SELECT_FROM_ACCOUNT = 11


        /**
         * Starts a new, empty transfer whose result is delivered to the fragment under the given
         * request code.
         */
        fun open(fragment: Fragment, requestCode: Int) {
            val intent = Intent(fragment.context, PaymentTransferActivity::class.java)
            intent.putExtra(EXTRA_TRANSACTION, DbTransaction())
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Starts editing an existing transaction; a non-empty slug on it later makes the save
         * count as an update.
         */
        fun open(fragment: Fragment, transaction: DbTransaction, requestCode: Int) {
            val intent = Intent(fragment.context, PaymentTransferActivity::class.java)
            intent.putExtra(EXTRA_TRANSACTION, transaction)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Uses a plain startActivity, so the RESULT_OK set after saving reaches no caller.
         */
        fun open(context: Context) {
            val intent = Intent(context, PaymentTransferActivity::class.java)
            intent.putExtra(EXTRA_TRANSACTION, DbTransaction())
            context.startActivity(intent)
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_payment_transfer
    override fun getViewModelClass(): Class<PaymentTransferViewModel> = PaymentTransferViewModel::class.java
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Safe to run before dbTransaction is set, because the listeners only read the view model
        // when clicked.
        setClickListeners()

        // Throws if the extra is missing or is not a DbTransaction.
        viewModel.dbTransaction = intent.getSerializableExtra(EXTRA_TRANSACTION) as DbTransaction
        binding.transactionSettings = viewModel.transactionTypeSettings
        binding.paymentFrom = viewModel.dbTransaction.paymentMethodFromAccount
        binding.paymentTo = viewModel.dbTransaction.paymentMethodToAccount
        binding.customTransaction = viewModel.dbTransaction
        binding.changeData.setOnClickListener {
            selectDate()
        }
        initPaymentMethodAdapter()
    }

    private fun initPaymentMethodAdapter() {
        // Every emission rebuilds both adapters; the !! means a null list would crash here.
        viewModel.allPaymentMethod.observe(this, { allPaymentMethods ->
            setAutoCompletePaymentMethodToAdapter(allPaymentMethods!!)
            setAutoCompletePaymentMethodFromAdapter(allPaymentMethods)

        })
    }

    private fun setAutoCompletePaymentMethodFromAdapter(allPaymentMethods: List<PaymentMethod>) {

        // The first callback handles an existing method. The second gets the typed text, creates a
        // method from it and selects the method once the creation LiveData emits.
        binding.paymentMethodFromAutoCompleteView.setAdapterAndCallbacksPaymentMethod(
                allPaymentMethods,
                { onPaymentMethodFromSelected(it) },
                {

                    // Each creation registers its own observer with this activity as owner, so the
                    // observer lives until the activity is destroyed.
                    viewModel.createNewPaymentMethod(it).observe(this, { paymentMethod ->

                        onPaymentMethodFromSelected(paymentMethod)
                    })
                })
    }


    private fun setAutoCompletePaymentMethodToAdapter(allPaymentMethods: List<PaymentMethod>) {

        binding.paymentMethodToAutoCompleteView.setAdapterAndCallbacksPaymentMethod(
                allPaymentMethods,
                { onPaymentMethodToSelected(it) },
                {

                    viewModel.createNewPaymentMethod(it)
                            .observe(this, { paymentMethod ->

                                onPaymentMethodToSelected(paymentMethod)
                            })
                })
    }


    /**
     * The button and the surrounding layout of each side open the same picker.
     */
    private fun setClickListeners() {

        binding.btnSelectPaymentMethodFrom.setOnClickListener {
            selectFromAccount()
        }
        binding.layoutFromAccount.setOnClickListener {
            selectFromAccount()
        }
        binding.layoutTo.setOnClickListener {
            selectToAccount()
        }
        binding.btnSelectPaymentMethodTo.setOnClickListener {
            selectToAccount()
        }
        binding.fabSave.setOnClickListener {
            saveTransaction(viewModel.transactionTypeSettings)
        }

    }

    private fun selectToAccount() {
        PaymentMethodsActivity.open(this@PaymentTransferActivity, REQUEST_CODE_SELECT_TO_ACCOUNT)
    }

    private fun selectFromAccount() {
        PaymentMethodsActivity.open(this@PaymentTransferActivity, REQUEST_CODE_SELECT_FROM_ACCOUNT)
    }


    /**
     * Checks run in order: from account, to account, distinct slugs, non-empty amount. The first
     * failure shows a message and stops the save.
     */
    private fun saveTransaction(transactionSettings: TransactionSettings) {
        if (viewModel.dbTransaction.paymentMethodFromAccount == null) {
            CommonMethods.showMessage(this, getString(R.string.please_select_from_account))
            return
        } else if (viewModel.dbTransaction.paymentMethodToAccount == null) {
            CommonMethods.showMessage(this, getString(R.string.please_select_to_account))
            return
        } else if (viewModel.dbTransaction.paymentMethodToAccount!!.slug == viewModel.dbTransaction.paymentMethodFromAccount!!.slug) {
            CommonMethods.showMessage(this, getString(R.string.sender_and_receiver_cant_be_same))
            return
        } else {

            if (TextUtils.isEmpty(binding.etAmount.text.toString())) {
                CommonMethods.showMessage(this, getString(R.string.please_enter_valid_amount))
                return
            }
            // The chosen objects are flattened into slug strings before saving; both are known
            // non-null because of the checks above.
            viewModel.dbTransaction.paymentMethodFrom = viewModel.dbTransaction.paymentMethodFromAccount?.slug!!
            viewModel.dbTransaction.paymentMethodTo = viewModel.dbTransaction.paymentMethodToAccount?.slug!!
            viewModel.dbTransaction.totalPaid = NumberParser.toDouble(binding.etAmount.text.toString())
            viewModel.dbTransaction.description = binding.etDescription.text.toString()
            viewModel.dbTransaction.transactionType = TransactionTypeEnum.TRANSACTION_TYPE_CASH_TRANSFER.type
            // A timestamp picked in selectDate or carried by an edited transaction is kept; only a
            // null or empty one becomes the current epoch milliseconds as text.
            if (viewModel.dbTransaction.timestamp.isNullOrEmpty()) {
                viewModel.dbTransaction.timestamp = System.currentTimeMillis().toString()
            }
            val info = TransactionPaymentInfo()
            info.paidNow = viewModel.dbTransaction.totalPaid

            // These values are read before saving so the log can compare them with the values in
            // the saved transaction. A null or empty slug gives isUpdate false.
            val currentTransactionType = viewModel.dbTransaction.gaTransactionType
            val currentState = viewModel.dbTransaction.gaState
            val isUpdate = viewModel.dbTransaction.slug?.isNotEmpty() ?: false

            // The event is logged on failure too, with the success flag and with null values when
            // the response has no data.
            viewModel.saveTransaction(info).observe(this, {
                viewModel.logSaveTransactionEvent(
                    isUpdate,
                    currentTransactionType,
                    it.data?.dbTransaction?.gaTransactionType,
                    currentState,
                    it.data?.dbTransaction?.gaState,
                    it.state == NetworkResponse.StateEnum.STATE_SUCCESS
                )

                if (it.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                    CommonMethods.showMessage(this, getString(R.string.msg_transaction_saved_successfully))
                    goToMainActivity()
                } else {
                    handleGeneralError(it)
                }
            })
        }
    }


    private fun goToMainActivity() {
        // Tells a fragment caller that the transfer was saved before closing.
        setResult(RESULT_OK)
        finish()
    }

    override fun getTitleStr(): String {

        return getString(R.string.transfer_payment)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves the current selection as it was.
        if (resultCode == RESULT_OK) {

            when (requestCode) {
                REQUEST_CODE_SELECT_TO_ACCOUNT -> {
                    // Data that is missing or lacks "selectedPaymentMethod" passes null, which
                    // clears that side of the transfer.
                    onPaymentMethodToSelected(data?.getSerializableExtra("selectedPaymentMethod") as PaymentMethod?)
                }
                REQUEST_CODE_SELECT_FROM_ACCOUNT -> {
                    onPaymentMethodFromSelected(data?.getSerializableExtra("selectedPaymentMethod") as PaymentMethod?)
                }
            }
            // Rebinds everything so that changes made directly on viewModel.dbTransaction reach
            // the layout.
            binding.invalidateAll()
        }
    }

    /**
     * Shared by the autocomplete callbacks and onActivityResult; both the model and the binding
     * variable must change together.
     */
    internal fun onPaymentMethodToSelected(paymentMethod: PaymentMethod?) {
        viewModel.dbTransaction.paymentMethodToAccount=paymentMethod
        binding.paymentTo = viewModel.dbTransaction.paymentMethodToAccount
    }

    internal fun onPaymentMethodFromSelected(paymentMethod: PaymentMethod?) {
        viewModel.dbTransaction.paymentMethodFromAccount=paymentMethod
        binding.paymentFrom = viewModel.dbTransaction.paymentMethodFromAccount
    }

    private fun selectDate() {

        // The picker opens at the transaction's current timestamp, which is stored as a string and
        // parsed back to a long here.
        DateTimeUtils.pickDateAndTime(this@PaymentTransferActivity, NumberParser.toLong(viewModel.dbTransaction.timestamp), object : OnDateTimeSetListener {
            override fun onDateSelected(selectedTimeInLong: Long) {

                // Stored as text in the same millisecond form that saveTransaction uses as its
                // default.
                viewModel.dbTransaction.timestamp = selectedTimeInLong.toString()

                // A full rebind is needed because only the model field changed, and the binding
                // variable still points to the same object.
                binding.invalidateAll()
            }
        })
    }

}
