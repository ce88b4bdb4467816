/*
 * Prints ESC/POS formatted text on a background thread while a horizontal progress dialog tracks
 * the stages. It then shows an alert that explains any failure. onPreExecute creates the dialog,
 * and doInBackground publishes PROGRESS codes and returns a FINISH code. onProgressUpdate turns
 * each PROGRESS code into a message and bar position. onPostExecute dismisses and clears the
 * dialog, then maps the FINISH code to an alert. The context is held only weakly, so if it has
 * been collected no dialog or alert is created.
 */
package com.garvirix.shopkeeper.utils

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.os.AsyncTask
import com.dantsu.escposprinter.EscPosCharsetEncoding
import com.dantsu.escposprinter.EscPosPrinter
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections
import com.dantsu.escposprinter.exceptions.EscPosBarcodeException
import com.dantsu.escposprinter.exceptions.EscPosConnectionException
import com.dantsu.escposprinter.exceptions.EscPosEncodingException
import com.dantsu.escposprinter.exceptions.EscPosParserException
import com.garvirix.shopkeeper.R
import java.lang.ref.WeakReference

/**
 * The first type argument is the printer passed to execute, the second is a PROGRESS code and the
 * result is a FINISH code.
 */
abstract class AsyncEscPosPrint(context: Context) : AsyncTask<AsyncEscPosPrinter?, Int?, Int>() {
    protected var dialog: ProgressDialog? = null
    protected var weakContext: WeakReference<Context>
    override fun doInBackground(vararg printersData: AsyncEscPosPrinter?): Int {
        if (printersData.isEmpty()) return FINISH_NO_PRINTER
        publishProgress(PROGRESS_CONNECTING)
        val asyncEscPosPrinter = printersData[0]
        try {
            // A printer without its own connection falls back to the first paired Bluetooth
            // printer. If neither exists, the result is FINISH_NO_PRINTER.
            val printerConnection = asyncEscPosPrinter?.printerConnection ?: BluetoothPrintersConnections.selectFirstPaired()
            if (printerConnection == null) {
                return FINISH_NO_PRINTER
            }
            val escPosPrinter = EscPosPrinter(
                printerConnection,
                asyncEscPosPrinter!!.printerDpi,
                asyncEscPosPrinter.printerWidthMM,
                asyncEscPosPrinter.printerNbrCharactersPerLine,
                EscPosCharsetEncoding("windows-1252", 16)
            )
            publishProgress(PROGRESS_PRINTING)
            // The finally block closes the connection even when printing throws. The exception
            // then reaches the matching catch below, with the printer already disconnected.
            try {
                escPosPrinter.printFormattedTextAndCut(
                    asyncEscPosPrinter.textToPrint
                )
            } finally {
                escPosPrinter.disconnectPrinter()
            }
            publishProgress(PROGRESS_PRINTED)
            return FINISH_SUCCESS
        } catch (e: EscPosConnectionException) {
            e.printStackTrace()
            return FINISH_PRINTER_DISCONNECTED
        } catch (e: EscPosParserException) {
            e.printStackTrace()
            return FINISH_PARSER_ERROR
        } catch (e: EscPosEncodingException) {
            e.printStackTrace()
            return FINISH_ENCODING_ERROR
        } catch (e: EscPosBarcodeException) {
            e.printStackTrace()
            return FINISH_BARCODE_ERROR
        }
    }

    override fun onPreExecute() {
        val context = weakContext.get()
        // The dialog is created at most once and only while the context is still alive.
        if (this.dialog == null && context != null) {
            dialog = ProgressDialog(context)
            dialog!!.setTitle(context.getString(R.string.printing_in_progress))
            dialog!!.setMessage("...")
            // The progress value and max fill this pattern, for example "3 / 4" while printing.
            dialog!!.setProgressNumberFormat("%1d / %2d")
            dialog!!.setCancelable(false)
            dialog!!.isIndeterminate = false
            dialog!!.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            dialog!!.show()
        }
    }

    override fun onProgressUpdate(vararg progress: Int?) {
        when (progress[0]) {
            PROGRESS_CONNECTING -> dialog!!.setMessage(
                weakContext.get()!!.getString(R.string.connecting_printer)
            )
            PROGRESS_CONNECTED -> dialog!!.setMessage(
                weakContext.get()!!.getString(R.string.printer_connected)
            )
            PROGRESS_PRINTING -> dialog!!.setMessage(
                weakContext.get()!!.getString(R.string.printer_is_printing)
            )
            PROGRESS_PRINTED -> dialog!!.setMessage(
                weakContext.get()!!.getString(R.string.printer_has_finished)
            )
            else -> {}
        }
        // The bar position equals the PROGRESS code out of PROGRESS_PRINTED (4). For example,
        // PROGRESS_PRINTING shows 3 of 4, and a null code shows 0.
        dialog!!.progress = progress[0] ?: 0
        dialog!!.max = PROGRESS_PRINTED
    }

    override fun onPostExecute(result: Int) {
        try {
            // If no dialog was created because the context was gone at start, the !! throws here
            // and the catch logs it.
            dialog!!.dismiss()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        dialog = null
        val context = weakContext.get() ?: return
        // FINISH_SUCCESS has no branch, so a successful print closes the dialog without showing an
        // alert.
        when (result) {
            FINISH_NO_PRINTER -> AlertDialog.Builder(context).setTitle(context.getString(R.string.no_printer))
                .setMessage(context.getString(R.string.application_can_not_connected_printer)).show()
            FINISH_PRINTER_DISCONNECTED -> AlertDialog.Builder(context).setTitle(context.getString(R.string.broken_connection))
                .setMessage(context.getString(R.string.unable_to_connect_to_printer)).show()
            FINISH_PARSER_ERROR -> AlertDialog.Builder(context).setTitle(context.getString(R.string.invalid_formatted_text))
                .setMessage(context.getString(R.string.invalid_text_syntex)).show()
            FINISH_ENCODING_ERROR -> AlertDialog.Builder(context).setTitle(context.getString(R.string.bad_selected_encoding))
                .setMessage(context.getString(R.string.selected_encoding_char_returning_error)).show()
            FINISH_BARCODE_ERROR -> AlertDialog.Builder(context).setTitle(context.getString(R.string.invalid_bar_code))
                .setMessage(context.getString(R.string.invalid_bar_code_qr_code_data)).show()
        }
    }

    /**
     * FINISH and PROGRESS values overlap numerically (both start at 1). They travel on separate
     * channels, results versus progress updates, so they are never compared with each other.
     */
    companion object {
        const val FINISH_SUCCESS = 1
        const val FINISH_NO_PRINTER = 2
        const val FINISH_PRINTER_DISCONNECTED = 3
        const val FINISH_PARSER_ERROR = 4
        const val FINISH_ENCODING_ERROR = 5
        const val FINISH_BARCODE_ERROR = 6
        const val PROGRESS_CONNECTING = 1
        const val PROGRESS_CONNECTED = 2
        const val PROGRESS_PRINTING = 3
        const val PROGRESS_PRINTED = 4
    }

    init {
        weakContext = WeakReference(context)
    }
}
