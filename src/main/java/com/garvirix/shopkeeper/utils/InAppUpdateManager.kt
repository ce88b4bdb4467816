/*
 * Wraps a Play Core AppUpdateManager in a process-wide instance that checks for an update and
 * starts an immediate or flexible update flow. getInstance creates the instance once and keeps the
 * first context it receives, and init builds the install-state listener before it creates the
 * manager. checkForUpdate registers that listener whenever an update is available. The listener
 * completes the install once a download reports DOWNLOADED, so callers should call
 * unregisterInstallStateListener when they no longer want these callbacks.
 */
package com.garvirix.shopkeeper.utils

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.garvirix.shopkeeper.R

class InAppUpdateManager private constructor(var context: Context) {
    /**
     * Assigned in init. The same listener object goes to both register and unregister so the
     * manager can match it.
     */
    private val installStateUpdatedListener: InstallStateUpdatedListener
    var appUpdateManager: AppUpdateManager? = null
    /**
     * Checks whether an update is available and starts the update flow.
     *
     * @param activity  pass activity reference
     * @param priority  update priority; UPDATE_PRIORITY_HIGH starts an immediate update,
     * any other value a flexible one
     */
    fun checkForUpdate(activity: Activity?, priority: Long) {
        // The info task completes asynchronously, and nothing happens unless the availability is
        // UPDATE_AVAILABLE.
        val task = appUpdateManager!!.appUpdateInfo
        task.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo!!.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                registerInstallStateListener()
                try {
                    // Example: priority 5 equals UPDATE_PRIORITY_HIGH and starts an IMMEDIATE flow
                    // with request code 731, while priority 3 starts a FLEXIBLE flow with 732.
                    if (priority == UPDATE_PRIORITY_HIGH.toLong()) {
                        appUpdateManager!!.startUpdateFlowForResult(
                                appUpdateInfo, AppUpdateType.IMMEDIATE, activity!!, IN_APP_UPDATE_IMMEDIATE_REQUEST_CODE
                        )
                    } else {
                        appUpdateManager!!.startUpdateFlowForResult(
                                appUpdateInfo, AppUpdateType.FLEXIBLE, activity!!, IN_APP_UPDATE_FLEXIBLE_REQUEST_CODE
                        )
                    }
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun registerInstallStateListener() {
        if (appUpdateManager != null) {
            appUpdateManager!!.registerListener(installStateUpdatedListener)
        }
    }

    fun unregisterInstallStateListener() {
        if (appUpdateManager != null) {
            appUpdateManager!!.unregisterListener(installStateUpdatedListener)
        }
    }

    fun showToastOfDownLoadCompleted(context: Context) {
        CommonMethods.showMessage(context,context.getString(R.string.download_completed_installing_app))
        // completeUpdate asks Play Core to install the downloaded update, which restarts the app.
        appUpdateManager!!.completeUpdate()
    }

    companion object {
        var IN_APP_UPDATE_IMMEDIATE_REQUEST_CODE = 731
        var IN_APP_UPDATE_FLEXIBLE_REQUEST_CODE = 732
        var UPDATE_PRIORITY_HIGH = 5
        private var inAppUpdateManager: InAppUpdateManager? = null
        /**
         * Later calls return the existing instance and ignore their context argument.
         */
        fun getInstance(context: Context): InAppUpdateManager? {
            if (inAppUpdateManager == null) {
                inAppUpdateManager = InAppUpdateManager(context)
            }
            return inAppUpdateManager
        }
    }

    init {
        installStateUpdatedListener = InstallStateUpdatedListener { state ->
            if (state.installStatus() == InstallStatus.DOWNLOADING) {
                MyLogger.d("Downloading...")
            } else if (state.installStatus() == InstallStatus.DOWNLOADED) {
                MyLogger.d("Download completed.")
                // Uses the context stored at construction, not the activity passed to
                // checkForUpdate.
                showToastOfDownLoadCompleted(this.context)
            } else if (state.installStatus() == InstallStatus.INSTALLING) {
                MyLogger.d("Installing....")
            } else if (state.installStatus() == InstallStatus.INSTALLED) {
                MyLogger.d("Installed....")
            } else if (state.installStatus() == InstallStatus.FAILED) {
                MyLogger.d("Failed....")
            } else if (state.installStatus() == InstallStatus.CANCELED) {
                MyLogger.d("Canceled....")
            }
        }
        // Created after the listener, so both are set before any register or unregister call.
        appUpdateManager = AppUpdateManagerFactory.create(context)
    }
}
