/*
 * Stores the receipt configuration for the active business in preferences, then schedules
 * ReceiptConfigUpdateWorker through WorkerManager. The success response is posted right away,
 * without waiting for the worker.
 */
package com.garvirix.shopkeeper.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.view_model.ReceiptConfigViewModelBase
import com.garvirix.shopkeeper.worker.work_managers.WorkerManager
import com.garvirix.shopkeeper.worker.workers.ReceiptConfigUpdateWorker

import javax.inject.Inject

class ReceiptConfigViewModel @Inject constructor(application: Application) :
    ReceiptConfigViewModelBase(application) {
    override fun saveReceiptConfig(receiptConfig: ReceiptConfigGeneral?): LiveData<NetworkResponse<String>> {
        val mutableLiveData = MutableLiveData<NetworkResponse<String>>()
        // A null configuration is passed to setReceiptConfig unchanged.
        userPreferenceHelper.setReceiptConfig(receiptConfig, activeBusinessSlug)
        WorkerManager.startWorker(
            getApplication<Application>(),
            ReceiptConfigUpdateWorker::class.java
        )
        // This confirms only the local save and the scheduling; the worker's outcome never reaches
        // this LiveData.
        mutableLiveData.postValue(NetworkResponse.build("Updated successfully"))
        return mutableLiveData
    }
}
