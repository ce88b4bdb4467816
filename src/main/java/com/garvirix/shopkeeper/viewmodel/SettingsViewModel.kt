package com.garvirix.shopkeeper.viewmodel

import android.app.Activity
import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garvirix.shopkeeper.activity.SubscriptionActivity
import com.garvirix.shopkeeper.extensions.saveSettings
import com.garvirix.shopkeeper.firestore.FireStoreDatabaseHandler
import com.garvirix.shopkeeper.network.repository.FirebaseAuthRepository
import com.garvirix.shopkeeper.network.repository.GoogleDriveRepository
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.view_model.SettingsViewModelBase

import javax.inject.Inject

import kotlinx.coroutines.launch

class SettingsViewModel @Inject constructor(
    val authRepository: FirebaseAuthRepository,
    private val cloudFilesRepository: GoogleDriveRepository,
    application: Application
) : SettingsViewModelBase(application) {

    override fun openSubscriptionScreen(activity: Activity?) {
        activity?.let { SubscriptionActivity.open(it) }
    }

    fun logout(): LiveData<NetworkResponse<Boolean>> {
        val liveData = MutableLiveData<NetworkResponse<Boolean>>()

        viewModelScope.launch {
            googleSDKManager.logoutGoogleUser(getApplication())
            liveData.postValue(NetworkResponse.build(true))
        }
        return liveData
    }

    fun deleteAccount(): MutableLiveData<NetworkResponse<Boolean>> {
        val liveData = MutableLiveData<NetworkResponse<Boolean>>()
        viewModelScope.launch {
            liveData.postValue(NetworkResponse.buildLoading())
            val networkResponse = authRepository.deleteAccount()

            liveData.postValue(networkResponse)

        }
        return liveData
    }

    fun deleteAllBackups(): MutableLiveData<NetworkResponse<Boolean>> {
        val liveData = MutableLiveData<NetworkResponse<Boolean>>()

        viewModelScope.launch {
            liveData.postValue(NetworkResponse.buildLoading())
            val booleanResponse = cloudFilesRepository.deleteAllBackupAndImageFilesSync()
            liveData.postValue(NetworkResponse.build(booleanResponse))

        }
        return liveData
    }

    fun updateSettings() {
        settings.saveSettings(
            getApplication(),
            getActiveBusinessSlug()
        )

        FireStoreDatabaseHandler.updateSettings(getUserPreferenceHelper().getUserSettings(getActiveBusinessSlug()), null)
    }

    fun checkEligibleForAdminPortal(): LiveData<NetworkResponse<Boolean>> {
        return MutableLiveData()
    }
}
