/*
 * Injectable view model built on BaseModuleViewModel, so it inherits the slug lookups, transaction
 * limit checks and event logging. createNewBusinessAndLinkData returns a new LiveData that holds
 * no value until one is set.
 */
package com.garvirix.shopkeeper.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garvirix.shopkeeper.model.Business
import com.garvirix.shopkeeper.response_model.NetworkResponse

import javax.inject.Inject

class DatabaseImportViewModel @Inject constructor(application: Application) : BaseModuleViewModel(application) {
    fun setCalibrateData() {

    }


    fun createNewBusinessAndLinkData(): LiveData<NetworkResponse<Business>> {
        return MutableLiveData<NetworkResponse<Business>>()
    }

    fun setActiveBusiness(data: Business) {

    }
}
