/*
 * Records cash paid to or received from a selected vendor, customer or investor, with subclasses
 * supplying the two radio labels and the party role. onCreateView creates both view models and the
 * binding; onViewCreated then wires listeners, builds or loads the DbTransaction in
 * viewModel.inventoryTransaction, gates the save button on permission, observes payment methods
 * and parties, and attaches an EntityMediaFragment for attachments. Every party change goes
 * through onPartySelectionChanged into viewModel.selectedParty. saveTransaction validates the
 * form, derives a transaction type from the radio choice and party role, and saves. After the
 * media also saves, it generates a receipt and reinitialises the transaction.
 */
package com.garvirix.shopkeeper.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.SelectCustomersActivity
import com.garvirix.shopkeeper.adapter.PaymentMethodOptionsAdapter
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.databinding.FragmentPayReceiveCashBinding
import com.garvirix.shopkeeper.enums.PermissionEnum
import com.garvirix.shopkeeper.enums.PermissionEnum.PERMISSION_CUSTOMER_BALANCE
import com.garvirix.shopkeeper.enums.PermissionEnum.PERMISSION_INVESTOR_BALANCE
import com.garvirix.shopkeeper.enums.PermissionEnum.PERMISSION_VENDOR_BALANCE
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_VENDOR
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_VENDOR
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_DEPOSIT
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_WITHDRAW
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.enums.UserTypeEnum.DEFAULT_VENDOR
import com.garvirix.shopkeeper.enums.UserTypeEnum.USER_TYPE_CUSTOMER
import com.garvirix.shopkeeper.enums.UserTypeEnum.USER_TYPE_INVESTOR
import com.garvirix.shopkeeper.enums.UserTypeEnum.USER_TYPE_VENDOR
import com.garvirix.shopkeeper.enums.UserTypeEnum.WALK_IN_CUSTOMER
import com.garvirix.shopkeeper.extensions.isCustomer
import com.garvirix.shopkeeper.extensions.isInvestor
import com.garvirix.shopkeeper.extensions.isVendor
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.interfaces.OnDateTimeSetListener
import com.garvirix.shopkeeper.model.TransactionPaymentInfo
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.receipt.InvoiceCallbackListener
import com.garvirix.shopkeeper.receipt.InvoiceInfoContainer
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.AppConfig
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.CommonMethods.showMessage
import com.garvirix.shopkeeper.utils.DateTimeUtils
import com.garvirix.shopkeeper.utils.DbActivityListener
import com.garvirix.shopkeeper.utils.NumberParser
import com.garvirix.shopkeeper.utils.PermissionHelper
import com.garvirix.shopkeeper.utils.StringUtils
import com.garvirix.shopkeeper.utils.setAdapterAndCallbacks
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.view_model.PayGetCashViewModel
import java.util.Date

