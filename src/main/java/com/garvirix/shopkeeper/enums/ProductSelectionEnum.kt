/*
 * Names three product selection modes: view, single and multiple.
 */
package com.garvirix.shopkeeper.enums

enum class ProductSelectionEnum {
    SELECTION_TYPE_VIEW,
    SELECTION_TYPE_SINGLE,
    SELECTION_TYPE_MULTIPLE
}
