/*
 * Shows each JournalAccount of a voucher as a data-bound row with no listeners. Rows are inflated
 * with the adapter's context, and the holder keeps the JournalVoucherDetailItemBinding. Binding a
 * row only sets its journalAccount variable.
 */
package com.garvirix.shopkeeper.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.JournalVoucherDetailItemBinding
import com.garvirix.shopkeeper.model.JournalAccount

class JournalVoucherDetailAdapter(
    val context: Context,
    private val journalAccounts: ArrayList<JournalAccount>
) : RecyclerView.Adapter<JournalVoucherDetailAdapter.JournalVoucherDetailViewHolder>() {

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): JournalVoucherDetailViewHolder {
        val binding = DataBindingUtil.inflate<JournalVoucherDetailItemBinding>(
            LayoutInflater.from(context), R.layout.journal_voucher_detail_item,
            viewGroup, false
        )
        return JournalVoucherDetailViewHolder(binding)
    }

    override fun onBindViewHolder(
        journalVoucherDetailViewHolder: JournalVoucherDetailViewHolder,
        i: Int
    ) {
        journalVoucherDetailViewHolder.binding.journalAccount = journalAccounts[i]
    }

    override fun getItemCount(): Int {
        return journalAccounts.size
    }

    /**
     * The holder exposes the binding so onBindViewHolder can set the account without looking up
     * views. The item's root view becomes the holder's itemView.
     */
    class JournalVoucherDetailViewHolder(val binding: JournalVoucherDetailItemBinding) : RecyclerView.ViewHolder(binding.root)

}
