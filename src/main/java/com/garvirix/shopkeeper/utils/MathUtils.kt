/*
 * Computes a product's new average purchase price after a stock movement, as a quantity-weighted
 * mean of the current stock and the moved quantity.
 */
package com.garvirix.shopkeeper.utils

import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_STOCK_INCREASE
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.TRANSACTION_TYPE_STOCK_REDUCE

object MathUtils {

    fun calculateAvgPurchasePrice(
        quantity1: Double,
        purchasePrice1: Double,
        quantity2: Double,
        purchasePrice2: Double,
        transactionType1: Int,
        isReverse: Boolean
    ): Double {

        val _quantity1 = StringUtils.makeValidNumberIfInvalid(quantity1)
        val _purchasePrice1 = StringUtils.makeValidNumberIfInvalid(purchasePrice1)

        // The moved quantity's sign is dropped, so only the transaction type decides whether it
        // adds or subtracts.
        val _quantity2 = StringUtils.makeValidNumberIfInvalid(Math.abs(quantity2))
        val _purchasePrice2 = StringUtils.makeValidNumberIfInvalid(purchasePrice2)

        var transactionType = transactionType1
        if (isReverse) {
            // Reversing swaps purchase with return and increase with reduce, so undoing a
            // transaction is computed as its opposite.
            transactionType = reverseTransactionType(transactionType)
        }
        val denominator: Double
        val numerator: Double

        return if (transactionType == TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type ||
                transactionType == TRANSACTION_TYPE_STOCK_INCREASE.type) {
            // Example: 10 units at 5 plus 5 units at 8 gives (50 + 40) / 15 = 6.
            denominator = _quantity1 + _quantity2
            numerator = (_quantity1 * _purchasePrice1) + (_quantity2 * _purchasePrice2)
            numerator / denominator
        } else if (transactionType == TRANSACTION_TYPE_RETURNING_TO_VENDOR.type ||
                transactionType == TRANSACTION_TYPE_STOCK_REDUCE.type) {
            // Example: 10 units at 6 minus 5 units at 8 gives (60 - 40) / 5 = 4. Equal quantities
            // make the denominator 0, and Double division then returns NaN or infinity rather than
            // throwing.
            denominator = _quantity1 - _quantity2
            numerator = (_quantity1 * _purchasePrice1) - (_quantity2 * _purchasePrice2)
            numerator / denominator
        } else {
            // Any other type keeps the current price unchanged, including the -1 returned when an
            // unknown type is reversed.
            _purchasePrice1
        }
    }

    private fun reverseTransactionType(transactionType: Int): Int {
        return if (transactionType == TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type) {
            TRANSACTION_TYPE_RETURNING_TO_VENDOR.type
        } else if (transactionType == TRANSACTION_TYPE_STOCK_INCREASE.type) {
            TRANSACTION_TYPE_STOCK_REDUCE.type
        } else if (transactionType == TRANSACTION_TYPE_RETURNING_TO_VENDOR.type) {
            TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type
        } else if (transactionType == TRANSACTION_TYPE_STOCK_REDUCE.type) {
            TRANSACTION_TYPE_STOCK_INCREASE.type
        } else -1
    }

}
