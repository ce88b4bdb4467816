package com.garvirix.shopkeeper.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.QuantityUnit
import com.garvirix.shopkeeper.databinding.LayoutBottomSheetItemBinding
import com.garvirix.shopkeeper.interfaces.OnUnitOptionSelected
import java.util.ArrayList

/**
 * The rows of the unit options sheet, one per quantity unit, titled by the unit. A tap reports the
 * unit. selectedIndex is accepted but not read, as in the other option sheets; a null list shows
 * an empty sheet.
 */
class QuantityUnitOptionsAdapter(
    private val context: Context,
    private val optionsList: ArrayList<QuantityUnit>?,
    selectedIndex: Int,
    private val onUnitOptionSelected: OnUnitOptionSelected
) : RecyclerView.Adapter<QuantityUnitOptionsAdapter.BottomSheetItem>() {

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
        viewHolder.binding.tvOpton.text = optionsList!![i].title
        viewHolder.binding.optBottomSheet.setOnClickListener {
            onUnitOptionSelected.onItemSelected(optionsList[viewHolder.absoluteAdapterPosition])
        }
    }

    override fun getItemCount(): Int = optionsList?.size ?: 0
}
