package com.garvirix.shopkeeper.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garvirix.shopkeeper.network.repository.FirebaseAuthRepository
import com.garvirix.shopkeeper.response_model.NetworkResponse

/**
 * ViewModel for updating the user's password.
 *
 * @constructor Is going to create instance of view model for android lifecycle.
 */
class UpdatePasswordViewModel(application: Application) : BaseModuleViewModel(application) {
    private val firebaseAuthRepository: FirebaseAuthRepository = FirebaseAuthRepository(application)

    fun updatePassword(email: String?, oldPassword: String, newPassword: String): LiveData<NetworkResponse<Boolean>> {
        val resultLiveData: MutableLiveData<NetworkResponse<Boolean>> = MutableLiveData()
        // When email is null the repository is never called, so the returned LiveData never emits
        // a value.
        email?.let {
            firebaseAuthRepository.updatePassword(it, oldPassword, newPassword, resultLiveData)
        }
        return resultLiveData
    }
}
