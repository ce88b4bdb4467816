package com.garvirix.shopkeeper.view_model

import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.model.TransactionSettings

/**
 * Accumulates the quantity, amount and transaction ids of one product
 * for a specific transaction type
 */
class ProductTransactionTypeReport(val transactionType: Int, val product: Product) {
    val transactionIds = arrayListOf<Int>()
    var totalQuantity  =  0.0
        private set
    var totalAmount    =  0.0
        private set

    /**
     * A null transaction, or one with no details, changes nothing. Details are matched by product
     * id.
     */
    fun updateWith(transaction:DbTransaction?,transactionSettings: TransactionSettings?){
        if(transaction!=null && !transaction.transactionDetails.isNullOrEmpty()) {

            var idAdded = false
            for (detail in transaction.transactionDetails!!) {

                if (detail.product?.id == product.id) {
                    if (!idAdded) {
                        transactionIds.add(transaction.id)
                        idAdded = true
                    }
                    totalQuantity += detail.quantity
                    totalAmount += detail.calculateBill(transactionSettings)
                    // Every matching detail of a transaction is counted, and its id is
                    // added once. The same transaction passed twice is counted twice.
                }
            }

        }
    }
}
