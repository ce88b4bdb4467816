/*
 * Records one media item tied to another entity through entity_slug and entity_name, stored as a
 * Room row with a unique slug. The mediaType string decides how the item is shown: only thumbnails
 * and photos expose their url as a thumbnail, and the two placeholder methods map the type to a
 * large or small drawable. Types are compared as strings against the type of each MediaTypeEnum
 * entry.
 */
package com.garvirix.shopkeeper.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.enums.MediaTypeEnum

@Entity(tableName = "EntityMedia", indices = [Index(value = ["slug"], unique = true)])
class EntityMedia : BaseEntity() {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    @ColumnInfo(name = "entity_slug")
    var entitySlug: String? = null
    @ColumnInfo(name = "entity_name")
    var entityName: String? = null
    @ColumnInfo(name = "media_type")
    var mediaType: String? = null
    var url: String? = null
    /**
     * Room ignores this, so it is never written to or read from the table.
     */
    @Ignore
    var cloudStorageId: String? = null
    @ColumnInfo(name = "local_url")
    var localUrl: String? = null
    @ColumnInfo(name = "action_required")
    var actionRequired: String? = null

    /**
     * Videos, audio, PDFs and unknown types return null even when a url is set.
     */
    override fun getThumbnailUrl(): String? {
        if (mediaType == MediaTypeEnum.MEDIA_TYPE_THUMBNAIL.type || mediaType == MediaTypeEnum.MEDIA_TYPE_PHOTO.type) {
            if (url != null) {
                return url
            }
        }
        return null
    }

    /**
     * A null or unknown type falls back to the photo drawable, so a drawable is always returned.
     */
    fun getPlaceHolderRes(): Int {
        return if (mediaType == MediaTypeEnum.MEDIA_TYPE_THUMBNAIL.type || mediaType == MediaTypeEnum.MEDIA_TYPE_PHOTO.type) {
            R.drawable.ic_media_photo_thumbnail
        } else if (mediaType == MediaTypeEnum.MEDIA_TYPE_VIDEO.type) {
            R.drawable.ic_media_video_thumbnail
        } else if (mediaType == MediaTypeEnum.MEDIA_TYPE_AUDIO.type) {
            R.drawable.ic_media_audio_thubnail
        } else if (mediaType == MediaTypeEnum.MEDIA_TYPE_PDF.type) {
            R.drawable.ic_media_pdf_thumbnail
        } else {
            R.drawable.ic_media_photo_thumbnail
        }
    }

    /**
     * Unlike getPlaceHolderRes, a null or unknown type gives null, so callers must handle having
     * no icon.
     */
    fun getPlaceHolderResSmall(): Int? {
        return if (mediaType == MediaTypeEnum.MEDIA_TYPE_THUMBNAIL.type || mediaType == MediaTypeEnum.MEDIA_TYPE_PHOTO.type) {
            R.drawable.ic_media_image
        } else if (mediaType == MediaTypeEnum.MEDIA_TYPE_AUDIO.type) {
            R.drawable.ic_media_audio
        } else if (mediaType == MediaTypeEnum.MEDIA_TYPE_VIDEO.type) {
            R.drawable.ic_media_video
        } else if (mediaType == MediaTypeEnum.MEDIA_TYPE_PDF.type) {
            R.drawable.ic_media_pdf
        } else {
            null
        }
    }
}
