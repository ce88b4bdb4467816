/*
 * Once authentication succeeds, this reads the backup metadata stored under the given user id
 * once. LegacyUserDbMetadataDataListener parses the result and passes it on.
 */
package com.garvirix.shopkeeper.fcm_db

import com.google.firebase.auth.FirebaseUser
import com.garvirix.shopkeeper.interfaces.CallbackListenerFirebaseUser
import com.garvirix.shopkeeper.interfaces.MediaMetadataReceiveListener

class LegacyUserDbMetadataAuthCallback(
    private val userId: String,
    private val metadataReceiveListener: MediaMetadataReceiveListener
) : CallbackListenerFirebaseUser {
    override fun onAuthSuccess(firebase: FirebaseUser?) {
        // The lookup key is the constructor's userId, not the uid of the user passed in.
        FirebaseInstanceProvider.getBackupMetadata().child(userId)
            .addListenerForSingleValueEvent(LegacyUserDbMetadataDataListener(metadataReceiveListener))
    }
}
