/*
 * Lists the key-value pairs of one balance sheet cell, one row per KeyValueModel, inflated from
 * the cell detail item layout through data binding. Every row also receives the same
 * TransactionSettings passed at construction. Rows take no clicks.
 */
package com.garvirix.shopkeeper.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.BalanceSheetCellDetailItemBinding
import com.garvirix.shopkeeper.model.KeyValueModel
import com.garvirix.shopkeeper.model.TransactionSettings

import java.util.ArrayList

class BalanceSheetCellDetailAdapter(private val context: Context,
                                    private val cellDetail: ArrayList<KeyValueModel>,
                                    private val transactionSettings: TransactionSettings) :
        RecyclerView.Adapter<BalanceSheetCellDetailAdapter.BalanceSheetDetailItem>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BalanceSheetDetailItem {
        return BalanceSheetDetailItem(DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.balance_sheet_cell_detail_item, viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: BalanceSheetDetailItem, position: Int) {
        viewHolder.binding.balanceSheetDetail = cellDetail[position]
        // The same settings object goes to every row. With the item set just above, these are the
        // only two variables the layout receives.
        viewHolder.binding.transactionSettings = transactionSettings
    }

    override fun getItemCount() = cellDetail.size

    class BalanceSheetDetailItem(var binding: BalanceSheetCellDetailItemBinding) :
            RecyclerView.ViewHolder(binding.root)
}
