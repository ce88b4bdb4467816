package com.garvirix.shopkeeper.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.utils.NotificationHelper

/**
 * Fired by the exact alarm that AlarmManagerUtil.setAlarm sets for a transaction's reminder; shows
 * the reminder notification for the transaction it carries.
 */
class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        @Suppress("DEPRECATION")
        val transaction = intent.getSerializableExtra(EXTRA_TRANSACTION) as DbTransaction?
        NotificationHelper.showReminderNotification(context, transaction)
    }

    companion object {
        /** Extra under which AlarmManagerUtil puts the transaction. */
        const val EXTRA_TRANSACTION = "extraTransaction"
    }
}
