/*
 * Lists DbTransaction rows, each bound by TransactionViewHolder with the shared NumberFormatter
 * and the transaction settings. Row taps come back through one lambda per bind. That lambda splits
 * taps between an options request, which carries the row position, and a plain selection.
 */
package com.garvirix.shopkeeper.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.databinding.TransactionItemBinding
import com.garvirix.shopkeeper.interfaces.TransactionSelectListener
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.utils.NumberFormatter
import com.garvirix.shopkeeper.view_holder.TransactionViewHolder

class MyTransactionRecyclerViewAdapter(
    private val mValues: List<DbTransaction?>?,
    private val transactionSettings: TransactionSettings?,
    private val transactionSelectedListener: TransactionSelectListener
) : RecyclerView.Adapter<TransactionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val binding =
            DataBindingUtil.inflate<TransactionItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.transaction_item,
                parent,
                false
            )
        // The formatter is set once per inflated binding, so recycled holders keep it.
        binding.setNumberFormatter(NumberFormatter)
        return TransactionViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        // A null list or a null entry leaves the holder with whatever it showed before.
        if (mValues != null) {
            val item = mValues.get(position)
            if (item != null) {
                bindItem(holder, item, position)
            }
        }
    }

    private fun bindItem(holder: TransactionViewHolder, item: DbTransaction, position: Int) {
        // position is captured at bind time, so after inserts or removals without a rebind the
        // options callback can receive a stale index.
        holder.bindTo(item, transactionSettings) { v ->
            val item: DbTransaction? =
                if (v != null) v.tag as DbTransaction? else null
            if (item != null) {
                // Only the view with id options opens the options; any other tagged view counts as
                // selecting the transaction.
                if (v != null && v.id == R.id.options) {
                    transactionSelectedListener.onShowTransactionOptions(item, position)
                } else {
                    transactionSelectedListener.onTransactionSelected(item)
                }
            }
        }
    }

    /**
     * The list itself must be non-null here, because !! throws; only null entries are tolerated at
     * bind time.
     */
    override fun getItemCount(): Int = mValues!!.size
}
