package com.garvirix.shopkeeper.activity

import android.widget.EditText
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.StartApp
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun withNoStoredUserTheStartEndsOnLogin() {
        val activity = StartApp.launch()
        assertTrue(activity.javaClass.name, activity is LoginActivity)
        assertNotNull(activity.findViewById<EditText>(R.id.etLoginEmail))
        assertNotNull(activity.findViewById<EditText>(R.id.etLoginPassword))
    }
}
