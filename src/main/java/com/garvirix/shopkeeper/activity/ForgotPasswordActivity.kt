/*
 * Sends a password reset request for the typed email and shows the reply in a dialog. Each button
 * press validates the field, builds a User holding the email, and observes the view model's
 * request through a NetworkCallStateObserver whose listener shows the message.
 */
package com.garvirix.shopkeeper.activity

import android.os.Bundle
import android.text.TextUtils
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.ActivityForgotPasswordBinding
import com.garvirix.shopkeeper.model.User
import com.garvirix.shopkeeper.response_model.SyncResponse
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.NetworkCallStateObserver
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.viewmodel.ForgotPasswordViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordActivity :
    Hilt_ForgotPasswordActivity<ForgotPasswordViewModel, ActivityForgotPasswordBinding>() {
    public override fun getViewModelClass(): Class<ForgotPasswordViewModel> = ForgotPasswordViewModel::class.java
    override fun getTitleStr(): String =  getString(R.string.title_forgot_password)
    override fun getLayoutRes(): Int = R.layout.activity_forgot_password
    public override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.btnRequestPassword.setOnClickListener {
            // Only an empty field is rejected; the format of the address is not checked before
            // sending. The error is cleared once the field has text.
            if (TextUtils.isEmpty(binding.etForgotEmail.text.toString())) {
                binding.tiForgotEmail.error =
                    getString(R.string.error_please_enter_valid_email_address)
                return@setOnClickListener
            } else {
                binding.tiForgotEmail.error = null
            }
            val user = User()
            user.email = binding.etForgotEmail.text.toString()
            // When the listener receives data, the server's message is shown, and a null message
            // falls back to the default reset-link text.
            val responseObserver: NetworkCallStateObserver<SyncResponse<Any?>> = NetworkCallStateObserver(this,
                object : NetworkCallStateObserver.OnDataReceivedListener<SyncResponse<Any?>> {
                    override fun onDataReceived(data: SyncResponse<Any?>) {
                        val responseStr = data?.message ?: getString(R.string.password_reset_link_sent_to_your_email)
                        CommonMethods.showMessageDialog(this@ForgotPasswordActivity, responseStr)
                    }

                })
            val email = user.email
            // Each press with a non-empty email starts a new request and a new observation tied to
            // this activity's lifecycle.
            if (email != null) {
                viewModel.sendForgotPasswordRequest(email)
                    .observe(this, responseObserver)
            }
        }
    }
}
