/*
 * Turns each transaction into one journal row, keeping list order. The title and linked entity
 * come from the customer first, then the source payment account, then the destination account.
 */
package com.garvirix.shopkeeper.extensions

import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.model.JournalAccount
import kotlin.math.abs

fun List<DbTransaction>.buildJournalAccountsFromDbTransaction(): List<JournalAccount> {
    val list: ArrayList<JournalAccount> = arrayListOf()
    for (transaction in this) {
        // The amount is stored as the absolute paid value, so the direction lives only in
        // amountTypeEnum. A transaction with no customer and no accounts gets an empty title and a
        // null entity.
        list.add(
                JournalAccount(
                        journalSlug = transaction.slug,
                        title = transaction.customer?.name ?:
                        transaction.paymentMethodFromAccount?.title ?:
                        transaction.paymentMethodToAccount?.title ?: "",
                        amount = abs(transaction.totalPaid),
                        amountTypeEnum = JournalVoucherExtensions.getAmountTypeTransactionType(transaction).value,
                        baseEntities = transaction.customer ?: transaction.paymentMethodFromAccount ?: transaction.paymentMethodToAccount,
                        journalEntityType = JournalVoucherExtensions.getJournalAccountTypeFromTrType(transaction.transactionType),
                )
        )
    }
    return list
}
