/*
 * Converts between media records and Google Drive direct-download links. The link is built from
 * cloudStorageId, and the file id is taken back out of thumbnailUrl.
 */
package com.garvirix.shopkeeper.utils

import com.garvirix.shopkeeper.database.entities.EntityMedia

class EntityMediaHelper : EntityMediaHelperBase() {
    public companion object {
        fun getFileDriveFileId(entityMedia: EntityMedia): String? {
            return entityMedia.thumbnailUrl?.replace("https://drive.google.com/uc?id=", "")
                ?.replace(
                    "&export=download",
                    ""
                )
        }

        fun getImageUploadUrl(entityMedia: EntityMedia): String {
            return ""
        }

        fun getDownloadUrl(entityMedia: EntityMedia): String? {
            // A null or empty id gives null instead of a broken link.
            return if (!entityMedia.cloudStorageId.isNullOrEmpty()) {
                "https://drive.google.com/uc?id=${entityMedia.cloudStorageId}&export=download"
            } else {
                null
            }

        }
    }
}
