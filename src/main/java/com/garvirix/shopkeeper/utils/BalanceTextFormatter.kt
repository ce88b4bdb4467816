/*
 * Builds the styled text for vendor, customer and investor balances, stock worth, stock and
 * product counts, and cash in hand, plus plain Cr/Db strings. Each Spanned builder formats a
 * string resource with the currency symbol and an amount. It then searches the result for the
 * amount's own text and colors, bolds and enlarges that range by 1.5x. Public entry points mostly
 * differ only in the neutral color or resource they pass to a shared builder, and for balances the
 * sign picks the message and color. The plain-string helpers hand number formatting to
 * NumberFormatter and add a currency prefix and a Cr or Db label.
 */
package com.garvirix.shopkeeper.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.model.CurrencyInfo
import com.garvirix.shopkeeper.model.TransactionSettings
import kotlin.math.abs

@Keep
object BalanceTextFormatter {
    /**
     * A settled (zero) vendor balance is drawn in colorWhite here, while the detail variant uses
     * text_color_6.
     */
    fun getVendorBalance(context: Context, belance: Double, currencyInfo: CurrencyInfo?): Spanned? {
        return getVendorBalance(
            context,
            belance,
            R.color.colorWhite,
            currencyInfo
        )
    }

    fun getVendorBalanceDetail(context: Context, belance: Double, currencyInfo: CurrencyInfo?): Spanned? {
        return getVendorBalance(
            context,
            belance,
            R.color.text_color_6,
            currencyInfo
        )
    }

