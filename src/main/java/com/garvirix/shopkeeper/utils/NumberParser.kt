/*
 * Converts strings and boxed numbers to numeric types, turning failures into a fixed fallback
 * instead of throwing. Text parsing goes through NumberFormat.getInstance(), so the default
 * locale's decimal and grouping separators apply.
 */
package com.garvirix.shopkeeper.utils

import android.text.TextUtils

import java.text.NumberFormat

object NumberParser {

    fun toDouble(value: String?): Double {
        if (value == null) return 0.0
        var number: Number
        return try {
            // parse reads only the leading number, so "12abc" gives 12.0, while text with no
            // leading number throws and yields 0.0; in a comma-decimal locale "12,5" gives 12.5.
            number = NumberFormat.getInstance().parse(value)
            number.toDouble()
        } catch (e: Exception) {
            0.0
        }
    }

    /**
     * For a number the app exported with Double.toString: "12.5" is read as written, whatever the
     * locale; other text is parsed as toDouble(String) does.
     */
    fun toDoubleFromExport(value: String?): Double = value?.toDoubleOrNull() ?: toDouble(value)

    fun toDouble(value: Int?): Double {
        if (value == null) return 0.0
        var number: Number
        return try {
            number = NumberFormat.getInstance().parse(value.toString())
            number.toDouble()
        } catch (e: Exception) {
            0.0
        }
    }

    fun toLong(value: String?): Long {
        // Empty or null returns 0 at once; fractions are truncated, so "7.9" gives 7 in a
        // point-decimal locale.
        if (TextUtils.isEmpty(value)) return 0
        var number: Number
        return try {
            number = NumberFormat.getInstance().parse(value)
            number.toLong()
        } catch (e: Exception) {
            0
        }
    }

    fun toInt(value: String?): Int {
        var number: Number?
        return try {
            // A null string fails inside parse and lands in the catch, returning 0.
            number = NumberFormat.getInstance().parse(value)
            number?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }
    }

    fun toInt(value: String?, defaultValue: Int): Int {
        var number: Number?
        return try {
            number = NumberFormat.getInstance().parse(value)
            number?.toInt() ?: 0
        } catch (e: Exception) {
            defaultValue
        }
    }

    fun toInt(value: Long?): Int {
        return try {
            // A null value throws at the !! and returns 0; values outside Int range keep only
            // their low 32 bits.
            value!!.toInt()
        } catch (e: Exception) {
            0
        }
    }

    fun toInt(value: Double): Int {
        // Truncates toward zero: 3.9 gives 3 and -3.9 gives -3.
        return value.toInt()
    }

    fun toInt(transactionId: Int): Long {
        return transactionId.toLong()
    }

    // Falls back to 1 when the text is not a valid number
    @JvmStatic
    fun toFloat(number: String): Float {
        try {
            // String.toFloat ignores the locale, so it accepts "1.5" but not "1,5".
            return number.toFloat()
        } catch (ex: Exception) {

        }
        return 1f
    }
}
