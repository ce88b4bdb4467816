// Stand-in for com.tejpratapsingh.pdfcreator.activity.PDFCreatorActivity (PDFCreatorAndroid, not served
// here): createPDF lays the subclass's header, body and footer views out on A4 pages and writes them with
// PdfPages to "PDF/<name>.pdf" in the files dir. Body views flow from page to page;
// each page asks for its own header and footer.
package com.tejpratapsingh.pdfcreator.activity;

import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.tejpratapsingh.pdfcreator.utils.PDFUtil;
import com.tejpratapsingh.pdfcreator.utils.PdfPages;
import com.tejpratapsingh.pdfcreator.views.PDFBody;
import com.tejpratapsingh.pdfcreator.views.PDFFooterView;
import com.tejpratapsingh.pdfcreator.views.PDFHeaderView;
import com.tejpratapsingh.pdfcreator.views.basic.PDFView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

public abstract class PDFCreatorActivity extends AppCompatActivity {
    private static final int MARGIN = 24;

    protected abstract PDFHeaderView getHeaderView(int forPage);

    protected abstract PDFBody getBodyViews();

    /** No footer unless the subclass gives one. */
    protected PDFFooterView getFooterView(int forPage) {
        return null;
    }

    protected abstract void onNextClicked(File savedPDFFile);

    protected void createPDF(String fileName, final PDFUtil.PDFUtilListener listener) {
        final File file = pdfFile(fileName);
        Exception failure = null;
        try {
            writePages(file);
        } catch (IOException | RuntimeException e) {
            failure = e;
        }
        final Exception error = failure;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error == null) listener.pdfGenerationSuccess(file);
                else listener.pdfGenerationFailure(error);
            }
        });
    }

    private File pdfFile(String name) {
        File dir = new File(getFilesDir(), "PDF");
        dir.mkdirs();
        return new File(dir, (name == null ? "document" : name).replaceAll("[\\\\/:*?\"<>|]", "_") + ".pdf");
    }

    private void writePages(File file) throws IOException {
        int width = PDFUtil.PAGE_WIDTH - 2 * MARGIN;
        int bottomLimit = PDFUtil.PAGE_HEIGHT - MARGIN;
        PDFBody body = getBodyViews();
        List<PDFView> items = body != null ? body.getChildViews() : Collections.<PDFView>emptyList();
        PdfPages document = new PdfPages();
        int next = 0;
        int pageIndex = 0;
        do {
            Canvas canvas = document.startPage(PDFUtil.PAGE_WIDTH, PDFUtil.PAGE_HEIGHT);
            int top = MARGIN;
            PDFHeaderView header = getHeaderView(pageIndex);
            if (header != null) top += draw(canvas, header.getView(), top, width);
            PDFFooterView footer = getFooterView(pageIndex);
            int bottom = bottomLimit;
            if (footer != null) {
                int height = measure(footer.getView(), width);
                bottom -= height;
                draw(canvas, footer.getView(), bottom, width);
            }
            boolean placedOne = false;
            while (next < items.size()) {
                View view = items.get(next).getView();
                int height = measure(view, width);
                // A view taller than the room left goes to the next page, unless the page is still empty.
                if (top + height > bottom && placedOne) break;
                top += draw(canvas, view, top, width);
                placedOne = true;
                next++;
            }
            document.finishPage();
            pageIndex++;
        } while (next < items.size());
        try (OutputStream out = new FileOutputStream(file)) {
            document.writeTo(out);
        }
    }

    private static int measure(View view, int width) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, width, view.getMeasuredHeight());
        return view.getMeasuredHeight();
    }

    private static int draw(Canvas canvas, View view, int top, int width) {
        int height = measure(view, width);
        canvas.save();
        canvas.translate(MARGIN, top);
        view.draw(canvas);
        canvas.restore();
        return height;
    }
}
