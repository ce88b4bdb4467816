/*
 * Asks to show unit options for a TransactionDetail, which may be null.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.database.entities.TransactionDetail

interface ShowUnitOptionsListener {
    fun showUnitOptions(selectedItem: TransactionDetail?)
}
