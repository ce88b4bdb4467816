/*
 * Shows the report type filters as a selectable list whose checked state is kept in each
 * ReportTypeFilter's isChecked field, so the caller's list objects are changed directly. Each row
 * is bound to its filter through data binding. A tap unchecks the last checked entry, checks the
 * tapped one, redraws both rows and then passes the tapped filter to the OnReportTypeSelected
 * listener.
 */
package com.garvirix.shopkeeper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.ItemReportTypeBinding
import com.garvirix.shopkeeper.interfaces.OnReportTypeSelected
import com.garvirix.shopkeeper.model.report_models.ReportTypeFilter

class ReportTypeFilterAdapter(
    private val mValues: List<ReportTypeFilter>?,
    private val onReportTypeSelected: OnReportTypeSelected
) : RecyclerView.Adapter<ReportTypeFilterAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate<ItemReportTypeBinding>(
                LayoutInflater.from(parent.context), R.layout.item_report_type, parent,
                false
            ).root
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item is null only when the list itself is null.
        val item = mValues?.get(position)
        holder.binding?.model = item
        holder.itemView.setOnClickListener {
            // Single selection: clear the previously checked entry before checking this one
            mValues?.let { values ->
                val index = values.indexOfLast { it.isChecked }
                // indexOfLast returns -1 when nothing is checked yet, as on the first tap, so
                // there is nothing to clear.
                if (index >= 0) {
                    values[index].isChecked = false
                    notifyItemChanged(index)
                }
            }
            item?.isChecked = true
            // position is the value captured when this row was bound, and it is reused when the
            // row is tapped later.
            notifyItemChanged(position)
            item?.let { it1 ->
                onReportTypeSelected.onReportTypeSelected(it1)
            }
        }
    }

    override fun getItemCount(): Int = mValues!!.size

    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        /**
         * Looks up the binding created when onCreateViewHolder inflated this view.
         */
        val binding: ItemReportTypeBinding? = DataBindingUtil.bind(mView)
    }
}
