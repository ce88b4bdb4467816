/*
 * Keeps the profile being edited and sends updates through FirebaseAuthRepository. userData is
 * lateinit and must be assigned before updateProfile, or the access throws. localImageUri is
 * optional and is passed along with the profile. Also reads the email of the last Google account
 * and writes a user to preferences.
 */
package com.garvirix.shopkeeper.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.garvirix.shopkeeper.model.User
import com.garvirix.shopkeeper.network.repository.FirebaseAuthRepository
import com.garvirix.shopkeeper.response_model.NetworkResponse

class ProfileViewModel(application: Application) : BaseModuleViewModel(application){
    lateinit var userData: User
    var localImageUri: String? = null

    private val firebaseAuthRepository:FirebaseAuthRepository = FirebaseAuthRepository(application)

    fun updateProfile():LiveData<NetworkResponse<Any>>{
        val liveData = MutableLiveData<NetworkResponse<Any>>()
        // The repository posts the outcome into the returned LiveData.
        firebaseAuthRepository.updateProfile(userData, localImageUri, liveData)

        return liveData
    }

    fun getGoogleAuthenticatedAccount():String?{
        val googleSignInAccount = GoogleSignIn.getLastSignedInAccount(getApplication<Application>())
        // Null when no Google account has signed in.
        return googleSignInAccount?.email
    }

    fun updateProfileInLocalStorage(user:User){
        userPreferenceHelper.setUserDataToPreference(user)
    }
}
