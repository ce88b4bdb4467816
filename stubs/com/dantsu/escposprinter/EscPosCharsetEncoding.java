// Stand-in for com.dantsu.escposprinter.EscPosCharsetEncoding (DantSu ESC/POS library, not served here): the
// Java charset used to encode text and the printer's matching code-table number.
package com.dantsu.escposprinter;

public class EscPosCharsetEncoding {
    final String charsetName;
    final int escPosCharsetId;

    public EscPosCharsetEncoding(String charsetName, int escPosCharsetId) {
        this.charsetName = charsetName;
        this.escPosCharsetId = escPosCharsetId;
    }
}
