/*
 * Lists the five stock-level product filters behind the BottomSheetKeyValue interface, each with
 * an id from 1 to 5 and a string resource that getTitle resolves through the given Context.
 */
package com.garvirix.shopkeeper.enums

import android.content.Context

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.interfaces.BottomSheetKeyValue

enum class ProductFiltersEnum(private val id: Int, val title: Int) : BottomSheetKeyValue {
    FILTER_ALL_PRODUCTS(1, R.string.filter_all_products),
    FILTER_GRATER_THEN_MINIMUM_QUANTITY(2, R.string.grater_then_minimum),
    FILTER_GRATER_THEN_ZERO_QUANTITY(3, R.string.grater_then_zero),
    FILTER_LESS_THEN_MINIMUM_QUANTITY(4, R.string.less_then_minimum),
    FILTER_WITH_ZERO_QUANTITY(5, R.string.have_zero_stock)
    ;

    /**
     * The resource is looked up on each call, so the text follows the Context's current
     * configuration.
     */
    override fun getTitle(context: Context): String {
        return context.getString(title)
    }

    override fun getId(): Int {
        return id
    }
}
