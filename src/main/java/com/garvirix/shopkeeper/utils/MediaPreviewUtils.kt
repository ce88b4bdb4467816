/*
 * Opens a stored media record in an external viewer app. open maps the record's mediaType to the
 * MIME type held in MediaTypeEnum. previewMedia then turns the local file path into a content Uri
 * and sends an ACTION_VIEW intent. Each failure along the way ends with a short message instead of
 * an exception, whether the type is unknown, the file is missing or no app can handle it.
 */
package com.garvirix.shopkeeper.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.core.content.FileProvider
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.EntityMedia
import com.garvirix.shopkeeper.enums.MediaTypeEnum.MEDIA_TYPE_AUDIO
import com.garvirix.shopkeeper.enums.MediaTypeEnum.MEDIA_TYPE_PDF
import com.garvirix.shopkeeper.enums.MediaTypeEnum.MEDIA_TYPE_PHOTO
import com.garvirix.shopkeeper.enums.MediaTypeEnum.MEDIA_TYPE_THUMBNAIL
import com.garvirix.shopkeeper.enums.MediaTypeEnum.MEDIA_TYPE_VIDEO
import java.io.File

object MediaPreviewUtils {
    fun open(activity: Activity, mediaToPreview: EntityMedia) {
        var mediaType: String? = null
        mediaType = if (mediaToPreview.mediaType
                        == MEDIA_TYPE_PDF.type) {
            MEDIA_TYPE_PDF.intentType
        } else if (mediaToPreview.mediaType
                        == MEDIA_TYPE_AUDIO.type) {
            MEDIA_TYPE_AUDIO.intentType
        } else if (mediaToPreview.mediaType
                        == MEDIA_TYPE_VIDEO.type) {
            MEDIA_TYPE_VIDEO.intentType
        } else if (mediaToPreview.mediaType
                        == MEDIA_TYPE_PHOTO.type) {
            MEDIA_TYPE_PHOTO.intentType
        } else if (mediaToPreview.mediaType
                        == MEDIA_TYPE_THUMBNAIL.type) {
            MEDIA_TYPE_THUMBNAIL.intentType
        } else {
            null
        }
        // A type outside the five listed enum values arrives here as null.
        if (mediaType != null) {
            previewMedia(activity, mediaToPreview, mediaType)
        } else {
            CommonMethods.showMessage(activity, activity.getString(R.string.unsupported_media_type))
        }
    }

    private fun previewMedia(activity: Activity, mediaToPreview: EntityMedia, mediaType: String) {
        // Only the local copy is used, so a record with no localUrl is treated as missing.
        val filePath: String? =
                if (mediaToPreview.localUrl != null) mediaToPreview.localUrl else null
        if (filePath == null) {
            CommonMethods.showMessage(activity, activity.getString(R.string.file_not_exist_on_local_storage))
            return
        }
        val file = File(filePath)
        if (file.exists()) {
            // The authority is the package name plus .fileProvider. It must match a FileProvider
            // declared for the app, or getUriForFile throws IllegalArgumentException.
            val path = FileProvider.getUriForFile(activity, activity.packageName + ".fileProvider", file)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(path, mediaType)
            // Lets the receiving app read the content Uri, which it could not open otherwise.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                CommonMethods.showMessage(activity, activity.getString(R.string.unsupported_media_type))
            }
        } else {
            CommonMethods.showMessage(activity, activity.getString(R.string.file_not_exist_on_local_storage))
        }
    }
}
