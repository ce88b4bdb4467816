package com.garvirix.shopkeeper.worker.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.garvirix.shopkeeper.database.DbImportExportUtils
import com.garvirix.shopkeeper.network.repository.FireStoreRepository
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import java.io.File

/**
 * The backup that DbBackupPolicyHandler schedules by policy: exports a copy of the open database
 * and uploads it under the signed-in user's id. Failing runs are retried with the handler's backoff.
 */
class DbBackupWorker(private val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {
        val userId = UserPreferenceHelper(context).getUserFromPreference()?.firebaseId
            ?: return Result.failure()
        val dbPath = DbImportExportUtils.exportDatabaseWithoutClosing(context) ?: return Result.retry()
        FireStoreRepository().uploadDatabase(File(dbPath), userId, null)
        return Result.success()
    }
}
