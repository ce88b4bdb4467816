/*
 * Signs users in through Firebase email/password auth and, when Firebase rejects the account with
 * certain errors, falls back to a legacy login and migrates that user into Firebase Auth.
 * authenticateOrSignup is the entry point: it runs authenticateUser, and on a qualifying error it
 * asks LegacyAuthHelper, prompts for a new password, creates the Firebase account, then copies
 * stored profile data and backup metadata across through DbManager. Every step is asynchronous and
 * chained through listener callbacks, so the caller's result arrives only from inside the
 * innermost callback of whichever path runs. Sign-in, account creation and reset requests go
 * through the one FirebaseAuth instance held by the object.
 */
package com.garvirix.shopkeeper.network.auth_helpers

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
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
import com.garvirix.shopkeeper.interfaces.PasswordSetCallbackListener
import com.garvirix.shopkeeper.interfaces.UserDataFoundListener
import com.garvirix.shopkeeper.model.BackupMetadaList
import com.garvirix.shopkeeper.model.User
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.FirebaseAuthErrorCodeHandler

object FirebaseAuthHandler {

    /**
     * Default FirebaseAuth instance, fetched once when the object is first used and reused by
     * every request below.
     */
    private val mAuth = FirebaseAuth.getInstance()

    /**
     * Signs in with the user's email and password. On success it looks up the stored profile for
     * the signed-in account and falls back to the legacy record when none is found. On failure it
     * reports a null user with the error mapped by FirebaseAuthErrorCodeHandler.
     */
    private fun authenticateUser(
        context: Context,
        userToFind: User,
        authenticateListener: AuthenticateListener
    ) {
        // A null email or password is sent as an empty string, so Firebase rejects it with its own
        // error rather than this code throwing.
        mAuth.signInWithEmailAndPassword(
            userToFind.email ?: "",
            userToFind.password ?: ""
        )
            .addOnCompleteListener { task: Task<AuthResult?> ->
                if (task.isSuccessful) {
                    // The profile lookup runs only while a current user is set; if none is set,
                    // this branch ends without notifying the listener.
                    FirebaseAuth.getInstance().currentUser?.let { currentUser ->
                        DbManager.getUserInfoById(object : UserDataFoundListener {
                            override fun onUserDataFound(firebaseUserInfo: User?) {

                                // No profile record for the signed-in account means the data may
                                // still sit under the legacy email key, so it is copied across
                                // before reporting.
                                if (firebaseUserInfo == null) {
                                    copyDataFromLegacyToNewUsers(
                                        context,
                                        currentUser,
                                        userToFind.email,
                                        authenticateListener
                                    )
                                } else {
                                    // The stored profile is tagged with the signed-in account's
                                    // uid before being returned, so callers always see the
                                    // Firebase id.
                                    firebaseUserInfo.firebaseId = currentUser.uid
                                    authenticateListener.onAuthCompleted(
                                        firebaseUserInfo,
                                        null
                                    )
                                }
                            }
                        })

                    }
                } else {
                    // The user is null here, so authenticateOrSignup decides from this error code
                    // alone whether to try the legacy path.
                    authenticateListener.onAuthCompleted(
                        null,
                        FirebaseAuthErrorCodeHandler.evaluateAuthException(task.exception)
                    )
                }
            }
    }


    /**
     * Looks up a record keyed by the email. If one exists, its data is copied into the Firebase
     * account and that record is then reported as the authenticated user. If none exists, the
     * listener gets a null user and a null error, which authenticateOrSignup forwards unchanged
     * because a null code matches none of its fallback codes.
     */
    internal fun copyDataFromLegacyToNewUsers(
        context: Context,
        firebaseUser: FirebaseUser,
        userEmail: String?,
        authenticateListener: AuthenticateListener
    ) {
        DbManager.getUserInfoById(userEmail, object : UserDataFoundListener {
            override fun onUserDataFound(legacyUserInfo: User?) {
                if (legacyUserInfo != null) {
                    copyUserDataToFirebaseAuthIfExist(
                        context,
                        firebaseUser,
                        legacyUserInfo,
                        object : GeneralCallbackListener {
                            override fun onOperationResponse(successListener: Boolean) {
                                // The Boolean from the copy step is not checked, so the legacy
                                // record is reported whether or not the copy reported success.
                                authenticateListener.onAuthCompleted(legacyUserInfo, null)
                            }
                        })
                } else {
                    authenticateListener.onAuthCompleted(
                        null,
                        null
                    )
                }
            }
        })
    }

