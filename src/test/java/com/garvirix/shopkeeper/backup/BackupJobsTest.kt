package com.garvirix.shopkeeper.backup

import android.accounts.Account
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import android.widget.CompoundButton
import android.widget.EditText
import com.garvirix.shopkeeper.activity.LoginActivity
import com.garvirix.shopkeeper.enums.SubscriptionIdsEnum
import com.garvirix.shopkeeper.model.PurchasedSubscription
import com.garvirix.shopkeeper.service.BackupServiceRevisionOne
import com.garvirix.shopkeeper.service.CloudBackupRestoreService
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import com.garvirix.shopkeeper.utils.getUserDataDirectory
import org.junit.Assert.assertNull
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.WorkManagerTestInitHelper
import com.garvirix.shopkeeper.MyApplication
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.StartApp
import com.garvirix.shopkeeper.activity.DatabaseImportActivity
import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.enums.MenuTypeEnum
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.google_utils.DriveServiceHelper
import com.garvirix.shopkeeper.home.HomeTestSupport
import com.garvirix.shopkeeper.home.HomeTestSupport.await
import com.garvirix.shopkeeper.home.HomeTestSupport.waitFor
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.view_model.DashboardUIViewModel
import com.garvirix.shopkeeper.view_model.PersonViewModel
import com.garvirix.shopkeeper.viewmodel.HomeViewModel
import com.garvirix.shopkeeper.viewmodel.SettingsViewModel
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.Storage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Backups to Google Drive and the cloud, restore, import, reset and sync. */
@RunWith(RobolectricTestRunner::class)
class BackupJobsTest {
    private val app = RuntimeEnvironment.getApplication() as MyApplication
    private lateinit var home: FragmentActivity

    @Before
    fun start() {
        HomeTestSupport.useTestWorkManager(app)
        forgetGoogleAccount()
        HomeTestSupport.signUp(app)
        home = HomeTestSupport.launchApp().get() as FragmentActivity
    }

    @After
    fun stop() {
        forgetGoogleAccount()
        WorkManagerImpl.setDelegate(null)
    }

    /** Play services keep the signed-in Google account in statics; each test starts without one. */
    private fun forgetGoogleAccount() = listOf(
        Storage::class.java to "zab", Class.forName("com.google.android.gms.auth.api.signin.internal.zbn") to "zbd"
    ).forEach { (c, f) -> c.getDeclaredField(f).apply { isAccessible = true }.set(null, null) }

