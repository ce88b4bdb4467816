package com.garvirix.shopkeeper.interfaces

interface DbExportedCallbackListener {
    /**
     * Only the success case is reported, together with the exported file path.
     */
    fun dbExportedSuccessfully(path: String)
}
