package com.garvirix.shopkeeper.utils

import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection

/**
 * What one print job needs: the printer connection (null picks the first paired Bluetooth
 * printer), its resolution, paper width and characters per line, and the formatted text.
 */
class AsyncEscPosPrinter(
    val printerConnection: BluetoothConnection?,
    val printerDpi: Int,
    val printerWidthMM: Float,
    val printerNbrCharactersPerLine: Int
) {
    var textToPrint: String = ""

    /** Sets the text and returns this printer, so a job can be built in one expression. */
    fun setTextToPrint(text: String): AsyncEscPosPrinter {
        textToPrint = text
        return this
    }
}
