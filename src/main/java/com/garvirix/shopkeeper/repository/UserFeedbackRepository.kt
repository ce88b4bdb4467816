/*
 * Saves a feedback model as the Firestore document named by the user id in the UserFeedback
 * collection, and returns LiveData that later carries the outcome.
 */
package com.garvirix.shopkeeper.repository

import androidx.lifecycle.MutableLiveData
import com.garvirix.shopkeeper.user_feedback.UserFeedbackModel
import com.garvirix.shopkeeper.utils.MyLogger
import com.google.firebase.firestore.FirebaseFirestore

class UserFeedbackRepository {
    private val FIRESTORE_COLLECTION_USER_FEEDBACK = "UserFeedback"

    fun sendNewUserFeedback(authUserId: String, userFeedbackModel: UserFeedbackModel?): MutableLiveData<String> {
        val db = FirebaseFirestore.getInstance()
        val result = MutableLiveData<String>()

        // set without merge options replaces any existing document, so each user keeps only their
        // latest feedback.
        db.collection(FIRESTORE_COLLECTION_USER_FEEDBACK).document(authUserId).set(userFeedbackModel!!)
            .addOnSuccessListener {
                // On success the user id is posted. On failure an empty string is posted instead,
                // so observers can compare the value with the id.
                result.postValue(authUserId)
            }.addOnFailureListener { e ->
                result.postValue("")
                MyLogger.d("Error while adding user feedback " + e.message)
            }

        return result
    }
}
