package com.garvirix.shopkeeper.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.garvirix.shopkeeper.activity.BaseActivity

/**
 * Receives the local BaseActivity.API_STATUS_CODE_EVENT broadcast that reports an API call's status
 * code, and tells the screen when the server answered 401 (the session is no longer valid).
 */
class ApiStatusBroadcastReceiver(private val unAuthorizedListener: UnAuthorizedListener) :
    BroadcastReceiver() {

    interface UnAuthorizedListener {
        fun onUnAuthorizedError(apiUrl: String?, statusCode: String)
    }

    override fun onReceive(context: Context, intent: Intent) {
        val statusCode = intent.extras?.get(BaseActivity.KEY_STATUS_CODE_RECEIVED)?.toString() ?: return
        if (statusCode == STATUS_CODE_UNAUTHORIZED) {
            unAuthorizedListener.onUnAuthorizedError(
                intent.getStringExtra(BaseActivity.KEY_API_URL), statusCode
            )
        }
    }

    companion object {
        const val STATUS_CODE_UNAUTHORIZED = "401"
    }
}
