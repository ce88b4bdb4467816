/*
 * Shows AppAlert items in a RecyclerView, each row inflated from the alert item layout through
 * data binding. A tap on a row hands the alert at that row's current position to the
 * OnAppAlertSelected callback given at construction.
 */
package com.garvirix.shopkeeper.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.LayoutAppAlertItemBinding
import com.garvirix.shopkeeper.interfaces.OnAppAlertSelected
import com.garvirix.shopkeeper.model.AppAlert

import java.util.ArrayList

class AppAlertsBottomSheetAdapter(
    private val context: Context,
    private val optionsList: ArrayList<AppAlert>?,
    private val onAppAlertSelected: OnAppAlertSelected
) :
    RecyclerView.Adapter<AppAlertsBottomSheetAdapter.BottomSheetItem>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BottomSheetItem {
        return BottomSheetItem(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_app_alert_item, viewGroup, false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: BottomSheetItem, position: Int) {
        viewHolder.binding.appAlert = optionsList!![position]

        viewHolder.binding.optBottomSheet.setOnClickListener {
            // The position is read when the row is tapped rather than captured at bind time, so
            // the alert sent matches the row even after items above it have moved.
            onAppAlertSelected.onAppAlertSelected(optionsList!![viewHolder.absoluteAdapterPosition])
        }
    }

    /**
     * A null list counts as empty, so no row is bound and the non-null assertions above never run
     * while the list is null.
     */
    override fun getItemCount() = optionsList?.size ?: 0

    class BottomSheetItem(var binding: LayoutAppAlertItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
