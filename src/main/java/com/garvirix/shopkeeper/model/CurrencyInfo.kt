package com.garvirix.shopkeeper.model

import android.text.TextUtils
import com.google.gson.Gson

/**
 * The currency a business keeps its accounts in. Saved as JSON inside Settings.currencyUnitStr and
 * in Firestore under "currencyInfo", so property names are the stored keys.
 */
data class CurrencyInfo(
    var name: String? = null,
    var code: String? = null,
    var symbol: String? = null
) {
    /** The symbol to print before amounts; the currency code when there is no symbol. */
    val displaySymbol: String
        get() = if (!symbol.isNullOrEmpty()) symbol!! else code ?: ""

    companion object {
        /** Turns a loosely typed value (such as a Firestore map) into a CurrencyInfo by a JSON round trip. */
        fun fromRaw(rawObject: Any?): CurrencyInfo? {
            val gson = Gson()
            val json = gson.toJson(rawObject)
            if (TextUtils.isEmpty(json)) return null
            return gson.fromJson(json, CurrencyInfo::class.java)
        }
    }
}
