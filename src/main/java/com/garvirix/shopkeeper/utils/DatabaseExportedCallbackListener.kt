/*
 * Callback contract with two no-argument actions, for downloading or sharing the database.
 */
package com.garvirix.shopkeeper.utils

interface DatabaseExportedCallbackListener {
    fun downloadDatabase()
    fun shareDatabase()
}
