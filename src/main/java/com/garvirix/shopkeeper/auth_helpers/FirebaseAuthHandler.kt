/*
 * Signs users in with Firebase Authentication and moves profile and backup metadata over from a
 * legacy store when the new account has no profile yet. The public entry point,
 * authenticateOrSignup, tries Firebase first. On certain error codes it falls back to
 * LegacyAuthHelper, asks for a new password in a dialog, creates the Firebase account and copies
 * the old data. Each step is asynchronous and reports through listener callbacks, so results come
 * from nested completion handlers, not return values. The singleton keeps one FirebaseAuth
 * reference for sign-in, account creation and password reset.
 */
package com.garvirix.shopkeeper.auth_helpers

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.garvirix.shopkeeper.enums.AuthErrorEnum
import com.garvirix.shopkeeper.fcm_db.DbManager
import com.garvirix.shopkeeper.interfaces.AuthenticateListener
import com.garvirix.shopkeeper.interfaces.CallbackListenerFirebaseUser
import com.garvirix.shopkeeper.interfaces.FirebaseAuthenticateListener
import com.garvirix.shopkeeper.interfaces.ForgotPasswordRequestListener
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.interfaces.MediaMetadataReceiveListener
import com.garvirix.shopkeeper.interfaces.UserDataFoundListener
import com.garvirix.shopkeeper.interfaces.PasswordSetCallbackListener
import com.garvirix.shopkeeper.model.BackupMetadaList
import com.garvirix.shopkeeper.model.User
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.FirebaseAuthErrorCodeHandler

