package com.garvirix.shopkeeper.interfaces

import java.io.File

/** Receives the exported sheet, or null when the export failed. */
fun interface TransactionExportedCallback {
    fun onTransactionsExported(file: File?)
}
