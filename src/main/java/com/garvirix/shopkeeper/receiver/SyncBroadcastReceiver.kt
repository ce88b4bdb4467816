package com.garvirix.shopkeeper.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.garvirix.shopkeeper.utils.MyLocalBroadcastManager
import com.garvirix.shopkeeper.utils.MyLocalBroadcastManager.SyncTypeEnum
import com.garvirix.shopkeeper.utils.MyLocalBroadcastManager.SyncingStatusEnum
import com.garvirix.shopkeeper.utils.NotificationHelper

/**
 * Receives the local "syncing" broadcasts of MyLocalBroadcastManager, keeps the sync notification
 * up to date and tells the listening screen by the status each event carries.
 */
class SyncBroadcastReceiver(private val syncBroadcastListener: SyncBroadcastListener?) :
    BroadcastReceiver() {

    interface SyncBroadcastListener {
        fun onSyncStarted()
        fun onProgressUpdate(progressCalculated: Int)
        fun onSyncStopped() {}
        fun onSyncSuccess() {}
        fun onSyncFailed() {}
    }

    override fun onReceive(context: Context, intent: Intent) {
        @Suppress("DEPRECATION")
        val status = intent.getSerializableExtra(MyLocalBroadcastManager.EXTRA_SYNCING_STATUS) as SyncingStatusEnum?
        @Suppress("DEPRECATION")
        val syncType = intent.getSerializableExtra(MyLocalBroadcastManager.EXTRA_SYNC_TYPE_ENUM) as SyncTypeEnum?
        val completed = intent.getIntExtra(MyLocalBroadcastManager.EXTRA_RECORDS_COMPLETED, 0)
        val total = intent.getIntExtra(MyLocalBroadcastManager.EXTRA_RECORDS_TOTAL, 0)
        // Percentage of records done; -1 when the total is unknown.
        val progress = if (total > 0) completed * 100 / total else -1

        NotificationHelper.showSyncingNotification(
            context, syncType, intent.getStringExtra(MyLocalBroadcastManager.EXTRA_RECORD_TYPE),
            progress, status
        )
        when (status) {
            SyncingStatusEnum.STATUS_STARTED -> syncBroadcastListener?.onSyncStarted()
            SyncingStatusEnum.STATUS_SYNCING -> syncBroadcastListener?.onProgressUpdate(progress)
            SyncingStatusEnum.STATUS_COMPLETED -> syncBroadcastListener?.onSyncSuccess()
            SyncingStatusEnum.STATUS_FAILED -> syncBroadcastListener?.onSyncFailed()
            SyncingStatusEnum.STATUS_STOPPED, null -> syncBroadcastListener?.onSyncStopped()
        }
    }
}
