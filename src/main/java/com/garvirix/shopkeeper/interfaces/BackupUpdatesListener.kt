/*
 * Listener receiving progress as a state string plus an integer, or a permission denial.
 */
package com.garvirix.shopkeeper.interfaces

interface BackupUpdatesListener {
    fun onProgressUpdate(state: String, progress: Int)
    fun onPermissionDenied()
}
