/*
 * Actions on media items, each with a lowercase string: delete, add or done.
 */
package com.garvirix.shopkeeper.enums

enum class MediaActionTypeEnum(val action: String) {
    ACTION_DELETE("delete"),
    ACTION_ADD("add"),
    DONE("done")
}
