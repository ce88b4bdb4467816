/*
 * Extension functions on Settings that update its fields, save it, and read values derived from
 * it. The setters return the same Settings through apply, so calls can be chained and finished
 * with saveSettings. The currency is stored as a Gson JSON string by setCurrencyUnit and parsed
 * back by getSelectedCurrency.
 */
package com.garvirix.shopkeeper.extensions

import android.content.Context
import android.text.TextUtils

import com.google.gson.Gson
import com.garvirix.shopkeeper.activity.HomeActivityRevision2
import com.garvirix.shopkeeper.dashboard.HomeRevision3Activity
import com.garvirix.shopkeeper.enums.UserRoleEnum
import com.garvirix.shopkeeper.model.CurrencyInfo
import com.garvirix.shopkeeper.model.Settings
import com.garvirix.shopkeeper.utils.Defaults
import com.garvirix.shopkeeper.utils.UserPreferenceHelper

fun Settings.saveSettings(context: Context?, businessSlug: String?) {
    // With a null context the save silently does nothing.
    context ?: return
    UserPreferenceHelper(context).saveUserSettings(
        this,
        businessSlug
    )
}

fun Settings.setLanguage(selectedLanguageCode: String) = apply {
    this.selectedLanguageCode = selectedLanguageCode
}

fun Settings.setLastSelectedPaymentMethod(lastSelectedPaymentMethod: String?) = apply {
    this.lastSelectedPaymentMethod = lastSelectedPaymentMethod
}

fun Settings.setCurrencyUnit(currencyInfo: CurrencyInfo) = apply {
    currencyUnitStr = Gson().toJson(currencyInfo)
}

fun Settings.getHomeScreenClass(loggedInUserRole: Int): Class<*> {
    // Only an admin with isShowDashboard on gets HomeRevision3Activity. For example, an admin with
    // the flag off, or any non-admin, gets HomeActivityRevision2.
    return if (isShowDashboard && loggedInUserRole == UserRoleEnum.USER_ROLE_ADMIN.value) {
        HomeRevision3Activity::class.java
    } else {
        HomeActivityRevision2::class.java
    }
}

fun Settings.getSelectedCurrency(context: Context): CurrencyInfo {
    // A null or empty string means no currency was stored, so the default from Defaults is
    // returned instead of parsing.
    return if (TextUtils.isEmpty(currencyUnitStr)) {
        Defaults.getDefaultCurrentUnit(context)
    } else {
        Gson().fromJson(currencyUnitStr, CurrencyInfo::class.java)
    }
}
