/*
 * Wraps Firebase Realtime Database and Storage calls for user records, backup metadata, help
 * topics and forgot-password requests, and reports each result through a listener interface. Many
 * operations first go through FirebaseAuthHandler.isUserLoggedIn, and the real work runs inside
 * the callback it receives, which is either an inline object or a named callback class such as
 * UpdateUserAuthCallback. User records are reached in two ways: by Firebase uid under
 * getFirebaseUsers, or by the EasyAES-encrypted email under getUsersPath. Results arrive
 * asynchronously, except for early exits on null or empty input, which answer before any database
 * access.
 */
package com.garvirix.shopkeeper.fcm_db

import android.content.Context
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.storage.FirebaseStorage
import com.garvirix.shopkeeper.constents.Constents1
import com.garvirix.shopkeeper.encryption.EasyAES
import com.garvirix.shopkeeper.interfaces.AllHelpsFoundListener
import com.garvirix.shopkeeper.interfaces.AuthenticateListener
import com.garvirix.shopkeeper.interfaces.CallbackListenerFirebaseUser
import com.garvirix.shopkeeper.interfaces.FileUploadCompleteListener
import com.garvirix.shopkeeper.interfaces.ForgotPasswordRequestReceiveListener
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.interfaces.MediaMetadataReceiveListener
import com.garvirix.shopkeeper.interfaces.UserDataFoundListener
import com.garvirix.shopkeeper.listener.NetworkCallbackListener
import com.garvirix.shopkeeper.model.ForgotPasswordRequest
import com.garvirix.shopkeeper.model.HelpModel
import com.garvirix.shopkeeper.model.User
import com.google.gson.Gson
import com.garvirix.shopkeeper.network.auth_helpers.FirebaseAuthHandler
import com.garvirix.shopkeeper.network.auth_helpers.LegacyAuthHelper
import com.garvirix.shopkeeper.network.repository.FireStoreDbManager
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.MyLogger
import java.io.File

/**
 * Holds no instance state; every entry point lives in the companion object, so callers use
 * DbManager.methodName directly.
 */
class DbManager {

