// Stand-in for com.tejpratapsingh.pdfcreator.views.PDFHeaderView (PDFCreatorAndroid, not served here): what
// is drawn at the top of a page.
package com.tejpratapsingh.pdfcreator.views;

import android.content.Context;

import com.tejpratapsingh.pdfcreator.views.basic.PDFVerticalView;

public class PDFHeaderView extends PDFVerticalView {
    public PDFHeaderView(Context context) {
        super(context);
    }
}
