/*
 * After authentication, converts the user's data to the model FirebaseUser and writes it under the
 * signed-in uid in the users node. The write's outcome is reported to the optional listener as
 * true or false.
 */
package com.garvirix.shopkeeper.fcm_db

import com.google.firebase.auth.FirebaseUser
import com.garvirix.shopkeeper.interfaces.CallbackListenerFirebaseUser
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.model.User

class UpdateFirebaseUserAuthCallback(private val userData: User, private val generalCallbackListener: GeneralCallbackListener?) : CallbackListenerFirebaseUser {
    override fun onAuthSuccess(firebaseUser: FirebaseUser?) {
        // With a null user no write is made and the listener is not called.
        if(firebaseUser != null) {
            // setValue replaces the whole node at this uid with the converted object.
            FirebaseInstanceProvider.getFirebaseUsers().child(firebaseUser.uid)
                .setValue(com.garvirix.shopkeeper.model.FirebaseUser.fromUser(userData))
                .addOnSuccessListener {
                    generalCallbackListener?.onOperationResponse(true)
                }
                .addOnFailureListener {
                    generalCallbackListener?.onOperationResponse(false)
                }
        }
    }
}
