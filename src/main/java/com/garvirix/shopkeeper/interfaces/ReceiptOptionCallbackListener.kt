/*
 * Reports the chosen receipt option as an integer code.
 */
package com.garvirix.shopkeeper.interfaces

interface ReceiptOptionCallbackListener {
    fun onReceiptOptionSelected(option: Int)
}