    private fun signInToGoogle() = Storage.getInstance(app).saveDefaultGoogleSignInAccount(
        GoogleSignInAccount.fromAccount(Account("owner@gmail.test", "com.google")), GoogleSignInOptions.DEFAULT_SIGN_IN
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun addCustomer(name: String) {
        val party = Party().apply { this.name = name; roleId = UserTypeEnum.USER_TYPE_CUSTOMER.type }
        ViewModelProvider(home)[PersonViewModel::class.java].addNewParty(party).await()
    }

    private fun customers(): List<String?> {
        val cursor = ShopkeeperDatabase.getDatabase(app)!!.openHelper.readableDatabase
            .query(SimpleSQLiteQuery("SELECT name FROM Party WHERE role_id = ? AND business_slug IS ? ORDER BY name",
                arrayOf(UserTypeEnum.USER_TYPE_CUSTOMER.type, UserPreferenceHelper(app).activeBusinessSlug)))
        return cursor.use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
    }

    private fun count(table: String): Int =
        ShopkeeperDatabase.getDatabase(app)!!.openHelper.readableDatabase.query("SELECT COUNT(*) FROM `$table`").use { it.moveToFirst(); it.getInt(0) }

    /** Opens the home menu's Database entry (DbImportExportActivity with DatabaseSettingsFragment). */
    private fun openDatabaseScreen(): FragmentActivity {
        ViewModelProvider(home)[HomeViewModel::class.java].handleMenuSelection(home, MenuTypeEnum.MENU_TYPE_DATABASE, null)
        val intent = shadowOf(home).nextStartedActivity
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        idle()
        return screen as FragmentActivity
    }

    private fun click(screen: Activity, id: Int) {
        screen.findViewById<View>(id).performClick()
        idle()
    }

    private fun confirmDialog() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** Drops the work queued so far (the data changes queue a Drive backup). */
    private fun forgetWork() = WorkManager.getInstance(app).run { cancelAllWork().result.get(); pruneWork().result.get() }

    private fun driveWork(): WorkInfo? =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork("googleDriveBackupWorker").get().firstOrNull()

    private fun driveBackups() = DriveServiceHelper(app).getAllBackupFilesSync()?.files.orEmpty()

    /** The queued Drive backup runs once its network is there; waits until it is done. */
    private fun runDriveBackup(expected: WorkInfo.State = WorkInfo.State.SUCCEEDED) {
        val work = driveWork()!!
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
        waitFor { driveWork()!!.state.takeIf { it.isFinished } }
        assertEquals(expected, driveWork()!!.state)
    }

    // "Back up to Google Drive" queues the backup worker; it uploads a copy of the database.
    @Test
    fun backUpToGoogleDrive() {
        signInToGoogle()
        addCustomer("Ann"); addCustomer("Bob")
        forgetWork()
        click(openDatabaseScreen(), R.id.lytBackupToGoogleDrive)
        assertEquals(WorkInfo.State.ENQUEUED, driveWork()!!.state)
        runDriveBackup()
        val backups = driveBackups()
        assertEquals(1, backups.size)
        assertTrue(backups[0].name, backups[0].name.endsWith("-db.db"))
    }

    // Without a Google account, Drive backup first asks for Google sign-in (request 110).
    @Test
    fun driveBackupWithoutGoogleAccountAsksForSignIn() {
        val screen = openDatabaseScreen()
        click(screen, R.id.lytBackupToGoogleDrive)
        confirmDialog()
        assertEquals(110, shadowOf(screen).nextStartedActivityForResult.requestCode)
    }

    // A business with nothing in it (a single customer, no products or sales) is not backed up.
    @Test
    fun driveBackupOfEmptyBusinessUploadsNothing() {
        signInToGoogle()
        click(openDatabaseScreen(), R.id.lytBackupToGoogleDrive)
        runDriveBackup(WorkInfo.State.FAILED)
        assertEquals(0, driveBackups().size)
    }

    // The Drive backup chosen from the Database screen's list replaces the data changed since.
    @Test
    fun restoreFromGoogleDriveBringsDataBack() {
        signInToGoogle()
        addCustomer("Ann"); addCustomer("Bob")
        runDriveBackup()
        addCustomer("Carl")
        val screen = openDatabaseScreen()
        val list = screen.findViewById<RecyclerView>(R.id.gCloudBackups)
        waitFor { list.adapter?.takeIf { it.itemCount == 1 } }
        idle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnRestore).performClick()
        idle()
        confirmDialog()
        waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(listOf("Ann", "Bob"), customers())
    }

