/*
 * Receives a ForgotPasswordRequest to be marked valid, marked invalid, or deleted, with one method
 * per action.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.model.ForgotPasswordRequest

interface ForgotPAsswordRequestSelectedListener {
    fun onValidRequest(item: ForgotPasswordRequest)
    fun onInvalidRequest(item: ForgotPasswordRequest)
    fun deleteRequest(item: ForgotPasswordRequest)
}
