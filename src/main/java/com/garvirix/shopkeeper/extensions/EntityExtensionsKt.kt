/*
 * Resolves the entity-name string for eleven database entity classes by checking the runtime type
 * of the receiver against each class in turn. Each class maps to the entityName of one
 * EntityTypeEnum constant, and the function reads no other state. It is defined on Any, so it
 * accepts any object at compile time and rejects unknown types only at run time.
 */
package com.garvirix.shopkeeper.extensions

import com.garvirix.shopkeeper.database.entities.Category
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.DeletedRecords
import com.garvirix.shopkeeper.database.entities.EntityMedia
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.database.entities.PaymentMethod
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.ProductQuantities
import com.garvirix.shopkeeper.database.entities.QuantityUnit
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.enums.EntityTypeEnum

/**
 * The first matching is-check wins, so if one of these entity classes extended another, the order
 * of the branches would decide which name is returned.
 */
fun Any.getEntityName(): String {
    return when (this) {
        is Party -> EntityTypeEnum.ENTITY_TYPE_PARTY.entityName
        is Product -> EntityTypeEnum.ENTITY_TYPE_PRODUCT.entityName
        is TransactionDetail -> EntityTypeEnum.ENTITY_TYPE_TRANSACTION_DETAIL.entityName
        is DbTransaction -> EntityTypeEnum.ENTITY_TYPE_TRANSACTION.entityName
        is Category -> EntityTypeEnum.ENTITY_TYPE_CATEGORY.entityName
        is PaymentMethod -> EntityTypeEnum.ENTITY_TYPE_PAYMENT_METHOD.entityName
        is QuantityUnit -> EntityTypeEnum.ENTITY_TYPE_QUANTITY_UNIT.entityName
        is WareHouse -> EntityTypeEnum.ENTITY_TYPE_WAREHOUSE.entityName
        is ProductQuantities -> EntityTypeEnum.ENTITY_TYPE_PRODUCT_QUANTITIES.entityName
        is EntityMedia -> EntityTypeEnum.ENTITY_TYPE_ENTITY_MEDIA.entityName
        is DeletedRecords -> EntityTypeEnum.ENTITY_TYPE_DELETED_RECORDS.entityName
        else -> {
            // Any other type throws an exception that carries its class name, rather than
            // returning a default name.
            throw IllegalArgumentException("Entity: ${this.javaClass.name} slug not found.")
        }
    }
}
