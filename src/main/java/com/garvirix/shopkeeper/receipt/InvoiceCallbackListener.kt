/*
 * Every callback has an empty default body, so implementers override only the invoice events they
 * need.
 */
package com.garvirix.shopkeeper.receipt

interface InvoiceCallbackListener {

    fun onSmsSuccess() {}
    fun onPrintSuccess() {}
    fun onPdfGenerateSuccess() {}
    fun onStateFinished() {}
    fun onPreview() {}

    fun onPrintFailed() {}

    fun onPreviewDismissed() {}
}
