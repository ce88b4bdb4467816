/*
 * Logs a user in against user records stored in the Firebase Realtime Database, after first
 * signing the device in anonymously with Firebase Auth. authenticateUser chains the two steps:
 * authAnonymous hands back the Firebase user through a callback, then the record is read once
 * under the encrypted email key and its password is compared with the one given. Every path ends
 * in one onAuthCompleted call, carrying either the found user or an AuthErrorEnum value.
 */
package com.garvirix.shopkeeper.network.auth_helpers

import com.google.firebase.auth.FirebaseAuth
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

    /**
     * Runs asynchronously; the result arrives only through authenticateListener, after both the
     * anonymous sign-in and the database read have finished.
     */
    fun authenticateUser(userToFind: User, authenticateListener: AuthenticateListener) {

        authAnonymous(CallbackListenerFirebaseUser { firebase_user ->
            if (firebase_user == null) {
                // A failed anonymous sign-in is reported as a network error, and the database is
                // not touched.
                authenticateListener.onAuthCompleted(null, AuthErrorEnum.SOME_NETWORK_ERROR_OCCUR)
            } else {

                val db = FirebaseInstanceProvider.getUsersPath()
                // Records are keyed by the encrypted email, so a lookup finds a record only if
                // encryption gives the same key that was used when the record was written.
                val userEmail = EasyAES.encryptString(userToFind.email)

                val userRef = db.child(userEmail)

                // Reads the value once and then detaches, so later changes to the record do not
                // trigger the listener again.
                userRef.addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {

                        if (dataSnapshot.value != null) {
                            val rawData = dataSnapshot.value!!
                            val user_found = User.fromRaw(rawData)

                            // If fromRaw returns null, the safe call makes the left side null, and
                            // the result then depends on whether the given password is also null.
                            if (user_found?.password == userToFind.password) {//login success
                                authenticateListener.onAuthCompleted(user_found, null)
                            } else {
                                authenticateListener.onAuthCompleted(null, AuthErrorEnum.ERROR_WRONG_PASSWORD)
                            }

                        } else {
                            //user not found
                            authenticateListener.onAuthCompleted(null, AuthErrorEnum.ERROR_USER_NOT_FOUND)
                        }
                    }

                    // Every cancellation of the read is reported as a network error, whatever its
                    // cause.
                    override fun onCancelled(databaseError: DatabaseError) {
                        authenticateListener.onAuthCompleted(null, AuthErrorEnum.SOME_NETWORK_ERROR_OCCUR)
                    }
                })
            }
        })
    }

    /**
     * onAuthSuccess is called on both outcomes, so callers must treat a null user as a failure.
     */
    fun authAnonymous(callbackListenerFirebaseUser: CallbackListenerFirebaseUser) {
        FirebaseAuth.getInstance().signInAnonymously().addOnCompleteListener {
            if (it.isSuccessful) {
                callbackListenerFirebaseUser.onAuthSuccess(FirebaseAuth.getInstance().currentUser)
            } else {
                callbackListenerFirebaseUser.onAuthSuccess(null)
            }

        }
    }
}
