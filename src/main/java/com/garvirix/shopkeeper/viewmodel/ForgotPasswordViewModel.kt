package com.garvirix.shopkeeper.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garvirix.shopkeeper.network.repository.FirebaseAuthRepository
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.response_model.SyncResponse

/**
 * ViewModel for asking a password reset link for an email.
 */
class ForgotPasswordViewModel(application: Application) : BaseModuleViewModel(application) {
    private val firebaseAuthRepository: FirebaseAuthRepository = FirebaseAuthRepository(application)

    /** Posts loading, then the outcome of the request (its message is shown to the user). */
    fun sendForgotPasswordRequest(email: String): LiveData<NetworkResponse<SyncResponse<Any?>>> {
        val resultLiveData = MutableLiveData<NetworkResponse<SyncResponse<Any>>>()
        firebaseAuthRepository.forgotPassword(email, resultLiveData)
        // SyncResponse<Any> and SyncResponse<Any?> are the same class at run time; the screen's
        // observer takes the nullable form.
        @Suppress("UNCHECKED_CAST")
        return resultLiveData as LiveData<NetworkResponse<SyncResponse<Any?>>>
    }
}
