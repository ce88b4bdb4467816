/*
 * Holds a transaction type and a product, and totals the quantity and bill amount of the product's
 * lines across the transactions passed to updateWith. updateWith matches lines by product slug and
 * records each transaction's slug once. The stored transactionType is not compared against inside
 * updateWith.
 */
package com.garvirix.shopkeeper.model.report_models

import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.model.TransactionSettings

class ProductTransactionTypeReport(
        val transactionType: Int, val product: Product) {

    val transactionIds = ArrayList<String>()
    var totalAmount = 0.0
    private set
    var totalQuantity = 0.0
    private set

    fun updateWith(dbTransaction: DbTransaction?, transactionSettings: TransactionSettings?) {
        if (dbTransaction == null) {
            return
        }

        // A null transaction, or one with null or empty details, adds nothing, not even its slug.
        if (dbTransaction.transactionDetails == null || dbTransaction.transactionDetails?.isEmpty()!!) {
            return
        }

        // Every detail for this product is counted, and the slug is added once
        var slugAdded = false
        for (transactionDetail in dbTransaction.transactionDetails!!) {
            // A transaction with several lines for this product adds every line's amounts but its
            // slug only once.
            if (transactionDetail.product?.slug == product.slug) {
                if (!slugAdded) {
                    dbTransaction.slug?.let { transactionIds.add(it) }
                    slugAdded = true
                }
                totalQuantity += transactionDetail.quantity
                totalAmount += transactionDetail.calculateBill(transactionSettings)
            }
        }
    }
}
