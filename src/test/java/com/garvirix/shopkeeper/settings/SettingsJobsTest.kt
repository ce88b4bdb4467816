package com.garvirix.shopkeeper.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.DashboardSettingsActivity
import com.garvirix.shopkeeper.activity.HomeActivityRevision2
import com.garvirix.shopkeeper.activity.PrivacyPolicyActivity
import com.garvirix.shopkeeper.activity.QuantityUnitsActivity
import com.garvirix.shopkeeper.activity.ReceiptSettingsActivityStatic
import com.garvirix.shopkeeper.activity.SettingsActivity
import com.garvirix.shopkeeper.activity.SubscriptionActivity
import com.garvirix.shopkeeper.activity.TransactionTypeSelectionActivity
import com.garvirix.shopkeeper.activity.TransactionsSecurityActivity
import com.garvirix.shopkeeper.activity.UpcomingFeaturesActivity
import com.garvirix.shopkeeper.admin.AdminActivity
import com.garvirix.shopkeeper.dashboard.HomeRevision3Activity
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.dialog.BottomSheetHandler
import com.garvirix.shopkeeper.enums.MenuTypeEnum
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.extensions.getSelectedCurrency
import com.garvirix.shopkeeper.firestore.FireStoreDatabaseHandler
import com.garvirix.shopkeeper.home.HomeTestSupport
import com.garvirix.shopkeeper.interfaces.UserConfigReceivedListener
import com.garvirix.shopkeeper.model.Settings
import com.garvirix.shopkeeper.templates.AddUpdateTemplateActivity
import com.garvirix.shopkeeper.templates.TemplatesActivity
import com.garvirix.shopkeeper.utils.RemoteConfigHelper
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import com.garvirix.shopkeeper.worker.workers.AppAccessConfigUpdateWorker
import com.garvirix.shopkeeper.worker.workers.TransactionConfigUpdateWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Locale

