/*
 * Room DAO for the extra_income_expense_type table. It reads all rows, one row by id, or the rows
 * with a given type, and inserts, deletes and updates ExpenseOrExtraIncome rows.
 */
package com.garvirix.shopkeeper.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.garvirix.shopkeeper.database.entities.ExpenseOrExtraIncome

@Dao
interface ExpenseTypeDao {

    @Query("SELECT * FROM extra_income_expense_type")
    fun getAllExpenseType(): MutableList<ExpenseOrExtraIncome>?

    @Query("SELECT * FROM extra_income_expense_type WHERE id = :expenseId")
    fun findById(expenseId: Int): ExpenseOrExtraIncome

    /**
     * The type parameter is an Int, like ExtraIncomeExpenseTypeEnum.type; for example,
     * EXTRA_EXPENSE gives 1.
     */
    @Query("SELECT * FROM extra_income_expense_type WHERE type = :type")
    fun getExtraIncomeExpenseTypes(type: Int): MutableList<ExpenseOrExtraIncome>?

    @Insert
    fun addNewExpenseType(expenseType: ExpenseOrExtraIncome)

    /**
     * Room matches the row to delete by the entity's primary key.
     */
    @Delete
    fun removeExpenseType(expenseType: ExpenseOrExtraIncome)

    /**
     * Room matches the row to overwrite by the entity's primary key.
     */
    @Update
    fun updateExpenseType(expenseType: ExpenseOrExtraIncome)

}
