/*
 * Runs the home screen for the active business: it shows balances, app alerts, a grid of menu
 * items and a sync indicator, and passes taps to HomeViewModel actions. onCreate wires click
 * handlers and bindings once. Each onResume reloads transaction settings, balances, alerts and the
 * menu, and may start a sync. onPause detaches the sync listener and stops the spinning icon. The
 * sync callbacks drive the sync text and icon, and the back press can turn into a backup prompt
 * whose Google sign-in result comes back through onActivityResult with request code 100.
 */
package com.garvirix.shopkeeper.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.ads.MobileAds
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.adapter.HomeScreenMenuAdapter
import com.garvirix.shopkeeper.constents.ConstantsBase
import com.garvirix.shopkeeper.database.DatabaseBackupWorker
import com.garvirix.shopkeeper.databinding.ActivityHomeRevisionTwoBinding
import com.garvirix.shopkeeper.dialog.BottomSheetHandler
import com.garvirix.shopkeeper.enums.MenuTypeEnum
import com.garvirix.shopkeeper.enums.PermissionEnum
import com.garvirix.shopkeeper.extensions.getHomeScreenClass
import com.garvirix.shopkeeper.interfaces.CallbackListenerFirebaseUser
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.interfaces.OnMenuItemSelected
import com.garvirix.shopkeeper.model.OptionMenu
import com.garvirix.shopkeeper.model.Settings
import com.garvirix.shopkeeper.receiver.SyncBroadcastReceiver
import com.garvirix.shopkeeper.utils.BalanceTextFormatter
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.InAppUpdateManager
import com.garvirix.shopkeeper.utils.MenuItemsProvider
import com.garvirix.shopkeeper.utils.MyLogger
import com.garvirix.shopkeeper.utils.PermissionHelper
import com.garvirix.shopkeeper.utils.RemoteConfigHelper
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import com.garvirix.shopkeeper.utils.rotateAnimation
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.viewmodel.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Receives grid-menu taps through OnMenuItemSelected, clicks on several layouts through onClick,
 * and sync events through SyncBroadcastListener.
 */
