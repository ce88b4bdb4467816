/*
 * Carries the choices made on a saved transaction forward as defaults for the next one. The
 * payment method goes into Settings and the tax and discount types into the shared
 * TransactionSettings, both stored under the active business slug. Only when the auto-update flag
 * is set are the line prices and quantity units copied onto the products in the database.
 */
package com.garvirix.shopkeeper.utils

import android.content.Context
import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.enums.PriceTypeEnum
import com.garvirix.shopkeeper.extensions.saveSettings
import com.garvirix.shopkeeper.extensions.setLastSelectedPaymentMethod
import com.garvirix.shopkeeper.model.Settings
import com.garvirix.shopkeeper.model.TransactionSettings

class TransactionPreferenceHelper(
    val context: Context,
    val userPreferenceHelper: UserPreferenceHelper,
    val transactionSettings: TransactionSettings
) {
    suspend fun updateDefaultSettings(inventoryTransaction: DbTransaction) {
        val database = ShopkeeperDatabase.getDatabase(context)
        Settings.getInstance(context)
            .setLastSelectedPaymentMethod(inventoryTransaction.paymentMethodTo)
            .saveSettings(context, userPreferenceHelper.activeBusinessSlug)

        // Configure the default transaction settings
        transactionSettings.defaultTaxType = inventoryTransaction.taxTypeId
        transactionSettings.defaultDiscountType = inventoryTransaction.discountTypeId
        // The caller's transactionSettings object is changed in place before it is saved, so the
        // caller sees the new defaults too.
        userPreferenceHelper.saveTransactionSettings(
            transactionSettings,
            userPreferenceHelper.activeBusinessSlug
        )

        // A null database skips only the product updates; the preference writes above have already
        // run.
        database?.also { appDatabase ->
            if (transactionSettings.autoUpdateNewSalePurchasePrice) {
                // A null details list means no product is touched.
                inventoryTransaction.transactionDetails?.apply {
                    for (transactionDetail in this) {
                        // A purchase-typed transaction rewrites only purchase prices. A
                        // priceTypeId matching none of the three types updates no price but still
                        // reaches the quantity-unit update.
                        when (inventoryTransaction.priceTypeId) {
                            PriceTypeEnum.PRICE_TYPE_PURCHASE.type -> appDatabase.transactionProcessorDao
                                .updateProductPurchasePrice(
                                    transactionDetail.price,
                                    transactionDetail.productSlug
                                )
                            PriceTypeEnum.PRICE_TYPE_WHOLESALE.type -> appDatabase.transactionProcessorDao
                                .updateProductWholeSalePrice(
                                    transactionDetail.price,
                                    transactionDetail.productSlug
                                )
                            PriceTypeEnum.PRICE_TYPE_RETAIL.type -> appDatabase.transactionProcessorDao
                                .updateProductRetailPrice(
                                    transactionDetail.price,
                                    transactionDetail.productSlug
                                )
                        }
                        // Runs for every line item whatever its price type, as long as the
                        // auto-update flag is on.
                        appDatabase.transactionProcessorDao.updateProductDefaultQuantityUnit(
                            transactionDetail.quantityUnitSlug,
                            transactionDetail.productSlug
                        )
                    }
                }
            }
        }
    }
}
