/*
 * Turns one Realtime Database read into a MediaMetadataReceiveListener callback by parsing the
 * node's value as a string into BackupMetadata.
 */
package com.garvirix.shopkeeper.fcm_db

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.garvirix.shopkeeper.interfaces.MediaMetadataReceiveListener
import com.garvirix.shopkeeper.model.BackupMetadata

class MetadataValueEventListener(private val metadataReceiveListener: MediaMetadataReceiveListener): ValueEventListener {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        if (dataSnapshot.value != null) {
            // The cast expects the node to hold a string. A missing node and a cancelled read both
            // deliver null.
            val backupMetadata = BackupMetadata.fromRaw(dataSnapshot.value as String?)
            metadataReceiveListener.onMetadataReceived(backupMetadata)
        } else metadataReceiveListener.onMetadataReceived(null)
    }

    override fun onCancelled(databaseError: DatabaseError) {
        metadataReceiveListener.onMetadataReceived(null)
    }
}
