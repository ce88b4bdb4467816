// Stand-in for com.tejpratapsingh.pdfcreator.views.basic.PDFLineSeparatorView (PDFCreatorAndroid, not served
// here): a thin full-width line (or, in white, a small gap).
package com.tejpratapsingh.pdfcreator.views.basic;

import android.content.Context;
import android.view.View;

public class PDFLineSeparatorView extends PDFView {
    public PDFLineSeparatorView(Context context) {
        super(new View(context));
        view.setMinimumHeight(2);
    }

    @Override
    public PDFLineSeparatorView setBackgroundColor(int color) {
        view.setBackgroundColor(color);
        return this;
    }
}
