/*
 * Callback delivering expenses, typed as Party entities, as a List.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.database.entities.Party

interface OnAllExpensesReceived {
    fun onAllExpensesReceived(result: List<Party>)
}
