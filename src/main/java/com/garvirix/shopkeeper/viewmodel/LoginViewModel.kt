/*
 * Drives sign-in by email and by Google account, restores the user's configuration from the cloud,
 * and fetches and stores a custom subscription. Each operation makes a new LiveData, returns it at
 * once and fills it later from a repository call, a callback or a coroutine, so callers must
 * observe the object they receive. Where a connectivity check exists, it runs before any request,
 * and failing it posts an error response instead.
 */
package com.garvirix.shopkeeper.viewmodel

import android.app.Activity
import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.enums.FirebaseEventsEnum
import com.garvirix.shopkeeper.inapp_purchase.CustomSubscription
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.model.User
import com.garvirix.shopkeeper.network.repository.FirebaseAuthRepository
import com.garvirix.shopkeeper.repository.SubscriptionRepository
import com.garvirix.shopkeeper.repository.UserDataRepository
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.GoogleSDKManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel(application: Application) : BaseModuleViewModel(application) {
    /**
     * The repositories and the Google helper are created directly for each view model instance.
     */
    private val firebaseAuthRepository = FirebaseAuthRepository(application)
    private val googleSDKManager: GoogleSDKManager = GoogleSDKManager()
    private val userDataRepository: UserDataRepository = UserDataRepository()
    private val subscriptionRepository = SubscriptionRepository()

    var parentName: String? = null

    /**
     * The sign-in event is logged before the connectivity check, so it is recorded even when
     * offline.
     */
    fun attemptSignIn(userToLogin: User): LiveData<NetworkResponse<User>> {
        val mutableLiveData = MutableLiveData<NetworkResponse<User>>()
        logActionEvent(FirebaseEventsEnum.ACTION_SIGN_IN)

        if (!isConnectedToInternet()) {
            mutableLiveData.postValue(NetworkResponse.build(NetworkResponse.ErrorEnum.ERROR_NO_INTERNET_CONNECTION))
            return mutableLiveData
        }

        // The repository receives the LiveData and posts the login result into it.
        firebaseAuthRepository.login(userToLogin, mutableLiveData)
        return mutableLiveData
    }

    fun attemptGoogleLoginServerRequest(googleSignInAccount: GoogleSignInAccount): LiveData<NetworkResponse<User>> {
        val responseLiveData: MutableLiveData<NetworkResponse<User>> = MutableLiveData()
        // Runs on the IO dispatcher because GoogleAuthUtil.getToken blocks and must not be called
        // on the main thread; a loading response is posted first.
        viewModelScope.launch(Dispatchers.IO) {
            responseLiveData.postValue(NetworkResponse.buildLoading())

            val tokenForServerRequest: String
            // The user sent to the server is built from the Google account's email, display name
            // and photo URL, which may be null.
            val user = User()
            user.email = googleSignInAccount.email

            user.name = googleSignInAccount.displayName
            user.pic = googleSignInAccount.photoUrl?.toString()
            user.status = 1

            val mGoogleSignInAccount = googleSignInAccount.account
            // When the account is null, the block is skipped, and observers only ever see the
            // loading response.
            mGoogleSignInAccount?.let {
                try {
                    tokenForServerRequest = GoogleAuthUtil.getToken(
                        getApplication<Application>(),
                        mGoogleSignInAccount,
                        "oauth2:profile"
                    )
                } catch (e: Exception) {
                    responseLiveData.postValue(
                        NetworkResponse.buildErrorMsgLocal(
                            e.localizedMessage ?: getApplication<Application>().getString(
                                R.string.msg_no_internet_connection_found
                            )
                        )
                    )
                    // Leaving the coroutine here stops the server request from running without a
                    // token.
                    return@launch
                }

                val responseFromServer =
                    firebaseAuthRepository.loginWithGoogle(tokenForServerRequest, user)
                responseLiveData.postValue(responseFromServer)
            }
        }
        return responseLiveData
    }

    fun loginWithGoogle(activity: Activity) {
        googleSDKManager.loginWithGoogle(activity)
    }

    /**
     * Completes once the cloud restore calls back.
     */
    fun restoreUserConfigFromServer(): LiveData<Boolean> {
        val mutableLiveData = MutableLiveData<Boolean>()

        userDataRepository.restoreAllConfigFromCloud(
            getApplication(),
            object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    // Posts true whatever the success flag is, so observers learn that the restore
                    // finished, not whether it worked.
                    mutableLiveData.postValue(true)
                }
            })
        return mutableLiveData
    }

    fun loadCustomSubscription(): LiveData<NetworkResponse<CustomSubscription>> {
        val liveData: MutableLiveData<NetworkResponse<CustomSubscription>> = MutableLiveData()
        if (isConnectedToInternet()) {
            // If no user is logged in or the user has no email, nothing is posted and the LiveData
            // stays empty.
            viewModelScope.launch {
                getLoggedInUser()?.email?.let { email ->
                    val result = subscriptionRepository.getUserCustomSubscription(email)
                    liveData.postValue(result)
                }
            }
        } else {
            liveData.postValue(
                NetworkResponse.buildErrorMsgLocal(
                    getApplication<Application>().getString(
                        R.string.msg_no_internet_connection_found
                    )
                )
            )
        }

        return liveData
    }

    fun saveReceivedCustomSubscription(customSubscription: CustomSubscription?) {
        // A null subscription is ignored, so any subscription already stored is kept.
        if (customSubscription != null) {
            userPreferenceHelper.saveCustomSubscription(customSubscription)
        }
    }
}
