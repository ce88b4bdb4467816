/*
 * After authentication, writes the user's data under the signed-in uid in the same way as
 * UpdateFirebaseUserAuthCallback. The write's cancel, completion and failure events are only
 * logged here. The optional listener hears only a false result, and only when the user is null.
 */
package com.garvirix.shopkeeper.fcm_db

import com.google.firebase.auth.FirebaseUser
import com.garvirix.shopkeeper.interfaces.CallbackListenerFirebaseUser
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.model.User
import com.garvirix.shopkeeper.utils.MyLogger

class UpdateUserAuthCallback(private val userData: User, private val generalCallbackListener: GeneralCallbackListener?) : CallbackListenerFirebaseUser {
    override fun onAuthSuccess(firebase: FirebaseUser?) {
        //use the firebase db
        MyLogger.d("FireStore_", "ON AUTH SUCCESS ${firebase?.email} ${firebase?.uid}")
        if(firebase != null) {
            // Logs the database reference built for this uid, which prints its location.
            MyLogger.d("FireStore_", "Path to set value ${FirebaseInstanceProvider.getFirebaseUsers().child(firebase.uid)}")
            // The try block catches only exceptions thrown while building and starting the write,
            // such as setValue rejecting an object it cannot convert. Errors after the write
            // starts arrive through the failure listener.
            try {
                FirebaseInstanceProvider.getFirebaseUsers().child(firebase.uid)
                    .setValue(com.garvirix.shopkeeper.model.FirebaseUser.fromUser(userData))
                    .addOnCanceledListener {
                        MyLogger.d("FireStore_", "on canceled")
                    }
                    .addOnCompleteListener {
                        MyLogger.d("FireStore_", "on completed")
                    }
                    .addOnFailureListener {
                        MyLogger.d("FireStore_", "on failure ${it.message}")
                    }
            } catch(e: Exception) {
                MyLogger.d("FireStore_", "exception ${e.message}")
            }
        } else {
            MyLogger.d("FireStore_", "Auth failure")
            generalCallbackListener?.onOperationResponse(false)
        }
    }
}
