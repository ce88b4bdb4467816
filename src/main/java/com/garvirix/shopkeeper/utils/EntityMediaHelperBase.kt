/*
 * Maps entity type names to table names and builds image upload and download URLs for users and
 * businesses. Each URL ends in a key made from two joined fields with spaces turned into
 * underscores, so the upload and download URLs for one record share that key. Upload URLs carry an
 * extra dev path segment that download URLs lack.
 */
package com.garvirix.shopkeeper.utils

import com.garvirix.shopkeeper.enums.EntityTypeEnum
import com.garvirix.shopkeeper.model.Business
import com.garvirix.shopkeeper.model.User

open class EntityMediaHelperBase {
    companion object {

         /**
          * Each known entity name maps to its table name, and an unmatched value is returned
          * unchanged.
          */
         fun getEntityTableName(entityType: String?): String? {
            when (entityType) {
                EntityTypeEnum.ENTITY_TYPE_PARTY.entityName -> {
                    return "Party"
                }
                EntityTypeEnum.ENTITY_TYPE_PRODUCT.entityName -> {
                    return "Product"
                }
                EntityTypeEnum.ENTITY_TYPE_TRANSACTION.entityName -> {
                    return "InventoryTransaction"
                }
                EntityTypeEnum.ENTITY_TYPE_CATEGORY.entityName -> {
                    return "Category"
                }
                EntityTypeEnum.ENTITY_TYPE_QUANTITY_UNIT.entityName -> {
                    return "QuantityUnit"
                }
                EntityTypeEnum.ENTITY_TYPE_WAREHOUSE.entityName -> {
                    return "WareHouse";
                }
                EntityTypeEnum.ENTITY_TYPE_TRANSACTION_DETAIL.entityName -> {
                    return "TransactionDetail";
                }
                EntityTypeEnum.ENTITY_TYPE_PRODUCT_QUANTITIES.entityName -> {
                    return "ProductQuantities";
                }
                EntityTypeEnum.ENTITY_TYPE_ENTITY_MEDIA.entityName -> {
                    return "EntityMedia";
                }
                EntityTypeEnum.ENTITY_TYPE_DELETED_RECORDS.entityName -> {
                    return "DeletedRecords";
                }

                else -> return entityType
            }
        }

        /**
         * Only spaces are replaced, and every other character passes into the URL as is. For
         * example, "Corner Shop" + "12 34" gives "Corner_Shop12_34".
         */
        private fun convertToKey(string: String): String {
            return string.replace(" ", "_")
        }

        fun getImageUploadUrl(entityMedia: User): String {
            // Name and phone are joined with no separator before conversion, so two different
            // pairs that join to the same text share one key.
            return "https://upload.example/dev/media-bucket/profile/${convertToKey(
                entityMedia.name + entityMedia.phoneNo
            )}"
        }

        fun getDownloadUrl(entityMedia: User): String {
            return "https://media.example/media-bucket/profile/${convertToKey(entityMedia.name + entityMedia.phoneNo)}"
        }

        fun getImageUploadUrl(businessInfo: Business): String {
            return "https://upload.example/dev/media-bucket/business/${convertToKey(
                businessInfo.title + businessInfo.phone
            )}"
        }

        /**
         * fileName is appended right after the key with no slash added, so the caller must include
         * any separator it needs.
         */
        fun getImageUploadUrl(businessInfo: Business, fileName: String): String {
            return "https://upload.example/dev/media-bucket/business/${convertToKey(
                businessInfo.title + businessInfo.phone
            )}$fileName"
        }


        fun getDownloadUrl(businessInfo: Business): String {
            return "https://media.example/media-bucket/business/${convertToKey(
                businessInfo.title + businessInfo.phone
            )}"
        }
        /**
         * Uses the same key and file name suffix as the two-argument upload URL, differing only in
         * host and the dev segment.
         */
        fun getDownloadUrl(businessInfo: Business,fileName: String): String {
            return "https://media.example/media-bucket/business/${convertToKey(
                businessInfo.title + businessInfo.phone
            )}${fileName}"
        }
    }
}
