/*
 * Drives the feedback flow: takeFeedbackFromUser stores the analytics repository and completion
 * listener, builds a model stamped with device details and the current date, and shows the rating
 * dialog after a short delay. Each dialog calls back into this helper as its
 * OnFeedbackActionListener, which logs an analytics event, fills the shared model with the rating
 * or comment, and opens the next dialog. Feedback goes to the completion listener on a store
 * rating, on postponing, or on sending a comment, with a flag saying whether the flow was
 * completed. takeFeedbackFromUser must run first, since every callback reads the fields it sets.
 */
package com.garvirix.shopkeeper.user_feedback

import android.content.Context
import android.os.Build
import android.os.Handler

import com.garvirix.shopkeeper.enums.FirebaseEventsEnum
import com.garvirix.shopkeeper.enums.FirebaseEventsEnum.EVENT_FEEDBACK_RATE_US
import com.garvirix.shopkeeper.enums.FirebaseEventsEnum.EVENT_FEEDBACK_RATING
import com.garvirix.shopkeeper.repository.FirebaseEventsRepository
import com.garvirix.shopkeeper.user_feedback.FeedbackRatingEnum.FEEDBACK_RATING_BAD
import com.garvirix.shopkeeper.user_feedback.FeedbackRatingEnum.FEEDBACK_RATING_LOVE
import com.garvirix.shopkeeper.user_feedback.FeedbackRatingEnum.FEEDBACK_RATING_OKAY
import com.garvirix.shopkeeper.utils.CommonMethods

import java.util.Date

class UserFeedbackHelper : OnFeedbackActionListener {

    private var context: Context? = null
    private var eventsRepository: FirebaseEventsRepository? = null
    private var onFeedbackCompletedListener: OnFeedbackCompletedListener? = null
    /**
     * Shared model filled across callbacks; it stays null until takeFeedbackFromUser runs, and
     * while null nothing is submitted.
     */
    private var feedbackTemplate: UserFeedbackModel? = null

    fun takeFeedbackFromUser(
            context: Context, eventsRepository: FirebaseEventsRepository?,
            onFeedbackCompletedListener: OnFeedbackCompletedListener?
    ): Handler {
        this.onFeedbackCompletedListener = onFeedbackCompletedListener
        this.eventsRepository = eventsRepository

        feedbackTemplate = getFeedbackTemplate()
        this.context = context

        // Handler() binds to the calling thread's Looper, so this must be called on a Looper
        // thread such as the main one; removing the returned handler's callbacks within 350 ms
        // keeps the dialog from showing.
        val handler = Handler()
        handler.postDelayed({
            UserFeedbackRatingInputDialog(
                context, this
            ).show()
        }, 350)

        return handler
    }

    companion object {
        private fun getFeedbackTemplate(): UserFeedbackModel {
            return UserFeedbackModel().apply {
                appVersion = "4.2.0"
                deviceModel = Build.MODEL
                deviceOs = Build.VERSION.RELEASE
                feedbackDate = Date()
            }
        }
    }

    override fun onFeedbackRatingSelected(feedbackRatingEnum: FeedbackRatingEnum?) {

        // A null rating throws here; OKAY and BAD then ask for a comment, while LOVE asks for a
        // store rating.
        feedbackTemplate?.feedbackRating = feedbackRatingEnum!!.value
        pushEvent(EVENT_FEEDBACK_RATING, feedbackRatingEnum!!.gaEventStr)

        when (feedbackRatingEnum) {
            FEEDBACK_RATING_OKAY, FEEDBACK_RATING_BAD ->
                context?.let {
                    // Skipped silently when no context has been set.
                    UserFeedbackTextInputDialog(
                        it, this
                    )
                }?.show()

            FEEDBACK_RATING_LOVE ->
                UserFeedbackOnPlayStoreDialog(
                    context, this
                ).show()
        }
    }

    private fun pushEvent(fcmEventsEnums: FirebaseEventsEnum, eventValue: String) {
        eventsRepository?.logActionEvent(fcmEventsEnums, eventValue)
    }

    private fun submitFeedback(
        feedbackTemplate: UserFeedbackModel?,
        isFeedbackCompleted: Boolean
    ) {
        // Returns quietly when there is no completion listener or no model.
        if (onFeedbackCompletedListener == null || feedbackTemplate == null) {
            return
        }
        onFeedbackCompletedListener?.submitFeedbackToServer(feedbackTemplate, isFeedbackCompleted)
    }

    override fun rateOnStoreNow() {
        pushEvent(EVENT_FEEDBACK_RATE_US, "Sure")
        submitFeedback(feedbackTemplate, true)
        CommonMethods.rateAppOnPlayStore(context)
    }

    override fun rateUsMaybeLater() {
        pushEvent(EVENT_FEEDBACK_RATE_US, "rate_later")
        submitFeedback(feedbackTemplate, false)
    }

    override fun feedbackMaybeLater() {
        pushEvent(EVENT_FEEDBACK_RATE_US, "rate_later")
        submitFeedback(feedbackTemplate, false)
    }

    override fun onDismiss() {
        pushEvent(EVENT_FEEDBACK_RATING, "rate_dismiss")
    }

    override fun submitFeedback(text: String?) {
        feedbackTemplate?.feedbackComment = text
        pushEvent(EVENT_FEEDBACK_RATE_US, "submit_feedback")
        submitFeedback(feedbackTemplate, true)
        UserFeedbackCompletedDialog(context, this).show()
    }
}
