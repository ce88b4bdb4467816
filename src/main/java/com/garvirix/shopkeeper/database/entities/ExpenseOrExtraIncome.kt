package com.garvirix.shopkeeper.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * An expense type (category 1) or extra-income type (category 2) of the old expense table. Since
 * database version 18 these types are kept as Party rows; ExpenseTypeDao still reads the old table.
 */
@Entity(tableName = "extra_income_expense_type")
class ExpenseOrExtraIncome : Serializable {

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    var title: String? = null

    /** 1 for an expense type, 2 for an extra-income type. */
    @ColumnInfo(name = "type")
    var category: Int = 0

    constructor()

    @Ignore
    constructor(category: Int) {
        this.category = category
    }

    override fun toString(): String = title ?: ""
}
