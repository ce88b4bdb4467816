/*
 * Shows the business balance summary and a two-column grid of payment methods. Taps lead to the
 * customer, vendor, investor, payment-method and transfer screens. The activity-scoped
 * BalanceViewModel supplies the currency, the transaction settings and the balance LiveData, and a
 * separate LocalDbViewModel supplies the payment-method list. onViewCreated binds the static
 * values, then starts observing both sources. Screens that can change cash balances are opened
 * with REQUEST_CODE_UPDATE_CASH_IN_HAND, and onActivityResult rebuilds the payment grid when that
 * code comes back.
 */
package com.garvirix.shopkeeper.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.CustomersActivity
import com.garvirix.shopkeeper.activity.InvestorsActivity
import com.garvirix.shopkeeper.activity.PaymentMethodsActivity
import com.garvirix.shopkeeper.activity.PaymentTransferActivity
import com.garvirix.shopkeeper.activity.VendorsActivity
import com.garvirix.shopkeeper.adapter.PaymentInfoAdapter
import com.garvirix.shopkeeper.database.entities.PaymentMethod
import com.garvirix.shopkeeper.databinding.FragmentBelanceDetailBinding
import com.garvirix.shopkeeper.enums.PermissionEnum
import com.garvirix.shopkeeper.interfaces.PaymentMethodActionListener
import com.garvirix.shopkeeper.model.report_models.BalanceInfoCustomerVendorStock
import com.garvirix.shopkeeper.utils.BalanceTextFormatter
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.PermissionHelper
import com.garvirix.shopkeeper.view_model.BalanceViewModel
import com.garvirix.shopkeeper.view_model.LocalDbViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BalanceDetailFragment :
    Hilt_BalanceDetailFragment<BalanceViewModel, FragmentBelanceDetailBinding>(),
    PaymentMethodActionListener {


    /**
     * Assigned in onCreate, so it must not be read earlier. It supplies the payment-method options
     * observed in setCashInHandInfo.
     */
    private lateinit var localDbViewModel: LocalDbViewModel

    companion object {
        const val TAG = "BalanceDetailFragment"

        /**
         * Passed when opening the transfer and payment-method screens. onActivityResult checks
         * only this code to decide whether to refresh the cash grid.
         */
        const val REQUEST_CODE_UPDATE_CASH_IN_HAND = 10
        fun newInstance(): BalanceDetailFragment {
            return BalanceDetailFragment()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_belance_detail
    }

    override fun getViewModelClass(): Class<BalanceViewModel> {
        return BalanceViewModel::class.java
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, unlike the inherited viewModel, which the base class takes from
        // the host activity.
        localDbViewModel = ViewModelProviders.of(this)[LocalDbViewModel::class.java]
        setHasOptionsMenu(true)
    }


    private fun showVendors() {
        startActivity(Intent(context, VendorsActivity::class.java))
    }

    private fun showInvestors() {
        startActivity(Intent(context, InvestorsActivity::class.java))
    }

    private fun showCustomers() {
        startActivity(Intent(context, CustomersActivity::class.java))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Layout binding variables. The currency is looked up for the currently active business
        // slug.
        binding.transactionSettings = viewModel.transactionTypeSettings
        binding.balanceTextFormatter = BalanceTextFormatter
        binding.currencyInfo = viewModel.getCurrencyInfo(viewModel.activeBusinessSlug)
        binding.tvCustomersBalance.setOnClickListener { showCustomers() }
        binding.tvVendorsBalance.setOnClickListener { showVendors() }
        binding.tvInvestments.setOnClickListener { showInvestors() }
        binding.fabAddNew.setOnClickListener { addNewPaymentMethod() }
        binding.fabTransfer.setOnClickListener { fundTransfer() }
        // Both observers are tied to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        setBalanceInfo()
        setCashInHandInfo()
    }

    private fun fundTransfer() {

        // Does nothing while detached from a context. Without the transfer permission it only
        // shows a message.
        context?.let {
            if (PermissionHelper.isPermissionGranted(
                    PermissionEnum.PERMISSION_PAYMENT_METHOD_TRANSFER,
                    it
                )
            ) {
                // Started from this fragment so that the result returns to this fragment's
                // onActivityResult.
                PaymentTransferActivity.open(this, REQUEST_CODE_UPDATE_CASH_IN_HAND)
            } else {
                CommonMethods.showMessage(context, getString(R.string.you_dont_have_permission_for_this_action))
            }
        }
    }

    private fun addNewPaymentMethod() {
        context?.let { mContext ->
            if (PermissionHelper.isPermissionGranted(
                    PermissionEnum.PERMISSION_PAYMENT_METHOD_ADD_NEW,
                    mContext
                )
            ) {
                // Passes true here, while onPaymentItemSelected opens the same screen with false.
                PaymentMethodsActivity.open(this, true, REQUEST_CODE_UPDATE_CASH_IN_HAND)
            } else {
                CommonMethods.showMessage(mContext, getString(R.string.you_dont_have_permission_for_this_action))
            }
        }
    }

    private fun setCashInHandInfo() {
        localDbViewModel.getPaymentMethodOptions()
            .observe(viewLifecycleOwner) { payModes: List<PaymentMethod> ->
                binding.recyclerCash.layoutManager = GridLayoutManager(
                    context,
                    2
                )
                // The currency is read again on every emission rather than reusing the value bound
                // in onViewCreated.
                val currencyInfo =
                    viewModel.getCurrencyInfo(viewModel.activeBusinessSlug)
                val paymentInfoAdapter = PaymentInfoAdapter(
                    payModes,
                    this,
                    currencyInfo,
                    viewModel.transactionTypeSettings
                )
                binding.recyclerCash.adapter = paymentInfoAdapter
            }
    }

    private fun setBalanceInfo() {
        viewModel.balanceDetail.observe(
            viewLifecycleOwner
        ) { businessStock: BalanceInfoCustomerVendorStock ->
            binding.balanceInfo = businessStock
            // The received balance goes both to the binding and back into the view model.
            viewModel.setBalanceInfoCustomerVendorStock(businessStock)
        }

    }

    override fun onDeletePayment(item: PaymentMethod) {}
    /**
     * Opens the payment-method screen whichever item was tapped; the item argument is not read.
     */
    override fun onPaymentItemSelected(item: PaymentMethod) {
        context?.let {
            PaymentMethodsActivity.open(this, false, REQUEST_CODE_UPDATE_CASH_IN_HAND)
        }
    }

    override fun onEditPaymentMethod(paymentMethod: PaymentMethod) {}

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code, including a cancel, triggers the reload of the payment-method list.
        if (requestCode == REQUEST_CODE_UPDATE_CASH_IN_HAND) {
            setCashInHandInfo()
        }
    }
}
