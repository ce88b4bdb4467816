package com.garvirix.shopkeeper.model

import android.text.TextUtils
import com.google.gson.Gson

/**
 * The profile record kept in the Realtime Database under the account's Firebase uid. It holds the
 * profile fields of [User] and never the password, which stays with Firebase Auth.
 */
class FirebaseUser {
    var id: String? = null
    var slug: String? = null
    var firebaseId: String? = null
    var name: String? = null
    var email: String? = null
    var phoneNo: String = ""
    var businessName: String = ""
    var pic: String? = null
    var status: Int = 0
    var roleId: String? = null
    var permissionsList: List<String>? = null

    companion object {
        /** Turns the database value (a map) into the record by a JSON round trip. */
        fun fromRaw(rawObject: Any): FirebaseUser? {
            val gson = Gson()
            val json = gson.toJson(rawObject)
            if (TextUtils.isEmpty(json)) return null
            return gson.fromJson(json, FirebaseUser::class.java)
        }

        fun fromUser(user: User): FirebaseUser = FirebaseUser().also {
            it.id = user.id
            it.slug = user.slug
            it.firebaseId = user.firebaseId
            it.name = user.name
            it.email = user.email
            it.phoneNo = user.phoneNo
            it.businessName = user.businessName
            it.pic = user.pic
            it.status = user.status
            it.roleId = user.roleId
            it.permissionsList = user.permissionsList
        }

        fun toUser(firebaseUser: FirebaseUser?): User? {
            if (firebaseUser == null) return null
            return User().also {
                it.id = firebaseUser.id
                it.slug = firebaseUser.slug
                it.firebaseId = firebaseUser.firebaseId
                it.name = firebaseUser.name
                it.email = firebaseUser.email
                it.phoneNo = firebaseUser.phoneNo
                it.businessName = firebaseUser.businessName
                it.pic = firebaseUser.pic
                it.status = firebaseUser.status
                it.roleId = firebaseUser.roleId
                it.permissionsList = firebaseUser.permissionsList
            }
        }
    }
}
