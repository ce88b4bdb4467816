package com.garvirix.shopkeeper.model

import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.enums.TransactionTypeEnum

/**
 * The cash that came in and went out, summed per kind of transaction (the paid amount of each).
 */
class CashInHandStats {
    var receivedCashFromSale = 0.0
    var paidCashOfPurchase = 0.0
    var cashReceivedFromCustomer = 0.0
    var cashPaidToVendor = 0.0
    var cashPaidForExpenses = 0.0
    var cashReceivedFromEIncome = 0.0
    var cashReceivedFromVendor = 0.0
    var cashPaidToCustomer = 0.0
    var paidCashOfCustomerReturn = 0.0
    var receivedCashOfReturnToVendor = 0.0

    fun updateWith(transaction: DbTransaction) {
        val paid = transaction.totalPaid
        when (transaction.transactionType) {
            TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type -> receivedCashFromSale += paid
            TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type -> paidCashOfPurchase += paid
            TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type -> cashReceivedFromCustomer += paid
            TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_VENDOR.type -> cashPaidToVendor += paid
            TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE.type -> cashPaidForExpenses += paid
            TransactionTypeEnum.TRANSACTION_TYPE_EXTRA_INCOME.type -> cashReceivedFromEIncome += paid
            TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_VENDOR.type -> cashReceivedFromVendor += paid
            TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type -> cashPaidToCustomer += paid
            TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type -> paidCashOfCustomerReturn += paid
            TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type -> receivedCashOfReturnToVendor += paid
        }
    }
}
