/*
 * Groups the totals of cash paid and cash received.
 */
package com.garvirix.shopkeeper.model

import com.garvirix.shopkeeper.database.entities.PaymentMethod

class BalanceInfo(
    val totalCashPaid: CashPaidGetInfo,
    val totalCashReceived: CashPaidGetInfo,
     cashInHand: PaymentMethod
)
