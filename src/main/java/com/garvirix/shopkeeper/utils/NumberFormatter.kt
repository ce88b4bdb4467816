/*
 * Rounds doubles to a set number of decimal places and formats them with DecimalFormat patterns
 * taken from TransactionSettings. When settings are absent, quantities default to 5 places and
 * amounts to 3. All of the rounding paths go through the BigDecimal rounding in
 * roundTo2Decimal(Double, Int), whatever scale is passed in.
 */
package com.garvirix.shopkeeper.utils

import android.text.TextUtils

import com.garvirix.shopkeeper.model.CurrencyInfo
import com.garvirix.shopkeeper.model.TransactionSettings

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

object NumberFormatter {

    fun isEmpty(str: String?) = TextUtils.isEmpty(str)

    fun handleBigDecimalQuantityStr(amount: Double, transactionSettings: TransactionSettings?): String {
        val decimalPlacesInQuantity = transactionSettings?.decimalPlacesInQuantity ?: 5
        val rounded = roundTo2Decimal(amount, decimalPlacesInQuantity)
        // With no settings, or settings without a quantity pattern, the BigDecimal overload
        // returns an empty string.
        return getFormattedNumber(rounded, transactionSettings?.quantityNumberPattern)

    }

    fun roundTo2DecimalQuantity(value: Double, transactionSettings: TransactionSettings?): Double {
        val decimalPlacesInQuantity = transactionSettings?.decimalPlacesInQuantity ?: 5
        return handleBigDecimalQuantity(value, decimalPlacesInQuantity)
    }

    fun handleBigDecimalQuantity(amount: Double, decimalPlacesInAmount: Int): Double {
        return roundTo2Decimal(amount, decimalPlacesInAmount).toDouble()
    }

    fun handleBigDecimal(amount: Double, transactionSettings: TransactionSettings?): String {
        val decimalPlacesInAmount = transactionSettings?.decimalPlacesInAmount ?: 3
        val rounded = roundTo2Decimal(amount, decimalPlacesInAmount)
        return getFormattedNumber(rounded, transactionSettings?.amountNumberPattern)
    }

    /**
     * Prefixes the symbol and one space when the currency has a symbol; otherwise the formatted
     * number stands alone.
     */
    fun handleBigDecimal(amount: Double, currencyInfo: CurrencyInfo?, transactionSettings: TransactionSettings?) =
        currencyInfo?.symbol?.let { "$it " }.orEmpty() + handleBigDecimal(amount, transactionSettings)

    fun roundTo2Decimal(value: Double, transactionSettings: TransactionSettings?): Double {
        val decimalPlacesInAmount = transactionSettings?.decimalPlacesInAmount ?: 3
        return roundTo2Decimal(value, decimalPlacesInAmount).toDouble()
    }

    fun roundTo2Decimal(value: Double,decimalPlaceInAmount:Int): BigDecimal {
        // NaN and infinities cannot become a BigDecimal, so they come back as 0.
        if (value.isNaN() || value.isInfinite())
            return BigDecimal(0)
        // BigDecimal(Double) keeps the exact binary value, and HALF_DOWN rounds down only on an
        // exact tie: 2.5 at scale 0 gives 2, while 2.675 at scale 2 gives 2.67 because the stored
        // double is slightly below 2.675.
        return BigDecimal(value).setScale(decimalPlaceInAmount , RoundingMode.HALF_DOWN)
    }

    fun getFormattedNumber(number: Double, pattern: String?): String {
        // DecimalFormat applies the default locale's separators to the pattern, so the same
        // pattern can print either a comma or a point.
        return DecimalFormat(pattern).format(number)
    }

    private fun getFormattedNumber(number: Int, pattern: String?): String {
        return DecimalFormat(pattern).format(number)
    }

    private fun getFormattedNumber(number: Long, pattern: String?): String {
        return DecimalFormat(pattern).format(number)
    }

    private fun getFormattedNumber(number: BigDecimal?, pattern: String?): String {
        if (number == null || pattern == null)
            return ""
        return DecimalFormat(pattern).format(number)
    }
}
