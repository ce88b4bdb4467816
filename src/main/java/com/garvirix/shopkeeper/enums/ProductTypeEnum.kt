/*
 * Codes the three product types as 1, 2 and 3 in declaration order.
 */
package com.garvirix.shopkeeper.enums

enum class ProductTypeEnum(val value: Int) {
    TYPE_FINE_PRODUCT(1),
    TYPE_SERVICES(2),
    TYPE_RECIPE(3)
}
