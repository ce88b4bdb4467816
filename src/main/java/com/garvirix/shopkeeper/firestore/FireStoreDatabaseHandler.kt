/*
 * Stores and reads per-user configuration in one Firestore document, UserData/{uid}, where uid
 * comes from the signed-in Firebase user. Each update or fetch method first asks
 * FirebaseAuthHandler.isUserLoggedIn for the current user. Only inside that callback does it build
 * a map of top-level fields and write it with a merge, or read the document back. Results arrive
 * later through listener callbacks, never as return values. The field keys written by the update
 * methods are the same literals that fetchAllUserConfig matches, so a key must be renamed in both
 * places together.
 */
package com.garvirix.shopkeeper.firestore

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.garvirix.shopkeeper.interfaces.CallbackListenerFirebaseUser
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.interfaces.SubscriptionsReceivedListener
import com.garvirix.shopkeeper.interfaces.UserConfigReceivedListener
import com.garvirix.shopkeeper.model.CurrencyInfo
import com.garvirix.shopkeeper.model.LastActivity
import com.garvirix.shopkeeper.model.PurchasedSubscription
import com.garvirix.shopkeeper.model.Settings
import com.garvirix.shopkeeper.model.TransactionSecurity
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.network.auth_helpers.FirebaseAuthHandler
import com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral
import com.garvirix.shopkeeper.utils.MyLogger

@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE", "UNUSED")
object FireStoreDatabaseHandler {
    /**
     * Collection holding one document per user, keyed by the Firebase uid.
     */
    private const val FIRESTORE_COLLECTION_USER_DATA = "UserData"
    const val FIRESTORE_COLLECTION_GOOGLE_DRIVE_BACKUP = "GDriveBackup"
    /**
     * Each value equals a field key that the methods below spell out as a string literal, so a
     * change here has to be matched there for stored data to stay consistent.
     */
    const val FIRESTORE_COLLECTION_USER_SETTINGS = "Settings"
    const val FIRESTORE_COLLECTION_USER_LAST_ACTIVITY = "LastActivity"
    const val FIRESTORE_COLLECTION_APP_ACCESS_CONFIG = "AppAccessConfig"
    const val FIRESTORE_COLLECTION_USER_TRANSACTION_CONFIG = "TransactionConfig"
    const val FIRESTORE_COLLECTION_CURRENCY_INFO = "currencyInfo"
    const val FIRESTORE_COLLECTION_RECEIPT_CONFIG = "ReceiptConfig"

    /**
     * Only builds a path reference; nothing is read or written until get or set is called on it.
     */
    fun getUserDataReference(userId: String): DocumentReference {
        return FirebaseFirestore.getInstance().collection(FIRESTORE_COLLECTION_USER_DATA).document(userId)
    }
    /**
     * Same shape as getUserDataReference, but in the GDriveBackup collection.
     */
    private fun getGDriveDataReference(userId: String): DocumentReference {
        return FirebaseFirestore.getInstance().collection(FIRESTORE_COLLECTION_GOOGLE_DRIVE_BACKUP).document(userId)
    }


    /**
     * Writes the given activity under the "LastActivity" field of the user's document and reports
     * true or false through the listener.
     */
    fun updateLastActivity(result: LastActivity?, generalCallbackListener: GeneralCallbackListener?) {
        // A null payload fails at once and synchronously, without checking sign-in or touching
        // Firestore.
        if (result == null) {
            generalCallbackListener?.onOperationResponse(false)
            return
        }
        // Sign-in is checked asynchronously, so the listener may fire after this method has
        // returned.
        FirebaseAuthHandler.isUserLoggedIn(object : CallbackListenerFirebaseUser {
            override fun onAuthSuccess(firebaseUser: FirebaseUser?) {
                if (firebaseUser != null) {
                    // The map has a single key, so the merge below replaces only that field and
                    // leaves every other top-level field of the document as it was.
                    val updatedUserData: MutableMap<String, Any> = HashMap()
                    updatedUserData["LastActivity"] = result
                    // With SetOptions.merge the document is created if it does not exist yet. For
                    // example, {Settings: A, LastActivity: B} becomes {Settings: A, LastActivity:
                    // new}.
                    getUserDataReference(firebaseUser.uid).set(updatedUserData,
                        SetOptions.merge())
                        .addOnSuccessListener { generalCallbackListener?.onOperationResponse(true) }
                        .addOnFailureListener { e ->
                            generalCallbackListener?.onOperationResponse(false)
                            // The failure is logged at debug level after the listener has already
                            // been told.
                            MyLogger.d("Error while adding user feedback " + e.message)
                        }
                } else {
                    // No signed-in user means there is no document to write, so the call reports
                    // false.
                    generalCallbackListener?.onOperationResponse(false)
                }
            }
        })
    }


