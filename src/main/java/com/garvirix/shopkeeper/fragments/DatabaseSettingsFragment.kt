/*
 * Runs the database settings screen: local backup export, import from a picked file, cloud and
 * Google Drive backup and restore, full reset, and server sync. onViewCreated fills the binding
 * from view model state. Two LiveData observers fill the Google Drive file list and the cloud
 * backup list. Between onResume and onPause, a local broadcast receiver feeds progress into
 * populateBackupInfo, which sets the running flag that backupToCloud checks. Google Drive actions
 * need permission first, and the sign-in result returns through onActivityResult, which also
 * receives picked database files.
 */
package com.garvirix.shopkeeper.fragments

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.api.services.drive.model.File
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.BaseActivity
import com.garvirix.shopkeeper.adapter.CloudBackupAdapter
import com.garvirix.shopkeeper.adapter.GDriveBackupAdapter
import com.garvirix.shopkeeper.database.DbImportExportUtils
import com.garvirix.shopkeeper.databinding.FragmentSettingsBinding
import com.garvirix.shopkeeper.enums.FirebaseEventsEnum
import com.garvirix.shopkeeper.interfaces.BackupUpdatesListener
import com.garvirix.shopkeeper.interfaces.DbBackupSelectedListener
import com.garvirix.shopkeeper.interfaces.DbExportedCallbackListener
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.interfaces.GenericCallbackListener
import com.garvirix.shopkeeper.model.BackupDbMataData
import com.garvirix.shopkeeper.model.BackupMetadaList
import com.garvirix.shopkeeper.receiver.BackupAndRestoreBroadCastReceiver
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.DatabaseExportedCallbackListener
import com.garvirix.shopkeeper.utils.copyFileToDownloads
import com.garvirix.shopkeeper.utils.getDbFileFromUri
import com.garvirix.shopkeeper.viewmodel.DatabaseSettingsViewModel
import java.util.Calendar
import com.garvirix.shopkeeper.utils.GoogleSDKManager

/**
 * These are top-level constants, so they are visible outside this class. REQUEST_CODE_PICK_DB_FILE
 * is the code that pickDatabaseFile launches with and onActivityResult matches.
 */
const val REQUEST_CODE_PICK_DB_FILE = 10
const val REQUEST_CODE_SUBSCRIBE = 11

