// Stand-in for com.tejpratapsingh.pdfcreator.views.basic.PDFTextView (PDFCreatorAndroid, not served here): a
// TextView in one of the PDF text sizes (in PDF points).
package com.tejpratapsingh.pdfcreator.views.basic;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

public class PDFTextView extends PDFView {
    public enum PDF_TEXT_SIZE {
        SMALL(8), P(10), H2(14), HEADER(18);

        final float points;

        PDF_TEXT_SIZE(float points) {
            this.points = points;
        }
    }

    public PDFTextView(Context context, PDF_TEXT_SIZE size) {
        super(new TextView(context));
        getView().setTextSize(TypedValue.COMPLEX_UNIT_PX, size.points);
        getView().setTextColor(Color.BLACK);
    }

    @Override
    public TextView getView() {
        return (TextView) view;
    }

    public PDFTextView setText(CharSequence text) {
        getView().setText(text);
        return this;
    }
}
