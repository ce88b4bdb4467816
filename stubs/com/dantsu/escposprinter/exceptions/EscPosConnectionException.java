// Stand-in for com.dantsu.escposprinter.exceptions.EscPosConnectionException (DantSu ESC/POS library, not served here).
package com.dantsu.escposprinter.exceptions;

public class EscPosConnectionException extends Exception {
    public EscPosConnectionException(String message) {
        super(message);
    }
}
