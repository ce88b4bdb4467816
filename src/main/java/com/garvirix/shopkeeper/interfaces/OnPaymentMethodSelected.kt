/*
 * Callback interface that passes one chosen, non-null PaymentMethod entity to its implementer.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.database.entities.PaymentMethod

interface OnPaymentMethodSelected {
    fun onItemSelected(item: PaymentMethod)
}
