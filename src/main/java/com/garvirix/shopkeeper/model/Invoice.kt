package com.garvirix.shopkeeper.model

import android.content.Context
import android.text.TextUtils
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.receipt.InvoiceInfoContainer
import com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral
import com.garvirix.shopkeeper.receipt.ReceiptHelperRevision1
import com.garvirix.shopkeeper.utils.DateTimeUtils
import com.garvirix.shopkeeper.utils.NumberFormatter
import com.garvirix.shopkeeper.utils.TransactionTypeHelper
import java.io.Serializable

/**
 * A receipt laid out for the invoice templates, the thermal printer and SMS: who issues it, its
 * details and lines, and who receives it. Only what the receipt settings show is filled in; a hidden
 * or empty entry is null. As JSON it is handed to the HTML invoice templates.
 */
class Invoice(
    val title: String?,
    val logoUrl: String?,
    val businessInfo: BusinessInfo,
    val invoiceDetail: InvoiceDetail,
    val beneficiaryInfo: BeneficiaryInfo
) : Serializable {

    /** A label (ending in its own separator) and the text shown after it. */
    class InvoiceValue(val key: String, val value: String?) : Serializable

    class BusinessInfo(
        val name: InvoiceValue?,
        val phone: InvoiceValue?,
        val email: InvoiceValue?,
        val address: InvoiceValue?
    ) : Serializable

    class BeneficiaryInfo(
        val name: InvoiceValue?,
        val phone: InvoiceValue?,
        val email: InvoiceValue?,
        val address: InvoiceValue?
    ) : Serializable

    class TransactionDescription(
        val productTitle: String?,
        val quantity: String,
        val unitPrice: String,
        val amount: String
    ) : Serializable

    class InvoiceDetail(
        val id: InvoiceValue?,
        val date: InvoiceValue?,
        val currencyUnit: InvoiceValue?,
        val paymentMethod: InvoiceValue?,
        val transactionDescription: List<TransactionDescription>,
        val subTotal: InvoiceValue?,
        val discount: InvoiceValue?,
        val additionalCharges: InvoiceValue?,
        val taxRate: InvoiceValue?,
        val tax: InvoiceValue?,
        val totalPayable: InvoiceValue?,
        val previousDue: InvoiceValue?,
        val paidNow: InvoiceValue?,
        val balance: InvoiceValue?,
        val regardsMessage: InvoiceValue?
    ) : Serializable

    companion object {
        private fun value(key: String, value: String?, show: Boolean = true): InvoiceValue? =
            if (show && !TextUtils.isEmpty(value)) InvoiceValue(key, value) else null

        /** Builds the invoice of a saved transaction under the receipt settings of the business. */
        fun makeInvoice(
            context: Context,
            invoiceInfoContainer: InvoiceInfoContainer,
            receiptConfig: ReceiptConfigGeneral,
            currencyInfo: CurrencyInfo,
            transactionSettings: TransactionSettings?,
            invoiceTitle: String
        ): Invoice {
            val transaction = invoiceInfoContainer.dbTransaction
            val customer = transaction.customer
            val money = { amount: Double -> NumberFormatter.handleBigDecimal(amount, currencyInfo, transactionSettings) }
            val label = { resId: Int -> context.getString(resId) + ": " }

            val businessInfo = BusinessInfo(
                value("", receiptConfig.businessName, receiptConfig.showBusinessName),
                value("", receiptConfig.businessPhone, receiptConfig.showBusinessPhone),
                value("", receiptConfig.businessEmail, receiptConfig.showBusinessEmail),
                value("", receiptConfig.businessAddress, receiptConfig.showBusinessAddress)
            )
            val prefix = ReceiptHelperRevision1.getCustomerVendorPrefix(context, transaction)
            val beneficiaryInfo = BeneficiaryInfo(
                value(if (prefix.isEmpty()) "" else "$prefix: ", customer?.name, receiptConfig.showCustomerName),
                value(label(R.string.phone_no), customer?.phone, receiptConfig.showCustomerPhone),
                value(label(R.string.email), customer?.email),
                value(label(R.string.address), customer?.address, receiptConfig.showCustomerAddress)
            )

            val lines = transaction.transactionDetails.orEmpty().map {
                TransactionDescription(
                    it.product?.title,
                    NumberFormatter.handleBigDecimalQuantityStr(it.convertedQuantity, transactionSettings),
                    NumberFormatter.handleBigDecimal(it.price, transactionSettings),
                    it.makeBillStr(transactionSettings)
                )
            }

            val showMoney = transactionSettings?.isCashInOutEnabled == true
            val showBill = showMoney && !TransactionTypeHelper.isCashTransaction(transaction.transactionType)
            val isExpense = TransactionTypeHelper.isExpenseTransaction(transaction.transactionType)
            val invoiceDetail = InvoiceDetail(
                value(label(R.string.order_no), transaction.transactionIdStr, receiptConfig.showOrderNo),
                value(label(R.string.receipt_date), DateTimeUtils.convertInReadableFormat(transaction.timestamp), receiptConfig.showTransactionDate),
                value("", currencyInfo.name),
                value(label(R.string.receipt_payment_method), transaction.paymentMethodToAccount?.title, receiptConfig.showPaymentMethod),
                lines,
                value(label(R.string.total_bill), money(transaction.totalBill), showBill),
                value(label(R.string.discount), money(transaction.flatDiscount), showBill && transaction.flatDiscount > 0),
                value(label(R.string.additional_charges), money(transaction.additionalCharges), showBill && receiptConfig.showAdditionalCharges && transaction.additionalCharges > 0),
                null,
                value(label(R.string.tax), money(transaction.flatTax), showBill && receiptConfig.showTax && transaction.flatTax > 0),
                value(label(R.string.total_payable), money(transaction.transactionPaymentInfo.totalPayable), showBill && receiptConfig.showPayableAmount),
                value(label(R.string.previous_due), money(invoiceInfoContainer.previous), showMoney && receiptConfig.showPreviousBalance && invoiceInfoContainer.previous != 0.0),
                value(label(R.string.total_paid), money(transaction.totalPaid), showMoney),
                value(label(R.string.total_balance), money(invoiceInfoContainer.remaining), showMoney && !isExpense && receiptConfig.showCurrentBalance && invoiceInfoContainer.remaining != 0.0),
                value("", receiptConfig.regardsMessage, receiptConfig.showRegardsMessage)
            )
            val logo = if (receiptConfig.showLogoOnReceipt) receiptConfig.logoLocalUrl else null
            return Invoice(invoiceTitle, logo, businessInfo, invoiceDetail, beneficiaryInfo)
        }
    }
}
