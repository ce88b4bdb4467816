/*
 * Opens an SMS app with a prefilled recipient and body, or shows a message instead when no
 * recipient is given or no app can handle the request.
 */
package com.garvirix.shopkeeper.sms

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.utils.CommonMethods

object SmsManager {

    fun sendMessage(context: Context?, to: String?, msg: String?) {
        if (context == null) return
        if (to.isNullOrEmpty()) {
            CommonMethods.showMessage(context, context.getString(R.string.msg_invalid_phone_number))
            return
        }
        val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$to"))
        // Needed because the activity is started from the application context, which is not an
        // activity.
        smsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        smsIntent.putExtra("sms_body", msg)
        if (smsIntent.resolveActivity(context.packageManager) != null) {
            context.applicationContext.startActivity(smsIntent)
        } else {
            CommonMethods.showMessage(context, context.getString(R.string.unable_to_send_message_now_try_later))
        }
    }
}
