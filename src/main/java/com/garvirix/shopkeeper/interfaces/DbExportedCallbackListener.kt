package com.garvirix.shopkeeper.interfaces

interface DbExportedCallbackListener {
    /**
     * Only the success case is reported, together with the exported file path (null when no file
     * was written).
     */
    fun dbExportedSuccessfully(path: String?)
}
