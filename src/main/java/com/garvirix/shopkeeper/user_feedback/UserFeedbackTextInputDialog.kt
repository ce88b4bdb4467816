/*
 * Shows a titleless feedback dialog with a transparent window background, a text field, a close
 * icon, a "maybe later" button and a submit button. Text changes in the field turn the submit
 * button on or off, and all three clicks go to onClick. That method reports the chosen action to
 * the optional listener and then dismisses the dialog. The one exception is a submit with empty
 * text, which shows an error and keeps the dialog open.
 */
package com.garvirix.shopkeeper.user_feedback

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.DialogFeedbackCommentsBinding

class UserFeedbackTextInputDialog(private val mContext: Context, var onFeedbackActionListener: OnFeedbackActionListener?) : BaseUserExperienceDialog(mContext), View.OnClickListener {
    private lateinit var binding: DialogFeedbackCommentsBinding

    init {
        // Window features must be requested before any content is set, so this runs at
        // construction, ahead of the setContentView call in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_feedback_comments, null, false)
        setContentView(binding.root)
        if (window != null) {
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        binding.ivClose.setOnClickListener(this)
        binding.btnMayBeLater.setOnClickListener(this)
        binding.btnSubmitFeedback.setOnClickListener(this)
        binding.etFeedbackText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // This runs on every edit, so deleting the last character disables submit again
                // and typing one character enables it.
                binding.btnSubmitFeedback.isEnabled = !TextUtils.isEmpty(s)
            }
        })
    }


    protected override fun onStart() {
        super.onStart()
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.btn_submit_feedback) {
            val feedbackText = binding.etFeedbackText.text.toString()
            // This check guards against empty text even if the button state is bypassed.
            // Whitespace-only text is not empty to TextUtils.isEmpty, so it passes and gets
            // submitted.
            if (TextUtils.isEmpty(feedbackText)) {
                binding.inputLayoutFeedback.error = mContext.getString(R.string.please_enter_message)
                return
            } else {
                // This clears an error left by an earlier empty submit.
                binding.inputLayoutFeedback.error = null
            }
            onFeedbackActionListener?.submitFeedback(feedbackText)
        } else if (id == R.id.btn_may_be_later ||
            id == R.id.iv_close) {
            onFeedbackActionListener?.feedbackMaybeLater()
        }
        // This is reached after a non-empty submit, after "maybe later" or close, and for any
        // other clicked id. The empty-submit case returns before getting here.
        dismiss()
    }
}
