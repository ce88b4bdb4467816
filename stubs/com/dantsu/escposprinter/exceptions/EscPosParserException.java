// Stand-in for com.dantsu.escposprinter.exceptions.EscPosParserException (DantSu ESC/POS library, not served here).
package com.dantsu.escposprinter.exceptions;

public class EscPosParserException extends Exception {
    public EscPosParserException(String message) {
        super(message);
    }
}
