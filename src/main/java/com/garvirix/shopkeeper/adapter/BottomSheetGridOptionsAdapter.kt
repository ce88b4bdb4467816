/*
 * Fills a bottom sheet grid with OptionMenu entries, each bound into a grid item layout as its
 * menuItem variable. A null list yields an empty grid because the item count falls back to zero.
 * Tapping a cell passes the OptionMenu itself, looked up by the holder's current position, to
 * OnMenuItemSelected.
 */
package com.garvirix.shopkeeper.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.LayoutBottomSheetGridItemBinding
import com.garvirix.shopkeeper.interfaces.OnMenuItemSelected
import com.garvirix.shopkeeper.model.OptionMenu

import java.util.ArrayList

class BottomSheetGridOptionsAdapter(
    private val context: Context,
    private val optionsList: ArrayList<OptionMenu>?,
    selectedIndex: Int,
    private val onMenuItemSelected: OnMenuItemSelected
) :
    RecyclerView.Adapter<BottomSheetGridOptionsAdapter.BottomSheetGridItem>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BottomSheetGridItem {
        return BottomSheetGridItem(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_bottom_sheet_grid_item, viewGroup, false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: BottomSheetGridItem, position: Int) {
        viewHolder.binding.menuItem = optionsList!![position]
        viewHolder.binding.optBottomSheet.setOnClickListener {
            // The column layout comes from the RecyclerView's layout manager, not from this
            // adapter, so the position here is a flat index into the list.
            onMenuItemSelected.onItemSelected(optionsList!![viewHolder.absoluteAdapterPosition])
        }
    }

    override fun getItemCount() = optionsList?.size ?: 0

    class BottomSheetGridItem(var binding: LayoutBottomSheetGridItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
