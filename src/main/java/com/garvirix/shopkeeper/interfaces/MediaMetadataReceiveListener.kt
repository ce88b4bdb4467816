package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.model.BackupMetadaList

interface MediaMetadataReceiveListener {
    /**
     * Receives the BackupMetadaList; the argument is non-null.
     */
    fun onMetadataReceived(metadata: BackupMetadaList)
}
