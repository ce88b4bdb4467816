/*
 * Reports image load success or failure through two parameterless methods.
 */
package com.garvirix.shopkeeper.interfaces

interface ImageLoadCallbackListener {
    fun onImageLoadSuccess()
    fun onImageLoadFail()
}
