/*
 * Callback reporting the slug string of a newly added record.
 */
package com.garvirix.shopkeeper.interfaces

interface OnNewRecordAdded {
    fun onNewRecordAdded(slug: String)
}
