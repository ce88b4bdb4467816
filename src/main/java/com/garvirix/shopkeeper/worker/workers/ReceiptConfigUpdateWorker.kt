package com.garvirix.shopkeeper.worker.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.garvirix.shopkeeper.firestore.FireStoreDatabaseHandler
import com.garvirix.shopkeeper.utils.UserPreferenceHelper

/**
 * Pushes the active business's saved receipt configuration to the user's server config.
 */
class ReceiptConfigUpdateWorker(private val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {
        val preferenceHelper = UserPreferenceHelper(context)
        FireStoreDatabaseHandler.updateReceiptConfig(
            preferenceHelper.getReceiptConfig(preferenceHelper.getActiveBusinessSlug()), null
        )
        return Result.success()
    }
}
