/*
 * Callback interface that passes a ProviderAndConsumer entity, possibly null, to its implementer.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.database.entities.ProviderAndConsumer

interface OnTransactionHistorySelected {
    fun onTransactionHistoryShow(item: ProviderAndConsumer?)
}
