package com.garvirix.shopkeeper.utils

/** Checks of text the user typed. */
object InputValidator {
    /** True for a well-formed email address. */
    fun validateEmail(email: String?): Boolean = email.isValidEmail()
}
