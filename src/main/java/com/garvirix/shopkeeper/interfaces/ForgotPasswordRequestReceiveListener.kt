/*
 * Callback interface that delivers a list of ForgotPasswordRequest objects in one call.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.model.ForgotPasswordRequest

interface ForgotPasswordRequestReceiveListener {
    fun onRequestsReceived(allRequests: ArrayList<ForgotPasswordRequest>)
}
