/*
 * Shows a titled bottom sheet of OptionMenu entries, with one entry marked by selectedIndex, and
 * reports the tapped entry to the caller's OnMenuItemSelected listener. Setup follows the other
 * sheets: inflate, clear the container background, bind the title and close button, then attach
 * the adapter. There is no companion helper, so the caller must call show itself.
 */
package com.garvirix.shopkeeper.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.adapter.BottomSheetOptionsAdapter
import com.garvirix.shopkeeper.databinding.DialogBottomSheetListBinding
import com.garvirix.shopkeeper.interfaces.OnMenuItemSelected
import com.garvirix.shopkeeper.model.OptionMenu
import java.util.ArrayList

class OptionsBottomSheet(context: Context, title: String?, optionsList: ArrayList<OptionMenu>?, selectedIndex: Int , onMenuItemSelected: OnMenuItemSelected) :
    BottomSheetDialog(context, R.style.bottomSheetDesign
    ) {

    init {

        val binding: DialogBottomSheetListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_bottom_sheet_list, null, false)

        setContentView(binding.root)
        (binding.root.parent as View).setBackgroundColor(context.resources.getColor(android.R.color.transparent))
        binding.executePendingBindings()

        // The title may be null and is passed to the binding unchanged.
        binding.title = title
        binding.ivClose.setOnClickListener { dismiss() }
        // The caller's listener is wrapped, so each selection is forwarded first and the sheet
        // then dismisses itself. The optionsList, which may be null, and selectedIndex go straight
        // to the adapter, which decides how they are shown.
        val bottomSheetOptionsAdapter = BottomSheetOptionsAdapter(context, optionsList, selectedIndex,object :OnMenuItemSelected{
            override fun onItemSelected(optionMenu: OptionMenu?) {
                onMenuItemSelected.onItemSelected(optionMenu)
                dismiss();
            }
        })
        binding.recyclerOptions.layoutManager = LinearLayoutManager(context)
        binding.recyclerOptions.adapter = bottomSheetOptionsAdapter


    }



}
