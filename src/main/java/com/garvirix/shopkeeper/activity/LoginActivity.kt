/*
 * Runs the login screen, where an email/password login and a Google login both end in
 * onLoginSuccess. If the screen was opened with a PARENT_NAME extra, it returns RESULT_OK to the
 * caller; otherwise it saves the user, reloads the custom subscription and the server config, then
 * imports the local database. If that import fails and the Google Drive backup resource flag is
 * on, the user is offered a cloud restore, which may first need Drive authorization that comes
 * back through onActivityResult. The terms checkbox shows or hides the login button.
 */
package com.garvirix.shopkeeper.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.DbImportExportUtils
import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.databinding.ActivityLoginBinding
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.model.User
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.MyLogger
import com.garvirix.shopkeeper.utils.NetworkCallStateObserver
import com.garvirix.shopkeeper.utils.Utils
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.viewmodel.DatabaseSettingsViewModel
import com.garvirix.shopkeeper.viewmodel.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.garvirix.shopkeeper.utils.GoogleSDKManager

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<LoginViewModel, ActivityLoginBinding>(), View.OnClickListener {

    companion object {
        /**
         * CLEAR_TASK only takes effect together with NEW_TASK: the existing task is cleared and
         * this screen becomes its root, so Back cannot return to the screens that were open
         * before.
         */
        fun openWithClearStack(activity: Activity) {
            val intent = Intent(activity, LoginActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }

        /**
         * Intent extra key; when set, a successful login just reports RESULT_OK back instead of
         * restoring config and importing data.
         */
        const val PARENT_NAME: String = "parentName"
        /**
         * Must differ from GoogleSDKManager.RC_SIGN_IN, otherwise a Drive authorization result
         * would be handled by the sign-in branch of onActivityResult.
         */
        const val REQUEST_CODE_GOOGLE_DRIVE_AUTH: Int = 100
    }

    override fun getTitleStr(): String {
        return getString(R.string.login)
    }


    override fun getLayoutRes(): Int {
        return R.layout.activity_login
    }

    override fun getViewModelClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }
    /**
     * Assigned in onCreate before any listener is attached, so every click handler sees it
     * initialized.
     */
    lateinit var databaseSettingsViewModel: DatabaseSettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the extra is absent, which selects the full restore path in onLoginSuccess.
        viewModel.parentName = intent.getStringExtra(PARENT_NAME)
        databaseSettingsViewModel = ViewModelProvider(this)[DatabaseSettingsViewModel::class.java]
        binding.btnLogin.setOnClickListener(this)
        binding.btnSignup.setOnClickListener(this)
        binding.tvForgotPassword.setOnClickListener { forgotPassword() }

        binding.chkTerms.setOnCheckedChangeListener { _, isChecked ->
            binding.btnLogin.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        binding.lytTermsAndCondition.setOnClickListener {
            showTermsAndConditions()
        }

        binding.btnLoginWithGoogle.setOnClickListener {
            loginWithGoogle()
        }


        // A user saved in preferences only prefills the email field; the password is still
        // required.
        val loggedInUser = viewModel.userPreferenceHelper.userFromPreference
        if (loggedInUser != null) {
            autoLogin(loggedInUser)
        }
    }

    private fun loginWithGoogle() {
        // The sign-in result is handled in onActivityResult under GoogleSDKManager.RC_SIGN_IN.
        if (viewModel.isConnectedToInternet) {
            viewModel.loginWithGoogle(this)
        } else {
            CommonMethods.showMessage(this, getString(R.string.msg_no_internet_connection_found))
        }
    }

    private fun autoLogin(loggedInUser: User) {
        binding.etLoginEmail.setText(loggedInUser.email)
    }

    private fun goToSignupScreen() {
        startActivity(Intent(this, SignupActivity::class.java))
    }

    /**
     * A null user stops here with a message; otherwise the database import decides where
     * navigation goes next.
     */
    fun goHomeActivity(loggedInUser: User?) {
        if (loggedInUser == null) {
            CommonMethods.showMessage(this, getString(R.string.user_info_not_found))
            return
        }
        importDataBase()

    }

    private fun importDataBase() {
        DbImportExportUtils.importDB(this, object : GeneralCallbackListener {
            // On success the database is closed, this screen finishes and the main screen
            // restarts. On failure with the Drive flag off, the same happens after a "no database
            // file" message. On failure with the flag on, the user is asked about a cloud restore
            // instead.
            override fun onOperationResponse(successListener: Boolean) {
                if (!successListener && resources.getBoolean(R.bool.is_google_drive_backup_enabled)) {
                    // Offer to restore the last backup from Google Drive
                    askForCloudBackupRestore()
                } else {
                    if (!successListener) CommonMethods.showMessage(this@LoginActivity, getString(R.string.no_database_file_found))
                    ShopkeeperDatabase.closeDatabase()
                    finish()
                    CommonMethods.restartMainActivity(this@LoginActivity)
                }
            }
        })
    }

    private fun askForCloudBackupRestore() {
        CommonMethods.showMessageDialog(
            this,
            getString(R.string.do_you_want_to_restore_backup_from_google_drive),
            getString(R.string.yes), getString(R.string.no),
            object : GeneralCallbackListener {
                // Yes either restores at once when Drive permission is already held, or starts
                // authorization whose result resumes the restore in onActivityResult. No restarts
                // the main screen and closes this one.
                override fun onOperationResponse(successListener: Boolean) {
                    if (successListener) {
                        if (databaseSettingsViewModel.isGoogleDrivePermissionAvailable()) {
                            fetchAndRestoreLatestBackup()
                        } else {
                            databaseSettingsViewModel.authenticateWithGoogleDrive(
                                this@LoginActivity,
                                REQUEST_CODE_GOOGLE_DRIVE_AUTH
                            )
                        }
                    } else {
                        CommonMethods.restartMainActivity(this@LoginActivity)
                        finish()
                    }
                }
            })

    }

    private fun fetchAndRestoreLatestBackup() {
        val response = databaseSettingsViewModel.restoreLatestGoogleDriveBackup()
        // Observed with this activity as lifecycle owner. Success finishes the screen without
        // restarting main, and the loading indicator is not hidden here. A missing backup shows a
        // message and restarts main. Other failures hide loading and leave the user on this screen
        // with the error message.
        response.observe(this) {
            when (it.state) {
                NetworkResponse.StateEnum.STATE_LOADING -> {
                    showLoading()
                }
                NetworkResponse.StateEnum.STATE_SUCCESS -> {
                    finish()
                }
                NetworkResponse.StateEnum.STATE_FAILURE -> {
                    hideLoading()
                    if (it.error == NetworkResponse.ErrorEnum.ERROR_FILE_NOT_FOUND) {
                        CommonMethods.showMessage(this, getString(R.string.no_backup_found_on_cloud))
                        CommonMethods.restartMainActivity(this)
                    } else {
                        CommonMethods.showMessage(this, it.message)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Only empty text fails; whitespace-only input passes. Email is checked first, so when both
     * fields are empty only the email prompt appears.
     */
    private fun validInput(): Boolean {
        val email = binding.etLoginEmail.text.toString()
        val password = binding.etLoginPassword.text.toString()
        if (TextUtils.isEmpty(email)) {
            CommonMethods.showMessage(this, getString(R.string.please_enter_email))
            return false
        }
        if (TextUtils.isEmpty(password)) {
            CommonMethods.showMessage(this, getString(R.string.please_enter_password))
            return false
        }
        return true
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches neither branch, so nothing happens.
        val id = v?.id
        if (id == R.id.btnLogin) {
            attemptSignIn()
        } else if (id == R.id.btnSignup) {
            goToSignupScreen()
        }
    }

    private fun attemptSignIn() {
        if (viewModel.isConnectedToInternet) {
            if (validInput()) {
                Utils.hideKeyboard(this)
                val user = User()
                user.email = binding.etLoginEmail.text.toString()
                user.password = binding.etLoginPassword.text.toString()
                // A null user from the observer is ignored, so onLoginSuccess only ever receives a
                // non-null user on this path.
                val signInStateObserver = NetworkCallStateObserver<User>(this) {
                    if (it != null) {
                        onLoginSuccess(it)
                    }
                }

                viewModel.attemptSignIn(user).observe(this, signInStateObserver)


            }
        } else {
            CommonMethods.showMessage(this, getString(R.string.msg_no_internet_connection_found))
        }
    }

    private fun onLoginSuccess(it: User) {
        // On the parent path the user is not written to preferences here and no config or data
        // import runs.
        if (viewModel.parentName != null) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            restoreUserConfigFromServer(it)
        }
    }

    private fun restoreUserConfigFromServer(user: User) {
        // The user is stored before the server calls, so the later requests run with the logged-in
        // user already saved.
        viewModel.userPreferenceHelper.setUserDataToPreference(user)
        showLoading()
        // The subscription is saved only on STATE_SUCCESS, but the config restore below runs
        // whatever state this response reports.
        viewModel.loadCustomSubscription().observe(this) {
            if (it.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                viewModel.saveReceivedCustomSubscription(it.data)
            }
            // On success the loading indicator stays up through goHomeActivity and the database
            // import; it is hidden only on failure.
            viewModel.restoreUserConfigFromServer().observe(this) { success ->
                if (success) {
                    goHomeActivity(user)
                } else {
                    hideLoading()
                    CommonMethods.showMessage(this, "Error in restring config")
                }
            }

        }
    }


    private fun showTermsAndConditions() {
        CommonMethods.showTermsAndConditionsDialog(this)
    }

    private fun forgotPassword() {
        val intent = Intent(this, ForgotPasswordActivity::class.java)
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a RESULT_OK for request code RC_SIGN_IN is read as a Google sign-in result. Any other
        // code, or a cancelled result, falls through to the last branch and is only logged.
        if (resultCode == RESULT_OK && requestCode == GoogleSDKManager.RC_SIGN_IN) {
            MyLogger.d("Google login success")
            // The returned task is checked with isSuccessful before result is read, so a failed
            // task shows a generic error instead of reading its result.
            val signedInAccountTask = GoogleSignIn.getSignedInAccountFromIntent(data)
            if (signedInAccountTask.isSuccessful) {
                loginWithGoogleServerRequest(signedInAccountTask.result)
            } else {
                CommonMethods.showMessage(this, getString(R.string.some_error_occor))
            }
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_GOOGLE_DRIVE_AUTH) {
            MyLogger.d("Google login success")
            fetchAndRestoreLatestBackup()
        } else {
            // Cancelled results and unknown request codes end here; the user gets no message.
            MyLogger.d("Google login failed")
        }
    }

    private fun loginWithGoogleServerRequest(signInAccount: GoogleSignInAccount?) {
        // The observer's value goes straight to onLoginSuccess, without the null check used in
        // attemptSignIn.
        val stateObserver = NetworkCallStateObserver<User>(this) {
            onLoginSuccess(it)
        }
        // A null account sends no server request, so nothing further happens.
        signInAccount?.let { googleSignInAccount ->
            viewModel.attemptGoogleLoginServerRequest(googleSignInAccount).observe(this, stateObserver)
        }
    }

}
