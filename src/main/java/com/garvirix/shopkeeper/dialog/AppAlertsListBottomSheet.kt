/*
 * Lists app alerts in a bottom sheet and sends a tapped alert on to a screen that handles it. The
 * sheet itself is the adapter's OnAppAlertSelected callback, so taps flow from
 * AppAlertsBottomSheetAdapter back into onAppAlertSelected. Only out-of-stock alerts lead
 * anywhere. They open ProductListingActivity filtered to products below their minimum quantity in
 * the alert's warehouse.
 */
package com.garvirix.shopkeeper.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.ProductListingActivity
import com.garvirix.shopkeeper.adapter.AppAlertsBottomSheetAdapter
import com.garvirix.shopkeeper.databinding.DialogBottomSheetListBinding
import com.garvirix.shopkeeper.enums.ProductFiltersEnum
import com.garvirix.shopkeeper.interfaces.OnAppAlertSelected
import com.garvirix.shopkeeper.model.AppAlert
import com.garvirix.shopkeeper.model.OutOfStockProducts

class AppAlertsListBottomSheet(context: Context, optionsList: ArrayList<AppAlert>?) :
    BottomSheetDialog(context, R.style.bottomSheetDesign), OnAppAlertSelected {
    init {
        val binding: DialogBottomSheetListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.dialog_bottom_sheet_list, null, false
        )
        // The root has a parent only after setContentView, so the parent's background is cleared
        // next. Clearing it leaves only the inflated layout's own background showing.
        setContentView(binding.root)
        (binding.root.parent as View).setBackgroundColor(context.resources.getColor(android.R.color.transparent))
        binding.executePendingBindings()
        binding.setTitle(context.getString(R.string.app_alerts))
        binding.ivClose.setOnClickListener { dismiss() }

        val adapter = AppAlertsBottomSheetAdapter(context, optionsList, this)
        binding.recyclerOptions.layoutManager = LinearLayoutManager(context)
        binding.recyclerOptions.adapter = adapter


    }

    override fun onAppAlertSelected(appAlert: AppAlert) {
        // Any other alert type does nothing and leaves the sheet open. So does an out-of-stock
        // alert without a warehouse.
        when (appAlert?.alertData) {
            is OutOfStockProducts -> {
                val warehouse = (appAlert?.alertData as OutOfStockProducts).warehouse
                warehouse?.let {
                    ProductListingActivity.open(context, ProductFiltersEnum.FILTER_LESS_THEN_MINIMUM_QUANTITY,
                        it)
                    dismiss()
                }
            }
        }
    }
}
