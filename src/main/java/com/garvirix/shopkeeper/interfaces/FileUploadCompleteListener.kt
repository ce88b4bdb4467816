package com.garvirix.shopkeeper.interfaces

interface FileUploadCompleteListener {
    /**
     * downloadUrl may be null, so check success before using the URL.
     */
    fun onFileUploadCompleted(success: Boolean, downloadUrl: String?)
    fun onProgressUpdate(progress: Int)
}
