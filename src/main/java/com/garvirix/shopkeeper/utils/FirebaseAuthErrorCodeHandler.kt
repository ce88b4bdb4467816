package com.garvirix.shopkeeper.utils

import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseAuthWeakPasswordException
import com.garvirix.shopkeeper.enums.AuthErrorEnum

/**
 * Maps the exception of a failed Firebase Auth task to the app's AuthErrorEnum.
 */
object FirebaseAuthErrorCodeHandler {

    fun evaluateAuthException(exception: Exception?): AuthErrorEnum {
        return when (exception) {
            null -> AuthErrorEnum.ERROR_UNKNOWN
            is FirebaseNetworkException -> AuthErrorEnum.SOME_NETWORK_ERROR_OCCUR
            is FirebaseAuthWeakPasswordException -> AuthErrorEnum.ERROR_WEAK_PASSWORD
            is FirebaseAuthUserCollisionException -> AuthErrorEnum.ERROR_EMAIL_ALREADY_IN_USE
            is FirebaseAuthInvalidUserException -> AuthErrorEnum.ERROR_USER_NOT_FOUND
            is FirebaseAuthInvalidCredentialsException ->
                if (exception.errorCode == "ERROR_INVALID_EMAIL") AuthErrorEnum.ERROR_INVALID_EMAIL
                else AuthErrorEnum.ERROR_WRONG_PASSWORD
            is FirebaseAuthException -> fromErrorCode(exception.errorCode)
            else -> AuthErrorEnum.ERROR_UNKNOWN
        }
    }

    /** Firebase's error codes carry the same names as the enum's constants. */
    private fun fromErrorCode(errorCode: String?): AuthErrorEnum =
        AuthErrorEnum.values().firstOrNull { it.name == errorCode } ?: AuthErrorEnum.ERROR_UNKNOWN
}
