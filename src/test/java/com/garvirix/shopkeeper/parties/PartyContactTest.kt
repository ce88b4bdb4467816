package com.garvirix.shopkeeper.parties

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.home.HomeTestSupport.await
import com.garvirix.shopkeeper.view_model.PersonViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The party sheet contacts the party. */
@RunWith(RobolectricTestRunner::class)
class PartyContactTest : PartiesTestBase() {
    @Test
    fun partySheetCallsTextsMailsWhatsAppsAndMapsTheParty() {
        val ann = Party().apply { name = "Ann"; roleId = UserTypeEnum.USER_TYPE_CUSTOMER.type; phone = "5550123"; email = "ann@shop.test"; setLatLong("51.5", "-0.12") }
        ViewModelProvider(home)[PersonViewModel::class.java].addNewParty(ann).await()
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:5550123")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "sms.app"; name = "Sms" } })
        val list = openCustomers()
        list.assertShows("Ann", WALK_IN)
        val customers = list.requireActivity()
        fun started(option: Int): Intent {
            list.page().choose("Ann", option)
            return shadowOf(customers).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        }
        started(R.string.opt_call).let { assertEquals(Intent.ACTION_DIAL to "tel:5550123", it.action to it.dataString) }
        started(R.string.opt_sms).let { assertEquals(Intent.ACTION_SENDTO to "smsto:5550123", it.action to it.dataString) }
        started(R.string.opt_email).let { assertEquals("ann@shop.test", it.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single()) }
        started(R.string.opt_whats_app).let { assertTrue(it.dataString!!.contains("phone=5550123")) }
        started(R.string.opt_location).let { assertTrue(it.dataString!!.startsWith("geo:51.5,-0.12")) }
    }
}
