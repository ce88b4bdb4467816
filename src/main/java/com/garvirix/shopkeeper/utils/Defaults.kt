/*
 * Picks a default currency from the country the phone network reports. Any lookup that fails or
 * finds no match falls back to US dollars.
 */
package com.garvirix.shopkeeper.utils

import android.content.Context
import android.telephony.TelephonyManager
import com.mynameismidori.currencypicker.ExtendedCurrency
import com.garvirix.shopkeeper.model.CurrencyInfo
import java.util.Currency
import java.util.Locale

object Defaults {
    fun getDefaultCurrentUnit(context: Context): CurrencyInfo =
        try {
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val countryCodeValue = manager.getNetworkCountryIso()

            // Currency.getInstance throws when the locale's country has no ISO currency, and the
            // catch below turns that into the USD default.
            val cur = Currency.getInstance(Locale("", countryCodeValue))
            // Looks up the currency picker library's entry for the code to get its display name
            // and symbol. The result is null when the library does not know the code.
            val symbol=   ExtendedCurrency.findCurrencyByCurrencyCode(cur.getCurrencyCode().toString())
            if (symbol != null) {
                CurrencyInfo(symbol.name, symbol.code, symbol.symbol)
            } else {
                CurrencyInfo("USA", "USD", "$")
            }
        } catch (e: Exception) {
            MyLogger.logException(e)
            CurrencyInfo("USA", "USD", "$")
        }

}
