package com.garvirix.shopkeeper.interfaces

import com.google.firebase.auth.FirebaseUser

fun interface CallbackListenerFirebaseUser{
    /**
     * Reports the signed-in user, or null when no one is signed in.
     */
    fun onAuthSuccess(firebaseUser: FirebaseUser?)
}
