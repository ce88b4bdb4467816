/*
 * Renders an HTML template filled with JSON data into a new temporary PDF through PDFUtil, then
 * either hands the file to a caller's listener or opens it in PdfViewerActivity. Both overloads
 * create the file the same way. On failure they print the stack trace and show a short toast, and
 * the listener is not called.
 */
package com.garvirix.shopkeeper.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.print.PDFPrint
import android.widget.Toast
import com.garvirix.shopkeeper.activity.PdfViewerActivity
import com.tejpratapsingh.pdfcreator.utils.FileManager
import com.tejpratapsingh.pdfcreator.utils.PDFUtil
import java.io.File

object PdfHelper {


    /**
     * The caller gets the PDF only through the listener, which receives the temporary file created
     * here.
     */
    fun generatePdfFromHtmlAndView(context: Context, html: String, jsonData: String, pdfFileGeneratedListener: OnFileGeneratedListener) {

        //Generate some temp pdf
        val savedPDFFile = FileManager.getInstance().createTempFile(context, "pdf", false)
        //Generate PDF
        PDFUtil.generatePDFFromHTML(
                context, savedPDFFile, html, jsonData, object : PDFPrint.OnPDFPrintListener {
            override fun onSuccess(file: File) {

                pdfFileGeneratedListener.onPdfGenerated(savedPDFFile)

            }

            override fun onError(e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, "Unable to generate PDF", Toast.LENGTH_SHORT).show()
            }

        })
    }

    /**
     * Callback for the first overload, invoked only after generation succeeds.
     */
    interface OnFileGeneratedListener {
        fun onPdfGenerated(pdfFile: File)
    }

    fun generatePdfFromHtmlAndView(context: Context, html: String, jsonData: String) {

        //Generate some temp pdf
        val savedPDFFile = FileManager.getInstance().createTempFile(context, "pdf", false)
        //Generate PDF
        PDFUtil.generatePDFFromHTML(
                context, savedPDFFile, html, jsonData, object : PDFPrint.OnPDFPrintListener {
            override fun onSuccess(file: File) {

                val uri = Uri.fromFile(savedPDFFile)

                //Open pdf in Pdf Activity
                val intent = Intent(context, PdfViewerActivity::class.java)
                // The URI travels as a Parcelable extra under the key "pdfFileUri", so whatever
                // reads it must use that key.
                intent.putExtra("pdfFileUri", uri)
                context.startActivity(intent)

            }

            override fun onError(e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, "Unable to generate PDF", Toast.LENGTH_SHORT).show()
            }

        })
    }
}
