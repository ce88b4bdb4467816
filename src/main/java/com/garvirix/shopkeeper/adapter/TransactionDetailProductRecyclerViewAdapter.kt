/*
 * Lists the products of one transaction, with one row per TransactionDetail. Each row's layout
 * receives the detail, the shared TransactionSettings and the transaction type, and it decides
 * from them what to display. The rows have no click handling.
 */
package com.garvirix.shopkeeper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.databinding.TransactionDetailProductItemBinding
import com.garvirix.shopkeeper.model.TransactionSettings

class TransactionDetailProductRecyclerViewAdapter(
    private val transactionType: Int,
    private val transactionDetails: List<TransactionDetail>,
    private val transactionSettings: TransactionSettings?
) : RecyclerView.Adapter<TransactionDetailProductRecyclerViewAdapter.ProductViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(
            DataBindingUtil.inflate<TransactionDetailProductItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.transaction_detail_product_item,
                parent,
                false
            ).root
        )
    }

    override fun onBindViewHolder(viewHolder: ProductViewHolder, position: Int) {
        val transactionDetail: TransactionDetail = transactionDetails[position]
        // Gets the binding from the row view inflated in onCreateViewHolder, because the holder
        // keeps no reference to it.
        val binding =
            DataBindingUtil.bind<TransactionDetailProductItemBinding>(viewHolder.itemView)
        // The settings may be null, and the layout then receives null.
        binding?.transactionSettings = transactionSettings
        binding?.transactionDetail = transactionDetail
        // Every row receives the same transaction type given to the constructor.
        binding?.transactionType = transactionType
    }

    override fun getItemCount(): Int {
        return transactionDetails.size
    }

    inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
