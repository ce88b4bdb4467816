/*
 * Callback reporting a chosen base QuantityUnit; null is allowed.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.database.entities.QuantityUnit

interface OnBaseUnitSelected {
    fun onBaseUnitSelected(item: QuantityUnit?)
}
