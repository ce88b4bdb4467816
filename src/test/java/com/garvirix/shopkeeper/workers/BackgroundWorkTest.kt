package com.garvirix.shopkeeper.workers

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.WorkManagerTestInitHelper
import com.garvirix.shopkeeper.MyApplication
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.BaseActivity
import com.garvirix.shopkeeper.activity.LoginActivity
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.utils.MyLocalBroadcastManager.SyncTypeEnum
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.extensions.getSelectedCurrency
import com.garvirix.shopkeeper.fcm_db.FirebaseInstanceProvider
import com.garvirix.shopkeeper.firestore.FireStoreDatabaseHandler
import com.garvirix.shopkeeper.home.HomeTestSupport
import com.garvirix.shopkeeper.home.HomeTestSupport.await
import com.garvirix.shopkeeper.home.HomeTestSupport.waitFor
import com.garvirix.shopkeeper.interfaces.UserConfigReceivedListener
import com.garvirix.shopkeeper.model.Settings
import com.garvirix.shopkeeper.model.TransactionSecurity
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.model.User
import com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral
import com.garvirix.shopkeeper.receiver.BackupAndRestoreBroadCastReceiver
import com.garvirix.shopkeeper.utils.MyLocalBroadcastManager
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import com.garvirix.shopkeeper.view_model.PersonViewModel
import com.garvirix.shopkeeper.viewmodel.ProfileViewModel
import com.garvirix.shopkeeper.viewmodel.ReceiptConfigViewModel
import com.garvirix.shopkeeper.viewmodel.TransactionSecurityViewModell
import com.garvirix.shopkeeper.viewmodel.TransactionTypeSelectionViewModel
import com.google.firebase.storage.FirebaseStorage
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The background work: each worker runs under WorkManager's test driver (with the app's
 * HiltWorkerFactory) and leaves its result on the server stand-ins; the receivers BaseActivity
 * registers get their broadcasts and show NotificationHelper's notifications.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundWorkTest {
    private val app = RuntimeEnvironment.getApplication() as MyApplication
    private lateinit var user: User

    @Before
    fun start() {
        HomeTestSupport.useTestWorkManager(app)
        user = HomeTestSupport.signUp(app)
    }

    @After
    fun stop() = WorkManagerImpl.setDelegate(null)

    private val prefs get() = UserPreferenceHelper(app)

    /** Lets the unique work queued under [name] meet its network constraint; gives how it ended. */
    private fun runQueued(name: String): WorkInfo.State {
        val workManager = WorkManager.getInstance(app)
        val work = workManager.getWorkInfosForUniqueWork(name).get().single { !it.state.isFinished }
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
        return waitFor { workManager.getWorkInfoById(work.id).get()!!.state.takeIf { it.isFinished } }
    }

    private fun runWorker(worker: Class<*>) = assertEquals(WorkInfo.State.SUCCEEDED, runQueued(worker.name))

    /** The user's config document on the Firestore stand-in, decoded by the app's own reader. */
    private fun serverConfig(): HashMap<String, Any?> {
        var config: HashMap<String, Any?>? = null
        FireStoreDatabaseHandler.fetchAllUserConfig(object : UserConfigReceivedListener {
            override fun onUserConfigReceived(hasMap: HashMap<String, Any?>) { config = hasMap }
        })
        return waitFor { config }
    }

    /** The user's record on the Realtime Database stand-in. */
    private fun serverUser(): Map<*, *>? {
        var record: Any? = null
        var done = false
        FirebaseInstanceProvider.getFirebaseUsers().child(user.firebaseId!!).get()
            .addOnCompleteListener { record = it.result?.value; done = true }
        waitFor { done.takeIf { it } }
        return record as Map<*, *>?
    }

    private fun home(): ActivityController<Activity> = HomeTestSupport.launchApp()

    private fun notifications(): List<Notification> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun Notification.text() = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Sign-up queues CurrencyInfoUpdateWorker; it puts the business's currency on the server.
    @Test
    fun signUpSendsCurrencyToServer() {
        runWorker(com.garvirix.shopkeeper.worker.workers.CurrencyInfoUpdateWorker::class.java)
        val settings = prefs.getUserSettings(prefs.activeBusinessSlug) ?: Settings.getInstance(app)
        assertEquals(settings.getSelectedCurrency(app), serverConfig()["currencyInfo"])
    }

    // A profile update queues UserProfileUpdateWorker, which writes the saved user to the server.
    @Test
    fun profileUpdateReachesServer() {
        val viewModel = ProfileViewModel(app)
        viewModel.userData = prefs.userFromPreference!!.apply { name = "Renamed Owner" }
        viewModel.updateProfile().await()
        runWorker(com.garvirix.shopkeeper.worker.workers.UserProfileUpdateWorker::class.java)
        assertEquals("Renamed Owner", serverUser()!!["name"])
    }

    // Receipt settings saved by ReceiptConfigViewModel reach the server through ReceiptConfigUpdateWorker.
    @Test
    fun receiptConfigReachesServer() {
        val config = ReceiptConfigGeneral(user).apply { showDiscount = false }
        ReceiptConfigViewModel(app).saveReceiptConfig(config).await()
        runWorker(com.garvirix.shopkeeper.worker.workers.ReceiptConfigUpdateWorker::class.java)
        assertFalse((serverConfig()["ReceiptConfig"] as ReceiptConfigGeneral).showDiscount)
    }

    // Transaction types saved on their screen reach the server through TransactionConfigUpdateWorker.
    @Test
    fun transactionTypesReachServer() {
        val settings = TransactionSettings().apply { isServicesEnabled = false }
        TransactionTypeSelectionViewModel(app).saveTransactionTypeSettings(settings).await()
        runWorker(com.garvirix.shopkeeper.worker.workers.TransactionConfigUpdateWorker::class.java)
        assertFalse((serverConfig()["TransactionConfig"] as TransactionSettings).isServicesEnabled)
    }

    // The app-access password reaches the server through AppAccessConfigUpdateWorker.
    @Test
    fun appAccessConfigReachesServer() {
        TransactionSecurityViewModell(app).saveTransactionSecurity(TransactionSecurity().apply { password = "2468" })
        runWorker(com.garvirix.shopkeeper.worker.workers.AppAccessConfigUpdateWorker::class.java)
        assertEquals("2468", (serverConfig()["AppAccessConfig"] as TransactionSecurity).password)
    }

    // A saved user of an older profile (settings1) is moved into the business's prefs at the app's
    // start, which queues UserAllConfigUpdateWorker: every config and the user go up.
    @Test
    fun appStartSendsAllConfigToServer() {
        val legacy = Settings(isAutoBackup = true, isShowBackupNotification = true)
        prefs.setUserDataToPreference(user.apply { settings1 = legacy })
        home()
        runWorker(com.garvirix.shopkeeper.worker.workers.UserAllConfigUpdateWorker::class.java)
        val config = serverConfig()
        assertEquals(legacy, config["Settings"])
        assertTrue(config["TransactionConfig"] is TransactionSettings && config["ReceiptConfig"] is ReceiptConfigGeneral)
        assertEquals(user.email, serverUser()!!["email"])
    }

    private fun uploadedDatabase() =
        FirebaseStorage.getInstance().reference.child("Database/${user.firebaseId}/backup.db").downloadUrl

    // Leaving the home screen queues DatabaseBackupWorker; it uploads a copy of the database.
    @Test
    fun leavingHomeBacksUpDatabase() {
        val home = home().get() as FragmentActivity
        // Two customers, so the business has data whether or not home's walk-in customer is there yet.
        for (name in listOf("Ann", "Bob")) {
            val party = Party().apply { this.name = name; roleId = UserTypeEnum.USER_TYPE_CUSTOMER.type }
            ViewModelProvider(home)[PersonViewModel::class.java].addNewParty(party).await()
        }
        home.onBackPressed()
        assertEquals(WorkInfo.State.SUCCEEDED, runQueued("backupDbWorker"))
        assertTrue(uploadedDatabase().isSuccessful)
    }

    // A business without data is not backed up (the worker fails and uploads nothing), and leaving
    // home again within the backup interval queues no second backup.
    @Test
    fun databaseBackupSkipsEmptyBusinessAndWaitsForInterval() {
        val home = home().get()
        home.onBackPressed()
        assertEquals(WorkInfo.State.FAILED, runQueued("backupDbWorker"))
        assertFalse(uploadedDatabase().isSuccessful)
        home.onBackPressed()
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("backupDbWorker").get().all { it.state.isFinished })
    }

    // While a screen is resumed its sync receiver turns a sync broadcast into the syncing notification.
    @Test
    fun syncBroadcastShowsSyncingNotification() {
        home()
        MyLocalBroadcastManager.sendSyncBroadCast(app, "Product", 1, 4, SyncTypeEnum.SYNC_TYPE_UP)
        idle()
        val shown = notifications().single()
        assertEquals(app.getString(R.string.syncing_to_server), shown.text())
        assertEquals(25, shown.extras.getInt(Notification.EXTRA_PROGRESS))
    }

    // The backup worker's progress and end broadcasts update the backup notification.
    @Test
    fun backupBroadcastsUpdateNotification() {
        home()
        BackupAndRestoreBroadCastReceiver.sendBackupProgressUpdateBroadcast(app, 40)
        idle()
        assertEquals(app.getString(R.string.backing_up_database), notifications().single().text())
        BackupAndRestoreBroadCastReceiver.sendBackupCompletedBroadcast(app)
        idle()
        assertEquals(app.getString(R.string.backup_completed), notifications().single().text())
    }

    // An API status of 401 signs the user out and the dialog leads to login; other codes change nothing.
    @Test
    fun unauthorizedApiStatusSignsOut() {
        val home = home().get()
        fun send(code: String) {
            LocalBroadcastManager.getInstance(app).sendBroadcast(
                android.content.Intent(BaseActivity.API_STATUS_CODE_EVENT).putExtra(BaseActivity.KEY_STATUS_CODE_RECEIVED, code)
            )
            idle()
        }
        val shownBefore = ShadowDialog.getLatestDialog()
        send("500")
        assertSame(shownBefore, ShadowDialog.getLatestDialog())
        assertNotNull(prefs.userFromPreference)
        send("401")
        assertNull(prefs.userFromPreference)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_positive).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
