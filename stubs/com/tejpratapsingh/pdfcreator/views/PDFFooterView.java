// Stand-in for com.tejpratapsingh.pdfcreator.views.PDFFooterView (PDFCreatorAndroid, not served here): what
// is drawn at the bottom of a page.
package com.tejpratapsingh.pdfcreator.views;

import android.content.Context;

import com.tejpratapsingh.pdfcreator.views.basic.PDFVerticalView;

public class PDFFooterView extends PDFVerticalView {
    public PDFFooterView(Context context) {
        super(context);
    }
}
