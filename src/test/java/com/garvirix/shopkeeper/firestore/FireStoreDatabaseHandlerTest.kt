package com.garvirix.shopkeeper.firestore

import android.os.Looper
import com.garvirix.shopkeeper.interfaces.UserConfigReceivedListener
import com.garvirix.shopkeeper.model.Settings
import com.garvirix.shopkeeper.model.TransactionSettings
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

        fun fetch() {
            FireStoreDatabaseHandler.fetchAllUserConfig(object : UserConfigReceivedListener {
                override fun onUserConfigReceived(hasMap: HashMap<String, Any?>) { config = hasMap }
            })
            shadowOf(Looper.getMainLooper()).idle()
        }

        FireStoreDatabaseHandler.updateSettings(settings) { saved = it }
        shadowOf(Looper.getMainLooper()).idle()
        fetch()

        assertEquals(true, saved)
        assertEquals(settings, config!!["Settings"])

        // An update of all configs that has no settings to give keeps the saved ones.
        FireStoreDatabaseHandler.updateAllUserConfig(null, null, TransactionSettings(), null, null)
        shadowOf(Looper.getMainLooper()).idle()
        fetch()
        assertEquals(settings, config!!["Settings"])
    }
}
