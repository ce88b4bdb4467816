/*
 * Shows the journal accounts already picked for a voucher, and lets the user switch each one
 * between get cash and pay cash, edit its amount or remove it. The only change the adapter makes
 * itself is the amount type. It reports amount edits and close taps through
 * JournalSelectedAccountCallback, and it never removes an item from selectedAccounts itself. Each
 * holder keeps its current TextWatcher so a new bind can swap it out.
 */
package com.garvirix.shopkeeper.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.JournalLedgerSelectedAccountItemBinding
import com.garvirix.shopkeeper.enums.PayGetCashEnum
import com.garvirix.shopkeeper.model.JournalAccount

class JournalLedgerSelectedAccountsAdapter(
    val context: Context,
    private val selectedAccounts: ArrayList<JournalAccount>,
    private val journalSelectedAccountCallback: JournalSelectedAccountCallback
) : RecyclerView.Adapter<JournalLedgerSelectedAccountsAdapter.SelectedLedgerAccountViewHolder>() {

    /**
     * onValueChanged runs after every amount-type change and every amount-text change.
     * onItemRemoved gets the row's adapter position when the user taps its close icon.
     */
    interface JournalSelectedAccountCallback {
        fun onValueChanged()
        fun onItemRemoved(position: Int)
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): SelectedLedgerAccountViewHolder {
        val binding = DataBindingUtil.inflate<JournalLedgerSelectedAccountItemBinding>(
            LayoutInflater.from(context), R.layout.journal_ledger_selected_account_item,
            viewGroup, false
        )
        return SelectedLedgerAccountViewHolder(binding)
    }

    override fun onBindViewHolder(
        selectedLedgerAccountViewHolder: SelectedLedgerAccountViewHolder,
        i: Int
    ) {
        selectedLedgerAccountViewHolder.binding.journalAccount = selectedAccounts[i]

        // setOnCheckedChangeListener replaces any listener from an earlier bind, so each holder
        // has one radio listener. The position is read when the check changes.
        selectedLedgerAccountViewHolder.binding.groupDebitCredit.setOnCheckedChangeListener { group, checkedId ->
            val position = selectedLedgerAccountViewHolder.absoluteAdapterPosition
            val account = selectedAccounts[position]

            // Any checked id other than radioGetCash, including -1 after the check is cleared, is
            // stored as PAY_CASH.
            account.setAmountType(
                if (checkedId == R.id.radioGetCash) PayGetCashEnum.GET_CASH.value
                else PayGetCashEnum.PAY_CASH.value
            )

            journalSelectedAccountCallback.onValueChanged()
        }

        // A TextView keeps a list of watchers, so without this removal a recycled row would call
        // onValueChanged once for each past bind.
        selectedLedgerAccountViewHolder.amountWatcher?.let {
            selectedLedgerAccountViewHolder.binding.etAmount.removeTextChangedListener(it)
        }
        val amountWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                journalSelectedAccountCallback.onValueChanged()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        selectedLedgerAccountViewHolder.amountWatcher = amountWatcher
        selectedLedgerAccountViewHolder.binding.etAmount.addTextChangedListener(amountWatcher)

        selectedLedgerAccountViewHolder.binding.ivClose.setOnClickListener {
            val position = selectedLedgerAccountViewHolder.absoluteAdapterPosition
            journalSelectedAccountCallback.onItemRemoved(position)
        }
    }

    override fun getItemCount(): Int {
        return selectedAccounts.size
    }

    class SelectedLedgerAccountViewHolder(val binding: JournalLedgerSelectedAccountItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var amountWatcher: TextWatcher? = null
    }

}
