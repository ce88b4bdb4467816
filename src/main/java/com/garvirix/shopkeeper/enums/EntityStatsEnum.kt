/*
 * Maps entity states to status codes: active is 0 and deleted is 2.
 */
package com.garvirix.shopkeeper.enums

enum class EntityStatsEnum(val status: Int) {
    DELETED(2),
    ACTIVE(0)
}
