/*
 * Receives the finished feedback model, flagged with whether the user completed the flow.
 */
package com.garvirix.shopkeeper.user_feedback

interface OnFeedbackCompletedListener {
    fun submitFeedbackToServer(userFeedbackModel: UserFeedbackModel, isFeedbackCompleted: Boolean)
}
