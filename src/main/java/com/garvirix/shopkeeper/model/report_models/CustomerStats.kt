/*
 * Keeps one customer's running totals as transactions are passed to updateWith one at a time, and
 * derives the amount still pending from those totals.
 */
package com.garvirix.shopkeeper.model.report_models

import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.enums.TransactionTypeEnum

class CustomerStats(val selectedPerson: Party?) {
    var totalPurchase: Double = 0.0
        private set
    var totalPaid: Double = 0.0
        private set
    var totalDiscount: Double = 0.0
        private set
    private var totalAdditionalCharges: Double = 0.0
    private var totalTaxPaid: Double = 0.0
    var transactions: ArrayList<String> = ArrayList()

    /**
     * Every transaction's non-null slug is recorded, but only the four matched types change any
     * totals, and passing the same transaction twice counts it twice.
     */
    fun updateWith(tempTran: DbTransaction) {
        tempTran.slug?.let { transactions.add(it) }
        if (tempTran.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type) {
            totalPaid += tempTran.totalPaid
        } else if (tempTran.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type) {
            // Cash paid out to the customer counts as a negative payment, which raises
            // totalPending.
            totalPaid -= tempTran.totalPaid
        } else if (TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type == tempTran.transactionType) {
            // A consumer return subtracts exactly the fields that a sale adds, so a full return
            // cancels out that sale.
            totalPurchase -= tempTran.totalBill
            totalPaid -= tempTran.totalPaid
            totalDiscount -= tempTran.flatDiscount
            totalAdditionalCharges -= tempTran.additionalCharges
            totalTaxPaid -= tempTran.flatTax
        } else if (TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type == tempTran.transactionType) {
            totalPurchase += tempTran.totalBill
            totalPaid += tempTran.totalPaid
            totalDiscount += tempTran.flatDiscount
            totalAdditionalCharges += tempTran.additionalCharges
            totalTaxPaid += tempTran.flatTax
        }
    }

    /**
     * Example: purchases 100, paid 60, discount 5, extra charges 2 and tax 3 give 100 - 60 - 5 + 2
     * + 3 = 40 pending.
     */
    val totalPending: Double
        get() = totalPurchase - totalPaid - totalDiscount + totalAdditionalCharges + totalTaxPaid
}
