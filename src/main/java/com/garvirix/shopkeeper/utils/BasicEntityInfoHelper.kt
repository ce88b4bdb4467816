/*
 * Stamps entities with the active business and user before they are stored. A BaseEntity gets its
 * owner, creator, sync status and timestamps, plus a fresh slug if it has none. SlugGenerator
 * builds that slug from both active slugs, a per-type entity slug and a numeric id. The second
 * setBusinessInfo overload works out that id from an existing slug string and the type slug from
 * the entity's class, then calls the first overload.
 */
package com.garvirix.shopkeeper.utils

import com.garvirix.shopkeeper.database.entities.BaseEntity
import com.garvirix.shopkeeper.database.entities.Category
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.DeletedRecords
import com.garvirix.shopkeeper.database.entities.EntityMedia
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.database.entities.PaymentMethod
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.ProductQuantities
import com.garvirix.shopkeeper.database.entities.QuantityUnit
import com.garvirix.shopkeeper.database.entities.RecipeIngredients
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.enums.EntityTypeEnum
import com.garvirix.shopkeeper.enums.SyncStatusEnum

/**
 * Both slugs may be null; they are written to entities and passed to slug generation exactly as
 * given.
 */
class BasicEntityInfoHelper constructor(
    val activeBusinessSlug: String?,
    private val activeUserSlug: String?
) {
    fun setBusinessInfo(entity: Any?, lastId: Int, entitySlug: String, isSampleData: Boolean = false) {
        if (entity is BaseEntity) {
            entity.businessSlug = activeBusinessSlug
            entity.createdBy = activeUserSlug
            // createdAt and slug are filled only when empty, so calling this again on a stored
            // entity keeps its creation time and identity; updatedAt, owner, creator and sync
            // status are overwritten on every call.
            if (StringUtils.isEmpty(entity.createdAt)) entity.createdAt = DateTimeUtils.getCurrentDateTimeServerFormat()
            entity.syncStatus = SyncStatusEnum.SYNC_STATUS_NONE.value
            if (entity.slug.isNullOrEmpty()) entity.slug = convertToSlug(lastId, entitySlug, isSampleData)
            entity.updatedAt = DateTimeUtils.getCurrentDateTimeServerFormat()
        }  else if (entity is ProductQuantities) {
            entity.businessSlug = activeBusinessSlug
        }
    }

    fun setBusinessInfo(entity: Any?, slug: String?, isSampleData: Boolean = false) {
        // getEntitySlug runs before any type check, so a null entity or an unlisted class throws
        // IllegalArgumentException here, although the first overload would ignore it.
        setBusinessInfo(entity, getIdFromSlug(slug), getEntitySlug(entity), isSampleData)
    }

    private fun convertToSlug(id: Int, entitySlug: String, isSampleData: Boolean = false): String {
        return SlugGenerator.getSlug(activeBusinessSlug, activeUserSlug, entitySlug, id, isSampleData)
    }

    private fun getEntitySlug(entity: Any?): String {
        // Checks run in order and the first match wins, which matters if one listed class extends
        // another.
        return if (entity is Party) EntityTypeEnum.ENTITY_TYPE_PARTY.entitySlug
        else if (entity is Product) EntityTypeEnum.ENTITY_TYPE_PRODUCT.entitySlug
        else if (entity is TransactionDetail) EntityTypeEnum.ENTITY_TYPE_TRANSACTION_DETAIL.entitySlug
        else if (entity is DbTransaction) EntityTypeEnum.ENTITY_TYPE_TRANSACTION.entitySlug
        else if (entity is Category) EntityTypeEnum.ENTITY_TYPE_CATEGORY.entitySlug
        else if (entity is PaymentMethod) EntityTypeEnum.ENTITY_TYPE_PAYMENT_METHOD.entitySlug
        else if (entity is QuantityUnit) EntityTypeEnum.ENTITY_TYPE_QUANTITY_UNIT.entitySlug
        else if (entity is WareHouse) EntityTypeEnum.ENTITY_TYPE_WAREHOUSE.entitySlug
        else if (entity is ProductQuantities) EntityTypeEnum.ENTITY_TYPE_PRODUCT_QUANTITIES.entitySlug
        else if (entity is EntityMedia) EntityTypeEnum.ENTITY_TYPE_ENTITY_MEDIA.entitySlug
        else if (entity is DeletedRecords) EntityTypeEnum.ENTITY_TYPE_DELETED_RECORDS.entitySlug
        else if (entity is RecipeIngredients) EntityTypeEnum.ENTITY_TYPE_RECIPE_INGREDIENTS.entitySlug
        else throw IllegalArgumentException("Entity: " + entity?.javaClass?.name + " slug not found.")
    }

    private fun getIdFromSlug(currentExternalId: String?): Int {
        // Takes the text after the last dash, e.g. "x-y-42" passes "42" to NumberParser.toInt;
        // with no dash, or with null, the whole value is passed.
        return if (currentExternalId != null && currentExternalId.contains("-")) {
            val split = currentExternalId.split("-".toRegex()).toTypedArray()
            NumberParser.toInt(split[split.size - 1])
        } else NumberParser.toInt(currentExternalId)
    }

}
