/*
 * Expense types are Party entities; selection passes a non-null one, while delete and edit accept
 * null.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.database.entities.Party

interface OnExpenseTypeSelected {
    fun onItemSelected(expenseType: Party)
    fun onDeleteExpense(expenseType: Party?)
    fun onEditExpense(expenseType: Party?)
}
