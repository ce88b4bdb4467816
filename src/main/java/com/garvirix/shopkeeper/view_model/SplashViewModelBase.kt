package com.garvirix.shopkeeper.view_model

import android.app.Activity
import android.app.Application

import androidx.lifecycle.LiveData

import com.garvirix.shopkeeper.model.User
import com.garvirix.shopkeeper.utils.AuthenticatorUtility
import com.garvirix.shopkeeper.utils.AuthenticatorUtility.AuthenticationStatus
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel

/**
 * Splash view model
 */
open class SplashViewModelBase(application: Application) : BaseModuleViewModel(application) {
    /**
     * Get user from preference, if available
     *
     * @return User
     */
    val userFromPreference: User?
        get() = userPreferenceHelper.getUserFromPreference()

    /**
     * Authenticate the user when the application starts
     *
     * @param activity Activity
     */
    fun authenticateUser(activity: Activity): LiveData<AuthenticationStatus>? {
        // Same AuthenticatorUtility call as the settings screen uses. Observers get the result
        // through the returned LiveData, and createNecessaryData does nothing unless a flavor
        // overrides it.
        return AuthenticatorUtility.authenticateUser(activity)
    }

    /**
     * Override this method in flavors as per needs to create the data required for the user
     *
     * @param user user
     */
    open fun createNecessaryData(user: User) {}
}
