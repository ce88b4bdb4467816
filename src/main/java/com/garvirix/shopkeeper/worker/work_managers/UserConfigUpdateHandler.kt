package com.garvirix.shopkeeper.worker.work_managers

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

/**
 * Context-free entry for callers that hold no Context: enqueues one of the config-update workers
 * on the WorkManager this process has already initialised.
 */
object UserConfigUpdateHandler {

    @JvmStatic
    fun updateUserConfigToServer(workerClass: Class<out ListenableWorker>) {
        val request = OneTimeWorkRequest.Builder(workerClass)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        @Suppress("DEPRECATION")
        WorkManager.getInstance()
            .enqueueUniqueWork(workerClass.name, ExistingWorkPolicy.REPLACE, request)
    }
}
