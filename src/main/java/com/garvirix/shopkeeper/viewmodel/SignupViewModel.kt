package com.garvirix.shopkeeper.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garvirix.shopkeeper.model.User
import com.garvirix.shopkeeper.network.repository.FirebaseAuthRepository
import com.garvirix.shopkeeper.response_model.NetworkResponse

class SignupViewModel(application: Application) : BaseModuleViewModel(application) {
    private val firebaseAuthRepository: FirebaseAuthRepository = FirebaseAuthRepository(application)

    var localImageUrl: String? = null

    lateinit var userInfo: User

    init {
        userInfo = User()
    }

    fun attemptRegister(): LiveData<NetworkResponse<Any>> {
        val liveData = MutableLiveData<NetworkResponse<Any>>()
        firebaseAuthRepository.register(userInfo, localImageUrl, liveData)

        return liveData
    }

}
