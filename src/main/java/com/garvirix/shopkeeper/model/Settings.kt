/*
 * Stores per-business app preferences and loads them for the active business. getInstance reads
 * the saved settings for the active business slug. On first use it creates defaults, picks a
 * currency from the user's country or from a fallback, and saves the result so later calls find a
 * stored copy. The currency is kept as a JSON string of a CurrencyInfo.
 */
package com.garvirix.shopkeeper.model

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.mynameismidori.currencypicker.ExtendedCurrency
import com.garvirix.shopkeeper.enums.BackupTypeEnum
import com.garvirix.shopkeeper.enums.LanguageEnum
import com.garvirix.shopkeeper.extensions.saveSettings
import com.garvirix.shopkeeper.utils.Defaults
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import java.util.Locale

data class Settings(
        var isAutoBackup: Boolean = false,
        var isAskPasswordOnNewActivity: Boolean = false,
        var selectedLanguageCode: String = LanguageEnum.ENGLISH.languageCode,
        var lastSelectedPaymentMethod: String? = null,
        var isShowSyncNotification: Boolean = false,
        var isShowDashboard: Boolean = true,
        var isAuthenticateUserOnAppStart: Boolean = false,
        var isShowBackupNotification: Boolean = false,
        var currencyUnitStr: String? = null,
        var backupPolicy: String = BackupTypeEnum.BACKUP_TYPE_EVERY_DAY.backupType) {
    companion object {
        fun getInstance(context: Context): Settings {
            val userPreferenceHelper = UserPreferenceHelper(context)
            var settings: Settings? = userPreferenceHelper.getUserSettings(userPreferenceHelper.activeBusinessSlug)
            // This branch runs only when nothing is stored for the business. Without the save
            // below, every call would rebuild the defaults and repeat the currency lookup.
            if (settings == null) {
                settings = Settings()
                // A null result means no currency name matched the country, and then the default
                // unit is used.
                val currencyInfo = createCurrencyFromPhone(context) ?: Defaults.getDefaultCurrentUnit(context)
                settings.currencyUnitStr = Gson().toJson(currencyInfo)
                settings.saveSettings(context, userPreferenceHelper.activeBusinessSlug)
            }
            return settings
        }

        /**
         * Converts an untyped object, such as a map of stored values, by writing it to JSON and
         * reading it back as Settings.
         */
        fun fromRaw(rawObject: Any?): Settings? {
            val gson = Gson()
            val jsonStr = gson.toJson(rawObject)
            if (TextUtils.isEmpty(jsonStr)) return null

            return gson.fromJson(jsonStr, Settings::class.java)
        }

        /**
         * Compares the user's country name against each currency name, ignoring case, and returns
         * the first match in list order. For example, a country "Japan" would match a name such as
         * "Japanese Yen".
         */
        private fun createCurrencyFromPhone(context: Context): CurrencyInfo? {
            val userPreferenceHelper = UserPreferenceHelper(context)
            val currencies = ExtendedCurrency.CURRENCIES
            // With no stored user, the default unit is returned here rather than null, so the
            // fallback in getInstance is not what applies.
            val user = userPreferenceHelper.userFromPreference ?: return Defaults.getDefaultCurrentUnit(context)

            val country = user.getCountryName(context)
            for (currencyItem: ExtendedCurrency in currencies) {
                if (currencyItem.name.lowercase(Locale.getDefault()).contains(country.lowercase(Locale.getDefault()))) {
                    return CurrencyInfo(name = currencyItem.name, code = currencyItem.code, symbol = currencyItem.symbol)
                }
            }
            return null
        }
    }
}
