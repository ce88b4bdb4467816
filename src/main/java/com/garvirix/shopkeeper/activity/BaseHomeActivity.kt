/*
 * Shows an in-app feedback prompt from any home screen built on this base when it resumes, then
 * sends the answer to the server and records it locally. onResume reads the stored feedback stats
 * through GeneralRepository and starts UserFeedbackHelper only when the stats allow a prompt. The
 * listener asks the subclass for the signed-in Firebase user before calling sendUserFeedback. That
 * call uploads the feedback and, when the server responds, writes back whether feedback is now
 * taken.
 */
package com.garvirix.shopkeeper.activity

import android.content.Context
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.firebase.auth.FirebaseUser
import com.garvirix.shopkeeper.interfaces.CallbackListenerFirebaseUser
import com.garvirix.shopkeeper.model.User
import com.garvirix.shopkeeper.repository.FirebaseEventsRepository
import com.garvirix.shopkeeper.repository.GeneralRepository
import com.garvirix.shopkeeper.user_feedback.OnFeedbackCompletedListener
import com.garvirix.shopkeeper.user_feedback.UserFeedbackHelper
import com.garvirix.shopkeeper.user_feedback.UserFeedbackModel
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel

abstract class BaseHomeActivity<VM : BaseModuleViewModel, DB : ViewDataBinding> :
    BaseActivity<VM, DB>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        val feedbackStats = GeneralRepository(application).getFeedbackStatus(this@BaseHomeActivity)

        // A prompt runs when no stats are stored yet, or when a critical action was performed and
        // feedback is not yet taken. In the null case the safe calls skip resetTransactionCount
        // and null is passed on to saveFeedbackStats.
        if ((feedbackStats == null) || (feedbackStats?.isCriticalActionPerformed() == true && !feedbackStats.isAlreadyFeedbackTaken)) {
            feedbackStats?.resetTransactionCount()
            // The stats are saved before the prompt opens, so the reset is kept whether or not the
            // user completes the feedback.
            GeneralRepository(application).saveFeedbackStats(
                this@BaseHomeActivity,
                feedbackStats
            )
            UserFeedbackHelper().takeFeedbackFromUser(
                this@BaseHomeActivity,
                FirebaseEventsRepository(this@BaseHomeActivity),
                object : OnFeedbackCompletedListener {
                    override fun submitFeedbackToServer(
                        userFeedbackModel: UserFeedbackModel, isFeedbackCompleted: Boolean
                    ) {
                        // The subclass decides how the user is resolved, and feedback is sent only
                        // after it calls onAuthSuccess.
                        getLoggedInFirebaseUser(object : CallbackListenerFirebaseUser {
                            override fun onAuthSuccess(firebaseUser: FirebaseUser?) {
                                sendUserFeedback(
                                    this@BaseHomeActivity,
                                    this@BaseHomeActivity,
                                    userFeedbackModel,
                                    firebaseUser,
                                    UserPreferenceHelper(this@BaseHomeActivity).userFromPreference,
                                    isFeedbackCompleted
                                )
                            }

                        })
                    }

                })

        }
    }

    open fun sendUserFeedback(
        context: Context,
        lifecycleOwner: LifecycleOwner?,
        userFeedbackModel: UserFeedbackModel?, firebaseUser: FirebaseUser?,
        userProfile: User?,
        isFeedbackCompleted: Boolean
    ) {
        // With no model or no Firebase user, nothing is sent and the stored stats stay as they
        // are.
        if (userFeedbackModel != null && firebaseUser != null) {
            val repository = GeneralRepository(application)
            userFeedbackModel.setProfileData(context, userProfile)
            // The upload result is observed on lifecycleOwner, which must be non-null here, so
            // each emitted String updates the stats.
            repository.sendUserFeedback(firebaseUser.uid, userFeedbackModel).observe(
                lifecycleOwner!!,
                object : Observer<String> {
                    override fun onChanged(s: String) {
                        // The stats are read again on each emission instead of reusing the value
                        // from onResume. If none are stored, the safe call leaves nothing to
                        // update.
                        val feedbackStatus = repository.getFeedbackStatus(this@BaseHomeActivity)

                        feedbackStatus?.isAlreadyFeedbackTaken = isFeedbackCompleted

                        repository.saveFeedbackStats(this@BaseHomeActivity, feedbackStatus)

                    }

                })
        }
    }

    /**
     * Subclasses supply the signed-in user through the callback, which is the only path into
     * sendUserFeedback from onResume.
     */
    abstract fun getLoggedInFirebaseUser(callbackListenerFirebaseUser: CallbackListenerFirebaseUser)
}