object FirebaseAuthHandler {
    /**
     * Obtained once, when the object is first used, and shared by every call that goes through
     * mAuth.
     */
    private val mAuth = FirebaseAuth.getInstance()
    /**
     * Signs in with the given email and password, then asks DbManager for the stored profile. A
     * found profile is reported as is, and a missing one leads to the legacy copy. A failed
     * sign-in maps the task exception to an AuthErrorEnum.
     */
    private fun authenticateUser(context: Context, userToFind: User, authenticateListener: AuthenticateListener) {
        mAuth.signInWithEmailAndPassword(userToFind.email, userToFind.password).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val firebaseUser = FirebaseAuth.getInstance().currentUser
                if (firebaseUser != null) {
                    DbManager.getUserInfoById(object : UserDataFoundListener {
                        override fun onUserDataFound(firebaseUserInfo: User?) {
                            // No profile for the signed-in account, so look for a legacy record by
                            // email, using an empty string when the email is null.
                            if (firebaseUserInfo == null) {
                                //Legacy method
                                copyDataFromLegacyToNewUsers(context, firebaseUser, userToFind.email ?: "", authenticateListener)
                            } else {
                                authenticateListener.onAuthCompleted(firebaseUserInfo, null)
                            }
                        }
                    })
                }

            } else {
                authenticateListener.onAuthCompleted(null, FirebaseAuthErrorCodeHandler.evaluateAuthException(task.exception))
            }
        }
    }

    /**
     * Looks up the legacy record by email and copies it onto the Firebase account. The legacy user
     * is reported whatever the copy's success flag says.
     */
    private fun copyDataFromLegacyToNewUsers(context: Context, firebaseUser: FirebaseUser, userEmail: String, authenticateListener: AuthenticateListener) {
        DbManager.getUserInfoById(userEmail, object : UserDataFoundListener {
            override fun onUserDataFound(legacyUserInfo: User?) {
                if (legacyUserInfo != null) {
                    copyUserDataToFirebaseAuthIfExist(context, firebaseUser, legacyUserInfo, object : GeneralCallbackListener {
                        override fun onOperationResponse(successListener: Boolean) {
                            authenticateListener.onAuthCompleted(legacyUserInfo, null)
                        }
                    })
                } else {
                    // Reports (null, null), a failure with no error code. In authenticateOrSignup
                    // a null code matches none of the three fallback codes, so the final else
                    // passes it on unchanged.
                    authenticateListener.onAuthCompleted(null, null)
                }
            }
        })
    }

    /**
     * The caller's listener gets exactly one result from whichever branch ends the chain: a user
     * with a null error, or a null user with an error code that may itself be null.
     */
    fun authenticateOrSignup(context: Context, userToLogin: User, authenticateListener: AuthenticateListener) {
        //First login to FirebaseAuth
        authenticateUser(context, userToLogin, object : AuthenticateListener {
            override fun onAuthCompleted(user: User?, authErrorEnum: AuthErrorEnum?) {
                // Only the user-not-found, weak-password and invalid-email codes send the login to
                // the legacy database. Every other code, such as a wrong password, goes straight
                // to the final else.
                if (user != null) {
                    //First login is successful
                    authenticateListener.onAuthCompleted(user, null)
                } else if (authErrorEnum == AuthErrorEnum.ERROR_USER_NOT_FOUND || authErrorEnum == AuthErrorEnum.ERROR_WEAK_PASSWORD || authErrorEnum == AuthErrorEnum.ERROR_INVALID_EMAIL) {
                    //Authentication failed, try authenticating to old database
                    LegacyAuthHelper.authenticateUser(userToLogin, object : AuthenticateListener {
                        override fun onAuthCompleted(legacyUser: User?, authExceptionLegaccy: AuthErrorEnum?) {
                            if (legacyUser != null) {
                                //Authentication with legacy database is success. Now create an account on firebase auth and get new password
                                CommonMethods.showNewPasswordInputDialog(legacyUser, context, object : PasswordSetCallbackListener { override fun onPasswordSet(newPassword: String) {
                                    // The new password overwrites the legacy one on the same
                                    // object. So the Firebase account is created with it, and the
                                    // user handed back to the caller carries it.
                                    legacyUser.password = newPassword
                                    createUserOnFirebaseAuth(legacyUser, object : FirebaseAuthenticateListener {
                                        override fun onUserCreated(firebaseUser: FirebaseUser?, authErrorEnum: AuthErrorEnum?) {
                                            if (firebaseUser != null) {
                                                //User is created on Firebase, copy the legacy user data
                                                copyUserDataToFirebaseAuthIfExist(context, firebaseUser, legacyUser, object : GeneralCallbackListener {
                                                    override fun onOperationResponse(successListener: Boolean) {
                                                        // The copy's success flag is ignored, so the caller
                                                        // sees a successful login even if copying data did
                                                        // not finish.
                                                        authenticateListener.onAuthCompleted(legacyUser, null)
                                                    }
                                                })
                                            } else {
                                                // Account creation failed, so the error mapped from
                                                // the Firebase exception is passed on and no data is
                                                // copied.
                                                authenticateListener.onAuthCompleted(null, authErrorEnum)
                                            }
                                        }
                                    })
                                } override fun onConfigDelete() {} })
                            } else {
                                authenticateListener.onAuthCompleted(null, authExceptionLegaccy)
                            }
                        }
                    })
                } else {
                    authenticateListener.onAuthCompleted(null, authErrorEnum)
                }
            }
        })
    }

    /**
     * After a successful createUserWithEmailAndPassword, Firebase signs in the new user. So
     * sendEmailVerification, which reads currentUser, targets that new account.
     */
    fun createUserOnFirebaseAuth(user: User, authenticateListener: FirebaseAuthenticateListener) {
        mAuth.createUserWithEmailAndPassword(user.email, user.password).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                sendEmailVerification()
                authenticateListener.onUserCreated(task.result.user, null)
            } else {
                authenticateListener.onUserCreated(null, FirebaseAuthErrorCodeHandler.evaluateAuthException(task.exception))
            }
        }
    }

    /**
     * Runs a chain of steps. It looks up the record for userDataToCopy, writes it to the Firebase
     * user entry, then fetches legacy backup metadata by id and uploads it as a file. A missing
     * record, missing metadata or null firebaseUser still ends with true.
     */
    internal fun copyUserDataToFirebaseAuthIfExist(context: Context, firebaseUser: FirebaseUser?, userDataToCopy: User, generalCallbackListener: GeneralCallbackListener) {
        DbManager.getUserInfoById(userDataToCopy, object : UserDataFoundListener {
            override fun onUserDataFound(legacyUser: User?) {
                if (legacyUser != null) {
                    //Firebase user info is there copy the informations
                    DbManager.updateFirebaseUser(legacyUser, object : GeneralCallbackListener {
                        // The update's success flag is not checked; the metadata step runs either
                        // way.
                        override fun onOperationResponse(successListener: Boolean) {
                            DbManager.getUserDbMetadataLegacy(userDataToCopy.id.toString(), object : MediaMetadataReceiveListener {
                                override fun onMetadataReceived(metadata: BackupMetadaList?) {
                                    if (metadata != null && firebaseUser != null) {
                                        // The metadata is written to a local file first, because
                                        // the upload call takes that file.
                                        val file = BackupMetadaList.writeToFile(context, metadata)
                                        DbManager.addFirebaseUserBackupMetadata(file, generalCallbackListener)
                                    } else {
                                        generalCallbackListener.onOperationResponse(true)
                                    }
                                }
                            })
                        }
                    })
                } else {
                    generalCallbackListener.onOperationResponse(true)
                }
            }
        })
    }

    /**
     * Sends the verification mail to whoever is signed in right now. The completion listener is
     * empty, so failures are not reported to anyone.
     */
    private fun sendEmailVerification() {
        val res = FirebaseAuth.getInstance().currentUser?.sendEmailVerification()
        if (res != null) {
            res!!.addOnCompleteListener { }
        }

    }

    /**
     * Reports true with a null error on success, or false with the mapped error code.
     */
    fun sendForgotPasswordRequest(userEmail: String, forgotPasswordRequestListener: ForgotPasswordRequestListener) {
        mAuth.sendPasswordResetEmail(userEmail).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                forgotPasswordRequestListener.onRequestResponse(true, null)
            } else {
                forgotPasswordRequestListener.onRequestResponse(false, FirebaseAuthErrorCodeHandler.evaluateAuthException(task.exception))
            }
        }
    }

    /**
     * Answers at once from the cached current user, not through a network task. An anonymous
     * session counts as logged out, so onAuthSuccess receives null in that case. A null listener
     * means nothing is reported.
     */
    fun isUserLoggedIn(authenticateListener: CallbackListenerFirebaseUser?) {
        val auth = FirebaseAuth.getInstance()
        val user = auth.currentUser
        if (user != null && !user!!.isAnonymous) {

            authenticateListener?.onAuthSuccess(auth.currentUser)
        } else {
            authenticateListener?.onAuthSuccess(null)
        }
    }
}
