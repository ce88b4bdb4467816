package com.garvirix.shopkeeper.firestore

import android.os.Looper
import com.garvirix.shopkeeper.interfaces.UserConfigReceivedListener
import com.garvirix.shopkeeper.model.Settings
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FireStoreDatabaseHandlerTest {

    @Test
    fun savedSettingsComeBackInTheUsersConfig() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("owner@example.com", "secret12")
        val settings = Settings(isAutoBackup = true, isShowDashboard = false, selectedLanguageCode = "ur", currencyUnitStr = "PKR")
        var saved: Boolean? = null
        var config: HashMap<String, Any?>? = null

        FireStoreDatabaseHandler.updateSettings(settings) { saved = it }
        shadowOf(Looper.getMainLooper()).idle()
        FireStoreDatabaseHandler.fetchAllUserConfig(object : UserConfigReceivedListener {
            override fun onUserConfigReceived(hasMap: HashMap<String, Any?>) { config = hasMap }
        })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, saved)
        assertEquals(settings, config!!["Settings"])
    }
}
