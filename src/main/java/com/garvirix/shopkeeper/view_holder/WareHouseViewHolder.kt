/*
 * Binds one warehouse row. bindTo loads the thumbnail, hands the warehouse to the layout and wires
 * the row and its edit, products, delete and map-pin buttons to the matching
 * WarehouseCallbackListener methods. Each view stores the warehouse as its tag, and its click
 * lambda casts that tag back, so each callback gets the warehouse from the latest bind.
 * showOptions is fixed when the holder is built and only feeds the layout's option-button flag.
 */
package com.garvirix.shopkeeper.view_holder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.databinding.WareHouseListItemBinding
import com.garvirix.shopkeeper.interfaces.WarehouseCallbackListener
import com.garvirix.shopkeeper.utils.PhotoLoadingUtils

class WareHouseViewHolder(parent: View,val showOptions:Boolean) : RecyclerView.ViewHolder(parent){

    val binding: WareHouseListItemBinding?= DataBindingUtil.bind(parent)
    var item: WareHouse?=null
    fun bindTo(wareHouse: WareHouse?,wareHouseCallbackListener: WarehouseCallbackListener){
        item=wareHouse
        binding?.showOptionButton=showOptions
        PhotoLoadingUtils.loadImage(itemView.context,binding?.ivWareHouse,wareHouse?.thumbnail,wareHouse?.updatedAt)
        binding?.wareHouse=wareHouse
        itemView.tag = wareHouse
        itemView.setOnClickListener {
            // The non-null cast means tapping a row bound with a null warehouse throws a
            // NullPointerException.
            wareHouseCallbackListener.onWareHouseSelected(it.tag as WareHouse)
        }


        binding?.fbEdit?.tag = wareHouse
        binding?.fbEdit?.setOnClickListener {
           // Reads the button's own tag through binding, so the callback gets whatever warehouse
           // this holder was last bound to.
           wareHouseCallbackListener.onEditWareHouse(binding?.fbEdit?.tag as WareHouse)
        }
        binding?.fbProducts?.tag = wareHouse
        binding?.fbProducts?.setOnClickListener {
            wareHouseCallbackListener.onShowProducts(binding?.fbProducts?.tag as WareHouse)
        }

        binding?.fbDelete?.tag = wareHouse
        binding?.fbDelete?.setOnClickListener {
            wareHouseCallbackListener.onDeleteWarehouse(binding?.fbDelete?.tag as WareHouse)
        }





        // The map pin is only shown for warehouses with a location
        if(wareHouse?.mapCoordinates!=null){
            binding?.fbMapPin?.visibility=View.VISIBLE
            binding?.fbMapPin?.tag = wareHouse
            binding?.fbMapPin?.setOnClickListener {
                // A nullable cast followed by let, so a missing tag calls nothing instead of
                // throwing.
                val wareHouse = it.tag as WareHouse?
                wareHouse?.let { wareHouseCallbackListener.onViewMapLocation(it) }
            }
        }else{
            // GONE removes the pin from the layout, so it takes no space and cannot be tapped,
            // even though its old tag and listener are kept.
            binding?.fbMapPin?.visibility=View.GONE
        }



    }



}