abstract class BasePayGetCashFragment :
    BaseFragment<PayGetCashViewModel, FragmentPayReceiveCashBinding>() {

    /**
     * Null until onViewCreated creates it. After a successful save its saveMediaInfo result
     * decides whether a receipt is generated, so a null value means no receipt and no reset.
     */
    protected var mediaFragment: EntityMediaFragment? = null
    override fun getViewModelClass(): Class<PayGetCashViewModel>
        = PayGetCashViewModel::class.java

    override fun getLayoutRes(): Int
        = R.layout.fragment_pay_receive_cash

    /**
     * Supplies the payment method list shown in the horizontal recycler and the checked option
     * that saveTransaction requires.
     */
    protected lateinit var localDbViewModel: LocalDbViewModel
    /**
     * Written onto radioGetCash in onCreateView; payCashRadioText below does the same for
     * radioPayCash.
     */
    abstract val getCashRadioText: String
    abstract val payCashRadioText: String
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Both view models are scoped to this fragment through ViewModelProviders.of(this), so
        // each fragment instance has its own transaction and selected party.
        viewModel = ViewModelProviders.of(this).get(PayGetCashViewModel::class.java)
        localDbViewModel = ViewModelProviders.of(this).get(LocalDbViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pay_receive_cash, container, false)
        binding.transactionSettings = viewModel.transactionTypeSettings
        binding.radioGetCash.text = getCashRadioText
        binding.radioPayCash.text = payCashRadioText
        binding.currencyInfo = viewModel.getCurrencyInfo(viewModel.activeBusinessSlug)
        // The clear icon passes null, which empties viewModel.selectedParty and the bound
        // customer.
        binding.ivRemovePartySelection.setOnClickListener {
            onPartySelectionChanged(null)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Click listeners are attached before reInitTransaction so they exist however the
        // transaction is built.
        setListenersOnRadio()
        // False keeps the slug, id and timestamp from the arguments, so an existing transaction is
        // edited rather than copied.
        reInitTransaction(false)
        // The save button's enabled state simply follows the result of the pay/get cash permission
        // check.
        PermissionHelper.checkForPermission(
            activity,
            PermissionEnum.PERMISSION_TRANSACTION_PAY_GET_CASH,
            true,
            object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    binding.btnSaveCash.isEnabled = successListener
                }
            }
        )

        // On each emission of the options list, the transaction's current paymentMethodTo is
        // handed to the view model, then a new horizontal adapter replaces the previous one.
        localDbViewModel.getPaymentMethodOptions().observe(viewLifecycleOwner) { paymentMethods ->
            viewModel.checkDefaultPaymentMethod(
                paymentMethods,
                viewModel.inventoryTransaction?.paymentMethodTo
            )
            val paymentMethodOptionsAdapter =
                PaymentMethodOptionsAdapter(paymentMethods)
            binding.recyclerPaymentMethods.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.recyclerPaymentMethods.adapter = paymentMethodOptionsAdapter
        }
        // Created after reInitTransaction so it receives the transaction that was just built or
        // loaded from the arguments.
        mediaFragment = EntityMediaFragment.newInstance(
            viewModel.inventoryTransaction,
            true,
            getString(R.string.attachments),
            null
        )
        mediaFragment?.let {
            pushFragment(it, R.id.fragmentMediaHolder)
        }
        initPartiesSearchAdapter()
    }

    private fun initPartiesSearchAdapter() {
        // The search list covers five role types, including default vendor and walk-in customer,
        // so any of them can be picked here.
        viewModel.getAllParties(
            listOf(
                USER_TYPE_INVESTOR.type,
                USER_TYPE_VENDOR.type,
                USER_TYPE_CUSTOMER.type,
                DEFAULT_VENDOR.type,
                WALK_IN_CUSTOMER.type,
            )
        ).observe(viewLifecycleOwner) {
            setPartiesAutoCompleteAdapter(it)
        }
    }

    private fun setPartiesAutoCompleteAdapter(parties: List<Party>) {
        // When typed text matches no party, a new one is created with this fragment's userType and
        // becomes the selection once the creation LiveData emits.
        binding.partyAutoCompleteTextView.setAdapterAndCallbacks(
            parties,
            onPartySelected = { selectedParty ->
                onPartySelectionChanged(selectedParty)
            },
            createNewParty = { newPartyName ->
                viewModel.createNewParty(newPartyName, userType)
                    .observe(viewLifecycleOwner) { selectedParty ->
                        onPartySelectionChanged(selectedParty)
                    }
            }
        )
    }

    /**
     * Role id sent to SelectCustomersActivity as "openFor" and used as the role of parties created
     * from the search box.
     */
    abstract val userType: Int

    /**
     * Make new object of [DbTransaction] if its a new transaction
     * Else edit existing [DbTransaction]
     * In edit mode extract out the variables from bundle
     */
    private fun reInitTransaction(resetSlug: Boolean) {
        // A TRANSACTION argument means edit mode; without one a blank DbTransaction is used and
        // the form fields are left as they are.
        if (arguments != null && requireArguments().containsKey(TRANSACTION)) {
            viewModel.inventoryTransaction =
                (requireArguments().get(TRANSACTION) as DbTransaction).apply {
                    // Only resetAll passes true after a save: slug and id are cleared and
                    // timestamp becomes the current time in milliseconds as a string, so the next
                    // save sees an empty slug and is treated as new.
                    if (resetSlug) {
                        slug = null
                        id = 0
                        timestamp = Date().time.toString()
                    }
                }

            populateCustomTransaction()
        } else {
            viewModel.inventoryTransaction = DbTransaction()
        }
    }

    /**
     * Fills the form from viewModel.inventoryTransaction. The party shown comes from
     * viewModel.selectedParty, which must already be set because this method does not read it from
     * the transaction.
     */
    protected open fun populateCustomTransaction() {
        binding.customTransaction = viewModel.inventoryTransaction
        populateCustomer()
        // A null totalPaid shows as "0".
        binding.etPaidNow.setText((viewModel.inventoryTransaction?.totalPaid ?: 0).toString())
        binding.etDescription.setText(viewModel.inventoryTransaction?.description)


        // A non-empty slug marks an already saved transaction, so party type and cash direction
        // are locked.
        if (!StringUtils.isEmptyId(viewModel.inventoryTransaction?.slug)) {
            binding.radioCustomer.isEnabled = false
            binding.radioVendor.isEnabled = false
            binding.radioGetCash.isEnabled = false
            binding.radioPayCash.isEnabled = false
        } else if (viewModel.selectedParty != null) {
            binding.rgVendorCustomer.visibility = View.VISIBLE
            binding.radioVendor.isEnabled = false
            binding.radioCustomer.isEnabled = false
            binding.lytCustomerHolder.visibility = View.VISIBLE
            if (viewModel.selectedParty?.isVendor == true) {
                binding.radioVendor.isChecked = true
                binding.radioCustomer.isChecked = false
            } else if (viewModel.selectedParty?.roleId == UserTypeEnum.USER_TYPE_CUSTOMER.type
                || viewModel.selectedParty?.roleId == UserTypeEnum.WALK_IN_CUSTOMER.type
            ) {
                binding.radioVendor.isChecked = false
                binding.radioCustomer.isChecked = true
            } else {
                // Investors and any other role hide the vendor/customer group, and the early
                // return ends the method.
                binding.rgVendorCustomer.visibility = View.GONE
                return
            }
        }
    }

    /**
     * Open so subclasses can add listeners; the date, save and select-customer listeners are set
     * here.
     */
    protected open fun setListenersOnRadio() {
        binding.changeData.setOnClickListener { selectDate() }

        binding.btnSaveCash.setOnClickListener {
            // Settings are read from the view model at click time, not when the listener is
            // attached.
            saveTransaction(viewModel.transactionTypeSettings)
        }

        binding.btnSelectCustomer.setOnClickListener { selectCustomer(it) }
    }

    /**
     * While editing a saved transaction the party cannot change; a dialog explains this instead of
     * opening the picker.
     */
    private fun selectCustomer(view: View) {
        if (!StringUtils.isEmptyId(viewModel.inventoryTransaction?.slug)) {
            context?.getString(R.string.you_cant_change_customer_while_editing_transaction_please_delete_this_transaction_and_add_new_if_you_want_to_change_customer)
                ?.let {
                    CommonMethods.showMessageDialog(requireContext(), it)
                }
        } else {
            val intent = Intent(activity, SelectCustomersActivity::class.java)
            // The picker is told which role to open for, and its answer returns through
            // onActivityResult under REQUEST_CODE_SELECT_CUSTOMER.
            intent.putExtra("openFor", userType)
            startActivityForResult(intent, REQUEST_CODE_SELECT_CUSTOMER)
        }
    }

    companion object {
        /**
         * Request code matched in onActivityResult to recognise the party picker's result.
         */
        const val REQUEST_CODE_SELECT_CUSTOMER: Int = 11
        /**
         * Argument key under which a DbTransaction to edit is passed in.
         */
        const val TRANSACTION = "transaction"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored. A missing extra or null data yields null, which clears
        // the current selection.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_CUSTOMER) {
                onPartySelectionChanged(data?.getSerializableExtra("extra_selected_customer") as Party?)
            }
        }
    }

    /**
     * The single entry point for every party change: autocomplete, newly created party, picker
     * result and the clear icon.
     */
    internal fun onPartySelectionChanged(selectedParty: Party?) {
        viewModel.selectedParty = selectedParty
        populateCustomer()
    }

    private fun populateCustomer() {

        // Only vendor, customer and investor roles look up a balance permission; default vendor
        // and walk-in customer get false. With no context, hasPartyBalanceViewPermission keeps its
        // previous value.
        if (viewModel.selectedParty != null) {
            context?.let { context ->
                val partyType = viewModel.selectedParty?.roleId
                binding.hasPartyBalanceViewPermission = when (partyType) {
                    USER_TYPE_VENDOR.type ->
                        PermissionHelper.isPermissionGranted(
                            PERMISSION_VENDOR_BALANCE,
                            context
                        )

                    USER_TYPE_CUSTOMER.type ->
                        PermissionHelper.isPermissionGranted(
                            PERMISSION_CUSTOMER_BALANCE,
                            context
                        )

                    USER_TYPE_INVESTOR.type ->
                        PermissionHelper.isPermissionGranted(
                            PERMISSION_INVESTOR_BALANCE,
                            context
                        )

                    else -> false
                }
            }

            binding.customer = viewModel.selectedParty
        } else {
            binding.customer = null
        }
    }


    /**
     * Checks run in order: cash direction, party, positive amount, payment method, then
     * transaction type. The first failure shows a message and stops. For example, an amount of
     * "abc" parses to 0.0 and, with a party chosen, shows the invalid amount message.
     */
    private fun saveTransaction(transactionSettings: TransactionSettings) {
        if (!binding.radioGetCash.isChecked && !binding.radioPayCash.isChecked) {
            showMessage(activity, getString(R.string.please_select_cash_get_or_pay))
            return
        }


        // Blank or non-numeric text becomes 0.0; "-5" parses to -5.0 and is rejected by the check
        // below.
        val paidNow = view?.findViewById<EditText>(R.id.etPaidNow)?.text.toString()
            .toDoubleOrNull() ?: 0.0


        if (viewModel.selectedParty == null) {
            showMessage(activity, getString(R.string.please_select_vendoe_or_customer))
            return
        }

        if (paidNow <= 0.0) {
            showMessage(activity, getString(R.string.please_enter_valid_amount))
            return
        }


        val paymentMethod = localDbViewModel.getCheckedPaymentMethod()
        if (paymentMethod == null) {
            showMessage(activity, getString(R.string.please_select_payment_option))
            return
        } else {
            // The payment method slug is written before the type check, so it stays on the
            // transaction even if that check then fails.
            viewModel.inventoryTransaction?.paymentMethodTo = paymentMethod.slug
        }

        // -1 is returned when no direction or role matches.
        val transactionType = getTransactionType()
        if (transactionType <= 0) {
            showMessage(activity, getString(R.string.invalid_request))
            return
        }


        // The old state and, below, the old transaction type are captured before saving so the
        // analytics call can compare them with the saved result.
        val oldState = viewModel.inventoryTransaction?.gaState
        // A cash transaction carries no bill or discount; the whole amount goes into totalPaid.
        viewModel.inventoryTransaction?.totalBill = 0.0
        viewModel.inventoryTransaction?.totalPaid = paidNow
        viewModel.inventoryTransaction?.description = binding.etDescription.text.toString()
        viewModel.inventoryTransaction?.flatDiscount = 0.0
        viewModel.inventoryTransaction?.transactionType = transactionType

        // Only paidNow is set on the payment info handed to the save call.
        val transactionPaymentInfo = TransactionPaymentInfo()

        transactionPaymentInfo.apply {
            this.paidNow = paidNow
        }

        val oldTransactionType = viewModel.inventoryTransaction?.gaTransactionType
        // Decided from the slug before saving. After resetAll the slug is null, so the following
        // save logs as a new transaction.
        val isUpdate = viewModel.inventoryTransaction?.slug.isNullOrEmpty().not()
        // The save event is logged for every response, failures included, before success is
        // checked.
        viewModel.saveTransaction(transactionPaymentInfo)
            .observe(viewLifecycleOwner) { response: NetworkResponse<InvoiceInfoContainer> ->


                viewModel.logSaveTransactionEvent(
                    isUpdate = isUpdate,
                    oldTransactionType = oldTransactionType,
                    newTransactionType = response.data?.dbTransaction?.gaTransactionType,
                    oldState = oldState,
                    newState = response.data?.dbTransaction?.gaState,
                    isSuccess = response.state === NetworkResponse.StateEnum.STATE_SUCCESS
                )

                // Success requires both the success state and non-null data; anything else goes to
                // handleGeneralError.
                if (response.state === NetworkResponse.StateEnum.STATE_SUCCESS && response.data != null) {


                    try {
                        // The message and the value passed to newDbActivity depend on the radio
                        // state when the response arrives, not when save was clicked.
                        if (binding.radioPayCash.isChecked) {
                            DbActivityListener.newDbActivity(activity, 8)
                            showMessage(
                                activity,
                                getString(R.string.cash_paid_successfully)
                            )
                        } else {
                            DbActivityListener.newDbActivity(activity, 7)
                            showMessage(activity, getString(R.string.cash_received_successfully))
                        }

                        // A receipt follows only when saving attachments succeeds; otherwise the
                        // form stays as it is.
                        response.data?.dbTransaction?.let {
                            mediaFragment?.saveMediaInfo(it)?.observe(viewLifecycleOwner) { result ->
                                if (result.state === NetworkResponse.StateEnum.STATE_SUCCESS) {
                                    // response.data was checked non-null in the enclosing
                                    // condition.
                                    generateReceipt(response.data!!)

                                }
                            }

                        }
                    } catch (e: Exception) {
                        // Failures while giving feedback or saving attachments are ignored
                    }
                } else {
                    handleGeneralError(response)
                }

            }
    }

    /**
     * The radio gives the direction and the party role picks the type, tested vendor, then
     * customer, then investor. For example, pay with an investor gives
     * TRANSACTION_TYPE_INVESTMENT_WITHDRAW, and get with a customer gives
     * TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.
     */
    private fun getTransactionType(): Int {

        if (binding.radioPayCash.isChecked) {
            if (viewModel.selectedParty?.isVendor() == true) {
                return TRANSACTION_TYPE_CASH_PAID_TO_VENDOR.type
            } else if (viewModel.selectedParty?.isCustomer() == true) {
                return TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type
            } else if (viewModel.selectedParty?.isInvestor() == true) {
                return TRANSACTION_TYPE_INVESTMENT_WITHDRAW.type
            }
        } else if (binding.radioGetCash.isChecked) {
            if (viewModel.selectedParty?.isVendor() == true) {
                return TRANSACTION_TYPE_CASH_GET_FROM_VENDOR.type
            } else if (viewModel.selectedParty?.isCustomer() == true) {
                return TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type
            } else if (viewModel.selectedParty?.isInvestor() == true) {
                return TRANSACTION_TYPE_INVESTMENT_DEPOSIT.type
            }
        }

        // Reached with a null party, an unmatched role or neither radio checked; saveTransaction
        // rejects any value of zero or below.
        return -1

    }

    /**
     * With receipts disabled the host activity finishes at once, and no reset happens.
     */
    internal fun generateReceipt(invoiceInfoContainer: InvoiceInfoContainer) {
        if (!viewModel.receiptConfig.isReceiptEnabled) {
            activity?.finish()
            return
        }

        // The heading is looked up from the saved transaction's type, so it matches what was
        // stored rather than the current radio state.
        AppConfig.getReceiptHelper(context)
            .generateReceipt(
                TransactionTypeEnum.getEnumById(invoiceInfoContainer.dbTransaction.transactionType)
                    .getInvoiceHeading(activity),
                0,
                activity = activity,
                invoiceInfoContainer = invoiceInfoContainer,
                phoneNo = viewModel.selectedParty?.phone,
                currencyInfo = viewModel.getCurrencyInfo(viewModel.activeBusinessSlug),
                invoiceCallbackListener = object : InvoiceCallbackListener {},
                transactionSettings = viewModel.transactionTypeSettings
            )

        // Called right after the receipt request so the form is ready for another entry.
        resetAll()
    }

    /**
     * Open so subclasses can clear their own fields as well; the base version only rebuilds the
     * transaction.
     */
    protected open fun resetAll() {
        reInitTransaction(true)
    }


    /**
     * The picker starts at the transaction's timestamp parsed as a long. The chosen time is stored
     * back as a millisecond string, and invalidateAll refreshes the bound views.
     */
    private fun selectDate() {
        context?.apply {
            DateTimeUtils.pickDateAndTime(
                this,
                NumberParser.toLong(viewModel.inventoryTransaction?.timestamp),
                object : OnDateTimeSetListener {
                    override fun onDateSelected(selectedTimeInLong: Long) {
                        viewModel.inventoryTransaction?.timestamp =
                            selectedTimeInLong.toString()
                        binding.invalidateAll()
                    }
                }
            )
        }
    }
}
