/*
 * Names soft and hard deletion, each with its lowercase string form.
 */
package com.garvirix.shopkeeper.enums

enum class DeletionTypeEnum(val type: String) {
    DELETE_TYPE_SOFT("soft"),
    DELETE_TYPE_HARD("hard")
}
