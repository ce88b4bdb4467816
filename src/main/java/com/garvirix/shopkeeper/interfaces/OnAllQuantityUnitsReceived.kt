/*
 * Callback delivering all QuantityUnit entities in one ArrayList.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.database.entities.QuantityUnit

interface OnAllQuantityUnitsReceived {
    fun onAllQuantityUnitReceived(result: ArrayList<QuantityUnit>)
}
