/*
 * Describes each invoice format by its title resource, the HTML template it uses, a webview scale,
 * an HTML page width and an image width. All four thermal formats share one template and differ
 * only in their two widths, with the image width a little above the page width, for example a
 * 320px page and an image width of 338 for THERMAL_45MM.
 */
package com.garvirix.shopkeeper.enums

import com.garvirix.shopkeeper.R

enum class InvoiceTypeEnum(
    val titleId: Int,
    val filePath: String,
    val webviewScale: Int,
    val htmlPageWidth: String?,
    val imageWidth: Int
) {
    THERMAL_45MM(
        R.string.thermal_custom,
        "thermalInvoice.html",
        webviewScale = 100,
        htmlPageWidth = "320px",
        imageWidth = 338
    ),
    THERMAL_55MM(
        R.string.thermal_55mm,
        "thermalInvoice.html",
        webviewScale = 100,
        htmlPageWidth = "377px",
        imageWidth = 390
    ),
    THERMAL_80MM(
        R.string.thermal_80mm,
        "thermalInvoice.html",
        webviewScale = 100,
        htmlPageWidth = "548px",
        imageWidth = 560
    ),
    THERMAL_112MM(
        R.string.thermal_112mm,
        "thermalInvoice.html",
        webviewScale = 100,
        htmlPageWidth = "767px",
        imageWidth = 780
    ),
    /**
     * The PDF and text formats set no page width and an image width of 0, and only PDF_A4 uses
     * scale 1.
     */
    PDF_A4(R.string.invoicea4, "pdfInvoice.html", webviewScale = 1, htmlPageWidth = null, imageWidth= 0),
    PLAN_TEXT(R.string.invoice_text, "smsInvoice.html", webviewScale = 100, htmlPageWidth = null, imageWidth= 0)
}