    /**
     * Same flow as updateLastActivity, under the "TransactionConfig" field. fetchAllUserConfig
     * reads that field back with TransactionSettings.fromRaw.
     */
    fun updateTransactionConfig(result: TransactionSettings?, callBackHandler: GeneralCallbackListener?) {
        if (result == null) {
            callBackHandler?.onOperationResponse(false)
            return
        }
        FirebaseAuthHandler.isUserLoggedIn(object : CallbackListenerFirebaseUser {
            override fun onAuthSuccess(firebaseUser: FirebaseUser?) {
                if (firebaseUser != null) {
                    val updatedUserData: MutableMap<String, Any> = HashMap()
                    // The key must stay exactly "TransactionConfig" for fetchAllUserConfig to
                    // recognise it on read.
                    updatedUserData["TransactionConfig"] = result
                    getUserDataReference(firebaseUser.uid).set(updatedUserData,
                        SetOptions.merge())
                        .addOnSuccessListener { callBackHandler?.onOperationResponse(true) }
                        .addOnFailureListener { e ->
                            callBackHandler?.onOperationResponse(false)
                            MyLogger.d("Error while adding user feedback " + e.message)
                        }
                } else {
                    callBackHandler?.onOperationResponse(false)
                }
            }
        })
    }

    /**
     * Same flow, under the lower-case "currencyInfo" field. The case matters because
     * fetchAllUserConfig matches keys exactly.
     */
    fun updateCurrencyInfo(result: CurrencyInfo?, callBackHandler: GeneralCallbackListener?) {
        if (result == null) {
            callBackHandler?.onOperationResponse(false)
            return
        }
        FirebaseAuthHandler.isUserLoggedIn(object : CallbackListenerFirebaseUser {
            override fun onAuthSuccess(firebaseUser: FirebaseUser?) {
                if (firebaseUser != null) {
                    val updatedUserData: MutableMap<String, Any> = HashMap()
                    updatedUserData["currencyInfo"] = result
                    getUserDataReference(firebaseUser.uid).set(updatedUserData,
                        SetOptions.merge())
                        .addOnSuccessListener { callBackHandler?.onOperationResponse(true) }
                        .addOnFailureListener { e ->
                            callBackHandler?.onOperationResponse(false)
                            MyLogger.d("Error while adding user feedback " + e.message)
                        }
                } else {
                    callBackHandler?.onOperationResponse(false)
                }
            }
        })
    }

    /**
     * Stores a TransactionSecurity value under the "AppAccessConfig" field, which
     * fetchAllUserConfig parses with TransactionSecurity.fromRaw.
     */
    fun updateAppAccessConfig(result: TransactionSecurity?, generalCallbackListener: GeneralCallbackListener?) {
        if (result == null) {
            generalCallbackListener?.onOperationResponse(false)
            return
        }
        FirebaseAuthHandler.isUserLoggedIn(object : CallbackListenerFirebaseUser {
            override fun onAuthSuccess(firebaseUser: FirebaseUser?) {
                if (firebaseUser != null) {
                    val updatedUserData: MutableMap<String, Any> = HashMap()
                    updatedUserData["AppAccessConfig"] = result
                    getUserDataReference(firebaseUser.uid).set(updatedUserData,
                        SetOptions.merge())
                        .addOnSuccessListener { generalCallbackListener?.onOperationResponse(true) }
                        .addOnFailureListener {
                            // In this method a failed write only reports false and leaves no log
                            // entry.
                            generalCallbackListener?.onOperationResponse(false)
                        }
                } else {
                    generalCallbackListener?.onOperationResponse(false)
                }
            }
        })
    }

