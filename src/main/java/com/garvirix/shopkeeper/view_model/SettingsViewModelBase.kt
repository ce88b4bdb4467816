package com.garvirix.shopkeeper.view_model

import android.app.Activity
import android.app.Application

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

import com.garvirix.shopkeeper.activity.SubscriptionActivity
import com.garvirix.shopkeeper.activity.TransactionsSecurityActivity
import com.garvirix.shopkeeper.extensions.setCurrencyUnit
import com.garvirix.shopkeeper.model.CurrencyInfo
import com.garvirix.shopkeeper.model.Settings
import com.garvirix.shopkeeper.utils.AuthenticatorUtility
import com.garvirix.shopkeeper.utils.AuthenticatorUtility.AuthenticationStatus
import com.garvirix.shopkeeper.utils.GoogleSDKManager
import com.garvirix.shopkeeper.utils.RemoteConfigHelper
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel

import javax.inject.Inject

open class SettingsViewModelBase @Inject constructor(application: Application) :
    BaseModuleViewModel(application) {
    /**
     * Every update method below sets this to true and nothing here resets it, so it reports
     * whether any setting was edited during this view model's life.
     */
    var settingsChanged = false
    val settings = Settings.getInstance(application)
    /**
     * Each view model instance creates its own GoogleSDKManager rather than receiving one through
     * injection.
     */
    val googleSDKManager: GoogleSDKManager = GoogleSDKManager()

    /**
     * Open subscription screen
     *
     * @param activity Parent activity which will start this activity
     */
    open fun openSubscriptionScreen(activity: Activity?) {
        // A null activity is silently ignored, so calling this after the fragment has detached
        // does nothing.
        if (activity != null) SubscriptionActivity.open(activity)
    }

    /**
     * Open transaction security Activity
     *
     * @param fragment Fragment of this activity
     */
    fun openTransactionSecurityActivity(fragment: Fragment) {
        TransactionsSecurityActivity.open(fragment, 10)
    }

    /**
     * Update password on activity state in settings
     *
     * @param checked Whether user wants to be asked for the password on each activity
     */
    fun updateAskPasswordOnActivityState(checked: Boolean) {
        // Each updater marks the change and then writes the new value straight into the Settings
        // object.
        settingsChanged = true
        settings.isAskPasswordOnNewActivity = checked
    }

    /**
     * Update Show sync notification state in settings
     *
     * @param checked Whether user wants to see synchronization notification
     */
    fun updateSyncNotificationState(checked: Boolean) {
        settingsChanged = true
        settings.isShowSyncNotification = checked
    }

    /**
     * Update currency unit in settings
     *
     * @param currencyInfo currency information
     */
    fun setCurrencyUnit(currencyInfo: CurrencyInfo) {
        settingsChanged = true
        // Goes through the setCurrencyUnit extension on Settings rather than assigning a single
        // field, unlike the other updaters.
        settings.setCurrencyUnit(currencyInfo)
    }

    /**
     * Authenticate the user
     *
     * @param activity reference to activity
     * @return LiveData<AuthenticationStatus> whether authentication is successful or not
     */
    fun authenticateUser(activity: Activity): LiveData<AuthenticationStatus> {
        return AuthenticatorUtility.authenticateUser(activity)!!
    }

    /**
     * Update dashboard state in settings
     *
     * @param checked Whether user wants to show dashboard
     */
    fun updateDashboardState(checked: Boolean) {
        settingsChanged = true
        settings.isShowDashboard = checked
    }

    /**
     * Update auto backup state in settings
     *
     * @param checked Whether user wants automatic backups
     */
    fun updateAutoBackupState(checked: Boolean) {
        settingsChanged = true
        settings.isAutoBackup = checked
    }

    /**
     * Check whether user can change the language or not
     *
     * @return Boolean true if user can change the language else false
     */
    fun isLanguageChangeAllowed(): Boolean {
        // Decided by RemoteConfigHelper, not by any value stored in Settings.
        return RemoteConfigHelper.isLanguageChangeAllowed()
    }
}
