package com.garvirix.shopkeeper.datasource_interface

import com.garvirix.shopkeeper.database.entities.DeletedRecords
import com.garvirix.shopkeeper.enums.DeletionTypeEnum
import com.garvirix.shopkeeper.enums.EntityTypeEnum

/**
 * Local log of deleted records, kept for sync. Implemented on the Room database by DeletedRecordsDataSourceImp.
 */
interface DeletedRecordsDataSource {

    suspend fun getLastId(businessSlug: String?): Int

    suspend fun clearAllBusinessData(businessSlug: String)

    suspend fun clearAllData()

    suspend fun addNewRecord(recordSlug: String, entityTypeEnum: EntityTypeEnum, deletionTypeEnum: DeletionTypeEnum, businessSlug: String?, userSlug: String?)

    suspend fun getAllDeletedRecordsToBeSyncSynchronous(businessSlug: String): List<DeletedRecords>?

    suspend fun addOrUpdate(deletedRecordsToBeSync: List<DeletedRecords>)
}