    /**
     * Entry point for sign-in. A Firebase success is passed straight through. A failure starts the
     * legacy path only for the three codes checked below; any other code, including null, goes
     * back to the caller as is. For example, ERROR_USER_NOT_FOUND leads to LegacyAuthHelper, while
     * a null user with a null error from the legacy-copy step is returned as null and null.
     */
    fun authenticateOrSignup(
        context: Context,
        userToLogin: User,
        authenticateListener: AuthenticateListener
    ) {
        authenticateUser(
            context,
            userToLogin,
            object : AuthenticateListener {
                override fun onAuthCompleted(
                    user: User?,
                    authErrorEnum: AuthErrorEnum?
                ) {
                    if (user != null) {
                        authenticateListener.onAuthCompleted(user, null)
                    } else {
                        // Fall back to legacy auth and migrate the user to Firebase Auth
                        if (authErrorEnum == AuthErrorEnum.ERROR_USER_NOT_FOUND ||
                            authErrorEnum == AuthErrorEnum.ERROR_WEAK_PASSWORD ||
                            authErrorEnum == AuthErrorEnum.ERROR_INVALID_EMAIL
                        ) {
                            // The credentials the user typed are checked by LegacyAuthHelper; a
                            // non-null user continues the migration, and null returns the legacy
                            // error to the caller.
                            LegacyAuthHelper.authenticateUser(
                                userToLogin,
                                object : AuthenticateListener {
                                    override fun onAuthCompleted(
                                        legacyUser: User?,
                                        authExceptionLegaccy: AuthErrorEnum?
                                    ) {

                                        if (legacyUser != null) {
                                            // A Firebase account is created only after the user
                                            // picks a new password in this dialog. The chosen
                                            // password replaces the one on legacyUser and is the
                                            // one used for the new account.
                                            CommonMethods.showNewPasswordInputDialog(
                                                legacyUser,
                                                context,
                                                object : PasswordSetCallbackListener {
                                                    override fun onPasswordSet(password: String) {
                                                        legacyUser.password = password
                                                        // Account creation also signs the new account in, so
                                                        // later lookups and the verification email apply to
                                                        // it.
                                                        createUserOnFirebaseAuth(
                                                            legacyUser,
                                                            object :
                                                                FirebaseAuthenticateListener {
                                                                override fun onUserCreated(
                                                                    firebaseUser: FirebaseUser?,
                                                                    authErrorEnum: AuthErrorEnum?
                                                                ) {
                                                                    if (firebaseUser != null) {
                                                                        // Once the account exists, any stored profile and
                                                                        // backup metadata are copied to it before the caller
                                                                        // hears of success.
                                                                        copyUserDataToFirebaseAuthIfExist(
                                                                            context,
                                                                            firebaseUser,
                                                                            legacyUser,
                                                                            object :
                                                                                GeneralCallbackListener {
                                                                                override fun onOperationResponse(
                                                                                    successListener: Boolean
                                                                                ) {
                                                                                    // The legacy user, now carrying the new password, is
                                                                                    // reported as signed in once the copy step calls
                                                                                    // back, whatever its result.
                                                                                    authenticateListener.onAuthCompleted(
                                                                                        legacyUser,
                                                                                        null
                                                                                    )
                                                                                }

                                                                            })
                                                                    } else {
                                                                        // Creation failed, so the caller gets the mapped
                                                                        // Firebase error and no user.
                                                                        authenticateListener.onAuthCompleted(
                                                                            null,
                                                                            authErrorEnum
                                                                        )
                                                                    }
                                                                }
                                                            })
                                                    }

                                                    // Nothing happens on this path, so the caller of
                                                    // authenticateOrSignup receives no result if the
                                                    // dialog ends here.
                                                    override fun onConfigDelete() {
                                                    }
                                                })

                                        } else {
                                            authenticateListener.onAuthCompleted(
                                                null,
                                                authExceptionLegaccy
                                            )
                                        }
                                    }
                                })
                        } else
                            authenticateListener.onAuthCompleted(
                                null,
                                authErrorEnum
                            )
                    }
                }
            })
    }

