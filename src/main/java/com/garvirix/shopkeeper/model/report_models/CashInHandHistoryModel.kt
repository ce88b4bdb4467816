package com.garvirix.shopkeeper.model.report_models

import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.utils.TransactionTypeHelper

/**
 * The net change of cash in hand over one interval ("<start>-<end>" timestamps) and the
 * transactions that made it.
 */
class CashInHandHistoryModel(val startEndTimestamp: String) {
    var cashInHand = 0.0
    val transactions = ArrayList<String>()

    fun updateWith(transaction: DbTransaction) {
        if (TransactionTypeHelper.isCreditInCashInHand(transaction.transactionType)) {
            cashInHand += transaction.totalPaid
        } else {
            cashInHand -= transaction.totalPaid
        }
        transaction.slug?.let { transactions.add(it) }
    }
}
