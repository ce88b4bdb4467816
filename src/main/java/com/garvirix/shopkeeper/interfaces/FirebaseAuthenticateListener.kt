package com.garvirix.shopkeeper.interfaces

import com.google.firebase.auth.FirebaseUser
import com.garvirix.shopkeeper.enums.AuthErrorEnum

interface FirebaseAuthenticateListener {
    /**
     * The user is nullable, but an error value is always supplied.
     */
    fun onUserCreated(firebaseUser: FirebaseUser?,error: AuthErrorEnum)
}
