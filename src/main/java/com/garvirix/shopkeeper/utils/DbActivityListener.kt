/*
 * Reacts to a database change. A null context does nothing; otherwise, on every call, it flags the
 * dashboard for reload and has WorkerManager start the Google Drive backup worker.
 */
package com.garvirix.shopkeeper.utils

import android.content.Context
import com.garvirix.shopkeeper.worker.work_managers.WorkerManager

object DbActivityListener {
    fun newDbActivity(context: Context?, activityType: Int) {
        if (context == null) {
            return
        }
        val pref: UserPreferenceHelper = UserPreferenceHelper(context)
        pref.reloadDashboard(true)
        pref.activeBusinessSlug
        MyLogger.d("New db activity found. Scheduling sync request.")
        WorkerManager.startGoogleDriveBackupWorker(context)
    }
}
