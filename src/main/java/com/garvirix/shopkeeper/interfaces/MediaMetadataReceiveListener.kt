package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.model.BackupMetadaList

interface MediaMetadataReceiveListener {
    /**
     * Receives the BackupMetadaList, or null when there is none.
     */
    fun onMetadataReceived(metadata: BackupMetadaList?)
}
