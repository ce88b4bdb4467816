/*
 * Computes a transaction's money figures. Line costs add up to a product cost, and the payable
 * amount adjusts the stored totalBill by discount, extra charges and tax. The chargeable amount
 * then subtracts what was paid. calculateTotalDue and getBalanceToAdUpForParty apply that amount
 * to a party balance, with a sign chosen by transaction type. The two properties at the end expose
 * two of these getters under separate JVM names.
 */
package com.garvirix.shopkeeper.extensions

import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import java.math.BigDecimal

/**
 * Sums each detail's price times quantity plus tax minus discount; a null or empty detail list
 * gives 0.0. It reads only the details, not totalBill.
 */
fun DbTransaction.calculateProductCost(): Double {
    if (this.transactionDetails.isNullOrEmpty()) {
        return 0.0
    }
    return calculateTotalBill(this.transactionDetails as List<TransactionDetail>)
}

/**
 * The payable amount less totalPaid; with 98 payable and 60 paid this is 38, and it goes negative
 * when the party overpays.
 */
fun DbTransaction.getChargeableAmount(): Double {
    return getPayableAmount() - totalPaid
}

/**
 * Example: totalBill 100, flatDiscount 10, additionalCharges 5 and flatTax 3 give 98.
 */
fun DbTransaction.getPayableAmount(): Double {
    return totalBill - flatDiscount + additionalCharges + flatTax
}

/**
 * Purchases and consumer returns add the chargeable amount to the previous balance, while sales
 * and returns to vendor subtract it. For example, a previous balance of 200 and 38 chargeable on a
 * sale gives 162. Any other type gives zero, not the previous balance.
 */
fun DbTransaction.calculateTotalDue(chargeableAmount: Double, partyPreviousBalance: Double): BigDecimal {
    val transactionPartyPreviousBalance = when (this.transactionType) {
        TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type -> {
            partyPreviousBalance + chargeableAmount
        }
        TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type -> {
            partyPreviousBalance + chargeableAmount
        }
        TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type -> {
            partyPreviousBalance - chargeableAmount
        }
        TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type -> {
            partyPreviousBalance - chargeableAmount
        }
        else -> {
            0.0
        }
    }

    // BigDecimal(Double) throws for NaN or infinity, and those cases fall back to zero. The result
    // keeps the double's exact binary value, so 0.1 does not become exactly 0.1.
    return try {
        BigDecimal(transactionPartyPreviousBalance)
    } catch (e: Exception) {
        BigDecimal(0)
    }
}

/**
 * Signs the chargeable amount by type: the first five types return it unchanged, the next five
 * negate it, and any other type gives 0.0. Unlike calculateTotalDue, this also covers the cash and
 * investment types.
 */
fun DbTransaction.getBalanceToAdUpForParty(): Double {
    return when (transactionType) {
        TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type -> getChargeableAmount()
        TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type -> getChargeableAmount()
        TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_VENDOR.type -> getChargeableAmount()
        TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type -> getChargeableAmount()
        TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_WITHDRAW.type -> getChargeableAmount()

        TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type -> -getChargeableAmount()
        TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type -> -getChargeableAmount()
        TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_VENDOR.type -> -getChargeableAmount()
        TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type -> -getChargeableAmount()
        TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_DEPOSIT.type -> -getChargeableAmount()
        else -> 0.0
    }
}


/**
 * Per-line cost; for example, price 2.5, quantity 4, flatTax 1 and flatDiscount 0.5 give 10.5.
 */
fun TransactionDetail.calculateProductCost(): Double {
    return price * quantity + flatTax - flatDiscount
}

private fun calculateTotalBill(transactionDetail: List<TransactionDetail>): Double {
    var total = 0.0
    for (i in transactionDetail.indices) {
        total += transactionDetail[i].calculateProductCost()
    }
    return total
}

/**
 * JvmName stops these property getters from clashing on the JVM with the getChargeableAmount and
 * getBalanceToAdUpForParty functions, which would otherwise have identical signatures.
 */
@get:JvmName("chargeableAmountOf")
val DbTransaction.chargeableAmount: Double get() = getChargeableAmount()

@get:JvmName("balanceToAdUpForPartyOf")
val DbTransaction.balanceToAdUpForParty: Double get() = getBalanceToAdUpForParty()
