/*
 * Hosts a single TransactionFragment in flFragmentHolder, optionally narrowed to a list of
 * transaction ids carried by the starting Intent. getIntent stores the id list as a Serializable
 * extra. onCreate reads it back as a string array list and chooses which fragment factory to call.
 */
package com.garvirix.shopkeeper.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.ActivityTransactionsBinding
import com.garvirix.shopkeeper.fragments.TransactionFragment
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.view_model.TransactionSettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.ArrayList

@AndroidEntryPoint
class TransactionsActivity : Hilt_TransactionsActivity<TransactionSettingsViewModel, ActivityTransactionsBinding>() {
    companion object {
        private const val TRANSACTION_IDS = "transactionIds"
        private const val PENDING_TRANSACTIONS: String = "pendingTransactions"
        private const val COMPLETED_TRANSACTIONS: String = "completedTransactions"

        fun getIntent(context: Context, transactionIdsList: ArrayList<String>?): Intent {
            val intent = Intent(context, TransactionsActivity::class.java)
            // ArrayList is Serializable, so getStringArrayListExtra can read it back. A null list
            // is stored under the key as a null value, which hasExtra still reports as present.
            intent.putExtra(TRANSACTION_IDS, transactionIdsList as Serializable?)

            return intent
        }

        fun open(context: Context, transactionIdsList: ArrayList<String>?) {
            context.startActivity(getIntent(context, transactionIdsList))
        }
    }

    override fun getTitleStr(): String
        = getString(R.string.transactions)

    override fun getLayoutRes(): Int
        = R.layout.activity_transactions

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }

    override fun getViewModelClass(): Class<TransactionSettingsViewModel> {
        return TransactionSettingsViewModel::class.java
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra, a null list and an empty list all lead to the no-argument newInstance
        // below. Only a list with at least one id is passed to the fragment; for example, an empty
        // list from the caller does not become an empty filter.
        val transactionIdsList = if (intent != null && intent.hasExtra(TRANSACTION_IDS)) {
            intent?.getStringArrayListExtra(TRANSACTION_IDS)
        } else {
            null
        }
        if (!transactionIdsList.isNullOrEmpty()) {
            // replace with a fixed tag keeps one TransactionFragment in the holder, findable by
            // the name "TransactionFragment".
            supportFragmentManager.beginTransaction()
                    .replace(R.id.flFragmentHolder, TransactionFragment.newInstance(transactionIdsList), "TransactionFragment")
                    .commit()
        }else {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.flFragmentHolder, TransactionFragment.newInstance(), "TransactionFragment")
                    .commit()
        }

    }
}
