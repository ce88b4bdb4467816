package com.garvirix.shopkeeper.receipt

import android.content.Context
import com.garvirix.shopkeeper.model.Invoice
import com.garvirix.shopkeeper.sms.SmsManager

/**
 * Writes a receipt as plain text, one "label: value" per line, and hands it to the messaging app.
 */
object SmsReceiptHandler {

    /** Sends the receipt as an SMS to the receiver's number, then reports success to the listener. */
    fun makeSmsReceipt(
        context: Context,
        receiverNo: String?,
        receiptInfo: ReceiptInfo,
        callbackListener: InvoiceCallbackListener
    ) {
        val text = StringBuilder()
        receiptInfo.title?.let { text.append(it).append('\n') }
        val sections = listOf(receiptInfo.headerKeyVale, receiptInfo.invoiceDetail, receiptInfo.partyDetail)
        for (section in sections) section.forEach { appendLine(text, it.key, it.value) }
        receiptInfo.transactionDetails?.forEach {
            text.append(it.product?.title).append(' ').append(it.convertedQuantity)
                .append(" x ").append(it.price).append('\n')
        }
        receiptInfo.footerKeyValue.forEach { appendLine(text, it.key, it.value) }
        receiptInfo.footer?.let { text.append(it) }
        SmsManager.sendMessage(context, receiverNo, text.toString().trim())
        callbackListener.onSmsSuccess()
        callbackListener.onStateFinished()
    }

    /** The invoice as SMS text; entries the receipt settings hide are left out. */
    fun makeSmsReceipt(invoice: Invoice): String {
        val text = StringBuilder()
        invoice.title?.let { text.append(it).append('\n') }
        val business = invoice.businessInfo
        val detail = invoice.invoiceDetail
        val beneficiary = invoice.beneficiaryInfo
        listOf(business.name, business.phone, business.email, business.address,
            detail.id, detail.date, detail.paymentMethod,
            beneficiary.name, beneficiary.phone, beneficiary.address).forEach { appendValue(text, it) }
        detail.transactionDescription.forEach {
            text.append(it.productTitle).append(' ').append(it.quantity).append(" x ")
                .append(it.unitPrice).append(" = ").append(it.amount).append('\n')
        }
        listOf(detail.subTotal, detail.discount, detail.additionalCharges, detail.taxRate, detail.tax,
            detail.totalPayable, detail.previousDue, detail.paidNow, detail.balance,
            detail.regardsMessage).forEach { appendValue(text, it) }
        return text.toString().trim()
    }

    private fun appendLine(text: StringBuilder, key: String, value: String?) {
        if (value.isNullOrEmpty()) return
        if (key.isNotEmpty()) text.append(key).append(": ")
        text.append(value).append('\n')
    }

    private fun appendValue(text: StringBuilder, value: Invoice.InvoiceValue?) {
        if (value == null || value.value.isNullOrEmpty()) return
        text.append(value.key).append(value.value).append('\n')
    }
}
