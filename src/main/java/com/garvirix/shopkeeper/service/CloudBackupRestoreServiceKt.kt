/*
 * Notification id and intent extra key for the restore service.
 */
@file:JvmName("CloudBackupRestoreServiceKt")

package com.garvirix.shopkeeper.service

const val NOTIFICATION_CHANNAL = 2850
const val DB_FILE_NAME_TO_RESTORE = "dbFileNameToRestore"
