package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.database.entities.WareHouse

/** The actions of one row of the warehouse list. */
interface WarehouseCallbackListener {
    fun onWareHouseSelected(selectedWareHouse: WareHouse)
    fun onEditWareHouse(selectedWareHouse: WareHouse)
    fun onViewMapLocation(selectedWareHouse: WareHouse)
    fun onShowProducts(selectedWareHouse: WareHouse)
    fun onDeleteWarehouse(selectedWareHouse: WareHouse)
}
