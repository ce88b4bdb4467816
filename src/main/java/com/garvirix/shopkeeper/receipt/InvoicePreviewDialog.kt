/*
 * Shows an invoice preview in a bottom-sheet dialog and hands the rendered invoice to printing,
 * SMS or PDF sharing. The selected radio button picks an InvoiceTypeEnum, and updateInvoice loads
 * that type's HTML template into the WebView. Once the page finishes loading, the invoice is
 * injected as JSON through a javascript: URL, and the page reports its result back through
 * androidInterface. The fab handlers read the shared currentSelectedInvoice and currentLoadedHtml,
 * so onCreate must have rendered once before any click. Print and SMS go straight to the receipt
 * helper, while save, share, WhatsApp and email first build a PDF.
 */
package com.garvirix.shopkeeper.receipt

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.BaseActivity
import com.garvirix.shopkeeper.activity.ReceiptSettingsActivityStatic
import com.garvirix.shopkeeper.databinding.InvoicePreviewDialogBinding
import com.garvirix.shopkeeper.enums.InvoiceTypeEnum
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.model.Invoice
import com.garvirix.shopkeeper.utils.AppConfig
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.MyLogger
import com.garvirix.shopkeeper.utils.PdfHelper
import com.garvirix.shopkeeper.utils.copyFileToDownloads
import java.io.File

/**
 * A custom bottom sheet dialog to show the generated invoice in PDF
 * Dialog will provide option for sharing generated PDF file (saving, sharing, printing,
 * sending on WhatsApp, email)
 */
