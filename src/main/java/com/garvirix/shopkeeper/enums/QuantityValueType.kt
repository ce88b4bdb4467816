/*
 * Codes whether a quantity is an integer (1) or a decimal (2).
 */
package com.garvirix.shopkeeper.enums

enum class QuantityValueType(val type: Int) {
    VALUE_TYPE_INTEGER(1),
    VALUE_TYPE_DECIMAL(2)
}
