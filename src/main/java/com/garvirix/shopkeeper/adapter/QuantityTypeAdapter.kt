package com.garvirix.shopkeeper.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.QuantityUnit
import com.garvirix.shopkeeper.databinding.ItemQuantityUnitBinding
import com.garvirix.shopkeeper.dialog.BottomSheetHandler
import com.garvirix.shopkeeper.enums.MenuTypeEnum
import com.garvirix.shopkeeper.interfaces.OnMenuItemSelected
import com.garvirix.shopkeeper.interfaces.OnQuantityUnitSelected
import com.garvirix.shopkeeper.model.OptionMenu

/**
 * The sub-units of one unit type. A tap selects a unit; a long press offers edit and delete. All
 * three go to the listener.
 */
class QuantityTypeAdapter(
    private val quantityUnits: List<QuantityUnit>,
    private val onQuantityUnitSelected: OnQuantityUnitSelected
) : RecyclerView.Adapter<QuantityTypeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemQuantityUnitBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_quantity_unit, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val quantityUnit = quantityUnits[position]
        holder.binding.quantityUnit = quantityUnit
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener { onQuantityUnitSelected.onItemSelected(quantityUnit) }
        holder.itemView.setOnLongClickListener { view ->
            val context = view.context
            val options = arrayListOf(
                OptionMenu(context.getString(R.string.opt_edit), MenuTypeEnum.MENU_TYPE_EDIT),
                OptionMenu(context.getString(R.string.opt_delete), MenuTypeEnum.MENU_TYPE_DELETE)
            )
            BottomSheetHandler.showOptionsBottomSheet(context, quantityUnit.title, options, -1,
                object : OnMenuItemSelected {
                    override fun onItemSelected(result: OptionMenu?) {
                        when (result?.menuTypeEnum) {
                            MenuTypeEnum.MENU_TYPE_EDIT -> onQuantityUnitSelected.onEditQuantity(quantityUnit)
                            MenuTypeEnum.MENU_TYPE_DELETE -> onQuantityUnitSelected.onDelteQuantityUnit(quantityUnit)
                            else -> {}
                        }
                    }
                })
            true
        }
    }

    override fun getItemCount(): Int = quantityUnits.size

    class ViewHolder(val binding: ItemQuantityUnitBinding) : RecyclerView.ViewHolder(binding.root)
}
