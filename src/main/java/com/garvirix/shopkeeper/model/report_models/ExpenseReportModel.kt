/*
 * Adds up totalPaid of the transactions for one time span, labelled by startEndTimestamp, and
 * collects their slugs; a transaction without a slug still counts toward the total.
 */
package com.garvirix.shopkeeper.model.report_models

import com.garvirix.shopkeeper.database.entities.DbTransaction

class ExpenseReportModel(val startEndTimestamp: String) {
    var totalExpenseAmount: Double = 0.0
    val transactionIds: ArrayList<String> = ArrayList()
    fun updateWith(transaction: DbTransaction) {
        totalExpenseAmount += transaction.totalPaid
        transaction.slug?.let { transactionIds.add(it) }
    }
}
