package com.garvirix.shopkeeper.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.interfaces.BackupUpdatesListener
import com.garvirix.shopkeeper.utils.NotificationHelper

/**
 * Receives the local "broadcast_database_update" events of a database backup or restore run
 * (progress 0..100 while running, a negative progress when the run ends), updates the backup
 * notification and passes the event on to updatesListener.
 */
class BackupAndRestoreBroadCastReceiver : BroadcastReceiver() {

    var updatesListener: BackupUpdatesListener? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.getBooleanExtra(EXTRA_PERMISSION_DENIED, false)) {
            NotificationHelper.showBackupNotification(
                context, context.getString(R.string.in_sufficient_permission_for_backup_to_google_drive), null
            )
            updatesListener?.onPermissionDenied()
            return
        }
        val type = intent.getStringExtra(EXTRA_BACKUP_TYPE) ?: TYPE_BACKUP
        val progress = intent.getIntExtra(EXTRA_PROGRESS, -1)
        val message = when {
            intent.getBooleanExtra(EXTRA_NO_DATA, false) -> context.getString(R.string.no_data_found)
            progress >= 0 && type == TYPE_RESTORE -> context.getString(R.string.restoring_database)
            progress >= 0 -> context.getString(R.string.backing_up_database)
            type == TYPE_RESTORE -> context.getString(R.string.restore_completed)
            else -> context.getString(R.string.backup_completed)
        }
        NotificationHelper.showBackupNotification(context, message, if (progress >= 0) progress else null)
        updatesListener?.onProgressUpdate(type, progress)
    }

    companion object {
        const val ACTION_DATABASE_UPDATE = "broadcast_database_update"
        const val EXTRA_PROGRESS = "progress"
        const val EXTRA_BACKUP_TYPE = "backupType"
        const val EXTRA_PERMISSION_DENIED = "permissionDenied"
        const val EXTRA_NO_DATA = "noDataToBackup"
        const val TYPE_BACKUP = "Creating"
        const val TYPE_RESTORE = "Restoring"

        fun sendBackupProgressUpdateBroadcast(context: Context, progress: Int) {
            send(context, Intent(ACTION_DATABASE_UPDATE).putExtra(EXTRA_PROGRESS, progress))
        }

        fun sendBackupCompletedBroadcast(context: Context) {
            send(context, Intent(ACTION_DATABASE_UPDATE).putExtra(EXTRA_PROGRESS, -1))
        }

        fun sendInSufficientPermissionBroadcast(context: Context) {
            send(context, Intent(ACTION_DATABASE_UPDATE).putExtra(EXTRA_PERMISSION_DENIED, true))
        }

        fun sendNoDataToBackupBroadcast(context: Context) {
            send(context, Intent(ACTION_DATABASE_UPDATE).putExtra(EXTRA_PROGRESS, -1).putExtra(EXTRA_NO_DATA, true))
        }

        /** The backup worker is the sender of all four, so each event is of a backup run. */
        private fun send(context: Context, intent: Intent) {
            intent.putExtra(EXTRA_BACKUP_TYPE, TYPE_BACKUP)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }
}
