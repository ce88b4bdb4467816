/*
 * Edits the user profile saved in preferences, with the phone field driven by a country-code
 * picker. viewModel.userData is the state shared across the class: onCreate loads it and binds it
 * to the layout, validateInput copies the picker's full number into it, and onFileSaved stores the
 * chosen image path in it. The update button checks connectivity, then validation, then calls
 * viewModel.updateProfile(). A User reply is saved to local storage, a message is shown and the
 * screen closes. Picking a photo goes through the base class's permission check and photo options,
 * which report back through onFileSaved.
 */
package com.garvirix.shopkeeper.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.ActivityUpdateProfileBinding
import com.garvirix.shopkeeper.enums.MediaTypeEnum
import com.garvirix.shopkeeper.model.User
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.NetworkCallStateObserver
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.viewmodel.ProfileViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateProfileActivity : Hilt_UpdateProfileActivity<ProfileViewModel, ActivityUpdateProfileBinding>(),
    View.OnClickListener {


    override fun getTitleStr(): String {
        return getString(R.string.update_profile)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_update_profile
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }

    override fun getViewModelClass(): Class<ProfileViewModel> {
        return ProfileViewModel::class.java
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnUpdateProfile.setOnClickListener(this)
        binding.ivUpdateProfile.setOnClickListener(this)
        binding.btnChangePawword.setOnClickListener(this)

        // When no user is saved in preferences, onCreate returns here and skips everything below,
        // so only the click listeners are set.
        viewModel.userData = viewModel.userPreferenceHelper.getUserFromPreference() ?: return

        binding.userProfile = viewModel.userData

        // Linking the edit text lets the picker join the selected country code with the typed
        // digits, which fullNumber and isValidFullNumber then read.
        binding.ccpGetFullNumber.registerCarrierNumberEditText(binding.editTextGetCarrierNumber)
        binding.ccpGetFullNumber.setPhoneNumberValidityChangeListener { isValidNumber ->
            if (isValidNumber) {
                binding.layoutPhoneContainer.setBackgroundResource(R.drawable.round_corner_outline)
            } else {
                binding.layoutPhoneContainer.setBackgroundResource(R.drawable.round_corner_outline_error)
            }
        }
        // This listener and the validity listener set the same background, so the last event
        // decides the outline. Losing focus always restores the plain outline, even when the
        // number is invalid.
        binding.editTextGetCarrierNumber.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                binding.layoutPhoneContainer.setBackgroundResource(R.drawable.round_corner_outline)
            } else {
                binding.layoutPhoneContainer.setBackgroundResource(R.drawable.round_corner_outline_focused)
            }
        }

        // This runs after the edit text is registered, so the picker can split the stored number
        // into a country code and carrier digits.
        binding.ccpGetFullNumber.fullNumber = viewModel.userData.phoneNo
        binding.etGoogleDriveAccount.setText(viewModel.getGoogleAuthenticatedAccount())

    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnUpdateProfile -> {
                updateProfile()
            }
            R.id.ivUpdateProfile -> {
                updateProfilePic()
            }
            R.id.btnChangePawword -> {
                changePassword()
            }
        }
    }

    private fun changePassword() {
        startActivity(Intent(this, UpdatePasswordActivity::class.java))
    }

    private fun updateProfile() {
        // No request is made offline. Validation runs next because it writes the phone number into
        // userData before updateProfile is called.
        if (viewModel.isConnectedToInternet()) {
            if (validateInput()) {
                viewModel.updateProfile()
                    .observe(this, NetworkCallStateObserver(this, object :
                        NetworkCallStateObserver.OnDataReceivedListener<Any> {
                        override fun onDataReceived(data: Any) {
                            // A reply that is not a User is ignored here, so the screen stays
                            // open.
                            if (data is User) {
                                viewModel.updateProfileInLocalStorage(data)
                                CommonMethods.showMessage(this@UpdateProfileActivity, getString(R.string.your_profile_updated_successfully))
                                finish()

                            }
                        }
                    }))
            }

        } else {
            CommonMethods.showMessage(this, getString(R.string.msg_no_internet_connection_found))
        }
    }

    private fun validateInput(): Boolean {
        // The number is copied before the validity check, so an invalid number stays in userData
        // when this returns false.
        viewModel.userData.phoneNo = binding.ccpGetFullNumber.fullNumber
        if (!binding.ccpGetFullNumber.isValidFullNumber) {
            binding.layoutPhoneContainer.setBackgroundResource(R.drawable.round_corner_outline_error)
            CommonMethods.showMessage(this, getString(R.string.error_please_enter_valid_phone_no))
            return false
        }
        return true
    }

    private fun updateProfilePic() {
        // A null result is taken to mean no permission is missing, so the photo options open right
        // away.
        if (allPermissionsGranted() == null) {
            showPhotoOptions()
        } else {
            askForStorageAndCameraPermission()
        }
    }


    override fun onFileSaved(filePath: String, fileTypeEnum: MediaTypeEnum) {
        viewModel.localImageUri = filePath
        filePath?.let {
            viewModel.userData.pic = filePath
            // binding.userProfile is the same object as userData, so invalidateAll makes the
            // layout re-read it and show the new pic path.
            binding.invalidateAll()
        }
    }
}
