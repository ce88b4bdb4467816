/*
 * Holds the out-of-stock count for one warehouse slug; the warehouse itself is set separately, and
 * its title fills the message.
 */
package com.garvirix.shopkeeper.model

import android.content.Context
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.WareHouse

class OutOfStockProducts(
    val wareHouseSlug: String?,
    val outOfStockProductsCount: Int,
) {
    /**
     * Not a Room column, so it stays null until assigned, and the message then gets null for the
     * title.
     */
    @androidx.room.Ignore
    var warehouse: WareHouse? = null

    fun getMsgStr(context: Context): String = String.format(context.getString(R.string.your_n_products_are_out_of_stock), this.outOfStockProductsCount, this.warehouse?.title)
}