    /**
     * The sign chooses the message. Above zero gives green with you_will_to_vendor, below zero
     * gives red with you_will_get_from_vendor, and exactly zero gives the caller's nuturalColor
     * with settled_up_vendor. The resource always receives the absolute value, so the wording, not
     * a minus sign, carries the direction.
     */
    private fun getVendorBalance(
        context: Context,
        belance: Double,
        nuturalColor: Int,
        currencyInfo: CurrencyInfo?
    ): Spanned? {
        val balanceStr: String
        val color: Int
        // This is the text the span search looks for, e.g. -1234.5 gives "1234.50". It is
        // formatted in the default locale like the resource, and the match works only if the
        // resource prints the amount the same way.
        val balanceAmntStr = String.format("%.2f", Math.abs(belance))
        if (belance > 0) {
            color = ContextCompat.getColor(context, R.color.balance_green)
            balanceStr = String.format(
                context.getString(R.string.you_will_to_vendor),
                currencyInfo?.symbol,
                Math.abs(belance)
            )
        } else if (belance < 0) {
            color = ContextCompat.getColor(context, R.color.balance_red)
            balanceStr = String.format(
                context.getString(R.string.you_will_get_from_vendor),
                currencyInfo?.symbol,
                Math.abs(belance)
            )
        } else {
            color = ContextCompat.getColor(context, nuturalColor)
            balanceStr = String.format(
                context.getString(R.string.settled_up_vendor),
                currencyInfo?.symbol,
                Math.abs(belance)
            )
        }
        return with(SpannableString(balanceStr)) {
            // indexOf takes the first match. If the amount text is absent it returns -1, the first
            // setSpan throws, and the catch below returns the string with no spans.
            val startIndex = toString().indexOf(balanceAmntStr)
            val endIndex = startIndex + balanceAmntStr.length
            try {
                setSpan(
                    ForegroundColorSpan(color),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    RelativeSizeSpan(1.5f),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            this
        }
    }

    /**
     * Customer counterpart of getVendorBalance: a settled balance is drawn in colorWhite.
     */
    fun getCustomerBalance(context: Context, belance: Double, currencyInfo: CurrencyInfo?): Spanned? {
        return getCustomerBalance(
            context,
            belance,
            R.color.colorWhite,
            currencyInfo
        )
    }

    /**
     * Uses text_color_6 and total_investments_formated whatever the sign, and only the absolute
     * value appears, e.g. -300.0 and 300.0 give the same text.
     */
    fun getInvestorsBalance(context: Context, belance: Double, currencyInfo: CurrencyInfo?): Spanned? {
        val balanceStr = String.format(
            context.getString(R.string.total_investments_formated),
            currencyInfo?.symbol, Math.abs(belance)
        )
        val balanceAmntStr = String.format("%.2f", Math.abs(belance))
        val color = ContextCompat.getColor(context, R.color.text_color_6)
        return with(SpannableString(balanceStr)) {
            try {
                // The lookup sits inside the try, so a missing amount is logged by the catch and
                // the string comes back unstyled.
                val startIndex = toString().indexOf(balanceAmntStr)
                val endIndex = startIndex + balanceAmntStr.length
                setSpan(
                    ForegroundColorSpan(color),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    RelativeSizeSpan(1.5f),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            this
        }
    }

    /**
     * Detail variant: a settled customer balance is drawn in text_color_6 instead of colorWhite.
     */
    fun getCustomerBalanceDetail(context: Context, belance: Double, currencyInfo: CurrencyInfo?): Spanned? {
        return getCustomerBalance(
            context,
            belance,
            R.color.text_color_6,
            currencyInfo
        )
    }

    /**
     * Mirrors the vendor builder. Positive gives green with you_will_pay_to_customer, negative
     * gives red with you_will_get_from_customer, and zero uses nutualTextColor with
     * settled_up_customer. This overload is public, so callers can pass any color resource id for
     * the zero case.
     */
    fun getCustomerBalance(
        context: Context,
        belance: Double,
        nutualTextColor: Int,
        currencyInfo: CurrencyInfo?
    ): Spanned? {
        val balanceStr: String
        val color: Int
        // For example, a balance of 0.004 is above zero, so it takes the green message while the
        // amount prints as "0.00".
        val balanceAmntStr = String.format("%.2f", Math.abs(belance))
        if (belance > 0) {
            color = ContextCompat.getColor(context, R.color.balance_green)
            balanceStr = String.format(
                context.getString(R.string.you_will_pay_to_customer),
                currencyInfo?.symbol,
                Math.abs(belance)
            )
        } else if (belance < 0) {
            color = ContextCompat.getColor(context, R.color.balance_red)
            balanceStr = String.format(
                context.getString(R.string.you_will_get_from_customer),
                currencyInfo?.symbol,
                Math.abs(belance)
            )
        } else {
            color = ContextCompat.getColor(context, nutualTextColor)
            balanceStr = String.format(
                context.getString(R.string.settled_up_customer),
                currencyInfo?.symbol,
                Math.abs(belance)
            )
        }
        return with(SpannableString(balanceStr)) {
            try {
                val startIndex = toString().indexOf(balanceAmntStr)
                val endIndex = startIndex + balanceAmntStr.length
                setSpan(
                    ForegroundColorSpan(color),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    RelativeSizeSpan(1.5f),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            this
        }
    }

    /**
     * Detail variant that draws the amount in text_color_6.
     */
    fun getStockWorthDetail(context: Context, belance: Double, onPurchasePrice: Boolean, currencyInfo: CurrencyInfo?): Spanned? {
        return getStockWorth(
            context,
            belance,
            onPurchasePrice,
            R.color.text_color_6,
            currencyInfo
        )
    }

    /**
     * onPurchasePrice picks stock_worth or saleable_stock_worth. All three sign branches set the
     * same color and the same format, so the output depends only on the magnitude, and -500.0 and
     * 500.0 read alike.
     */
    fun getStockWorth(
        context: Context, belance: Double, onPurchasePrice: Boolean, spanColor: Int,
        currencyInfo: CurrencyInfo?
    ): Spanned? {
        val balanceStr: String
        val color: Int
        val txtFromRes: Int = if (onPurchasePrice) {
            R.string.stock_worth
        } else {
            R.string.saleable_stock_worth
        }
        val sourceStr = context.getString(txtFromRes)
        val balanceAmntStr = String.format("%.2f", Math.abs(belance))
        if (belance > 0) {
            color = ContextCompat.getColor(context, spanColor)
            balanceStr = String.format(sourceStr, currencyInfo?.symbol, Math.abs(belance))
        } else if (belance < 0) {
            color = ContextCompat.getColor(context, spanColor)
            balanceStr = String.format(sourceStr, currencyInfo?.symbol, Math.abs(belance))
        } else {
            color = ContextCompat.getColor(context, spanColor)
            balanceStr = String.format(sourceStr, currencyInfo?.symbol, Math.abs(belance))
        }
        return with(SpannableString(balanceStr)) {
            // Unlike the balance builders there is no try here, so if the amount text is not
            // found, setSpan's exception reaches the caller.
            val startIndex = toString().indexOf(balanceAmntStr)
            val endIndex = startIndex + balanceAmntStr.length
            setSpan(
                ForegroundColorSpan(color),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                RelativeSizeSpan(1.5f),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            this
        }
    }

    /**
     * Detail variant that draws the count in text_color_6.
     */
    fun getTotalProductsCountDetail(context: Context, totalProducts: Int): Spanned? {
        return getTotalProductsCount(
            context,
            totalProducts,
            R.color.text_color_6
        )
    }

    fun getTotalProductsCount(
        context: Context,
        totalProducts: Int,
        spanColor: Int
    ): Spanned? {
        val sourceStr = context.getString(R.string.total_products)
        // The count goes into the resource as text, and the same text is searched for, e.g. 42
        // becomes "42". A count of 0 therefore highlights the first "0" in the message.
        val balanceAmntStr = "" + totalProducts
        val color = ContextCompat.getColor(context, spanColor)
        return with(SpannableString(String.format(sourceStr, balanceAmntStr))) {
            val startIndex = toString().indexOf(balanceAmntStr)
            val endIndex = startIndex + balanceAmntStr.length
            setSpan(
                ForegroundColorSpan(color),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                RelativeSizeSpan(1.5f),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            this
        }
    }

    /**
     * Detail variant that draws the stock total in text_color_6.
     */
    fun getTotalStockCountDetail(context: Context, totalStock: Double): Spanned? {
        return getTotalStockCount(
            context,
            totalStock,
            R.color.text_color_6
        )
    }

    fun getTotalStockCount(
        context: Context,
        totalStock: Double,
        spanColor: Int
    ): Spanned? {
        val sourceStr = context.getString(R.string.total_stock_count)
        // This uses Double's own text form, e.g. 12.0 gives "12.0" and 10000000.0 gives "1.0E7".
        // The exact text is both inserted into the resource and searched for, so the two always
        // agree.
        val balanceAmntStr = "" + totalStock
        val color = ContextCompat.getColor(context, spanColor)
        return with(SpannableString(String.format(sourceStr, balanceAmntStr))) {
            val startIndex = toString().indexOf(balanceAmntStr)
            val endIndex = startIndex + balanceAmntStr.length
            setSpan(
                ForegroundColorSpan(color),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                RelativeSizeSpan(1.5f),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            this
        }
    }

    /**
     * Returns null when there is no cash figure. Otherwise it returns the cash-in-hand message
     * with the signed, rounded amount highlighted.
     */
    fun getCashInHandText(
        context: Context,
        cashInHand: Double?,
        currencyInfo: CurrencyInfo?,
        transactionSettings: TransactionSettings?
    ): Spanned? {
        return if (cashInHand == null) {
            null
        } else {
            getCashPaidGetText(
                context,
                cashInHand,
                R.string.lbl_balance_info_cash_in_hand,
                currencyInfo,
                transactionSettings
            )
        }
    }

    /**
     * Rounds through NumberFormatter and calls the six-argument builder with absolute set to
     * false, so the sign is kept. The builder rounds the value once more.
     */
    private fun getCashPaidGetText(
        context: Context,
        belance: Double,
        postFixStr: Int,
        currencyInfo: CurrencyInfo?,
        transactionSettings: TransactionSettings?
    ): Spanned? {
        return getCashPaidGetText(
            context,
            NumberFormatter.roundTo2Decimal(
                belance, transactionSettings),
            postFixStr,
            false,
            currencyInfo,
            transactionSettings
        )
    }

    /**
     * With absolute false a negative amount keeps its minus sign, and the searched text includes
     * it, e.g. -12.5 gives "-12.50", so the highlighted range covers the sign. The amount color is
     * balance_white whatever the sign.
     */
    private fun getCashPaidGetText(
        context: Context,
        belance: Double,
        postFixStr: Int,
        absolute: Boolean,
        currencyInfo: CurrencyInfo?,
        transactionSettings: TransactionSettings?
    ): Spanned? {
        val roundedBalance = NumberFormatter.roundTo2Decimal(belance, transactionSettings)
        val balanceAmntStr = String.format("%.2f",
            if (absolute) Math.abs(roundedBalance) else roundedBalance)

        val color = ContextCompat.getColor(context, R.color.balance_white)
        val sourceStr = context.getString(postFixStr)
        // The same rounded value feeds both this message and balanceAmntStr, which keeps the
        // search text in step with what is printed.
        val balanceStr = String.format(
            sourceStr,
            currencyInfo?.symbol, if (absolute) Math.abs(roundedBalance) else roundedBalance
        )

        return with(SpannableString(balanceStr)) {
            val startIndex = toString().indexOf(balanceAmntStr)
            val endIndex = startIndex + balanceAmntStr.length
            setSpan(
                ForegroundColorSpan(color),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                RelativeSizeSpan(1.5f),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            this
        }
    }

    /**
     * Shows the magnitude with a "Cr " prefix, e.g. -250.0 becomes "Cr " plus the display symbol
     * plus NumberFormatter's text for 250.0.
     */
    fun formatCreditInCashInHand(
        currencyInfo: CurrencyInfo?,
        totalPaid: Double,
        transactionSettings: TransactionSettings?
    ): String {
        val amount = appendCurrencyUnit(currencyInfo,
            abs(totalPaid), transactionSettings)
        return "Cr $amount"
    }

    /**
     * Debit counterpart with a "Db " prefix, also built from the absolute value.
     */
    fun formatDebitInCashInHand(
        currencyInfo: CurrencyInfo?,
        totalPaid: Double,
        transactionSettings: TransactionSettings?
    ): String {
        val amount = appendCurrencyUnit(
            currencyInfo,
            abs(totalPaid), transactionSettings
        )
        return "Db $amount"
    }

    /**
     * Passes no currency, so appendCurrencyUnit adds no symbol, only the label and number.
     */
    fun formatCreditInCashInHand(totalPaid: Double, transactionSettings: TransactionSettings?): String {
        return formatCreditInCashInHand(null, totalPaid, transactionSettings)
    }

    /**
     * Passes no currency, so the result is "Db " followed by the formatted magnitude alone.
     */
    fun formatDebitInCashInHand(totalPaid: Double, transactionSettings: TransactionSettings?): String {
        return formatDebitInCashInHand(null, totalPaid, transactionSettings)
    }

    /**
     * Adds neither a currency nor a Cr/Db label: the sign and digits are exactly what
     * NumberFormatter returns.
     */
    fun formatEndingCashInHand(
        endingCashInHand: Double,
        transactionSettings: TransactionSettings?
    ): String {
        return NumberFormatter.handleBigDecimal(
            endingCashInHand,
            transactionSettings)
    }

    /**
     * Prefixes displaySymbol, not the symbol field used by the Spanned builders. A null
     * currencyInfo gives no prefix. The amount is passed on as given, so any sign handling is left
     * to the caller or NumberFormatter.
     */
    fun appendCurrencyUnit(
        currencyInfo: CurrencyInfo?,
        currentCashInHand: Double,
        transactionSettings: TransactionSettings?
    ): String {
        return (currencyInfo?.displaySymbol ?: "") +
                NumberFormatter.handleBigDecimal(currentCashInHand, transactionSettings)
    }

    /**
     * A positive balance is labelled Db, and zero or negative is labelled Cr. Both helpers take
     * the absolute value, so 40.0 and -40.0 show the same number under Db and Cr respectively, and
     * 0.0 shows as Cr.
     */
    fun formatInDebitCredit(
        currencyInfo: CurrencyInfo?,
        balance: Double,
        transactionSettings: TransactionSettings?
    ): String {
        return if (balance > 0) {
            formatDebitInCashInHand(
                currencyInfo, balance, transactionSettings)
        } else {
            formatCreditInCashInHand(
                currencyInfo, balance, transactionSettings)
        }
    }
}