    /**
     * Same flow, under the "Settings" field, and it also logs a successful write.
     */
    fun updateSettings(result: Settings?, generalCallbackListener: GeneralCallbackListener?) {
        if (result == null) {
            generalCallbackListener?.onOperationResponse(false)
            return
        }
        FirebaseAuthHandler.isUserLoggedIn(object : CallbackListenerFirebaseUser {
            override fun onAuthSuccess(firebaseUser: FirebaseUser?) {
                if (firebaseUser != null) {
                    val updatedUserData: MutableMap<String, Any> = HashMap()
                    updatedUserData["Settings"] = result
                    getUserDataReference(firebaseUser.uid).set(updatedUserData,
                        SetOptions.merge())
                        .addOnSuccessListener {
                            MyLogger.d("Settings saved successfully ")
                            generalCallbackListener?.onOperationResponse(true)
                        }.addOnFailureListener { e ->
                            generalCallbackListener?.onOperationResponse(false)
                            MyLogger.d("Error while adding user feedback " + e.message)
                        }
                } else {
                    generalCallbackListener?.onOperationResponse(false)
                }
            }
        })
    }

    /**
     * Writes up to four config fields in one merged set. There is no up-front null check: if every
     * argument is null, the filtered map is empty, yet the write is still sent and its outcome
     * reported.
     */
    fun updateAllUserConfig(settings: Settings?, appAccessConfig: TransactionSecurity?,
                            transactionSettings: TransactionSettings?, receiptSettings: ReceiptConfigGeneral?,
                            generalCallbackListener: GeneralCallbackListener?) {
        // LastActivity and currencyInfo are not part of this combined write and keep whatever is
        // stored.
        FirebaseAuthHandler.isUserLoggedIn(object : CallbackListenerFirebaseUser {
            override fun onAuthSuccess(firebaseUser: FirebaseUser?) {
                if (firebaseUser != null) {
                    // Null arguments are left out of the write, so the config stored under that
                    // key keeps its old contents.
                    val updatedUserData: MutableMap<String, Any?> = HashMap()
                    updatedUserData["Settings"] = settings
                    updatedUserData["TransactionConfig"] = transactionSettings
                    updatedUserData["AppAccessConfig"] = appAccessConfig
                    updatedUserData["ReceiptConfig"] = receiptSettings
                    // One merged set writes the given fields in a single request, so they are
                    // applied together or not at all.
                    getUserDataReference(firebaseUser.uid).set(updatedUserData.filterValues { it != null },
                        SetOptions.merge())
                        .addOnSuccessListener { generalCallbackListener?.onOperationResponse(true) }
                        .addOnFailureListener { e ->
                            generalCallbackListener?.onOperationResponse(false)
                            MyLogger.d("Error while adding user feedback " + e.message)
                        }
                } else {
                    // No signed-in user reports false, and nothing is written.
                    generalCallbackListener?.onOperationResponse(false)
                }
            }
        })
    }

