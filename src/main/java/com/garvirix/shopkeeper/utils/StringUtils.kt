package com.garvirix.shopkeeper.utils

import android.text.TextUtils
import com.garvirix.shopkeeper.model.CurrencyInfo
import com.garvirix.shopkeeper.model.LatLong
import com.garvirix.shopkeeper.model.TransactionSettings
import java.math.BigDecimal

/**
 * Text and number helpers shared by the screens, the bindings and the data layer.
 */
class StringUtils {
    companion object {

        @JvmStatic
        fun isEmpty(str: String?): Boolean = TextUtils.isEmpty(str)

        /** True when an id or slug names nothing: null, blank, "0" or "null". */
        @JvmStatic
        fun isEmptyId(id: String?): Boolean =
            id == null || id.isBlank() || id == "0" || id.equals("null", ignoreCase = true)

        /**
         * Drops escape characters from user text: a backslash is removed and line breaks, tabs and
         * other control characters become spaces. Null stays null.
         */
        @JvmStatic
        fun removeEscapeChar(str: String?): String? {
            if (str == null) return null
            val builder = StringBuilder(str.length)
            for (c in str) {
                when {
                    c == '\\' -> {}
                    c < ' ' -> builder.append(' ')
                    else -> builder.append(c)
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun handleBigDecimal(amount: Double, transactionSettings: TransactionSettings?): String =
            NumberFormatter.handleBigDecimal(amount, transactionSettings)

        @JvmStatic
        fun handleBigDecimal(amount: Double, currencyInfo: CurrencyInfo?, transactionSettings: TransactionSettings?): String =
            NumberFormatter.handleBigDecimal(amount, currencyInfo, transactionSettings)

        @JvmStatic
        fun handleBigDecimalQuantityStr(amount: Double, transactionSettings: TransactionSettings?): String =
            NumberFormatter.handleBigDecimalQuantityStr(amount, transactionSettings)

        /** Rounds to the amount's decimal places of the settings (3 without settings). */
        @JvmStatic
        fun roundTo2Decimal(value: Double, transactionSettings: TransactionSettings?): Double =
            NumberFormatter.roundTo2Decimal(value, transactionSettings)

        fun Double.roundTo2Decimal(decimalPlaces: Int): BigDecimal =
            NumberFormatter.roundTo2Decimal(this, decimalPlaces)

        /** NaN and infinity, which a division by zero leaves, become 0. */
        @JvmStatic
        fun makeValidNumberIfInvalid(value: Double): Double =
            if (value.isNaN() || value.isInfinite()) 0.0 else value

        /** The flat amount that a percentage of the given amount makes. */
        @JvmStatic
        fun toFlatFromPercent(percent: Double, amount: Double): Double =
            makeValidNumberIfInvalid(amount * percent / 100.0)

        /** The percentage of the given amount that a flat amount makes; 0 for a zero amount. */
        @JvmStatic
        fun toPercentFromFlat(flat: Double, amount: Double): Double =
            if (amount == 0.0) 0.0 else makeValidNumberIfInvalid(flat * 100.0 / amount)

        @JvmStatic
        fun toInt(value: String?): Int = NumberParser.toInt(value)

        @JvmStatic
        fun toInt(value: Double): Int = makeValidNumberIfInvalid(value).toInt()

        @JvmStatic
        fun toLong(value: String?): Long = NumberParser.toLong(value)

        @JvmName("toLongExt")
        fun String?.toLong(): Long = NumberParser.toLong(this)

        /** Reads coordinates kept as "latitude,longitude" (LatLong's text form); null when they are not. */
        @JvmStatic
        fun toLatLong(value: String?): LatLong? {
            val parts = value?.split(",") ?: return null
            if (parts.size != 2) return null
            val latitude = parts[0].trim().toDoubleOrNull() ?: return null
            val longitude = parts[1].trim().toDoubleOrNull() ?: return null
            return LatLong(latitude, longitude)
        }
    }
}
