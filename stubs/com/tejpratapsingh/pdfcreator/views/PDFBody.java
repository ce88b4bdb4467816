// Stand-in for com.tejpratapsingh.pdfcreator.views.PDFBody (PDFCreatorAndroid, not served here): the views
// that flow over the pages, in order. A table is split into its rows so that it can run over pages.
package com.tejpratapsingh.pdfcreator.views;

import com.tejpratapsingh.pdfcreator.views.basic.PDFView;

import java.util.ArrayList;
import java.util.List;

public class PDFBody {
    private final List<PDFView> childViews = new ArrayList<>();

    public PDFBody addView(PDFView view) {
        if (view instanceof PDFTableView) childViews.addAll(((PDFTableView) view).rows);
        else childViews.add(view);
        return this;
    }

    public List<PDFView> getChildViews() {
        return childViews;
    }
}