    /**
     * Creates a Firebase account from the user's email and password, with null values sent as
     * empty strings. On success it requests a verification email and returns the new FirebaseUser.
     * On failure it returns a null user with the mapped error.
     */
    fun createUserOnFirebaseAuth(
        user: User,
        authenticateListener: FirebaseAuthenticateListener
    ) {
        mAuth.createUserWithEmailAndPassword(
            user.email ?: "",
            user.password ?: ""
        )
            .addOnCompleteListener { authTask: Task<AuthResult?> ->
                if (authTask.isSuccessful) {
                    // The new account is already the current user at this point, so the
                    // verification email goes to it.
                    sendEmailVerification()
                    authenticateListener.onUserCreated(
                        authTask.result?.user,
                        null
                    )
                } else {
                    authenticateListener.onUserCreated(
                        null,
                        FirebaseAuthErrorCodeHandler.evaluateAuthException(authTask.exception)
                    )
                }
            }
    }

    /**
     * Looks up a stored record for userDataToCopy. If one exists, it is written through
     * updateFirebaseUser, then legacy backup metadata keyed by userDataToCopy.firebaseId is
     * fetched, written to a file and uploaded. Branches with nothing to copy report true directly,
     * and the upload branch hands the listener to addFirebaseUserBackupMetadata.
     */
    internal fun copyUserDataToFirebaseAuthIfExist(
        context: Context,
        firebaseUser: FirebaseUser?,
        userDataToCopy: User,
        generalCallbackListener: GeneralCallbackListener
    ) {
        DbManager.getUserInfoById(userDataToCopy, object : UserDataFoundListener {
            override fun onUserDataFound(legacyUser: User?) {
                if (legacyUser != null) {
                    DbManager.updateFirebaseUser(
                        legacyUser,
                        object : GeneralCallbackListener {
                            // The update's success flag is ignored; the metadata copy proceeds
                            // either way.
                            override fun onOperationResponse(successListener: Boolean) {
                                DbManager.getUserDbMetadataLegacy(
                                    userDataToCopy.firebaseId.toString(),
                                    object : MediaMetadataReceiveListener {
                                        override fun onMetadataReceived(
                                            metadata: BackupMetadaList?
                                        ) {
                                            // Metadata is uploaded only when both the metadata and
                                            // the Firebase user are present. In every other case
                                            // the copy counts as done and true is reported.
                                            if (metadata != null && firebaseUser !== null) {
                                                // The metadata is first written to a local file, and
                                                // the returned file is what gets uploaded.
                                                val metadataFile = BackupMetadaList.writeToFile(
                                                    context,
                                                    metadata
                                                )
                                                DbManager.addFirebaseUserBackupMetadata(
                                                    metadataFile,
                                                    generalCallbackListener
                                                )
                                            } else {
                                                generalCallbackListener.onOperationResponse(true)
                                            }
                                        }
                                    })
                            }
                        })
                } else {
                    // No stored record means nothing to migrate, which is reported as success.
                    generalCallbackListener.onOperationResponse(true)
                }
            }
        })
    }

    /**
     * Sends a verification email to the current user if one is signed in. The completion result is
     * ignored, so a failed send is not reported anywhere.
     */
    private fun sendEmailVerification() {
        val authUser = FirebaseAuth.getInstance().currentUser
        authUser?.let {
            authUser.sendEmailVerification()
                .addOnCompleteListener { task: Task<Void?>? -> }
        }
    }

    /**
     * Asks Firebase to email a password-reset link. The listener gets true with a null error on
     * success, or false with the mapped error.
     */
    fun sendForgotPasswordRequest(
        userEmail: String,
        forgotPasswordRequestListener: ForgotPasswordRequestListener
    ) {
        mAuth.sendPasswordResetEmail(userEmail)
            .addOnCompleteListener { task: Task<Void?> ->
                if (task.isSuccessful) {
                    forgotPasswordRequestListener.onRequestResponse(
                        true,
                        null
                    )
                } else {
                    forgotPasswordRequestListener.onRequestResponse(
                        false,
                        FirebaseAuthErrorCodeHandler.evaluateAuthException(task.exception)
                    )
                }
            }
    }


    /**
     * Checks the sign-in state synchronously. It reports the current user only when that user is
     * signed in and not anonymous; an anonymous or absent user is reported as null through the
     * same onAuthSuccess callback. A null listener makes the call do nothing.
     */
    fun isUserLoggedIn(authenticateListener: CallbackListenerFirebaseUser?) {
        val firebaseAuth = FirebaseAuth.getInstance()
        if (firebaseAuth.currentUser != null &&
            firebaseAuth.currentUser?.isAnonymous == false
        ) {
            authenticateListener?.onAuthSuccess(firebaseAuth.currentUser)
        } else {
            authenticateListener?.onAuthSuccess(null)
        }
    }
}
