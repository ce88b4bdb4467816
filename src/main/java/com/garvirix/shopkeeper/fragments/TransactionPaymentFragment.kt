/*
 * Drives the payment step of adding or editing a transaction. It reads paid-now, discount, tax and
 * additional charges from the form and recomputes the shown new balance on every edit, bill change
 * or party change. Setup waits for the view model's transaction-initialized signal: when editing,
 * the stored record is loaded first, then the balance, the binding and the attachments fragment
 * are set up. Saving requires a checked payment method and then observes the view model's result.
 * On success it saves the media, then either generates a receipt or finishes the host activity,
 * and transactionSaved turns any later save tap into a plain finish.
 */
package com.garvirix.shopkeeper.fragments

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.adapter.PaymentMethodOptionsAdapter
import com.garvirix.shopkeeper.databinding.FragmentTransactionPaymentBinding
import com.garvirix.shopkeeper.enums.FirebaseEventsEnum
import com.garvirix.shopkeeper.enums.FlatOrPercentEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.model.TransactionPaymentInfo
import com.garvirix.shopkeeper.receipt.InvoiceCallbackListener
import com.garvirix.shopkeeper.receipt.InvoiceInfoContainer
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.AppConfig
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.NumberFormatter
import com.garvirix.shopkeeper.utils.NumberParser
import com.garvirix.shopkeeper.utils.StringUtils
import com.garvirix.shopkeeper.view_model.AddNewTransactionViewModelRv1
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransactionPaymentFragment :
    Hilt_TransactionPaymentFragment<AddNewTransactionViewModelRv1, FragmentTransactionPaymentBinding>() {
    /**
     * Scoped to this fragment through ViewModelProviders.of(this). It supplies the payment method
     * options and remembers which one is checked, which both the save check and readUserInput
     * query.
     */
    private lateinit var localDbViewModel: LocalDbViewModel
    /**
     * Attachment fragment shown in mediaFragmentHolder. The success message and receipt wait for
     * the result of its saveMediaInfo.
     */
    private var mediaFragment: EntityMediaFragment? = null
    /**
     * Set to true once receipt generation starts. After that, saveTransaction only closes the
     * activity instead of saving a second time.
     */
    var transactionSaved = false

    override fun getLayoutRes(): Int
        = R.layout.fragment_transaction_payment
    override fun getViewModelClass(): Class<AddNewTransactionViewModelRv1>
        = AddNewTransactionViewModelRv1::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here, before onViewCreated, so loadPaymentMethods and the listeners can use it.
        localDbViewModel = ViewModelProviders.of(this)[LocalDbViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.numberFormatter = NumberFormatter
        // The balance and binding.viewModel are only filled in after this signal. In edit mode
        // they wait for the stored record to arrive, so they run with setOldDbTransaction already
        // applied. If no rows come back, the record is skipped but the updates still run.
        viewModel.transactionInitializedLiveData.observe(
            viewLifecycleOwner
        ) {
            // Editing an existing transaction: load its stored version first
            if (viewModel.customTransaction?.slug != null) {
                val data =
                    viewModel.loadOldTransactionForEditCase(viewModel.customTransaction?.slug!!)
                data.observe(
                    viewLifecycleOwner
                ) { transactionRoomEntities ->
                    if (transactionRoomEntities.isNotEmpty()) {
                        viewModel.setOldDbTransaction(
                            transactionRoomEntities[0]
                        )
                    }
                    updateEndBalance()
                    binding.viewModel = viewModel
                }
            } else {
                updateEndBalance()
                binding.viewModel = viewModel
            }
            // Runs on every emission of the initialized signal, pushing a new attachments fragment
            // each time.
            initMediaFragment()
        }
        // These are registered right away, not after initialization. A text change can therefore
        // call updateEndBalance before the transaction is initialized.
        setListenersOnButtons()
        loadPaymentMethods()
        binding.fabSaveTransaction.setOnClickListener {
            saveTransaction()
        }
        // When the product total changes, the bill label is refreshed and the paid-now field is
        // rewritten. That setText also fires billValueChangeListener, so the balance is recomputed
        // once more.
        viewModel.totalBillChangedLiveData.observe(
            viewLifecycleOwner
        ) {
            binding.tvCurrentBill.text =
                NumberFormatter.handleBigDecimal(
                    viewModel.totalProductsCost,
                    viewModel.transactionTypeSettings
                )
            updateEndBalance()
            setPaidNowValue()
        }
        viewModel.partySelectionChangedLiveData.observe(
            viewLifecycleOwner
        ) {
            // Previous due comes from the newly selected party, and the balance is recomputed to
            // match.
            binding.tvPreviousDue.text =
                NumberFormatter.handleBigDecimal(
                    viewModel.customerPreviousBalance,
                    viewModel.transactionTypeSettings
                )
            updateEndBalance()
        }
    }

    private fun initMediaFragment() {
        // Passes the current transaction and the attachments title, so the media is tied to this
        // transaction.
        mediaFragment = EntityMediaFragment.newInstance(
            viewModel.transaction,
            true,
            getString(R.string.attachments),
            3
        )
        mediaFragment?.let { pushFragment(it, R.id.mediaFragmentHolder) }
    }

    private fun setPaidNowValue() {
        // An empty slug means a new transaction. With autofill on, paid now is set to the full
        // product cost, e.g. a 250.0 bill puts "250.0" in the field. Otherwise the field shows the
        // totalPaid stored on the transaction.
        if (StringUtils.isEmptyId(viewModel.customTransaction?.slug) && viewModel.transactionTypeSettings
                .isAutoFillPaidNow
        ) {
            binding.etPaidNow.setText(viewModel.totalProductsCost.toString())
        } else {
            binding.etPaidNow.setText(viewModel.customTransaction?.totalPaid.toString())
        }
    }

    private fun loadPaymentMethods() {
        // Options are requested with the transaction's current paymentMethodTo. Each emission
        // builds a fresh adapter and a horizontal layout manager.
        val paymentMethodOptions =
            localDbViewModel.getPaymentMethodOptions(viewModel.transaction?.paymentMethodTo)
        paymentMethodOptions?.observe(
            viewLifecycleOwner
        ) { paymentMethodOptionDTOS ->
            val adapter = PaymentMethodOptionsAdapter(paymentMethodOptionDTOS)
            binding.recyclerPaymentMethods.layoutManager = LinearLayoutManager(
                requireContext(), RecyclerView.HORIZONTAL, false
            )
            binding.recyclerPaymentMethods.adapter = adapter
        }
    }

    private fun setListenersOnButtons() {
        // All four amount fields share one watcher, so every keystroke recomputes the end balance.
        binding.etPaidNow.addTextChangedListener(billValueChangeListener)
        binding.etDiscount.addTextChangedListener(billValueChangeListener)
        binding.etAdditionalCharges.addTextChangedListener(billValueChangeListener)
        binding.etTax.addTextChangedListener(billValueChangeListener)

        // Switching between flat and percent changes how discount or tax is applied, so the
        // balance is recomputed.
        binding.radioDiscountType.setOnCheckedChangeListener { _, _ -> updateEndBalance() }
        binding.radioTaxType.setOnCheckedChangeListener { _, _ -> updateEndBalance() }
    }

    fun saveTransaction() {
        // Once a receipt has been started, tapping save only finishes the activity.
        if (transactionSaved) {
            goToMainActivity()
            return
        }
        if (localDbViewModel.getCheckedPaymentMethod() == null) {
            CommonMethods.showMessage(
                requireContext(),
                getString(R.string.please_select_payment_option)
            )
            return
        }
        // Type, update flag and state are captured before saveTransaction. The analytics event can
        // then compare them with the values returned in the response.
        val typeEnum = viewModel.transaction?.gaTransactionType
        val isUpdate = !TextUtils.isEmpty(viewModel.transaction?.slug)
        val oldState = viewModel.transaction?.gaState
        // readUserInput also writes the checked method's slug into transaction.paymentMethodTo
        // before the save.
        val data = viewModel.saveTransaction(readUserInput())
        data.observe(
            viewLifecycleOwner
        ) { dbTransactionNetworkResponse ->
            viewModel.logSaveTransactionEvent(
                isUpdate,
                typeEnum,
                dbTransactionNetworkResponse.data?.dbTransaction
                    ?.gaTransactionType,
                oldState,
                dbTransactionNetworkResponse.data?.dbTransaction?.gaState,
                dbTransactionNetworkResponse.state == NetworkResponse.StateEnum.STATE_SUCCESS
            )
            // Success needs both the success state and non-null data. On failure
            // handleGeneralError gets the first chance, and the raw message is shown only if it
            // reports the error as unhandled.
            if (dbTransactionNetworkResponse.state == NetworkResponse.StateEnum.STATE_SUCCESS && dbTransactionNetworkResponse.data != null) {
                onTransactionSaved(dbTransactionNetworkResponse)
            } else {
                if (!handleGeneralError(dbTransactionNetworkResponse)) {
                    CommonMethods.showMessage(requireContext(), dbTransactionNetworkResponse.message)
                }
            }
        }
    }

    private fun onTransactionSaved(networkResponse: NetworkResponse<InvoiceInfoContainer?>) {
        // Without a stored transaction in the response, nothing further happens.
        val transaction = networkResponse.data?.dbTransaction ?: return
        val data = mediaFragment?.saveMediaInfo(transaction)
        // The message and receipt run when the media result arrives, whatever its boolean value.
        data?.observe(viewLifecycleOwner) { aBoolean ->
            CommonMethods.showMessage(
                requireContext(),
                getString(R.string.msg_transaction_saved_successfully)
            )
            generateReceipt(networkResponse.data!!)
        }
    }

    /**
     * Builds a fresh payment snapshot from the form. With party balance shown, it displays
     * calculateTotalDue converted to double; otherwise it displays only the chargeable amount of
     * this payment.
     */
    fun updateEndBalance() {
        val payment = readUserInput()
        if (viewModel.isShowPartyBalance) {
            binding.tvNewBelance.text =
                NumberFormatter.handleBigDecimal(
                    viewModel.calculateTotalDue(payment).toDouble(),
                    viewModel.transactionTypeSettings
                )
        } else {
            binding.tvNewBelance.text =
                NumberFormatter.handleBigDecimal(
                    payment.chargeAbleAmount,
                    viewModel.transactionTypeSettings
                )
        }
    }

    private fun generateReceipt(invoiceInfoContainer: InvoiceInfoContainer) {
        // With receipts disabled the activity finishes at once and transactionSaved stays false.
        if (!viewModel.receiptConfig.isReceiptEnabled) {
            goToMainActivity()
            return
        }
        // Set before the delayed post, so a save tap during the 10 ms wait or the receipt flow
        // finishes instead of saving again.
        transactionSaved = true
        Handler().postDelayed({
            viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_TRANSACTION_GENERATE_RECEIPT)
            val receiptHelper = AppConfig.getReceiptHelper(requireContext())
            receiptHelper.generateReceipt(
                TransactionTypeEnum.getEnumById(invoiceInfoContainer.dbTransaction!!.transactionType)
                    .getInvoiceHeading(requireContext()),
                0,
                requireActivity(),
                invoiceInfoContainer,
                viewModel.selectedPerson?.phone,
                viewModel.getCurrencyInfo(viewModel.activeBusinessSlug),
                object : InvoiceCallbackListener {
                    // Only a dismissed preview and a finished state close the activity. SMS
                    // success re-marks the transaction saved, and the other callbacks do nothing.
                    override fun onPrintSuccess() {}
                    override fun onPreview() {}
                    override fun onSmsSuccess() {
                        transactionSaved = true
                    }

                    override fun onPdfGenerateSuccess() {}
                    override fun onPreviewDismissed() {
                        goToMainActivity()
                    }

                    override fun onPrintFailed() {}
                    override fun onStateFinished() {
                        goToMainActivity()
                    }
                },
                viewModel.transactionTypeSettings
            )
        }, 10)
    }

    fun goToMainActivity() {
        // The delayed and LiveData callbacks can arrive after detachment, where requireActivity
        // would throw. This returns early in that case.
        if (!isAdded) {
            return
        }
        // RESULT_OK tells the caller the transaction was saved before the activity closes.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    private fun readUserInput(): TransactionPaymentInfo {
        // Builds a new snapshot on each call from the current field text and radio buttons, with
        // nothing cached. As a side effect it writes the checked payment method's slug into the
        // transaction.
        val transactionPaymentInfo = TransactionPaymentInfo()
        val checkedPaymentMethod = localDbViewModel.getCheckedPaymentMethod()
        if (checkedPaymentMethod != null) {
            viewModel.transaction?.paymentMethodTo = checkedPaymentMethod.slug
        }
        transactionPaymentInfo.currentTotal = viewModel.totalProductsCost
        transactionPaymentInfo.additionalCharges =
            NumberParser.toDouble(binding.etAdditionalCharges.text.toString()
            )
        transactionPaymentInfo.paidNow = NumberParser.toDouble(
            binding.etPaidNow.text.toString()
        )
        // The discount is a percentage when radioDiscountPercent is checked, otherwise a flat
        // amount. Tax follows the same rule and also receives the transaction type settings.
        transactionPaymentInfo.setDiscount(
            NumberParser.toDouble(binding.etDiscount.text.toString()),
            (if (binding.radioDiscountPercent.isChecked) FlatOrPercentEnum.TYPE_PERCENT else FlatOrPercentEnum.TYPE_FLAT).type
        )
        transactionPaymentInfo.setTax(
            NumberParser.toDouble(
                binding.etTax.text.toString()
            ),
            (if (binding.radioTaxPercent.isChecked) FlatOrPercentEnum.TYPE_PERCENT else FlatOrPercentEnum.TYPE_FLAT).type,
            viewModel.transactionTypeSettings
        )
        return transactionPaymentInfo
    }

    private val billValueChangeListener: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        // Only the final text matters, so the other two TextWatcher callbacks are left empty.
        override fun afterTextChanged(p0: Editable?) {
            updateEndBalance()
        }
    }
}
