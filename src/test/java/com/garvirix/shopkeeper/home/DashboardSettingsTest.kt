package com.garvirix.shopkeeper.home

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelProvider
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.DashboardSettingsActivity
import com.garvirix.shopkeeper.home.HomeTestSupport.text
import com.garvirix.shopkeeper.home.HomeTestSupport.waitFor
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.view_model.DashboardUIViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A card switched off in the dashboard settings is saved and no longer loaded on the dashboard. */
@RunWith(RobolectricTestRunner::class)
class DashboardSettingsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun salesCardSwitchedOffIsNotLoaded() {
        HomeTestSupport.signUp(app)
        val settings = Robolectric.buildActivity(DashboardSettingsActivity::class.java).setup().get()
        val root = settings.window.decorView
        val nodes = HomeTestSupport.composeNodes(root)
        val label = nodes.indexOfFirst { it.text() == app.getString(R.string.sales_overview) }
        val box = nodes.drop(label).first { SemanticsProperties.ToggleableState in it.config }
        box.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        HomeTestSupport.clickCompose(root, "Save settings")
        assertTrue(settings.isFinishing)

        val home = HomeTestSupport.launchApp().get() as androidx.fragment.app.FragmentActivity
        val state = ViewModelProvider(home)[DashboardUIViewModel::class.java].homeUiState
        waitFor { state.productsSummery.value.takeIf { it.state != NetworkResponse.StateEnum.STATE_LOADING } }
        assertEquals(NetworkResponse.StateEnum.STATE_NO_DATA, state.salesOverview.value.state)
        assertEquals(NetworkResponse.StateEnum.STATE_SUCCESS, state.purchaseOverview.value.state)
    }
}
