package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.enums.AuthErrorEnum

interface ForgotPasswordRequestListener {
    /**
     * error is null on success, so read success first.
     */
    fun onRequestResponse(success: Boolean, error: AuthErrorEnum?)
}
