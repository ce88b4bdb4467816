/*
 * Pairs a transaction with the balance before and after it, and builds a label naming the
 * transaction type and its amount, or a current-balance label when there is no transaction.
 */
package com.garvirix.shopkeeper.model

import android.content.Context
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.utils.DateTimeUtils
import com.garvirix.shopkeeper.utils.TransactionTypeHelper

data class BalanceDetail (val transaction : DbTransaction?, val statingBalance : Double ,val endingBalance : Double ){
    override fun toString(): String {
        // A null transaction or timestamp prints as "null" in the time part.
        val transactionTimeStr = transaction?.timestamp?.let { DateTimeUtils.toReadableDateAndTime(it) }
        return "$transactionTimeStr\nStarting Balance $statingBalance Ending Balance $endingBalance"
    }

    fun getTransactionTypeStr(context: Context): String {

        if (transaction != null){
            // Cash transactions show totalPaid and others show totalBill. Both branches take the
            // first enum entry whose type code matches.
            if (TransactionTypeHelper.isCashTransaction(transaction.transactionType)){
                for (transactionTypeEnum in TransactionTypeEnum.values()){
                    if (transactionTypeEnum.type == transaction.transactionType){
                        return String.format(context.getString(R.string.transaction_of_str),transactionTypeEnum.getName(context),transaction.totalPaid)
                    }
                }
            }else{
                for (transactionTypeEnum in TransactionTypeEnum.values()){
                    if (transactionTypeEnum.type == transaction.transactionType){
                        return String.format(context.getString(R.string.transaction_of_str),transactionTypeEnum.getName(context),transaction.totalBill)
                    }
                }
            }
        }

        // Also returned when no enum entry matches the transaction's type code.
        return context.getString(R.string.current_balance)
    }
}
