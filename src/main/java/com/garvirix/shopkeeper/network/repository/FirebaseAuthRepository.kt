/*
 * Wraps Firebase Authentication and the app's database calls for email login, registration,
 * profile and password changes, password reset, Google sign-in and account deletion. The
 * LiveData-based methods post their outcome, usually after a loading state, as a NetworkResponse
 * built either from a typed error enum or from a plain message string. Google sign-in and deletion
 * suspend instead, and a Firebase or background callback resumes the coroutine with the response.
 * Registration and profile update upload an image first when a local path is given, then go on to
 * create or save the user. Background workers are queued to sync configuration, profile and
 * currency data after logins, sign-ups and profile saves.
 */
package com.garvirix.shopkeeper.network.repository

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.enums.AuthErrorEnum
import com.garvirix.shopkeeper.fcm_db.DbManager
import com.garvirix.shopkeeper.fcm_db.FirebaseInstanceProvider
import com.garvirix.shopkeeper.interfaces.AuthenticateListener
import com.garvirix.shopkeeper.interfaces.FileUploadCompleteListener
import com.garvirix.shopkeeper.interfaces.FirebaseAuthenticateListener
import com.garvirix.shopkeeper.interfaces.ForgotPasswordRequestListener
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.interfaces.UserDataFoundListener
import com.garvirix.shopkeeper.listener.NetworkCallbackListener
import com.garvirix.shopkeeper.model.User
import com.garvirix.shopkeeper.network.auth_helpers.FirebaseAuthHandler
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.response_model.SyncResponse
import com.garvirix.shopkeeper.utils.AsyncTasks
import com.garvirix.shopkeeper.utils.MediaUtils
import com.garvirix.shopkeeper.utils.MyLogger
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import com.garvirix.shopkeeper.worker.work_managers.WorkerManager
import com.garvirix.shopkeeper.worker.workers.CurrencyInfoUpdateWorker
import com.garvirix.shopkeeper.worker.workers.UserAllConfigUpdateWorker
import com.garvirix.shopkeeper.worker.workers.UserProfileUpdateWorker
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The context is used for string resources, preferences, image handling and starting workers.
 */
class FirebaseAuthRepository(val application: Context) {


    /**
     * Only loginWithGoogle reads this field; updatePassword and deleteAccount call
     * FirebaseAuth.getInstance() themselves.
     */
    val mAuth: FirebaseAuth = FirebaseAuth.getInstance()
    /**
     * Preference store rebuilt by login when settings1 is present and overwritten by
     * updateUserOnServer.
     */
    val userPreferenceHelper = UserPreferenceHelper(application)

    /**
     * Hands credentials to FirebaseAuthHandler, which may sign in or sign up, then maps its
     * callback to one posted response. If both the user and the error enum come back null, nothing
     * follows the loading state.
     */
    fun login(
        userToLogin: User,
        liveData: MutableLiveData<NetworkResponse<User>>
    ) {
        liveData.postValue(NetworkResponse.buildLoading())
        FirebaseAuthHandler.authenticateOrSignup(application, userToLogin, object : AuthenticateListener {
                override fun onAuthCompleted(user: User?, authErrorEnum: AuthErrorEnum?) {

                    if (user != null) {
                        // Only a status of exactly 1 counts as enabled; a null status or a value
                        // such as 0 or 2 is reported as an account that is not enabled.
                        if (user.status == null || user.status != 1) {
                            liveData.postValue(NetworkResponse.build(NetworkResponse.ErrorEnum.ERROR_ACCOUNT_NOT_ENABLED))
                        } else {
                            // With settings1 present, local preferences are rebuilt from the user
                            // and a config sync worker is queued before success is posted. Without
                            // it the user is posted as-is and preferences are left untouched.
                            if (user.settings1 != null) {

                                userPreferenceHelper.makeNewPreferencesFromUser(user)
                                WorkerManager.startWorker(application, UserAllConfigUpdateWorker::class.java)

                                liveData.postValue(NetworkResponse.build(user))
                            } else {
                                liveData.postValue(NetworkResponse.build(user))
                            }
                        }

                    } else {
                        // Only an invalid email gets a typed error; a weak password and every
                        // other non-null error are both sent as their message text.
                        if (authErrorEnum === AuthErrorEnum.ERROR_INVALID_EMAIL) {
                            liveData.postValue(NetworkResponse.build(NetworkResponse.ErrorEnum.ERROR_INVALID_EMAIL))
                        } else if (authErrorEnum === AuthErrorEnum.ERROR_WEAK_PASSWORD) {
                            liveData.postValue(NetworkResponse.buildErrorMsgLocal(authErrorEnum.message))
                        } else if (authErrorEnum != null) {
                            liveData.postValue(NetworkResponse.buildErrorMsgLocal(authErrorEnum.message))
                        }
                    }
                }
            })
    }

