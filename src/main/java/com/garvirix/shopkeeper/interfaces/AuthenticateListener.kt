/*
 * Callback reporting an authentication result as a User and an AuthErrorEnum, both nullable.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.enums.AuthErrorEnum
import com.garvirix.shopkeeper.model.User

interface AuthenticateListener {
    fun onAuthCompleted(user: User?, error: AuthErrorEnum?)
}
