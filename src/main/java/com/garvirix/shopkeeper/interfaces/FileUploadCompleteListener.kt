package com.garvirix.shopkeeper.interfaces

interface FileUploadCompleteListener {
    /**
     * downloadUrl is empty or a local path on failure, so check success before using the URL.
     */
    fun onFileUploadCompleted(success: Boolean, downloadUrl: String)
    fun onProgressUpdate(progress: Int)
}
