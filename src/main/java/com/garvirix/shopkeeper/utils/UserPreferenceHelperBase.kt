/*
 * Keeps the app's local state in the default SharedPreferences. Objects such as the user,
 * settings, receipt and dashboard configs are stored as Gson JSON strings, and small values are
 * stored as strings, ints, longs or booleans. Many keys carry a business slug, and sync times
 * carry business plus user slug, so each business keeps its own entry. Access config and user
 * settings are copied out of the stored user the first time they are read, so the user must be
 * saved before those reads. Clearing writes empty strings, and every string getter treats empty as
 * absent.
 */
package com.garvirix.shopkeeper.utils

import android.content.Context
import android.preference.PreferenceManager
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.dashboard.DashboardConfig
import com.garvirix.shopkeeper.database.entities.QuantityUnit
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.enums.GroupByEnum
import com.garvirix.shopkeeper.model.Business
import com.garvirix.shopkeeper.model.LastActivity
import com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider
import com.garvirix.shopkeeper.model.Settings
import com.garvirix.shopkeeper.model.TransactionSecurity
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.model.User
import com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral
import com.garvirix.shopkeeper.templates.MessageTemplates
import java.util.concurrent.TimeUnit

/**
 * Subclasses must supply the active user slug and active business; everything else reads and
 * writes through the shared helpers below using the held context.
 */
abstract class UserPreferenceHelperBase(val context: Context) {

    companion object {
        private const val PREF_LAST_ACTIVITY = "lastActivity"
        /**
         * These strings are the stored keys, and several act as prefixes or suffixes of composed
         * keys, so renaming one makes values already saved under the old name unreachable.
         */
        private const val PREF_SETTINGS = "prefSettings1111"
        private const val PREF_APP_ACCESS_CONFIG = "appAccessConfig"
        private const val PREF_TRANSACTION_SETTINGS = "transactionTypeSettings"
        private const val PREF_KEY_EXPORT_TRANSACTION_ATTRIBUTE_SETTINGS = "exportAttributesSettingsS"
        private const val PREF_KEY_PERSON_EXPAND_STATE = "expandState"
        const val PREF_KEY_PERSON_GROUP_BY = "personGroupBy"
        private const val PREF_KEY_PRODUCT_EXPAND_STATE = "productExpanded"
        private const val PREF_KEY_USER_DATA = "pref_user_data"
        private const val USER_SELECTED_WAREHOUSE = "userSelectedWarehouseA"
        const val PREF_RECEIPT_CONFIG = "receipt_config1"
        private const val PREF_KEY_LAST_BACKUP_TIME = "last_backup_time"
        private const val PREF_KEY_LAST_DEFAULT_BACKUP_TIME = "last_default_backup_time"
        private const val PREF_LAST_SYNC_KEY = "last_sync_time"
        private const val PREF_KEY_LAST_SYNC_TIME_LOCAL = "last_sync_time_local"
        private const val PREF_KEY_USER_SELECTED_BASE_UNIT = "baseUnit"
        private const val PREF_KEY_DASHBOARD_CONFIG = "dashboard_config1"
        const val PREF_KEY_RELOAD_DASHBOARD_DATA = "reloadDashboard"
        const val PREF_KEY_LAST_SHOWN_TRIAL_WARNING = "last_shown_warning"
        const val PREF_KEY_MESSAGE_TEMPLATES = "message_templates1"
        const val PREF_KEY_SUBSCRIPTIONS = "prefSubscriptions"
    }

    /** Property form of getUserFromPreference(). */
    @get:JvmName("userFromPreferenceValue")
    val userFromPreference: User? get() = getUserFromPreference()

    /**
     * A missing key reads as "" and a cleared user is stored as "", so both cases return null
     * here.
     */
    fun getUserFromPreference(): User? {
        val userData = getStringFromPref(context, PREF_KEY_USER_DATA)
        if (!TextUtils.isEmpty(userData)) {
            val gson = Gson()
            return gson.fromJson(userData, User::class.java)
        }
        return null
    }

