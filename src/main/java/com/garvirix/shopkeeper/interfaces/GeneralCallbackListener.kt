package com.garvirix.shopkeeper.interfaces

/**
 * Tells the caller whether an operation (or a yes/no choice in a dialog) succeeded.
 */
fun interface GeneralCallbackListener {
    fun onOperationResponse(successListener: Boolean)
}
