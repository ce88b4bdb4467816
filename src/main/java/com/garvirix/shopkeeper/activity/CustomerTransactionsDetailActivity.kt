/*
 * Shows the transactions of one customer by reading a customer id from the intent and hosting a
 * TransactionFragment built with it.
 */
package com.garvirix.shopkeeper.activity

import android.os.Bundle
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.ActivityCustomerTransactionsDetailBinding
import com.garvirix.shopkeeper.fragments.TransactionFragment
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.view_model.TransactionDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomerTransactionsDetailActivity :
    Hilt_CustomerTransactionsDetailActivity<TransactionDetailViewModel, ActivityCustomerTransactionsDetailBinding>() {
    override fun getTitleStr(): String {
        return getString(R.string.customer_detail)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_customer_transactions_detail
    }

    override fun getViewModelClass(): Class<TransactionDetailViewModel> {
        return TransactionDetailViewModel::class.java
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_transactions_detail)
        // The id is passed on as is, so a missing extra reaches the fragment as null.
        val customerId = intent.getStringExtra("extra_selected_customer")
        setTitle(R.string.transactions)
        // Using replace in flFragmentHolder means a recreated activity swaps out the fragment
        // rather than stacking a second one.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.flFragmentHolder,
                TransactionFragment.newInstance(customerId),
                "TransactionFragment"
            ).commit()
    }
}
