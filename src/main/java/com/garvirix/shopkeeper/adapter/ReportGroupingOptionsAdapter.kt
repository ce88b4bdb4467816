/*
 * Shows report grouping choices as a single-select list. The checked flag lives on each
 * ReportGroupingOption, so the list itself holds the selection that callers read back. Each bind
 * gives the row its model and a click handler. That handler unchecks whichever item is currently
 * checked, checks the clicked one and refreshes both rows, without calling any listener.
 */
package com.garvirix.shopkeeper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.ItemReportGroupingOptionBinding
import com.garvirix.shopkeeper.model.ReportGroupingOption

import java.util.ArrayList

class ReportGroupingOptionsAdapter(
    private val mValues: ArrayList<ReportGroupingOption>
) : RecyclerView.Adapter<ReportGroupingOptionsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view.
        val view = DataBindingUtil.inflate<ItemReportGroupingOptionBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_report_grouping_option,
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
            // indexOfLast returns -1 when nothing is checked, so the first pick only checks and
            // refreshes the clicked row. Example: with item 0 checked and item 2 clicked, item 0
            // is unchecked and refreshed, then item 2 is checked and refreshed.
            val oldCheckedPosition = (0 until mValues.size).indexOfLast {
                mValues[it].isChecked
            }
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
        val binding: ItemReportGroupingOptionBinding? = DataBindingUtil.bind(mView)
    }
}
