package com.garvirix.shopkeeper.repository

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.garvirix.shopkeeper.enums.FirebaseEventsEnum
import com.garvirix.shopkeeper.model.HelpModel

/**
 * Usage events of the app (screens opened, actions taken). Firebase Analytics is not part of this
 * build, so the events go to the debug log only; nothing is sent over the network.
 */
class FirebaseEventsRepository(private val context: Context) {

    @JvmOverloads
    fun logActionEvent(event: FirebaseEventsEnum, value: String? = null) {
        val params = Bundle()
        if (value != null) params.putString(PARAM_VALUE, value)
        logEvent(event.value, params)
    }

    fun logScreenEvent(event: FirebaseEventsEnum) {
        val params = Bundle()
        params.putString(PARAM_SCREEN_NAME, event.value)
        logEvent(EVENT_SCREEN_VIEW, params)
    }

    fun logSaveTransactionEvent(
        isUpdate: Boolean,
        oldTransactionType: String?,
        newTransactionType: String?,
        oldState: String?,
        newState: String?,
        isSuccess: Boolean
    ) {
        val params = Bundle()
        params.putBoolean("is_update", isUpdate)
        params.putString("old_type", oldTransactionType)
        params.putString("new_type", newTransactionType)
        params.putString("old_state", oldState)
        params.putString("new_state", newState)
        params.putBoolean("is_success", isSuccess)
        logEvent(FirebaseEventsEnum.ACTION_EVENT_TRANSACTION_SAVED.value, params)
    }

    fun logExportTransactionEvent() = logActionEvent(FirebaseEventsEnum.ACTION_EXPORT_TRANSACTIONS)

    fun logTransactionsExportEvent() = logActionEvent(FirebaseEventsEnum.ACTION_TRANSACTIONS_EXPORTED)

    fun logShareExportedTransactionEvent() = logActionEvent(FirebaseEventsEnum.ACTION_SHARE_EXPORTED_TRANSACTIONS)

    fun logOpenHelpEvent() = logActionEvent(FirebaseEventsEnum.ACTION_OPEN_HELP)

    fun onHelpVideoSelected(helpModel: HelpModel) =
        logActionEvent(FirebaseEventsEnum.ACTION_HELP_SELECTED, helpModel.title)

    private fun logEvent(name: String, params: Bundle) {
        Log.d(TAG, "event $name ${params.keySet().joinToString { "$it=${params.get(it)}" }} (${context.packageName})")
    }

    companion object {
        private const val TAG = "AnalyticsEvents"
        private const val EVENT_SCREEN_VIEW = "screen_view"
        private const val PARAM_SCREEN_NAME = "screen_name"
        private const val PARAM_VALUE = "value"
    }
}
