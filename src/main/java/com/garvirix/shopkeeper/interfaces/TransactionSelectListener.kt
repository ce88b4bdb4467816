package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.database.entities.DbTransaction

/** A tap on a transaction row opens it; a long press asks for its options. */
interface TransactionSelectListener {
    fun onTransactionSelected(selectedTransaction: DbTransaction)
    fun onShowTransactionOptions(selectedTransaction: DbTransaction, position: Int)
}
