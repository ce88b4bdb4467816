/*
 * Shows a list of option menu entries in a RecyclerView, one data-bound row per OptionMenu, and
 * hands the tapped entry to an OnMenuItemSelected callback. Rows are inflated in
 * onCreateViewHolder and given the option title in onBindViewHolder. The row count comes from the
 * nullable list, so a null list gives zero rows.
 */
package com.garvirix.shopkeeper.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.LayoutBottomSheetItemBinding
import com.garvirix.shopkeeper.interfaces.OnMenuItemSelected
import com.garvirix.shopkeeper.model.OptionMenu
import java.util.ArrayList

class BottomSheetOptionsAdapter(
    private val context: Context,
    private val optionsList: ArrayList<OptionMenu>?,
    selectedIndex: Int,
    private val onMenuItemSelected: OnMenuItemSelected
) : RecyclerView.Adapter<BottomSheetOptionsAdapter.BottomSheetItem>() {

    class BottomSheetItem(var binding: LayoutBottomSheetItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BottomSheetItem {
        val itemBinding = DataBindingUtil.inflate<LayoutBottomSheetItemBinding>(
            LayoutInflater.from(context),
            R.layout.layout_bottom_sheet_item, viewGroup, false
        )
        return BottomSheetItem(itemBinding)
    }

    override fun onBindViewHolder(viewHolder: BottomSheetItem, i: Int) {
        viewHolder.binding.tvOpton.text = optionsList!![i].optionTitle
        // The item is looked up by the holder's absolute position when the row is tapped, not by
        // the bound index i. A recycled row therefore reports the entry it currently shows.
        viewHolder.binding.optBottomSheet.setOnClickListener {
            onMenuItemSelected.onItemSelected(
                optionsList[viewHolder.absoluteAdapterPosition]
            )
        }
    }

    override fun getItemCount(): Int {
        return optionsList?.size ?: 0
    }

}
