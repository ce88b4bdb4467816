/*
 * Collects sign-up details and registers a new user: name, email, a phone number checked by
 * CountryCodePicker, password, business name, an optional profile photo and a currency. A tap on
 * the sign-up button checks connectivity, then the input. If a photo was picked, it is saved,
 * compressed and uploaded first, and the account is created from the upload callback; otherwise
 * the account is created at once. Creation runs Firebase Auth first, then DbManager.addNewUser
 * keyed by the auth uid, and only then goToHome. The transaction type screen it opens returns
 * through onActivityResult, which opens home with a cleared stack and finishes this activity.
 */
package com.velmevio.expensmanagementsystem.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil

import com.google.firebase.auth.FirebaseUser
import com.mynameismidori.currencypicker.CurrencyPicker
import com.garvirix.shopkeeper.activity.HomeActivity
import com.garvirix.shopkeeper.activity.MediaPickerBaseActivity
import com.garvirix.shopkeeper.activity.TransactionTypeSelectionActivity
import com.garvirix.shopkeeper.auth_helpers.FirebaseAuthHandler
import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.databinding.ActivitySignupBinding
import com.garvirix.shopkeeper.enums.AuthErrorEnum
import com.garvirix.shopkeeper.enums.FirebaseEventsEnum
import com.garvirix.shopkeeper.fcm_db.DbManager
import com.garvirix.shopkeeper.fcm_db.FirebaseInstanceProvider
import com.hbb20.CountryCodePicker
import com.garvirix.shopkeeper.interfaces.FileUploadCompleteListener
import com.garvirix.shopkeeper.interfaces.FirebaseAuthenticateListener
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.model.CurrencyInfo
import com.garvirix.shopkeeper.model.User
import com.garvirix.shopkeeper.repository.FirebaseEventsRepository
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.MyLogger
import com.garvirix.shopkeeper.utils.PhotoLoadingUtils
import com.garvirix.shopkeeper.utils.PhotoUtil
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import com.garvirix.shopkeeper.worker.work_managers.UserConfigUpdateHandler
import com.garvirix.shopkeeper.worker.workers.CurrencyInfoUpdateWorker
import com.garvirix.shopkeeper.R

import id.zelory.compressor.Compressor

import kotlinx.android.synthetic.main.activity_signup.*

import java.io.File

class SignupActivity : MediaPickerBaseActivity(), View.OnClickListener {

    /**
     * Set by onPhotoIntentSuccess(String); later treated as a local file path, and being non-null
     * is what sends signup down the photo upload branch.
     */
    private var selectedImageUrl: String? = null
    /**
     * Filled only after a successful upload and copied into the user's pic; it stays null when no
     * photo was chosen.
     */
    private var uploadedImagePath: String? = null
    /**
     * Assigned in onCreate, so validInput and createUserOnServer must not run before it; it
     * supplies both the validity check and the full number with the country code.
     */
    private lateinit var ccpGetNumber: CountryCodePicker
    private lateinit var binding: ActivitySignupBinding
    /**
     * Passed to TransactionTypeSelectionActivity.open and matched again in onActivityResult to
     * decide when to move on to home.
     */
    private val REQUEST_CODE_TRANSACTION_TYPE = 120
    override fun getTitleStr(): String {
        return getString(R.string.signup)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup)
        // Both views are routed to onClick, which branches on the view id.
        btnSignupSignup.setOnClickListener(this)
        ivSignupProfile.setOnClickListener(this)

