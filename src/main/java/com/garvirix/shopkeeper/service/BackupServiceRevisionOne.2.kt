package com.garvirix.shopkeeper.service

private const val DB_FILES_TO_KEEP = 10
/**
 * Public constant; the restore service uses NOTIFICATION_CHANNAL as its notification id, not this
 * value.
 */
const val NOTIFICATION_CHANNEL = 123
