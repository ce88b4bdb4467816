package com.garvirix.shopkeeper.home

import android.app.Activity
import android.os.Looper
import android.widget.CompoundButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.StartApp
import com.garvirix.shopkeeper.activity.HomeActivityRevision2
import com.garvirix.shopkeeper.activity.ProductListingActivity
import com.garvirix.shopkeeper.activity.SettingsActivity
import com.garvirix.shopkeeper.enums.MenuTypeEnum
import com.garvirix.shopkeeper.enums.ProductFiltersEnum
import com.garvirix.shopkeeper.enums.ProductTypeEnum
import com.garvirix.shopkeeper.viewmodel.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** With the dashboard switched off in Settings, the classic home opens; its menu opens Products. */
@RunWith(RobolectricTestRunner::class)
class ClassicHomeTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun dashboardSwitchOffGivesClassicHomeWhoseMenuOpensProducts() {
        HomeTestSupport.signUp(app)
        val dashboard = HomeTestSupport.launchApp().get() as androidx.fragment.app.FragmentActivity
        ViewModelProvider(dashboard)[HomeViewModel::class.java]
            .handleMenuSelection(dashboard, MenuTypeEnum.MENU_TYPE_SETTINGS, null)
        val settingsIntent = shadowOf(dashboard).nextStartedActivity
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, settingsIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val switch = settings.findViewById<CompoundButton>(R.id.switchDashboardScreen)
        assertTrue(switch.isChecked)
        switch.performClick()
        settings.onBackPressed()

        val home = HomeTestSupport.launchApp().get()
        assertTrue(home is HomeActivityRevision2)
        val menu = home.findViewById<RecyclerView>(R.id.recyclerMenu)
        menu.measure(0, 0); menu.layout(0, 0, 1080, 4000)
        val products = (0 until menu.childCount).map { menu.getChildAt(it) }
            .first { item -> StartApp.visibleTexts(item).contains(app.getString(R.string.products)) }
        products.performClick()

        val next = shadowOf(home as Activity).nextStartedActivity
        assertEquals(ProductListingActivity::class.java.name, next.component!!.className)
        assertEquals(ProductFiltersEnum.FILTER_ALL_PRODUCTS, next.getSerializableExtra(ProductListingActivity.PRODUCT_FILTER))
        assertEquals(ProductTypeEnum.TYPE_FINE_PRODUCT, next.getSerializableExtra(ProductListingActivity.PRODUCT_TYPE))
        Robolectric.buildActivity(ProductListingActivity::class.java, next).setup()
    }
}