    /**
     * Reads the user's document and hands the listener a map from field key to parsed model
     * object, covering only the five config keys matched below.
     */
    fun fetchAllUserConfig(userConfigReceivedListener: UserConfigReceivedListener?) {
        FirebaseAuthHandler.isUserLoggedIn(object : CallbackListenerFirebaseUser {
            override fun onAuthSuccess(firebaseUser: FirebaseUser?) {
                // When no user is signed in, no read happens and the listener is not called.
                if (firebaseUser != null) {
                    // The map is filled inside the completion callback, so its contents are only
                    // complete once the listener receives it.
                    val updatedUserData: HashMap<String, Any?> = HashMap()
                    // get() is asynchronous, and the completion listener runs for both success and
                    // failure.
                    getUserDataReference(firebaseUser.uid).get().addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            // task.result is read only on success, after isSuccessful has been
                            // checked.
                            val document = task.result
                            if (document.exists()) {
                                // data can be null even for an existing document, hence the safe
                                // calls.
                                val data = document.data
                                // Keys other than the five below, such as LastActivity or
                                // Subscriptions, fall through the when and are left out of the
                                // result.
                                data?.entries?.forEach { entry ->
                                    when (entry.key) {
                                        "Settings" -> {
                                            // Each raw field value, typically a nested map from
                                            // Firestore, is handed to the matching model's fromRaw
                                            // and stored under the same key.
                                            updatedUserData[entry.key] = Settings.fromRaw(entry.value)
                                        }
                                        "AppAccessConfig" -> {
                                            updatedUserData[entry.key] = TransactionSecurity.fromRaw(entry.value)
                                        }
                                        "TransactionConfig" -> {
                                            updatedUserData[entry.key] = TransactionSettings.fromRaw(entry.value)
                                        }
                                        "ReceiptConfig" -> {
                                            updatedUserData[entry.key] = ReceiptConfigGeneral.fromRaw(entry.value)
                                        }
                                        "currencyInfo" -> {
                                            updatedUserData[entry.key] = CurrencyInfo.fromRaw(entry.value)
                                        }
                                    }
                                }
                            }
                        }
                        // Runs after every completed read. A failed read or a missing document
                        // yields an empty map rather than an error, so callers cannot tell the two
                        // apart from an unset config.
                        userConfigReceivedListener?.onUserConfigReceived(updatedUserData)
                    }
                }
            }
        })
    }
    /**
     * The user's feature subscriptions, kept as JSON strings in the "Subscriptions" field of the
     * user's data document. A failed read or a missing field gives an empty list.
     */
    fun getAllSubscriptions(subscriptionsReceivedListener: SubscriptionsReceivedListener?) {
        FirebaseAuthHandler.isUserLoggedIn(object : CallbackListenerFirebaseUser {
            override fun onAuthSuccess(firebaseUser: FirebaseUser?) {
                // Without a signed-in user the listener is never called.
                if (firebaseUser != null) {
                    getUserDataReference(firebaseUser.uid).get().addOnCompleteListener { task ->
                        val raw = if (task.isSuccessful) task.result?.data?.get("Subscriptions") as? List<*> else null
                        // Each list element is turned into a string and parsed, and elements for
                        // which fromRaw gives null are dropped. For example, three stored strings
                        // where one fails to parse yield a two-element list.
                        val subscriptions = ArrayList(raw.orEmpty().mapNotNull { PurchasedSubscription.fromRaw(it.toString()) })
                        // Called once per completed read, with an empty list on failure.
                        subscriptionsReceivedListener?.onSubscriptionsReceived(subscriptions)
                    }
                }
            }
        })
    }
    /**
     * Same flow, under the "ReceiptConfig" field. fetchAllUserConfig reads it back with
     * ReceiptConfigGeneral.fromRaw, and updateAllUserConfig can also write it.
     */
    fun updateReceiptConfig(result: ReceiptConfigGeneral?, generalCallbackListener: GeneralCallbackListener?) {
        if (result == null) {
            generalCallbackListener?.onOperationResponse(false)
            return
        }
        FirebaseAuthHandler.isUserLoggedIn(object : CallbackListenerFirebaseUser {
            override fun onAuthSuccess(firebaseUser: FirebaseUser?) {
                if (firebaseUser != null) {
                    val updatedUserData: MutableMap<String, Any> = HashMap()
                    updatedUserData["ReceiptConfig"] = result
                    getUserDataReference(firebaseUser.uid).set(updatedUserData,
                        SetOptions.merge())
                        .addOnSuccessListener { generalCallbackListener?.onOperationResponse(true) }
                        .addOnFailureListener { e ->
                            generalCallbackListener?.onOperationResponse(false)
                            MyLogger.d("Error while adding user feedback " + e.message)
                        }
                } else {
                    // No signed-in user reports false, and nothing is written.
                    generalCallbackListener?.onOperationResponse(false)
                }
            }
        })
    }

}
