// Part of the PDFCreatorAndroid stand-in (the library is not served here): the PDF writer behind PDFUtil and
// PDFCreatorActivity. Each page is drawn on a white bitmap at twice the page's point size and stored in the
// file as a Flate-compressed RGB image. It needs only Canvas and Bitmap, so it writes the same PDF on a
// device and under Robolectric, which has no implementation of android.graphics.pdf.PdfDocument.
package com.tejpratapsingh.pdfcreator.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.DeflaterOutputStream;

public class PdfPages {
    private static final int SCALE = 2;

    private final List<int[]> sizes = new ArrayList<>();
    private final List<byte[]> images = new ArrayList<>();
    private Bitmap bitmap;

    /** A canvas for a new page of the given size in points; drawn on until finishPage(). */
    public Canvas startPage(int width, int height) {
        bitmap = Bitmap.createBitmap(width * SCALE, height * SCALE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.scale(SCALE, SCALE);
        sizes.add(new int[]{width, height});
        return canvas;
    }

    public void finishPage() throws IOException {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] row = new int[w];
        byte[] rgb = new byte[w * 3];
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(packed)) {
            for (int y = 0; y < h; y++) {
                bitmap.getPixels(row, 0, w, 0, y, w, 1);
                for (int x = 0; x < w; x++) {
                    rgb[3 * x] = (byte) (row[x] >> 16);
                    rgb[3 * x + 1] = (byte) (row[x] >> 8);
                    rgb[3 * x + 2] = (byte) row[x];
                }
                out.write(rgb);
            }
        }
        images.add(packed.toByteArray());
        bitmap.recycle();
        bitmap = null;
    }

    /** Writes the finished pages: catalog, page tree, then per page its object, content and image. */
    public void writeTo(OutputStream target) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        int pages = images.size();
        write(out, "%PDF-1.4\n");
        offsets.add(out.size());
        write(out, "1 0 obj\n<< /Type /Catalog /Pages 2 0 R >>\nendobj\n");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) kids.append(3 + 3 * i).append(" 0 R ");
        offsets.add(out.size());
        write(out, "2 0 obj\n<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>\nendobj\n");
        for (int i = 0; i < pages; i++) {
            int page = 3 + 3 * i;
            int w = sizes.get(i)[0];
            int h = sizes.get(i)[1];
            String content = "q " + w + " 0 0 " + h + " 0 0 cm /Im0 Do Q\n";
            offsets.add(out.size());
            write(out, page + " 0 obj\n<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /XObject << /Im0 "
                    + (page + 2) + " 0 R >> >> /Contents " + (page + 1) + " 0 R >>\nendobj\n");
            offsets.add(out.size());
            write(out, (page + 1) + " 0 obj\n<< /Length " + content.length() + " >>\nstream\n" + content + "endstream\nendobj\n");
            offsets.add(out.size());
            byte[] image = images.get(i);
            write(out, (page + 2) + " 0 obj\n<< /Type /XObject /Subtype /Image /Width " + w * SCALE + " /Height " + h * SCALE
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode /Length " + image.length + " >>\nstream\n");
            out.write(image);
            write(out, "\nendstream\nendobj\n");
        }
        int xref = out.size();
        write(out, "xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) write(out, String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        write(out, "trailer\n<< /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        out.writeTo(target);
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        out.write(bytes, 0, bytes.length);
    }
}
