/*
 * Records the slugs of deleted entities in a local table and reads them back for syncing, passing
 * each operation to the database's deleted-records DAO. Every call uses null-safe access, so with
 * a null database, reads return 0 or null and writes do nothing.
 */
package com.garvirix.shopkeeper.database.datasource

import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.database.dao.DeletedRecordDao
import com.garvirix.shopkeeper.database.entities.DeletedRecords
import com.garvirix.shopkeeper.datasource_interface.DeletedRecordsDataSource
import com.garvirix.shopkeeper.enums.DeletionTypeEnum
import com.garvirix.shopkeeper.enums.EntityTypeEnum

class DeletedRecordsDataSourceImp(private val database: ShopkeeperDatabase?) : BaseLocalDbDataSource(), DeletedRecordsDataSource{
    override suspend fun getLastId(businessSlug: String?): Int {
        // The DAO query takes no business argument, so businessSlug does not narrow the result.
        // The fallback is 0 when there is no database or no value.
        return  database?.deletedRecordsDao?.getLastId() ?: 0
    }

    override suspend fun clearAllBusinessData(businessSlug: String) {
        database?.deletedRecordsDao?.clearAll(businessSlug)
    }

    override suspend fun clearAllData() {
        database?.deletedRecordsDao?.clearAll()
    }

    override suspend fun addNewRecord(
        recordSlug: String,
        entityTypeEnum: EntityTypeEnum,
        deletionTypeEnum: DeletionTypeEnum,
        businessSlug: String?,
        userSlug: String?
    ) {
        val deletedRecords = DeletedRecords().apply {
            this.recordSlug = recordSlug
            // Both enums are stored by their string fields, not as enum constants.
            recordType = entityTypeEnum.entityName
            deletionType = deletionTypeEnum.type
            // The id from getLastId is passed to setBusinessInfo as text, together with the
            // business and user slugs.
            val nextId = getLastId(businessSlug)
            setBusinessInfo(this, nextId.toString(), false, businessSlug, userSlug)
        }

        database?.deletedRecordsDao?.addNew(deletedRecords)
    }

    override suspend fun getAllDeletedRecordsToBeSyncSynchronous(businessSlug: String): List<DeletedRecords>?{
        return database?.deletedRecordsDao?.getAll(businessSlug)
    }

    override suspend fun addOrUpdate(deletedRecordsToBeSync: List<DeletedRecords>){
        // The whole list goes to the DAO's updateAll in one call.
        database?.deletedRecordsDao?.updateAll(deletedRecordsToBeSync)
    }

}
