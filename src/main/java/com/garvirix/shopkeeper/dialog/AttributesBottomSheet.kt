/*
 * Shows report attributes as checkable options in a two-column grid, with a check-all box, and
 * tells the caller when the sheet closes. The check-all box sets isChecked directly on the items
 * of the caller's optionsList, which the adapter also displays. The dismiss callback carries only
 * true, so the choices live in those isChecked flags rather than in the callback.
 */
package com.garvirix.shopkeeper.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.adapter.AttributesOptionsAdapter
import com.garvirix.shopkeeper.databinding.DialogBottomSheetReportAttributesBinding
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider

@SuppressLint("ResourceType")
class AttributesBottomSheet(
    context: Context, title: String?, optionsList: ArrayList<ReportAttributeOptionsProvider.ReportAttribute>,
    generalCallbackListener: GeneralCallbackListener
) :
    BottomSheetDialog(context, R.style.bottomSheetDesign) {
    init {
        val binding: DialogBottomSheetReportAttributesBinding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.dialog_bottom_sheet_report_attributes, null, false
        )
        setContentView(binding.root)
        (binding.root.parent as View).setBackgroundColor(context.resources.getColor(android.R.color.transparent))
        binding.executePendingBindings()
        binding.setTitle(title)
        binding.ivClose.setOnClickListener { dismiss() }

        val adapter = AttributesOptionsAdapter(context, optionsList)
        // Sets every attribute to the box's state, then redraws the whole grid because any item
        // may have changed.
        binding.chkAll.setOnCheckedChangeListener { buttonView, isChecked ->
            for (attribute in optionsList) {
                attribute.isChecked = isChecked
            }
            adapter.notifyDataSetChanged()
        }
        binding.recyclerOptions.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerOptions.adapter = adapter

        binding.btnDone.setOnClickListener { dismiss() }

        // Fires on every way of closing: Done, the close icon, a swipe or a back press. The
        // callback cannot tell these apart.
        setOnDismissListener { generalCallbackListener.onOperationResponse(true) }
    }
}
