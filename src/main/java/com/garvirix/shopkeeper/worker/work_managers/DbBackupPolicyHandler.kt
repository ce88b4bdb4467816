/*
 * Keeps one set of WorkManager jobs, tagged "autoBackupTask", that run DbBackupWorker according to
 * the backup policy string stored in Settings. scheduleBackupTaskIfNotEnqued looks for unfinished
 * tagged work and, finding none, hands the stored policy to startBackupToCloud. startBackupToCloud
 * cancels every tagged job, then enqueues either a one-time or a periodic request that needs a
 * network connection. The shared tag is what lets each method find or cancel the work the other
 * created.
 */
package com.garvirix.shopkeeper.worker.work_managers

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.garvirix.shopkeeper.enums.BackupTypeEnum
import com.garvirix.shopkeeper.model.Settings
import com.garvirix.shopkeeper.utils.MyLogger
import com.garvirix.shopkeeper.worker.workers.DbBackupWorker

import java.util.concurrent.TimeUnit

class DbBackupPolicyHandler {
    companion object {
        fun cancelBackupTask() {
            val workManager = WorkManager.getInstance()
            workManager.cancelAllWorkByTag("autoBackupTask")
        }

        fun scheduleBackupTaskIfNotEnqued(context: Context) {
            val workManager = WorkManager.getInstance()
            // get() blocks the calling thread until WorkManager returns the job list.
            val autoBackupTasks =
                workManager.getWorkInfosByTag("autoBackupTask").get()
            // Cancelled jobs count as finished, so schedules left by an earlier cancel do not
            // block rescheduling; an empty list also schedules.
            if (autoBackupTasks == null || autoBackupTasks.none { !it.state.isFinished }) {
                val policy = Settings.getInstance(context).backupPolicy
                startBackupToCloud(policy)
            } else MyLogger.d("backup worker already in queue...")
        }

        fun startBackupToCloud(backupPolicy: String) {
            MyLogger.d("backup worker starting for policy $backupPolicy")
            val workManager = WorkManager.getInstance()
            val autoBackupTasks =
                workManager.getWorkInfosByTag("autoBackupTask").get()
            // Cancelling first keeps a policy change from leaving the old schedule running beside
            // the new one.
            WorkManager.getInstance().cancelAllWorkByTag("autoBackupTask")
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            if (backupPolicy == BackupTypeEnum.BACKUP_TYPE_EVERY_TRANSACTION.backupType) {
                // Linear backoff grows the retry delay by 10 s per attempt: 10 s, 20 s, 30 s.
                val uploadWorkRequest =
                    OneTimeWorkRequest.Builder(DbBackupWorker::class.java).setConstraints(constraints).addTag("autoBackupTask")
                        .setBackoffCriteria(
                            BackoffPolicy.LINEAR,
                            10000,
                            TimeUnit.MILLISECONDS
                        ).build()
                WorkManager.getInstance().enqueue(uploadWorkRequest)
            } else {
                var timeInterval: Long = 0L
                // Hourly gives 1 and daily gives 24; any other policy string leaves timeInterval
                // at 0L.
                if (backupPolicy == BackupTypeEnum.BACKUP_TYPE_EVERY_HOUR.backupType) timeInterval = 1L else if (backupPolicy == BackupTypeEnum.BACKUP_TYPE_EVERY_DAY.backupType) timeInterval =
                    24L
                val uploadWorkRequest =
                    PeriodicWorkRequest.Builder(DbBackupWorker::class.java, timeInterval, TimeUnit.HOURS)
                        .setConstraints(constraints).addTag("autoBackupTask")
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS).build()
                WorkManager.getInstance().enqueue(uploadWorkRequest)
            }
        }
    }
}
