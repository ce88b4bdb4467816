/*
 * Collects the payment details for a transaction passed in through the intent, shows a running
 * balance, saves the transaction and can then produce a receipt. onCreate hands the DbTransaction
 * extra to the view model, loads the stored copy when editing, attaches listeners, prefills the
 * paid-now field, loads payment method options and adds the attachments fragment. Any edit to an
 * amount field or a discount/tax radio group goes through readUserInput into updateEndBalance.
 * Saving needs a checked payment method, then logs the result, saves attachments and starts the
 * receipt flow. The transactionSaved flag makes later saves, resumes and back presses just close
 * the screen with RESULT_OK.
 */
package com.garvirix.shopkeeper.activity

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.adapter.PaymentMethodOptionsAdapter
import com.garvirix.shopkeeper.database.entities.BaseEntity
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.PaymentMethod
import com.garvirix.shopkeeper.databinding.ActivityTransactionPaymentBinding
import com.garvirix.shopkeeper.enums.FirebaseEventsEnum
import com.garvirix.shopkeeper.enums.FlatOrPercentEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.fragments.EntityMediaFragment
import com.garvirix.shopkeeper.model.TransactionPaymentInfo
import com.garvirix.shopkeeper.receipt.InvoiceCallbackListener
import com.garvirix.shopkeeper.receipt.InvoiceInfoContainer
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.AppConfig
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.NumberFormatter
import com.garvirix.shopkeeper.utils.NumberParser
import com.garvirix.shopkeeper.utils.StringUtils
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.view_model.TransactionPaymentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransactionPaymentActivity :
    Hilt_TransactionPaymentActivity<TransactionPaymentViewModel, ActivityTransactionPaymentBinding>() {
    /**
     * Shared by the paid-now, discount, additional-charges and tax fields; only afterTextChanged
     * does any work, recomputing the balance once each edit is complete.
     */
    private val billValueChangeListener: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            updateEndBalance()
        }
    }

    /**
     * Set when the receipt flow starts and again on SMS success; once true, saveTransaction,
     * onResume and onBackPressed all close the screen instead of saving again.
     */
    private var transactionSaved = false


    override fun getViewModelClass(): Class<TransactionPaymentViewModel> {
        return TransactionPaymentViewModel::class.java
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel> {
        return LocalDbViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_transaction_payment
    }


    override fun getTitleStr(): String {
        return getString(R.string.payment_info)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.numberFormatter = NumberFormatter
        // The caller must put a DbTransaction under transaction_details, because the non-null cast
        // throws if the extra is absent.
        val dbTransaction = intent.getSerializableExtra("transaction_details") as DbTransaction
        viewModel.setCustomTransaction(dbTransaction)
        // A slug marks an existing transaction: its stored copy is loaded and handed to the view
        // model before the balance is computed and the binding gets the view model. A new
        // transaction skips the load and binds at once.
        if (dbTransaction.slug != null) {
            viewModel.loadOldTransactionForEditCase(dbTransaction.slug!!).observe(this) {
                if (it.isNotEmpty()) {
                    viewModel.setOldDbTransaction(it[0])
                }
                updateEndBalance()
                binding.viewModel = viewModel
            }
        } else {
            updateEndBalance()
            binding.viewModel = viewModel
        }
        binding.fabSaveTransaction.setOnClickListener { v -> saveTransaction() }
        setListenersOnButtons()
        // Runs after setListenersOnButtons, so the setText here fires billValueChangeListener and
        // refreshes the balance for the prefilled value.
        setPaidNowValue()
        loadPaymentMethods()
        initMediaFragment()
    }


    /**
     * Kept so that onTransactionSaved can save attachments against the transaction that was just
     * stored.
     */
    private var mediaFragment: EntityMediaFragment? = null

    private fun initMediaFragment() {
        mediaFragment =
            EntityMediaFragment.newInstance(
                viewModel.transaction as BaseEntity,
                true,
                getString(R.string.attachments),
                null
            )
        mediaFragment?.let { pushFragment(it, R.id.mediaFragmentHolder) }
    }

    private fun setPaidNowValue() {
        // auto put paid now value on activity start except in update
        if (
            StringUtils.isEmptyId(viewModel.customTransaction.slug)
            && viewModel.transactionTypeSettings.isAutoFillPaidNow
        ) {
            // New transaction with auto-fill on: paid now defaults to the products total, so a
            // total of 250.0 shows as "250.0"; edits and auto-fill off show the stored totalPaid.
            binding.etPaidNow.setText(viewModel.totalProductsCost.toString())
        } else {
            binding.etPaidNow.setText(viewModel.customTransaction.totalPaid.toString())
        }
    }

    private fun loadPaymentMethods() {
        val paymentMethodOptions: MutableLiveData<List<PaymentMethod>>? =
            localDbViewModel?.getPaymentMethodOptions(viewModel.transaction.paymentMethodTo)
        if (paymentMethodOptions != null) {
            paymentMethodOptions.observe(this) { paymentMethods ->
                val paymentMethodsAdapter = PaymentMethodOptionsAdapter(paymentMethods)
                binding.recyclerPaymentMethods
                    .layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                binding.recyclerPaymentMethods
                    .adapter = paymentMethodsAdapter
            }
        }
    }

    private fun setListenersOnButtons() {
        binding.etPaidNow.addTextChangedListener(billValueChangeListener)
        binding.etDiscount.addTextChangedListener(billValueChangeListener)
        binding.etAdditionalCharges.addTextChangedListener(billValueChangeListener)
        binding.etTax.addTextChangedListener(billValueChangeListener)
        binding.radioDiscountType
            .setOnCheckedChangeListener { group, checkedId -> updateEndBalance() }
        binding.radioTaxType.setOnCheckedChangeListener { group, checkedId -> updateEndBalance() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.transation_payment_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menuSave) {
            saveTransaction()
        }
        return true
    }

    override fun onResume() {
        super.onResume()

        // if cash in/out is disabled, auto save transaction
        Handler().postDelayed({
            // The check runs one second after every resume, not just the first, and
            // saveTransaction's transactionSaved guard then keeps a second save from happening.
            if (!viewModel.transactionTypeSettings
                        .isCashInOutEnabled
            ) {
                saveTransaction()
            }
        }, 1000)
        // Returning to this screen after the receipt flow has started closes it at once.
        if (transactionSaved) {
            goToMainActivity()
        }
    }

    fun saveTransaction() {
        if (transactionSaved) {
            goToMainActivity()
            return
        }
        // Nothing is saved until a payment method is checked; the user sees a prompt and the call
        // returns.
        if (localDbViewModel?.getCheckedPaymentMethod() == null) {
            CommonMethods.showMessage(
                this,
                getString(R.string.please_select_payment_option)
            )
            return
        }

        // The values are read before saving so the logged event can pair the before and after
        // values; any non-empty slug counts as an update.
        val gaTransactionType = viewModel.transaction.gaTransactionType
        val gaState = viewModel.transaction.gaState
        val slug = viewModel.transaction.slug
        val isUpdate = !slug.isNullOrEmpty()

        viewModel.saveTransaction(readUserInput())
            .observe(this) {
                // Null emissions are skipped, and the event is logged on both success and failure,
                // with the success flag passed along.
                if (it == null) return@observe
                (viewModel as TransactionPaymentViewModel).logSaveTransactionEvent(
                    isUpdate,
                    gaTransactionType, it.data?.dbTransaction?.gaTransactionType,
                    gaState, it.data?.dbTransaction?.gaState,
                    it.state == NetworkResponse.StateEnum.STATE_SUCCESS
                )

                if (it.state == NetworkResponse.StateEnum.STATE_SUCCESS && it.data != null) {
                    onTransactionSaved(it)
                } else {
                    // handleGeneralError gets the first chance; the raw response message is shown
                    // only when it returns false.
                    if (!handleGeneralError(it)) {
                        CommonMethods.showMessage(this, it.message)
                    }
                }
            }
    }

    /**
     * The success message and the receipt wait until the attachments are saved; if mediaFragment
     * or its result is null, neither follows.
     */
    private fun onTransactionSaved(response: NetworkResponse<InvoiceInfoContainer>) {
        val dbTransaction = response.data?.dbTransaction

        dbTransaction?.let { transaction ->
            mediaFragment?.saveMediaInfo(transaction as BaseEntity)?.observe(this) {
                CommonMethods.showMessage(
                    this,
                    getString(R.string.msg_transaction_saved_successfully)
                )
                generateReceipt(response.data!!)
            }
        }

    }


    /**
     * Rebuilt from the current field values on every call. When the party balance is shown, the
     * view model's total due is displayed, with 0.0 if it is null; otherwise the chargeable amount
     * of the entered payment is displayed.
     */
    private fun updateEndBalance() {
        val checkOutDetails: TransactionPaymentInfo = readUserInput()
        if (viewModel.isShowPartyBalance) {
            binding.tvNewBelance.text =
                NumberFormatter.handleBigDecimal(
                    viewModel.calculateTotalDue(checkOutDetails)?.toDouble() ?: 0.0,
                    viewModel.transactionTypeSettings
                )
        } else {
            binding.tvNewBelance.text =
                NumberFormatter.handleBigDecimal(
                    checkOutDetails.chargeAbleAmount,
                    viewModel.transactionTypeSettings
                )
        }
    }

    /**
     * With receipts disabled, the screen closes straight away without setting the flag. Otherwise
     * the flag is set before the 10 ms post, so a back press while the receipt is pending also
     * closes the screen.
     */
    private fun generateReceipt(invoiceInfoContainer: InvoiceInfoContainer) {
        if (!viewModel.receiptConfig.isReceiptEnabled) {
            goToMainActivity()
            return
        }
        transactionSaved = true
        Handler().postDelayed({
            viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_TRANSACTION_GENERATE_RECEIPT)
            // The receipt heading comes from the saved transaction's type, and the phone comes
            // from the selected person, which may be null.
            AppConfig.getReceiptHelper(this).generateReceipt(
                TransactionTypeEnum.getEnumById(
                    invoiceInfoContainer.dbTransaction.transactionType
                ).getInvoiceHeading(this),
                0,
                this,
                invoiceInfoContainer,
                viewModel.selectedPerson?.phone,
                viewModel.getCurrencyInfo(viewModel.getActiveBusinessSlug()),
                object : InvoiceCallbackListener {
                    // Only onStateFinished and onPreviewDismissed close the screen; preview, PDF
                    // and print callbacks do nothing here.
                    override fun onPreview() {}
                    override fun onPdfGenerateSuccess() {}
                    override fun onSmsSuccess() {
                        transactionSaved = true
                    }

                    override fun onPrintSuccess() {}
                    override fun onPrintFailed() {}
                    override fun onStateFinished() {
                        goToMainActivity()
                    }

                    override fun onPreviewDismissed() {
                        goToMainActivity()
                    }
                },
                viewModel.transactionTypeSettings
            )
        }, 10)
    }

    /**
     * After a save, back also reports RESULT_OK rather than a plain cancel.
     */
    override fun onBackPressed() {
        if (transactionSaved) {
            goToMainActivity()
        } else {
            super.onBackPressed()
        }
    }

    // report success to the caller and close this screen
    fun goToMainActivity() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Also writes the checked method's slug into the transaction, so every balance refresh keeps
     * paymentMethodTo current, not only the final save.
     */
    private fun readUserInput(): TransactionPaymentInfo {
        val selectedPaymentMethod = localDbViewModel?.getCheckedPaymentMethod()
        if (selectedPaymentMethod != null) {
            viewModel.transaction.paymentMethodTo = selectedPaymentMethod.slug
        }
        val transPayment = TransactionPaymentInfo()
        transPayment.currentTotal = viewModel.totalProductsCost
        transPayment.additionalCharges =
            NumberParser.toDouble(binding.etAdditionalCharges.text.toString())
        transPayment.paidNow = NumberParser.toDouble(binding.etPaidNow.text.toString())
        // A checked percent radio gives TYPE_PERCENT and anything else gives TYPE_FLAT, so a
        // discount of 10 means 10 percent or a flat 10.
        transPayment.setDiscount(
            NumberParser.toDouble(binding.etDiscount.text.toString()),
            (if (binding.radioDiscountPercent.isChecked)
                FlatOrPercentEnum.TYPE_PERCENT
            else
                FlatOrPercentEnum.TYPE_FLAT).type
        )
        // Tax follows the same percent/flat rule and also receives the transaction type settings.
        transPayment.setTax(
            NumberParser.toDouble(binding.etTax.text.toString()),
            (if (binding.radioTaxPercent.isChecked)
                FlatOrPercentEnum.TYPE_PERCENT
            else
                FlatOrPercentEnum.TYPE_FLAT).type,
            viewModel.transactionTypeSettings
        )
        return transPayment
    }
}
