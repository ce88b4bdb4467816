package com.garvirix.shopkeeper.account

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.StartApp
import com.garvirix.shopkeeper.activity.ForgotPasswordActivity
import com.garvirix.shopkeeper.activity.HomeActivityRevision2
import com.garvirix.shopkeeper.activity.LoginActivity
import com.garvirix.shopkeeper.activity.SettingsActivity
import com.garvirix.shopkeeper.activity.SignupActivity
import com.garvirix.shopkeeper.activity.SplashActivity
import com.garvirix.shopkeeper.activity.TransactionTypeSelectionActivity
import com.garvirix.shopkeeper.activity.UpdatePasswordActivity
import com.garvirix.shopkeeper.activity.UpdateProfileActivity
import com.garvirix.shopkeeper.dashboard.HomeRevision3Activity
import com.garvirix.shopkeeper.enums.AuthErrorEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.home.HomeTestSupport
import com.garvirix.shopkeeper.model.Settings
import com.garvirix.shopkeeper.transactions.TxShop
import com.garvirix.shopkeeper.utils.GoogleSDKManager
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import com.garvirix.shopkeeper.view_model.DashboardUIViewModel
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The account area's steps, each driven through the screens from the app's start (StartApp follows
 * the activities the app starts; results of activities started for a result are handed back here).
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    private val email = "owner@shop.test"
    private val password = "secret1"

    /** The device is online, as logging in and signing up need. */
    @Before
    fun online() {
        // Each test boots a new Application, but lifecycle keeps the first one in a static factory
        // that view models then get: drop it, as a new process would.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
        HomeTestSupport.goOnline()
    }

    // Sign up with country code and business name, pick the transaction types, land on home.
    @Test
    fun signUpGoesThroughTransactionTypesToHome() {
        val home = signUp()
        assertEquals(HomeRevision3Activity::class.java, home.javaClass)
        val stored = UserPreferenceHelper(home).userFromPreference!!
        assertEquals(email, stored.email)
        assertEquals("Corner Shop", stored.businessName)
        assertEquals("12015550123", stored.phoneNo)
        assertEquals(email, FirebaseAuth.getInstance().currentUser?.email)
    }

    // Log out from Settings, then log in again with email and password and reach home,
    // whose dashboard counts the sale made before log-out (the database works again in the same run).
    @Test
    fun logOutFromSettingsThenLogInAgainReachesHome() {
        val home = signUp()
        HomeTestSupport.awaitSampleData(home)
        val shop = TxShop.on(home)
        shop.saveDirectly(TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER, shop.ann, 2.0)
        val settings = openSettings(home)
        settings.findViewById<View>(R.id.lytLogout).performClick()
        val login = follow(LoginActivity::class.java)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(UserPreferenceHelper(login).userFromPreference)

        logIn(login as LoginActivity, email, password)
        // The local database exported at log-out is imported again (or, without one, the Drive
        // restore offered is declined), and the home screen opens.
        waitFor("home after login") {
            answerRestoreDialog()
            nextActivityClass(peek = true) == HomeRevision3Activity::class.java
        }
        assertEquals(email, UserPreferenceHelper(login).userFromPreference?.email)
        assertEquals(email, FirebaseAuth.getInstance().currentUser?.email)
        val dashboard = ViewModelProvider(follow(HomeRevision3Activity::class.java) as FragmentActivity)[DashboardUIViewModel::class.java]
        val revenue = login.getString(R.string.total_revenue)
        val sales = HomeTestSupport.waitFor { dashboard.homeUiState.salesOverview.value.data }
        assertEquals(20.0, sales.sectionItems.first { it.title == revenue }.value, 0.0)
    }

    @Test
    fun logInWithEmptyEmailShowsItsMessage() {
        val login = StartApp.launch() as LoginActivity
        logIn(login, "", password)
        assertEquals(login.getString(R.string.please_enter_email), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun logInWithWrongPasswordShowsItsMessage() {
        val settings = openSettings(signUp())
        settings.findViewById<View>(R.id.lytLogout).performClick()
        val login = follow(LoginActivity::class.java) as LoginActivity
        logIn(login, email, "wrong-password")
        waitFor("error message") { ShadowToast.getTextOfLatestToast() == AuthErrorEnum.ERROR_WRONG_PASSWORD.message }
        assertNull(UserPreferenceHelper(login).userFromPreference)
        assertNull(nextActivityClass())
    }

    // The Google button hands over to Google Sign-In; the account it answers with logs in and
    // reaches home.
    @Test
    @Config(shadows = [ShadowGoogleAuthUtil::class])
    fun logInWithGoogleReachesHome() {
        val login = StartApp.launch() as LoginActivity
        login.findViewById<View>(R.id.btnLoginWithGoogle).performClick()
        val started = startedForResult()
        assertEquals(GoogleSDKManager.RC_SIGN_IN, started.requestCode)
        shadowOf(login).nextStartedActivity
        val account = GoogleSignInAccount.fromAccount(Account("shopper@gmail.test", "com.google"))
        shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        waitFor("home after Google login") {
            answerRestoreDialog()
            nextActivityClass(peek = true) == HomeRevision3Activity::class.java
        }
        assertEquals("shopper@gmail.test", UserPreferenceHelper(login).userFromPreference?.email)
    }

    // Sign-in that comes back without an account shows the error and stays on login.
    @Test
    fun googleSignInWithoutAccountStaysOnLogin() {
        val login = StartApp.launch() as LoginActivity
        login.findViewById<View>(R.id.btnLoginWithGoogle).performClick()
        val started = startedForResult()
        shadowOf(login).nextStartedActivity
        shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK, null)
        idle()
        assertEquals(login.getString(R.string.some_error_occor), ShadowToast.getTextOfLatestToast())
        assertNull(nextActivityClass())
    }

    // Forgot password from the login screen, for a registered and an unknown email.
    @Test
    fun forgotPasswordSubmitsTheRequest() {
        val settings = openSettings(signUp())
        settings.findViewById<View>(R.id.lytLogout).performClick()
        val login = follow(LoginActivity::class.java)
        login.findViewById<View>(R.id.tvForgotPassword).performClick()
        val forgot = follow(ForgotPasswordActivity::class.java)

        forgot.findViewById<EditText>(R.id.etForgotEmail).setText(email)
        forgot.findViewById<View>(R.id.btnRequestPassword).performClick()
        waitFor("request answer") {
            ShadowToast.getTextOfLatestToast() ==
                forgot.getString(R.string.msg_your_request_has_been_submitted_you_will_get_your_passowrd_on_registered_email_shortely)
        }

        forgot.findViewById<EditText>(R.id.etForgotEmail).setText("nobody@shop.test")
        forgot.findViewById<View>(R.id.btnRequestPassword).performClick()
        waitFor("unknown email answer") {
            ShadowToast.getTextOfLatestToast() == forgot.getString(R.string.msg_no_registered_user_against_this_email)
        }
    }

    // Update the profile from Settings, then change the password from the profile screen.
    @Test
    fun updateProfileThenChangePassword() {
        val settings = openSettings(signUp())
        settings.findViewById<View>(R.id.lytProfileUpdate).performClick()
        val profile = follow(UpdateProfileActivity::class.java)
        editTextShowing(profile, "Corner Shop").setText("Main Street Shop")
        profile.findViewById<EditText>(R.id.editText_getCarrierNumber).setText("2015550188")
        profile.findViewById<View>(R.id.btnUpdateProfile).performClick()
        waitFor("profile saved") { profile.isFinishing }
        val stored = UserPreferenceHelper(profile).userFromPreference!!
        assertEquals("Main Street Shop", stored.businessName)
        assertEquals("12015550188", stored.phoneNo)

        val profileAgain = StartApp.start(android.content.Intent(settings, UpdateProfileActivity::class.java))
        profileAgain.findViewById<View>(R.id.btnChangePawword).performClick()
        val change = follow(UpdatePasswordActivity::class.java)
        change.findViewById<EditText>(R.id.etCurrentPassword).setText(password)
        change.findViewById<EditText>(R.id.etNewPassword).setText("secret2")
        change.findViewById<EditText>(R.id.etConfirmNewPassword).setText("secret2")
        change.findViewById<View>(R.id.btnPasswordUpdate).performClick()
        waitFor("password changed") { ShadowToast.getTextOfLatestToast() == "Updated successfully" }

        FirebaseAuth.getInstance().signOut()
        assertFalse(FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password).isSuccessful)
        assertTrue(FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret2").isSuccessful)
    }

    // Delete the account from Settings; the app goes back to login and the account is gone.
    @Test
    fun deleteAccountFromSettings() {
        val settings = openSettings(signUp())
        settings.findViewById<View>(R.id.lytDeleteAccount).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDeleteAccount).performClick()
        waitFor("login after delete") { nextActivityClass() == LoginActivity::class.java }
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertFalse(FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password).isSuccessful)
    }

    // The fingerprint switch in Settings locks the start; a failed check closes the app, a passed one opens home.
    @Test
    fun fingerprintLockOnStart() {
        val settings = openSettings(signUp())
        settings.findViewById<CompoundButton>(R.id.switchFingerPrintOnAppStart).performClick()
        idle()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle()
        @Suppress("DEPRECATION") settings.onBackPressed()
        idle()
        assertTrue(Settings.getInstance(settings).isAuthenticateUserOnAppStart)

        val splash = StartApp.launch()
        assertTrue(splash is SplashActivity)
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(5, "cancelled")
        idle()
        assertTrue(splash.isFinishing)
        assertEquals(splash.getString(R.string.authentication_failed), ShadowToast.getTextOfLatestToast())
        assertNull(nextActivityClass())

        val splashAgain = StartApp.launch()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitFor("home after fingerprint") { nextActivityClass() == HomeRevision3Activity::class.java }
        assertTrue(splashAgain.isFinishing)
    }

    // ---- driving the screens ----

    /** From the start: login, sign up, transaction types, home. Returns the home activity. */
    private fun signUp(): Activity {
        val login = StartApp.launch()
        assertTrue("start without a user opens login, not ${login.javaClass}", login is LoginActivity)
        login.findViewById<View>(R.id.btnSignup).performClick()
        val signup = follow(SignupActivity::class.java)
        signup.findViewById<EditText>(R.id.etName).setText("Sam Owner")
        signup.findViewById<EditText>(R.id.etBusinessName).setText("Corner Shop")
        signup.findViewById<EditText>(R.id.etEmail).setText(email)
        signup.findViewById<com.hbb20.CountryCodePicker>(R.id.ccp_getFullNumber).setCountryForNameCode("US")
        signup.findViewById<EditText>(R.id.editText_getCarrierNumber).setText("2015550123")
        signup.findViewById<EditText>(R.id.etPassword).setText(password)
        signup.findViewById<CompoundButton>(R.id.chkTermsSignup).isChecked = true
        signup.findViewById<View>(R.id.btnSignupSignup).performClick()

        val types = follow(TransactionTypeSelectionActivity::class.java)
        val request = startedForResult()
        assertEquals(SignupActivity.REQUEST_CODE_TRANSACTION_TYPE, request.requestCode)
        types.findViewById<View>(R.id.fabSaveSettings).performClick()
        waitFor("transaction types saved") { types.isFinishing }
        shadowOf(signup).receiveResult(request.intent, shadowOf(types).resultCode, shadowOf(types).resultIntent)
        val cls = nextActivityClass(peek = true)
        assertTrue("home expected, got $cls", cls == HomeRevision3Activity::class.java || cls == HomeActivityRevision2::class.java)
        return StartApp.start(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    /** The dashboard's Settings entry. */
    private fun openSettings(home: Activity): FragmentActivity {
        (home as HomeRevision3Activity).viewModel.handleMenuSelection(
            home, com.garvirix.shopkeeper.enums.MenuTypeEnum.MENU_TYPE_SETTINGS, null
        )
        return follow(SettingsActivity::class.java) as FragmentActivity
    }

    private fun logIn(login: LoginActivity, email: String, password: String) {
        login.findViewById<EditText>(R.id.etLoginEmail).setText(email)
        login.findViewById<EditText>(R.id.etLoginPassword).setText(password)
        login.findViewById<CompoundButton>(R.id.chkTerms).isChecked = true
        ShadowToast.reset()
        login.findViewById<View>(R.id.btnLogin).performClick()
    }

    /** With no local database the app offers a Drive restore after login: decline it. */
    private fun answerRestoreDialog() {
        val dialog = ShadowDialog.getLatestDialog() as? AlertDialog ?: return
        if (dialog.isShowing) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
    }

    /** Starts the next activity the app started, which must be of the given class. */
    private fun follow(cls: Class<out Activity>): Activity {
        var intent: android.content.Intent? = null
        waitFor(cls.simpleName) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent != null
        }
        assertEquals(cls.name, intent!!.component!!.className)
        return StartApp.start(intent!!)
    }

    /** The last activity started for a result (the log also holds plain starts, with request code -1). */
    private fun startedForResult(): org.robolectric.shadows.ShadowActivity.IntentForResult {
        var last: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        while (true) {
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivityForResult ?: break
            if (next.requestCode >= 0) last = next
        }
        return last ?: throw AssertionError("No activity was started for a result")
    }

    private fun nextActivityClass(peek: Boolean = false): Class<*>? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val intent = if (peek) app.peekNextStartedActivity() else app.nextStartedActivity
        return intent?.component?.className?.let { Class.forName(it) }
    }

    private fun editTextShowing(activity: Activity, text: String): EditText {
        fun find(view: View): EditText? = when (view) {
            is EditText -> view.takeIf { it.text.toString() == text }
            is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView) ?: throw AssertionError("No field shows '$text'")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /** Lets the main looper and the app's background work run until the condition holds. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(150) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("Timed out waiting for $what")
    }
}
