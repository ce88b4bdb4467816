package com.garvirix.shopkeeper.model

/** A user's request to get back a forgotten password, with the phone number they entered. */
class ForgotPasswordRequest {
    var user: User = User()
    var enteredPhone: String? = null
}
