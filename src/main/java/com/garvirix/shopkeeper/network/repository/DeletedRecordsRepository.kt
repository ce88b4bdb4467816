/*
 * Stores a record of a deleted entity in the local Shopkeeper database, tagged with the active
 * business and user.
 */
package com.garvirix.shopkeeper.network.repository

import android.app.Application

import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.database.datasource.DeletedRecordsDataSourceImp
import com.garvirix.shopkeeper.enums.DeletionTypeEnum
import com.garvirix.shopkeeper.enums.EntityTypeEnum
import com.garvirix.shopkeeper.repository.BaseRepository

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeletedRecordsRepository @Inject constructor(context: Application) : BaseRepository(context) {

    /** Records the deletion for sync, in the background; callers run on any thread. */
    fun addNewRecord(slug: String, entityType: EntityTypeEnum, deleteTypeHard: DeletionTypeEnum){
        // The slugs are read on the caller's thread before launching, so the record carries the
        // business and user that are active at call time.
        val businessSlug = getActiveBusinessSlug()
        val userSlug = getActiveUserSlug()
        // Each call creates a new scope that no lifecycle cancels, and the caller gets back no
        // result or error.
        CoroutineScope(Dispatchers.IO).launch {
            DeletedRecordsDataSourceImp(ShopkeeperDatabase.getDatabase(getContext()))
                .addNewRecord(slug, entityType, deleteTypeHard, businessSlug, userSlug)
        }
    }
}
