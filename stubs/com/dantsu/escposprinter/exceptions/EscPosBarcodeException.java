// Stand-in for com.dantsu.escposprinter.exceptions.EscPosBarcodeException (DantSu ESC/POS library, not served here).
package com.dantsu.escposprinter.exceptions;

public class EscPosBarcodeException extends Exception {
    public EscPosBarcodeException(String message) {
        super(message);
    }
}
