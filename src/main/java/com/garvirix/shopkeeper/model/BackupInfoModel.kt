/*
 * Holds the state of one backup run (server-side metadata, storage reference, queued jobs and file
 * paths) and answers whether a named file is already uploaded.
 */
package com.garvirix.shopkeeper.model

import android.text.TextUtils
import com.google.firebase.storage.StorageReference

class BackupInfoModel {
    var backupMetadata: BackupMetadaList? = null
    var userFireStoreStorageRef: StorageReference? = null
    var newBackupRecordsInfo: String? = null
    var allFilePathsBeingUsed: ArrayList<String>? = null
    val backupJobs = ArrayList<BackupJob>()
    var currentExportedFilePath: String? = null

    // if already in server
    fun isAlreadyOnServer(fileName: String): Boolean {
        // An empty name is never on the server, and neither is the database name, whatever the
        // metadata lists.
        if (TextUtils.isEmpty(fileName)) return false
        if (fileName == "ShopkeeperDatabase") return false
        if (backupMetadata != null && backupMetadata!!.mediaUrls != null) {
            for (mediaUrl in backupMetadata!!.mediaUrls!!) {
                if (mediaUrl.fileName == fileName) return true
            }
        }
        return false
    }
}