    companion object {

        /**
         * Starts the login check and hands the listener to UserInfoByIdAuthCallback, which
         * receives the auth result.
         */
        fun getUserInfoById(userDataFoundListener: UserDataFoundListener) {
            FirebaseAuthHandler.isUserLoggedIn(UserInfoByIdAuthCallback(userDataFoundListener))
        }

        /**
         * Reads the uid-keyed node once with get(). A failed task passes its exception to
         * onUserDataReadFailed, and a null value means no node exists, so the listener gets null.
         * Otherwise the raw value is parsed as the Firebase-side user model and then converted to
         * User.
         */
        fun getUserDataByFirebaseId(uid: String, userDataFoundListener: UserDataFoundListener) {
            val usersReference = FirebaseInstanceProvider.getFirebaseUsers().child(uid)
            usersReference.get().addOnCompleteListener {
                if (!it.isSuccessful) {
                    userDataFoundListener.onUserDataReadFailed(it.exception)
                    return@addOnCompleteListener
                }
                val response = it.result
                if (response.value != null) {
                    // The fully qualified name is needed because
                    // com.google.firebase.auth.FirebaseUser is imported under the same simple
                    // name.
                    val firebaseUser =
                        com.garvirix.shopkeeper.model.FirebaseUser.fromRaw(response.value as Any)
                    val user = com.garvirix.shopkeeper.model.FirebaseUser.toUser(firebaseUser)
                    userDataFoundListener.onUserDataFound(user)
                } else {
                    userDataFoundListener.onUserDataFound(null)
                }
            }
        }

        /**
         * Delegates to the email overload below, so this lookup goes by the encrypted-email key
         * and not by uid.
         */
        fun getUserInfoById(userToFind: User, userDataFoundListener: UserDataFoundListener) {
            getUserInfoById(userToFind.email, userDataFoundListener)
        }

        /**
         * A null or empty email returns onUserDataFound(null) at once. Otherwise the child key is
         * the encrypted email under getUsersPath, and UserInfoByIdValueListener handles the single
         * read.
         */
        fun getUserInfoById(userEmail: String?, userDataFoundListener: UserDataFoundListener) {
            if (userEmail.isNullOrEmpty()) {
                userDataFoundListener.onUserDataFound(null)
                return
            }
            val users = FirebaseInstanceProvider.getUsersPath()
            val usersReference = users.child(EasyAES.encryptString(userEmail))

            usersReference.addListenerForSingleValueEvent(UserInfoByIdValueListener(userDataFoundListener))

        }
        /**
         * Signs in anonymously through the legacy helper, then reads the user node keyed by the
         * encrypted email once. A hit yields the parsed User with a null second argument. A null
         * auth user, a missing node and a cancelled read all produce the same (null, null) result.
         */
        fun forgotPassword(userToFind: User, authenticateListener: AuthenticateListener) {

            LegacyAuthHelper.authAnonymous(object : CallbackListenerFirebaseUser {
                override fun onAuthSuccess(firebase: FirebaseUser?) {
                    if (firebase == null) {
                        authenticateListener.onAuthCompleted(null, null)
                        return
                    }

                    val users = FirebaseInstanceProvider.getUsersPath()
                    val usersReference = users.child(EasyAES.encryptString(userToFind.email))

                    usersReference.addListenerForSingleValueEvent(object : ValueEventListener {
                        override fun onDataChange(dataSnapshot: DataSnapshot) {
                            if (dataSnapshot.value != null) {
                                // Parses with User.fromRaw directly, unlike the uid path, which
                                // goes through the Firebase-side model first.
                                val user = User.fromRaw(dataSnapshot.value as Any)
                                authenticateListener.onAuthCompleted(user, null)
                            } else authenticateListener.onAuthCompleted(null, null)
                        }

                        override fun onCancelled(databaseError: DatabaseError) {
                            authenticateListener.onAuthCompleted(null, null)
                        }
                    })
                }
            })
        }

        /**
         * Passes the given userId and listener to LegacyUserDbMetadataAuthCallback once the login
         * check answers.
         */
        fun getUserDbMetadataLegacy(
            userId: String,
            metadataReceiveListener: MediaMetadataReceiveListener
        ) {
            FirebaseAuthHandler.isUserLoggedIn(
                LegacyUserDbMetadataAuthCallback(
                    userId,
                    metadataReceiveListener
                )
            )
        }

        /**
         * Unlike the legacy variant, this takes a Context instead of a userId and forwards it to
         * UserDbMetadataAuthCallback.
         */
        fun getUserDbMetadata(
            context: Context,
            metadataReceiveListener: MediaMetadataReceiveListener
        ) {
            FirebaseAuthHandler.isUserLoggedIn(
                UserDbMetadataAuthCallback(
                    context,
                    metadataReceiveListener
                )
            )
        }

        /**
         * Writes the new user, converted to the Firebase-side model, under the signed-in uid.
         * setValue replaces any node already at that key. A null auth user reports false.
         */
        fun addNewUser(newUser: User, generalCallbackListener: GeneralCallbackListener) {
            FirebaseAuthHandler.isUserLoggedIn(object : CallbackListenerFirebaseUser {
                override fun onAuthSuccess(firebase: FirebaseUser?) {
                    if (firebase != null) {
                        FirebaseInstanceProvider.getFirebaseUsers().child(firebase.uid)
                            .setValue(com.garvirix.shopkeeper.model.FirebaseUser.fromUser(newUser))
                            .addOnCompleteListener {
                                // true is sent only from the complete listener when the task
                                // succeeded. false comes from the separate failure listener.
                                if (it.isSuccessful) generalCallbackListener.onOperationResponse(true)
                            }.addOnFailureListener {
                                generalCallbackListener.onOperationResponse(false)
                            }
                    } else generalCallbackListener.onOperationResponse(false)
                }
            })
        }

        /**
         * Uploads the metadata file into the per-uid backup metadata directory given by
         * getBackupMetadataDir and forwards only the success flag. The uploaded path is not passed
         * on, and a null auth user reports false.
         */
        fun addFirebaseUserBackupMetadata(
            backupMetadata: File,
            generalCallbackListener: GeneralCallbackListener
        ) {

            FirebaseAuthHandler.isUserLoggedIn(object : CallbackListenerFirebaseUser {
                override fun onAuthSuccess(firebase: FirebaseUser?) {
                    if (firebase != null) {
                        val metadataUploadPath =
                            FirebaseInstanceProvider.getBackupMetadataDir(firebase.uid)

                        FireStoreDbManager.uploadImage(
                            backupMetadata,
                            metadataUploadPath,
                            object : FileUploadCompleteListener {
                                override fun onFileUploadCompleted(
                                    success: Boolean,
                                    uploadedFilePath: String
                                ) {
                                    generalCallbackListener.onOperationResponse(success)
                                }

                                // Progress is not passed on to the caller.
                                override fun onProgressUpdate(toInt: Int) {
                                }
                            })
                    } else generalCallbackListener.onOperationResponse(false)
                }
            })

        }

        /**
         * Downloads the Storage object at firebasePath into localFilePath after the login check
         * answers. FileUploadCompleteListener is reused for downloads: the flag tells success or
         * failure, and the path handed back is the local target in both cases.
         */
        fun downloadFile(
            localFilePath: File,
            firebasePath: String,
            fileUploadCompleteListener: FileUploadCompleteListener
        ) {
            FirebaseAuthHandler.isUserLoggedIn(object : CallbackListenerFirebaseUser {
                override fun onAuthSuccess(firebase: FirebaseUser?) {
                    val storage = FirebaseStorage.getInstance()
                    val reference = storage.reference
                    val fileReference = reference.child(firebasePath)
                    MyLogger.d("downloading cloud path ${fileReference.path}")
                    val fileDownloadTask = fileReference.getFile(localFilePath)

                    fileDownloadTask.addOnSuccessListener {
                        MyLogger.d("on download success.")
                        fileUploadCompleteListener.onFileUploadCompleted(
                            true,
                            localFilePath.toString()
                        )
                    }.addOnFailureListener {
                        MyLogger.d("on download failure.${it.message}")
                        fileUploadCompleteListener.onFileUploadCompleted(false, localFilePath.toString())
                    }
                }

            })
        }


        /**
         * A null user fails with false before the login check. The listener is nullable, so when
         * it is null the result is simply dropped.
         */
        fun updateUser(userData: User?, generalCallbackListener: GeneralCallbackListener?) {
            if (userData == null){
                generalCallbackListener?.onOperationResponse(false)
                return
            }
            // UpdateUserAuthCallback receives the user and listener together with the auth result.
            FirebaseAuthHandler.isUserLoggedIn(UpdateUserAuthCallback(userData, generalCallbackListener))
            }

        /**
         * Takes a non-null User and passes it with the optional listener to
         * UpdateFirebaseUserAuthCallback.
         */
        fun updateFirebaseUser(userData: User, generalCallbackListener: GeneralCallbackListener?) {
            FirebaseAuthHandler.isUserLoggedIn(
                UpdateFirebaseUserAuthCallback(
                    userData,
                    generalCallbackListener
                )
            )
        }

        /**
         * Stores a newly signed-up Google account under the uid of the FirebaseUser already in
         * hand, so no login check runs first. A null newUser gives a local "Unknown error"
         * response. A successful write returns newUser wrapped by NetworkResponse.build.
         */
        fun signupNewGoogleUser(
            firebaseUser: FirebaseUser,
            newUser: User?,
            onNetworkCallBackListener: NetworkCallbackListener<User>
        ) {
            if (newUser == null) {
                onNetworkCallBackListener.onResponse(NetworkResponse.buildErrorMsgLocal("Unknown error"))
                return
            }
            // setValue replaces whatever node already sits at this uid.
            FirebaseInstanceProvider.getFirebaseUsers().child(firebaseUser.uid)
                .setValue(com.garvirix.shopkeeper.model.FirebaseUser.fromUser(newUser))
                .addOnCompleteListener {
                    if (it.isSuccessful) {
                        onNetworkCallBackListener.onResponse(NetworkResponse.build(newUser))
                    } else if (it.exception == null) {
                        val errorMessage = it.exception?.message ?: "Unknown error"
                        onNetworkCallBackListener.onResponse(
                            NetworkResponse.buildErrorMsgLocal(
                                errorMessage
                            )
                        )
                    }
                }.addOnFailureListener {
                    // A failed write reports the exception message, or "Unknown error" when the
                    // message is null.
                    onNetworkCallBackListener.onResponse(
                        NetworkResponse.buildErrorMsgLocal(
                            it.message ?: "Unknown error"
                        )
                    )
                }
        }

        /**
         * Reads every help topic once from the Realtime Database; the listener gets an empty list
         * when there is none or the read is cancelled.
         */
        fun getAllHelps(allHelpsFoundListener: AllHelpsFoundListener) {
            FirebaseDatabase.getInstance().getReference(Constents1.HELPS)
                .addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        // The list starts empty, so a null or scalar snapshot value still reaches
                        // the listener as an empty list.
                        val helps = ArrayList<HelpModel>()
                        // childrenOf flattens the node. For example, a map {k1: h1, k2: h2} gives
                        // [h1, h2], and a list [null, h1] gives [h1], because null holes are
                        // dropped.
                        childrenOf(dataSnapshot.value).forEach { raw ->
                            val gson = Gson()
                            // The SDK hands back plain maps, lists and primitives. Converting to
                            // JSON and back lets Gson fill HelpModel fields by matching key names.
                            helps.add(gson.fromJson(gson.toJson(raw), HelpModel::class.java))
                        }
                        allHelpsFoundListener.onAllHelpsFound(helps)
                    }

                    override fun onCancelled(databaseError: DatabaseError) {
                        allHelpsFoundListener.onAllHelpsFound(ArrayList())
                    }
                })
        }

        /** Reads every pending forgot-password request once; empty when none or cancelled. */
        fun getAllForgotPasswordRequests(forgotPasswordRequestReceiveListener: ForgotPasswordRequestReceiveListener) {
            FirebaseDatabase.getInstance().getReference(Constents1.FORGOT_PASSWORD_REQ)
                .addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        // As with help topics, an absent or non-collection value gives an empty
                        // list rather than an error.
                        val requests = ArrayList<ForgotPasswordRequest>()
                        childrenOf(dataSnapshot.value).forEach { raw ->
                            val gson = Gson()
                            // Uses the same JSON round trip as for help topics, here into
                            // ForgotPasswordRequest.
                            requests.add(gson.fromJson(gson.toJson(raw), ForgotPasswordRequest::class.java))
                        }
                        forgotPasswordRequestReceiveListener.onRequestsReceived(requests)
                    }

                    override fun onCancelled(databaseError: DatabaseError) {
                        forgotPasswordRequestReceiveListener.onRequestsReceived(ArrayList())
                    }
                })
        }

        /** Deletes a handled request; requests are keyed, like users, by the encrypted email. */
        fun removeForgotPasswordRequest(request: ForgotPasswordRequest, generalCallbackListener: GeneralCallbackListener) {
            // Writing null deletes the node. The listener gets only the task's success flag.
            FirebaseDatabase.getInstance().getReference(Constents1.FORGOT_PASSWORD_REQ)
                .child(EasyAES.encryptString(request.user.email))
                .setValue(null)
                .addOnCompleteListener { generalCallbackListener.onOperationResponse(it.isSuccessful) }
        }

        /** The child values of a node read as a map (or list); none for any other value. */
        private fun childrenOf(value: Any?): Collection<Any?> = when (value) {
            is Map<*, *> -> value.values
            is List<*> -> value.filterNotNull()
            else -> emptyList()
        }
    }
}
