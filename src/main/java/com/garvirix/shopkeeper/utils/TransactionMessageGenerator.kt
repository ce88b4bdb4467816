package com.garvirix.shopkeeper.utils

import android.content.Context
import com.garvirix.shopkeeper.database.entities.DbTransaction

/**
 * The texts of a reminder notification: the transaction type with the party as heading, and the
 * amount, date and note as description.
 */
object TransactionMessageGenerator {

    fun generateReminderHeading(context: Context, transaction: DbTransaction?): String {
        if (transaction == null) return ""
        val type = transaction.getTransactionTypeStr(context)
        val party = transaction.customer?.name
        return if (party.isNullOrEmpty()) type else "$type: $party"
    }

    fun generateReminderDescription(context: Context, transaction: DbTransaction?): String {
        if (transaction == null) return ""
        val parts = ArrayList<String>()
        val amount = if (transaction.totalPaid != 0.0) transaction.totalPaid else transaction.totalBill
        if (amount != 0.0) {
            val helper = UserPreferenceHelper(context)
            parts.add(NumberFormatter.handleBigDecimal(amount, helper.getTransactionTypeSettings(helper.getActiveBusinessSlug())))
        }
        val time = if (transaction.remindAtMilliseconds > 0) transaction.remindAtMilliseconds else NumberParser.toLong(transaction.timestamp)
        parts.add(DateTimeUtils.toReadableDateAndTime(time))
        transaction.description?.takeIf { it.isNotEmpty() }?.let { parts.add(it) }
        return parts.joinToString(" - ")
    }
}
