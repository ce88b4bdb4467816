/*
 * Shows report sort choices as a single-select list whose state is the isChecked flag on each
 * ReportSortOption. Each bind sets the row model and attaches a click handler. That handler clears
 * the currently checked item, marks the clicked one and refreshes both rows. The selection is not
 * reported anywhere, so callers find the chosen sort by reading the flags back from the list.
 */
package com.garvirix.shopkeeper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.ItemSortOptionBinding
import com.garvirix.shopkeeper.model.ReportSortOption

import java.util.ArrayList

class ReportSortOptionsAdapter(
    private val mValues: ArrayList<ReportSortOption>
) : RecyclerView.Adapter<ReportSortOptionsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view.
        val view = DataBindingUtil.inflate<ItemSortOptionBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_sort_option,
            parent,
            false
        )
        return ViewHolder(view.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val adapterPosition = holder.absoluteAdapterPosition
        val data = mValues[adapterPosition]

        holder.binding?.model = data

        holder.itemView.setOnClickListener {
            // Only one index is found, so if several items were checked, only the last of them is
            // cleared here. Example: with items 1 and 3 checked and item 0 clicked, item 3 is
            // cleared and item 1 stays checked.
            val oldCheckedPosition = (0 until mValues.size).indexOfLast {
                mValues[it].isChecked
            }
            // With no item checked the index is -1, and the click goes straight to checking the
            // clicked row.
            if (oldCheckedPosition >= 0) {
                // false - mark unchecked old checked
                mValues[oldCheckedPosition].isChecked = false
                notifyItemChanged(oldCheckedPosition)
            }
            // true - mark checked the clicked
            data.isChecked = true
            // refresh view
            notifyItemChanged(position)
        }


    }

    override fun getItemCount(): Int {
        return mValues.size
    }

    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val binding: ItemSortOptionBinding? = DataBindingUtil.bind(mView)
    }
}
