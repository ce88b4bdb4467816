// Stand-in for com.dantsu.escposprinter.exceptions.EscPosEncodingException (DantSu ESC/POS library, not served here).
package com.dantsu.escposprinter.exceptions;

public class EscPosEncodingException extends Exception {
    public EscPosEncodingException(String message) {
        super(message);
    }
}
