package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.enums.AuthErrorEnum

interface ForgotPasswordRequestListener {
    /**
     * error is non-null even on success, so read success first.
     */
    fun onRequestResponse(success: Boolean, error: AuthErrorEnum)
}
