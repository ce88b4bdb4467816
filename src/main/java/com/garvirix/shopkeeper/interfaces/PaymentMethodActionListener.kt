/*
 * Handles a PaymentMethod being selected, edited or deleted, passing the non-null entity each
 * time.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.database.entities.PaymentMethod

interface PaymentMethodActionListener {
    fun onPaymentItemSelected (item: PaymentMethod)
    fun onDeletePayment(item: PaymentMethod)
    fun onEditPaymentMethod(paymentMethod: PaymentMethod)
}
