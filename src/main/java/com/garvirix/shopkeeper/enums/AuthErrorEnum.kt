package com.garvirix.shopkeeper.enums

/**
 * Why a sign-in, sign-up or password request failed, with the message shown to the user.
 */
enum class AuthErrorEnum(val message: String) {
    ERROR_INVALID_EMAIL("The email address is not valid."),
    ERROR_WRONG_PASSWORD("The password is not correct."),
    ERROR_WEAK_PASSWORD("The password is too weak. Use at least 6 characters."),
    ERROR_USER_NOT_FOUND("No account is registered with this email."),
    ERROR_EMAIL_ALREADY_IN_USE("An account with this email already exists."),
    SOME_NETWORK_ERROR_OCCUR("A network error occurred. Please check your connection and try again."),
    ERROR_UNKNOWN("Something went wrong. Please try again.")
}
