/*
 * Binds one transaction row in a RecyclerView. bindTo hands the transaction, its customer, the
 * settings, the context and the TransactionTypeHelper object to the data-binding layout, then
 * fills a nested vertical list with the transaction's detail lines. The whole row and the options
 * view both carry the transaction as their tag and share one click listener, so that listener must
 * read view.tag to tell which transaction was tapped.
 */
package com.garvirix.shopkeeper.view_holder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.adapter.TransactionDetailProductRecyclerViewAdapter
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.databinding.TransactionItemBinding
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.utils.TransactionTypeHelper

class TransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Nullable, so every binding step below is skipped through ?. when it is null.
     */
    val binding: TransactionItemBinding? = DataBindingUtil.bind(itemView)
    var item:DbTransaction?=null
    fun bindTo(dbTransaction: DbTransaction?,transactionSettings: TransactionSettings?,param: View.OnClickListener) {
        binding?.providerOrConsumer=dbTransaction?.customer
        binding?.transaction=dbTransaction
        binding?.context=itemView.context
        binding?.transactionSettings=transactionSettings
        binding?.transactionTypeHelper=TransactionTypeHelper
        item=dbTransaction

        // With a null transaction the layout variables become null, but the nested list, tags and
        // listeners stay as an earlier bind of this recycled holder left them.
        if(dbTransaction!=null && binding!=null){
            binding.listProductsDetail.layoutManager=LinearLayoutManager(binding.listProductsDetail.context)
            // No adapter when the transaction has no detail lines
            binding.listProductsDetail.adapter=dbTransaction
                .transactionDetails
                ?.let {
                    TransactionDetailProductRecyclerViewAdapter(dbTransaction.transactionType, it,transactionSettings)
                }
            // The tag must be set for param to recover which transaction the shared listener was
            // fired for.
            itemView.let {
                it.tag = dbTransaction
                it.setOnClickListener(param)
            }

            binding.options.let {
                it.tag = dbTransaction
                it.setOnClickListener(param)
            }
        }

    }

}
