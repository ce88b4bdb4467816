/*
 * Callback fired on completion with the affected entity slug, which may be null.
 */
package com.garvirix.shopkeeper.interfaces

interface EntityAddUpdateCallbackListener {
    fun onCompleted(entitySlug: String?)
}
