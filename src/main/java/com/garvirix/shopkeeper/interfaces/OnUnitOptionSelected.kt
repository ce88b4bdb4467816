/*
 * Callback reporting a chosen QuantityUnit option, where null is permitted.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.database.entities.QuantityUnit

interface OnUnitOptionSelected {
    fun onItemSelected(item: QuantityUnit?)
}
