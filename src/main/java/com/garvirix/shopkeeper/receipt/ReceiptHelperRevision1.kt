/*
 * Picks a receipt output for a finished transaction and dispatches it. The public generateReceipt
 * takes the type from the caller's defaultReceipt, or from the active business's saved receipt
 * config when defaultReceipt is zero or below, and may ask the user through an options dialog
 * first. The private overload then builds a ReceiptInfo and hands it to the thermal printer, SMS
 * or PDF path. The receipt config is read once per call and passed down, so dialog callbacks use
 * the same settings as the call that opened the dialog. getCustomerVendorPrefix maps a
 * transaction's party role to a label string.
 */
package com.garvirix.shopkeeper.receipt

import android.app.Activity
import android.content.Context

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.PdfReceiptCreatorActivity
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.enums.FirebaseEventsEnum
import com.garvirix.shopkeeper.enums.InvoiceTypeEnum
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.interfaces.ReceiptOptionCallbackListener
import com.garvirix.shopkeeper.model.CurrencyInfo
import com.garvirix.shopkeeper.model.Invoice
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.repository.FirebaseEventsRepository
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.MyLogger
import com.garvirix.shopkeeper.utils.TransactionTypeHelper
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import com.garvirix.shopkeeper.view_model.ReceiptConfigViewModelBase

object ReceiptHelperRevision1 : ReceiptHelper {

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
        // A null activity ends the call before any listener method runs.
        if (context == null) return

        val preferenceHelper = UserPreferenceHelper(context)
        // Settings are looked up by the active business slug, so a different active business can
        // give a different receipt type and layout.
        val receiptConfig = preferenceHelper.getReceiptConfig(preferenceHelper.activeBusinessSlug)

