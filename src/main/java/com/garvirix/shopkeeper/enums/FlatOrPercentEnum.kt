/*
 * Tells a flat amount from a percentage by type code 1 or 2.
 */
package com.garvirix.shopkeeper.enums

enum class FlatOrPercentEnum(val type: Int) {
    TYPE_FLAT(1),
    TYPE_PERCENT(2)
}