/** Settings and the screens its rows open, the app password, templates and reminders. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val slug get() = UserPreferenceHelper(app).getActiveBusinessSlug()
    private lateinit var home: HomeRevision3Activity
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    // Switches are kept in prefs and sent to Firestore when Settings is left; the dashboard
    // switch decides the home screen of the next start.
    @Test
    fun switchesAreSavedWhenSettingsIsLeft() {
        val settings = openSettings()
        listOf(R.id.switchAutoBackup, R.id.switchBackupNotification, R.id.switchDashboardScreen)
            .forEach { settings.findViewById<View>(it).performClick() }
        @Suppress("DEPRECATION") settings.onBackPressed()
        idle()

        val saved = Settings.getInstance(app)
        assertTrue(saved.isAutoBackup)
        assertTrue(saved.isShowBackupNotification)
        assertFalse(saved.isShowDashboard)
        var config: HashMap<String, Any?>? = null
        FireStoreDatabaseHandler.fetchAllUserConfig(object : UserConfigReceivedListener {
            override fun onUserConfigReceived(hasMap: HashMap<String, Any?>) { config = hasMap }
        })
        assertEquals(saved, HomeTestSupport.waitFor { config }["Settings"])
        assertEquals(HomeActivityRevision2::class.java, HomeTestSupport.launchApp().get().javaClass)
    }

    // Features, decimals and tax formula are saved per business and the config worker is queued.
    @Test
    fun transactionSettingsAreSavedAndQueuedForUpload() {
        val settings = openSettings()
        settings.findViewById<View>(R.id.lytTransactionTypeSelection).performClick()
        val types = follow(TransactionTypeSelectionActivity::class.java)
        types.findViewById<View>(R.id.switchHasTax).performClick()
        types.findViewById<View>(R.id.switchIntroManageStock).performClick()
        select(types, R.id.spinnerCashDecimalPlaces, 0)
        select(types, R.id.spinnerTaxformulla, 1)
        val queuedBefore = queued(TransactionConfigUpdateWorker::class.java)
        types.findViewById<View>(R.id.fabSaveSettings).performClick()
        HomeTestSupport.waitFor { types.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(types).resultCode)

        val stored = UserPreferenceHelper(app).getTransactionTypeSettings(slug)
        assertTrue(stored.haveTax)
        assertFalse(stored.stockEnabled)
        assertEquals(0, stored.decimalPlacesInAmount)
        assertEquals(1, stored.taxCalculationFormulaType)
        assertTrue((queued(TransactionConfigUpdateWorker::class.java) - queuedBefore).isNotEmpty())
    }

    // The features rule: with both cash in/out and products off nothing is saved; cash in/out off clears tax.
    @Test
    fun transactionSettingsNeedCashOrProducts() {
        HomeTestSupport.signUp(app)
        val types = Robolectric.buildActivity(TransactionTypeSelectionActivity::class.java).setup().get()
        types.findViewById<View>(R.id.switchHasTax).performClick()
        types.findViewById<View>(R.id.switchIntroCashInOut).performClick()
        idle()
        assertFalse(types.findViewById<CompoundButton>(R.id.switchHasTax).isChecked)
        types.findViewById<View>(R.id.switchIntroMangeProducts).performClick()
        types.findViewById<View>(R.id.fabSaveSettings).performClick()
        idle()
        assertEquals(app.getString(R.string.please_enable_any_option), ShadowToast.getTextOfLatestToast())
        assertFalse(types.isFinishing)
        assertTrue(UserPreferenceHelper(app).getTransactionTypeSettings(slug).cashInOutEnabled)
    }

    // Asking for a password sets one up; then Settings asks for it and refuses a wrong one.
    @Test
    fun appPasswordProtectsSettings() {
        val settings = openSettings()
        settings.findViewById<View>(R.id.switchAskPasswordOnActivity).performClick()
        val security = follow(TransactionsSecurityActivity::class.java)
        val save = security.findViewById<View>(R.id.btnSaveSettings)
        save.performClick()
        assertEquals(app.getString(R.string.please_enter_valid_password), ShadowToast.getTextOfLatestToast())
        assertFalse(security.isFinishing)
        views(security.window.decorView).filterIsInstance<EditText>().single().setText("4321")
        views(security.window.decorView).filterIsInstance<CompoundButton>()
            .single { it.text == app.getString(R.string.la_sec_open_settings) }.performClick()
        val queuedBefore = queued(AppAccessConfigUpdateWorker::class.java)
        save.performClick()
        assertTrue(security.isFinishing)
        assertEquals("4321", UserPreferenceHelper(app).appAccessConfig?.password)
        assertTrue((queued(AppAccessConfigUpdateWorker::class.java) - queuedBefore).isNotEmpty())
        @Suppress("DEPRECATION") settings.onBackPressed()
        idle()

        home.viewModel.handleMenuSelection(home, MenuTypeEnum.MENU_TYPE_SETTINGS, null)
        val prompt = ShadowDialog.getLatestDialog()
        prompt.findViewById<EditText>(R.id.etPassword).setText("1234")
        prompt.findViewById<Button>(R.id.btnOk).performClick()
        idle()
        assertEquals(app.getString(R.string.invalid_password), ShadowToast.getTextOfLatestToast())
        assertTrue(prompt.isShowing)
        assertNull(shadowOf(app).nextStartedActivity)
        prompt.findViewById<EditText>(R.id.etPassword).setText("4321")
        prompt.findViewById<Button>(R.id.btnOk).performClick()
        assertFalse(prompt.isShowing)
        assertEquals(SettingsActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    // The language row (hidden unless Remote Config allows it) stores the language and restarts home.
    @Test
    fun changeLanguage() {
        val settings = openSettings()
        val row = settings.findViewById<View>(R.id.lytSelectLanguage)
        assertEquals(if (RemoteConfigHelper.isLanguageChangeAllowed()) View.VISIBLE else View.GONE, row.visibility)
        row.performClick()
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        dialog.listView.performItemClick(null, 1, 1)
        idle()
        assertEquals("ur", Settings.getInstance(app).selectedLanguageCode)
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(HomeRevision3Activity::class.java.name, restart.component?.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("ur", app.resources.configuration.locales[0].language)
    }

    // A currency picked in the currency picker is shown and saved.
    @Test
    fun changeCurrency() {
        val settings = openSettings()
        settings.findViewById<View>(R.id.lytCurrencyUnit).performClick()
        idle()
        @Suppress("DEPRECATION") val picker = settings.fragmentManager.findFragmentByTag("CURRENCY_PICKER")
        views(picker.view!!).filterIsInstance<EditText>().single().setText("EUR")
        val list = views(picker.view!!).filterIsInstance<ListView>().single()
        shadowOf(list).populateItems()
        list.performItemClick(null, 0, 0)
        idle()
        assertTrue(settings.findViewById<TextView>(R.id.tvSelectedCurrencyUnit).text.contains("€"))
        @Suppress("DEPRECATION") settings.onBackPressed()
        idle()
        assertEquals("EUR", Settings.getInstance(app).getSelectedCurrency(app).code)
    }

    // A template edited from Settings' templates screen is stored.
    @Test
    fun editTemplate() {
        val settings = openSettings()
        settings.findViewById<View>(R.id.lytTemplatesSetting).performClick()
        val templates = follow(TemplatesActivity::class.java)
        templateRow(templates, 0).findViewById<View>(R.id.fabEdit).performClick()
        val edit = follow(AddUpdateTemplateActivity::class.java)
        edit.findViewById<EditText>(R.id.etTemplate).setText("Hi [CUSTOMER_NAME], from [BUSINESS_NAME]")
        edit.findViewById<View>(R.id.fabSave).performClick()
        assertTrue(edit.isFinishing)
        val stored = UserPreferenceHelper(app).getMessageTemplates()!!
        assertEquals("Hi [CUSTOMER_NAME], from [BUSINESS_NAME]", stored[0].template)
        assertEquals(2, stored.size)
    }

    // The party sheet's payment reminder fills the balance template and sends it by WhatsApp or SMS.
    @Test
    fun paymentReminderSendsTheFilledTemplate() {
        launchHome()
        val party = Party().apply { name = "Ali"; phone = "+15550111"; balance = 1250.0; roleId = UserTypeEnum.USER_TYPE_CUSTOMER.type }
        BottomSheetHandler.showPartyOperationOptions(home, null, party, null)
        idle()
        val sheet = ShadowDialog.getLatestDialog()
        views(sheet.window!!.decorView).filterIsInstance<TextView>()
            .single { it.text == app.getString(R.string.opt_payment_reminder) }.let { clickable(it) }.performClick()
        val templates = follow(TemplatesActivity::class.java)
        val expected = "Dear Ali, your outstanding balance is 1,250. Please clear it at your earliest. " +
            "Regards, Owner (Corner Shop), +15550100"

        templateRow(templates, 1).findViewById<View>(R.id.fabWhatsApp).performClick()
        val whatsApp = shadowOf(app).nextStartedActivity
        assertEquals("+15550111", whatsApp.data!!.getQueryParameter("phone"))
        assertEquals(expected, whatsApp.data!!.getQueryParameter("text"))

        val sms = sendSms(templates, 1)!!
        assertEquals(Uri.parse("smsto:+15550111"), sms.data)
        assertEquals(expected, sms.getStringExtra("sms_body"))
    }

    // From a cash-reminder transaction: the promised amount and the date are filled too.
    @Test
    fun cashReminderFillsPromisedAmountAndDate() {
        HomeTestSupport.signUp(app)
        val reminder = DbTransaction().apply {
            customer = Party().apply { name = "Ali"; phone = "+15550111" }
            totalPaid = 300.0
            timestamp = "1767268800000"
        }
        val intent = Intent(app, TemplatesActivity::class.java).putExtra(TemplatesActivity.EXTRA_SELECTED_TRANSACTION, reminder)
        val templates = Robolectric.buildActivity(TemplatesActivity::class.java, intent).setup().get()
        assertEquals(
            "Dear Ali, this is a friendly reminder that you promised to pay 300 to Corner Shop on 01 Jan 26. " +
                "Regards, Owner (Corner Shop), +15550100",
            sendSms(templates, 0)?.getStringExtra("sms_body")
        )
    }

    // The payment reminder's refusal: a party without a phone number gets no message.
    @Test
    fun reminderToPartyWithoutPhoneIsRefused() {
        HomeTestSupport.signUp(app)
        val party = Party().apply { name = "Ali"; roleId = UserTypeEnum.USER_TYPE_CUSTOMER.type }
        val intent = Intent(app, TemplatesActivity::class.java).putExtra(TemplatesActivity.EXTRA_SELECTED_PARTY, party)
        val templates = Robolectric.buildActivity(TemplatesActivity::class.java, intent).setup().get()
        assertNull(sendSms(templates, 1))
        assertEquals(app.getString(R.string.msg_invalid_phone_number), ShadowToast.getTextOfLatestToast())
    }

    // The Settings rows start their screens (profile, log out and delete are in account/AccountJobsTest;
    // each screen's own work is tested with its job).
    @Test
    fun eachSettingsRowOpensItsScreen() {
        val settings = openSettings()
        mapOf(
            R.id.lytDashboardSetting to DashboardSettingsActivity::class.java,
            R.id.lytQuantityUnitSettings to QuantityUnitsActivity::class.java,
            R.id.lytReceiptSettings to ReceiptSettingsActivityStatic::class.java,
            R.id.lytTemplatesSetting to TemplatesActivity::class.java,
            R.id.lytPrivacyPolicy to PrivacyPolicyActivity::class.java,
            R.id.layoutUpcomming to UpcomingFeaturesActivity::class.java,
            R.id.lytSubscriptions to SubscriptionActivity::class.java,
            R.id.lytAdminPortal to AdminActivity::class.java,
        ).forEach { (row, screen) ->
            assertEquals(View.VISIBLE, settings.findViewById<View>(row).visibility)
            assertTrue(settings.findViewById<View>(row).height > 0) // the settings scroll, so no row is squeezed out
            settings.findViewById<View>(row).performClick()
            assertEquals(screen.name, HomeTestSupport.waitFor { shadowOf(app).nextStartedActivity }.component?.className)
        }
    }

    // ---- driving the screens ----

    /** Signs up, starts the app to the dashboard and opens Settings from its menu. */
    private fun openSettings(): AppCompatActivity {
        launchHome()
        home.viewModel.handleMenuSelection(home, MenuTypeEnum.MENU_TYPE_SETTINGS, null)
        return follow(SettingsActivity::class.java) as AppCompatActivity
    }

    private fun launchHome() {
        HomeTestSupport.signUp(app)
        home = HomeTestSupport.launchApp().get() as HomeRevision3Activity
    }

    /** Starts the next activity the app started, which must be of the given class. */
    private fun follow(cls: Class<out Activity>): Activity {
        val intent = HomeTestSupport.waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    private fun select(activity: Activity, spinner: Int, position: Int) {
        activity.findViewById<Spinner>(spinner).setSelection(position)
        idle()
    }

    /** Taps SMS on a template row, with a messaging app installed; gives the intent it started. */
    private fun sendSms(templates: Activity, row: Int): Intent? {
        val sms = android.content.ComponentName("sms.app", "sms.app.Compose")
        shadowOf(app.packageManager).addActivityIfNotPresent(sms)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            sms, android.content.IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("smsto") })
        templateRow(templates, row).findViewById<View>(R.id.fabSms).performClick()
        return shadowOf(app).nextStartedActivity
    }

    /** Ids of the work requests WorkerManager queued for a worker (WorkManager outlives one test). */
    private fun queued(worker: Class<*>) =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork(worker.name).get().map { it.id }.toSet()

    private fun templateRow(templates: Activity, position: Int): View {
        val recycler = templates.findViewById<RecyclerView>(R.id.recyclerTemplates)
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1080, 4000)
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun clickable(view: View): View {
        var v: View = view
        while (!v.isClickable) v = v.parent as View
        return v
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
}
