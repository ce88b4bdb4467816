/*
 * Strips escape characters in place from the user-entered text fields of a mixed list of entities.
 * Each element is checked against the entity types in turn, and the matching branch rewrites that
 * entity's text fields through StringUtils.removeEscapeChar; elements of any other type are left
 * as they are. Nothing is returned, so callers see the change only through the same objects they
 * passed in.
 */
package com.garvirix.shopkeeper.utils

import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.WareHouse

object UserInputValidator {
    /**
     * Takes List<Any>, so one list may mix warehouses, quantity units, parties, products, payment
     * methods, categories and transactions; only the first matching branch runs for each element.
     */
    fun removeEscapeChar(warehouseToBeSync: List<Any> ) {
        for (syncable in warehouseToBeSync) {
            if (syncable is WareHouse) {
                val wareHouse = syncable
                wareHouse.title = com.garvirix.shopkeeper.utils.StringUtils.removeEscapeChar(wareHouse.title)
                wareHouse.description = StringUtils.removeEscapeChar(wareHouse.description)
                wareHouse.address = StringUtils.removeEscapeChar(wareHouse.address)
            } else if (syncable is com.garvirix.shopkeeper.database.entities.QuantityUnit) {
                val quantityUnit: com.garvirix.shopkeeper.database.entities.QuantityUnit = syncable
                var removeEscapeChar = StringUtils.removeEscapeChar(quantityUnit.title)
                // When the stripped title comes back null, the original title is kept instead of
                // writing null; the payment-method branch below does the same for both of its
                // fields.
                if (removeEscapeChar == null) {
                    removeEscapeChar = quantityUnit.title
                }
                quantityUnit.title = removeEscapeChar
            } else if (syncable is com.garvirix.shopkeeper.database.entities.Party) {
                val party: com.garvirix.shopkeeper.database.entities.Party = syncable
                // Here, unlike the quantity-unit and payment-method branches, each result is
                // assigned exactly as returned, with no fallback to the old value.
                party.description = StringUtils.removeEscapeChar(party.description)
                party.name = StringUtils.removeEscapeChar(party.name)
                party.address = StringUtils.removeEscapeChar(party.address)
            } else if (syncable is com.garvirix.shopkeeper.database.entities.Product) {
                val product: com.garvirix.shopkeeper.database.entities.Product = syncable
                product.title = StringUtils.removeEscapeChar(product.title)
                product.description = StringUtils.removeEscapeChar(product.description)
            } else if (syncable is com.garvirix.shopkeeper.database.entities.PaymentMethod) {
                val paymentMethod: com.garvirix.shopkeeper.database.entities.PaymentMethod = syncable
                var removeEscapeChar2 = StringUtils.removeEscapeChar(paymentMethod.title)
                if (removeEscapeChar2 == null) {
                    removeEscapeChar2 = paymentMethod.title
                }
                paymentMethod.title = removeEscapeChar2
                var removeEscapeChar3 = StringUtils.removeEscapeChar(paymentMethod.description)
                if (removeEscapeChar3 == null) {
                    removeEscapeChar3 = paymentMethod.description
                }
                paymentMethod.description = removeEscapeChar3
            } else if (syncable is com.garvirix.shopkeeper.database.entities.Category) {
                val category: com.garvirix.shopkeeper.database.entities.Category = syncable
                category.title = StringUtils.removeEscapeChar(category.title)
                category.description = StringUtils.removeEscapeChar(category.description)
            } else if (syncable is DbTransaction) {
                val transaction: DbTransaction = syncable
                transaction.additionalChargesDesc = StringUtils.removeEscapeChar(transaction.additionalChargesDesc)
                transaction.description = StringUtils.removeEscapeChar(transaction.description)
                transaction.shippingAddress = StringUtils.removeEscapeChar(transaction.shippingAddress)
                val list: List<com.garvirix.shopkeeper.database.entities.TransactionDetail>? = transaction.transactionDetails
                // Transactions without a detail list skip this step; each detail's description is
                // cleaned in the same pass as its parent transaction.
                if (list != null) {
                    for (transactionDetail in list) {
                        transactionDetail.description = StringUtils.removeEscapeChar(transactionDetail.description)
                    }
                }
            }
        }
    }
}
