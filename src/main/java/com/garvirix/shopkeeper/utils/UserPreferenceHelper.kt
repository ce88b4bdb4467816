/*
 * Keeps per-user settings, subscription state and the transaction allowance in preferences through
 * the base helper's save and get calls, mostly as Gson JSON. Two subscription stores sit side by
 * side: the in-app list is wrapped with a sync time under "prefSubscriptions", while the
 * per-feature list is stored bare under PREF_FEATURE_SUBSCRIPTIONS. Active business, user slug and
 * role return fixed values rather than stored ones, so every business-scoped save lands under one
 * slug.
 */
package com.garvirix.shopkeeper.utils

import android.content.Context
import android.text.TextUtils
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.garvirix.shopkeeper.constents.ConstantsBase
import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.enums.UserRoleEnum
import com.garvirix.shopkeeper.inapp_purchase.CustomSubscription
import com.garvirix.shopkeeper.model.Business
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.model.User
import com.garvirix.shopkeeper.subscription.PurchasedSubscription
import kotlin.math.max

class UserPreferenceHelper(context: Context) : UserPreferenceHelperBase(context) {

    private class AllSubscriptions internal constructor(var purchasedSubscriptionList: ArrayList<PurchasedSubscription>) {
        /**
         * Set when the wrapper is built, so each save records the time it was written alongside
         * the list.
         */
        var lastSyncTime: Long = System.currentTimeMillis()

    }

   fun saveUserSubscriptions(updatedSubscriptions: ArrayList<PurchasedSubscription>?) {
        // A null or empty list returns without writing, so the previously stored list stays in
        // place.
        if (updatedSubscriptions == null || updatedSubscriptions.size == 0) {
            return
        }
        val allSubscriptions = UserPreferenceHelper.AllSubscriptions(updatedSubscriptions)

        val subsJson = Gson().toJson(allSubscriptions)
        saveStringToPref(context, "prefSubscriptions", subsJson)
    }

  /**
   * The per-feature subscriptions (cloud backup, reports) that QuotaHelper checks, kept apart from
   * the in-app subscription list above because they have another shape.
   */
  fun getLocalSubscriptions(context: Context?): ArrayList<com.garvirix.shopkeeper.model.PurchasedSubscription>? {
      val json = getStringFromPref(context, PREF_FEATURE_SUBSCRIPTIONS)
      if (json.isNullOrEmpty()) return null
      val type = object : com.google.gson.reflect.TypeToken<ArrayList<com.garvirix.shopkeeper.model.PurchasedSubscription>>() {}.type
      return Gson().fromJson(json, type)
  }

  fun saveUserSubscriptions(context: Context?, subscriptions: ArrayList<com.garvirix.shopkeeper.model.PurchasedSubscription>?) {
      // Null is saved as an empty JSON list, so unlike the overload above this always overwrites
      // the stored value.
      saveStringToPref(context, PREF_FEATURE_SUBSCRIPTIONS, Gson().toJson(subscriptions ?: ArrayList<com.garvirix.shopkeeper.model.PurchasedSubscription>()))
  }

  fun setLastSubscriptionCheckTime(context: Context?) {
      saveLongInPref(context, "last_subscription_check_time", System.currentTimeMillis())
  }

  val localSubscriptions: ArrayList<PurchasedSubscription>? get() {
        val subscriptionsJson = getStringFromPref(context, "prefSubscriptions")
        // Gson yields null when nothing is stored, and that null is returned as is rather than an
        // empty list.
        val allSubscriptions = Gson().fromJson(subscriptionsJson, UserPreferenceHelper.AllSubscriptions::class.java)
            ?: return null
        return allSubscriptions.purchasedSubscriptionList
    }

   fun makeNewPreferencesFromUser(user: User?) {
        if (user == null) return

        val firebaseAuth = FirebaseAuth.getInstance()
        val firebaseUser = firebaseAuth.currentUser
        // Only a signed-in, non-anonymous account overwrites the user's firebaseId.
        if (firebaseUser != null && !firebaseUser.isAnonymous) {
            user.firebaseId = firebaseUser.uid
        }
        saveTransactionSettings(TransactionSettings.getTransactionSettingsDefault(), getActiveBusinessSlug() )

        // Security config and settings are saved to their own entries first and then cleared on
        // the user, so the stored user record does not carry them; reversing that order would save
        // nulls.
        saveAppAccessConfig(user.transactionSecurity1)
        saveUserSettings(user.settings1, getActiveBusinessSlug())
        user.settings1 = null
        user.transactionSecurity1 = null
        setUserDataToPreference(user)
    }

    fun getGDriveImagesFolderId(): String? {
        return getStringFromPref(context, PREF_KEY_GOOGLE_DRIVE_IMAGES_FOLDER)
    }