    /**
     * The image path is optional: null skips straight to account creation, while a path that no
     * longer exists ends with ERROR_FILE_NOT_FOUND and creates nothing.
     */
    fun register(
        user: User,
        localImageUrl: String?,
        mutableLiveData: MutableLiveData<NetworkResponse<Any>>
    ) {
        mutableLiveData.postValue(NetworkResponse.buildLoading())
        if (localImageUrl != null) {
            val imageFile: File = File(localImageUrl)
            if (!imageFile.exists()) {
                mutableLiveData.postValue(NetworkResponse.build(NetworkResponse.ErrorEnum.ERROR_FILE_NOT_FOUND))

            } else {

                // The image is first copied to external storage, and that copy, not the original
                // file, is compressed and uploaded.
                val imgExternalPath = MediaUtils.saveImageToSdCard(application, imageFile.toString())
                val compressedImageFile = Compressor(application).compressToFile(File(imgExternalPath))
                // The name uses the current time in milliseconds, so a time of 1234 gives the
                // suffix 1234.jpg and each registration upload gets its own name.
                val savePathOnServer: String = (FirebaseInstanceProvider.getUserPhotosPath()
                        + System.currentTimeMillis()
                        + ".jpg")
                FireStoreDbManager.uploadImage(
                    compressedImageFile!!,
                    savePathOnServer,
                    object : FileUploadCompleteListener {
                        override fun onFileUploadCompleted(
                            success: Boolean,
                            uploadedFilePath: String
                        ) {
                            // On a failed upload or an empty path, the user is never created and
                            // an error is posted.
                            if (success && !TextUtils.isEmpty(uploadedFilePath)) {
                                // pic is set before createUserOnFirebase so the stored user record
                                // carries the uploaded image path.
                                user.pic = uploadedFilePath
                                createUserOnFirebase(user, mutableLiveData)
                                MyLogger.d("file upload completed... $success->$uploadedFilePath")
                            } else {
                                mutableLiveData.postValue(
                                    NetworkResponse.buildErrorMsgLocal(
                                        application.getString(R.string.some_error_occor)
                                    )
                                )
                            }
                        }

                        override fun onProgressUpdate(progress: Int) {}
                    })

            }
        } else {
            createUserOnFirebase(user, mutableLiveData)
        }
    }

    /**
     * Creates the Firebase Auth account, copies its uid into firebaseId, and then writes the user
     * record through DbManager. A false result from addNewUser is reported as USER_ALREADY_EXIST.
     * A null Firebase user together with a null error enum posts nothing.
     */
    fun createUserOnFirebase(user: User, mutableLiveData: MutableLiveData<NetworkResponse<Any>>) {
        FirebaseAuthHandler.createUserOnFirebaseAuth(
            user,
            object : FirebaseAuthenticateListener {
                override fun onUserCreated(
                    firebaseUser: FirebaseUser?,
                    errorEnum: AuthErrorEnum?
                ) {
                    if (firebaseUser != null) {
                        user.firebaseId = firebaseUser.uid

                        DbManager.addNewUser(user, object : GeneralCallbackListener {
                            override fun onOperationResponse(status: Boolean) {
                                // The currency worker is queued before the status check, so it
                                // starts even when adding the user record fails.
                                WorkerManager.startWorker(application, CurrencyInfoUpdateWorker::class.java)

                                if (status) {
                                    mutableLiveData.postValue(NetworkResponse.build(user))
                                } else {
                                    mutableLiveData.postValue(
                                        NetworkResponse.build(
                                            NetworkResponse.ErrorEnum.USER_ALREADY_EXIST
                                        )
                                    )
                                }
                            }

                        })
                    } else {
                        if (errorEnum != null) {
                            mutableLiveData.postValue(
                                NetworkResponse.buildErrorMsgLocal(
                                    errorEnum.message
                                )
                            )
                        }
                    }
                }
            })
    }

