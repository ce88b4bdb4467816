/*
 * Turns a ReceiptInfo passed in the launching Intent into a PDF receipt, then hands the saved file
 * to PdfViewerActivity. onCreate reads the receipt and builds a file name, then calls createPDF.
 * The overridden hooks supply the page content to the PDF creator base class: getHeaderView for
 * each page, getBodyViews for the flowing content, and getFooterView, which returns nothing. The
 * header and body hooks dereference receiptInfo with !!, so it must be set before createPDF runs.
 * makeTextBold renders each label/value pair with the value in bold.
 */
package com.garvirix.shopkeeper.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.receipt.ReceiptInfo
import com.garvirix.shopkeeper.utils.DateTimeUtils
import com.tejpratapsingh.pdfcreator.utils.PDFUtil
import com.tejpratapsingh.pdfcreator.views.PDFBody
import com.tejpratapsingh.pdfcreator.views.PDFFooterView
import com.tejpratapsingh.pdfcreator.views.PDFHeaderView
import com.tejpratapsingh.pdfcreator.views.PDFTableView
import com.tejpratapsingh.pdfcreator.views.basic.PDFHorizontalView
import com.tejpratapsingh.pdfcreator.views.basic.PDFImageView
import com.tejpratapsingh.pdfcreator.views.basic.PDFLineSeparatorView
import com.tejpratapsingh.pdfcreator.views.basic.PDFTextView
import com.tejpratapsingh.pdfcreator.views.basic.PDFVerticalView
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileNotFoundException
import java.util.Locale
import java.util.Objects

@AndroidEntryPoint
class PdfReceiptCreatorActivity : Hilt_PdfReceiptCreatorActivity() {
    /**
     * Assigned only in onCreate. It stays null when the extra is absent, and the header and body
     * hooks then throw on !!.
     */
    private var receiptInfo: ReceiptInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (supportActionBar != null) {
            supportActionBar?.hide()
        }
        //intent
        val intent = intent
        // getSerializableExtra yields null for a missing extra, and the nullable cast keeps that
        // null.
        receiptInfo = intent.getSerializableExtra(RECEIPT_INFO) as ReceiptInfo?
        var fileName = getString(R.string.app_name)
        if (receiptInfo != null) {
            if (receiptInfo!!.partyDetail != null && receiptInfo!!.partyDetail
                    .size > 0
            ) {
                // The first party detail value becomes the name prefix; otherwise the app name is
                // used.
                fileName = receiptInfo!!.partyDetail[0].value
            }
        }
        // The timestamp is appended with no separator, so repeated receipts for the same party get
        // distinct names that differ only in time.
        fileName = fileName + DateTimeUtils.toFileNameDateTime(System.currentTimeMillis())