    fun saveGDriveImagesFolderId(folderId: String) {
        saveStringToPref(context, PREF_KEY_GOOGLE_DRIVE_IMAGES_FOLDER, folderId)
    }

    override fun clearAllLocalData() {
        super.clearAllLocalData()
        // After the base clear, the Drive images folder entry is also overwritten with an empty
        // string.
        saveGDriveImagesFolderId("")
    }

    override fun getActiveBusiness(): Business? {
        return null
    }

    /** Property form of getActiveBusinessSlug(). */
    @get:JvmName("activeBusinessSlugValue")
    val activeBusinessSlug: String? get() = getActiveBusinessSlug()

    fun getActiveBusinessSlug(): String? {
        return ConstantsBase.DUMMY_BUSINESS_SLUG
    }

    override fun getActiveUserSlug(): String {
        return ConstantsBase.DUMMY_USER_SLUG
    }

    fun updateVideoAdSeenTime() {
        // Stored as a string of epoch milliseconds rather than as a long.
        saveStringToPref(
            context,
            PREF_KEY_LAST_SEEN_VIDEO_AD_TIME,
            System.currentTimeMillis().toString()
        )
    }

     suspend fun getMaxTransactionsCanKeep(): Int {
        val transactionCanKeep = getIntFromPref(context, PREF_KEY_REMAINING_ALLOWED_TRANSACTION)
        // Without a database or DAO, the result is the stored allowance with a floor of 50.
        val shopkeeperDatabase = ShopkeeperDatabase.getDatabase(context)
            ?: return max(0, max(transactionCanKeep, 50))

        val transactionDao = shopkeeperDatabase.transactionDao
            ?: return max(0, max(transactionCanKeep, 50))

        val currentTransactionId = transactionDao.getLastId()

        // The larger of the last transaction id and the floored allowance wins: stored 30 with
        // last id 120 gives 120, stored 200 with last id 120 gives 200.
        return max(
            currentTransactionId ?: 0,
            max(transactionCanKeep, 50)
        )
    }

    suspend fun addUpMaxTransactionsCanKeep(topUp: Int) {
        val maxCanKeep = max(getMaxTransactionsCanKeep(), 0)
        // The top-up builds on the computed maximum, not the raw stored count: with last id 120
        // and stored 30, a top-up of 10 saves 130.
        val newMaxCanKeep = maxCanKeep + topUp
        saveIntToPref(context, PREF_KEY_REMAINING_ALLOWED_TRANSACTION, newMaxCanKeep)
    }

    fun setIsValidSubscription(hasValidSubscription: Boolean) {
        saveBooleanToPref(context, PREF_KEY_HAS_VALID_SUBSCRIPTION, hasValidSubscription)
    }

    fun hasValidSubscription(): Boolean {
        return getBooleanFromPref(context, PREF_KEY_HAS_VALID_SUBSCRIPTION, false)
    }

    fun saveCustomSubscription(foundCustomSubscription: CustomSubscription) {
        saveStringToPref(context, PREF_KEY_CUSTOM_SUBSCRIPTION, Gson().toJson(foundCustomSubscription))
    }

    val customSubscription: CustomSubscription? get() {
        val savedPreference = getStringFromPref(context, PREF_KEY_CUSTOM_SUBSCRIPTION)
        // An empty entry means nothing was saved, so null is returned without parsing.
        if (TextUtils.isEmpty(savedPreference))
            return null
        else
            return Gson().fromJson<CustomSubscription>(savedPreference, CustomSubscription::class.java)
    }

    /** Property form of getUserRoleInActiveBusiness(). */
    @get:JvmName("userRoleInActiveBusinessValue")
    val userRoleInActiveBusiness: Int get() = getUserRoleInActiveBusiness()

    fun getUserRoleInActiveBusiness(): Int {
        return UserRoleEnum.USER_ROLE_ADMIN.value
    }

    /**
     * These keys name stored entries; renaming one leaves values saved earlier unread under the
     * old key.
     */
    companion object {
        const val PREF_FEATURE_SUBSCRIPTIONS = "prefFeatureSubscriptions"
        const val PREF_KEY_HAS_VALID_SUBSCRIPTION = "has_valid_subscription"
        const val PREF_KEY_GOOGLE_DRIVE_IMAGES_FOLDER = "images_folder"
        const val PREF_KEY_REMAINING_ALLOWED_TRANSACTION =
            "remaining_allowed_transaction1"
        const val PREF_KEY_LAST_SEEN_VIDEO_AD_TIME = "last_seen_video_time"
        const val PREF_KEY_CUSTOM_SUBSCRIPTION = "custom_subscription"
    }

}
