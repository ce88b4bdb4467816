/*
 * onItemRemoved has an empty default body, so implementers need only provide onBillChanged.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.database.entities.TransactionDetail

interface ProductsAdapterCallbackListener {
    fun onItemRemoved(selectedItem: TransactionDetail) {}
    fun onBillChanged()
}
