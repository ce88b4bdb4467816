/*
 * Backs up the local database to a remote store from a background job. The companion's scheduler
 * runs only once enough hours have passed since the last default backup. It enqueues one uniquely
 * named one-time job that needs a connected network and carries the user's id as input, then
 * updates the stored backup-hours preference. When the job runs, it reads backup metadata and
 * skips users with too little data. It then gets a copy of the live database file from
 * DbImportExportUtils.exportDatabaseWithoutClosing and passes that file with the user id to the
 * upload call.
 */
package com.garvirix.shopkeeper.database

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.garvirix.shopkeeper.model.BackupMetadata
import com.garvirix.shopkeeper.network.repository.FireStoreRepository
import com.garvirix.shopkeeper.repository.GeneralRepository
import com.garvirix.shopkeeper.utils.MyLogger
import com.garvirix.shopkeeper.utils.NumberParser
import com.garvirix.shopkeeper.utils.RemoteConfigHelper
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Built through assisted injection: the context and WorkerParameters come from WorkManager, and
 * the two repositories come from the dependency graph.
 */
class DatabaseBackupWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted params: WorkerParameters,
    private val fireStoreRepository: FireStoreRepository,
    private val generalRepository: GeneralRepository
) : CoroutineWorker(context, params) {


    override suspend fun doWork(): Result {

        val backupMetaData = generalRepository.getBackupMetadataInfoSync()

        // Returning failure rather than retry ends this work for good, so the linear backoff set
        // in the scheduler does not apply to these cases.
        if (!isBackupHasSomeData(backupMetaData)) return Result.failure()
        // The id is null when the stored user had no firebaseId at scheduling time, because
        // Data.Builder then stores a null string.
        val userId = inputData.getString(USER_ID) ?: return Result.failure()

        // The export forces a WAL checkpoint and copies the database file without closing the
        // database, then returns the copy's path.
        val dbPath = DbImportExportUtils.exportDatabaseWithoutClosing(context)!!
        val backupFile = File(dbPath)
        backupMetaData.backupSize = backupFile.length()
        fireStoreRepository.uploadDatabase(
            backupFile,
            userId, null
        )

        MyLogger.d("End backup....")

        return Result.success()
    }

    /**
     * Checks whether there is enough data to back up. Example: customers "1", products "0",
     * transactions "0" gives false, while customers "2" or any one product or transaction gives
     * true.
     */
    private fun isBackupHasSomeData(backupMetaData: BackupMetadata): Boolean =
        NumberParser.toInt(backupMetaData.totalCustomers) > 1 || NumberParser.toInt(
            backupMetaData.totalProducts
        ) > 0 ||
                NumberParser.toInt(backupMetaData.totalTransactions) > 0


    companion object {
        private const val TAG_BACKUP_DB_WORKER = "backupDbWorker"
        private const val USER_ID = "user_id"

        fun scheduleOnlyDatabaseBackupWorker(context: Context) {
            val preferenceHelper = UserPreferenceHelper(context)

            // Example: if the preference reports 20 hours and the remote config interval is 24,
            // nothing is scheduled and the preference is left unchanged.
            if (preferenceHelper.lastDefaultDbBackupPassedHours < RemoteConfigHelper.defaultBackupIntervalHours) return
            val data: Data = Data.Builder()
                .putString(USER_ID, preferenceHelper.userFromPreference?.firebaseId)
                .build()

            val constraint: Constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val workRequestObject: OneTimeWorkRequest =
                OneTimeWorkRequest.Builder(DatabaseBackupWorker::class.java)
                    .setConstraints(constraint)
                    .setInputData(data)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
                    .build()

            // With KEEP, a request is dropped while a job under the same unique name is still
            // pending or running.
            WorkManager
                .getInstance(context)
                .enqueueUniqueWork(
                    TAG_BACKUP_DB_WORKER,
                    ExistingWorkPolicy.KEEP,
                    workRequestObject
                )


            // This runs right after enqueueing, even when KEEP dropped the request and before any
            // upload has happened.
            UserPreferenceHelper(context).updateLastDefaultDbBackupPassedHours()
        }

    }


}
