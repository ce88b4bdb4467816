/*
 * Handles a one-shot read of a backup metadata node. When the node holds a value it is parsed with
 * BackupMetadata.fromRaw and the result is reported. Otherwise the metadata listener receives
 * null.
 */
package com.garvirix.shopkeeper.fcm_db

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.garvirix.shopkeeper.interfaces.MediaMetadataReceiveListener
import com.garvirix.shopkeeper.model.BackupMetadata

class LegacyUserDbMetadataDataListener(
    private val metadataReceiveListener: MediaMetadataReceiveListener
) : ValueEventListener {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // An absent node gives a null value, so missing metadata is reported as null rather than
        // as an empty list.
        if(dataSnapshot.value != null) {
            val rawUserBackupMetadataList = dataSnapshot.value as String
            val backupMetadataList = BackupMetadata.fromRaw(
                rawUserBackupMetadataList)
            metadataReceiveListener.onMetadataReceived(backupMetadataList)
        } else {
            metadataReceiveListener.onMetadataReceived(null)
        }
    }

    /**
     * A cancelled read, such as one with permission denied, also reports null, so callers cannot
     * tell it apart from missing data.
     */
    override fun onCancelled(databaseError: DatabaseError) {
        metadataReceiveListener.onMetadataReceived(null)
    }
}
