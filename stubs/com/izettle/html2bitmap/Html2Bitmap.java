// Stand-in for com.izettle.html2bitmap.Html2Bitmap (html2bitmap, not served here). The library draws the page
// in an off-screen WebView after running its script; no browser engine is rebuilt here, so this lays out the
// page's text (bold, italic, headings, line breaks kept; script and style dropped) in black on white at the
// requested width, as tall as the text needs.
package com.izettle.html2bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Html;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.izettle.html2bitmap.content.WebViewContent;

public class Html2Bitmap {
    private final WebViewContent content;
    private final int bitmapWidth;

    private Html2Bitmap(WebViewContent content, int bitmapWidth) {
        this.content = content;
        this.bitmapWidth = bitmapWidth;
    }

    /** The rendered page, or null when there is nothing to render. */
    public Bitmap getBitmap() {
        if (content == null || content.getHtml() == null || bitmapWidth <= 0) return null;
        String html = content.getHtml().replaceAll("(?is)<(script|style|head)\\b[^>]*>.*?</\\1>", "");
        CharSequence text = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(Math.max(12f, bitmapWidth / 32f));
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, bitmapWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, Math.max(1, layout.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        layout.draw(canvas);
        return bitmap;
    }

    public static class Builder {
        private WebViewContent content;
        private int bitmapWidth = 480;

        public Builder setContext(Context context) {
            return this;
        }

        public Builder setContent(WebViewContent content) {
            this.content = content;
            return this;
        }

        public Builder setBitmapWidth(int bitmapWidth) {
            this.bitmapWidth = bitmapWidth;
            return this;
        }

        public Html2Bitmap build() {
            return new Html2Bitmap(content, bitmapWidth);
        }
    }
}
