/*
 * Turns template text into a ready-to-send message by swapping placeholder tokens for real values.
 * Every public overload first runs setBasicPlaceholder for the logged-in user's tokens, then fills
 * the tokens that depend on a party or a transaction. String.replace swaps every occurrence of a
 * token. A missing value becomes an empty string, and tokens that an overload does not handle stay
 * in the text unchanged.
 */
package com.garvirix.shopkeeper.templates

import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.model.User
import com.garvirix.shopkeeper.templates.MessageTemplatePlaceholderEnum.*
import com.garvirix.shopkeeper.utils.DateTimeUtils
import com.garvirix.shopkeeper.utils.NumberFormatter

class TemplateComposeUtil(
    private val loggedInUser: User?,
    val transactionSettings: TransactionSettings
) {
    /**
     * For example, "Hi [CUSTOMER_NAME], balance [CURRENT_BALANCE]" gets the party's name and its
     * balance formatted by NumberFormatter with transactionSettings. A null name gives "Hi ,
     * balance ...".
     */
    fun composeTemplate(message: String, party: Party): String {
        val customerName = party.name
        val customerBalance = party.balance

        return setBasicPlaceholder(message)
            .replace(PLACEHOLDER_CUSTOMER_NAME.key, customerName ?: "")
            .replace(PLACEHOLDER_CURRENT_BALANCE.key, NumberFormatter.handleBigDecimal(customerBalance, transactionSettings))
    }

    fun composeTemplate(message: String, transactionInfo: DbTransaction): String {
        val customerName = transactionInfo.customer?.name
        // With no customer on the transaction, the balance token shows 0.0 formatted through
        // NumberFormatter.
        val customerCurrentBalance = transactionInfo.customer?.balance ?: 0.0
        val partyAmount = transactionInfo.totalPaid
        // The reminder date is taken from the transaction timestamp, not from a separate reminder
        // field.
        val dateAsString = DateTimeUtils.toReadableDate(transactionInfo.timestamp)

        return setBasicPlaceholder(message)
            .replace(PLACEHOLDER_CUSTOMER_NAME.key, customerName ?: "")
            .replace(PLACEHOLDER_CURRENT_BALANCE.key, NumberFormatter.handleBigDecimal(customerCurrentBalance, transactionSettings))
            .replace(PLACEHOLDER_PROMISED_AMOUNT.key, NumberFormatter.handleBigDecimal(partyAmount, transactionSettings))
            .replace(PLACEHOLDER_REMINDER_DATE.key, dateAsString)
    }

    /**
     * With no logged-in user, all three tokens are replaced with empty strings instead of being
     * left in place.
     */
    private fun setBasicPlaceholder(message: String): String {
        val businessName = loggedInUser?.businessName
        val yourName = loggedInUser?.name
        val phoneNumber = loggedInUser?.phoneNo

        return message
            .replace(PLACEHOLDER_BUSINESS_NAME.key, businessName ?: "")
            .replace(PLACEHOLDER_YOUR_NAME.key, yourName ?: "")
            .replace(PLACEHOLDER_CONTACT_NUMBER.key, phoneNumber ?: "")
    }
}
