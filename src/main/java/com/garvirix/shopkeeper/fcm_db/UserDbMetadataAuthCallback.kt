/*
 * After authentication, downloads the user's remote backup metadata file into the local metadata
 * file through DbManager.downloadFile. UserDbMetadataUploadListener then parses the local copy or
 * falls back to a database read. When the user is null, the listener receives null straight away
 * and no download starts.
 */
package com.garvirix.shopkeeper.fcm_db

import android.content.Context
import com.google.firebase.auth.FirebaseUser
import com.garvirix.shopkeeper.interfaces.CallbackListenerFirebaseUser
import com.garvirix.shopkeeper.interfaces.MediaMetadataReceiveListener
import com.garvirix.shopkeeper.utils.getBackupMetadataFile

class UserDbMetadataAuthCallback(
    private val context: Context,
    private val metadataReceiveListener: MediaMetadataReceiveListener
) : CallbackListenerFirebaseUser {
    override fun onAuthSuccess(firebase: FirebaseUser?) {
        if(firebase != null) {
            val userBackupMetadataFile = getBackupMetadataFile(context)
            // The remote location is built from the uid, so each signed-in account reads its own
            // metadata.
            val remoteMetadataLocation = FirebaseInstanceProvider.getBackupMetadataDir(firebase.uid)
            DbManager.downloadFile(
                userBackupMetadataFile,
                remoteMetadataLocation,
                UserDbMetadataUploadListener(
                    userBackupMetadataFile,
                    metadataReceiveListener,
                    firebase
                )
            )
        } else {
            metadataReceiveListener.onMetadataReceived(null)
        }
    }
}
