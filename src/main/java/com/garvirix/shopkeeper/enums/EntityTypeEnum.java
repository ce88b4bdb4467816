package com.garvirix.shopkeeper.enums;

/**
 * The kinds of records the app keeps. entityName is the record type stored with deleted records and
 * media; entitySlug is the code put into each record's slug (and into media slugs).
 */
public enum EntityTypeEnum {
    ENTITY_TYPE_PARTY("party", "PRT"),
    ENTITY_TYPE_PRODUCT("product", "PR"),
    ENTITY_TYPE_TRANSACTION("transaction", "TR"),
    ENTITY_TYPE_TRANSACTION_DETAIL("transaction_detail", "TD"),
    ENTITY_TYPE_CATEGORY("category", "CAT"),
    ENTITY_TYPE_PAYMENT_METHOD("payment_method", "PM"),
    ENTITY_TYPE_QUANTITY_UNIT("quantity_unit", "QU"),
    ENTITY_TYPE_WAREHOUSE("warehouse", "WH"),
    ENTITY_TYPE_PRODUCT_QUANTITIES("product_quantities", "PQ"),
    ENTITY_TYPE_ENTITY_MEDIA("entity_media", "EM"),
    ENTITY_TYPE_DELETED_RECORDS("deleted_records", "DR"),
    ENTITY_TYPE_RECIPE_INGREDIENTS("recipe_ingredients", "RI");

    private final String entityName;
    private final String entitySlug;

    EntityTypeEnum(String entityName, String entitySlug) {
        this.entityName = entityName;
        this.entitySlug = entitySlug;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getEntitySlug() {
        return entitySlug;
    }
}