        // The sign-up button is hidden whenever the terms box is unchecked, so a signup can only
        // start with the terms accepted.
        chkTermsSignup.setOnCheckedChangeListener { _, isChecked ->
            btnSignupSignup.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        ccpGetNumber = findViewById(R.id.ccp_getFullNumber)
        val editTextCarrierNumber = findViewById<EditText>(R.id.editText_getCarrierNumber)
        // Registering the EditText lets the picker join the selected country code with the typed
        // digits and report validity as the text changes.
        ccpGetNumber.registerCarrierNumberEditText(editTextCarrierNumber)
        ccpGetNumber.setPhoneNumberValidityChangeListener {
            if (it) {
                binding.layoutPhoneContainer.setBackgroundResource(R.drawable.round_corner_outline)
            } else {
                binding.layoutPhoneContainer.setBackgroundResource(R.drawable.round_corner_outline_error)
            }
        }
        // Focus changes reset the container to the focused or neutral outline, which replaces any
        // red error outline set by the validity listener or validInput.
        binding.editTextGetCarrierNumber.setOnFocusChangeListener(object :
            View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus) {
                    binding.layoutPhoneContainer.setBackgroundResource(R.drawable.round_corner_outline)
                } else {
                    binding.layoutPhoneContainer.setBackgroundResource(R.drawable.round_corner_outline_focused)
                }
            }
        })
        binding.etCurrencyUnit.setOnClickListener {
            pickCurrency()
        }
    }

    /**
     * Shows a currency dialog; the chosen name, code and symbol are kept, while the flag resource
     * id is ignored.
     */
    private fun pickCurrency() {
        val picker = CurrencyPicker.newInstance(getString(R.string.select_currency))  // dialog title
        picker.setListener { name, code, symbol, flagDrawableResID ->
            val currencyInfo =
                CurrencyInfo(name, code, symbol)

            // Persisted to preferences as well as shown through the binding, so the choice
            // outlives this screen.
            UserPreferenceHelper().saveCurrencyInfo(this, currencyInfo)
            binding.currencyInfo = currencyInfo
            picker.dismiss()
        }
        picker.show(fragmentManager, "CURRENCY_PICKER")
    }

    /**
     * Called only after the user record was saved on the server; the stored preference user is the
     * one built in createUserOnServer, including the uid.
     */
    internal fun goToHome(user: User) {
        ShopkeeperDatabase.deletePreviousDatabaseInstence(this)
        UserPreferenceHelper().setUserDataToPreference(this, user)
        // Home is not opened here; it waits for this screen's result in onActivityResult.
        TransactionTypeSelectionActivity.open(this, REQUEST_CODE_TRANSACTION_TYPE)
    }

    private fun updateProfilePic() {
        // A null result from allPermissionsGranted() is taken to mean nothing is missing, so the
        // photo options open; otherwise permissions are requested first.
        if (allPermissionsGranted() == null) {
            showPhotoOptions()
        } else {
            askForStorageAndCameraPermission()
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one message shows. Email is only
     * checked for being non-empty. A password such as "abc12" (5 characters) fails the length rule
     * and gets the enter-password message.
     */
    private fun validInput(): Boolean {
        if (TextUtils.isEmpty(etName.text.toString())) {
            CommonMethods.showMessage(this, getString(R.string.please_enter_your_name))
            return false
        }
        if (TextUtils.isEmpty(etEmail.text.toString())) {
            CommonMethods.showMessage(this, getString(R.string.please_enter_your_email))
            return false
        }
        // The phone container also turns red here, in case the validity listener has not shown it
        // yet.
        if (!ccpGetNumber.isValidFullNumber) {
            binding.layoutPhoneContainer.setBackgroundResource(R.drawable.round_corner_outline_error)
            CommonMethods.showMessage(
                this,
                getString(R.string.error_please_enter_valid_phone_no)
            )
            return false;
        }
        val password = etPassword.text.toString()
        if (!TextUtils.isEmpty(password) && password.length >= 6) {
            return true
        }
        CommonMethods.showMessage(this, getString(R.string.please_enter_your_password))
        return false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the photo permission request is handled here; the profile picture flow is retried
        // only when every returned result is granted, and any denial ends it silently.
        if (requestCode == REQUEST_CODE_PHOTO_PERMISSIONS) {
            var allPermissionsGranted = true
            for (grantResult in grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false
                }
            }
            if (allPermissionsGranted) {
                updateProfilePic()
            }
        }
    }

    /**
     * A null uri clears the selection, so the next signup skips the photo upload.
     */
    override fun onPhotoIntentSuccess(imageUri: String?) {
        selectedImageUrl = imageUri
        imageUri?.let {
            PhotoLoadingUtils.loadImage(this, ivSignupProfile, it)
        }

    }

    /**
     * Only the uri variant is used by this screen.
     */
    override fun onPhotoIntentSuccess(mImageBitmap: Bitmap) {
        // nothing to do
    }

    /**
     * Builds the user from the current fields, with status 1 and pic taken from uploadedImagePath
     * (null without a photo). The loading shown here is hidden on every callback path.
     */
    private fun createUserOnServer() {
        showLoading()
        val new_user = User()
        new_user.email = etEmail.text.toString()
        new_user.name = etName.text.toString()
        new_user.password=etPassword.text.toString()
        new_user.pic = uploadedImagePath
        new_user.phoneNo = ccpGetNumber.fullNumber
        new_user.status = 1
        new_user.businessName=binding.etBusinessName.text.toString()
        //authenticating user and adding user profile details to server

        FirebaseAuthHandler.createUserOnFirebaseAuth(new_user, object : FirebaseAuthenticateListener {
            override fun onUserCreated(mFirebaseUser: FirebaseUser?, errorEnum: AuthErrorEnum?) {
                when {
                    mFirebaseUser != null -> {
                        // The auth uid becomes the user id, tying the database record to the auth
                        // account.
                        new_user.id = mFirebaseUser.uid
                        DbManager.addNewUser(new_user, object : GeneralCallbackListener {
                            override fun onOperationResponse(successListener: Boolean) {
                                hideLoading()

                                // Any failure from addNewUser is reported as the user already
                                // existing.
                                if (successListener) {
                                    // On success, a currency config update is scheduled and the
                                    // signup event logged before navigation.
                                    UserConfigUpdateHandler.updateUserConfigToServer(CurrencyInfoUpdateWorker::class.java)
                                    FirebaseEventsRepository(this@SignupActivity).logSignupEvent()
                                    goToHome(new_user)
                                } else
                                    CommonMethods.showMessage(
                                        this@SignupActivity,
                                        getString(R.string.user_already_exists)
                                    )
                            }

                        })
                    }
                    else -> {
                        hideLoading()
                        // If auth returns neither a user nor an error, loading hides and no
                        // message is shown.
                        errorEnum?.let {
                            CommonMethods.showMessageDialog(this@SignupActivity, errorEnum.getMessage())
                        }

                    }
                }
            }

        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSignupSignup -> {
                // Logged before the connectivity and input checks, so every tap is counted, even
                // ones that fail.
                FirebaseEventsRepository(this).logActionEvent(FirebaseEventsEnum.ACTION_SIGNUP)
                if (!isConnectedToInternet()) {
                    CommonMethods.showMessageDialog(
                        this,
                        getString(R.string.msg_no_internet_connection_found)
                    )
                    return
                }
                if (validInput()) {
                    if (selectedImageUrl != null) {
                        showLoading()
                        var selectedFile: File? = null
                        // An empty string leaves selectedFile null and falls into the same
                        // photo-not-found message as a missing file.
                        if (!TextUtils.isEmpty(selectedImageUrl))
                            selectedFile = File(selectedImageUrl)
                        if (selectedFile == null || !selectedFile.exists()) {
                            hideLoading()
                            CommonMethods.showMessage(
                                this,
                                getString(R.string.msg_photo_not_found)
                            )
                            return
                        }
                        // The picked file is passed through PhotoUtil and Compressor before
                        // upload; the compressed result is asserted non-null.
                        val photoFilepath = PhotoUtil.saveImageToSdCard(this,selectedFile.toString() )
                        val compressedFile = Compressor(this).compressToFile(File(photoFilepath))
                        // The name is the user photos path plus the current time in milliseconds,
                        // so repeated uploads get different names.
                        val path = FirebaseInstanceProvider.getUserPhotosPath() + System.currentTimeMillis() + ".jpg"
                        DbManager.uploadImage(
                            compressedFile!!,
                            path,
                            // listens for the profile pic upload to complete
                            object : FileUploadCompleteListener {
                                override fun onFileUploadCompleted(success: Boolean, uploadedFilePath: String) {
                                    // Success also needs a non-empty returned path; only then does
                                    // account creation start, with loading still shown from this
                                    // branch.
                                    if (success && !TextUtils.isEmpty(uploadedFilePath)) {
                                        uploadedImagePath = uploadedFilePath
                                        createUserOnServer()
                                        MyLogger.d("file upload completed... $success->$uploadedFilePath")
                                    } else {
                                        hideLoading()
                                        CommonMethods.showMessage(
                                            this@SignupActivity,
                                            getString(R.string.msg_photo_not_found)
                                        )
                                    }
                                }

                                // Upload progress is ignored; only the loading indicator shows
                                // activity.
                                override fun onProgressUpdate(progress: Int) {

                                }
                            }
                        )
                    } else
                        createUserOnServer()

                }


            }
            R.id.ivSignupProfile -> {
                updateProfilePic()
            }
        }
    }

    /**
     * Takes a View parameter so it can serve as a layout click handler; it only opens the terms
     * dialog.
     */
    fun showTermsAndConditions(view: View) {
        CommonMethods.showTermsAndConditionsDialog(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code and data are ignored, so home opens whenever the transaction type screen
        // returns, even if cancelled.
        if (requestCode == REQUEST_CODE_TRANSACTION_TYPE) {
            HomeActivity.openWithClearStack(this)
            finish()
        }
    }

}
