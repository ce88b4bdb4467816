/*
 * Lists WareHouse entries in rows inflated through data binding, handing each entry and the
 * selection listener to WareHouseViewHolder.bindTo. The showOptions flag is fixed at construction
 * and passed to every holder created.
 */
package com.garvirix.shopkeeper.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.databinding.WareHouseListItemBinding
import com.garvirix.shopkeeper.interfaces.WarehouseCallbackListener
import com.garvirix.shopkeeper.view_holder.WareHouseViewHolder

class WareHouseRecyclerAdapter(
    private val mValues: ArrayList<WareHouse>?,
    private val onWareHouseSelectedListener:WarehouseCallbackListener,
    private val showOptions:Boolean
) : RecyclerView.Adapter<WareHouseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WareHouseViewHolder {
        val binding = DataBindingUtil.inflate<WareHouseListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.ware_house_list_item, parent, false
        )
        // Every holder gets the same showOptions value, so changing it needs a new adapter.
        return WareHouseViewHolder(binding.root,showOptions)
    }

    override fun onBindViewHolder(holder: WareHouseViewHolder, position: Int) {
        // A null list passes null to bindTo instead of throwing here.
        holder.bindTo(mValues?.get(position),onWareHouseSelectedListener)
    }

    override fun getItemCount(): Int {

        // Requires mValues to be non-null; a null list throws NullPointerException when the row
        // count is read.
        return mValues!!.size

    }


}
