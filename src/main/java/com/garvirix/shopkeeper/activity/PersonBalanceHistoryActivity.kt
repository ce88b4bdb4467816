/*
 * Shows a party's balance history as a list, newest transaction first. open() puts the Party into
 * the launching Intent under SELECTED_PERSON, and onCreate reads it back, finishing at once if it
 * is absent. The view model's LiveData of the party's transactions drives the screen: each
 * emission is sorted, turned into BalanceDetail rows by makeBalanceDetailList starting from a
 * running balance, and shown through a fresh adapter. Picking a row loads the full transaction and
 * opens TransactionDetailActivity.
 */
package com.garvirix.shopkeeper.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.adapter.BalanceDetailAdapter
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.databinding.ActivityPersonBalanceHistoryBinding
import com.garvirix.shopkeeper.interfaces.OnBalanceHistorySelected
import com.garvirix.shopkeeper.model.BalanceDetail
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.view_model.PersonBalanceHistoryViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PersonBalanceHistoryActivity :
    Hilt_PersonBalanceHistoryActivity<PersonBalanceHistoryViewModel, ActivityPersonBalanceHistoryBinding>(),
    OnBalanceHistorySelected {
    override fun getTitleStr(): String {
        return getString(R.string.balance_history)
    }

    override fun getLayoutRes(): Int
        = R.layout.activity_person_balance_history
    override fun getViewModelClass(): Class<PersonBalanceHistoryViewModel>
        = PersonBalanceHistoryViewModel::class.java
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>?
        = null

    /**
     * Set in onCreate before the observer can call showBalanceDetails, which hands it to the
     * adapter; it stays unset if onCreate finishes early for want of a Party.
     */
    private lateinit var transactionSettings: TransactionSettings
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val selectedPerson =
            intent.extras?.getSerializable(SELECTED_PERSON) as Party? ?: run {
                finish(); return
            }
        val balanceDetailList = arrayListOf<BalanceDetail>()
        transactionSettings = viewModel.transactionTypeSettings
        // Starts at the party's current balance; makeBalanceDetailList returns the balance to
        // continue from, and that value is stored back here so the next emission starts from it.
        var runningBalance: Double = selectedPerson.balance
        // The party's slug must be non-null here, since the !! throws otherwise.
        viewModel.loadPartyTransaction(selectedPerson.slug!!).observe(this) { baseTransaction ->

            // Newest transactions first
            val transactions = baseTransaction?.sortedBy { it.timestamp }?.reversed()
            runningBalance =
                viewModel.makeBalanceDetailList(runningBalance, transactions, balanceDetailList)
            showBalanceDetails(balanceDetailList)
        }

    }

    fun showBalanceDetails(balanceDetailList: ArrayList<BalanceDetail>) {
        // A new adapter and layout manager are built on each call, replacing whatever the
        // RecyclerView showed before.
        val balanceDetailAdapter: BalanceDetailAdapter =
            BalanceDetailAdapter(balanceDetailList, this, transactionSettings)
        binding.recyclerBalanceHistory.layoutManager = LinearLayoutManager(this@PersonBalanceHistoryActivity)
        binding.recyclerBalanceHistory.adapter = balanceDetailAdapter
    }

    override fun onBalanceHistorySelected(balanceDetail: BalanceDetail) {
        balanceDetail?.let { goToTransactionDetailActivity(it) }
    }

    private fun goToTransactionDetailActivity(balanceDetail: BalanceDetail) {
        // Rows without a transaction have nothing to open, so selecting them does nothing.
        if (balanceDetail.transaction == null) {
            return
        }
        val transactionListLiveData =
            viewModel.getTransactionWithDetails(balanceDetail)
        // Every non-null value the LiveData emits while this activity is started opens a detail
        // screen.
        transactionListLiveData.observe(
            this
        ) { transaction: DbTransaction? ->
            if (transaction == null) {
                return@observe
            }
            TransactionDetailActivity.open(this, transaction)
        }
    }

    companion object {
        private const val SELECTED_PERSON = "selected_person"

        fun open(context: Context, party: Party) {
            val i = Intent(context, PersonBalanceHistoryActivity::class.java)
            i.putExtra(SELECTED_PERSON, party)
            context.startActivity(i)
        }
    }
}
