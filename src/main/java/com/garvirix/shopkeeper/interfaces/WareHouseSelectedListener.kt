package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.database.entities.WareHouse

/** Receives the warehouse the user picked from the list. */
interface WareHouseSelectedListener {
    fun onWareHouseSelected(selectedWareHouse: WareHouse)
}
