/*
 * After authentication, looks up the signed-in user's stored data by uid through
 * DbManager.getUserDataByFirebaseId, which reports to the given listener. A null user reports null
 * at once.
 */
package com.garvirix.shopkeeper.fcm_db

import com.google.firebase.auth.FirebaseUser
import com.garvirix.shopkeeper.interfaces.CallbackListenerFirebaseUser
import com.garvirix.shopkeeper.interfaces.UserDataFoundListener

class UserInfoByIdAuthCallback(private val userDataFoundListener: UserDataFoundListener) : CallbackListenerFirebaseUser {
    override fun onAuthSuccess(firebaseUser: FirebaseUser?) {
        if(firebaseUser != null) {
            DbManager.getUserDataByFirebaseId( firebaseUser.uid, userDataFoundListener)
        } else {
            userDataFoundListener.onUserDataFound(null)
        }
    }
}
