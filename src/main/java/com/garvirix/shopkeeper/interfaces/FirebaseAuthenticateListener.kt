package com.garvirix.shopkeeper.interfaces

import com.google.firebase.auth.FirebaseUser
import com.garvirix.shopkeeper.enums.AuthErrorEnum

interface FirebaseAuthenticateListener {
    /**
     * Either the created user or the error is given; the other is null.
     */
    fun onUserCreated(firebaseUser: FirebaseUser?,error: AuthErrorEnum?)
}
