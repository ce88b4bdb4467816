/*
 * Shows the splash screen and decides where the app goes next. It first sets up the menu item
 * provider and remote config, and logs a fixed ManualSubscription record. If the settings ask for
 * authentication on start, the one-second timer starts only after authentication succeeds;
 * otherwise it starts at once. When the timer ends, a missing stored user leads to login. A stored
 * user leads to a logged-in check, which opens either the role-based home screen or login. Every
 * route ends by finishing this activity.
 */
package com.garvirix.shopkeeper.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.gson.annotations.SerializedName
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.ActivitySplashBinding
import com.garvirix.shopkeeper.extensions.getHomeScreenClass
import com.garvirix.shopkeeper.model.Settings
import com.garvirix.shopkeeper.utils.AuthenticatorUtility
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.MenuItemsProvider
import com.garvirix.shopkeeper.utils.MyLogger
import com.garvirix.shopkeeper.utils.RemoteConfigHelper
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.viewmodel.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<SplashViewModel, ActivitySplashBinding>()
     {

    override fun getViewModelClass() = SplashViewModel::class.java
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? = null
    override fun getLayoutRes(): Int  = R.layout.activity_splash
    override fun getTitleStr(): String = ""

    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash)
        viewModel = ViewModelProviders.of(this).get(SplashViewModel::class.java)
        val splashContext:Context = this
        // Menu items and remote config are set up here, before any routing can happen.
        MenuItemsProvider.init(splashContext)

        RemoteConfigHelper.init()

        printSubscription()

        // Any status other than AUTHENTICATION_SUCCESS shows a failure message and closes the app
        // entry point without routing anywhere.
        if(Settings.getInstance(splashContext).isAuthenticateUserOnAppStart){
            viewModel.authenticateUser(this)?.observe(this, object : Observer<AuthenticatorUtility.AuthenticationStatus> {
                override fun onChanged(authenticationStatus: AuthenticatorUtility.AuthenticationStatus) {
                    when(authenticationStatus){
                        AuthenticatorUtility.AuthenticationStatus.AUTHENTICATION_SUCCESS -> {
                            startCountDownTimer()
                        }
                        else -> {
                            CommonMethods.showMessage(this@SplashActivity, getString(R.string.authentication_failed))
                            finish()
                        }
                    }
                }
            })
        }
        else{
            startCountDownTimer()
        }

        tempLoginFacebookLogin()
    }

    /**
     * Cancelling the timer keeps onFinish from starting another screen after this activity is
     * destroyed.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    private fun startCountDownTimer() {
        // Because the length equals the interval, only the single onFinish callback after one
        // second matters; onTick does nothing.
        countDownTimer = object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                val userFromPreference = viewModel.userFromPreference
                // With no stored user, login opens directly and isUserLoggedIn is never asked.
                if(userFromPreference == null){
                    goToLoginScreen()
                }else{
                    viewModel.isUserLoggedIn()
                        .observe(this@SplashActivity, Observer {isUserLoggedIn ->
                            if (isUserLoggedIn) {
                                // Creates the necessary data for the user before the home screen
                                // opens.
                                viewModel.createNecessaryData(userFromPreference)
                                goToHomeScreen()
                            } else {
                                goToLoginScreen()
                            }
                        }
                        )

                }


            }

        }.start()
    }

    /**
     * Finishing keeps the back button from returning to the splash screen.
     */
    private fun goToLoginScreen() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    private fun goToHomeScreen() {
        val splashContext:Context = this
        // The home activity class comes from Settings, based on the user's role in the active
        // business.
        startActivity(Intent(splashContext, Settings.getInstance(splashContext).getHomeScreenClass(UserPreferenceHelper(splashContext).getUserRoleInActiveBusiness())))
        finish()
    }

    data class ManualSubscription(
        @SerializedName("client_email")
        val clientEmail: String,
        @SerializedName("agent_email")
        val agentEmail: String,
        @SerializedName("amount_received")
        val amountReceived: String,
        @SerializedName("currency_unit")
        val currencyUnit: String,
        @SerializedName("subscription_date")
        val subscriptionDate: String,
        @SerializedName("subscription_days")
        val subscriptionDays: String,
        @SerializedName("remarks")
        val remarks: String
    )

    /**
     * Builds one ManualSubscription from fixed values and passes it to MyLogger.d.
     */
    fun printSubscription(){

        MyLogger.d(ManualSubscription(
            "user@example.com",
            "user@example.com",
            "1000",
            "PKR",
            "2023:03:03",
            "30",
            "testing remarks"
        ))
    }


     private fun tempLoginFacebookLogin(){
     }
}
