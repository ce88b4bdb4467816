package com.garvirix.shopkeeper.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.databinding.ProductDetailItemBinding
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.utils.NumberFormatter

/**
 * One row per line of a saved transaction (product, quantity, price). A tap on a row hands its line
 * to the listener.
 */
class ProductDetailItemRecyclerAdapter(
    private val transactionDetails: List<TransactionDetail>,
    private val transactionSettings: TransactionSettings?,
    private val onTransactionDetailSelected: OnTransactionDetailSelected?
) : RecyclerView.Adapter<ProductDetailItemRecyclerAdapter.ViewHolder>() {

    interface OnTransactionDetailSelected {
        fun onTransactionDetailSelected(transactionDetail: TransactionDetail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ProductDetailItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.product_detail_item, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val transactionDetail = transactionDetails[position]
        holder.binding.numberFormatter = NumberFormatter
        holder.binding.transactionSettings = transactionSettings
        holder.binding.transactionDetail = transactionDetail
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener {
            onTransactionDetailSelected?.onTransactionDetailSelected(transactionDetail)
        }
    }

    override fun getItemCount(): Int = transactionDetails.size

    class ViewHolder(val binding: ProductDetailItemBinding) : RecyclerView.ViewHolder(binding.root)
}
