// Stand-in for com.tejpratapsingh.pdfcreator.views.basic.PDFVerticalView (PDFCreatorAndroid, not served
// here): a column of PDF views.
package com.tejpratapsingh.pdfcreator.views.basic;

import android.content.Context;
import android.widget.LinearLayout;

public class PDFVerticalView extends PDFView {
    public PDFVerticalView(Context context) {
        super(new LinearLayout(context));
        ((LinearLayout) view).setOrientation(LinearLayout.VERTICAL);
    }
}
