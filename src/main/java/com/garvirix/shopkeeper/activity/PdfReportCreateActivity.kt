package com.garvirix.shopkeeper.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.garvirix.shopkeeper.utils.PdfHelper
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * Turns the HTML of a report, given under EXTRA_REPORT_HTML, into a PDF file and opens it in
 * PdfViewerActivity, as ReportDetailActivity does for its export; this screen then closes.
 */
@AndroidEntryPoint
class PdfReportCreateActivity : Hilt_PdfReportCreateActivity() {

    companion object {
        const val EXTRA_REPORT_HTML = "report_html"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val html = intent.getStringExtra(EXTRA_REPORT_HTML)
        if (html == null) {
            finish()
            return
        }
        PdfHelper.generatePdfFromHtmlAndView(this, html, "", object : PdfHelper.OnFileGeneratedListener {
            override fun onPdfGenerated(pdfFile: File) {
                val viewerIntent = Intent(this@PdfReportCreateActivity, PdfViewerActivity::class.java)
                viewerIntent.putExtra(BasePdfViewerActivity.EXTRA_PDF_FILE_URI, Uri.fromFile(pdfFile))
                startActivity(viewerIntent)
                finish()
            }
        })
    }
}
