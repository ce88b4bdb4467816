/*
 * Prints an invoice on a Bluetooth thermal printer by rendering its HTML to a bitmap and writing
 * that bitmap as ESC/POS bytes. printReceipt first checks for a Bluetooth adapter, that it is
 * enabled, and that a printer is paired; if a check fails, it shows a dialog and reports failure
 * from the dialog's callback. Otherwise an AsyncTasks object renders the bitmap in doInBackground
 * and prints it in onPostExecute, using the connection captured from the enclosing method. The
 * listener gets onPrintSuccess or onPrintFailed, followed by onStateFinished.
 */
package com.garvirix.shopkeeper.receipt

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.graphics.Bitmap
import com.dantsu.escposprinter.PrinterCommands
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections
import com.izettle.html2bitmap.Html2Bitmap
import com.izettle.html2bitmap.content.WebViewContent
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.enums.FirebaseEventsEnum
import com.garvirix.shopkeeper.enums.InvoiceTypeEnum
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.repository.FirebaseEventsRepository
import com.garvirix.shopkeeper.utils.AsyncTasks
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.ThermalPrinterUtils
import java.io.IOException

object ImageThermalPrinterHandler {

    fun printReceipt(
        context: Context,
        invoiceHtml: String,
        javaScriptCommands: String,
        invoiceTypeEnum: InvoiceTypeEnum,
        generalCallbackListener: InvoiceCallbackListener?
    ) {
        try {

            val firebaseEventsRepository = FirebaseEventsRepository(context)

            // The event is logged before any check, so attempts that fail are counted too.
            firebaseEventsRepository.logActionEvent(FirebaseEventsEnum.ACTION_PRINT_RECEIPT)

            // Null here means the device has no Bluetooth hardware.
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            if (bluetoothAdapter == null) {
                val message = context.getString(R.string.your_phone_dont_support_bluetooth)

                // The listener is told nothing until the dialog responds, and then it gets failure
                // followed by finished.
                CommonMethods.showMessageDialog(context, message, null, null, object: GeneralCallbackListener {
                    override fun onOperationResponse(successListener: Boolean) {
                        generalCallbackListener?.onPrintFailed()
                        generalCallbackListener?.onStateFinished()
                    }
                })
                return
            }
            if (!bluetoothAdapter.isEnabled) {
                val message = context.getString(R.string.plese_turn_on_bluetooth_to_print_receipt)

                CommonMethods.showMessageDialog(context, message, null, null, object: GeneralCallbackListener {
                    override fun onOperationResponse(successListener: Boolean) {
                        generalCallbackListener?.onPrintFailed()
                        generalCallbackListener?.onStateFinished()
                    }
                })
                return
            }
            // Null means no paired device was selected, so there is nothing to connect to.
            val connection = BluetoothPrintersConnections.selectFirstPaired()
            if (connection == null) {
                val message = context.getString(R.string.please_pair_printer_in_bluetooth_settings)

                CommonMethods.showMessageDialog(context, message, null, null, object: GeneralCallbackListener {
                    override fun onOperationResponse(successListener: Boolean) {
                        generalCallbackListener?.onPrintFailed()
                        generalCallbackListener?.onStateFinished()
                    }
                })
                return
            }

            // Render the invoice HTML to a bitmap off the main thread, then stream it to the printer
            object : AsyncTasks<AsyncTasks.Result<Bitmap>>() {
                override fun onPreExecute() {

                }

                override fun doInBackground(): Result<Bitmap> {
                    val result = Result<Bitmap>()

                    // The width comes from the invoice type, and the JavaScript commands run in
                    // the WebView page before it is captured.
                    result.data = Html2Bitmap.Builder().setContext(
                        context
                    )
                        .setContent(WebViewContent.html(invoiceHtml, javaScriptCommands))
                        .setBitmapWidth(invoiceTypeEnum.imageWidth)
                        .build().bitmap

                    return result
                }

                override fun onPostExecute(result: Result<Bitmap>) {
                    // If no bitmap was produced, the method reports failure before any connection
                    // is opened, so nothing is disconnected later.
                    if (result.data == null) {

                        CommonMethods.showMessage(
                            context,
                            context.getString(R.string.unable_to_print_this_image_using_connected_printer)
                        )
                        generalCallbackListener?.onPrintFailed()
                        generalCallbackListener?.onStateFinished()
                        return
                    }


                    // printText and printNewLine catch their own write errors, so only failures in
                    // connect, decodeBitmap or the alignment write reach the catch below.
                    try {
                        connection.connect()

                        // Each element of the returned list is written as one chunk, each preceded
                        // by a centre-align command.
                        val list = ThermalPrinterUtils.decodeBitmap(result.data)

                        for (i in list.indices) {
                            connection.outputStream
                                .write(PrinterCommands.ESC_ALIGN_CENTER)
                            printText(list[i])
                        }

                        // Success is reported only after every chunk has gone through the loop.
                        generalCallbackListener?.onPrintSuccess()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        generalCallbackListener?.onPrintFailed()
                    } finally {
                        // The connection is closed and the state is finished on both the success
                        // path and the failure path.
                        connection.disconnect()
                        generalCallbackListener?.onStateFinished()
                    }
                }

                private fun printText(msg: ByteArray?) {
                    // Null chunks are skipped entirely, with no line feed.
                    if (msg == null)
                        return

                    try {
                        connection.outputStream.write(msg)
                        printNewLine()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                private fun printNewLine() {
                    try {
                        // FEED_LINE advances the paper after each chunk.
                        connection.outputStream.write(PrinterCommands.FEED_LINE)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }.execute()

        } catch (e: Exception) {
            // Only exceptions thrown before the task starts reach here; they are shown as a
            // message and reported to the listener.
            CommonMethods.showMessage(context, e.localizedMessage)
            generalCallbackListener?.onPrintFailed()
            generalCallbackListener?.onStateFinished()
        }
    }
}
