/*
 * Final thank-you dialog shown after a comment is submitted; it inflates its layout through data
 * binding and reports only the close icon back to the listener.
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
import com.garvirix.shopkeeper.databinding.DialogFeedbackCompletedBinding

class UserFeedbackCompletedDialog(
        context: Context?,
        private val onFeedbackActionListener: OnFeedbackActionListener
) : BaseUserExperienceDialog(context), View.OnClickListener {

    private lateinit var binding: DialogFeedbackCompletedBinding

    /**
     * Must run before setContentView in onCreate, since Android rejects window features requested
     * after content is set.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_feedback_completed,
            null, false
        )
        setContentView(binding.root)
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.ivClose.setOnClickListener(this)
        binding.btnDone.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_close -> {
                onFeedbackActionListener.onDismiss()
                dismiss()
            }
            // Done only closes the dialog, unlike the close icon, so no dismissal event is logged.
            R.id.btn_done -> {
                dismiss()
            }
        }
    }
}
