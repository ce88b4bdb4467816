/*
 * Holds a single count, allowedTransactions, in an immutable data class.
 */
package com.garvirix.shopkeeper.inapp_purchase

data class UsageLimit(
    val allowedTransactions: Int
)
