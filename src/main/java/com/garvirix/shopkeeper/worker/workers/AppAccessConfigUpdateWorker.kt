package com.garvirix.shopkeeper.worker.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.garvirix.shopkeeper.firestore.FireStoreDatabaseHandler
import com.garvirix.shopkeeper.utils.UserPreferenceHelper

/**
 * Pushes the saved app-access (transaction security) config to the user's server config.
 */
class AppAccessConfigUpdateWorker(private val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {
        FireStoreDatabaseHandler.updateAppAccessConfig(UserPreferenceHelper(context).getAppAccessConfig(), null)
        return Result.success()
    }
}
