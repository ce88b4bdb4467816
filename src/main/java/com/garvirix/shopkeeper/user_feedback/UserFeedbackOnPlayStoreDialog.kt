/*
 * Dialog asking a user who chose Love to rate the app in the store; the rate button forwards
 * rateOnStoreNow, while later and the close icon both forward rateUsMaybeLater, so closing also
 * submits feedback marked incomplete.
 */
package com.garvirix.shopkeeper.user_feedback

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window

import androidx.databinding.DataBindingUtil

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.DialogFeedbackPlaystoreBinding

class UserFeedbackOnPlayStoreDialog(
        context: Context?,
        private val rateOnStoreListener: OnFeedbackActionListener?
) : BaseUserExperienceDialog(context), View.OnClickListener {

    private lateinit var binding: DialogFeedbackPlaystoreBinding

    init {
        // Requested in init because window features must be set before onCreate calls
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_feedback_playstore,
            null,
            false
        )
        setContentView(binding.root)
        // Clears the default dialog background so only the layout is drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.ivClose.setOnClickListener(this)
        binding.btnRateOnStore.setOnClickListener(this)
        binding.btnMayBeLater.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_rate_on_store -> rateOnStoreListener?.rateOnStoreNow()

            R.id.btn_may_be_later, R.id.iv_close ->
                rateOnStoreListener?.rateUsMaybeLater()
        }
        // Every click, including ids not matched above, closes the dialog after forwarding.
        dismiss()
    }
}
