/*
 * Runs a backup job in WorkManager. It first checks the backup metadata for data, then uploads
 * pending media files to Google Drive and reports progress per file. After that it exports the
 * database, uploads it together with its recorded size, and trims the remote backup list down to
 * the first ten entries. Each upload call is synchronous, so these stages run strictly in order
 * inside doWork. The UI follows the job through broadcasts sent via
 * BackupAndRestoreBroadCastReceiver.
 */
package com.garvirix.shopkeeper.worker.workers

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.garvirix.shopkeeper.database.DbImportExportUtils
import com.garvirix.shopkeeper.database.entities.EntityMedia
import com.garvirix.shopkeeper.interfaces.GenericCallbackListener
import com.garvirix.shopkeeper.model.BackupMetadata
import com.garvirix.shopkeeper.network.repository.GoogleDriveRepository
import com.garvirix.shopkeeper.receiver.BackupAndRestoreBroadCastReceiver
import com.garvirix.shopkeeper.repository.EntityMediaRepository
import com.garvirix.shopkeeper.repository.GeneralRepository
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.MyLogger
import com.garvirix.shopkeeper.utils.NumberParser
import com.garvirix.shopkeeper.utils.UserPreferenceHelper

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.io.File

import kotlinx.coroutines.runBlocking

class BackupToGoogleDriveWorker @AssistedInject
constructor(@Assisted val context: Context, @Assisted params: WorkerParameters, internal val mediaRepository: EntityMediaRepository,
            private val cloudFilesRepository: GoogleDriveRepository,
            private val generalRepository: GeneralRepository) : CoroutineWorker(context, params) {

    companion object {
        /**
         * Number of remote backup files kept; list entries at this index or beyond are deleted
         * after each run.
         */
        private const val DB_FILES_TO_KEEP = 10
    }

    override suspend fun doWork(): Result {

        val backupMetadataInfo = generalRepository.getBackupMetadataInfoSync()
        // When the metadata shows no data, the worker fails before any upload and tells the UI why
        // through a broadcast.
        if (!isBackupHasSomeData(backupMetadataInfo)) {
            sendNoDataToBackupBroadcast(context)
            return Result.failure()
        }
        sendProgressUpdateBroadcast(context, 0)

        val files = mediaRepository.getAllMediaToSync()
        if (files.isNullOrEmpty()) {
            MyLogger.d("No media files to upload..")
        } else {
            var completedFilesUploadCount = 0
            MyLogger.d("Media files to upload count ${files.count()}")
            cloudFilesRepository.updateMediaOnCloudSync(files, object : GenericCallbackListener<NetworkResponse<EntityMedia>> {
                override fun onResponse(result: NetworkResponse<EntityMedia>) {
                    // A permission failure is not counted as completed, so the reported percentage
                    // can stay below 100.
                    if (result.state == NetworkResponse.StateEnum.IN_SUFFICIENT_PERMISSION) {
                        MyLogger.d("insufficient permission for media upload.")
                        sendInSufficientPermissionBroadcast(context)
                    } else {
                        completedFilesUploadCount++
                        // Percentage of uploaded media files
                        sendProgressUpdateBroadcast(context, completedFilesUploadCount * 100 / files.size)
                        result.data?.let { entityMedia ->
                            runBlocking {
                                mediaRepository.updateUrlInEntity(entityMedia)
                            }
                        }
                    }
                }
            })
        }


        // Progress 101 is sent once media handling ends, before the database export; 102 follows
        // the database upload.
        sendProgressUpdateBroadcast(context, 101)

        val backupFilePath = DbImportExportUtils.exportDatabaseWithoutClosing(context)
        // The size is set before uploading so that the uploaded metadata carries it.
        backupMetadataInfo.backupSize = File(backupFilePath).length()
        cloudFilesRepository.uploadBackupFileSync(backupFilePath, backupMetadataInfo)

        MyLogger.d("End backup....")

        sendProgressUpdateBroadcast(context, 102)

        cloudFilesRepository.getAllBackupFilesSync()?.let { filesResponse ->
            if (filesResponse.files.isNotEmpty()) {
                if (filesResponse.files.size > DB_FILES_TO_KEEP) {
                    // With 13 files, indices 10 to 12 are deleted; which backups these are depends
                    // on the order getAllBackupFilesSync returns.
                    for (i in DB_FILES_TO_KEEP until filesResponse.files.size) {
                        cloudFilesRepository.deleteFileSync(filesResponse.files[i])
                    }
                }
            }
        }

        sendBackupCompletedBroadcast(context)
        // The last backup time is saved only on this success path.
        UserPreferenceHelper(context).setLastBackupTime(System.currentTimeMillis())
        return Result.success()
    }

    private fun isBackupHasSomeData(backupMetaData: BackupMetadata): Boolean {
        // Customers must number more than one, while a single product or transaction is enough.
        return (NumberParser.toInt(backupMetaData.totalCustomers) > 1)
                || (NumberParser.toInt(backupMetaData.totalProducts) > 0)
                || (NumberParser.toInt(backupMetaData.totalTransactions) > 0)
    }

    internal fun sendProgressUpdateBroadcast(context: Context, progress: Int) {
        BackupAndRestoreBroadCastReceiver.sendBackupProgressUpdateBroadcast(context, progress)
    }

    private fun sendBackupCompletedBroadcast(context: Context) {
        BackupAndRestoreBroadCastReceiver.sendBackupCompletedBroadcast(context)
    }

    internal fun sendInSufficientPermissionBroadcast(context: Context) {
        BackupAndRestoreBroadCastReceiver.sendInSufficientPermissionBroadcast(context)
    }

    private fun sendNoDataToBackupBroadcast(context: Context) {
        BackupAndRestoreBroadCastReceiver.sendNoDataToBackupBroadcast(context)
    }
}
