/*
 * Builds an Invoice model up front and then previews it, prints it, or sends it by SMS.
 * generateReceipt reads the active business's receipt config and builds the Invoice once. It then
 * either shows an InvoicePreviewDialog for ask-every-time or routes to the private overload by
 * type. Printing first asks a BaseActivity for Bluetooth permission, then renders an HTML template
 * plus JavaScript commands built from the invoice for the image thermal printer. SMS formats the
 * invoice as text and sends it to the beneficiary's phone.
 */
package com.garvirix.shopkeeper.receipt

import android.app.Activity
import android.content.Context

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.BaseActivity
import com.garvirix.shopkeeper.dialog.AppAlerts
import com.garvirix.shopkeeper.enums.InvoiceTypeEnum
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.model.CurrencyInfo
import com.garvirix.shopkeeper.model.Invoice
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.sms.SmsManager
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import com.garvirix.shopkeeper.view_model.ReceiptConfigViewModelBase

object ReceiptHelperRevision2 : ReceiptHelper {

    override fun generateReceipt(
        invoiceTitle: String,
        defaultReceipt: Int,
        context: Activity?,
        invoiceInfoContainer: InvoiceInfoContainer,
        receiverNo: String?,
        currencyInfo: CurrencyInfo,
        callbackListener: InvoiceCallbackListener,
        transactionSettings: TransactionSettings?
    ) {
        if (context == null) return

        val preferenceHelper = UserPreferenceHelper(context)
        val receiptConfig = preferenceHelper.getReceiptConfig(preferenceHelper.activeBusinessSlug)
        // The Invoice is built before any branch, so it is built even when the stored type is none
        // and the call returns without output.
        val invoiceInfo = Invoice.makeInvoice(context, invoiceInfoContainer, receiptConfig, currencyInfo, transactionSettings, invoiceTitle)


        if (defaultReceipt == ReceiptConfigViewModelBase.ReceiptGenerateOptionEnum.RECEIPT_OPTION_ASK_EVERY_TIME.value) {
            // show() comes before onPreview, so the listener is told after the dialog is up.
            InvoicePreviewDialog(context, invoiceInfo, callbackListener).show()
            callbackListener.onPreview()
        } else if (defaultReceipt > 0) {
            generateReceipt(context, defaultReceipt, invoiceInfo, receiptConfig, callbackListener)
        } else {
            if (receiptConfig.generateReceiptType == ReceiptConfigViewModelBase.ReceiptGenerateOptionEnum.RECEIPT_OPTION_NONE.value) return
            else if (receiptConfig.generateReceiptType == ReceiptConfigViewModelBase.ReceiptGenerateOptionEnum.RECEIPT_OPTION_ASK_EVERY_TIME.value) {
                // Skips the dialog on an activity that is finishing, and in that case onPreview is
                // not called either.
                if (!context.isFinishing) {
                    InvoicePreviewDialog(context, invoiceInfo, callbackListener).show()
                    callbackListener.onPreview()
                }
            } else {
                generateReceipt(context, receiptConfig.generateReceiptType, invoiceInfo, receiptConfig, callbackListener)
            }
        }
    }

    /**
     * A receiptType matching none of the three branches returns without output or callback.
     */
    private fun generateReceipt(context: Activity, receiptType: Int, invoice: Invoice, receiptConfigGeneral: ReceiptConfigGeneral, callbackListener: InvoiceCallbackListener) {
        when (receiptType) {
            ReceiptConfigViewModelBase.ReceiptGenerateOptionEnum.RECEIPT_OPTION_PRINT.value -> {
                // Only a BaseActivity host can run the permission check, so any other Activity
                // gets no print and no callback.
                if (context is BaseActivity<*, *>) {
                    context.checkBluetoothPermission(object : GeneralCallbackListener {
                        override fun onOperationResponse(successListener: Boolean) {
                            if (successListener) {
                                // The thermal layout comes from the config and may be null, in
                                // which case printOnThermalPrinter falls back to 55mm.
                                printOnThermalPrinter(context, invoice, receiptConfigGeneral.thermalInvoiceTypeEnum, callbackListener)
                            } else {
                                CommonMethods.showMessage(context, context.getString(R.string.nearby_permission_required_to_print_invoice))
                            }
                        }
                    })
                }
            }

            ReceiptConfigViewModelBase.ReceiptGenerateOptionEnum.RECEIPT_OPTION_SMS.value -> {
                shareTextOnSms(context, invoice, callbackListener)
            }

            ReceiptConfigViewModelBase.ReceiptGenerateOptionEnum.RECEIPT_OPTION_PDF.value -> {
                // The PDF option opens the same preview dialog used for ask-every-time, but
                // without an onPreview call.
                val invoicePreviewDialog = InvoicePreviewDialog(context, invoice, callbackListener)
                invoicePreviewDialog.show()
            }
        }
    }

    /**
     * SMS RECEIPT RELATED FUNCTIONS
     */
    override fun shareTextOnSms(context: Context?, invoiceInfo: Invoice, callbackListener: InvoiceCallbackListener) {
        // The phone value may be null and is passed to SmsManager as it is, and onSmsSuccess
        // follows sendMessage directly.
        val smsReceipt = SmsReceiptHandler.makeSmsReceipt(invoiceInfo)
        SmsManager.sendMessage(context, invoiceInfo.beneficiaryInfo.phone?.value, smsReceipt)
        callbackListener.onSmsSuccess()
    }


    /**
     * THERMAL PRINTER RELATED FUNCTIONS
     */
    override fun printOnThermalPrinter(activity: Context?, invoice: Invoice?, invoiceTypeEnum: InvoiceTypeEnum?, callbackListener: InvoiceCallbackListener?) {
        // Example: a config with no thermal type set prints with the THERMAL_55MM template.
        val invoiceType = invoiceTypeEnum ?: InvoiceTypeEnum.THERMAL_55MM

        if (activity != null && invoice != null) {
            // The HTML template is chosen by invoice type, and the commands from
            // getJavaScriptCommands are built from the same type and the invoice.
            val html = InvoiceProvider.provideHtmlForInvoice(activity, invoiceType)

            ImageThermalPrinterHandler.printReceipt(activity, html, InvoiceProvider.getJavaScriptCommands(invoiceType, invoice), invoiceType, callbackListener)
        } else {
            // If either the activity or the invoice is null, a generic error toast is shown and
            // the listener is never called.
            AppAlerts.showToast(
                activity, activity?.getString(R.string.some_error_occor)
            )
        }
    }
}
