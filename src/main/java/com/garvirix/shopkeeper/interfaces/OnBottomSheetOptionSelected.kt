/*
 * Open class with an empty default, so subclasses override onItemSelected only when they need it.
 */
package com.garvirix.shopkeeper.interfaces

open class OnBottomSheetOptionSelected {
    open fun onItemSelected(position: Int) {
    }
}
