/*
 * A bottom sheet that lists QuantityUnit options in a RecyclerView, with one shown as selected by
 * index. It passes the caller's selection back through OnUnitOptionSelected and then closes
 * itself.
 */
package com.garvirix.shopkeeper.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.adapter.QuantityUnitOptionsAdapter
import com.garvirix.shopkeeper.database.entities.QuantityUnit
import com.garvirix.shopkeeper.databinding.DialogBottomSheetListBinding
import com.garvirix.shopkeeper.interfaces.OnUnitOptionSelected

class UnitOptionsBottomSheet(
    context: Context,
    title: String?,
    optionsList: ArrayList<QuantityUnit>?,
    selectedIndex: Int,
    onListItemSelected: OnUnitOptionSelected
) : BottomSheetDialog(context, R.style.bottomSheetDesign) {

    init {
        val binding: DialogBottomSheetListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this.context),
            R.layout.dialog_bottom_sheet_list,
            null,
            false
        )
        // The sheet's container parent exists only after setContentView. That is why the
        // transparent background is applied on the next line, so that only the layout's own
        // background shows.
        setContentView(binding.root)
        (binding.root.parent as View).setBackgroundColor(context.resources.getColor(android.R.color.transparent))
        binding.executePendingBindings()

        binding.title = title

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // The caller's listener is wrapped so that every selection is forwarded first and the
        // sheet is dismissed afterwards. Callers do not need to close it themselves.
        val optionsAdapter = QuantityUnitOptionsAdapter(context, optionsList, selectedIndex, object : OnUnitOptionSelected{
            override fun onItemSelected(quantityUnit: QuantityUnit?) {
                onListItemSelected.onItemSelected(quantityUnit)
                dismiss()
            }
        })
        // The options are laid out as a vertical list. The adapter receives the list and
        // selectedIndex exactly as given, including a null list.
        binding.recyclerOptions.layoutManager = LinearLayoutManager(context)
        binding.recyclerOptions.adapter = optionsAdapter
    }

}
