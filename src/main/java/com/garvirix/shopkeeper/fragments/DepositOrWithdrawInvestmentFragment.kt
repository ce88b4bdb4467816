/*
 * Adapts the shared pay/receive cash screen to investor transactions: withdrawals go on the pay
 * radio, deposits on the get radio, and the user type is 3. Each override calls its base version
 * first, then adjusts the same binding.
 */
package com.garvirix.shopkeeper.fragments

import android.os.Bundle
import android.view.View
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.databinding.FragmentPayReceiveCashBinding
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DepositOrWithdrawInvestmentFragment : Hilt_DepositOrWithdrawInvestmentFragment() {

    companion object {
        const val TAG = "DepositOrWithdrawInvestmentFragment"

        /**
         * The transaction goes into the arguments under the key "transaction", even when it is
         * null.
         */
        fun newInstance(customTransaction: DbTransaction?): DepositOrWithdrawInvestmentFragment {
            val fragment = DepositOrWithdrawInvestmentFragment()
            val args = Bundle()
            args.putSerializable("transaction", customTransaction)
            fragment.arguments = args
            return fragment
        }

    }

    override val payCashRadioText: String get() = getString(R.string.withdraw_investment)


    override val getCashRadioText: String get() = getString(R.string.deposit_investment)

    // Investor user type
    override val userType: Int get() = 3

    override fun populateCustomTransaction() {
        super.populateCustomTransaction()
        // The two type checks are separate. A transaction of any other type leaves the radios as
        // the base call set them.
        viewModel.inventoryTransaction?.let {
            if (it.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_WITHDRAW.type) {
                binding.radioPayCash.isChecked = true
            }
        }
        viewModel.inventoryTransaction?.let {
            if (it.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_DEPOSIT.type) {
                binding.radioGetCash.isChecked = true
            }
        }
    }

    override fun resetAll() {
        super.resetAll()
        // Runs after the base reset, so the paid field always ends at "0".
        binding.etPaidNow.setText("0")
    }

    override fun setListenersOnRadio() {
        super.setListenersOnRadio()
        // The listener ignores which button was checked. Either choice shows the customer holder
        // and sets the button label to the investor prompt.
        binding.rgCashToFrom.setOnCheckedChangeListener { _, _ ->
            binding.lytCustomerHolder.visibility = View.VISIBLE
            binding.btnSelectCustomer.text = getString(R.string.select_investor)

        }
    }

}
