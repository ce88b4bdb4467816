/*
 * Reads app-wide flags, texts and numbers from Firebase Remote Config through one singleton
 * object. init applies default settings and the bundled XML defaults, then starts an asynchronous
 * fetch-and-activate; until that finishes, getters see those defaults, or the library's own false,
 * zero or empty value for a key with no default. Every getter calls
 * FirebaseRemoteConfig.getInstance() again and reads one key, so newly activated values show up on
 * the next call. The sync, backup and ad-reward getters fall back to local constants when the
 * remote number is not positive, and the manual subscription list is parsed from a JSON string
 * with Gson.
 */
package com.garvirix.shopkeeper.utils

import android.text.TextUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.in_app_purchase_injlab.SkuDetails
import java.lang.reflect.Type

object RemoteConfigHelper {

    /**
     * Fallback sync interval in seconds, used when interval_in_sync is zero, negative or missing.
     */
    const val INTERVAL_SECONDS_IN_SYNC = 120
    /**
     * Fallback backup interval in minutes, used when interval_in_backup is not positive.
     */
    const val INTERVAL_MINUTES_IN_BACKUP = 5

    /**
     * Fallback reward counts for the three ad outcomes, each used when its remote key is not
     * positive.
     */
    const val ERROR_AD_LOAD_REWARD = 3
    const val INTERSITIAL_AD_REWARD = 5
    const val VIDEO_AD_REWARD = 10

    private const val DEFAULT_BACKUP_INTERVAL_HOURS = "default_backup_interval_hours"

    private const val SHOW_INTRO_VIDEOS = "show_intro_videos"
    private const val INTERNATIONAL_ORDER_URL = "international_order_url"
    private const val NATIONAL_ORDER_URL = "national_order_url"
    private const val SHOW_WHATS_APP_HELP = "show_whats_app_help"
    private const val IS_SHOW_SALEABLE_PRODUCTS = "is_show_saleable_products"
    private const val KEY_VIDEO_AD_REWARD = "video_ad_reward"
    private const val KEY_INTERSITIAL_AD_REWARD = "intersitial_ad_reward"
    private const val KEY_ERROR_AD_LOAD_REWARD = "error_ad_load_reward"
    private const val BLOCK_TRANSACTIONS_IF_NO_SUBSCRIPTION = "block_transaction_if_no_subscription"
    private const val IN_APP_UPDATE_PRIORITY = "in_app_updated_priority"
    private const val MANUAL_SUBSCRIPTIONS = "manual_subscriptions"
    private const val SUPPORT_EMAIL = "support_email"
    private const val COMPLAINTS_EMAIL = "complaints_email"
    private const val YOUTUBE_URL = "youtube_channel_url"

    private const val INTERVAL_IN_SYNC = "interval_in_sync"
    private const val INTERVAL_IN_BACKUP = "interval_in_backup"
    private const val INTERVAL_HOURS_IN_VIDEO_AD = "interval_hours_in_video_ad"

    private const val LANGUAGE_CHANGE_ALLOWED = "is_language_change_allowed"

