/*
 * Handles a QuantityUnit being selected, edited or deleted; each method takes a non-null unit.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.database.entities.QuantityUnit

interface OnQuantityUnitSelected {
    fun onDelteQuantityUnit(item: QuantityUnit)
    fun onEditQuantity(item: QuantityUnit)
    fun onItemSelected(item: QuantityUnit)
}
