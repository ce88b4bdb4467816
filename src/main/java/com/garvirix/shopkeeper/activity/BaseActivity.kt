/*
 * Generic base screen that sets up a view model of type VM, an optional local-database view model,
 * the saved language and the data-binding layout before a subclass uses them. The ask and check
 * permission methods store one shared listener, which onRequestPermissionsResult answers later, so
 * only the most recent caller hears the result. Four broadcast receivers are registered between
 * onResume and onPause: sync progress, API status codes, database backup updates and network
 * changes. Their events go to a settable sync listener or to overridable hooks. An unauthorized
 * API status clears user data and returns the user to login.
 */
package com.garvirix.shopkeeper.activity

import android.Manifest
import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.dialog.AppAlerts
import com.garvirix.shopkeeper.dialog.SubscriptionDialog
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.model.Settings
import com.garvirix.shopkeeper.receiver.ApiStatusBroadcastReceiver
import com.garvirix.shopkeeper.receiver.BackupAndRestoreBroadCastReceiver
import com.garvirix.shopkeeper.receiver.NetworkChangeBroadcastReceiver
import com.garvirix.shopkeeper.receiver.SyncBroadcastReceiver
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.InAppUpdateManager
import com.garvirix.shopkeeper.utils.Utils
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel
import java.util.Locale