    /**
     * Loading is posted only when an image must be uploaded; without one the result is posted at
     * once. Unlike register, this method does not check that the file exists before uploading it.
     */
    fun updateProfile(user: User, localImageUri: String?, liveData: MutableLiveData<NetworkResponse<Any>>) {

        //if user updated the profile pic then upload it to server and then update the details
        if (localImageUri != null) {
            liveData.postValue(NetworkResponse.buildLoading())
            // The name comes from firebaseId rather than a timestamp, so every profile upload by
            // the same user targets the same path.
            val savePathOnServer: String =
                (FirebaseInstanceProvider.getUserPhotosPath() + user.firebaseId + ".jpg")

            FireStoreDbManager.uploadImage(
                File(localImageUri),
                savePathOnServer,
                object : FileUploadCompleteListener {
                    override fun onFileUploadCompleted(
                        success: Boolean,
                        uploadedFilePath: String
                    ) {
                        if (success && !TextUtils.isEmpty(uploadedFilePath)) {
                            user.pic = uploadedFilePath
                            updateUserOnServer(user, liveData)
                        } else {
                            liveData.postValue(
                                NetworkResponse.buildErrorMsgLocal(
                                    application.getString(R.string.some_error_occor)
                                )
                            )
                        }
                    }

                    override fun onProgressUpdate(progress: Int) {}
                })

        } else {
            updateUserOnServer(user, liveData)
        }
    }





    /**
     * Success here means the user was saved to preferences and the sync workers were queued. The
     * server write itself is left to UserProfileUpdateWorker, and the result is posted without
     * waiting for it.
     */
    private fun updateUserOnServer(user: User, liveData: MutableLiveData<NetworkResponse<Any>>) {
        userPreferenceHelper.setUserDataToPreference(user)

        // The workers are started only after the preferences hold the new user data.
        WorkerManager.startWorker(application, UserProfileUpdateWorker::class.java)
        WorkerManager.startWorker(application, CurrencyInfoUpdateWorker::class.java)

        liveData.postValue(NetworkResponse.build(user))


    }

    /**
     * The account is reauthenticated with the email and old password before the new password is
     * set, because Firebase refuses password changes for sessions without a recent sign-in.
     * Success is sent as the literal message "Updated successfully" through buildErrorMsgLocal, so
     * observers can tell it apart only by the text.
     */
    fun updatePassword(email: String, oldPassword: String, newPassword: String,mutableLiveData: MutableLiveData<NetworkResponse<Boolean>>){
        val user = FirebaseAuth.getInstance().currentUser

        // With no signed-in user, ERROR_UN_AUTHORIZED is posted without a preceding loading state.
        if(user == null){
            mutableLiveData.postValue(NetworkResponse.build(NetworkResponse.ErrorEnum.ERROR_UN_AUTHORIZED))
            return
        }
        mutableLiveData.postValue(NetworkResponse.buildLoading())

        val credential = EmailAuthProvider
            .getCredential(email, oldPassword)

        user.reauthenticate(credential)
            .addOnCompleteListener { task ->
                if(task.isSuccessful){
                    // This inner task shadows the reauthentication task, so the checks below refer
                    // to the password update.
                    user.updatePassword(newPassword).addOnCompleteListener { task ->
                        if(task.isSuccessful){
                            mutableLiveData.postValue(NetworkResponse.buildErrorMsgLocal("Updated successfully"))
                        }
                        else{
                            // If the exception or its message is null, no result is posted and
                            // observers stay in the loading state. The same holds for the
                            // reauthentication failure below.
                            task.exception?.localizedMessage?.let {
                                mutableLiveData.postValue(NetworkResponse.buildErrorMsgLocal(it))
                            }
                        }
                    }
                }
                else{
                    task.exception?.message?.let {
                        mutableLiveData.postValue(NetworkResponse.buildErrorMsgLocal(it))
                    }
                }
            }
    }

    /**
     * Success is also delivered through buildErrorMsgLocal, carrying a confirmation string
     * resource. A user-not-found error gets its own resource, other errors send their message, and
     * a false status with a null enum posts nothing.
     */
    fun forgotPassword(email: String, mutableLiveData: MutableLiveData<NetworkResponse<SyncResponse<Any>>>){
        mutableLiveData.postValue(NetworkResponse.buildLoading())
        FirebaseAuthHandler.sendForgotPasswordRequest(email, object : ForgotPasswordRequestListener {
            override fun onRequestResponse(status: Boolean, authErrorEnum: AuthErrorEnum?) {
                if (status) {
                    mutableLiveData.postValue(
                        NetworkResponse.buildErrorMsgLocal(
                            application.getString(R.string.msg_your_request_has_been_submitted_you_will_get_your_passowrd_on_registered_email_shortely)
                        )
                    )
                } else if (authErrorEnum === AuthErrorEnum.ERROR_USER_NOT_FOUND) {
                    mutableLiveData.postValue(
                        NetworkResponse.buildErrorMsgLocal(
                            application.getString(R.string.msg_no_registered_user_against_this_email)
                        )
                    )
                } else if (authErrorEnum != null) {
                    mutableLiveData.postValue(NetworkResponse.buildErrorMsgLocal(authErrorEnum.message))
                }
            }
        })
    }

