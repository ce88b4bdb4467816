/*
 * Adds a Bluetooth step to the base print task. If the given printer has no connection, a copy is
 * built on the first paired Bluetooth printer, keeping the DPI, width, characters per line and
 * text. Either printer is then passed to the base doInBackground.
 */
package com.garvirix.shopkeeper.utils

import android.content.Context
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections

class AsyncBluetoothEscPosPrint(context: Context) : AsyncEscPosPrint(context) {
    override fun doInBackground(vararg printersData: AsyncEscPosPrinter?): Int {
        if (printersData.isEmpty()) return FINISH_NO_PRINTER
        var printer =
            printersData[0]
        if (printer != null && printer.printerConnection == null) {
            publishProgress(PROGRESS_CONNECTING)
            val selectedDevice = BluetoothPrintersConnections.selectFirstPaired()
            printer = AsyncEscPosPrinter(
                selectedDevice,
                printer.printerDpi,
                printer.printerWidthMM,
                printer.printerNbrCharactersPerLine
            )
            // The new printer starts without text, so the original's text is copied across, with
            // null becoming an empty string.
            printer.textToPrint = printersData[0]?.textToPrint ?: ""
        }
        return super.doInBackground(printer)
    }
}
