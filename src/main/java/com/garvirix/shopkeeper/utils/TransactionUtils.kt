/*
 * Reverses a single transaction's effect on a running balance. getChargeableAmountMultiplayer
 * turns a transaction type into a sign of +1 or -1, and getBackBalance applies the opposite of
 * that sign to the transaction's chargeable amount.
 */
package com.garvirix.shopkeeper.utils

import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.enums.TransactionTypeEnum

object TransactionUtils {

    fun getBackBalance(openingBalance: Double, dbTransaction: DbTransaction): Double {
        var firsBalance = openingBalance
        val chargeAbleAmount = dbTransaction.transactionPaymentInfo.chargeAbleAmount
        val chargeableAmountMultiplayer = getChargeableAmountMultiplayer(dbTransaction.transactionType)

        // Negating the multiplier undoes the transaction: a customer sale (-1) of 100 on an
        // opening 500 gives 500 + 100 = 600, while a vendor purchase (+1) of 100 gives 500 - 100 =
        // 400.
        firsBalance += (chargeAbleAmount * (chargeableAmountMultiplayer * -1))

        return firsBalance
    }

    fun getChargeableAmountMultiplayer(transactionType: Int): Int {
        return if (
                transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type
                    || transactionType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type
                    || transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type
                    || transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_VENDOR.type
                    || transactionType == TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_WITHDRAW.type
                ) {
            1
        } else if (
                transactionType == TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type
                    || transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type
                    || transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type
                    || transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_VENDOR.type
                    || transactionType == TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_DEPOSIT.type
                ) {
            -1
        } else {
            // Types in neither list fall through to +1, so getBackBalance subtracts their amount
            // from the balance.
            1
        }
    }
}