    /**
     * A null user is stored as an empty string rather than removing the key, which
     * getUserFromPreference then reads as no user.
     */
    fun setUserDataToPreference(user: User?) {
        user?.let { logUserIn ->
            val gson = Gson()
            val str = gson.toJson(logUserIn)
            saveStringToPref(context, PREF_KEY_USER_DATA, str)
        } ?: saveStringToPref(context, PREF_KEY_USER_DATA, "")
    }

    /** Property form of getAppAccessConfig(). */
    @get:JvmName("appAccessConfigValue")
    val appAccessConfig: TransactionSecurity? get() = getAppAccessConfig()

    /**
     * On first read the config is copied from the stored user's transactionSecurity1 into its own
     * key, so later reads no longer depend on the user JSON. If that field is null, Gson writes
     * the text null, which later decodes back to null without consulting the user again.
     */
    fun getAppAccessConfig(): TransactionSecurity? {
        var accessConfig: TransactionSecurity?
        val str = getStringFromPref(context, PREF_APP_ACCESS_CONFIG)
        if (TextUtils.isEmpty(str)) {
            // get app transaction access config from user preference and store it separately for future use
            val user = getUserFromPreference() ?: return null
            accessConfig = user.transactionSecurity1
            val gson = Gson()
            saveStringToPref(context, PREF_APP_ACCESS_CONFIG, gson.toJson(accessConfig))
        } else {
            val gson = Gson()
            accessConfig = gson.fromJson<TransactionSecurity>(str, TransactionSecurity::class.java)
        }
        return accessConfig
    }

    /**
     * Null is ignored, so this cannot clear the config; clearAllLocalData does that.
     */
    fun saveAppAccessConfig(transactionSecurity: TransactionSecurity?) {
        if (transactionSecurity == null) return
        Gson().toJson(transactionSecurity).let {
            saveStringToPref(context, PREF_APP_ACCESS_CONFIG, it)
        }
    }

    /**
     * The key is the prefix plus the slug through a string template, so a null slug gives the key
     * "prefSettings1111null". Unlike the access config, a user without settings1 returns null and
     * writes nothing, so the copy is retried on the next call.
     */
    fun getUserSettings(activeBusinessSlug: String?): Settings? {
        var userSettings: Settings?
        val str = getStringFromPref(context, "${PREF_SETTINGS}$activeBusinessSlug")
        if (TextUtils.isEmpty(str)) {
            val user = getUserFromPreference() ?: return null
            userSettings = user.settings1 ?: return null
            val gson = Gson()
            saveStringToPref(context, "${PREF_SETTINGS}$activeBusinessSlug", gson.toJson(userSettings))
        } else {
            val gson = Gson()
            userSettings = gson.fromJson(str, Settings::class.java)
        }
        return userSettings
    }

    fun saveUserSettings(settings: Settings?, businessSlug: String?) {
        if (settings == null) return
        Gson().toJson(settings).let {
            saveStringToPref(context, "$PREF_SETTINGS$businessSlug", it)
        }
    }

    /**
     * With slug "abc", the lookup tries "transactionTypeSettingsabc", then
     * "transactionTypeSettings", then the built-in defaults, so this never returns null for an
     * unset value.
     */
    fun getTransactionTypeSettings(businessSlug: String?): TransactionSettings {
        var settings = getStringFromPref(context, "$PREF_TRANSACTION_SETTINGS$businessSlug")

        /*
        Above statement fetches business specific transaction settings.
        Below statement falls back to the settings saved without business slug
        if business specific settings are not found.
         */

        if (TextUtils.isEmpty(settings)) {
            settings = getStringFromPref(context, PREF_TRANSACTION_SETTINGS)
        }

        if (TextUtils.isEmpty(settings)) {
            return TransactionSettings.getTransactionSettingsDefault()
        }
        return Gson().fromJson(settings, TransactionSettings::class.java)
    }

