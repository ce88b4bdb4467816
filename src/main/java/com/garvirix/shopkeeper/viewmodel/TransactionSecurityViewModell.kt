/*
 * Saves the transaction security settings to user preferences, then starts
 * AppAccessConfigUpdateWorker through WorkerManager. The save happens on the calling thread; the
 * worker start does not wait for anything.
 */
package com.garvirix.shopkeeper.viewmodel

import android.app.Application
import com.garvirix.shopkeeper.model.TransactionSecurity
import com.garvirix.shopkeeper.worker.work_managers.WorkerManager
import com.garvirix.shopkeeper.worker.workers.AppAccessConfigUpdateWorker

class TransactionSecurityViewModell(application: Application):
    BaseModuleViewModel(application) {

    fun saveTransactionSecurity(transactionSecurity: TransactionSecurity) {
        val userPrefHelper = getUserPreferenceHelper()
        userPrefHelper.saveAppAccessConfig(transactionSecurity)
        WorkerManager.startWorker(getApplication(), AppAccessConfigUpdateWorker::class.java)
    }

}
