/*
 * Binds subscription history records to RecyclerView rows. It inflates one data-binding layout per
 * row and hands each record to that binding's subscription variable. A null list gives a count of
 * zero, so no rows are bound.
 */
package com.garvirix.shopkeeper.admin

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.ItemClientSubscriptionHistoryBinding

class SubscriptionHistoryAdapter(
    val context: Context,
    private val subscriptionsHistory: List<ClientSubscriptionHistoryResponse.Result>?
) :
    RecyclerView.Adapter<SubscriptionHistoryAdapter.ClientSubscriptionHistoryItemViewHolder>() {

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ClientSubscriptionHistoryItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val viewDataBinding: ItemClientSubscriptionHistoryBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_client_subscription_history,
                viewGroup,
                false
            )
        return ClientSubscriptionHistoryItemViewHolder(
            viewDataBinding
        )
    }

    override fun onBindViewHolder(holder: ClientSubscriptionHistoryItemViewHolder, position: Int) {
        with(holder.itemBinding) {
            // The !! holds because getItemCount returns zero for a null list, so RecyclerView
            // never asks to bind a position.
            subscription = subscriptionsHistory!![position]
        }
    }

    override fun getItemCount(): Int {
        return subscriptionsHistory?.size ?: 0
    }

    /**
     * Keeps the binding so onBindViewHolder can set the record without looking views up again.
     */
    class ClientSubscriptionHistoryItemViewHolder(val itemBinding: ItemClientSubscriptionHistoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root)
}
