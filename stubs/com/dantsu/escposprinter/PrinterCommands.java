// Stand-in for com.dantsu.escposprinter.PrinterCommands (DantSu ESC/POS library, not served here): the
// ESC/POS byte commands the code sends.
package com.dantsu.escposprinter;

public class PrinterCommands {
    public static final byte[] ESC_ALIGN_CENTER = {0x1B, 0x61, 0x01};
    public static final byte[] FEED_LINE = {0x0A};
    /** GS V 1: partial cut after feeding. */
    static final byte[] CUT_PAPER = {0x1D, 0x56, 0x01};
    /** ESC t n: select the character code table. */
    static final byte[] SELECT_CODE_TABLE = {0x1B, 0x74};
}
