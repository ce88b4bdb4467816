/*
 * Carries a receipt's bill, payment, previous and remaining balances; the two getters format
 * previous and remaining through StringUtils.handleBigDecimal with the optional transaction
 * settings.
 */
package com.garvirix.shopkeeper.model

import com.garvirix.shopkeeper.utils.StringUtils
import java.io.Serializable

data class ReceiptBalanceInfo(private val currentBill: Double, private val paidNow: Double, var previous: Double, var remaining: Double, private val transactionSettings: TransactionSettings?) : Serializable {

    fun getPreviousStr(): String {
        return StringUtils.handleBigDecimal(previous, transactionSettings)
    }

    fun getRemainingStr(): String {
        return StringUtils.handleBigDecimal(remaining, transactionSettings)
    }

}