@AndroidEntryPoint
class HomeActivityRevision2 : Hilt_HomeActivityRevision2<HomeViewModel, ActivityHomeRevisionTwoBinding>(),
    View.OnClickListener, OnMenuItemSelected, SyncBroadcastReceiver.SyncBroadcastListener {


    companion object {

        /**
         * When a result carries this request code, the subscription status is checked again
         * whatever the result code is.
         */
        const val REQUEST_CODE_SELECT_BUSINESS = 123

        /**
         * The target class comes from Settings.getHomeScreenClass, keyed by the user's role in the
         * active business, so the screen started can be a different home activity from this one.
         */
        fun open(activity: Activity) {
            activity.startActivity(
                Intent(
                    activity,
                    Settings.getInstance(activity)
                        .getHomeScreenClass(UserPreferenceHelper(activity).userRoleInActiveBusiness)
                )
            )

        }


        fun openWithClearStack(activity: Activity) {
            val intent = Intent(
                activity,
                Settings.getInstance(activity)
                    .getHomeScreenClass(UserPreferenceHelper(activity).userRoleInActiveBusiness)
            )
            // With FLAG_ACTIVITY_CLEAR_TOP, if the target activity is already in the task, the
            // activities above it are finished instead of a new copy being stacked on top.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity.startActivity(intent)
        }

    }

    override fun getLayoutRes(): Int
        = R.layout.activity_home_revision_two

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>
        = LocalDbViewModel::class.java
    override fun getViewModelClass(): Class<HomeViewModel>
        = HomeViewModel::class.java

    override fun getTitleStr(): String
        = getString(R.string.home)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These three bindings are set once here; onResume later replaces the transaction settings
        // with freshly reloaded ones.
        binding.setTransactionSettings(viewModel.transactionTypeSettings)
        binding.setBalanceTextFormatter(BalanceTextFormatter)
        binding.setCurrencyInfo(viewModel.getCurrencyInfo(viewModel.activeBusinessSlug))
        binding.alertContainer.setOnClickListener(this)

        // Must run after super.onCreate, because it reads viewModel and may show a dialog on this
        // activity.
        checkForAskPasswordOnActivity()
        binding.lytFeedbackEmail.setOnClickListener(View.OnClickListener { feedbackEmail() })
        binding.lytTutorial.setOnClickListener(View.OnClickListener { tutorial() })
        binding.lytWhatsApp.setOnClickListener(View.OnClickListener { openWhatsApp() })
        binding.balanceContainerOne.setOnClickListener(View.OnClickListener { balanceDetails() })

        binding.lytNewSale.setOnClickListener(this)
        binding.lytPurchaseOrder.setOnClickListener(this)

        binding.lytSaleOrder.setOnClickListener(this)
        binding.lytQuotation.setOnClickListener(this)
        binding.lytOtherTransaction.setOnClickListener(this)
        // Tapping the free-version label opens the subscription screen; whether the label is
        // visible is decided in checkAndUpdateSubscriptionWarning.
        binding.tvFreeVersion.setOnClickListener { viewModel.openSubscriptionActivity(this) }
        binding.llSyncronize.setOnClickListener{ synchronize() }
        // A long press offers a sync from the beginning. synchronizeOptions returns true, which
        // consumes the long press so the plain click does not also fire.
        binding.llSyncronize.setOnLongClickListener{synchronizeOptions()}
        viewModel.addObserver(lifecycle)
        MobileAds.initialize(this) {}
        binding.setRemoteConfigHelper(RemoteConfigHelper)
        // The update check runs only for a positive priority, so 0 or a negative value skips it;
        // if getInstance returns null, the safe call skips it too.
        if(RemoteConfigHelper.updatePriority > 0){
            InAppUpdateManager.getInstance(this)?.checkForUpdate(this, RemoteConfigHelper.updatePriority)
        }
        checkBusinessSubscriptionStatus()
    }

    /**
     * Ignores the value the LiveData emits: each emission only re-evaluates hasAnySubscriptionPlan
     * to show or hide the free-version warning.
     */
    private fun checkBusinessSubscriptionStatus(){
        viewModel.checkForSubscription().observe(this){
            checkAndUpdateSubscriptionWarning()
        }
    }

    /**
     * Shows a one-item sheet. Choosing it clears the last-sync preference through
     * resetLastSyncPrefKey and then runs the normal synchronize path. Any other selection, or
     * null, does nothing.
     */
    private fun synchronizeOptions(): Boolean {
        val synchronize_myBusiness = getString(R.string.sync_from_begning)
        val menuList  = arrayListOf<OptionMenu>()
        menuList.add(OptionMenu(synchronize_myBusiness, MenuTypeEnum.MENU_TYPE_SYNC_BEGNING))
        BottomSheetHandler.showOptionsBottomSheet(
            this,
            getString(R.string.please_select_an_option),
            menuList,
            -1,
            object : OnMenuItemSelected {
                override fun onItemSelected(optionMenu: OptionMenu?) {
                    if (optionMenu?.menuTypeEnum == MenuTypeEnum.MENU_TYPE_SYNC_BEGNING) {
                        viewModel.resetLastSyncPrefKey()
                        synchronize()
                    }
                }
            })
        return true
    }

    /**
     * Returns true at once for the dummy business slug, without touching any views. For a null or
     * empty slug it shows the error text, hides the business label and returns false, which stops
     * setBalanceInfo from loading balances. Otherwise it shows the active business title as
     * formatted HTML.
     */
    private fun checkActiveBusinessAndShowError(): Boolean {
        val activeBusinessSlug = viewModel.activeBusinessSlug
        if (activeBusinessSlug.equals(ConstantsBase.DUMMY_BUSINESS_SLUG, ignoreCase = false)) {
            return true
        }
        if (TextUtils.isEmpty(activeBusinessSlug)) {
            binding?.tvError?.let {
                it.setText(R.string.no_active_business_found_go_to_my_business_and_set_any_business_as_active)
                it.visibility = View.VISIBLE
                binding.tvActiveBusiness.visibility = View.GONE
            }
            return false
        }
        binding.tvActiveBusiness.visibility = View.VISIBLE
        binding.tvError.visibility = View.GONE
        binding?.tvActiveBusiness?.setText(
            Html.fromHtml( String.format(
                getString(R.string.active_business),
                viewModel.activeBusiness?.title
            ))
        )
        return true
    }

    /**
     * Builds a new adapter on every onResume, so menu changes take effect on return. The column
     * count comes from an integer resource, and the adapter reports taps to onItemSelected.
     */
    private fun setHomeScreenMenuItems() {
        val mList = MenuItemsProvider.getInstance(this).homeScreenMenuItems
        val adapter = HomeScreenMenuAdapter(mList, this)
        binding?.let { binding ->
            binding.recyclerMenu.setLayoutManager(
                GridLayoutManager(this,resources.getInteger(R.integer.menu_items_home_screen_rv2))
            )
            binding.recyclerMenu.adapter = adapter
        }

    }

    /**
     * Prompts only when the ask-password setting is on but no appAccessConfig exists. The dialog
     * callback opens the transaction security screen without checking successListener.
     */
    private fun checkForAskPasswordOnActivity() {
        if (Settings.getInstance(this).isAskPasswordOnNewActivity) {
            if (viewModel.userPreferenceHelper.appAccessConfig == null) {
                CommonMethods.showMessageDialog(
                    this,
                    getString(R.string.there_is_some_chnage_in_ask_password_on_activity),
                    getString(R.string.ok), null, object : GeneralCallbackListener {
                        override fun onOperationResponse(successListener: Boolean) {
                            viewModel.openTransactionSecurityActivity(this@HomeActivityRevision2)
                        }
                    })
            }
        }
    }

    /**
     * invalidateAll makes the binding re-evaluate every expression after the new settings are set.
     * After that come balances and alerts, the menu grid, a possible auto-sync, the subscription
     * label and the install-state listener.
     */
    override fun onResume() {
        super.onResume()
        binding.setTransactionSettings(viewModel.reloadTransactionSettings())
        binding?.invalidateAll()
        reloadHomeScreenData()

        setHomeScreenMenuItems()
        verifyPermissionAndStartSync()
        checkAndUpdateSubscriptionWarning()
        InAppUpdateManager.getInstance(this)?.registerInstallStateListener()
    }

    /**
     * The warning stays visible until hasAnySubscriptionPlan reports a plan. This is re-run on
     * resume and on every emission from checkForSubscription.
     */
    private fun checkAndUpdateSubscriptionWarning() {
        binding.tvFreeVersion.visibility =
            if (viewModel.hasAnySubscriptionPlan()) View.GONE else View.VISIBLE
    }

    /**
     * Does nothing when there is no active business slug. When the sync interval has not passed,
     * it only refreshes the last-sync text. Otherwise it starts the spinner before the
     * asynchronous permission check; a denied result stops the spinner, and a granted result
     * starts the sync and hands this activity to setSyncBroadcastListener.
     */
    private fun verifyPermissionAndStartSync() {
        if (!TextUtils.isEmpty(viewModel.activeBusinessSlug)) {
            binding.tvSynchronize.text = viewModel.getLastSyncAgoString()
            if(viewModel.isSyncIntervalPassed()){
                binding.ivSynchronize.rotateAnimation()
                viewModel.checkActiveBusinessPermissions().observe(this, Observer { hasPermission ->
                    if (hasPermission) {
                        if (viewModel.activeBusinessSlug != null) {
                            viewModel.startSynchronizing()
                            setSyncBroadcastListener(this)
                        }
                    } else {
                        binding.ivSynchronize.clearAnimation()
                    }
                })
            }
        }
    }

    /**
     * Shared by onResume and onSyncStopped, so balances and alerts are refreshed both on return to
     * the screen and after every sync stop.
     */
    private fun reloadHomeScreenData() {
        setBalanceInfo()
        loadAppAlerts()
    }


    override fun onPause() {
        super.onPause()
        // Pairs with verifyPermissionAndStartSync: the listener handed over there is cleared here,
        // and the spinner is stopped, while the activity is paused.
        setSyncBroadcastListener(null)
        binding.ivSynchronize.clearAnimation()
    }



    override fun getLoggedInFirebaseUser(callbackListenerFirebaseUser: CallbackListenerFirebaseUser) {
        viewModel.getLoggedInFirebaseUser(callbackListenerFirebaseUser)
    }

    /**
     * If localDbViewModel is null, nothing loads. Each emission is stored in the view model first,
     * and the binding then reads the list back from viewModel.getAppAlertsList.
     */
    private fun loadAppAlerts() {
        localDbViewModel?.reloadAppAlerts(this)?.observe(this) {
            viewModel.setAppAlerts(it); binding.appAlerts = viewModel.getAppAlertsList()
        }
    }

    /**
     * Balances load only when there is a usable business and the user may view balances. If either
     * check fails, binding.balanceInfo keeps whatever it held before.
     */
    private fun setBalanceInfo() {
        if (checkActiveBusinessAndShowError()) {
            if (viewModel.hasViewBalancePermission()) {
                viewModel.loadBalanceInfo().observe(this) {
                    binding.balanceInfo = it
                }
            }
        }
    }


    /**
     * Opens BalanceDetailActivity only when the payment-method permission check reports success
     * through its callback.
     */
    private fun balanceDetails() {
        PermissionHelper.checkForPermission(
            this,
            PermissionEnum.PERMISSION_PAYMENT_METHOD,
            true,
            object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if (successListener) {
                        val intent = Intent(this@HomeActivityRevision2, BalanceDetailActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        )

    }


    private fun openWhatsApp() {
        viewModel.openWhatsApp(this)
    }

    /**
     * The database backup worker is scheduled on every back press, before anything else is
     * decided. If a warning is needed and, for example, 30 hours have passed, the dialog appears:
     * "backup now" runs startBackup and cancel finishes the activity. With 5 hours passed, the
     * normal back handling runs.
     */
    override fun onBackPressed() {
        DatabaseBackupWorker.scheduleOnlyDatabaseBackupWorker(this)
        if (viewModel.isNeedToShowBackupWarning()) {
            // Warn only when the last backup is at least 24 hours old
            if(viewModel.userPreferenceHelper.hoursPassedInLastBackup < 24){
                super.onBackPressed()
            }else{
                CommonMethods.showMessageDialog(
                    this,
                    getString(R.string.you_did_not_backup_your_data_in_last_24_hours),
                    getString(R.string.backup_now),
                    getString(R.string.cancel),
                    object : GeneralCallbackListener {
                        override fun onOperationResponse(successListener: Boolean) {
                            if (successListener) {
                                startBackup()
                            } else {
                                finish()
                            }
                        }
                    })
            }

        }else{
            super.onBackPressed()
        }

    }

    /**
     * Called by the grid adapter. A null item or a null menu type is ignored; any other type goes
     * to handleMenuSelection with a null third argument.
     */
    override fun onItemSelected(optionMenu: OptionMenu?) {
        optionMenu?.menuTypeEnum?.let { viewModel.handleMenuSelection(this, it, null) }
    }


    /**
     * Routes clicks by view id. The four quick actions map to fixed MenuTypeEnum values, and ids
     * not listed here are ignored.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.alertContainer) {
            viewModel.showAlerts(this)
        } else if (v?.id == R.id.lytNewSale) {
            viewModel.handleMenuSelection(
                this,
                MenuTypeEnum.MENU_TYPE_NEW_SALE_TO_CUSTOMER,
                null
            )
        } else if (v?.id == R.id.lytPurchaseOrder) {
            viewModel.handleMenuSelection(this,MenuTypeEnum.MENU_TYPE_PURCHASE_ORDER, null)
        } else if (v?.id == R.id.lytSaleOrder) {
            viewModel.handleMenuSelection(this,MenuTypeEnum.MENU_TYPE_SALE_ORDER, null)
        } else if (v?.id == R.id.lytQuotation) {
            viewModel.handleMenuSelection(this,MenuTypeEnum.MENU_TYPE_QUOTATION, null)
        } else if (v?.id == R.id.lytOtherTransaction) {
            showAddNewBottomSheet(this)
        }
    }

    private fun showAddNewBottomSheet(activity: Activity) {
        BottomSheetHandler.showPartyOperationOptions(activity, viewModel)

    }

    private fun tutorial() {
        CommonMethods.openYoutubeChennal(this)

    }

    private fun feedbackEmail() {
        viewModel.sendFeedbackEmail(this)
    }

    /**
     * With Drive access, it queues the cloud backup worker and finishes the activity, which also
     * completes the back press that led here. Without access, confirming the dialog starts Google
     * login with request code 100, and onActivityResult calls this method again after a successful
     * login.
     */
    fun startBackup() {
        if (viewModel.isGoogleDrivePermissionAvailable()) {
            viewModel.startBackupToCloudWorker()
            finish()
        } else {
            CommonMethods.showMessageDialog(
                this,
                getString(R.string.you_need_to_allow_salesbook_to_store_files_on_your_google_drive),
                getString(R.string.ok), getString(R.string.cancel),
                object : GeneralCallbackListener {
                    override fun onOperationResponse(successListener: Boolean) {
                        if (successListener) {
                            viewModel.loginWithGoogle(this@HomeActivityRevision2, 100)
                        }
                    }
                })
        }
    }

    /**
     * Code 100 reruns startBackup only with RESULT_OK; a cancelled login with code 100 matches
     * neither branch and does nothing. REQUEST_CODE_SELECT_BUSINESS rechecks the subscription
     * whatever the result code is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            startBackup()
        }else if(requestCode == REQUEST_CODE_SELECT_BUSINESS){
            checkBusinessSubscriptionStatus()
        }
    }

    override fun onSyncStarted() {
        MyLogger.d("On Sync started.")
        binding?.let {
            it.tvSynchronize.setText(getString(R.string.syncing))
            it.ivSynchronize.rotateAnimation()
        }
    }

    /**
     * Calls super first, then reloads balances and alerts so the screen shows the synced data. It
     * then stops the spinner and replaces the syncing text with the last-sync time.
     */
    override fun onSyncStopped() {
        MyLogger.d("On Sync stoped.")
        super.onSyncStopped()
        reloadHomeScreenData()
        binding.ivSynchronize.clearAnimation()
        binding.tvSynchronize.setText(viewModel.getLastSyncAgoString())
    }

    /**
     * Values from 0 to 100 inclusive show a percentage, so 45 formats syncing_percent with 45,
     * while -1 or 150 show the plain syncing text. The rotation restarts only when the icon has no
     * animation or its animation has ended, so frequent updates do not restart it.
     */
    override fun onProgressUpdate(progressCalculated: Int) {
        MyLogger.d("On Progress update.." + progressCalculated)
        binding?.let {
            if (progressCalculated in 0..100) {
                it.tvSynchronize.setText(
                    String.format(
                        getString(R.string.syncing_percent),
                        progressCalculated
                    )
                )
            } else {
                it.tvSynchronize.setText(getString(R.string.syncing))
            }
            if (it.ivSynchronize.animation == null || it.ivSynchronize.animation.hasEnded()) {
                it.ivSynchronize.rotateAnimation()
            }
        }
    }

    override fun onSyncSuccess() {
        super.onSyncSuccess()
    }

    override fun onSyncFailed() {
        super.onSyncFailed()
    }

    /**
     * The checks run in this order: internet connection, active business, then sync interval. The
     * interval message shows RemoteConfigHelper.intervalSecondsInSync.
     * verifyPermissionAndStartSync repeats the slug and interval checks before it starts the sync.
     */
    private fun synchronize() {
            binding.tvSynchronize.text = viewModel.getLastSyncAgoString()
            if (!viewModel.isConnectedToInternet) {
                CommonMethods.showMessage(
                    this@HomeActivityRevision2,
                    getString(R.string.msg_no_internet_connection_found)
                )
            } else {
                if (!TextUtils.isEmpty(viewModel.activeBusinessSlug)) {
                    if(viewModel.isSyncIntervalPassed()){
                        verifyPermissionAndStartSync()
                    }else{
                        CommonMethods.showMessage(this,
                            String.format(getString(R.string.cant_sync_due_to_interval_constrainst),RemoteConfigHelper.intervalSecondsInSync))
                    }
                } else {
                    CommonMethods.showMessage(
                        this@HomeActivityRevision2,
                        getString(R.string.no_active_business_found)
                    )
                }
            }
    }
}