        //PDF Creation
        createPDF(fileName, object : PDFUtil.PDFUtilListener {
            override fun pdfGenerationSuccess(savedPDFFile: File) {
                // Finishing before starting the viewer takes this screen off the back stack, so
                // pressing back from the viewer skips it.
                this@PdfReceiptCreatorActivity.finish()
                val uri = Uri.fromFile(savedPDFFile)
                val intent = Intent(
                    this@PdfReceiptCreatorActivity,
                    PdfViewerActivity::class.java
                )
                // The viewer receives the file URI under "pdfFileUri", the same key that
                // onNextClicked uses.
                intent.putExtra("pdfFileUri", uri)
                startActivity(intent)
            }

            // On failure the activity stays open and only shows a toast. The exception itself is
            // neither logged nor shown.
            override fun pdfGenerationFailure(exception: Exception) {
                Toast.makeText(
                    this@PdfReceiptCreatorActivity,
                    getString(R.string.msg_some_error_occor_please_try_again),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * pageIndex is zero-based. The label shows pageIndex + 1, so the first page (index 0) is
     * formatted as 1 through the receipt_page_no string.
     */
    override fun getHeaderView(pageIndex: Int): PDFHeaderView {
        val headerView = PDFHeaderView(applicationContext)
        val pageNumber = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.SMALL)
        pageNumber.setText(
            String.format(
                Locale.getDefault(),
                getString(R.string.receipt_page_no), pageIndex + 1
            )
        )
        val pageNumberParam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT,
            0.0f
        )
        pageNumber.setLayout(pageNumberParam)
        // Centres the page number horizontally across the full header width.
        pageNumber.view.gravity = Gravity.CENTER_HORIZONTAL
        headerView.addView(pageNumber)
        // The header row puts the text column on the left and the optional fixed-size logo on the
        // right.
        val mainrow = PDFHorizontalView(applicationContext)
        val mainCol = PDFVerticalView(applicationContext)
        // A zero width with weight 1 lets the column take all the width the logo leaves free.
        val mainColParam = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.WRAP_CONTENT, 1f
        )
        mainCol.setLayout(mainColParam)
        //Title Section
        val title = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.HEADER)
        // Drawn dark gray and bold, then placed at the top of the text column above the header
        // key/value lines.
        val titleSsb = SpannableString.valueOf(receiptInfo!!.title)
        titleSsb.setSpan(ForegroundColorSpan(Color.DKGRAY), 0, titleSsb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        title.setText(titleSsb)
        title.view.setTypeface(title.view.typeface, Typeface.BOLD)
        mainCol.addView(title)

        //Subtitle Section
        for ((key, value) in receiptInfo!!.headerKeyVale) {
            // Each header entry becomes one line with the key plain and the value bold.
            val subtitle = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
            subtitle.setText(makeTextBold(key, value))
            mainCol.addView(subtitle)
        }
        mainrow.addView(mainCol)

        // Logo Section
        if (!TextUtils.isEmpty(receiptInfo!!.logoUrl)) {
            // The logo is a 60x60 box with the image scaled to fit inside it, plus a 10-unit right
            // margin.
            val logo = PDFImageView(applicationContext)
            val logoParam = LinearLayout.LayoutParams(
                60,
                60,
                0.0f
            )
            logo.setImageScale(ImageView.ScaleType.CENTER_INSIDE)
            try {
                // logoUrl is read as a local file path. A FileNotFoundException is only printed,
                // and the logo view is still added to the row.
                logo.setImageFile(File(Objects.requireNonNull(receiptInfo!!.logoUrl)))
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            logoParam.setMargins(0, 0, 10, 0)
            logo.setLayout(logoParam)
            mainrow.addView(logo)
        }
        headerView.addView(mainrow)
        // A black rule closes the header on every page.
        headerView.addView(PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.BLACK))
        return headerView
    }

    override fun getBodyViews(): PDFBody {
        val pdfBody = PDFBody()

        // 0..3 is inclusive, so four white separators act as blank vertical space before the party
        // details.
        for (i in 0..3) {
            val lineSeparator2 =
                PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.WHITE)
            pdfBody.addView(lineSeparator2)
        }
        //Party Name/Supplier Name
        for ((key, value) in receiptInfo!!.partyDetail) {
            // Party details come first, one bold-valued line per pair, followed by the invoice
            // details in the same style.
            val partyDetailText = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
            partyDetailText.setText(makeTextBold(key, value))
            pdfBody.addView(partyDetailText)
        }

        //Invoice Details Section
        for ((key, value) in receiptInfo!!.invoiceDetail) {
            val invoiceDetailText = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
            invoiceDetailText.setText(makeTextBold(key, value))
            pdfBody.addView(invoiceDetailText)
        }
        // A white separator gives a gap before the transaction table.
        val lineSeparator3 = PDFLineSeparatorView(applicationContext)
        lineSeparator3.setBackgroundColor(Color.WHITE)
        pdfBody.addView(lineSeparator3)

        //Set Transaction Details
        if (receiptInfo!!.transactionDetails != null && receiptInfo!!.transactionDetails!!
                .size > 0
        ) {
            // The table is built only when transactionDetails is non-empty; otherwise the body
            // goes straight to the footer lines. The four headings match the four cells added to
            // each row.
            val columnsHeader = arrayOf(
                getString(R.string.receipt_product),
                getString(R.string.receipt_quentity),
                getString(R.string.lbl_price),
                getString(R.string.receipt_bill)
            )
            val tableHeader = PDFTableView.PDFTableRowView(applicationContext)
            for (columnText in columnsHeader) {
                val cell = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
                cell.setText(columnText)
                tableHeader.addToRow(cell)
            }
            val tableView =
                PDFTableView(applicationContext, tableHeader, PDFTableView.PDFTableRowView(applicationContext))
            for (i in receiptInfo!!.transactionDetails!!.indices) {
                val detail = receiptInfo!!.transactionDetails!![i]
                val row = PDFTableView.PDFTableRowView(applicationContext)
                val cell1 = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
                val cell2 = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
                val cell3 = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
                val cell4 = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
                // product is dereferenced with !!, so a detail without a product throws here.
                cell1.setText(detail.product!!.title)
                // When no unit is selected, the quantity is followed by an empty unit title.
                val title = if (detail.currentSelectedUnit != null) detail.currentSelectedUnit!!.title else ""
                // The absolute value hides the sign. For example, a convertedQuantity of -2.0 with
                // unit "kg" prints as "2.0 kg".
                val quentityAndUnit =
                    Math.abs(detail.convertedQuantity).toString() + " " + title
                cell2.setText(quentityAndUnit)
                // The price is printed as stored, while the bill column below is shown as an
                // absolute value.
                cell3.setText(detail.price.toString())
                cell4.setText(Math.abs(detail.calculateBill(null)).toString())
                row.addToRow(cell1)
                row.addToRow(cell2)
                row.addToRow(cell3)
                row.addToRow(cell4)
                tableView.addRow(row)
            }
            pdfBody.addView(tableView)
            // A black rule followed by a white gap closes the table before the footer.
            val lineSeparator6 = PDFLineSeparatorView(applicationContext)
            lineSeparator6.setBackgroundColor(Color.BLACK)
            pdfBody.addView(lineSeparator6)
            val lineSeparator7 = PDFLineSeparatorView(applicationContext)
            lineSeparator7.setBackgroundColor(Color.WHITE)
            pdfBody.addView(lineSeparator7)
        }
        //Footer
        for ((key, value) in receiptInfo!!.footerKeyValue) {
            val footer = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
            footer.setText(makeTextBold(key, value))
            pdfBody.addView(footer)
        }
        if (!TextUtils.isEmpty(receiptInfo!!.footer)) {
            val footer1 = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
            // With an empty label, the text becomes " " plus the footer, and all of it is bold.
            footer1.setText(makeTextBold("", receiptInfo!!.footer))
            pdfBody.addView(footer1)
        }
        return pdfBody
    }

