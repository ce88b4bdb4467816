/*
 * Pairs extra income with Int code 2 and extra expense with 1.
 */
package com.garvirix.shopkeeper.enums

enum class ExtraIncomeExpenseTypeEnum(val type: Int) {
    EXTRA_INCOME(2),
    EXTRA_EXPENSE(1)
}
