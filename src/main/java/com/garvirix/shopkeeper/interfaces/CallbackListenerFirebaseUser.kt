package com.garvirix.shopkeeper.interfaces

import com.google.firebase.auth.FirebaseUser

interface CallbackListenerFirebaseUser{
    /**
     * Only success is reported, and the user passed here is never null.
     */
    fun onAuthSuccess(firebaseUser: FirebaseUser)
}
