// Stand-in for android.print.PDFPrint of PDFCreatorAndroid (the library, not served here, keeps this class in
// the android.print package): the listener of PDFUtil.generatePDFFromHTML.
package android.print;

import java.io.File;

public class PDFPrint {
    private PDFPrint() {
    }

    public interface OnPDFPrintListener {
        void onSuccess(File file);

        void onError(Exception exception);
    }
}
