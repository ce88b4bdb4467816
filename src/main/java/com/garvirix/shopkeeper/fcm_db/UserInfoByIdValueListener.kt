/*
 * Turns a one-shot read of a user node into a User with User.fromRaw and reports it. An absent
 * node and a cancelled read both report null.
 */
package com.garvirix.shopkeeper.fcm_db

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.garvirix.shopkeeper.interfaces.UserDataFoundListener
import com.garvirix.shopkeeper.model.User

class UserInfoByIdValueListener(
    private val userDataFoundListener: UserDataFoundListener
) : ValueEventListener {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        if(dataSnapshot.value != null) {
            // The !! cannot fail here, because the check above already found a non-null value on
            // the same snapshot.
            val user = User.fromRaw(
                dataSnapshot.value!!)
            userDataFoundListener.onUserDataFound(user)
        } else {
            userDataFoundListener.onUserDataFound(null)
        }
    }

    override fun onCancelled(databaseError: DatabaseError) {
        userDataFoundListener.onUserDataFound(null)
    }
}
