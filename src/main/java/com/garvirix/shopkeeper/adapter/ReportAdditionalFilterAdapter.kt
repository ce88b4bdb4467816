/*
 * Shows report filter choices as a single-select list and hands each pick to a listener. The
 * checked flag lives on each model object, so it survives row recycling. Each bind sets the row
 * model and a click handler that moves the checked flag from the previously checked item to the
 * clicked one. It then refreshes both rows and passes the clicked item to
 * onAdditionalFilterSelected.
 */
package com.garvirix.shopkeeper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.ItemAdditionalFilterBinding
import com.garvirix.shopkeeper.interfaces.OnAdditionalFilterChanged
import com.garvirix.shopkeeper.model.ReportAdditionalFilter

import java.util.ArrayList

class ReportAdditionalFilterAdapter(
    private val mValues: ArrayList<ReportAdditionalFilter>,
    private val onAdditionalFilterChanged: OnAdditionalFilterChanged
) : RecyclerView.Adapter<ReportAdditionalFilterAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view.
        val view = DataBindingUtil.inflate<ItemAdditionalFilterBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_additional_filter,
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
            // indexOfLast gives -1 when nothing is checked. Example: with item 1 checked and item
            // 3 clicked, item 1 is unchecked and refreshed, then item 3 is checked and refreshed.
            // Clicking the already checked item unchecks and rechecks it, which refreshes that row
            // twice.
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
            //callback
            onAdditionalFilterChanged.onAdditionalFilterSelected(data)
        }
    }

    override fun getItemCount(): Int {
        return mValues.size
    }

    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        /**
         * If bind returns no binding, this is null and onBindViewHolder leaves the model unset.
         */
        val binding: ItemAdditionalFilterBinding? = DataBindingUtil.bind(mView)
    }
}
