/*
 * Builds and posts status-bar notifications for syncing, backup progress and transaction
 * reminders. The three public entry points each turn their inputs into a message and a tap intent,
 * then hand off to one private builder. That builder adds an optional progress bar, registers the
 * channel on Android O and later, and posts under one fixed id. Sync and backup taps open the home
 * screen chosen from saved settings and the user's role in the active business, while a reminder
 * tap opens the transaction list for that one transaction.
 */
package com.garvirix.shopkeeper.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build

import androidx.core.app.NotificationCompat

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.TransactionsActivity
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.extensions.getHomeScreenClass
import com.garvirix.shopkeeper.model.Settings
import com.garvirix.shopkeeper.utils.MyLocalBroadcastManager.SyncTypeEnum
import com.garvirix.shopkeeper.utils.MyLocalBroadcastManager.SyncingStatusEnum

object NotificationHelper {

    /**
     * Used as the id in notify, so each notification from this helper replaces the previous one
     * instead of stacking beside it.
     */
    private const val NOTIFICATION_CHANNEL = 123

    fun showSyncingNotification(context: Context, syncTypeEnum: SyncTypeEnum?, recordType: String?,
                                progress: Int, statusEnum: SyncingStatusEnum?) {
        // COMPLETED and STOPPED share the completed text, and a null status reads as stopped.
        val message = when (statusEnum) {
            SyncingStatusEnum.STATUS_STARTED -> {
                context.getString(R.string.sync_started)
            }
            SyncingStatusEnum.STATUS_SYNCING -> {
                // Only SYNC_TYPE_UP counts as upload; a null or any other type shows the
                // from-server text.
                if (syncTypeEnum == SyncTypeEnum.SYNC_TYPE_UP) {
                    context.getString(R.string.syncing_to_server)
                } else {
                    context.getString(R.string.syncing_from_server)
                }
            }
            SyncingStatusEnum.STATUS_FAILED -> {
                context.getString(R.string.syncing_failed)
            }
            SyncingStatusEnum.STATUS_COMPLETED, SyncingStatusEnum.STATUS_STOPPED -> {
                context.getString(R.string.syncing_completed)
            }
            null -> {
                context.getString(R.string.sync_stoped)
            }
        }
        val notificationIntent = Intent(context, Settings.getInstance(context).getHomeScreenClass(UserPreferenceHelper(context).userRoleInActiveBusiness))
        showNotification(context, progress, null, message, notificationIntent)
    }

    private fun showNotification(context: Context, progress: Int, title: String?, contentMessage: String?,
                                 notificationIntent: Intent) {
        // Below Android O there are no channels, so an empty id is passed and plays no part.
        val CHANNEL_ID = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) createNotificationChannel(context) else ""

        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(context, 0, notificationIntent, 0)
        }
        // The progress bar has to be set before the notification is built
        if (progress >= 0) {
            // The bar is out of 100, so progress 40 fills 40%; negative values skip it, as with
            // the -1 passed for backup without progress and for reminders.
            builder.setProgress(100, progress, false)
        }
        // A null title falls back to the app name.
        val notification: Notification =
                builder.setSmallIcon(R.mipmap.ic_launcher).setContentTitle(title
                        ?: context.getString(R.string.app_name))
                        .setContentText(contentMessage)
                        .setPriority(NotificationCompat.PRIORITY_LOW)
                        .setContentIntent(pendingIntent).build()

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(NOTIFICATION_CHANNEL, notification)
    }

    private fun createNotificationChannel(context: Context): String {
        // The app name doubles as the channel id, so every call targets the same channel; the
        // system keeps one channel per id, so registering before each notification adds no new
        // ones.
        val chanelId = context.getString(R.string.app_name)
        val channel = NotificationChannel(chanelId, context.getString(R.string.backing_up_database), NotificationManager.IMPORTANCE_HIGH)
        channel.lightColor = Color.BLUE
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        val service = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        service.createNotificationChannel(channel)
        return chanelId
    }

    fun showBackupNotification(context: Context, contentMessage: String, progress: Int?) {
        val notificationIntent = Intent(context, Settings.getInstance(context).getHomeScreenClass(UserPreferenceHelper(context).userRoleInActiveBusiness))
        showNotification(context, progress ?: -1, null, contentMessage, notificationIntent)
    }

    fun showReminderNotification(context: Context, transaction: DbTransaction?) {
        val contentMessage = TransactionMessageGenerator.generateReminderDescription(context, transaction)
        val title = TransactionMessageGenerator.generateReminderHeading(context, transaction)
        // Without a transaction or its slug nothing is posted, though the heading and description
        // above are still generated.
        transaction?.slug?.let {
            val intent = TransactionsActivity.getIntent(context, arrayListOf(it))
            showNotification(context, -1, title, contentMessage, intent)
        }
    }

}
