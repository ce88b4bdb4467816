package com.garvirix.shopkeeper.receipt

import android.content.Context
import com.google.gson.Gson
import com.garvirix.shopkeeper.enums.InvoiceTypeEnum
import com.garvirix.shopkeeper.model.Invoice
import com.garvirix.shopkeeper.utils.MyLogger
import com.garvirix.shopkeeper.utils.Utils

object InvoiceProvider {

    /**
     * Load HTML according to invoice type provided
     */
    fun provideHtmlForInvoice(context: Context, invoiceTypeEnum: InvoiceTypeEnum): String {
        return loadHtmlFromFile(context, invoiceTypeEnum.filePath)
    }

    /**
     * Load HTML file content
     */
    fun loadHtmlFromFile(context: Context, fileName: String): String {
        val input = context.assets.open(fileName)
        // For asset streams, available() is taken as the full file length, and the buffer is
        // filled by a single read.
        val size = input.available()
        val buffer = ByteArray(size)
        input.read(buffer)
        input.close()
        // Decoded with the platform default charset, which is UTF-8 on Android.
        return String(buffer)
    }

    /**
     * Return Javascript commands to run, that will actually embed invoice details into the
     * selected HTML template for showing/printing invoice.
     *
     * @return The JS commands that will set the corresponding value in the designed HTML template
     */
    fun getJavaScriptCommands(invoiceTypeEnum: InvoiceTypeEnum, invoice: Invoice): String {
        val scale = invoiceTypeEnum.htmlPageWidth
        // Escaped because the JSON sits inside a single-quoted JS string literal. An apostrophe in
        // a name would otherwise end the literal early.
        val jsonData = Utils.secureEscapeCharFromJavaScript(Gson().toJson(invoice))
        // Both arguments reach the template as strings, including the page width.
        val commandLine = "javascript:setInvoiceDetail('$jsonData','$scale')"
        MyLogger.d(commandLine)
        return commandLine
    }
}
