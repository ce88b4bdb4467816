/*
 * Mutable holder for a file's name, cloud URL and size, size kept as text.
 */
package com.garvirix.shopkeeper.model

class MediaUrl(
    var fileName: String,
    var cloudUrl: String,
    var fileSize: String
)