    fun saveTransactionSettings(transactionSettings: TransactionSettings?, businessSlug: String?) {
        if (transactionSettings == null) return
        Gson().toJson(transactionSettings).let {
            saveStringToPref(context, "$PREF_TRANSACTION_SETTINGS$businessSlug", it)
        }
    }

    /**
     * Returns null when the key is missing or was cleared to "" by clearAllLocalData.
     */
    fun getLastActivity(): LastActivity? {
        val jsonString: String? = getStringFromPref(context, PREF_LAST_ACTIVITY)
        if (TextUtils.isEmpty(jsonString)) {
            return null
        }
        return Gson().fromJson(jsonString, LastActivity::class.java)
    }

    /**
     * When nothing is stored for the business, a fresh default config is built from the context
     * each call; it is not saved until setReceiptConfig runs.
     */
    fun getReceiptConfig(businessSlug: String?): ReceiptConfigGeneral {
        val listType = getStringFromPref(context, "$PREF_RECEIPT_CONFIG$businessSlug")

        return if (!TextUtils.isEmpty(listType)) {
            Gson().fromJson(listType, ReceiptConfigGeneral::class.java)
        } else ReceiptConfigGeneral(context)
    }

    /**
     * A null config writes "", so the next getReceiptConfig returns a new default.
     */
    fun setReceiptConfig(receiptConfig: ReceiptConfigGeneral?, businessSlug: String?) {
        receiptConfig?.let { use ->
            val jsonList = Gson().toJson(use)
            saveStringToPref(context, "$PREF_RECEIPT_CONFIG$businessSlug", jsonList)
        } ?: saveStringToPref(context, "$PREF_RECEIPT_CONFIG$businessSlug", "")
    }

    /**
     * Returns "" when the context is null or the key is missing, and null only when the read
     * throws, for example the ClassCastException SharedPreferences raises when the key holds a
     * non-string. Callers test with TextUtils.isEmpty, which covers both.
     */
    fun getStringFromPref(context: Context?, key: String): String? {
        context ?: return ""
        return try {
            PreferenceManager.getDefaultSharedPreferences(context).getString(key, "")
        } catch (e: Exception) {
            null
        }


    }

