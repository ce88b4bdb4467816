// Stand-in for com.dantsu.escposprinter.EscPosPrinter (DantSu ESC/POS library, not served here; the printer is
// a device, so this is a plain stand-in): sends the text to the connection as ESC/POS bytes (code table, the
// text with its formatting tags removed, feed and cut) and records each printed text in PRINTED_TEXTS.
package com.dantsu.escposprinter;

import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection;
import com.dantsu.escposprinter.exceptions.EscPosBarcodeException;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;
import com.dantsu.escposprinter.exceptions.EscPosEncodingException;
import com.dantsu.escposprinter.exceptions.EscPosParserException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EscPosPrinter {
    /** Every text printed since the app started, as it was handed over. */
    public static final List<String> PRINTED_TEXTS = Collections.synchronizedList(new ArrayList<String>());

    private final BluetoothConnection connection;
    private final EscPosCharsetEncoding encoding;

    public EscPosPrinter(BluetoothConnection connection, int printerDpi, float printerWidthMM,
                         int printerNbrCharactersPerLine, EscPosCharsetEncoding encoding)
            throws EscPosConnectionException {
        if (connection == null) throw new EscPosConnectionException("Unable to connect to the printer.");
        this.connection = connection;
        this.encoding = encoding;
    }

    public EscPosPrinter printFormattedTextAndCut(String text)
            throws EscPosConnectionException, EscPosParserException, EscPosEncodingException, EscPosBarcodeException {
        if (text == null) throw new EscPosParserException("Nothing to print.");
        // Formatting tags such as [C], [L], [R], <b>, <font ...> and <img>...</img> only style the line.
        String plain = text.replaceAll("(?s)<img>.*?</img>", "").replaceAll("\\[[LCR]\\]", "").replaceAll("<[^>]*>", "");
        byte[] bytes;
        try {
            bytes = plain.getBytes(encoding.charsetName);
        } catch (UnsupportedEncodingException e) {
            throw new EscPosEncodingException(e.getMessage());
        }
        connection.connect();
        try {
            connection.getOutputStream().write(new byte[]{PrinterCommands.SELECT_CODE_TABLE[0],
                    PrinterCommands.SELECT_CODE_TABLE[1], (byte) encoding.escPosCharsetId});
            connection.getOutputStream().write(bytes);
            connection.getOutputStream().write(PrinterCommands.FEED_LINE);
            connection.getOutputStream().write(PrinterCommands.CUT_PAPER);
        } catch (IOException e) {
            throw new EscPosConnectionException(e.getMessage());
        } finally {
            connection.disconnect();
        }
        PRINTED_TEXTS.add(text);
        return this;
    }

    public EscPosPrinter disconnectPrinter() {
        connection.disconnect();
        return this;
    }
}
