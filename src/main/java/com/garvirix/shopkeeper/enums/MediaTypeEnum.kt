/*
 * Maps each media kind to a short type tag and a MIME pattern for intent filtering.
 */
package com.garvirix.shopkeeper.enums

enum class MediaTypeEnum(val type: String, val intentType:String) {
    MEDIA_TYPE_THUMBNAIL("thumbnail", "image/*"),
    MEDIA_TYPE_PHOTO("photo", "image/*"),
    MEDIA_TYPE_VIDEO("video", "video/*"),
    MEDIA_TYPE_AUDIO("audio", "audio/*"),
    MEDIA_TYPE_PDF("pdf", "application/pdf")
}
