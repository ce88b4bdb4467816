/*
 * Keeps a local table of media records linked to business entities and tracks the action each
 * record still needs. saveMediaInfo, addOrUpdate and addOrUpdateSync store records in bulk.
 * addThumbnail and deleteThumbnail each queue one thumbnail record, and updateUrlInEntity later
 * completes a queued record once a download URL can be built. Every DAO call fetches the database
 * through the getter, and the call is skipped without error when the getter returns null.
 */
package com.garvirix.shopkeeper.repository

import android.app.Application
import androidx.sqlite.db.SimpleSQLiteQuery
import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.database.entities.BaseEntity
import com.garvirix.shopkeeper.database.entities.EntityMedia
import com.garvirix.shopkeeper.enums.EntityTypeEnum
import com.garvirix.shopkeeper.enums.MediaActionTypeEnum
import com.garvirix.shopkeeper.enums.MediaTypeEnum
import com.garvirix.shopkeeper.extensions.getEntityName
import com.garvirix.shopkeeper.utils.EntityMediaHelper
import com.garvirix.shopkeeper.utils.EntityMediaHelperBase
import com.garvirix.shopkeeper.utils.MyLogger
import com.garvirix.shopkeeper.utils.isLocalFile
import javax.inject.Inject

class EntityMediaRepository @Inject constructor(context: Application) : BaseRepository(context) {
    /**
     * Evaluated again on each access, so no database reference is cached in this class.
     */
    val database: ShopkeeperDatabase?
        get() = ShopkeeperDatabase.getDatabase(context)

    suspend fun saveMediaInfo(recordsToAdd: List<EntityMedia>) {
        for (record in recordsToAdd) {
            // Thumbnail records are ignored here. Other records are stamped and inserted only when
            // their id is zero or negative, which marks them as not yet stored.
            if (!record.mediaType.equals(MediaTypeEnum.MEDIA_TYPE_THUMBNAIL.type)) {
                if (record.id <= 0) {
                    setBusinessInfo(
                        record,
                        System.currentTimeMillis().toInt(),
                        EntityTypeEnum.ENTITY_TYPE_ENTITY_MEDIA.entitySlug,
                        false
                    )

                    database?.entityMediaDao?.addNewSuspend(record)
                }
            }
        }
    }

    suspend fun addOrUpdate(mediaList: List<EntityMedia>?): Boolean {
        if (mediaList == null) {
            return true
        }

        for (record in mediaList) {
            val mediaId = database?.entityMediaDao?.getIdBySlug(record.slug)

            // A positive stored id means the slug already exists, so that id is copied onto the
            // incoming record to make the update hit the same row. Any other result inserts the
            // record unchanged.
            if (mediaId != null && mediaId > 0) {
                record.id = database?.entityMediaDao?.getIdBySlug(record.slug)!!
                database?.entityMediaDao?.updateSuspend(record)
            } else {
                database?.entityMediaDao?.addNewSuspend(record)
            }
        }

        return true
    }

    suspend fun addThumbnail(entity: BaseEntity) {
        // Remote URLs return early, so nothing is queued and no existing thumbnail record is
        // removed.
        if (!isLocalFile(context, entity.thumbnailUrl)) {
            //we are only interested in local files
            return
        }

        val record = EntityMedia()
        record.entitySlug = entity.slug
        record.businessSlug = entity.businessSlug
        record.entityName = entity.getEntityName()
        record.localUrl = entity.thumbnailUrl

        record.mediaType = MediaTypeEnum.MEDIA_TYPE_THUMBNAIL.type
        record.actionRequired = MediaActionTypeEnum.ACTION_ADD.action

        // Earlier thumbnail rows for the same entity slug are cleared before the new record is
        // inserted.
        database?.entityMediaDao?.removeExistingThumbnail(record.entitySlug)
        val recordId = database?.entityMediaDao?.addNew(record)
        // Business info needs the row id returned by the insert. The record is therefore inserted
        // first, stamped, given that id, and then written again by the update below.
        if (recordId != null) {
            setBusinessInfo(
                record,
                recordId.toInt(),
                EntityTypeEnum.ENTITY_TYPE_ENTITY_MEDIA.entitySlug
            )

            record.id = recordId.toInt()
        }
        //Update the entity with this id
        database?.entityMediaDao?.update(record)
    }

