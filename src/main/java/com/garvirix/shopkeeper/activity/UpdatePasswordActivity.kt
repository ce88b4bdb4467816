/*
 * Lets a signed-in user change their password. The button checks three text fields locally, and
 * only when all checks pass does it log an analytics event, read the stored user and ask the view
 * model to update the password for that user's email. A missing stored user logs the user out
 * instead. A delivered update result shows a confirmation and closes the screen.
 */
package com.garvirix.shopkeeper.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.ActivityUpdatePasswordBinding
import com.garvirix.shopkeeper.enums.FirebaseEventsEnum
import com.garvirix.shopkeeper.model.User
import com.garvirix.shopkeeper.repository.FirebaseEventsRepository
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.NetworkCallStateObserver
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.viewmodel.UpdatePasswordViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdatePasswordActivity : Hilt_UpdatePasswordActivity<UpdatePasswordViewModel, ActivityUpdatePasswordBinding>() {
    lateinit var firebaseEventsRepository: FirebaseEventsRepository
    override fun getTitleStr(): String
        = getString(R.string.change_password)

    override fun getLayoutRes(): Int
        = R.layout.activity_update_password

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }

    override fun getViewModelClass(): Class<UpdatePasswordViewModel> {
        return UpdatePasswordViewModel::class.java
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_password)
        viewModel = ViewModelProviders.of(this).get(UpdatePasswordViewModel::class.java)
        binding.btnPasswordUpdate.setOnClickListener(View.OnClickListener {
            // Checks run in order and stop at the first failure, so one message shows: empty
            // current, then empty new, then mismatch. For example, new "abc" with confirm "abd"
            // fails only the third check.
            if (TextUtils.isEmpty(binding.etCurrentPassword.text.toString())) {
                CommonMethods.showMessage(this, getString(R.string.please_enter_current_password))
                return@OnClickListener
            }
            if (TextUtils.isEmpty(binding.etNewPassword.text.toString())) {
                CommonMethods.showMessage(this, getString(R.string.please_enter_new_password))
                return@OnClickListener
            }
            if (binding.etNewPassword.text.toString() != binding.etConfirmNewPassword.text.toString()) {
                CommonMethods.showMessage(this, getString(R.string.password_and_confirm_password_mismatch))
                return@OnClickListener
            }
            updatePasswordNew()
        })
    }

    private fun updatePasswordNew() {
        // Logged before the user lookup, so the event is recorded even when the attempt ends in a
        // logout.
        viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_UPDATE_PASSWORD)
        // The run block returns from updatePasswordNew, so no update call is made without a stored
        // user.
        val user: User = viewModel.userPreferenceHelper.userFromPreference ?: run {
            CommonMethods.logOutUser(this)
            return
        }
        // Passwords are sent exactly as typed, without trimming.
        viewModel.updatePassword(user.email, binding.etCurrentPassword.text.toString(), binding.etNewPassword.text.toString()).observe(this, NetworkCallStateObserver(this, object : NetworkCallStateObserver.OnDataReceivedListener<Boolean> {
            override fun onDataReceived(data: Boolean) {
                CommonMethods.showMessage(this@UpdatePasswordActivity, getString(R.string.password_changed_successfully))
                returnResult()
            }
        }))
    }

    /**
     * Finishes without setting a result, so a caller that started this screen for a result
     * receives RESULT_CANCELED.
     */
    private fun returnResult() {
        finish()
    }
}