        // Order of decisions: the ask-every-time value is checked before the positive branch, so
        // it opens the dialog even if its value is positive. Any other positive value is used
        // directly, and zero or below defers to the stored config.
        if (defaultReceipt == ReceiptConfigViewModelBase.ReceiptGenerateOptionEnum.RECEIPT_OPTION_ASK_EVERY_TIME.value) {
            CommonMethods.showReceiptOptionsDialog(context,
                object : ReceiptOptionCallbackListener {
                    override fun onReceiptOptionSelected(option: Int) {
                        // The option the user taps becomes the receipt type, while receiptConfig
                        // is the one captured from the outer call.
                        generateReceipt(invoiceTitle, option, context, invoiceInfoContainer, receiverNo, receiptConfig, currencyInfo, callbackListener, transactionSettings)
                    }
                })
        } else if (defaultReceipt > 0) {
            generateReceipt(invoiceTitle, defaultReceipt, context, invoiceInfoContainer, receiverNo, receiptConfig, currencyInfo, callbackListener, transactionSettings)
        } else {
            // Example: defaultReceipt 0 with a stored type of none returns here with no output and
            // no callback.
            if (receiptConfig.generateReceiptType == ReceiptConfigViewModelBase.ReceiptGenerateOptionEnum.RECEIPT_OPTION_NONE.value) return
            else if (receiptConfig.generateReceiptType == ReceiptConfigViewModelBase.ReceiptGenerateOptionEnum.RECEIPT_OPTION_ASK_EVERY_TIME.value) {
                CommonMethods.showReceiptOptionsDialog(context, object : ReceiptOptionCallbackListener {
                    override fun onReceiptOptionSelected(option: Int) {
                        generateReceipt(invoiceTitle, option, context, invoiceInfoContainer, receiverNo, receiptConfig, currencyInfo, callbackListener, transactionSettings)
                    }
                })
            } else {
                // The stored type is passed through unchanged, and a value matching none of print,
                // SMS or PDF produces nothing in the private overload.
                generateReceipt(invoiceTitle, receiptConfig.generateReceiptType, context, invoiceInfoContainer, receiverNo, receiptConfig, currencyInfo, callbackListener, transactionSettings)
            }
        }
    }

    /**
     * Builds the ReceiptInfo before looking at the type, so it is built even when the type matches
     * no branch below.
     */
    private fun generateReceipt(invoiceTitle: String, receiptType: Int, context: Context, invoiceInfoContainer: InvoiceInfoContainer, receiverNo: String?, receiptConfig: ReceiptConfigGeneral, currencyInfo: CurrencyInfo, generalCallbackListener: InvoiceCallbackListener, transactionSettings: TransactionSettings?) {
        val receiptInfo = createReceipt(invoiceTitle, context, invoiceInfoContainer, receiptConfig, currencyInfo, transactionSettings)

        when (receiptType) {
            ReceiptConfigViewModelBase.ReceiptGenerateOptionEnum.RECEIPT_OPTION_PRINT.value -> {
                // Thermal printing also receives transactionSettings, and the listener is passed
                // through for the printer to report on.
                ThermalPrinterHandler.printReceipt(context, receiptInfo, transactionSettings, generalCallbackListener)
            }

            ReceiptConfigViewModelBase.ReceiptGenerateOptionEnum.RECEIPT_OPTION_SMS.value -> {
                // receiverNo may be null here and is passed through unchanged.
                SmsReceiptHandler.makeSmsReceipt(context, receiverNo, receiptInfo, generalCallbackListener)
            }

            ReceiptConfigViewModelBase.ReceiptGenerateOptionEnum.RECEIPT_OPTION_PDF.value -> {
                generatePdfReceipt(context, receiptInfo, generalCallbackListener)
            }
        }
    }

    override fun printOnThermalPrinter(
        activity: Context?,
        invoice: Invoice?,
        invoiceTypeEnum: InvoiceTypeEnum?,
        callbackListener: InvoiceCallbackListener?
    ) {

    }

    /**
     * Builds an Invoice and its SMS text form only to write them to the debug log, then returns a
     * separately built ReceiptInfo.
     */
    private fun createReceipt(invoiceTitle: String, context: Context, invoiceInfoContainer: InvoiceInfoContainer, receiptConfig: ReceiptConfigGeneral, currencyInfo: CurrencyInfo, transactionSettings: TransactionSettings?): ReceiptInfo {
        val invoice = Invoice.makeInvoice(context, invoiceInfoContainer, receiptConfig, currencyInfo, transactionSettings, invoiceTitle)

        MyLogger.d(invoice)

        val textReceiptRepresentation = SmsReceiptHandler.makeSmsReceipt(invoice)
        MyLogger.d(textReceiptRepresentation)

        // The ReceiptInfo comes from the same container, config, currency and settings as the
        // logged invoice, but invoiceTitle is not passed to it.
        return ReceiptInfo.createReceiptFrom(context, invoiceInfoContainer, receiptConfig, currencyInfo, transactionSettings)
    }


    /**
     * The listener gets success and finished before the analytics event is logged and before the
     * PDF activity opens.
     */
    private fun generatePdfReceipt(context: Context, receiptInfo: ReceiptInfo, generalCallbackListener: InvoiceCallbackListener) {
        generalCallbackListener.onPdfGenerateSuccess()
        generalCallbackListener.onStateFinished()

        FirebaseEventsRepository(context).logActionEvent(FirebaseEventsEnum.ACTION_PDF_RECEIPT)
        PdfReceiptCreatorActivity.open(context, receiptInfo)
    }

    /**
     * The expense check runs first, so an expense transaction gets the expense label even if it
     * has a customer. Otherwise a null customer gives an empty string. Customer and walk-in roles
     * map to the customer label, default and regular vendors to the vendor label, and investor to
     * its own label. Any other role gives an empty string.
     */
    fun getCustomerVendorPrefix(context: Context, customTransaction: DbTransaction): String {
        if (TransactionTypeHelper.isExpenseTransaction(customTransaction.transactionType)) {
            return context.getString(R.string.expense_types)
        }

        if (customTransaction.customer == null) return ""

        if (customTransaction.customer!!.roleId == UserTypeEnum.USER_TYPE_CUSTOMER.type || customTransaction.customer!!.roleId == UserTypeEnum.WALK_IN_CUSTOMER.type) return context.getString(R.string.receipt_customer_name)
        if (customTransaction.customer!!.roleId == UserTypeEnum.DEFAULT_VENDOR.type || customTransaction.customer!!.roleId == UserTypeEnum.USER_TYPE_VENDOR.type) return context.getString(R.string.receipt_vendor_name)
        if (customTransaction.customer!!.roleId == UserTypeEnum.USER_TYPE_INVESTOR.type) return context.getString(R.string.investor)

        return ""
    }

    override fun shareTextOnSms(context: Context?, invoiceInfo: Invoice, callbackListener: InvoiceCallbackListener) {

    }
}
