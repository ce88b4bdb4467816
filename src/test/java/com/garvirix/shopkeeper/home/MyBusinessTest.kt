package com.garvirix.shopkeeper.home

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.garvirix.shopkeeper.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** My Business on the dashboard sheet asks, then opens the store page of the business app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class MyBusinessTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun myBusinessOpensStorePage() {
        HomeTestSupport.signUp(app)
        val home = HomeTestSupport.launchApp().get()
        HomeTestSupport.clickCompose(home.window.decorView, app.getString(R.string.my_business))

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val store = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.mybusiness.androidapp", store.dataString)
    }
}
