/*
 * Shows a generated receipt PDF and offers print and share actions in its options menu. It sets up
 * the action bar in onCreate and inflates the menu. Each menu action reads pdfFile, checks that
 * the file is present, and then either passes it to the platform print service through PDFUtil or
 * hands it to CommonMethods for sharing. If the file is null or has been deleted, the action shows
 * an error toast instead.
 */
package com.garvirix.shopkeeper.activity

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.print.PrintAttributes
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.utils.CommonMethods
import com.tejpratapsingh.pdfcreator.utils.PDFUtil

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PdfViewerActivity : Hilt_PdfViewerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Some themes give the activity no action bar, so this setup runs only when one exists.
        // The up arrow is hidden, although a home selection is still handled below.
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            supportActionBar?.title = getString(R.string.receipt_title)
            supportActionBar?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.colorPrimary)))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(R.menu.menu_pdf_viewer, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == android.R.id.home) {
            finish()
        } else if (itemId == R.id.menuPrintPdf) {
            val file = pdfFile
            // Both checks are needed: a non-null reference can point to a file that no longer
            // exists on disk.
            if (file == null || !file.exists()) {
                Toast.makeText(this, R.string.text_generated_file_error, Toast.LENGTH_SHORT).show()
                return super.onOptionsItemSelected(item)
            }
            // The print job asks for A4 paper with no minimum margins, so the PDF pages are not
            // shrunk to fit printer margins.
            val printAttributes = PrintAttributes
                .Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build()

            // Now print pdf file using native pdf printer
            PDFUtil.printPdf(this, file, printAttributes)
        } else if (itemId == R.id.menuSharePdf) {
            val file = pdfFile
            if (file == null || !file.exists()) {
                Toast.makeText(this, R.string.text_generated_file_error, Toast.LENGTH_SHORT).show()
                return super.onOptionsItemSelected(item)
            }
            CommonMethods.shareFile(this, file)
        }
        // Every branch, including the handled ones, ends here, so the value returned is whatever
        // the superclass reports.
        return super.onOptionsItemSelected(item)
    }

    companion object
}
