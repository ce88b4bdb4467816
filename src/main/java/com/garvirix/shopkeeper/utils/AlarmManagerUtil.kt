/*
 * Schedules an exact wall-clock alarm at the transaction's remindAtMilliseconds, which wakes the
 * device and broadcasts to AlarmReceiver. The transaction itself travels in the intent. The
 * transaction id is the PendingIntent request code, so each transaction has its own alarm slot.
 * Calling again for the same id replaces that transaction's earlier alarm.
 */
package com.garvirix.shopkeeper.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.receiver.AlarmReceiver
import java.io.Serializable

object AlarmManagerUtil {


    fun setAlarm(context: Context, transaction: DbTransaction?) {
        if (transaction == null) {
            return
        }

        // From Android 12, a PendingIntent must state its mutability. On every version,
        // FLAG_CANCEL_CURRENT drops any earlier intent with the same request code.
        val flag: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        } else {
            PendingIntent.FLAG_CANCEL_CURRENT
        }

        val intent = Intent(context, AlarmReceiver::class.java)
        // AlarmReceiver has to read the transaction back with the same "extraTransaction" key.
        intent.putExtra("extraTransaction", transaction as Serializable)

        val pendingIntent = PendingIntent.getBroadcast(context, transaction.id, intent, flag)
        // If the service lookup gives null, the safe calls below do nothing and no alarm is set.
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setExactAndAllowWhileIdle lets the alarm fire even while the device is in Doze idle
            // mode.
            alarmManager?.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, transaction.remindAtMilliseconds, pendingIntent)
        } else {
            alarmManager?.setExact(AlarmManager.RTC_WAKEUP, transaction.remindAtMilliseconds, pendingIntent)
        }
    }
}
