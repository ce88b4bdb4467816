package com.garvirix.shopkeeper.db_scripts

import android.content.Context
import com.garvirix.shopkeeper.database.ShopkeeperDatabase

object DataBaseScripts {
    /** Every table of the local database; each row belongs to one business (business_slug). */
    private val BUSINESS_TABLES = listOf(
        "InventoryTransaction", "TransactionDetail", "ProductQuantities", "RecipeIngredients", "Product",
        "Category", "QuantityUnit", "PaymentMethod", "Party", "WareHouse", "EntityMedia", "DeletedRecords"
    )

    /**
     * activeBusinessSlug may be null, and application is accepted as Any.
     * Deletes every record of that business from the local database; blocks, so it runs off the main thread.
     */
    fun deleteAllData(activeBusinessSlug: String?, application: Any) {
        val database = ShopkeeperDatabase.getDatabase(application as Context)?.openHelper?.writableDatabase ?: return
        for (table in BUSINESS_TABLES) {
            database.execSQL("DELETE FROM `$table` WHERE business_slug IS ?", arrayOf<Any?>(activeBusinessSlug))
        }
    }
}
