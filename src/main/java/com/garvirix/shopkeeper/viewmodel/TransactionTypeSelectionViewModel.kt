/*
 * Saves transaction type settings locally, keyed to the active business slug, and starts a
 * background worker. Success is reported at once instead of after any remote update.
 */
package com.garvirix.shopkeeper.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import com.garvirix.shopkeeper.view_model.TransactionTypeSelectionViewModelBase
import com.garvirix.shopkeeper.worker.work_managers.WorkerManager
import com.garvirix.shopkeeper.worker.workers.TransactionConfigUpdateWorker

class TransactionTypeSelectionViewModel(application: Application): TransactionTypeSelectionViewModelBase(application) {

    /**
     * The success response is posted without waiting for TransactionConfigUpdateWorker, so it only
     * means the preference write was issued. A null transactionSettings is passed through
     * unchanged. postValue delivers the value on the main thread later, so observers see it after
     * this returns.
     */
    override fun saveTransactionTypeSettings(transactionSettings: TransactionSettings?): LiveData<NetworkResponse<String?>?> {
        // save via UserPreferenceHelper
        val result = MutableLiveData<NetworkResponse<String?>?>()
        UserPreferenceHelper(getApplication()).saveTransactionSettings(transactionSettings, getActiveBusinessSlug())

        WorkerManager.startWorker(getApplication(), TransactionConfigUpdateWorker::class.java)
        result.postValue(NetworkResponse.build("Updated successfully"))

        return result
    }
}
