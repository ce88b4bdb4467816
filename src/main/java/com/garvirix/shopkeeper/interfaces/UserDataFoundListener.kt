package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.model.User

/** Receives the user found by a lookup, or null when there is none. */
interface UserDataFoundListener {
    fun onUserDataFound(user: User?)

    /** A lookup that could not be read; by default told as no user. */
    fun onUserDataReadFailed(error: Exception?) = onUserDataFound(null)
}