    /**
     * Settings, defaults and the fetch are all started without waiting for them. The completion
     * listener ignores both success and failure, so a failed fetch leaves the defaults, or earlier
     * activated values, in use.
     */
    fun init() {
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // A builder with no options keeps the library's default minimum fetch interval.
        val configSettings = FirebaseRemoteConfigSettings.Builder().build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                //do nothing
            }
    }

    @JvmStatic
    fun isShowIntroVideos(): Boolean {
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        return remoteConfig.getBoolean(SHOW_INTRO_VIDEOS)
    }

    @JvmStatic
    fun isShowWhatsApp(): Boolean {
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // The WhatsApp key is not read as a boolean: help counts as shown whenever its string is
        // non-empty, and getWhatsAppNo returns that same string.
        return !TextUtils.isEmpty(remoteConfig.getString(SHOW_WHATS_APP_HELP))
    }

    fun getWhatsAppNo(): String {
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        return remoteConfig.getString(SHOW_WHATS_APP_HELP)
    }

    fun isShowSaleableProducts(): Boolean {
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        return remoteConfig.getBoolean(IS_SHOW_SALEABLE_PRODUCTS)
    }

    val internationalOrderUrl: String get() {
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        return remoteConfig.getString(INTERNATIONAL_ORDER_URL)
    }

    val nationalOrderUrl: String get() {
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        return remoteConfig.getString(NATIONAL_ORDER_URL)
    }

    /**
     * Fixed value with no remote lookup; getMemberCharges below works the same way.
     */
    fun getInitialCharges(): Int {
        return 1
    }

    fun getMemberCharges(): Int {
        return 1
    }

    /** Property form of getIntervalSecondsInSync(). */
    @get:JvmName("intervalSecondsInSyncValue")
    val intervalSecondsInSync: Int get() = getIntervalSecondsInSync()

    /**
     * The remote value is used only when it is positive. For example, a remote 60 gives 60, while
     * 0 or a missing key gives 120.
     */
    fun getIntervalSecondsInSync(): Int {
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        return if (remoteConfig.getLong(INTERVAL_IN_SYNC) > 0) remoteConfig.getLong(INTERVAL_IN_SYNC)
            .toInt() else INTERVAL_SECONDS_IN_SYNC
    }

    @JvmStatic
    fun getIntervalMinutesInBackup(): Int {
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // Same rule as the sync interval: a remote 15 gives 15, and 0 or less gives 5 minutes.
        return if (remoteConfig.getLong(INTERVAL_IN_BACKUP) > 0) remoteConfig.getLong(
            INTERVAL_IN_BACKUP
        ).toInt() else INTERVAL_MINUTES_IN_BACKUP
    }

    /** Property form of getVideoAdTransactionReward(). */
    @get:JvmName("videoAdTransactionRewardValue")
    val videoAdTransactionReward: Int get() = getVideoAdTransactionReward()

    /**
     * The reward starts at 10 and is replaced only by a positive remote value. For example, 25
     * gives 25, while 0 or a missing key keeps 10.
     */
    fun getVideoAdTransactionReward(): Int {
        var reward = VIDEO_AD_REWARD
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        if (remoteConfig.getLong(KEY_VIDEO_AD_REWARD) > 0) {
            reward = remoteConfig.getLong(KEY_VIDEO_AD_REWARD)
                .toInt()
        }
        return reward
    }

    /**
     * Same positive-only override, with a fallback of 3.
     */
    fun getErrorAdLoadingReward(): Int {
        var reward = ERROR_AD_LOAD_REWARD
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        if (remoteConfig.getLong(KEY_ERROR_AD_LOAD_REWARD) > 0) {
            reward = remoteConfig.getLong(KEY_ERROR_AD_LOAD_REWARD)
                .toInt()
        }
        return reward
    }

    /** Property form of getIntersitialAdTransactionRewared(). */
    @get:JvmName("intersitialAdTransactionRewaredValue")
    val intersitialAdTransactionRewared: Int get() = getIntersitialAdTransactionRewared()

    /**
     * Same positive-only override, with a fallback of 5.
     */
    fun getIntersitialAdTransactionRewared(): Int {
        var reward = INTERSITIAL_AD_REWARD
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        if (remoteConfig.getLong(KEY_INTERSITIAL_AD_REWARD) > 0) {
            reward = remoteConfig.getLong(KEY_INTERSITIAL_AD_REWARD)
                .toInt()
        }
        return reward
    }

    fun isBlockTransactionsOnTrialVersion(): Boolean {
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        return remoteConfig.getBoolean(BLOCK_TRANSACTIONS_IF_NO_SUBSCRIPTION)
    }

    /** Property form of getUpdatePriority(). */
    @get:JvmName("updatePriorityValue")
    val updatePriority: Long get() = getUpdatePriority()

    /**
     * No local fallback, so a missing key returns 0.
     */
    fun getUpdatePriority(): Long {
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        return remoteConfig.getLong(IN_APP_UPDATE_PRIORITY)
    }

    /**
     * An empty string returns null. Otherwise Gson parses a JSON array into an ArrayList of
     * SkuDetails, and text that is not valid JSON makes Gson throw. The anonymous TypeToken
     * subclass keeps the generic list type at runtime despite erasure.
     */
    fun getManualSubscriptionOptions(): List<SkuDetails>? {
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val manualOptionsJson: String = remoteConfig.getString(MANUAL_SUBSCRIPTIONS)
        if (manualOptionsJson.isEmpty()) return null
        val gson = Gson()
        val listType: Type = object : TypeToken<ArrayList<SkuDetails?>?>() {}.type
        return gson.fromJson(manualOptionsJson, listType)
    }

    fun getSupportEmail(): String {
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        return remoteConfig.getString(SUPPORT_EMAIL)
    }

    fun getComplaintsEmail(): String {
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        return remoteConfig.getString(COMPLAINTS_EMAIL)
    }

    fun getYoutubeChannelUrl(): String {
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        return remoteConfig.getString(YOUTUBE_URL)
    }

    fun isLanguageChangeAllowed(): Boolean {
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        return remoteConfig.getBoolean(LANGUAGE_CHANGE_ALLOWED)
    }

    /**
     * Read without any fallback, so a missing key gives 0.
     */
    val defaultBackupIntervalHours: Int get() {
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        return remoteConfig.getLong(DEFAULT_BACKUP_INTERVAL_HOURS).toInt()
    }
}
