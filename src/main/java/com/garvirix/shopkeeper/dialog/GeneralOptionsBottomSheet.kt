/*
 * Shows a titled bottom-sheet list of key-value options and hands the picked position to the
 * caller. The adapter gets a wrapper listener that forwards the position to onMenuItemSelected and
 * then closes the sheet, so the caller never has to dismiss it.
 */
package com.garvirix.shopkeeper.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.adapter.BottomSheetGeneralOptionAdapter
import com.garvirix.shopkeeper.databinding.DialogBottomSheetListBinding
import com.garvirix.shopkeeper.interfaces.BottomSheetKeyValue
import com.garvirix.shopkeeper.interfaces.OnBottomSheetOptionSelected

class GeneralOptionsBottomSheet(
    context: Context, title: String?, optionsList: ArrayList<BottomSheetKeyValue>,
    selectedIndex: Int, onMenuItemSelected: OnBottomSheetOptionSelected,
) :
    BottomSheetDialog(context, R.style.bottomSheetDesign) {
    init {
        val binding: DialogBottomSheetListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.dialog_bottom_sheet_list, null, false
        )
        // The background is cleared after setContentView, once the root has a parent. This leaves
        // only the layout's own background visible.
        setContentView(binding.root)
        (binding.root.parent as View).setBackgroundColor(context.resources.getColor(android.R.color.transparent))
        binding.executePendingBindings()
        binding.setTitle(title)
        binding.ivClose.setOnClickListener { dismiss() }

        // selectedIndex and the options go straight to the adapter, which owns how the list is
        // drawn.
        val adapter = BottomSheetGeneralOptionAdapter(context, optionsList, selectedIndex,
            object : OnBottomSheetOptionSelected() {
                override fun onItemSelected(position: Int) {
                    // The caller is notified before dismiss runs, so its handler sees the sheet
                    // still showing.
                    onMenuItemSelected.onItemSelected(position)
                    dismiss()
                }
            })
        binding.recyclerOptions.layoutManager = LinearLayoutManager(context)
        binding.recyclerOptions.adapter = adapter
    }
}
