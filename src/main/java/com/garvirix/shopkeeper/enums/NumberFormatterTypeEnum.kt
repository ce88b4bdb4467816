/*
 * Holds one formatter, type 0, whose DecimalFormat-style pattern groups digits in threes and
 * always shows at least one digit.
 */
package com.garvirix.shopkeeper.enums

enum class NumberFormatterTypeEnum(val type:Int,val pattern: String) {
    NUMBER_FORMATTER_TYPE_ONE(0, "#,###,###,##0")
}
