/*
 * Signs in to Firebase anonymously, then reads the user record stored under the key
 * EasyAES.encryptString produces from the given email, and compares the stored password with the
 * supplied one. authenticateUser starts the database read only inside the authAnonymous callback,
 * so the read always runs after sign-in has finished. Each path calls
 * AuthenticateListener.onAuthCompleted exactly once, passing either a User with a null error or a
 * null user with an AuthErrorEnum.
 */
package com.garvirix.shopkeeper.auth_helpers

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.garvirix.shopkeeper.encryption.EasyAES
import com.garvirix.shopkeeper.enums.AuthErrorEnum
import com.garvirix.shopkeeper.fcm_db.FirebaseInstanceProvider
import com.garvirix.shopkeeper.interfaces.AuthenticateListener
import com.garvirix.shopkeeper.interfaces.CallbackListenerFirebaseUser
import com.garvirix.shopkeeper.model.User

object LegacyAuthHelper {
    fun authenticateUser(
        userToFind: User,
        authenticateListener: AuthenticateListener
    ) {
        authAnonymous(object : CallbackListenerFirebaseUser {
            override fun onAuthSuccess(firebase: FirebaseUser?) {
                // authAnonymous passes null when sign-in fails, so that failure is reported as a
                // network error and the database is never queried.
                if (firebase == null) {
                    authenticateListener.onAuthCompleted(null, AuthErrorEnum.SOME_NETWORK_ERROR_OCCUR)
                    return
                }

                // A record is found only if it was stored under this same transformed email key.
                val userRef = FirebaseInstanceProvider.getUsersPath()
                    .child(EasyAES.encryptString(userToFind.email))

                // The single-value listener fires once and then detaches, so each call makes
                // exactly one read.
                userRef.addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        if (dataSnapshot.value != null) {
                            val userDetails = User.fromRaw(dataSnapshot.value!!)
                            // Kotlin == compares the two passwords by value. If fromRaw returns
                            // null, the safe call yields a null password.
                            if (userDetails?.password == userToFind.password) {
                                authenticateListener.onAuthCompleted(
                                    userDetails,
                                    null
                                )
                            } else {
                                authenticateListener.onAuthCompleted(
                                    null,
                                    AuthErrorEnum.ERROR_WRONG_PASSWORD
                                )
                            }
                        } else {
                            authenticateListener.onAuthCompleted(
                                null,
                                AuthErrorEnum.ERROR_USER_NOT_FOUND
                            )
                        }
                    }

                    // A cancelled or denied read is reported the same way as a failed sign-in.
                    override fun onCancelled(databaseError: DatabaseError) {
                        authenticateListener.onAuthCompleted(
                            null,
                            AuthErrorEnum.SOME_NETWORK_ERROR_OCCUR
                        )
                    }
                })
            }
        })
    }

    /**
     * Both outcomes go through onAuthSuccess: the current user on success and null on failure.
     * Callers must check for null.
     */
    fun authAnonymous(callbackListenerFirebaseUser: CallbackListenerFirebaseUser) {
        FirebaseAuth.getInstance().signInAnonymously().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                callbackListenerFirebaseUser.onAuthSuccess(
                    FirebaseAuth.getInstance().currentUser
                )
            } else {
                callbackListenerFirebaseUser.onAuthSuccess(null)
            }
        }
    }
}
