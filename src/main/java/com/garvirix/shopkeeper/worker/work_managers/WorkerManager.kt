package com.garvirix.shopkeeper.worker.work_managers

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.garvirix.shopkeeper.worker.workers.BackupToGoogleDriveWorker

/**
 * Enqueues the app's one-off background work. Every request waits for a network, since each of
 * them talks to the server.
 */
object WorkerManager {
    private const val WORK_GOOGLE_DRIVE_BACKUP = "googleDriveBackupWorker"

    private fun networkConstraint(): Constraints =
        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

    /**
     * Runs the given worker once. It is unique work under the worker's class name: a newer request
     * replaces one not yet finished, and the worker reads the saved state when it runs, so the
     * latest change is what reaches the server.
     */
    fun startWorker(context: Context, workerClass: Class<out ListenableWorker>) {
        val request = OneTimeWorkRequest.Builder(workerClass)
            .setConstraints(networkConstraint())
            .build()
        WorkManager.getInstance(context)
            .enqueueUniqueWork(workerClass.name, ExistingWorkPolicy.REPLACE, request)
    }

    /**
     * Backs the database and media up to Google Drive. Called after every data change: while a
     * backup is already waiting or running, the new request is dropped, as that backup reads the
     * database when it runs.
     */
    fun startGoogleDriveBackupWorker(context: Context) {
        val request = OneTimeWorkRequest.Builder(BackupToGoogleDriveWorker::class.java)
            .setConstraints(networkConstraint())
            .build()
        WorkManager.getInstance(context)
            .enqueueUniqueWork(WORK_GOOGLE_DRIVE_BACKUP, ExistingWorkPolicy.KEEP, request)
    }
}
