// Stand-in for com.izettle.html2bitmap.content.WebViewContent (html2bitmap, not served here): the HTML to
// render and the script the library would run on it.
package com.izettle.html2bitmap.content;

public class WebViewContent {
    private final String html;

    private WebViewContent(String html) {
        this.html = html;
    }

    /** The script is for the library's WebView, which the stand-in does not have. */
    public static WebViewContent html(String html, String javaScript) {
        return new WebViewContent(html);
    }

    /** The HTML, read by Html2Bitmap. */
    public String getHtml() {
        return html;
    }
}