    /**
     * Signs in with a Google credential made from accessToken, passed as the access-token argument
     * with no ID token. It then looks up the stored user by uid, returning an existing record
     * unchanged or creating one through signupNewGoogleUser. Each branch resumes the continuation
     * exactly once, with a null cancellation handler.
     */
    suspend fun loginWithGoogle(accessToken: String?, newUser: User?) =
        suspendCancellableCoroutine<NetworkResponse<User>> { cancellableContinuation ->

            val credential = GoogleAuthProvider.getCredential(null, accessToken)
            mAuth.signInWithCredential(credential)
                .addOnCompleteListener { task ->

                    if (task.isSuccessful) {
                        val currentUser = mAuth.currentUser
                        if (currentUser != null) {

                            // The uid is copied into newUser before the lookup so that a sign-up
                            // uses it. When newUser is null, the safe call skips this and null is
                            // passed on to signupNewGoogleUser.
                            newUser?.firebaseId = currentUser.uid

                            DbManager.getUserDataByFirebaseId(currentUser.uid, object : UserDataFoundListener {
                                override fun onUserDataFound(user: User?) {
                                    if (user != null) {
                                        cancellableContinuation.resume(NetworkResponse.build(user), null)
                                    } else {
                                        DbManager.signupNewGoogleUser(
                                            currentUser,
                                            newUser,
                                            object : NetworkCallbackListener<User>() {
                                                override fun onResponse(response: NetworkResponse<User>) {
                                                    cancellableContinuation.resume(response, null)
                                                }
                                            })
                                    }
                                }

                                // A failed read is not taken for a new user, so no stored record
                                // is written over.
                                override fun onUserDataReadFailed(error: Exception?) {
                                    cancellableContinuation.resume(NetworkResponse.buildErrorMsgLocal(
                                        error?.message ?: application.getString(R.string.some_error_occor)), null)
                                }
                            })

                        } else {
                            cancellableContinuation.resume(
                                NetworkResponse.buildErrorMsgLocal(
                                    application.getString(
                                        R.string.some_error_occor
                                    )
                                ),
                                null
                            )
                        }
                    } else {
                        // If the failed task carries no exception message, the generic error
                        // string is used so the coroutine still resumes.
                        val msg = task.exception?.message
                            ?: application.getString(R.string.some_error_occor)
                        cancellableContinuation.resume(
                            NetworkResponse.buildErrorMsgLocal(
                                msg
                            ),
                            null
                        )
                    }
                }
        }

    /**
     * Deletes the signed-in Firebase account on the background step of AsyncTasks and resumes the
     * coroutine from onPostExecute with the result. A missing user gives ERROR_UN_AUTHORIZED, and
     * an exception thrown while waiting is returned as an error response.
     */
    suspend fun deleteAccount()=suspendCancellableCoroutine<NetworkResponse<Boolean>> { cancellableContinuation ->


            object : AsyncTasks<NetworkResponse<Boolean>>() {
                override fun onPreExecute() {}
                override fun doInBackground(): NetworkResponse<Boolean> {
                    val user = FirebaseAuth.getInstance().currentUser
                        ?: return NetworkResponse.build(NetworkResponse.ErrorEnum.ERROR_UN_AUTHORIZED)

                    val task = user.delete()
                    try {
                        // Tasks.await blocks the calling thread until the delete finishes, and it
                        // throws if called on the main thread.
                        Tasks.await(task)
                    } catch (exception: java.lang.Exception) {
                        return NetworkResponse.build(exception)
                    }
                    // After await returns normally the task is complete, so isSuccessful separates
                    // success from a failure carried in task.exception.
                    return if (task.isSuccessful) {
                        NetworkResponse.build(true)
                    } else NetworkResponse.build(task.exception)
                }

                override fun onPostExecute(result: NetworkResponse<Boolean>) {
                    cancellableContinuation.resume(result, null)
                }
            }.execute()



    }
}
