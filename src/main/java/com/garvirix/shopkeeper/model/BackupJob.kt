/*
 * Describes one unit of backup work: adding or deleting a file, its source and target paths, its
 * file kind, and a status that starts as queued.
 */
package com.garvirix.shopkeeper.model

import java.io.File

class BackupJob(jobTypeEnum: BackupJobTypeEnum) {
    var inputPath: String? = null
    var destPath: String? = null
    var newCloudUrl: String? = null
    var jobType : BackupJobTypeEnum = jobTypeEnum
    var fileType: BackupFileTypeEnum? = null
    var jobStatus : BackupJobStatusEnum = BackupJobStatusEnum.BACKUP_JOB_STATUS_QUEUE

    override fun toString(): String {
        return "Input $inputPath  dest  $destPath"
    }

    enum class BackupJobTypeEnum(val type: Int) {
        JOB_TYPE_ADD_NEW(1),
        JOB_TYPE_DELETE_EXISTING(2)
    }

    enum class BackupJobStatusEnum(val jobStatus: Int) {
        BACKUP_JOB_STATUS_QUEUE(1),
        BACKUP_JOB_STATUS_SUCCESS(2),
        BACKUP_JOB_STATUS_FAILED(3)
    }

    enum class BackupFileTypeEnum(val type: Int) {
        BACKUP_FILE_TYPE_IMAGE(1),
        BACKUP_FILE_TYPE_DATABASE(2)
    }

    /**
     * Both getters need inputPath to be set first, because a null path throws at the !! before any
     * file access.
     */
    val fileName: String get() {
        val file = File(inputPath!!)
        return file.name
    }

    val fileSize: String get() {
        val file = File(inputPath!!)
        // The size is the byte length from File.length turned into text, so a missing file gives
        // "0".
        return "" + file.length()
    }
}
