/*
 * Shows report date range choices as a single-select list backed by a list that may be null; a
 * null list shows no rows. Clicking a row moves the checked flag to it and refreshes both rows.
 * When the clicked choice is the custom date option, a date range picker opens and writes the
 * picked start and end into that same filter object. No listener is called here; the choice lives
 * only in the list's checked flags and dates.
 */
package com.garvirix.shopkeeper.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.ReportsActivity
import com.garvirix.shopkeeper.databinding.ItemDateFilterBinding
import com.garvirix.shopkeeper.dialog.DateRangePickerDialog
import com.garvirix.shopkeeper.interfaces.RangeSelectListener
import com.garvirix.shopkeeper.model.report_models.ReportDateFilter

class ReportDateFilterAdapter(
    private val mValues: List<ReportDateFilter>?
) : RecyclerView.Adapter<ReportDateFilterAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view.
        val view = DataBindingUtil.inflate<ItemDateFilterBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_date_filter,
            parent,
            false
        )
        return ViewHolder(view.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val adapterPosition = holder.absoluteAdapterPosition
        val data = mValues?.get(adapterPosition)

        holder.binding?.model = data

        holder.itemView.setOnClickListener {
            // When the list is null this falls back to -1, which skips the uncheck step.
            val oldCheckedPosition = mValues?.let { (0 until it.size).indexOfLast {
                mValues[it].isChecked
            } } ?: -1
            if (oldCheckedPosition >= 0) {
                // false - mark unchecked old checked
                mValues?.get(oldCheckedPosition)?.isChecked = false
                notifyItemChanged(oldCheckedPosition)
            }
            // true - mark checked the clicked
            data?.isChecked = true
            // refresh view
            notifyItemChanged(holder.absoluteAdapterPosition)
            //show calendar if custom date is selected
            if (data?.dateFilterEnum == ReportsActivity.ReportDateFilterEnum.CUSTOM_DATE) {
                // Fetches the same filter object as data through the current position, so the
                // picked dates land on the row that was clicked.
                selectCustomDates(holder.itemView.context, mValues?.get(holder.absoluteAdapterPosition))
            }
        }
    }


    //handles date selection - for custom date
    private fun selectCustomDates(context: Context?, dateFilter: ReportDateFilter?) {
        // Without a context nothing opens. The filter changes only if the dialog calls
        // onDateRangeSelected.
        context?.let {
            DateRangePickerDialog(it, object : RangeSelectListener {
                override fun onDateRangeSelected(startDate: Long, endDate: Long) {
                    dateFilter?.setStartAndEndDate(startDate, endDate)
                }
            }).show()
        }
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so onBindViewHolder is never reached with it.
        return mValues?.size ?: 0
    }

    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val binding: ItemDateFilterBinding? = DataBindingUtil.bind(mView)
    }
}
