/*
 * Callback delivering backup metadata as one string once it is calculated.
 */
package com.garvirix.shopkeeper.interfaces

interface BackupMetadataListener {
    fun onMetadataCalculated(backupMetadata: String)
}
