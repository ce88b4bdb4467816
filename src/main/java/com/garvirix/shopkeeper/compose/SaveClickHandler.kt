/*
 * Wraps a save callback as a () -> Unit object that forwards each invoke to it.
 */
package com.garvirix.shopkeeper.compose

internal class SaveClickHandler(private val onSaveClick: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        onSaveClick()
    }
}
