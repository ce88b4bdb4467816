// Stand-in for com.tejpratapsingh.pdfcreator.utils.PDFUtil (PDFCreatorAndroid, not served here): writes PDFs
// with PdfPages and hands them to the system print service. The library renders
// HTML in a WebView (running the page's script with the JSON data); no browser engine is rebuilt here, so
// generatePDFFromHTML lays out the page's text (with its bold, italic, headings and line breaks) on A4 pages.
package com.tejpratapsingh.pdfcreator.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PDFPrint;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.text.Html;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PDFUtil {
    /** A4 in PDF points. */
    public static final int PAGE_WIDTH = 595;
    public static final int PAGE_HEIGHT = 842;
    static final int MARGIN = 24;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface PDFUtilListener {
        void pdfGenerationSuccess(File savedPDFFile);

        void pdfGenerationFailure(Exception exception);
    }

    private PDFUtil() {
    }

    public static void generatePDFFromHTML(Context context, final File file, String htmlString, String jsonData,
                                           final PDFPrint.OnPDFPrintListener listener) {
        Exception failure = null;
        try {
            String html = htmlString == null ? "" : htmlString.replaceAll("(?is)<(script|style|head)\\b[^>]*>.*?</\\1>", "");
            CharSequence text = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
            TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            paint.setTextSize(10);
            int width = PAGE_WIDTH - 2 * MARGIN;
            StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
            int pageHeight = PAGE_HEIGHT - 2 * MARGIN;
            PdfPages document = new PdfPages();
            int line = 0;
            do {
                int top = layout.getLineTop(line);
                int last = line;
                while (last + 1 < layout.getLineCount() && layout.getLineBottom(last + 1) - top <= pageHeight) last++;
                Canvas canvas = document.startPage(PAGE_WIDTH, PAGE_HEIGHT);
                canvas.translate(MARGIN, MARGIN - top);
                canvas.clipRect(0, top, width, layout.getLineBottom(last));
                layout.draw(canvas);
                document.finishPage();
                line = last + 1;
            } while (line < layout.getLineCount());
            try (OutputStream out = new FileOutputStream(file)) {
                document.writeTo(out);
            }
        } catch (IOException | RuntimeException e) {
            failure = e;
        }
        final Exception error = failure;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (error == null) listener.onSuccess(file);
                else listener.onError(error);
            }
        });
    }

    public static void printPdf(Context context, final File file, PrintAttributes attributes) {
        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
        printManager.print(file.getName(), new PrintDocumentAdapter() {
            @Override
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                                 CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
                if (cancellationSignal.isCanceled()) {
                    callback.onLayoutCancelled();
                    return;
                }
                callback.onLayoutFinished(new PrintDocumentInfo.Builder(file.getName())
                        .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true);
            }

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                                CancellationSignal cancellationSignal, WriteResultCallback callback) {
                try (InputStream in = new FileInputStream(file);
                     OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                } catch (IOException e) {
                    callback.onWriteFailed(e.getMessage());
                }
            }
        }, attributes);
    }
}
