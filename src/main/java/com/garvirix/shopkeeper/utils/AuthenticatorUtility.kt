/*
 * Shows the system biometric or device-credential prompt and reports its outcome through a
 * LiveData of AuthenticationStatus. authenticateUser replaces the shared mutableLiveData. On
 * Android 11 and later it then builds the prompt with a fresh cancellation signal and a fresh
 * callback, and both post into whichever LiveData is current when they fire. Below Android 11 it
 * posts AUTHENTICATION_NOT_SUPPORTED and shows nothing. Because the LiveData lives in the object,
 * a second call sends the results of an earlier prompt that is still open to the newer LiveData.
 */
package com.garvirix.shopkeeper.utils

import android.app.Activity
import android.hardware.biometrics.BiometricManager.Authenticators
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvirix.shopkeeper.R

object AuthenticatorUtility {

    internal var mutableLiveData: MutableLiveData<AuthenticationStatus>? = null
    private var currentCancellationSignal: CancellationSignal? = null
    /**
     * Returns the LiveData at once, and statuses arrive later through postValue, so observers get
     * them on the main thread. This holds even for the below-R case, which posts before the caller
     * has started observing.
     */
    fun authenticateUser(activity: Activity): LiveData<AuthenticationStatus>? {
        mutableLiveData = MutableLiveData()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val mBiometricPrompt = BiometricPrompt.Builder(activity)
                .setAllowedAuthenticators(Authenticators.BIOMETRIC_STRONG or Authenticators.DEVICE_CREDENTIAL)
                .setTitle(activity.getString(R.string.verify_your_identity))
                .setDescription(activity.getString(R.string.use_your_fingerprint_to_verify_your_identity))
                .build()
            mBiometricPrompt.authenticate(
                cancellationSignal,
                activity.mainExecutor,
                authenticationCallback
            )
        } else {
            mutableLiveData?.postValue(AuthenticationStatus.AUTHENTICATION_NOT_SUPPORTED)
        }
        return mutableLiveData
    }

    /**
     * Each read builds a new callback object. Every error code, including the user dismissing the
     * prompt, becomes AUTHENTICATION_FAILED. onAuthenticationFailed is not overridden, so a
     * rejected attempt while the prompt stays open posts nothing.
     */
    private val authenticationCallback: BiometricPrompt.AuthenticationCallback
        get() {
            return object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(
                    errorCode: Int,
                    errString: CharSequence?
                ) {
                    super.onAuthenticationError(errorCode, errString)
                    mutableLiveData?.postValue(AuthenticationStatus.AUTHENTICATION_FAILED)
                }

                override fun onAuthenticationSucceeded(
                    result: BiometricPrompt.AuthenticationResult
                ) {
                    super.onAuthenticationSucceeded(result)
                    mutableLiveData?.postValue(
                        AuthenticationStatus.AUTHENTICATION_SUCCESS
                    )
                }
            }
        }

    // Creates a fresh signal on every access so each prompt can be cancelled separately
    private val cancellationSignal: CancellationSignal
        get() {
            currentCancellationSignal = CancellationSignal()
            currentCancellationSignal!!.setOnCancelListener {
                mutableLiveData?.postValue(AuthenticationStatus.AUTHENTICATION_CANCELED)
            }
            return currentCancellationSignal as CancellationSignal
        }

    /**
     * value gives each status a fixed integer code from 1 to 4, separate from the ordinal.
     */
    enum class AuthenticationStatus(val value: Int) {
        AUTHENTICATION_CANCELED(1),
        AUTHENTICATION_SUCCESS(2),
        AUTHENTICATION_FAILED(3),
        AUTHENTICATION_NOT_SUPPORTED(4)
    }
}
