/*
 * Runs the signup screen: it collects name, email, phone, password and business name, checks them,
 * and registers the user through SignupViewModel. readUserInput writes the form into the shared
 * viewModel.userInfo object, validInput checks that object, and attemptRegister then watches the
 * LiveData from viewModel.attemptRegister. When a User arrives, goToHome resets the local
 * database, saves the user to preferences and opens transaction-type selection for a result.
 * onActivityResult then opens the home screen. A profile picture can be picked through the base
 * class's media flow, after camera and storage permissions are granted.
 */
package com.garvirix.shopkeeper.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.databinding.ActivitySignupBinding
import com.garvirix.shopkeeper.enums.MediaTypeEnum
import com.hbb20.CountryCodePicker
import com.garvirix.shopkeeper.model.User
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.NetworkCallStateObserver
import com.garvirix.shopkeeper.utils.PhotoLoadingUtils
import com.garvirix.shopkeeper.utils.Utils
import com.garvirix.shopkeeper.utils.isValidEmail
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.viewmodel.SignupViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignupActivity :
    Hilt_SignupActivity<SignupViewModel, ActivitySignupBinding>(), View.OnClickListener {

    /**
     * readUserInput copies this value into user.pic.
     */
    private var uploadedImagePath: String? = null
    /**
     * Assigned in onCreate, so validInput and readUserInput can only run after onCreate.
     */
    private lateinit var ccpGetNumber: CountryCodePicker

/**
 * Passed to TransactionTypeSelectionActivity by goToHome and matched again in onActivityResult.
 */
companion object   { const val REQUEST_CODE_TRANSACTION_TYPE = 120  }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnSignupSignup.setOnClickListener(this)
        binding.ivSignupProfile.setOnClickListener(this)

        // The signup button is shown only while the terms box is checked, so attemptRegister
        // cannot start before the terms are accepted.
        binding.chkTermsSignup.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.btnSignupSignup.visibility = if(isChecked) View.VISIBLE else View.GONE
        }

        ccpGetNumber = findViewById<View>(R.id.ccp_getFullNumber) as CountryCodePicker
        // Registering the carrier field lets the picker join the selected country code with the
        // typed digits, which isValidFullNumber and fullNumber both depend on.
        ccpGetNumber.registerCarrierNumberEditText(findViewById<View>(R.id.editText_getCarrierNumber) as EditText)
        ccpGetNumber.setPhoneNumberValidityChangeListener {isNumberValid ->
            if(isNumberValid){
                binding.layoutPhoneContainer.setBackgroundResource(R.drawable.round_corner_outline)
            }else{
                binding.layoutPhoneContainer.setBackgroundResource(R.drawable.round_corner_outline_error)
            }

        }

        // Losing focus restores the plain outline even when the number is invalid; the error
        // outline returns only from the validity listener or from validInput.
        binding.editTextGetCarrierNumber.setOnFocusChangeListener { v, hasFocus ->
            if(!hasFocus){
                binding.layoutPhoneContainer.setBackgroundResource(R.drawable.round_corner_outline)
            } else{
                binding.layoutPhoneContainer.setBackgroundResource(R.drawable.round_corner_outline_focused)

            }
        }

        // This binding property is nullable, so the listener is attached only when the view
        // exists.
        binding.lytTermsAndCondition?.setOnClickListener {
            showTermsAndConditions()
        }
    }

    override fun getViewModelClass(): Class<SignupViewModel> = SignupViewModel::class.java

    override fun getLayoutRes(): Int = R.layout.activity_signup

    override fun getTitleStr(): String = getString(R.string.signup)

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? = null

    /**
     * Runs in this order: drop the previous database instance, store the new user, then open the
     * next screen.
     */
    private fun goToHome(user: User) {
        ShopkeeperDatabase.deletePreviousDatabaseInstence(this)
        this.viewModel.userPreferenceHelper.setUserDataToPreference(user)
        TransactionTypeSelectionActivity.open(this, REQUEST_CODE_TRANSACTION_TYPE)
    }

    /**
     * A null result from allPermissionsGranted means nothing is missing, so the photo options open
     * at once; otherwise permissions are requested and onRequestPermissionsResult calls back here.
     */
    private fun updateProfilePic() {
        if (allPermissionsGranted() == null) {
            showPhotoOptions()
        } else {
            askForStorageAndCameraPermission()
        }
    }

    /**
     * Reads the form first so the checks see current values, then stops at the first failing check
     * and shows only that message.
     */
    private fun validInput(): Boolean {
        readUserInput()
        if (TextUtils.isEmpty(viewModel.userInfo.name)) {
            CommonMethods.showMessage(this, getString(R.string.please_enter_your_name))
            return false
        }
        if (!viewModel.userInfo.email.isValidEmail()) {
            CommonMethods.showMessage(this, getString(R.string.please_enter_your_email))
            return false
        }


        if (!ccpGetNumber.isValidFullNumber) {
            binding.layoutPhoneContainer.setBackgroundResource(R.drawable.round_corner_outline_error)
            CommonMethods.showMessage(this, getString(R.string.error_please_enter_valid_phone_no))
            return false
        }

        // The isEmpty test runs first, so the `!!` only ever sees a non-null password. The minimum
        // is 6 characters: "abc12" (5) is rejected, while "abc123" passes.
        if (TextUtils.isEmpty(viewModel.userInfo.password) || viewModel.userInfo.password?.length!! < 6) {
            CommonMethods.showMessage(this, getString(R.string.please_enter_your_password))
            return false
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The grant results are ANDed together, so a single denial stops the picker. An empty
        // array leaves the flag true, and updateProfilePic then checks the permissions again.
        if (requestCode == MediaPickerBaseActivity.REQUEST_CODE_PHOTO_PERMISSIONS) {
            var isAllPermissionsGranted = true
            grantResults.forEach { item ->
                isAllPermissionsGranted = isAllPermissionsGranted && (item == PackageManager.PERMISSION_GRANTED)
            }
            if (isAllPermissionsGranted) {
                updateProfilePic()
            }
        }
    }

    /**
     * Stores the saved file path on the view model and shows it as the profile preview.
     */
    override fun onFileSaved(filePath: String, fileTypeEnum: MediaTypeEnum) {
        // Save path to an object
        viewModel.localImageUrl = filePath
        // load image locally
        filePath?.let {
            PhotoLoadingUtils.loadImage(this, binding.ivSignupProfile as ImageView, it, null)
        }
    }


    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.btnSignupSignup -> {
                attemptRegister()
            }
            R.id.ivSignupProfile -> {
                updateProfilePic()
            }
        }
    }

    /**
     * The connection is checked before any validation, so no message about the form appears while
     * offline.
     */
    private fun attemptRegister() {
        if (viewModel.isConnectedToInternet()) {
            val isValidInput = validInput()

            if (isValidInput) {
                Utils.hideKeyboard(this)
                viewModel.attemptRegister()
                    .observe(this, NetworkCallStateObserver(this, object :
                        NetworkCallStateObserver.OnDataReceivedListener<Any> {
                        // Only a User payload moves on to goToHome; any other payload is ignored
                        // here.
                        override fun onDataReceived(data: Any) {
                            if (data is User) {
                                goToHome(data)
                            }
                        }
                    }))
            }
        } else {
            CommonMethods.showMessage(this, getString(R.string.msg_no_internet_connection_found))
        }
    }

    /**
     * Changes viewModel.userInfo in place instead of building a new object; status is always set
     * to 1, and phoneNo holds the full number including the country code.
     */
    private fun readUserInput(): User {
        val user = viewModel.userInfo
        user.email = binding.etEmail.text.toString()
        user.name = binding.etName.text.toString()
        user.password = binding.etPassword.text.toString()
        user.pic = uploadedImagePath
        user.phoneNo = ccpGetNumber.fullNumber
        user.status = 1
        user.businessName = binding.etBusinessName.text.toString()
        return user
    }

    fun showTermsAndConditions(){
        CommonMethods.showTermsAndConditionsDialog(this)
    }

    /**
     * Any result for this request code, whatever its resultCode, opens the home screen with a
     * cleared stack and closes signup.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == REQUEST_CODE_TRANSACTION_TYPE){
            HomeActivityRevision2.openWithClearStack(this)
            finish()
        }
    }
}