class DatabaseSettingsFragment :
    BaseFragment<DatabaseSettingsViewModel, FragmentSettingsBinding>(), View.OnClickListener, BackupUpdatesListener,
    DbBackupSelectedListener {
    /**
     * Created on the first resume and kept across pause and resume. Only its listener is attached
     * and detached.
     */
    private var broadcastReceiver: BackupAndRestoreBroadCastReceiver? = null
    /**
     * Becomes true when a broadcast reports a progress of zero or more. It resets to false on each
     * resume until the next broadcast arrives.
     */
    private var serviceIsAlreadyRunning = false

    override fun getLayoutRes() = R.layout.fragment_settings
    override fun getViewModelClass() = DatabaseSettingsViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.isAdmin = viewModel.isAdminUser
        binding.isGoogleAccountAuthenticated = viewModel.isGoogleDrivePermissionAvailable()
        // The label is built for the active business and user slugs, and is null when the fragment
        // has no context.
        binding.lastSyncTime = context?.let {
            viewModel.getUserPreferenceHelper()
                .getLastSyncTimeAsLabel(it, viewModel.getActiveBusinessSlug(), viewModel.getActiveUserSlug())
        }
        binding.lytSyncDatabase.setOnClickListener(this)
        binding.lytResetAllData.setOnClickListener(this)
        binding.lytImportDatabase.setOnClickListener(this)
        binding.lytBackupToCloud.setOnClickListener(this)
        binding.lytCreateLocalBackup.setOnClickListener(this)
        // These two Drive actions check for a host activity because the sign-in they may start
        // needs one.
        binding.lytBackupToGoogleDrive.setOnClickListener { if (activity != null) backupToGoogleDrive() }
        binding.lytRestoreGoogleDriveBackup.setOnClickListener {
            if (activity != null) restoreFromGoogleDrive()
        }
        // Both observers are attached once per view. updateMetadataInfo also asks the view model
        // to reload the Drive listing.
        setObserverOnCloudAndGoogleBackup()
        updateMetadataInfo()
    }

    private fun setObserverOnCloudAndGoogleBackup() {
        // On success, a fresh adapter is built from the Drive file list, and tapping an entry
        // calls restoreFromGoogleDrive with that file. Failure and other states only hide the
        // progress bar, with no message.
        viewModel.getAllBackupFiles().observe(viewLifecycleOwner) {
            when (it.state) {
                NetworkResponse.StateEnum.STATE_SUCCESS -> {
                    binding.progRestore.visibility = View.GONE
                    binding.gCloudBackups.visibility = View.VISIBLE
                    GDriveBackupAdapter(it?.data?.files, GenericCallbackListener {
                        restoreFromGoogleDrive(it)
                    }).apply {
                        binding.gCloudBackups.layoutManager = LinearLayoutManager(context)
                        binding.gCloudBackups.adapter = this
                    }
                }
                NetworkResponse.StateEnum.STATE_FAILURE -> {
                    binding.progRestore.visibility = View.GONE
                }
                NetworkResponse.StateEnum.STATE_LOADING -> {
                    binding.progRestore.visibility = View.VISIBLE
                }
                else -> binding.progRestore.visibility = View.GONE
            }
        }
    }

    /**
     * A null file does nothing. After the user confirms, the file path from the view model's
     * download is handed to DbImportExportUtils.importDB.
     */
    fun restoreFromGoogleDrive(dbFileToRestore: File?) {
        dbFileToRestore?.also { latestFile ->
            CommonMethods.showWarningDialog(
                context, getString(R.string.backup_restore),
                getString(R.string.by_restoring_backup_your_current_data_will_be_replaced),
                getString(R.string.restore), GeneralCallbackListener { success ->
                    if (success) {
                        // Loading shows the progress bar. Failure hides it and shows the view
                        // model's message.
                        viewModel.restoreGoogleDriveBackupFile(latestFile).observe(viewLifecycleOwner) {
                            when (it.state) {
                                NetworkResponse.StateEnum.STATE_SUCCESS -> {
                                    it.data?.also { filePath ->
                                        binding.progRestore.visibility = View.GONE
                                        DbImportExportUtils.importDB(context, java.io.File(filePath))
                                    }
                                }
                                NetworkResponse.StateEnum.STATE_FAILURE -> {
                                    binding.progRestore.visibility = View.GONE
                                    CommonMethods.showMessage(context, it.message)
                                }
                                NetworkResponse.StateEnum.STATE_LOADING -> {
                                    binding.progRestore.visibility = View.VISIBLE
                                }
                                else -> {
                                }
                            }
                        }
                    }
                })
        }
    }

    /**
     * With permission, this restores the latest backup the view model reports. If that is null,
     * nothing happens.
     */
    private fun restoreFromGoogleDrive() {
        if (viewModel.isGoogleDrivePermissionAvailable()) {
            restoreFromGoogleDrive(viewModel.getLatestBackupFile())
        } else showGoogleDrivePermissionsDialog()
    }

    /**
     * Confirming starts the Google sign-in from the host activity. onActivityResult handles its
     * result under GoogleSDKManager.RC_SIGN_IN.
     */
    private fun showGoogleDrivePermissionsDialog() {
        context?.let {
            CommonMethods.showMessageDialog(
                it, getString(R.string.you_need_to_allow_salesbook_to_store_files_on_your_google_drive),
                getString(R.string.ok),
                getString(R.string.cancel),
                GeneralCallbackListener {
                    if (it) {
                        activity?.let { it1 ->
                            viewModel.loginWithGoogle(it1)
                        }
                    }
                })
        }
    }

    /**
     * Starts a background worker rather than the cloud backup service. Without permission, the
     * same sign-in prompt is shown.
     */
    private fun backupToGoogleDrive() {
        if (viewModel.isGoogleDrivePermissionAvailable()) {
            viewModel.startBackupWorker()
        } else showGoogleDrivePermissionsDialog()
    }

    override fun onResume() {
        super.onResume()
        // Cleared before the receiver is registered. A backup that kept running while paused is
        // treated as idle until its next progress broadcast.
        serviceIsAlreadyRunning = false
        registerReceiver()
    }

    /**
     * Called from onViewCreated, and again whenever progress turns negative, so the backup list
     * refreshes after a run ends.
     */
    private fun updateMetadataInfo() {
        viewModel.reLoadGoogleDriveAvailableBackup()
        viewModel.availableBackupInfo.observe(viewLifecycleOwner) {
            showMetadataInfo(it)
        }
    }

    private fun showMetadataInfo(metadata: BackupMetadaList?) {
        if (metadata != null) {
            binding.cloudBackupList.visibility = View.VISIBLE
            viewModel.logActionEvent(
                FirebaseEventsEnum.ACTION_EVENT_SHOW_METADATA_INFO,
                metadata.latestBackupInfo?.backupContentDesc
            )
            binding.cloudBackupList.layoutManager = LinearLayoutManager(context)
            // dbBackups is shown in reverse order, so [a, b, c] appears as c, b, a. Tapping an
            // entry reaches onBackupSelected through this fragment.
            binding.cloudBackupList.adapter = CloudBackupAdapter(metadata.dbBackups?.reversed(), this)
        } else {
            binding.cloudBackupList.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        // While unregistered, progress broadcasts are not received. onResume resets the running
        // flag to match.
        upRegisterReceiver()
    }

    /**
     * A progress of zero or more marks work as running and shows the info panel. A negative value
     * marks it finished, hides the panel and reloads the backup list. For example, 0 or 45 shows
     * the panel, while -1 hides it.
     */
    private fun populateBackupInfo(prog: Int) {
        if (prog >= 0) {
            serviceIsAlreadyRunning = true
            binding.lytBackupInfo.visibility = View.VISIBLE
        } else {
            serviceIsAlreadyRunning = false
            binding.lytBackupInfo.visibility = View.GONE
            updateMetadataInfo()
        }
    }

    /**
     * LocalBroadcastManager delivers only broadcasts sent within this app's process, filtered here
     * to the "broadcast_database_update" action. The listener is reattached on every resume
     * because upRegisterReceiver clears it.
     */
    private fun registerReceiver() {
        if (broadcastReceiver == null) {
            broadcastReceiver = BackupAndRestoreBroadCastReceiver()
        }
        broadcastReceiver?.updatesListener = this
        val intentFilter = IntentFilter("broadcast_database_update")
        context?.also { LocalBroadcastManager.getInstance(it).registerReceiver(broadcastReceiver!!, intentFilter) }
    }

    private fun upRegisterReceiver() {
        if (broadcastReceiver != null) {
            context?.also { LocalBroadcastManager.getInstance(it).unregisterReceiver(broadcastReceiver!!) }
        }
        // Clearing the listener keeps the receiver from calling into this fragment after it
        // pauses.
        broadcastReceiver?.updatesListener = null
    }

    override fun onBackupSelected(item: BackupDbMataData) {
        // Restores the chosen cloud backup by its file name through the view model's restore
        // service.
        restoreBackup(item?.dbFileName)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // REQUEST_CODE_PICK_DB_FILE is the one used in pickDatabaseFile(). A picked file that cannot
        // be resolved or does not exist is dropped without a message. Only a null URI is reported
        // to the user.
        if (requestCode == REQUEST_CODE_PICK_DB_FILE && resultCode == RESULT_OK) {
            if (data != null) {
                val uri = data.data
                if (uri == null) {
                    CommonMethods.showMessage(context, getString(R.string.invalid_file_format))
                    return
                }
                val dbFile = context?.let { getDbFileFromUri(it, uri) }
                if (dbFile != null && dbFile.exists()) {
                    DbImportExportUtils.importDB(context, dbFile)
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == GoogleSDKManager.RC_SIGN_IN) {
            // Only a successful sign-in is handled. A cancelled one leaves the screen as it was.
            onGoogleAuthSuccess(data)
        }
    }

    /**
     * Reads the signed-in account from the result intent and switches the binding to the
     * authenticated state. It then notifies the binding by property id and asks the view model to
     * reload the Drive backups.
     */
    fun onGoogleAuthSuccess(data: Intent?) {
        val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
        val account: GoogleSignInAccount? = task.result
        binding.isGoogleAccountAuthenticated = true
        binding.notifyPropertyChanged(32)
        viewModel.reLoadGoogleDriveAvailableBackup()
    }

    /**
     * The type argument is ignored, and every update goes through populateBackupInfo.
     */
    override fun onProgressUpdate(type: String, progress: Int) {
        populateBackupInfo(progress)
    }

    override fun onPermissionDenied() {
        context?.also {
            CommonMethods.showMessageDialog(
                it, getString(R.string.in_sufficient_permission_for_backup_to_google_drive)
            )
        }
    }

    /**
     * Only the five layouts registered with this listener in onViewCreated reach here. The two
     * Google Drive layouts have their own click lambdas.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.lytResetAllData -> {
                viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_RESET_ALL_DATABASE)
                resetAllData()
            }
            R.id.lytSyncDatabase -> {
                viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_IMPORT_LOCAL_DATABASE)
                syncDataWithServer()
            }
            R.id.lytImportDatabase -> {
                viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_IMPORT_LOCAL_DATABASE)
                pickDatabaseFile()
            }

            R.id.lytCreateLocalBackup -> {
                createLocalBackup()
            }

            R.id.lytBackupToCloud -> {
                backupToCloud()
            }
        }
    }

    /**
     * The checks run in order. The internet check applies only when the host is a BaseActivity.
     * Next, a detached fragment returns silently. Last, work already reported as running blocks a
     * second start with a message.
     */
    private fun backupToCloud() {
        viewModel.getLoggedInUser()
        if (activity is BaseActivity<*, *>) if (!(activity as BaseActivity<*, *>).isConnectedToInternet()) {
            CommonMethods.showMessageDialog(
                activity as BaseActivity<*, *>,
                getString(R.string.msg_no_internet_connection_found)
            )
            return
        }
        val context = context ?: return
        if (serviceIsAlreadyRunning) {
            CommonMethods.showMessage(context, getString(R.string.some_thing_already_in_progress_please_wait))
            return
        }
        viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_BACKUP_DATABASE_TO_CLOUD)
        viewModel.startBackupService()
    }

    /**
     * The export runs only for a user whose email equals one fixed value, and only while
     * isWithin24Hours returns true. Anyone else gets the not-eligible message.
     */
    private fun createLocalBackup() {
        val user = viewModel.getLoggedInUser()
        val isWithin24Hours = isWithin24Hours()
        if (user?.email.equals("backup.owner@mail.example") && isWithin24Hours) {
            viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_EXPORT_DATABASE_TO_LOCAL)
            DbImportExportUtils.exportDatabase(context, false, ".sls", object : DbExportedCallbackListener {
                override fun dbExportedSuccessfully(dbPath: String?) {
                    // A null path ends the flow with no message and no backup time recorded.
                    if (dbPath == null) return
                    // The backup time is recorded before the user picks share or download, so it
                    // is stored even if neither follows.
                    viewModel.getUserPreferenceHelper().setLastBackupTime(System.currentTimeMillis())
                    val file = java.io.File(dbPath)
                    CommonMethods.databaseExported(context, object : DatabaseExportedCallbackListener {
                        override fun shareDatabase() {
                            // Sharing is skipped quietly if the exported file has since been
                            // removed.
                            if (file.exists()) {
                                CommonMethods.shareFile(activity, file)
                            }
                        }

                        override fun downloadDatabase() {
                            // Copies the export into the public Downloads directory and shows the
                            // copy's path. With no context, the copy is skipped.
                            val publicFile = context?.let { copyFileToDownloads(it, file) }
                            context?.also {
                                CommonMethods.showMessageDialog(
                                    it, String.format(getString(R.string.file_saved_to_downloads_directory), publicFile?.path)
                                )
                            }
                        }
                    })
                }
            })

        } else {
            CommonMethods.showMessage(context, getString(R.string.you_are_not_eligible_for_this_feature))
        }

    }

    // Only true during May 2023.
    private fun isWithin24Hours(): Boolean {
        // Reads the device clock and default time zone at each call, so the result follows the
        // device's current settings.
        val calendar: Calendar = Calendar.getInstance()
        if (calendar.get(Calendar.YEAR) != 2023) return false
        if (calendar.get(Calendar.MONTH) != Calendar.MAY) return false
        if (calendar.get(Calendar.DAY_OF_MONTH) > 31) return false
        return  true
    }


    private fun syncDataWithServer() {
        viewModel.startSynchronizing()
    }

    /**
     * The result comes back in onActivityResult under REQUEST_CODE_PICK_DB_FILE. If no app can
     * open documents, starting the intent throws and a message is shown instead.
     */
    private fun pickDatabaseFile() {
        try {
            val chooseFile = Intent(Intent.ACTION_OPEN_DOCUMENT)
            chooseFile.addCategory(Intent.CATEGORY_OPENABLE)
            chooseFile.type = "*/*"
            startActivityForResult(chooseFile, REQUEST_CODE_PICK_DB_FILE)
        } catch (e: Exception) {
            CommonMethods.showMessage(context, getString(R.string.no_activity_found_to_handle_this_action))
        }
    }

    private fun restoreBackup(dbFileNameToRestore: String?) {
        // Nothing happens when the fragment is detached. Otherwise the view model starts the
        // restore service with the chosen file name, which may be null.
        context?.let { viewModel.startRestoreService(dbFileNameToRestore, it) }
    }

    private fun resetAllData() {
        viewModel.resetAllData()
    }

    companion object {
        const val TAG = "DatabaseSettingsFragment"

        fun newInstance() = DatabaseSettingsFragment()
    }
}
