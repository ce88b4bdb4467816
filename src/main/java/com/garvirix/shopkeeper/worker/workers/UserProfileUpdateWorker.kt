package com.garvirix.shopkeeper.worker.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.garvirix.shopkeeper.fcm_db.DbManager
import com.garvirix.shopkeeper.utils.UserPreferenceHelper

/**
 * Writes the user record saved in preferences (after a profile update) to the server.
 */
class UserProfileUpdateWorker(private val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {
        val user = UserPreferenceHelper(context).getUserFromPreference() ?: return Result.failure()
        DbManager.updateUser(user, null)
        return Result.success()
    }
}
