/*
 * Feeds QuantityUnit entries to a spinner, using the same item_quantity_unit layout for the closed
 * view and for the drop-down rows. Ids are simply positions.
 */
package com.garvirix.shopkeeper.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.QuantityUnit
import com.garvirix.shopkeeper.databinding.ItemQuantityUnitBinding

class ParentTypeSpinnerAdapter(val mContext: Context, private val quantityUnitList: List<QuantityUnit>) : BaseAdapter() {
    /**
     * Ids are positions, so they are not stable across changes to the list.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = quantityUnitList.size

    override fun getItem(position: Int): QuantityUnit = quantityUnitList[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    /**
     * Inflates a new row on each call and binds the unit at position to it; convertView is not
     * reused.
     */
    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {

        val binding =
            DataBindingUtil.inflate<ItemQuantityUnitBinding>(LayoutInflater.from(mContext), R.layout.item_quantity_unit, parent, false)

        binding.quantityUnit = quantityUnitList[position]
        return binding.root
    }
}
