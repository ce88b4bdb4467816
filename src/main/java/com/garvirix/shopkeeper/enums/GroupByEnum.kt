/*
 * Codes for grouping by category (1), by area (2) or not at all (3).
 */
package com.garvirix.shopkeeper.enums

enum class GroupByEnum(val type: Int) {
    GROUP_BY_CATEGORY(1),
    GROUP_BY_AREA(2),
    GROUP_BY_NONE(3)
}
