/*
 * Reports a newly set password string, or deletion of the configuration.
 */
package com.garvirix.shopkeeper.interfaces

interface PasswordSetCallbackListener {
    fun onPasswordSet(password: String)
    fun onConfigDelete()
}