    suspend fun deleteThumbnail(entityToDelete: BaseEntity?) {
        val record = EntityMedia()
        record.entitySlug = entityToDelete?.slug
        record.businessSlug = entityToDelete?.businessSlug
        record.entityName = entityToDelete?.getEntityName()
        record.url = entityToDelete?.thumbnailUrl
        // The record is stored as a photo with a delete action and carries the remote url instead
        // of localUrl. When entityToDelete is null, every copied field is null.
        record.mediaType = MediaTypeEnum.MEDIA_TYPE_PHOTO.type

        record.actionRequired = MediaActionTypeEnum.ACTION_DELETE.action

        database?.entityMediaDao?.removeExistingThumbnail(record.entitySlug)
        val recordId = database?.entityMediaDao?.addNew(record)
        if (recordId != null) {
            setBusinessInfo(
                record,
                recordId.toInt(),
                EntityTypeEnum.ENTITY_TYPE_ENTITY_MEDIA.entitySlug
            )

            record.id = recordId.toInt()
        }
        //update the entity with this id
        database?.entityMediaDao?.update(record)
    }

    suspend fun updateUrlInEntity(entityMedia: EntityMedia) {
        // A delete action ends once its own record is removed, and no entity table is touched.
        if (entityMedia.actionRequired == MediaActionTypeEnum.ACTION_DELETE.action) {
            //Its a deletion and we don't need to do any UPDATE

            //delete the records now
            database?.entityMediaDao?.delete(entityMedia)
            return
        }

        // The download URL is built from the record itself. When it is null, the record keeps its
        // pending action, so later processing can retry it.
        val downloadUrl = EntityMediaHelper.getDownloadUrl(entityMedia)
        if (downloadUrl == null) {
            MyLogger.d("Invalid download url. Not updating...")
            return
        }

        entityMedia.url = downloadUrl

        // Only thumbnails write back to an entity table. Other media types just get the new url
        // and are marked done.
        if (entityMedia.mediaType.equals(MediaTypeEnum.MEDIA_TYPE_THUMBNAIL.type)) {
            val clauses = arrayOf<Any?>(EntityMediaHelper.getDownloadUrl(entityMedia), entityMedia.entitySlug)
            // The table name comes from entityName. The URL and slug are passed as bound
            // arguments, so for slug "abc" only the thumbnail column of the row whose slug is
            // "abc" changes.
            val strSql = "update ${EntityMediaHelperBase.getEntityTableName(entityMedia.entityName)} set thumbnail = ? where slug= ?"
            val directQuery: SimpleSQLiteQuery = SimpleSQLiteQuery(strSql, clauses)
            database?.entityMediaDao?.updateUrlInEntity(directQuery)
        }

        // The record is marked done only after the entity row has been updated.
        entityMedia.actionRequired = MediaActionTypeEnum.DONE.action
        database?.entityMediaDao?.update(entityMedia)

    }

    suspend fun getAllMediaToPrecess(): List<EntityMedia>? {
        return database?.entityMediaDao?.getAllToBeUploaded()
    }

    suspend fun getMediaOfEntity(entitySlug: String): ArrayList<EntityMedia>? {
        return database?.entityMediaDao?.getMediaOfEntity(entitySlug) as ArrayList<EntityMedia>?
    }

    suspend fun addOrUpdateMedia(mediaToAdd: EntityMedia) {
        database?.entityMediaDao?.addNewSuspend(mediaToAdd)
    }

    suspend fun saveEntity(entityMedia: EntityMedia) {
        database?.entityMediaDao?.updateSuspend(entityMedia)
    }

    suspend fun getAllMediaToSync(): List<EntityMedia>? {
        // With no active business there is nothing to filter by, so null is returned without
        // querying.
        val businessSlug = activeBusinessSlug ?: return null

        return database?.entityMediaDao?.getRecordsToBeSync(businessSlug)
    }

    suspend fun addOrUpdateSync(mediaList: List<EntityMedia>?): Boolean {
        if (mediaList == null) {
            return true
        }

        // Same slug-matching logic as addOrUpdate, using the DAO's getIdBySlugSync, update and
        // addNew in place of the suspend calls.
        for (record in mediaList) {
            val storedId = database?.entityMediaDao?.getIdBySlugSync(record.slug)
            if (storedId != null && storedId > 0) {
                record.id = database?.entityMediaDao?.getIdBySlugSync(record.slug)!!
                database?.entityMediaDao?.update(record)
            } else {
                database?.entityMediaDao?.addNew(record)
            }
        }

        return true
    }
}
