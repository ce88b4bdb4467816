// Stand-in for com.tejpratapsingh.pdfcreator.views.basic.PDFHorizontalView (PDFCreatorAndroid, not served
// here): a horizontal row of PDF views.
package com.tejpratapsingh.pdfcreator.views.basic;

import android.content.Context;
import android.widget.LinearLayout;

public class PDFHorizontalView extends PDFView {
    public PDFHorizontalView(Context context) {
        super(new LinearLayout(context));
        ((LinearLayout) view).setOrientation(LinearLayout.HORIZONTAL);
    }
}
