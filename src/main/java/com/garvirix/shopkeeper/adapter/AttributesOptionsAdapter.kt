/*
 * Lists report attributes in a RecyclerView, binding each ReportAttribute into a row inflated from
 * the bottom sheet attribute layout. Rows get no click handling, so the adapter only displays the
 * list it was given, and the item count follows that list's current size.
 */
package com.garvirix.shopkeeper.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.LayoutBottomSheetAttributeItemBinding
import com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider

import java.util.ArrayList

class AttributesOptionsAdapter(
    private val context: Context,
    private val optionsList: ArrayList<ReportAttributeOptionsProvider.ReportAttribute>
) :
    RecyclerView.Adapter<AttributesOptionsAdapter.BottomSheetItem>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BottomSheetItem {
        return BottomSheetItem(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_bottom_sheet_attribute_item, viewGroup, false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: BottomSheetItem, position: Int) {
        // The row layout renders the attribute from its reportAttribute variable, and nothing else
        // is set per row.
        viewHolder.binding.reportAttribute = optionsList[position]
    }

    override fun getItemCount() = optionsList.size

    class BottomSheetItem(var binding: LayoutBottomSheetAttributeItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