    /**
     * Pages get no footer.
     */
    override fun getFooterView(forPage: Int): PDFFooterView? {
        return null
    }

    /**
     * Opens the viewer with the same URI extra as the success callback but, unlike that path,
     * leaves this activity running.
     */
    override fun onNextClicked(savedPDFFile: File) {
        val uri = Uri.fromFile(savedPDFFile)
        val intent = Intent(this, PdfViewerActivity::class.java)
        intent.putExtra("pdfFileUri", uri)
        startActivity(intent)
    }

    /**
     * Builds normalText, a space, then textToBold, and bolds from the end of normalText to the end
     * of the builder, so the space falls inside the bold span. For example, ("Total:", "120")
     * gives "Total: 120" with indexes 6..10 bold. A null textToBold gives "Total: " with only the
     * space bold.
     */
    private fun makeTextBold(
        normalText: String,
        textToBold: String?
    ): SpannableString {
        val builder = SpannableStringBuilder()
        builder.append(normalText).append(" ").append(textToBold ?: "")
        builder.setSpan(
            StyleSpan(Typeface.BOLD), normalText.length,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return SpannableString.valueOf(builder)
    }

    companion object {
        private const val RECEIPT_INFO = "receiptInfo"

        /**
         * The receipt travels as a Serializable extra under RECEIPT_INFO. A null receiptInfo is
         * accepted here, but the header and body hooks then fail on !!.
         */
        fun open(context: Context, receiptInfo: ReceiptInfo?) {
            val intent = Intent(context, PdfReceiptCreatorActivity::class.java)
            intent.putExtra(RECEIPT_INFO, receiptInfo)
            context.startActivity(intent)
        }
    }
}
