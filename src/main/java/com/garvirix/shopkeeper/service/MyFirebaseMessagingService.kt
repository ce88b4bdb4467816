/*
 * Receives new messaging tokens and only hands them to the base class.
 */
package com.garvirix.shopkeeper.service

import com.google.firebase.messaging.FirebaseMessagingService

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(s: String) {
        super.onNewToken(s)
    }
}
