package com.garvirix.shopkeeper.worker.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.garvirix.shopkeeper.extensions.getSelectedCurrency
import com.garvirix.shopkeeper.firestore.FireStoreDatabaseHandler
import com.garvirix.shopkeeper.model.Settings
import com.garvirix.shopkeeper.utils.UserPreferenceHelper

/**
 * Pushes the currency selected in the active business's settings to the user's server config.
 */
class CurrencyInfoUpdateWorker(private val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {
        val preferenceHelper = UserPreferenceHelper(context)
        val settings = preferenceHelper.getUserSettings(preferenceHelper.getActiveBusinessSlug())
            ?: Settings.getInstance(context)
        FireStoreDatabaseHandler.updateCurrencyInfo(settings.getSelectedCurrency(context), null)
        return Result.success()
    }
}