abstract class BaseActivity<VM : BaseModuleViewModel, DB : ViewDataBinding> :
    AppCompatActivity() {
    lateinit var binding: DB
    lateinit var viewModel: VM
    /**
     * The JvmName renames are needed because the property would otherwise generate
     * getLocalDbViewModel and setLocalDbViewModel JVM methods, and these clash with the explicit
     * functions of the same names declared below.
     */
    @get:JvmName("localDbViewModelValue") @set:JvmName("localDbViewModelValue") protected var localDbViewModel: LocalDbViewModel? = null
    /**
     * Found on the first showLoading call through R.id.progLoading. It stays null if the layout
     * lacks that view, and then both loading methods do nothing.
     */
    private var progressBar: ProgressBar? = null
    /**
     * Created with the activity and reused on every resume. The !! in the backup register and
     * unregister calls depends on this field never being set to null.
     */
    private var backupBroadcastReceiver: BackupAndRestoreBroadCastReceiver? =
        BackupAndRestoreBroadCastReceiver()
    /**
     * Read at each sync event by the receiver's forwarding listener, so replacing it takes effect
     * without registering the receiver again.
     */
    private var syncListener: SyncBroadcastReceiver.SyncBroadcastListener? = null
    private var syncBroadCastReceiver: SyncBroadcastReceiver? = null
    private var networkStateBroadcastReceiver: NetworkChangeBroadcastReceiver? = null
    /**
     * One slot shared by the notification, storage and Bluetooth requests; each new request
     * overwrites the previous listener.
     */
    private var permissionCallbackListener: GeneralCallbackListener? = null

    companion object {
        const val REQUEST_CODE_STORAGE_PERMISSIONS = 123
        const val REQUEST_CODE_SMS_PERMISSION = 124
        const val REQUEST_CODE_BLUETOOTH_PERMISSION = 125
        const val REQUEST_CODE_CAMERA_PERMISSION = 101
        const val REQUEST_CODE_POST_NOTIFICATION = 102
        const val KEY_STATUS_CODE_RECEIVED = "status_code"
        const val KEY_API_URL = "api_url"
        /**
         * This is a mutable var. It is read once per resume as the local broadcast action for API
         * status events.
         */
        var API_STATUS_CODE_EVENT = "ApiStatusCodeEvent"
    }

    abstract fun getLayoutRes(): Int
    /**
     * Called on every connectivity or Wi-Fi state broadcast received while the activity is
     * resumed; by default it does nothing.
     */
    protected open fun onNetworkStateChanged(isConnected: Boolean) = Unit
    abstract fun getViewModelClass(): Class<VM>
    /**
     * Returning null means localDbViewModel stays null.
     */
    abstract fun getLocalDbViewModelClass(): Class<LocalDbViewModel>?
    abstract fun getTitleStr(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view models are fetched and the locale is applied before the layout is inflated, so
        // views are built with the selected language's resources.
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        getLocalDbViewModelClass()?.let {
            localDbViewModel = ViewModelProvider(this).get(it)
        }
        setCurrentLocaleInContext(this)
        try {
            binding = DataBindingUtil.setContentView(this, getLayoutRes())
        } catch (e: Exception) {
            // Fallback for a layout that DataBindingUtil cannot bind. On this path binding stays
            // uninitialized, and reading it later throws.
            setContentView(getLayoutRes())
            e.printStackTrace()
        }
    }

    /**
     * Returns without changes when the context is null or no language code is saved. For example,
     * the code "fr" becomes Locale("fr"), and the context's resources are then updated in place.
     */
    open fun setCurrentLocaleInContext(context: Context?) {
        if (context == null) return

        val localeCode = Settings.getInstance(context)?.selectedLanguageCode ?: return

        val locale = Locale(localeCode)

        context.resources.configuration.setLocale(locale)

        context.resources.updateConfiguration(
            context.resources.configuration,
            context.resources.displayMetrics
        )
    }

    fun getLocalDbViewModel() = localDbViewModel
    fun setLocalDbViewModel(mLocalDbViewModel: LocalDbViewModel?) {
        localDbViewModel = mLocalDbViewModel
    }

    fun isExactAlarmPermissionGranted(): Boolean {
        // Below Android 12 exact alarms need no grant, so the result is true. From Android 12 the
        // result comes from AlarmManager, and a null manager gives false.
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                alarmManager?.canScheduleExactAlarms() == true
    }

    fun isCameraPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun isNotificationPermissionGranted(): Boolean {
        // Notifications need a runtime grant only from Android 13, so older versions report true.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            true
        } else {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * The listener is stored; a request is only sent on Android 13 and later, and below that the
     * listener hears true at once.
     */
    fun askForNotificationPermission(callbackListener: GeneralCallbackListener) {
        permissionCallbackListener = callbackListener
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                REQUEST_CODE_POST_NOTIFICATION
            )
        } else {
            callbackListener.onOperationResponse(true)
        }
    }

    /**
     * The camera request code has no branch in onRequestPermissionsResult, so no listener hears
     * this answer. isCameraPermissionGranted reports the state afterwards.
     */
    fun askForCameraPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA),
            REQUEST_CODE_CAMERA_PERMISSION
        )
    }

    /**
     * Opens this package's system screen for exact-alarm access. Below Android 12 it does nothing,
     * because no grant exists there.
     */
    fun askForExactAlarmPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val intent = Intent(android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
        }
    }

    /**
     * The receiver is built once and reused on each resume. It listens for the local "syncing"
     * action and forwards each event to syncListener when one is set.
     */
    private fun registerSyncBroadcastReceiver() {
        if (syncBroadCastReceiver == null) {
            syncBroadCastReceiver = SyncBroadcastReceiver(object : SyncBroadcastReceiver.SyncBroadcastListener {
                override fun onSyncStarted() {
                    syncListener?.onSyncStarted()
                }

                override fun onSyncStopped() {
                    syncListener?.onSyncStopped()
                }

                override fun onProgressUpdate(progressCalculated: Int) {
                    syncListener?.onProgressUpdate(progressCalculated)
                }

                override fun onSyncSuccess() {
                    syncListener?.onSyncSuccess()
                }

                override fun onSyncFailed() {
                    syncListener?.onSyncFailed()
                }
            })
        }
        syncBroadCastReceiver?.let {
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(it, IntentFilter("syncing"))
        }
    }

    private fun unRegisterSyncBroadcastReceiver() {
        syncBroadCastReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
        // Cleared so that the next resume builds a fresh receiver.
        syncBroadCastReceiver = null
    }

    open fun showLoading() {
        if (progressBar == null) progressBar = findViewById(R.id.progLoading)
        progressBar?.let {
            it.visibility = View.VISIBLE
        }
    }

    open fun hideLoading() {
        progressBar?.let {
            it.visibility = View.GONE
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // SMS, storage, Bluetooth and notification results all go to the single most recently
        // stored permissionCallbackListener.
        when (requestCode) {
            // The camera code and any unknown codes match no branch and are ignored.
            REQUEST_CODE_SMS_PERMISSION,
            REQUEST_CODE_STORAGE_PERMISSIONS,
            REQUEST_CODE_BLUETOOTH_PERMISSION,
            REQUEST_CODE_POST_NOTIFICATION -> {
                // A cancelled request arrives with an empty grantResults; that case reports
                // failure.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    permissionCallbackListener?.apply { onOperationResponse(true) }
                } else {
                    permissionCallbackListener?.apply { onOperationResponse(false) }
                }
            }

        }
    }

    /**
     * Returns true only when an active network exists and reports itself as connected. Having no
     * active network gives false.
     */
    fun isConnectedToInternet(): Boolean {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager.activeNetworkInfo != null) {
            if (connectivityManager.activeNetworkInfo!!.isConnected) {
                return true
            }
        }
        return false
    }

    fun askForSmsPermission(generalCallbackListener: GeneralCallbackListener) {
        // Reports true at once, without any system request or stored listener.
        generalCallbackListener.onOperationResponse(true)
    }

    /**
     * Write access for a local export. From Android 10 the export needs none, so the listener hears
     * true at once, as it does when access is already granted; otherwise the answer comes through
     * onRequestPermissionsResult.
     */
    fun askForStoragePermission(generalCallbackListener: GeneralCallbackListener) {
        permissionCallbackListener = generalCallbackListener
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            generalCallbackListener.onOperationResponse(true)
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_CODE_STORAGE_PERMISSIONS
            )
        }
    }

    /**
     * Uses the application-wide AndroidViewModelFactory on this activity's own store. A class
     * already fetched in onCreate therefore comes back as the same instance.
     */
    fun getViewModelProvider(): ViewModelProvider {
        val viewModelFactory =
            ViewModelProvider.AndroidViewModelFactory.getInstance(application) as ViewModelProvider.Factory
        return ViewModelProvider(viewModelStore, viewModelFactory)
    }

    fun checkBluetoothPermission(permissionCallbackListener: GeneralCallbackListener?) {
        this.permissionCallbackListener = permissionCallbackListener
        // 0 equals PackageManager.PERMISSION_GRANTED. Below Android 12 both values stay 0, so the
        // list stays empty and the listener hears true at once.
        var bluetoothPermission = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            bluetoothPermission =
                ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT)
        }

        var bluetoothScanningPermission = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            bluetoothScanningPermission =
                ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN)
        }

        // Only missing permissions are requested. For example, on Android 12 with CONNECT granted
        // and SCAN denied, the array holds only BLUETOOTH_SCAN, and the answer arrives through
        // onRequestPermissionsResult.
        val requestPermissions: MutableList<String> = ArrayList()
        if (bluetoothPermission != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                requestPermissions.add(Manifest.permission.BLUETOOTH_CONNECT)
            }
        }
        if (bluetoothScanningPermission != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                requestPermissions.add(Manifest.permission.BLUETOOTH_SCAN)
            }
        }
        if (requestPermissions.isEmpty()) {
            permissionCallbackListener?.apply {
                onOperationResponse(true)
            }
        } else {
            ActivityCompat.requestPermissions(
                this,
                requestPermissions.toTypedArray(),
                REQUEST_CODE_BLUETOOTH_PERMISSION
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The title is reset from the subclass on every resume. Each receiver registered here has
        // a matching unregistration in onPause.
        title = getTitleStr()
        registerSyncBroadcastReceiver()
        registerApiStatusCodeListener()
        registerBackupBroadcastReceiver()
        registerNetworkStateBroadcastReceiver()
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard, then removes every receiver that onResume added, so no events reach
        // a paused screen.
        Utils.hideKeyboard(this)
        unRegisterApiStatusCodeListener()
        unRegisterSyncBroadcastReceiver()
        unRegisterBackupBroadcastReceiver()
        unRegisterNetworkStateBroadcastReceiver()
    }


    private fun registerNetworkStateBroadcastReceiver() {
        // Created once and kept across resumes. Each broadcast is passed to the activity's
        // overridable onNetworkStateChanged.
        if (networkStateBroadcastReceiver == null) {
            networkStateBroadcastReceiver =
                NetworkChangeBroadcastReceiver(object : NetworkChangeBroadcastReceiver.NetworkStateListener {
                    override fun onNetworkStateChanged(isConnected: Boolean) {
                        this@BaseActivity.onNetworkStateChanged(isConnected)
                    }
                })
        }

        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        // Unlike the other three receivers, this one is registered with the system through the
        // context, not through LocalBroadcastManager.
        registerReceiver(networkStateBroadcastReceiver, intentFilter)
    }

    private fun unRegisterNetworkStateBroadcastReceiver() {
        networkStateBroadcastReceiver?.let {
            unregisterReceiver(it)
        }
    }

    /**
     * Registers the activity-owned API status receiver for local broadcasts whose action is
     * API_STATUS_CODE_EVENT.
     */
    private fun registerApiStatusCodeListener() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(API_STATUS_CODE_EVENT)
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(apiStatusCodeBroadCastReceiver, intentFilter)
    }

    private fun unRegisterApiStatusCodeListener() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(apiStatusCodeBroadCastReceiver)
    }

    private fun registerBackupBroadcastReceiver() {
        val intentFilter = IntentFilter("broadcast_database_update")
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(backupBroadcastReceiver!!, intentFilter)
    }

    /**
     * This receiver is built when the activity object is constructed, before onCreate runs. The
     * listener reads viewModel only when an event arrives, and by then onCreate has set it.
     */
    private val apiStatusCodeBroadCastReceiver: BroadcastReceiver =
        ApiStatusBroadcastReceiver(object : ApiStatusBroadcastReceiver.UnAuthorizedListener {
            override fun onUnAuthorizedError(apiUrl: String?, statusCode: String) {
                // The order is: log the URL and status code, clear the user data, then show the
                // dialog.
                viewModel.logUnAuthenticatedEvent(apiUrl, statusCode)
                viewModel.clearUserData()
                showUnAuthorizedDialog()
            }
        })

    private fun unRegisterBackupBroadcastReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(backupBroadcastReceiver!!)
    }

    /**
     * Passing null stops forwarding; sync events are then dropped.
     */
    fun setSyncBroadcastListener(syncBroadcastListener: SyncBroadcastReceiver.SyncBroadcastListener?) {
        syncListener = syncBroadcastListener
    }

    private fun showUnAuthorizedDialog() {
        // Whatever response the dialog gives, its callback opens login with the back stack
        // cleared.
        AppAlerts.showUnauthorizedDialog(this, object : GeneralCallbackListener {
            override fun onOperationResponse(successListener: Boolean) {
                LoginActivity.openWithClearStack(this@BaseActivity)
            }
        })
    }

    fun pushFragment(fragment: Fragment, containerId: Int) {
        // Replaces whatever fragment fills the container. fragment.tag is null for a fragment that
        // has never been added. commit() schedules the transaction and does not run it at once.
        supportFragmentManager.beginTransaction()
            .replace(containerId, fragment, fragment.tag).commit()
    }

    /**
     * Returns true after showing the subscription dialog for a no-subscription error. A null
     * response or any other error returns false, so the caller handles it.
     */
    fun handleGeneralError(response: NetworkResponse<*>?): Boolean {
        if (response?.error == NetworkResponse.ErrorEnum.ERROR_NO_SUBSCRIPTION) {
            SubscriptionDialog(this).show()
            return true
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == InAppUpdateManager.IN_APP_UPDATE_IMMEDIATE_REQUEST_CODE) {
            // Cancelling the immediate in-app update closes this activity.
            if (resultCode == RESULT_CANCELED) {
                finish()
            }
        }
    }

}
