/*
 * Shows the accounts of one journal voucher transaction as a list, with its attachments below.
 * open() passes the DbTransaction as a serializable extra, and onCreate reads it back and hands it
 * to the view model. Next it observes initSelectedAccounts, showing a loading indicator until the
 * account list arrives, and then binds the accounts to the recycler. The transaction also goes
 * into an EntityMediaFragment placed in fragmentMediaHolder.
 */
package com.garvirix.shopkeeper.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.adapter.JournalVoucherDetailAdapter
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.databinding.ActivityJournalVoucherDetailBinding
import com.garvirix.shopkeeper.fragments.EntityMediaFragment
import com.garvirix.shopkeeper.model.JournalAccount
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.view_model.JournalVoucherDetailViewModel
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class JournalVoucherDetailActivity :
    Hilt_JournalVoucherDetailActivity<JournalVoucherDetailViewModel, ActivityJournalVoucherDetailBinding>() {

    override fun getLayoutRes(): Int = R.layout.activity_journal_voucher_detail
    override fun getTitleStr(): String =
        getString(R.string.journal_detail)

    /**
     * Unlike screens that return null here, this one asks for the shared local database view
     * model.
     */
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel> = LocalDbViewModel::class.java

    override fun getViewModelClass(): Class<JournalVoucherDetailViewModel> =
        JournalVoucherDetailViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is nullable, so a missing extra reaches the view model and the media fragment
        // as null.
        val transaction = intent.getSerializableExtra(EXTRA_TRANSACTION) as DbTransaction?
        viewModel.setSelectedTransaction(transaction)
        viewModel.initSelectedAccounts().observe(this, {
            // States other than loading and success are ignored, so they neither hide the loading
            // indicator nor touch the list.
            when (it.state) {
                NetworkResponse.StateEnum.STATE_LOADING -> showLoading()
                NetworkResponse.StateEnum.STATE_SUCCESS -> {
                    hideLoading()
                    showDetails(it.data)
                }
                else -> {}
            }
        })

        // The fragment is pushed right away and does not wait for the account list to load.
        pushFragment(
            EntityMediaFragment.newInstance(
                transaction,
                false,
                getString(R.string.attachments),
                null
            ), R.id.fragmentMediaHolder
        )
    }

    /**
     * Null data leaves the recycler untouched. Otherwise the list is cast to ArrayList because the
     * adapter takes that type.
     */
    private fun showDetails(data: List<JournalAccount>?) {
        data?.let {
            val adapter = JournalVoucherDetailAdapter(this, it as ArrayList<JournalAccount>)
            binding.recyclerJournalVoucherDetail.layoutManager = LinearLayoutManager(this)
            binding.recyclerJournalVoucherDetail.adapter = adapter
        }
    }

    companion object {

        const val EXTRA_TRANSACTION = "extra_transaction"
        /**
         * Starts the screen without expecting a result.
         */
        fun open(context: Context, dbTransaction: DbTransaction) {
            val intent = Intent(context, JournalVoucherDetailActivity::class.java)
            intent.putExtra(EXTRA_TRANSACTION, dbTransaction)
            context.startActivity(intent)
        }
    }
}
