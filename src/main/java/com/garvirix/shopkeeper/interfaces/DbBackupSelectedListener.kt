/*
 * Callback reporting which BackupDbMataData item was selected.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.model.BackupDbMataData

interface DbBackupSelectedListener {
    fun onBackupSelected(item: BackupDbMataData)
}
