/*
 * Totals totalPaid across the transactions for one expense-type party and records their non-null
 * slugs; passing the same transaction twice adds it twice.
 */
package com.garvirix.shopkeeper.model.report_models

import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Party

class ExpenseStats(val expenseType: Party) {
    var totalAmount: Double = 0.0
    var transactions: ArrayList<String> = ArrayList()
    fun updateWith(transaction: DbTransaction) {
        totalAmount += transaction.totalPaid
        transaction.slug?.let { transactions.add(it) }
    }
}