class InvoicePreviewDialog(
    private val activity: Activity,
    var invoiceInfo: Invoice,
    val callbackListener: InvoiceCallbackListener
) : Dialog(activity, R.style.bottomSheetDesign), RadioGroup.OnCheckedChangeListener,
    View.OnClickListener {

    private lateinit var binding: InvoicePreviewDialogBinding

    /**
     * Written only by updateInvoiceInfo. onPageFinished reads it when the callback fires, so
     * quickly switching types injects data for the newest selection.
     */
    private lateinit var currentSelectedInvoice: InvoiceTypeEnum
    /**
     * Holds the bare template without invoice values, because the values exist only inside the
     * WebView after injection. That is why PDF generation receives the template and the invoice
     * JSON separately.
     */
    lateinit var currentLoadedHtml: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.invoice_preview_dialog, null, false)

        MyLogger.d(invoiceInfo)
        setContentView(binding.root)

        binding.fabSave.setOnClickListener(this)
        binding.fabShare.setOnClickListener(this)
        binding.fabPrint.setOnClickListener(this)
        binding.fabWhatsApp.setOnClickListener(this)
        binding.fabEmail.setOnClickListener(this)
        binding.fabSms.setOnClickListener(this)
        binding.fabSettings.setOnClickListener(this)

        binding.radioInvoiceType.setOnCheckedChangeListener(this)
        binding.ivClose.setOnClickListener { dismiss() }

        // If the layout has no checked button, the id is -1 and the else branch renders PDF_A4.
        updateInvoiceInfo(getInvoiceTypeEnumByRadioId(binding.radioInvoiceType.checkedRadioButtonId))

        // Fires for every dismissal, including ivClose and openReceiptSettings, so the listener is
        // always notified.
        setOnDismissListener {
            callbackListener.onPreviewDismissed()
        }
    }

    private fun updateInvoice() {
        // Load selected html page according to invoice type
        currentLoadedHtml = InvoiceProvider.provideHtmlForInvoice(context, currentSelectedInvoice)

        val webSettings = binding.webviewInvoice.settings
        // The scale is set here before loading and set again after the page finishes.
        binding.webviewInvoice.setInitialScale(currentSelectedInvoice.webviewScale)
        webSettings.useWideViewPort = true
        webSettings.domStorageEnabled = true
        webSettings.javaScriptEnabled = true
        webSettings.loadsImagesAutomatically = true
        webSettings.loadWithOverviewMode = true


        // This is a static setting for the whole app process, not just this WebView. It makes
        // WebViews draw the full document instead of only the visible area.
        WebView.enableSlowWholeDocumentDraw()

        // The page calls androidInterface.onDataSet to report whether injection worked.
        // processJsReturnValue handles the call.
        binding.webviewInvoice.addJavascriptInterface(
            MyJavascriptInterface(
                this@InvoicePreviewDialog
            ), "androidInterface")

        binding.webviewInvoice.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The injection must wait for the template to finish loading, because
                // setInvoiceDetail is defined by that page.
                binding.webviewInvoice.loadUrl(InvoiceProvider.getJavaScriptCommands(currentSelectedInvoice, invoiceInfo))
                binding.webviewInvoice.setInitialScale(currentSelectedInvoice.webviewScale)
            }
        }

        // There is no base URL, so the content comes only from the template string.
        binding.webviewInvoice.loadDataWithBaseURL(null, currentLoadedHtml, "text/html", "utf-8", null)
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Each change of selection reloads the template and injects the invoice again.
        updateInvoiceInfo(getInvoiceTypeEnumByRadioId(checkedId))
    }

    private fun updateInvoiceInfo(invoiceTypeEnum: InvoiceTypeEnum) {
        currentSelectedInvoice = invoiceTypeEnum
        updateInvoice()
    }

    /**
     * Occurs when user tap on one of the Fab button for save(print), share, or email etc operation
     */
    override fun onClick(v: View?) {

        val viewId = v?.id
        if (viewId == R.id.fabPrint) {
            // Printing happens only from a BaseActivity. From any other Activity, tapping print
            // does nothing.
            if (activity is BaseActivity<*, *>) {
                activity.checkBluetoothPermission(object : GeneralCallbackListener {

                    @SuppressLint("MissingPermission")
                    override fun onOperationResponse(successListener: Boolean) {
                        if (successListener) {
                            // The type is read from the radio group at call time. This matches
                            // currentSelectedInvoice, because every checked change updates that
                            // field.
                            AppConfig.getReceiptHelper(context).printOnThermalPrinter(context, invoiceInfo, currentSelectedInvoiceTypeEnum, callbackListener)

                        } else {
                            CommonMethods.showMessage(context, context.getString(R.string.nearby_permission_required_to_print_invoice))
                        }
                    }
                })
            }

        } else if (viewId == R.id.fabSms) {
            AppConfig.getReceiptHelper(context).shareTextOnSms(context, invoiceInfo, callbackListener)

        } else if (viewId == R.id.fabSettings) {
            openReceiptSettings()

        } else {
            // This branch handles save, share, WhatsApp, email and any other view that uses this
            // listener. For example, tapping fabShare first generates the PDF and then passes it
            // to CommonMethods.shareFile.
            PdfHelper.generatePdfFromHtmlAndView(context, currentLoadedHtml, Gson().toJson(invoiceInfo), object : PdfHelper.OnFileGeneratedListener {
                override fun onPdfGenerated(pdfFile: File) {
                    // Do what user wants to do according to the selected fab
                    val viewId = v?.id
                    // The id is checked again inside the callback. Any id not listed here still
                    // produces a PDF but does nothing with it.
                    when (viewId) {
                        R.id.fabSave -> saveFileToDownloads(pdfFile)

                        R.id.fabShare -> CommonMethods.shareFile(activity, pdfFile)

                        R.id.fabWhatsApp -> shareOnWhatsApp(pdfFile)

                        R.id.fabEmail -> shareFileOnEmail(pdfFile)
                    }
                }

            })
        }
    }

    internal fun saveFileToDownloads(pdfFile: File) {
        copyFileToDownloads(context, pdfFile)
        CommonMethods.showMessage(context, context.getString(R.string.file_saved_to_downloads_directory))
    }

    private fun openReceiptSettings() {
        ReceiptSettingsActivityStatic.open(context)
        // Dismissing here also calls callbackListener.onPreviewDismissed through the dismiss
        // listener.
        dismiss()
    }

    @SuppressLint("WrongConstant")
    internal fun shareFileOnEmail(fileToShare: File) {
        // The email is null when the beneficiary has none, and it is passed on as is.
        CommonMethods.shareFileOnEmail(activity, fileToShare, invoiceInfo.beneficiaryInfo.email?.value)
    }

    @SuppressLint("WrongConstant")
    internal fun shareOnWhatsApp(fileToShare: File) {
        CommonMethods.shareFileOnWhatsApp(activity, fileToShare, invoiceInfo.beneficiaryInfo.phone?.value)
    }

    /**
     * Return the InvoiceTypeEnum selected by user in form of radio button
     */
    private val currentSelectedInvoiceTypeEnum: InvoiceTypeEnum
        get() = getInvoiceTypeEnumByRadioId(binding.radioInvoiceType.checkedRadioButtonId)

    /**
     * Return the InvoiceTypeEnum by ID of respective shown in form of radio button
     */
    private fun getInvoiceTypeEnumByRadioId(checkedRadioButtonId: Int) = when (checkedRadioButtonId) {
        R.id.radioInvoiceThermal45mm -> InvoiceTypeEnum.THERMAL_45MM
        R.id.radioInvoiceThermal55mm -> InvoiceTypeEnum.THERMAL_55MM
        R.id.radioInvoiceType80mm -> InvoiceTypeEnum.THERMAL_80MM
        R.id.radioInvoiceType112mm -> InvoiceTypeEnum.THERMAL_112MM
        R.id.radioInvoiceTypeA4 -> InvoiceTypeEnum.PDF_A4
        R.id.radioInvoiceTypeSms -> InvoiceTypeEnum.PLAN_TEXT
        else -> InvoiceTypeEnum.PDF_A4
    }

    private class MyJavascriptInterface(private val dialog: InvoicePreviewDialog) {
        @JavascriptInterface
        fun onDataSet(invoiceStr: String, success: String) {
            dialog.processJsReturnValue(invoiceStr, success)
        }
    }

    /**
     * A success string containing "Success" is ignored. Anything else, such as "Error: x", is
     * recorded to Crashlytics together with the invoice string, and the UI is not touched.
     */
    private fun processJsReturnValue(invoiceStr: String, success: String?) {
        if (success != null && !success.contains("Success")) {
            FirebaseCrashlytics.getInstance().recordException(Throwable("Invoice: $invoiceStr Javascript: $success"))
        }
    }
}
