/*
 * Completes the metadata transfer started by UserDbMetadataAuthCallback. On success it parses the
 * local file into a BackupMetadaList and reports it. On failure it falls back to a single-value
 * database read of the uid's metadata node, which MetadataValueEventListener handles.
 */
package com.garvirix.shopkeeper.fcm_db

import com.google.firebase.auth.FirebaseUser
import com.garvirix.shopkeeper.interfaces.FileUploadCompleteListener
import com.garvirix.shopkeeper.interfaces.MediaMetadataReceiveListener
import com.garvirix.shopkeeper.model.BackupMetadaList
import java.io.File

class UserDbMetadataUploadListener(
    private val localMetadataFile: File,
    private val metadataReceiveListener: MediaMetadataReceiveListener,
    private val firebase: FirebaseUser
) : FileUploadCompleteListener {
    override fun onFileUploadCompleted(success: Boolean, uploadedFilePath: String) {
        // uploadedFilePath is not read; only the success flag and the file given at construction
        // decide the result.
        if(success) {
            val backupMetadataList = BackupMetadaList.createFromFile(localMetadataFile)
            metadataReceiveListener.onMetadataReceived(backupMetadataList)
        } else {
            FirebaseInstanceProvider.getFirebaseBackupMetadata().child(firebase.uid)
                .addListenerForSingleValueEvent(
                    MetadataValueEventListener(metadataReceiveListener)
                )
        }
    }

    /**
     * Progress updates are ignored.
     */
    override fun onProgressUpdate(progress: Int) {

    }
}
