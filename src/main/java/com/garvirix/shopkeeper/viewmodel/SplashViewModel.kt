package com.garvirix.shopkeeper.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.auth.FirebaseUser
import com.garvirix.shopkeeper.interfaces.CallbackListenerFirebaseUser
import com.garvirix.shopkeeper.model.User
import com.garvirix.shopkeeper.network.auth_helpers.FirebaseAuthHandler
import com.garvirix.shopkeeper.view_model.SplashViewModelBase
import com.garvirix.shopkeeper.worker.work_managers.WorkerManager
import com.garvirix.shopkeeper.worker.workers.UserAllConfigUpdateWorker

class SplashViewModel(application: Application) : SplashViewModelBase(application) {
    override fun createNecessaryData(user: User) {
        user.settings1?.let {
            getUserPreferenceHelper().makeNewPreferencesFromUser(user)
            WorkerManager.startWorker(getApplication(), UserAllConfigUpdateWorker::class.java)
        }
    }

    fun isUserLoggedIn(): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        FirebaseAuthHandler.isUserLoggedIn(object : CallbackListenerFirebaseUser {
            override fun onAuthSuccess(firebaseUser: FirebaseUser?) {
                if (firebaseUser == null) {
                    data.postValue(false)
                } else {
                    data.postValue(true)
                }
            }
        })
        return data
    }
}
