/*
 * First feedback dialog, offering Bad, Okay and Love rows plus a close icon; a row click forwards
 * the matching FeedbackRatingEnum to the listener and closes, and the listener decides which
 * dialog follows.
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
import com.garvirix.shopkeeper.databinding.DialogFeedbackInitiateBinding
import com.garvirix.shopkeeper.user_feedback.FeedbackRatingEnum.FEEDBACK_RATING_BAD
import com.garvirix.shopkeeper.user_feedback.FeedbackRatingEnum.FEEDBACK_RATING_LOVE
import com.garvirix.shopkeeper.user_feedback.FeedbackRatingEnum.FEEDBACK_RATING_OKAY

class UserFeedbackRatingInputDialog(
        context: Context?,
        private val onFeedbackRatingSelectedListener: OnFeedbackActionListener?
) : BaseUserExperienceDialog(context), View.OnClickListener {

    private lateinit var binding: DialogFeedbackInitiateBinding

    init {
        // Must precede setContentView in onCreate, as Android refuses window features once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_feedback_initiate,
            null, false
        )
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.ivClose.setOnClickListener(this)
        binding.llRatingBad.setOnClickListener(this)
        binding.llRatingOkay.setOnClickListener(this)
        binding.llRatingLove.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Rows map to ratings; the close icon and unknown ids yield null, so the forwarding step
        // below is skipped.
        val fre = when (v.id) {
            R.id.ll_rating_bad -> FEEDBACK_RATING_BAD

            R.id.ll_rating_love -> FEEDBACK_RATING_LOVE

            R.id.ll_rating_okay -> FEEDBACK_RATING_OKAY

            R.id.iv_close -> {
                // Close needs a listener: a null one throws here, before the dialog is dismissed.
                onFeedbackRatingSelectedListener!!.onDismiss()
                dismiss()
                null
            }

            else -> null
        }
        // With a null listener a rating click does nothing and the dialog stays open.
        if (onFeedbackRatingSelectedListener != null && fre != null) {
            onFeedbackRatingSelectedListener.onFeedbackRatingSelected(fre)
            dismiss()
        }
    }
}
