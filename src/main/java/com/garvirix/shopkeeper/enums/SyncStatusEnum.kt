/*
 * Codes three sync states as 1 to 3: none, synced and updated.
 */
package com.garvirix.shopkeeper.enums

enum class SyncStatusEnum(val value: Int) {
    SYNC_STATUS_NONE(1),
    SYNC_STATUS_SYNCED(2),
    SYNC_STATUS_UPDATED(3)
}
