package com.garvirix.shopkeeper.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garvirix.shopkeeper.database.DbImportExportUtils
import com.garvirix.shopkeeper.db_scripts.DataBaseScripts
import com.garvirix.shopkeeper.enums.UserRoleEnum
import com.garvirix.shopkeeper.fcm_db.DbManager
import com.garvirix.shopkeeper.google_utils.DriveServiceHelper
import com.garvirix.shopkeeper.interfaces.MediaMetadataReceiveListener
import com.garvirix.shopkeeper.model.BackupMetadaList
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.service.BackupServiceRevisionOne
import com.garvirix.shopkeeper.service.CloudBackupRestoreService
import com.garvirix.shopkeeper.service.DB_FILE_NAME_TO_RESTORE
import com.garvirix.shopkeeper.utils.GoogleSDKManager
import com.garvirix.shopkeeper.utils.MyLogger
import com.garvirix.shopkeeper.utils.QuotaHelper
import com.garvirix.shopkeeper.view_model.DatabaseSettingsViewModelBase
import com.garvirix.shopkeeper.worker.work_managers.WorkerManager
import com.google.api.services.drive.model.File
import com.google.api.services.drive.model.FileList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Backup and restore of the database: to and from the cloud (through the backup and restore
 * services) and the user's Google Drive (through the backup worker and Drive downloads).
 */
class DatabaseSettingsViewModel(application: Application) : DatabaseSettingsViewModelBase(application) {

    private val googleSDKManager = GoogleSDKManager()
    private val driveServiceHelper by lazy { DriveServiceHelper(getApplication()) }

    private val backupFiles = MutableLiveData<NetworkResponse<FileList>>()

    override val availableBackupInfo = MutableLiveData<BackupMetadaList>()

    override val isAdminUser: Boolean
        get() = userPreferenceHelper.getUserRoleInActiveBusiness() == UserRoleEnum.USER_ROLE_ADMIN.value

    /** Synchronizing with a server is not offered by this build. */
    override fun startSynchronizing() {
        MyLogger.d("Synchronizing is not available.")
    }

    override fun authenticateWithGoogleDrive(activity: Activity, requestCodeGoogleDriveAuth: Int) {
        googleSDKManager.loginWithGoogle(activity, requestCodeGoogleDriveAuth)
    }

    fun loginWithGoogle(activity: Activity) {
        googleSDKManager.loginWithGoogle(activity)
    }

    /** Backs the database and media up to the cloud, when the cloud backup plan allows it. */
    override fun startBackupService() {
        val context: Context = getApplication()
        if (!QuotaHelper.isCloudBackupEnabled(context)) {
            MyLogger.d("Cloud backup is not enabled for this account.")
            return
        }
        context.startService(Intent(context, BackupServiceRevisionOne::class.java))
    }

    /** Restores the named cloud backup (the latest one when null). */
    override fun startRestoreService(dbFileNameToRestore: String?, context: Context) {
        val intent = Intent(context, CloudBackupRestoreService::class.java)
        intent.putExtra(DB_FILE_NAME_TO_RESTORE, dbFileNameToRestore)
        context.startService(intent)
    }

    /** Deletes every record of the active business from the local database. */
    fun resetAllData() {
        viewModelScope.launch(Dispatchers.IO) {
            DataBaseScripts.deleteAllData(getActiveBusinessSlug(), getApplication())
            userPreferenceHelper.reloadDashboard(true)
        }
    }

    /** Backs the database and media up to Google Drive. */
    fun startBackupWorker() {
        WorkerManager.startGoogleDriveBackupWorker(getApplication())
    }

    /** The backups kept on Google Drive, newest first; refreshed by reLoadGoogleDriveAvailableBackup. */
    fun getAllBackupFiles(): LiveData<NetworkResponse<FileList>> = backupFiles

    fun getLatestBackupFile(): File? = backupFiles.value?.data?.files?.firstOrNull()

    /** Reloads the Drive backups and the cloud backup metadata. */
    fun reLoadGoogleDriveAvailableBackup() {
        DbManager.getUserDbMetadata(getApplication(), object : MediaMetadataReceiveListener {
            override fun onMetadataReceived(metadata: BackupMetadaList?) {
                availableBackupInfo.postValue(metadata)
            }
        })
        if (!isGoogleDrivePermissionAvailable()) return
        backupFiles.value = NetworkResponse.buildLoading()
        viewModelScope.launch(Dispatchers.IO) {
            backupFiles.postValue(loadDriveBackups())
        }
    }

    /** Downloads the Drive backup into the app's cache; posts the local file path. */
    fun restoreGoogleDriveBackupFile(file: File): LiveData<NetworkResponse<String>> {
        val data = MutableLiveData<NetworkResponse<String>>()
        data.value = NetworkResponse.buildLoading()
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(downloadBackup(file))
        }
        return data
    }

    /** Downloads the newest Drive backup and imports it, replacing the current data. */
    fun restoreLatestGoogleDriveBackup(): LiveData<NetworkResponse<String>> {
        val data = MutableLiveData<NetworkResponse<String>>()
        data.value = NetworkResponse.buildLoading()
        viewModelScope.launch(Dispatchers.IO) {
            val latest = loadDriveBackups().data?.files?.firstOrNull()
            if (latest == null) {
                data.postValue(NetworkResponse.build(NetworkResponse.ErrorEnum.ERROR_FILE_NOT_FOUND))
                return@launch
            }
            val downloaded = downloadBackup(latest)
            val path = downloaded.data
            if (downloaded.state == NetworkResponse.StateEnum.STATE_SUCCESS && path != null) {
                withContext(Dispatchers.Main) {
                    DbImportExportUtils.importDB(getApplication<Application>(), java.io.File(path))
                }
            }
            data.postValue(downloaded)
        }
        return data
    }

    private fun loadDriveBackups(): NetworkResponse<FileList> {
        return try {
            val files = driveServiceHelper.getAllBackupFilesSync()
            if (files == null) NetworkResponse.buildNoData() else NetworkResponse.build(files)
        } catch (e: Exception) {
            MyLogger.d(e)
            NetworkResponse.build(e)
        }
    }

    private fun downloadBackup(file: File): NetworkResponse<String> {
        // The Drive service is set up by a listing; the download needs it.
        loadDriveBackups()
        val target = java.io.File(getApplication<Application>().cacheDir, file.name ?: "backup.db")
        return if (driveServiceHelper.downloadFileSync(target, file.id)) {
            NetworkResponse.build(target.absolutePath)
        } else {
            NetworkResponse.buildErrorMsgLocal(null)
        }
    }
}
