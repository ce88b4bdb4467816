/*
 * Callback delivering PaymentMethod entities for cash in hand as a List.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.database.entities.PaymentMethod

interface OnCashInHandReceived {
    fun onCashInHandReceived(paymentMethods: List<PaymentMethod>)
}
