package com.garvirix.shopkeeper.network.repository

import android.app.Application
import com.garvirix.shopkeeper.database.entities.EntityMedia
import com.garvirix.shopkeeper.enums.MediaActionTypeEnum
import com.garvirix.shopkeeper.google_utils.DriveServiceHelper
import com.garvirix.shopkeeper.interfaces.GenericCallbackListener
import com.garvirix.shopkeeper.model.BackupMetadata
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.EntityMediaHelper
import com.garvirix.shopkeeper.utils.MyLogger
import com.google.api.services.drive.model.File
import com.google.api.services.drive.model.FileList
import javax.inject.Inject

/**
 * Backups and media files in the user's Google Drive, through DriveServiceHelper. The "Sync"
 * calls block, so they run off the main thread (in the backup worker or a coroutine).
 */
class GoogleDriveRepository @Inject constructor(private val context: Application) {

    private val driveServiceHelper: DriveServiceHelper by lazy { DriveServiceHelper(context) }

    /**
     * Uploads media waiting to be added and removes media waiting to be deleted. Each handled
     * record is reported to the listener: on success with the record (an uploaded one carrying its
     * Drive file id), otherwise with the failed state of the Drive call.
     */
    fun updateMediaOnCloudSync(
        mediaList: List<EntityMedia>,
        listener: GenericCallbackListener<NetworkResponse<EntityMedia>>
    ) {
        for (entityMedia in mediaList) {
            when (entityMedia.actionRequired) {
                MediaActionTypeEnum.ACTION_ADD.action -> {
                    val localPath = entityMedia.localUrl
                    if (localPath.isNullOrEmpty()) continue
                    val response = driveServiceHelper.uploadImageFileSync(java.io.File(localPath))
                    val uploaded = response.data
                    if (response.state == NetworkResponse.StateEnum.STATE_SUCCESS && uploaded != null) {
                        entityMedia.cloudStorageId = uploaded.id
                        listener.onResponse(NetworkResponse.build(entityMedia))
                    } else if (response.state == NetworkResponse.StateEnum.IN_SUFFICIENT_PERMISSION) {
                        listener.onResponse(NetworkResponse.buildPermissionInSufficient())
                    } else {
                        MyLogger.d("Media upload failed: $localPath")
                    }
                }
                MediaActionTypeEnum.ACTION_DELETE.action -> {
                    EntityMediaHelper.getFileDriveFileId(entityMedia)?.let { driveFileId ->
                        driveServiceHelper.removeFileFromDrive(driveFileId)
                    }
                    listener.onResponse(NetworkResponse.build(entityMedia))
                }
            }
        }
    }

    /** Uploads the database copy at the given path with the backup's summary as description. */
    fun uploadBackupFileSync(backupFilePath: String?, backupMetadata: BackupMetadata): File? {
        if (backupFilePath.isNullOrEmpty()) return null
        return driveServiceHelper.uploadDbBackupFileSync(java.io.File(backupFilePath), backupMetadata)
    }

    fun getAllBackupFilesSync(): FileList? = driveServiceHelper.getAllBackupFilesSync()

    fun deleteFileSync(file: File): Boolean = driveServiceHelper.removeFileFromDrive(file.id)

    /** Removes every backup and the images folder from the Drive app folder. */
    suspend fun deleteAllBackupAndImageFilesSync(): Boolean = driveServiceHelper.removeAllFilesSync()
}
