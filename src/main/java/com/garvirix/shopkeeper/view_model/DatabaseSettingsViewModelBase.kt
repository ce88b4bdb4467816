/*
 * Defines the base view model for database settings screens. Subclasses must supply synchronizing
 * and the admin flag, and may override the backup, restore, authentication and subscription hooks.
 */
package com.garvirix.shopkeeper.view_model

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.garvirix.shopkeeper.model.BackupMetadaList
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel

abstract class DatabaseSettingsViewModelBase(application: Application) : BaseModuleViewModel(application) {
    abstract fun startSynchronizing()
    open fun authenticateWithGoogleDrive(activity: Activity,requestCodeGoogleDriveAuth:Int) {
        TODO("Not yet implemented")
    }
    /**
     * Does nothing unless a subclass overrides it.
     */
    open fun startBackupService() {
    }
    open fun startRestoreService(dbFileNameToRestore: String?, context: Context) {
    }
    /**
     * Unless overridden, the getter builds a new, empty MutableLiveData on every read, so a value
     * set through one read is not seen through the next.
     */
    open val availableBackupInfo: MutableLiveData<BackupMetadaList>
        get()  = MutableLiveData<BackupMetadaList>()
    abstract val isAdminUser:Boolean
    open fun openSubscriptionActivity(activity: Activity){}
}
