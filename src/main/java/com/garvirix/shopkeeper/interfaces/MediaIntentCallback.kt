/*
 * Callback receiving a saved file's path together with its MediaTypeEnum.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.enums.MediaTypeEnum

interface MediaIntentCallback {
    fun onFileSaved(path: String, fileType: MediaTypeEnum)
}
