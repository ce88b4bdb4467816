/*
 * Base for view models that save a chosen transaction type's settings, reporting the result
 * asynchronously through LiveData wrapped in NetworkResponse.
 */
package com.garvirix.shopkeeper.view_model

import android.app.Application

import androidx.lifecycle.LiveData

import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel

abstract class TransactionTypeSelectionViewModelBase(application: Application) : BaseModuleViewModel(application) {
    abstract fun saveTransactionTypeSettings(transactionSettings: TransactionSettings?): LiveData<NetworkResponse<String?>?>
}
