package com.garvirix.shopkeeper.model

/**
 * One database backup listed in the backup metadata: where the file lies, when it was made, its
 * size, and a comma-separated summary of what it holds (see BackupMetadata.from).
 */
class BackupDbMataData {
    var dbFilePath: String? = null
    var backupTime: String = System.currentTimeMillis().toString()
    var backupContentDesc: String? = null
    var backupSize: Long = 0

    /** Writers use this name; it is the same value as backupSize. */
    var backSize: Long
        get() = backupSize
        set(value) {
            backupSize = value
        }

    /** The backup file's name: the last part of its path. */
    val dbFileName: String?
        get() = dbFilePath?.substringAfterLast('/')
}
