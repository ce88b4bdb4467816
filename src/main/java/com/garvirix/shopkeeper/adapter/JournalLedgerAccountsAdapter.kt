/*
 * Lists the journal ledger account types from AddNewJournalVoucherViewModel and passes the tapped
 * one to the callback lambda. Each row is a JournalLedgerAccountItemBinding that the view holder
 * keeps. onBindViewHolder sets the account on that binding and adds a click listener, and the
 * adapter does nothing else with the row.
 */
package com.garvirix.shopkeeper.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.JournalLedgerAccountItemBinding
import com.garvirix.shopkeeper.view_model.AddNewJournalVoucherViewModel

class JournalLedgerAccountsAdapter(
    val context: Context,
    private val journalAccounts: ArrayList<AddNewJournalVoucherViewModel.JournalLedgerAccountType>,
    val callback: (AddNewJournalVoucherViewModel.JournalLedgerAccountType) -> Unit
) : RecyclerView.Adapter<JournalLedgerAccountsAdapter.LedgerAccountViewHolder>() {

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): LedgerAccountViewHolder {
        val binding = DataBindingUtil.inflate<JournalLedgerAccountItemBinding>(
            LayoutInflater.from(context), R.layout.journal_ledger_account_item,
            viewGroup, false
        )
        return LedgerAccountViewHolder(binding)
    }

    override fun onBindViewHolder(
        LedgerAccountViewHolder: LedgerAccountViewHolder,
        i: Int
    ) {
        LedgerAccountViewHolder.binding.journalAccount = journalAccounts[i]

        LedgerAccountViewHolder.itemView.setOnClickListener {
            // The account is looked up when the tap happens, using absoluteAdapterPosition rather
            // than the captured i, so the lookup follows the row's current position in the
            // adapter.
            val account = journalAccounts[LedgerAccountViewHolder.absoluteAdapterPosition]
            callback(account)
        }
    }

    override fun getItemCount(): Int {
        return journalAccounts.size
    }

    class LedgerAccountViewHolder(val binding: JournalLedgerAccountItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