    /**
     * A null context or missing key gives 0.
     */
    fun getIntFromPref(context: Context?, key: String): Int {
        context ?: return 0
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, 0)
    }

    fun getLongFromPref(context: Context?, key: String): Long {
        context ?: return 0L
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, 0L)
    }

    /**
     * Long values written here must be read with getLongFromPref; reading them as strings would
     * throw and getStringFromPref would return null.
     */
    fun saveLongInPref(context: Context?, key: String, value: Long) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(key, value).apply()
    }

    /**
     * A null context returns false, not defaultState, so the expand-state getters report collapsed
     * in that case even though their stored default is true.
     */
    protected fun getBooleanFromPref(context: Context?, key: String, defaultState: Boolean): Boolean {
        context ?: return false

        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultState)
    }

    /**
     * The value is trimmed before storing, so surrounding whitespace never survives a round trip.
     * apply() updates the in-memory map at once and writes to disk in the background.
     */
    fun saveStringToPref(context: Context?, key: String, value: String) {
        context ?: return
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value.trim()).apply()

    }

    protected fun saveBooleanToPref(context: Context?, key: String, value: Boolean) {
        context ?: return
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply()
    }

    fun saveIntToPref(context: Context?, key: String, value: Int) {
        context ?: return
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply()
    }

    /**
     * Only these four keys are emptied; per-business settings, receipt and dashboard configs, sync
     * times and UI state remain. Subclasses can override to clear more.
     */
    open fun clearAllLocalData() {
        saveStringToPref(context, PREF_KEY_SUBSCRIPTIONS, "")
        saveStringToPref(context, PREF_APP_ACCESS_CONFIG, "")
        saveStringToPref(context, PREF_LAST_ACTIVITY, "")
        saveStringToPref(context, PREF_KEY_USER_DATA, "")
    }

    /**
     * Stored as decimal text rather than a long, so it must be read through getStringFromPref.
     */
    fun setLastBackupTime(currentTimeMillis: Long) {
        val backupTime = currentTimeMillis.toString()
        saveStringToPref(context, PREF_KEY_LAST_BACKUP_TIME, backupTime)
    }

    /**
     * TimeUnit.convert truncates: a stored time 150,000 ms before now gives 2 minutes, not 2.5.
     */
    fun getMinutesPassedInLastBackup(): Int {
        val lastBackupTime = getStringFromPref(context, PREF_KEY_LAST_BACKUP_TIME)
        val timeDifferenceInMillis = System.currentTimeMillis() - (NumberParser.toLong(lastBackupTime))
        return TimeUnit.MINUTES.convert(timeDifferenceInMillis, TimeUnit.MILLISECONDS).toInt()
    }

    /**
     * Same difference as the minutes version, truncated to whole hours, so 2.5 hours reads as 2.
     */
    val hoursPassedInLastBackup: Int get() {
        val lastBackupTime = getStringFromPref(context, PREF_KEY_LAST_BACKUP_TIME)
        val timeDifferenceInMillis = System.currentTimeMillis() - (NumberParser.toLong(lastBackupTime))
        return TimeUnit.HOURS.convert(timeDifferenceInMillis, TimeUnit.MILLISECONDS).toInt()
    }

    /**
     * The list is wrapped in AttributesContainer so the JSON is an object with a reportAttributes
     * field; the readers below unwrap the same shape. A null list leaves the stored value
     * unchanged.
     */
    fun saveExportTransactionAttributesSettings(
        attributesToDisplay: ArrayList<ReportAttributeOptionsProvider.ReportAttribute>?
    ) {
        if (attributesToDisplay == null) return
        saveStringToPref(
            context,
            PREF_KEY_EXPORT_TRANSACTION_ATTRIBUTE_SETTINGS,
            Gson().toJson(AttributesContainer(attributesToDisplay))
        )

    }

    /**
     * Same wrapped format as the export settings, under a key chosen by the caller.
     */
    fun saveReportAttributes(context: Context, key: String, attributesToDisplay: ArrayList<ReportAttributeOptionsProvider.ReportAttribute>?) {
        if (attributesToDisplay == null) return
        saveStringToPref(context, key, Gson().toJson(AttributesContainer(attributesToDisplay)))

    }

    /**
     * Decodes the wrapper object and returns its list, or null when nothing is stored.
     */
    fun getExportTransactionAttributesSettings(context: Context): ArrayList<ReportAttributeOptionsProvider.ReportAttribute>? {
        val attributeSettings = getStringFromPref(context, PREF_KEY_EXPORT_TRANSACTION_ATTRIBUTE_SETTINGS)
        if (TextUtils.isEmpty(attributeSettings)) return null
        val attributesContainer = Gson().fromJson(attributeSettings, AttributesContainer::class.java)
        return attributesContainer?.reportAttributes
    }

    /**
     * Reads a list saved by saveReportAttributes under the same key.
     */
    fun getReportAttributes(context: Context, key: String): ArrayList<ReportAttributeOptionsProvider.ReportAttribute>? {
        val attributeSettings = getStringFromPref(context, key)
        if (TextUtils.isEmpty(attributeSettings)) return null
        val attributesContainer = Gson().fromJson(attributeSettings, AttributesContainer::class.java)
        return attributesContainer?.reportAttributes
    }

    /**
     * The stored value is the warehouse slug written by saveUserSelectedWareHouse.
     */
    fun getUserSelectedWareHouseId(context: Context?): String? {
        return getStringFromPref(context, USER_SELECTED_WAREHOUSE)
    }

    /**
     * A null warehouse or a warehouse without a slug leaves the previous selection in place.
     */
    fun saveUserSelectedWareHouse(wareHouse: WareHouse?) {
        wareHouse ?: return
        val slug = wareHouse.slug
        slug?.let {
            saveStringToPref(context, USER_SELECTED_WAREHOUSE, it)
        }

    }

    fun getPersonExpandState(context: Context?): Boolean {
        return getBooleanFromPref(context, PREF_KEY_PERSON_EXPAND_STATE, true)
    }

    fun setPersonExpandState(expandedState: Boolean) {
        saveBooleanToPref(context, PREF_KEY_PERSON_EXPAND_STATE, expandedState)
    }

    /**
     * Linear search for the enum whose type equals the stored int. An unset key reads as 0, so
     * unless some entry has type 0, both unset and unknown values yield GROUP_BY_CATEGORY.
     */
    fun getPersonGroupByEnum(context: Context?): GroupByEnum {
        val type = getIntFromPref(context, PREF_KEY_PERSON_GROUP_BY)
        var groupByEnum = GroupByEnum.GROUP_BY_CATEGORY
        for (enumObject in GroupByEnum.values()) {
            if (enumObject.type == type) {
                groupByEnum = enumObject
                break
            }
        }
        return groupByEnum
    }

    fun setPersonGroupByEnum(groupByEnum: GroupByEnum) {
        saveIntToPref(context, PREF_KEY_PERSON_GROUP_BY, groupByEnum.type)
    }

    fun getProductExpandedState(context: Context): Boolean {
        return getBooleanFromPref(context, PREF_KEY_PRODUCT_EXPAND_STATE, true)
    }

    fun setProductExpandedState(expandedState: Boolean) {
        saveBooleanToPref(context, PREF_KEY_PRODUCT_EXPAND_STATE, expandedState)
    }

    /**
     * Returns null when no unit has been chosen.
     */
    fun getUserSelectedBaseUnit(context: Context): QuantityUnit? {
        val baseUnitString = getStringFromPref(context, PREF_KEY_USER_SELECTED_BASE_UNIT)

        return if (TextUtils.isEmpty(baseUnitString))
            null
        else {
            Gson().fromJson(baseUnitString, QuantityUnit::class.java)
        }
    }

    fun saveUserSelectedBaseUnit(context: Context, quantityUnit: QuantityUnit) {
        val baseUnitString = Gson().toJson(quantityUnit)
        saveStringToPref(context, PREF_KEY_USER_SELECTED_BASE_UNIT, baseUnitString)
    }

    /**
     * The sync time string is placed into the last_sync_time resource format.
     */
    fun getLastSyncTimeAsLabel(context: Context, businessSlug: String?, userSlug: String?): String {
        val time = getLastSyncTime(businessSlug, userSlug)
        return String.format(context.getString(R.string.last_sync_time), time)
    }

    /**
     * The prefix for server sync-time keys is itself stored. An unset prefix reads as "", so the
     * composed key is then just business plus user slug; the fallback after ?: applies only when
     * the read throws.
     */
    private fun getLastSyncPrefKey(): String {
        return getStringFromPref(context, PREF_LAST_SYNC_KEY) ?: PREF_LAST_SYNC_KEY
    }

    /**
     * Stores a new prefix, "last_sync_time" followed by the current millis, so every earlier
     * server sync time becomes unreachable and getLastSyncTime returns the initial time until the
     * next update.
     */
    fun resetLastSyncPrefKey() {
        saveStringToPref(context, PREF_LAST_SYNC_KEY, PREF_LAST_SYNC_KEY+System.currentTimeMillis())
    }

    /**
     * Null slugs concatenate as the text "null", so a null business with user "u1" uses the suffix
     * "nullu1". Blank or unreadable values fall back to DateTimeUtils.getInitialDataTime().
     */
    fun getLastSyncTime(businessSlug: String?, userSlug: String?): String {
        val key = businessSlug+userSlug
        val time = getStringFromPref(context, getLastSyncPrefKey() + key)
        if (time == null || TextUtils.isEmpty(time.trim())) return DateTimeUtils.getInitialDataTime()
        return time
    }

    /**
     * The local sync clock uses a fixed prefix, so resetLastSyncPrefKey does not affect it.
     */
    private fun getLastLocalSyncTimeInLong(businessSlug: String?, userSlug: String?): Long {
        val key = businessSlug+userSlug
        val time = getStringFromPref(context, PREF_KEY_LAST_SYNC_TIME_LOCAL + key) ?: return 0L
        return NumberParser.toLong(time)
    }

    /**
     * Elapsed seconds since the device recorded the last sync in updateLastSyncTimeUTC.
     */
    fun getLastSyncPassedDurationInSeconds(businessSlug: String?, userSlug: String?): Long {
        val lastTime = getLastLocalSyncTimeInLong(businessSlug, userSlug)
        val differenceInMilli = System.currentTimeMillis() - lastTime
        return TimeUnit.MILLISECONDS.toSeconds(differenceInMilli)
    }


    /**
     * The largest nonzero unit wins. 90 minutes is 5,400,000 ms, which gives 0 days and 1 hour, so
     * the hours_ago text is used with 1. Anything under a minute falls through to seconds.
     */
    fun getLastSyncAgoString(context: Context, businessSlug: String?, userSlug: String?): String {
        val lastTime = getLastLocalSyncTimeInLong(businessSlug, userSlug)
        if (lastTime <= 0) return context.getString(R.string.not_synced)

        val milli = System.currentTimeMillis() - lastTime

        val days = TimeUnit.DAYS.convert(milli, TimeUnit.MILLISECONDS)
        if (days > 0) {
            return String.format(context.getString(R.string.days_ago), days)
        }
        val hours = TimeUnit.HOURS.convert(milli, TimeUnit.MILLISECONDS)
        if (hours > 0) {
            return String.format(context.getString(R.string.hours_ago), hours)
        }
        val minutes = TimeUnit.MINUTES.convert(milli, TimeUnit.MILLISECONDS)
        if (minutes > 0) {
            return String.format(context.getString(R.string.minutes_ago), minutes)
        }
        val seconds = TimeUnit.SECONDS.convert(milli, TimeUnit.MILLISECONDS)
        return String.format(context.getString(R.string.seconds_ago), seconds)
    }

    /**
     * A null time blanks the server sync time but keeps the local one. Otherwise the server string
     * is parsed with the given pattern and stored in sync format, and the device clock is saved so
     * the elapsed-time methods measure from now. Both writes use the same business plus user
     * suffix.
     */
    fun updateLastSyncTimeUTC(lastSyncTime: String?, businessSlug: String?, userSlug: String?) {
        val key = businessSlug+userSlug
        if (lastSyncTime == null ) {
            saveStringToPref(context, getLastSyncPrefKey() + key, "")
            return
        }
        val date = DateTimeUtils.convertStringTODate(lastSyncTime, "yyyy-MM-dd'T'HH:mm:ss")
        saveStringToPref(
            context, getLastSyncPrefKey() + key,
            DateTimeUtils.convertToSyncDateTime(date)
        )
        saveStringToPref(
            context,
            PREF_KEY_LAST_SYNC_TIME_LOCAL + key,
            System.currentTimeMillis().toString()
        )
    }

    /**
     * Hours are truncated, so 47 minutes reads as 0.
     */
    val lastDefaultDbBackupPassedHours: Long get() {
        val time = getStringFromPref(context, PREF_KEY_LAST_DEFAULT_BACKUP_TIME)
        val differenceInMilli = System.currentTimeMillis() - NumberParser.toLong(time)
        return TimeUnit.MILLISECONDS.toHours(differenceInMilli)
    }

    /**
     * Stores the current millis as text; lastDefaultDbBackupPassedHours measures from this point.
     */
    fun updateLastDefaultDbBackupPassedHours() {
        saveStringToPref(context, PREF_KEY_LAST_DEFAULT_BACKUP_TIME, System.currentTimeMillis().toString())
    }

    /**
     * Here the slug comes before the suffix, unlike the other per-business keys. A stored literal
     * null, which Gson decodes to null, also yields a fresh default.
     */
    fun getDashboardConfig(businessSlug: String?): DashboardConfig {
        val configStr = getStringFromPref(context, "$businessSlug$PREF_KEY_DASHBOARD_CONFIG")
        if (configStr.isNullOrEmpty()) return DashboardConfig()
        return Gson().fromJson(configStr, DashboardConfig::class.java) ?: DashboardConfig()
    }

    fun saveDashboardConfig(businessSlug: String?, dashboardConfig: DashboardConfig) {
        saveStringToPref(
            context,
            "$businessSlug$PREF_KEY_DASHBOARD_CONFIG",
            Gson().toJson(dashboardConfig)
        )
    }

    /**
     * The flag stays set until written false; the getter defaults to false when unset.
     */
    fun reloadDashboard(reload: Boolean) {
        saveBooleanToPref(context, PREF_KEY_RELOAD_DASHBOARD_DATA, reload)
    }

    fun getReloadDashboardData(): Boolean {
        return getBooleanFromPref(context, PREF_KEY_RELOAD_DASHBOARD_DATA, false)
    }

    /**
     * Stored as a real long, not text, so it must be written by
     * saveLastShownTrialWarningTimeMilli.
     */
    fun getLastShownTrialWarningTimeMilli(): Long {
        return getLongFromPref(context, PREF_KEY_LAST_SHOWN_TRIAL_WARNING)
    }

    fun saveLastShownTrialWarningTimeMilli(timeInMilli: Long) {
        saveLongInPref(context, PREF_KEY_LAST_SHOWN_TRIAL_WARNING, timeInMilli)
    }

    /**
     * Returns null when nothing is stored or the JSON fails to parse, since parse errors are
     * swallowed.
     */
    fun getMessageTemplates(): List<MessageTemplates>? {
        val preferenceString = getStringFromPref(context, PREF_KEY_MESSAGE_TEMPLATES)
        var messageCategories: List<MessageTemplates>? = null
        if (preferenceString != null && preferenceString.isNotEmpty()) {
            try {
                val listType = object : TypeToken<List<MessageTemplates?>?>() {}.type
                messageCategories =
                    Gson().fromJson<List<MessageTemplates>>(preferenceString, listType)
            } catch (e: Exception) {
            }
        }
        return messageCategories
    }

    fun saveMessageTemplates(templateMessages: List<MessageTemplates>) {
        if (templateMessages.isNotEmpty()) {
            val messageTemplateString = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(templateMessages)
            saveStringToPref(context, PREF_KEY_MESSAGE_TEMPLATES, messageTemplateString)
        }
    }

    /**
     * Replaces the first stored template whose title matches and saves the whole list. If nothing
     * is stored or no title matches, nothing is written. The cast relies on Gson building an
     * ArrayList for a List type.
     */
    fun saveMessageTemplates(templateMessages: MessageTemplates) {
        val messageTemplates = getMessageTemplates() as ArrayList<MessageTemplates>?
        if (messageTemplates == null || messageTemplates.isEmpty()) return
        var index = -1
        for ((i, template) in messageTemplates.withIndex()) {
            if (template.title == templateMessages.title) {
                index = i
                break
            }
        }
        if (index >= 0) {
            messageTemplates[index] = templateMessages
            saveMessageTemplates(messageTemplates)
        }

    }

    /**
     * The property name becomes the JSON key, so renaming it makes lists already saved unreadable
     * into this field.
     */
    private class AttributesContainer(val reportAttributes: ArrayList<ReportAttributeOptionsProvider.ReportAttribute>?)

    abstract fun getActiveUserSlug(): String
    abstract fun getActiveBusiness(): Business?
}
