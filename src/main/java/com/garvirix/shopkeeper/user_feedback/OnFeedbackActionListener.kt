/*
 * Callbacks the feedback dialogs fire for rating choice, store rating, postponing, dismissal and
 * comment submission.
 */
package com.garvirix.shopkeeper.user_feedback

interface OnFeedbackActionListener {
    fun onFeedbackRatingSelected(feedbackRatingEnum: FeedbackRatingEnum?)

    fun rateOnStoreNow()

    fun rateUsMaybeLater()

    fun feedbackMaybeLater()

    fun onDismiss()

    fun submitFeedback(text: String?)
}
