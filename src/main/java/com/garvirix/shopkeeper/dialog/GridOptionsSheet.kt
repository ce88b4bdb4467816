/*
 * Shows OptionMenu items in a grid bottom sheet and passes the tapped item to the caller. A
 * wrapper listener forwards the item, which may be null, to onMenuItemSelected and then dismisses
 * the sheet.
 */
package com.garvirix.shopkeeper.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.adapter.BottomSheetGridOptionsAdapter
import com.garvirix.shopkeeper.databinding.DialogBottomSheetGridBinding
import com.garvirix.shopkeeper.interfaces.OnMenuItemSelected
import com.garvirix.shopkeeper.model.OptionMenu

class GridOptionsSheet(
    context: Context, optionsList: ArrayList<OptionMenu>?,
    selectedIndex: Int, onMenuItemSelected: OnMenuItemSelected,
) :
    BottomSheetDialog(context, R.style.bottomSheetDesign) {
    init {
        val binding: DialogBottomSheetGridBinding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.dialog_bottom_sheet_grid, null, false
        )

        // As in the other sheets, the container's background is cleared after setContentView so
        // only the layout's own background shows.
        setContentView(binding.root)
        (binding.root.parent as View).setBackgroundColor(context.resources.getColor(android.R.color.transparent))
        binding.executePendingBindings()
        val adapter = BottomSheetGridOptionsAdapter(context, optionsList, selectedIndex,
            object : OnMenuItemSelected {
                // Forwarding comes before dismiss, so the caller's handler runs while the sheet is
                // still showing.
                override fun onItemSelected(optionMenu: OptionMenu?) {
                    onMenuItemSelected.onItemSelected(optionMenu)
                    dismiss()
                }
            })
        // The column count comes from an integer resource, so resource qualifiers can set a
        // different count per screen configuration.
        binding.recyclerOptions.layoutManager = GridLayoutManager(
            context,
            context.resources.getInteger(R.integer.number_of_columns_transaction_options_bottom_sheet)
        )
        binding.recyclerOptions.adapter = adapter
    }
}
