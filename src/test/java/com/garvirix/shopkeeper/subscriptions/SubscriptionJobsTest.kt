package com.garvirix.shopkeeper.subscriptions

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.SubscriptionActivity
import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.home.HomeTestSupport
import com.garvirix.shopkeeper.home.HomeTestSupport.waitFor
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import com.garvirix.shopkeeper.viewmodel.SubscriptionViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Plans and buying, manual and custom plans, rewarded ads (the admin portal is in TransactionJobsTest). */
@RunWith(RobolectricTestRunner::class)
class SubscriptionJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun online() {
        PaidTestBilling.owned.clear()
        HomeTestSupport.goOnline()
    }

    private fun openPlans(rows: Int): SubscriptionActivity {
        val plans = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        waitFor { plans.viewModel.subscriptionInfos.takeIf { it.size >= rows } }
        return plans
    }

    /** Taps the plan row of [productId] in the list. */
    private fun tapPlan(plans: SubscriptionActivity, productId: String) {
        val recycler = plans.findViewById<RecyclerView>(R.id.recyclerSubscriptions)
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 20000)
        val position = plans.viewModel.subscriptionInfos.indexOfFirst { it.skuDetails.productId == productId }
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun whatsAppText(): String {
        val intent: Intent = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, intent.action)
        return Uri.parse(intent.dataString).getQueryParameter("text")!!
    }

    /** The database's transaction ids reach the free allowance of 50. */
    private fun useUpFreeTransactions() = runBlocking {
        ShopkeeperDatabase.getDatabase(app)!!.transactionDao!!.addNewTransaction(DbTransaction().apply { id = 50 })
    }

    // Buying and the quota: a plan bought through (test-only, paid) billing lifts the transaction limit.
    @Test
    @Config(shadows = [PaidTestBilling::class])
    fun buyingAPlanLiftsTheTransactionLimit() {
        HomeTestSupport.signUp()
        HomeTestSupport.launchApp()
        useUpFreeTransactions()
        assertFalse(runBlocking { SubscriptionViewModel(app).canAdNewTransaction() })

        val plans = openPlans(rows = 4)
        tapPlan(plans, "basic")
        assertTrue(plans.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(plans).resultCode)

        HomeTestSupport.launchApp()
        assertTrue(UserPreferenceHelper(app).hasValidSubscription())
        assertTrue(runBlocking { SubscriptionViewModel(app).canAdNewTransaction() })
    }

    // Billing answers unpaid: nothing is sold, the home check finds no plan and the limit holds.
    @Test
    fun unpaidBillingKeepsTheLimit() {
        HomeTestSupport.signUp()
        HomeTestSupport.launchApp()
        useUpFreeTransactions()
        val plans = openPlans(rows = 3)
        assertEquals(listOf("ads", "manual_1m", "custom"), plans.viewModel.subscriptionInfos.map { it.skuDetails.productId })
        assertFalse(UserPreferenceHelper(app).hasValidSubscription())
        assertFalse(runBlocking { SubscriptionViewModel(app).canAdNewTransaction() })
    }

    // A manual plan, and the custom plan once confirmed, are asked for over WhatsApp.
    @Test
    fun manualAndCustomPlansAreAskedForOverWhatsApp() {
        val user = HomeTestSupport.signUp()
        HomeTestSupport.launchApp()
        val plans = openPlans(rows = 3)
        tapPlan(plans, "manual_1m")
        val manual = whatsAppText()
        assertTrue(manual, manual.contains("5 USD") && manual.contains("Monthly"))

        tapPlan(plans, "custom")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(whatsAppText().contains(user.email!!))
    }

    // A watched video ad adds the reward (10 by default) to the transactions allowed.
    @Test
    fun watchingARewardedAdAddsFreeTransactions() {
        HomeTestSupport.signUp()
        HomeTestSupport.launchApp()
        val prefs = UserPreferenceHelper(app)
        val before = runBlocking { prefs.getMaxTransactionsCanKeep() }
        val plans = openPlans(rows = 3)
        tapPlan(plans, "ads")
        val sheet = ShadowDialog.getLatestDialog()
        val options = sheet.findViewById<RecyclerView>(R.id.recyclerOptions)
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        options.layout(0, 0, 1080, 4000)
        options.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { runBlocking { prefs.getMaxTransactionsCanKeep() }.takeIf { it == before + 10 } }
    }
}
