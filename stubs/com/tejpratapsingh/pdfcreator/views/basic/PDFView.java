// Stand-in for com.tejpratapsingh.pdfcreator.views.basic.PDFView (PDFCreatorAndroid, not served here): an
// Android view that is laid out and drawn onto a PDF page.
package com.tejpratapsingh.pdfcreator.views.basic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class PDFView {
    protected final View view;

    protected PDFView(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public PDFView addView(PDFView child) {
        ((ViewGroup) view).addView(child.getView());
        return this;
    }

    public PDFView setLayout(LinearLayout.LayoutParams layoutParams) {
        view.setLayoutParams(layoutParams);
        return this;
    }

    public PDFView setBackgroundColor(int color) {
        view.setBackgroundColor(color);
        return this;
    }
}