    // From login: with no local database, the latest Drive backup is offered and restored.
    @Test
    fun loginRestoresLatestDriveBackup() {
        signInToGoogle()
        addCustomer("Ann"); addCustomer("Bob")
        runDriveBackup()
        // As on a new device: no local database or copies, nobody logged in.
        ShopkeeperDatabase.closeDatabase()
        app.getDatabasePath("database_db").delete()
        getUserDataDirectory(app).deleteRecursively()
        UserPreferenceHelper(app).clearAllLocalData()
        HomeTestSupport.goOnline(app)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etLoginEmail).setText("owner@shop.test")
        login.findViewById<EditText>(R.id.etLoginPassword).setText("secret123")
        login.findViewById<CompoundButton>(R.id.chkTerms).isChecked = true
        click(login, R.id.btnLogin)
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        confirmDialog()
        waitFor { login.isFinishing.takeIf { it } }
        assertEquals(listOf("Ann", "Bob"), customers())
    }

    // Cloud backup needs its plan; with it the backup goes to the cloud and its list entry restores it.
    @Test
    fun backUpToCloudAndRestoreFromItsList() {
        addCustomer("Ann")
        val screen = openDatabaseScreen()
        click(screen, R.id.lytBackupToCloud)
        assertNull(shadowOf(app).nextStartedService)
        val plan = PurchasedSubscription(System.currentTimeMillis().toString(), "30", "1", "USD",
            SubscriptionIdsEnum.SUBSCRIPTION_CLOUD_BACKUP.subscriptionId, "test", "", true, "t1", null, "")
        UserPreferenceHelper(app).saveUserSubscriptions(app, arrayListOf(plan))
        click(screen, R.id.lytBackupToCloud)
        Robolectric.buildIntentService(BackupServiceRevisionOne::class.java, shadowOf(app).nextStartedService).create().handleIntent()
        val list = openDatabaseScreen().findViewById<RecyclerView>(R.id.cloudBackupList)
        waitFor { list.adapter?.takeIf { it.itemCount == 1 } }
        ShopkeeperDatabase.getDatabase(app)!!.openHelper.writableDatabase.execSQL("UPDATE Party SET name = ? WHERE name = ?", arrayOf("Zoe", "Ann"))
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        Robolectric.buildIntentService(CloudBackupRestoreService::class.java, shadowOf(app).nextStartedService).create().handleIntent()
        waitFor { customers().takeIf { it == listOf("Ann") } }
    }

    // Every data change queues the automatic Drive backup (DbActivityListener.newDbActivity).
    @Test
    fun dataChangeQueuesDriveBackup() {
        forgetWork()
        addCustomer("Ann")
        assertEquals(WorkInfo.State.ENQUEUED, driveWork()!!.state)
    }

    // A database file picked on the device replaces the database; the home it restarts shows
    // the imported data and saves what is added next, in the same run of the app.
    @Test
    fun importedFileReplacesDatabase() {
        addCustomer("Ann")
        val copy = copyOfDatabase()
        addCustomer("Bob")
        val screen = openDatabaseScreen()
        click(screen, R.id.lytImportDatabase)
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(copy)))
        idle()
        assertEquals(listOf("Ann"), customers())
        home = StartApp.start(shadowOf(app).nextStartedActivity) as FragmentActivity
        val parties = ViewModelProvider(home)[DashboardUIViewModel::class.java].homeUiState.partiesSummery
        val total = app.getString(R.string.total_customers)
        assertEquals(1.0, waitFor { parties.value.data }.sectionItems.first { it.title == total }.value, 0.0)
        addCustomer("Cid")
        assertEquals(listOf("Ann", "Cid"), customers())
    }

    // A database file another app shares opens the import screen, which replaces the database.
    @Test
    fun sharedFileReplacesDatabase() {
        addCustomer("Ann")
        val copy = copyOfDatabase()
        addCustomer("Bob")
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(copy), "application/octet-stream")
        val resolved = app.packageManager.resolveActivity(intent, 0)!!
        assertEquals(DatabaseImportActivity::class.java.name, resolved.activityInfo.name)
        Robolectric.buildActivity(DatabaseImportActivity::class.java, intent).setup()
        idle()
        confirmDialog()
        waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(listOf("Ann"), customers())
    }

    /** A copy of the current database, as a backup elsewhere on the device would be (the database stays open). */
    private fun copyOfDatabase(): File {
        val copy = File(app.cacheDir, "shared.db").apply { delete() }
        ShopkeeperDatabase.getDatabase(app)!!.openHelper.writableDatabase.execSQL("VACUUM INTO ?", arrayOf<Any>(copy.path))
        return copy
    }

    // The local .sls backup stays limited to one account in May 2023.
    @Test
    fun localBackupRefusesOtherAccounts() {
        click(openDatabaseScreen(), R.id.lytCreateLocalBackup)
        assertEquals(app.getString(R.string.you_are_not_eligible_for_this_feature), ShadowToast.getTextOfLatestToast())
    }

    // "Reset all data" empties the business's tables.
    @Test
    fun resetEmptiesTables() {
        addCustomer("Ann")
        // The home screen adds the default units in the background.
        waitFor { true.takeIf { count("Party") > 0 && count("QuantityUnit") > 0 } }
        click(openDatabaseScreen(), R.id.lytResetAllData)
        waitFor { listOf("Party", "QuantityUnit", "WareHouse", "PaymentMethod").sumOf { count(it) }.takeIf { it == 0 } }
    }

    // Deleting all Drive backups leaves none.
    @Test
    fun deleteAllDriveBackups() {
        signInToGoogle()
        addCustomer("Ann"); addCustomer("Bob")
        runDriveBackup()
        assertEquals(1, driveBackups().size)
        val result = ViewModelProvider(home)[SettingsViewModel::class.java].deleteAllBackups()
        waitFor { result.value?.takeIf { it.state == NetworkResponse.StateEnum.STATE_SUCCESS } }
        assertEquals(0, driveBackups().size)
    }
}
