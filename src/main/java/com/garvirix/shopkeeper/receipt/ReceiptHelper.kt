package com.garvirix.shopkeeper.receipt

import android.app.Activity
import android.content.Context
import com.garvirix.shopkeeper.enums.InvoiceTypeEnum
import com.garvirix.shopkeeper.model.CurrencyInfo
import com.garvirix.shopkeeper.model.Invoice
import com.garvirix.shopkeeper.model.TransactionSettings

/**
 * Makes the receipt of a saved transaction (printed, sent by SMS or as PDF). AppConfig picks the
 * revision the business's receipt settings ask for.
 */
interface ReceiptHelper {
    fun generateReceipt(
        invoiceTitle: String,
        defaultReceipt: Int,
        activity: Activity?,
        invoiceInfoContainer: InvoiceInfoContainer,
        phoneNo: String?,
        currencyInfo: CurrencyInfo,
        invoiceCallbackListener: InvoiceCallbackListener,
        transactionSettings: TransactionSettings?
    )

    fun printOnThermalPrinter(
        activity: Context?,
        invoice: Invoice?,
        invoiceTypeEnum: InvoiceTypeEnum?,
        callbackListener: InvoiceCallbackListener?
    )

    fun shareTextOnSms(context: Context?, invoiceInfo: Invoice, callbackListener: InvoiceCallbackListener)
}
