/*
 * Renders BalanceDetail entries as balance history rows and reports a tapped entry to
 * OnBalanceHistorySelected. Rows are inflated with a plain LayoutInflater and the binding is
 * attached afterwards in the view holder, so each binding variable is set through a nullable
 * reference. Each bind hands the layout the entry, the row's context, the shared
 * TransactionSettings and the NumberFormatter object, for use in its binding expressions.
 */
package com.garvirix.shopkeeper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.BalanceHistoryItemBinding
import com.garvirix.shopkeeper.interfaces.OnBalanceHistorySelected
import com.garvirix.shopkeeper.model.BalanceDetail
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.utils.NumberFormatter

import java.util.ArrayList

class BalanceDetailAdapter(private val balanceDetails: ArrayList<BalanceDetail>,
                           private val onBalanceHistorySelected: OnBalanceHistorySelected,
                           private val transactionSettings: TransactionSettings)
    : RecyclerView.Adapter<BalanceDetailAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.balance_history_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding?.balanceDetail = balanceDetails[position]
        holder.binding?.context = holder.itemView.context
        holder.binding?.transactionSettings = transactionSettings
        holder.binding?.numberFormatter = NumberFormatter
        // The listener is replaced on every bind and looks up the entry by the holder's position
        // at tap time, not by the position bound here.
        holder.itemView.setOnClickListener {
            onBalanceHistorySelected.onBalanceHistorySelected(balanceDetails[holder.adapterPosition])
        }
    }

    override fun getItemCount(): Int {
        return balanceDetails.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: BalanceHistoryItemBinding? = DataBindingUtil.bind(itemView)
    }
}
