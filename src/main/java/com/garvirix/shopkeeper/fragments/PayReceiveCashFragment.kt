/*
 * Shows a cash entry form where one radio group picks paying or getting cash and a second picks
 * vendor or customer. When the view model holds a transaction, populateCustomTransaction maps its
 * transaction type onto both groups and, for a slug StringUtils.isEmptyId does not treat as empty,
 * disables all four radios. The direction listener relabels the party options and sets which
 * panels are visible, and userType turns the party choice into a number for the base form.
 * newInstance passes the transaction in the arguments under "transaction".
 */
package com.garvirix.shopkeeper.fragments

import android.os.Bundle
import android.view.View
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.databinding.FragmentPayReceiveCashBinding
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.utils.StringUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PayReceiveCashFragment : Hilt_PayReceiveCashFragment() {
    override val payCashRadioText: String
        get() = getString(R.string.pay_cash)

    override val getCashRadioText: String
        get() = getString(R.string.get_cash)

    override fun populateCustomTransaction() {
        // The base population runs first, and the radio states below are set after it.
        super.populateCustomTransaction()
        val txVendorPaid = viewModel.inventoryTransaction
        // Each of the four checks reads the same transaction and sets one direction radio and one
        // party radio; for example, a TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER transaction checks
        // radioGetCash and radioCustomer.
        if (txVendorPaid != null && txVendorPaid.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_VENDOR.type) {
            binding.radioVendor.isChecked = true
            binding.radioPayCash.isChecked = true
        }

        val txVendorGet = viewModel.inventoryTransaction
        if (txVendorGet != null && txVendorGet.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_VENDOR.type) {
            binding.radioVendor.isChecked = true
            binding.radioGetCash.isChecked = true
        }

        val txCustomerPaid = viewModel.inventoryTransaction
        if (txCustomerPaid != null && txCustomerPaid.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type) {
            binding.radioPayCash.isChecked = true
            binding.radioCustomer.isChecked = true
        }

        val txCustomerGet = viewModel.inventoryTransaction
        if (txCustomerGet != null && txCustomerGet.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type) {
            binding.radioGetCash.isChecked = true
            binding.radioCustomer.isChecked = true
        }

        // Locks direction and party together, so a transaction with a slug keeps the pairing set
        // above.
        if (!StringUtils.isEmptyId(viewModel.inventoryTransaction?.slug)) {
            binding.radioCustomer.isEnabled = false
            binding.radioVendor.isEnabled = false
            binding.radioGetCash.isEnabled = false
            binding.radioPayCash.isEnabled = false
        }
    }

    override fun setListenersOnRadio() {
        super.setListenersOnRadio()
        // Runs on each direction change: the party group's visibility follows isCustomersEnabled,
        // then the option labels switch between "to" and "from" wording.
        binding.rgCashToFrom.setOnCheckedChangeListener { _, id ->
            if (viewModel.transactionTypeSettings.isCustomersEnabled) {
                binding.rgVendorCustomer.visibility = View.VISIBLE
            } else {
                binding.rgVendorCustomer.visibility = View.GONE
            }

            if (id == R.id.radioPayCash) {
                binding.radioCustomer.text = getString(R.string.to_customer)
                binding.radioVendor.text = getString(R.string.to_vendor)
            } else if (id == R.id.radioGetCash) {
                binding.radioCustomer.text = getString(R.string.from_customer)
                binding.radioVendor.text = getString(R.string.from_vendor)
            } else {
                // Any other id, such as -1 when the group is cleared, hides the party group and
                // customer panel, overriding the visibility set just above.
                binding.rgVendorCustomer.visibility = View.GONE
                binding.lytCustomerHolder.visibility = View.GONE
            }
        }

        // The customer panel appears only after a vendor or customer option is picked.
        binding.rgVendorCustomer.setOnCheckedChangeListener { _, _ ->
            binding.lytCustomerHolder.visibility = View.VISIBLE
        }
    }

    // 1 when only the vendor option is checked, 2 otherwise
    override val userType: Int
        get() = if (!binding.radioCustomer.isChecked && binding.radioVendor.isChecked) 1 else 2

    override fun resetAll() {
        // After the base reset, the paid amount goes back to "0" and the description is emptied.
        super.resetAll()
        binding.etPaidNow.setText("0")
        binding.etDescription.setText("")
    }

    companion object {
        const val TAG: String = "PayReceiveCashFragment"
        /**
         * A null transaction is stored as is under the "transaction" key.
         */
        fun newInstance(customTransaction: DbTransaction?): PayReceiveCashFragment {
            val fragment = PayReceiveCashFragment()
            val args = Bundle()
            args.putSerializable("transaction", customTransaction)
            fragment.arguments = args
            return fragment
        }
    }
}
