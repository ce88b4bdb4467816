// Stand-in for com.tejpratapsingh.pdfcreator.views.PDFTableView (PDFCreatorAndroid, not served here): a
// header row and the data rows, each row's cells sharing the width equally.
package com.tejpratapsingh.pdfcreator.views;

import android.content.Context;
import android.widget.LinearLayout;

import com.tejpratapsingh.pdfcreator.views.basic.PDFHorizontalView;
import com.tejpratapsingh.pdfcreator.views.basic.PDFVerticalView;
import com.tejpratapsingh.pdfcreator.views.basic.PDFView;

import java.util.ArrayList;
import java.util.List;

public class PDFTableView extends PDFVerticalView {
    final List<PDFTableRowView> rows = new ArrayList<>();

    public PDFTableView(Context context, PDFTableRowView headerRow, PDFTableRowView firstRow) {
        super(context);
        rows.add(headerRow);
        rows.add(firstRow);
    }

    public PDFTableView addRow(PDFTableRowView row) {
        rows.add(row);
        return this;
    }

    public static class PDFTableRowView extends PDFHorizontalView {
        public PDFTableRowView(Context context) {
            super(context);
        }

        public PDFTableRowView addToRow(PDFView cell) {
            cell.getView().setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            addView(cell);
            return this;
        }
    }
}
