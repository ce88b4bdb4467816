/*
 * Receives a chosen integer, or a cancellation through a separate method.
 */
package com.garvirix.shopkeeper.interfaces

interface NumberInputListener {
    fun onNumberSelected(number: Int)
    fun onCanceled()
}
