/*
 * Pairs each category kind with a numeric type code and a string resource for its title.
 */
package com.garvirix.shopkeeper.enums

import com.garvirix.shopkeeper.R

enum class CategoryTypeEnum(val type: Int, val titleResId: Int) {
    CATEGORY_TYPE_PRODUCTS(1, R.string.product_category),
    CATEGORY_TYPE_AREA(2, R.string.areas),
    CATEGORY_CUSTOMER_CATEGORY(3, R.string.category)
}
