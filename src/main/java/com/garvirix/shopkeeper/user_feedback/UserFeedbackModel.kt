package com.garvirix.shopkeeper.user_feedback

import android.content.Context
import com.garvirix.shopkeeper.model.User
import java.util.Date

/**
 * The feedback a user gives (rating and comment) with the app and device it came from and who gave
 * it. It is stored in the cloud as it is.
 */
class UserFeedbackModel {
    var appVersion: String? = null
    var deviceModel: String? = null
    var deviceOs: String? = null
    var feedbackDate: Date? = null
    var feedbackRating: String? = null
    var feedbackComment: String? = null
    var userName: String? = null
    var userEmail: String? = null
    var userPhone: String? = null
    var businessName: String? = null
    var country: String? = null

    /** Copies who is giving the feedback from their profile; nothing when there is no profile. */
    fun setProfileData(context: Context, userProfile: User?) {
        if (userProfile == null) return
        userName = userProfile.name
        userEmail = userProfile.email
        userPhone = userProfile.phoneNo
        businessName = userProfile.businessName
        country = userProfile.getCountryName(context)
    }
}
