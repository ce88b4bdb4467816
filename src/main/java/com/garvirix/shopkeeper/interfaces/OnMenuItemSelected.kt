package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.model.OptionMenu

fun interface OnMenuItemSelected {
    /**
     * Receives the chosen OptionMenu entry, or null when there is none.
     */
    fun onItemSelected(result: OptionMenu?)
}
