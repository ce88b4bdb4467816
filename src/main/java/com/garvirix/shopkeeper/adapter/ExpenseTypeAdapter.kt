/*
 * Lists Party entries as expense types in a RecyclerView. A row tap, a delete tap and an edit tap
 * each go to their own OnExpenseTypeSelected callback. Rows are inflated with data binding, and
 * the holder binds the root again to get the binding back. onBindViewHolder then sets the
 * expenseType variable on that binding.
 */
package com.garvirix.shopkeeper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.databinding.ItemExpenseTypeBinding
import com.garvirix.shopkeeper.interfaces.OnExpenseTypeSelected

class ExpenseTypeAdapter(
    private val mValues: List<Party>?,
    private val expenseTypeSelectedListener: OnExpenseTypeSelected
) : RecyclerView.Adapter<ExpenseTypeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DataBindingUtil.inflate<ItemExpenseTypeBinding>(
            LayoutInflater.from(parent.context), R.layout.item_expense_type, parent, false
        ).root
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // All three listeners capture the Party bound at this position. When a row is rebound
        // later, it gets new listeners that hold its new entry, so a tap never reports a stale
        // item.
        val expenseType = mValues!![position]
        holder.binding?.expenseType = expenseType
        holder.itemView.setOnClickListener { expenseTypeSelectedListener.onItemSelected(expenseType) }
        holder.binding?.ivDeleteExpense?.setOnClickListener { expenseTypeSelectedListener.onDeleteExpense(expenseType) }
        holder.binding?.ivEditExpense?.setOnClickListener { expenseTypeSelectedListener.onEditExpense(expenseType) }
    }

    override fun getItemCount(): Int = mValues!!.size

    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val binding: ItemExpenseTypeBinding?

        init {
            binding = DataBindingUtil.bind(mView)
        }
    }
}
