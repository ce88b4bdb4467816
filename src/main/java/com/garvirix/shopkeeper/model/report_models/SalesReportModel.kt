/*
 * Accumulates sales totals for a period labelled by startEndTimestamp. updateWith adds customer
 * sales and subtracts consumer returns. Cash paid to or received from a customer changes only the
 * cash received. Other transaction types change no totals, though their slugs are still recorded.
 * getTotalCreditSale then derives the part of sales that was not paid.
 */
package com.garvirix.shopkeeper.model.report_models

import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.enums.TransactionTypeEnum

import java.util.ArrayList

class SalesReportModel(val startEndTimestamp: String) {
    var totalEarned: Double = 0.0
    var totalDiscount: Double = 0.0
    var totalCashReceived: Double = 0.0
    var netSoldQuantity: Double = 0.0
    val transactionIds: ArrayList<String> = ArrayList()


    fun updateWith(dbTransaction: DbTransaction) {


        if (dbTransaction.slug != null) {
            transactionIds.add(dbTransaction.slug!!)
        }

        if (TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type == dbTransaction.transactionType) {
            totalEarned -= dbTransaction.totalBill
            totalDiscount -= dbTransaction.flatDiscount
            totalCashReceived -= dbTransaction.totalPaid
            netSoldQuantity -= dbTransaction.totalQuantitySold
        } else if (TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type == dbTransaction.transactionType) {
            totalEarned += dbTransaction.totalBill
            totalCashReceived += dbTransaction.totalPaid
            totalDiscount += dbTransaction.flatDiscount
            netSoldQuantity += dbTransaction.totalQuantitySold
        } else if (TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type == dbTransaction.transactionType) {
            totalCashReceived -= dbTransaction.totalPaid
        } else if (TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type == dbTransaction.transactionType) {
            totalCashReceived += dbTransaction.totalPaid
        }
    }


    fun getTotalCreditSale(): Double {
        // Example: earned 1000, cash received 700 and discount 50 give 250 sold on credit; a later
        // cash payment of 100 to a customer lowers cash received to 600 and raises this to 350.
        return totalEarned - totalCashReceived - totalDiscount
    }


}
