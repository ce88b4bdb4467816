package com.garvirix.shopkeeper.dashboard

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.dashboard.ui.HomeRevision3
import com.garvirix.shopkeeper.database.DatabaseBackupWorker
import com.garvirix.shopkeeper.databinding.ActivityHomeRevision3Binding
import com.garvirix.shopkeeper.dialog.BottomSheetHandler
import com.garvirix.shopkeeper.dialog.TrialWarningDialog
import com.garvirix.shopkeeper.enums.MenuTypeEnum
import com.garvirix.shopkeeper.interfaces.CallbackListenerFirebaseUser
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.interfaces.OnMenuItemSelected
import com.garvirix.shopkeeper.model.OptionMenu
import com.garvirix.shopkeeper.receiver.SyncBroadcastReceiver.SyncBroadcastListener
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.InAppUpdateManager
import com.garvirix.shopkeeper.utils.MyLogger
import com.garvirix.shopkeeper.utils.RemoteConfigHelper
import com.garvirix.shopkeeper.view_model.DashboardUIViewModel
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.viewmodel.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeRevision3Activity : Hilt_HomeRevision3Activity<HomeViewModel, ActivityHomeRevision3Binding>(),
    SyncBroadcastListener {
    private lateinit var dashboardViewModel: DashboardUIViewModel

    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun onSyncFailed() {
        super<SyncBroadcastListener>.onSyncFailed()
    }

    override fun onSyncSuccess() {
        super<SyncBroadcastListener>.onSyncSuccess()
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setUpNecessaryData()
        dashboardViewModel = ViewModelProvider(this)[DashboardUIViewModel::class.java]
        viewModel.addObserver(lifecycle)
        binding.composeView.setContent {
            val wsc = calculateWindowSizeClass(this)
            HomeRevision3(wsc, dashboardViewModel.homeUiState,
                dashboardViewModel.getAddNewTransactionOptions(), dashboardViewModel.getOtherOptions(this),
                viewModel.transactionTypeSettings) {
                when (it) {
                    MenuTypeEnum.MENU_TYPE_SYNC_BEGNING -> {
                        synchronizeOptions()
                    }

                    MenuTypeEnum.MENU_TYPE_SYNC -> {
                        synchronize()
                    }

                    else -> {
                        // Menu items other than the two sync actions go to the view model with a
                        // null extra argument.
                        viewModel.handleMenuSelection(this, it, null)
                    }
                }
            }
        }
        viewModel.setReloadDashboardData(true)
        // The update check runs only when remote config gives a priority above zero.
        if (RemoteConfigHelper.getUpdatePriority() > 0) {
            InAppUpdateManager.getInstance(this)?.checkForUpdate(this, RemoteConfigHelper.getUpdatePriority())
        }
        updateSelectedBusinessInHeader()
        checkBusinessSubscriptionStatus()
    }

    private fun checkBusinessSubscriptionStatus() {
        viewModel.checkForSubscription().observe(this) {
        }
    }

    override fun onStart() {
        super.onStart()
        // The last-shown time is stored before the dialog opens, so the trial warning appears at
        // most once in any period of more than 24 hours.
        if (!viewModel.hasAnySubscriptionPlan() && viewModel.lastShownTrialWarningHoursAgo() > 24) {
            viewModel.updateLastShowTrialWarning()
            TrialWarningDialog(this).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before loading, so one request triggers one reload. onCreate sets
        // it, so the first resume always loads.
        if (viewModel.reloadDashboardData()) {
            viewModel.setReloadDashboardData(false)
            if (!viewModel.activeBusinessSlug.isNullOrEmpty()) {
                dashboardViewModel.loadDashboardData(this)
            } else {
                // Without an active business slug there is nothing to load, so the user is sent to
                // pick a business.
                selectBusiness()
            }
        }
        // The install-state listener is registered again on every resume.
        InAppUpdateManager.getInstance(this)?.registerInstallStateListener()
    }

    private fun selectBusiness() {
        viewModel.openMyBusiness(this)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_home_revision3
    }

    override fun getLoggedInFirebaseUser(callbackListenerFirebaseUser: CallbackListenerFirebaseUser) {
        viewModel.getLoggedInFirebaseUser(callbackListenerFirebaseUser)
    }

    override fun getTitleStr(): String {
        return "Home"
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 123 refreshes the header, sync, dashboard and subscription state whatever
        // the resultCode is.
        if (requestCode == 123) {
            updateSelectedBusinessInHeader()
            synchronize()
            dashboardViewModel.loadDashboardData(this)
            checkBusinessSubscriptionStatus()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun synchronizeOptions(): Boolean {
        val options = ArrayList<OptionMenu>()
        options.add(OptionMenu(getString(R.string.sync_from_begning), MenuTypeEnum.MENU_TYPE_SYNC_BEGNING))
        BottomSheetHandler.showOptionsBottomSheet(this, getString(R.string.please_select_an_option), options, -1,
            object : OnMenuItemSelected {
                override fun onItemSelected(optionMenu: OptionMenu?) {
                    if (optionMenu?.menuTypeEnum == MenuTypeEnum.MENU_TYPE_SYNC_BEGNING) {
                        // Resetting the last-sync key before synchronize() makes the next sync run
                        // from the beginning.
                        viewModel.resetLastSyncPrefKey()
                        synchronize()
                    }
                }
            })
        return true
    }

    fun synchronize() {
        // The "last synced" text is refreshed before the guards below, so it updates even when
        // sync is refused.
        dashboardViewModel.homeUiState.lastAgoTextState.value = viewModel.getLastSyncAgoString()
        if (!viewModel.isConnectedToInternet) {
            CommonMethods.showMessage(this, getString(R.string.msg_no_internet_connection_found))
            return
        }
        if (TextUtils.isEmpty(viewModel.activeBusinessSlug)) {
            CommonMethods.showMessage(this, getString(R.string.no_active_business_found))
            return
        }

        if(viewModel.isSyncIntervalPassed()){
            verifyPermissionAndStartSync()
        }else {
            // The refusal message includes the minimum sync interval in seconds from remote
            // config.
            val messageToShow = String.format(
                getString(R.string.cant_sync_due_to_interval_constrainst),
                RemoteConfigHelper.getIntervalSecondsInSync()
            )
            CommonMethods.showMessage(this, messageToShow)
        }
    }

    private fun verifyPermissionAndStartSync(){
        // Slug and interval are checked again here because this method can be reached without
        // going through synchronize().
        if (!TextUtils.isEmpty(viewModel.activeBusinessSlug)) {
            dashboardViewModel.homeUiState.lastAgoTextState.value = viewModel.getLastSyncAgoString()
            if(viewModel.isSyncIntervalPassed()) {
                // The animation starts before the permission result arrives. It is switched off
                // again only when permission is denied.
                dashboardViewModel.homeUiState.syncAnimationRunning.value = true
                viewModel.checkActiveBusinessPermissions().observe(this, object : Observer<Boolean> {
                    override fun onChanged(aBoolean: Boolean) {
                        if (aBoolean) { // permissions granted start listening for sync event
                            if (viewModel.activeBusinessSlug != null) {
                                viewModel.startSynchronizing()
                                // The broadcast listener is attached only after synchronizing has
                                // started for a business that has permission.
                                setSyncBroadcastListener(this@HomeRevision3Activity)
                            }
                        } else {
                            dashboardViewModel.homeUiState.syncAnimationRunning.value = false
                        }
                    }
                })
            }
        }
    }

    override fun onSyncStarted() {
        MyLogger.d("On Sync started.")
        dashboardViewModel.homeUiState.syncAnimationRunning.value = true
        dashboardViewModel.homeUiState.lastAgoTextState.value = getString(R.string.syncing)
    }

    override fun onSyncStopped() {
        MyLogger.d("On Sync stoped.")
        super<SyncBroadcastListener>.onSyncStopped()
        // Dashboard data is reloaded once sync stops, so the totals reflect the synced records.
        dashboardViewModel.loadDashboardData(this)
        dashboardViewModel.homeUiState.syncAnimationRunning.value = false
        dashboardViewModel.homeUiState.lastAgoTextState.value = viewModel.getLastSyncAgoString()
    }

    override fun onProgressUpdate(progressCalculated: Int) {
        MyLogger.d("On Progress update..$progressCalculated")
        // A value in range is shown as a percentage, for example 42 gives the syncing_percent text
        // with 42. Anything outside 0..100, such as -1, falls back to plain "syncing".
        if (progressCalculated in 0..100) {
            dashboardViewModel.homeUiState.lastAgoTextState.value =
                String.format(
                    getString(R.string.syncing_percent),
                    progressCalculated
                )
        } else {
            dashboardViewModel.homeUiState.lastAgoTextState.value = getString(R.string.syncing)
        }
        dashboardViewModel.homeUiState.syncAnimationRunning.value = true
    }

    private fun updateSelectedBusinessInHeader() {
        dashboardViewModel.homeUiState.headerInfo.value = viewModel.getHeaderInfo()
    }

    /**
     * The backup worker is scheduled on every back press, before deciding whether to warn about
     * missing backups.
     */
    override fun onBackPressed() {
        DatabaseBackupWorker.scheduleOnlyDatabaseBackupWorker(this)
        if (viewModel.isNeedToShowBackupWarning()) {
            // A backup less than 24 hours old skips the warning. At 24 hours or more the dialog is
            // shown, and neither of its choices calls super.onBackPressed.
            if (viewModel.userPreferenceHelper.hoursPassedInLastBackup < 24) {
                super.onBackPressed()
                return
            }
            CommonMethods.showMessageDialog(
                this, getString(R.string.you_did_not_backup_your_data_in_last_24_hours),
                getString(R.string.backup_now),
                getString(R.string.cancel), object : GeneralCallbackListener {
                    override fun onOperationResponse(successListener: Boolean) {
                        if (successListener) {
                            startBackup()
                        } else {
                            // Cancel closes the screen without starting a backup.
                            finish()
                        }
                    }
                })
        } else {
            super.onBackPressed()
        }
    }

    fun startBackup() {
        if (viewModel.isGoogleDrivePermissionAvailable()) {
            viewModel.startBackupToCloudWorker()
            // The activity finishes only after the cloud backup worker has been started.
            finish()
        } else {
            CommonMethods.showMessageDialog(this,
                getString(R.string.you_need_to_allow_salesbook_to_store_files_on_your_google_drive),
                getString(R.string.ok),
                getString(R.string.cancel),
                object : GeneralCallbackListener {
                    override fun onOperationResponse(successListener: Boolean) {
                        // Cancel leaves the activity open, so the user stays on the dashboard
                        // without a backup.
                        if (successListener) {
                            viewModel.loginWithGoogle(
                                this@HomeRevision3Activity,
                                100
                            )
                        }
                    }
                })
        }
    }
}
