/*
 * Shows report column headers as a list of text rows. Each row binds only the header's title into
 * an item-text data binding. A null header list gives zero rows.
 */
package com.garvirix.shopkeeper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.ItemTextBinding
import com.garvirix.shopkeeper.model.report_models.ReportColumnHeader

import java.util.ArrayList

class ReportHeadersAdapter(private val mItems: ArrayList<ReportColumnHeader>?) :
    RecyclerView.Adapter<ReportHeadersAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_text, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // If the view has no binding, the safe call skips the row without an error. mItems is only
        // dereferenced when the count is non-zero, which means the list is non-null.
        binding?.title = mItems!![position].title
    }

    override fun getItemCount(): Int {
        return mItems?.size ?: 0
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemTextBinding? = DataBindingUtil.bind(itemView)
    }
}
