package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.model.OptionMenu

interface OnMenuItemSelected {
    /**
     * Receives the chosen OptionMenu entry; the argument is non-null.
     */
    fun onItemSelected(result: OptionMenu)
}
