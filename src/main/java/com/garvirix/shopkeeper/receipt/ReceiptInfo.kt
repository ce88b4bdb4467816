/*
 * Builds a printable receipt model from a stored transaction, the user's receipt configuration,
 * the currency and optional transaction settings. createReceiptFrom reads each show flag in
 * ReceiptConfigGeneral and fills four ReceiptKeyValue lists: header, invoice, party and footer.
 * Row order within each list follows the order of the add calls, so moving a block reorders the
 * printed rows. Money rows appear only when cash in/out is enabled. The finished ReceiptInfo is
 * Serializable, and so is every ReceiptKeyValue it holds.
 */
package com.garvirix.shopkeeper.receipt

import android.content.Context
import android.text.TextUtils
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.model.CurrencyInfo
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.utils.DateTimeUtils
import com.garvirix.shopkeeper.utils.NumberFormatter
import com.garvirix.shopkeeper.utils.TransactionTypeHelper
import java.io.Serializable

/**
 * Immutable result of createReceiptFrom. logoUrl is an empty string when the logo is switched off,
 * and footer is null when no regards message applies.
 */
data class ReceiptInfo(
    val logoUrl: String?,
    val title: String?,
    val headerKeyVale: ArrayList<ReceiptKeyValue>,
    val invoiceDetail: ArrayList<ReceiptKeyValue>,
    val partyDetail: ArrayList<ReceiptKeyValue>,
    val footerKeyValue: ArrayList<ReceiptKeyValue>,
    val transactionDetails: ArrayList<TransactionDetail>?,
    val footer: String?
) : Serializable {
    companion object {
        /**
         * Needs no prior call order. Each section starts empty and only receives rows whose flag
         * is on and whose source value is present.
         */
        fun createReceiptFrom(context: Context, invoiceInfoContainer: InvoiceInfoContainer, receiptConfig: ReceiptConfigGeneral, currencyInfo: CurrencyInfo, transactionSettings: TransactionSettings?): ReceiptInfo {
            val headerKeyValue = ArrayList<ReceiptKeyValue>()
            val footerKeyValue = ArrayList<ReceiptKeyValue>()
            val invoiceDetail = ArrayList<ReceiptKeyValue>()
            val partyDetail = ArrayList<ReceiptKeyValue>()
            // TextUtils.isEmpty treats null as empty, so the !! below cannot throw. A blank or
            // disabled business name falls back to the receipt_title resource.
            val title: String = if (receiptConfig.showBusinessName && !TextUtils.isEmpty(receiptConfig.businessName)) {
                receiptConfig.businessName!!
            } else {
                context.getString(R.string.receipt_title)
            }
            // Business rows use an empty key, unlike the labelled rows below. Each is added only
            // when its flag is on and its text is non-empty.
            if (receiptConfig.showBusinessAddress && !TextUtils.isEmpty(receiptConfig.businessAddress)) {
                headerKeyValue.add(ReceiptKeyValue("", receiptConfig.businessAddress))
            }
            if (receiptConfig.showBusinessEmail && !TextUtils.isEmpty(receiptConfig.businessEmail)) {
                headerKeyValue.add(ReceiptKeyValue("", receiptConfig.businessEmail))
            }
            if (receiptConfig.showBusinessPhone && !TextUtils.isEmpty(receiptConfig.businessPhone)) {
                headerKeyValue.add(ReceiptKeyValue("", receiptConfig.businessPhone))
            }
            // Order number and date are added without an emptiness check, unlike the business
            // fields.
            if (receiptConfig.showOrderNo) {
                invoiceDetail.add(ReceiptKeyValue(context.getString(R.string.order_no), invoiceInfoContainer.dbTransaction.transactionIdStr))
            }
            if (receiptConfig.showTransactionDate) {
                invoiceDetail.add(
                    ReceiptKeyValue(
                        context.getString(R.string.receipt_date), DateTimeUtils.convertInReadableFormat(invoiceInfoContainer.dbTransaction.timestamp)
                    )
                )
            }
            if (receiptConfig.showTransactionType) {
                invoiceDetail.add(ReceiptKeyValue(context.getString(R.string.receipt_transaction_type), invoiceInfoContainer.dbTransaction.getTransactionTypeStr(context)))
            }
            if (receiptConfig.showPaymentMethod) {
                // The safe call yields null when there is no account, and isEmpty then skips the
                // row.
                if (!TextUtils.isEmpty(invoiceInfoContainer.dbTransaction.paymentMethodToAccount?.title)) {
                    invoiceDetail.add(ReceiptKeyValue(context.getString(R.string.receipt_payment_method), invoiceInfoContainer.dbTransaction.paymentMethodToAccount?.title))
                }
            }
            // The prefix is computed even when showCustomerName is off. With an empty prefix the
            // name row is dropped, but a null customer name still produces a row with a null
            // value.
            val customerVendorPrefix = ReceiptHelperRevision1.getCustomerVendorPrefix(context, invoiceInfoContainer.dbTransaction)
            if (receiptConfig.showCustomerName && !TextUtils.isEmpty(customerVendorPrefix)) {
                partyDetail.add(ReceiptKeyValue(customerVendorPrefix, invoiceInfoContainer.dbTransaction.customer?.name))
            }
            if (receiptConfig.showCustomerPhone && !TextUtils.isEmpty(invoiceInfoContainer.dbTransaction.customer?.phone)) {
                partyDetail.add(ReceiptKeyValue(context.getString(R.string.phone_no), invoiceInfoContainer.dbTransaction.customer?.phone))
            }
            if (receiptConfig.showCustomerAddress && !TextUtils.isEmpty(invoiceInfoContainer.dbTransaction.customer?.address)) {
                partyDetail.add(ReceiptKeyValue(context.getString(R.string.address), invoiceInfoContainer.dbTransaction.customer?.address))
            }
            // A null transactionSettings counts as disabled. Every amount row is then skipped, and
            // only remarks can reach the footer.
            if (transactionSettings?.isCashInOutEnabled == true) {
                // Labels the flatDiscount row: deduction when isReturningProducts reports true,
                // claim otherwise.
                val inOutPrefix = if (TransactionTypeHelper.isReturningProducts(invoiceInfoContainer.dbTransaction.transactionType)) {
                    context.getString(R.string.deduction)
                } else {
                    context.getString(R.string.claim)
                }
                // Labels the totalPaid row. Expense types get amount, returns get returned_cash,
                // and everything else gets total_paid.
                val amountPrefix = if (TransactionTypeHelper.isExpenseTransaction(invoiceInfoContainer.dbTransaction.transactionType)) {
                    context.getString(R.string.amount)
                } else {
                    if (TransactionTypeHelper.isReturningProducts(invoiceInfoContainer.dbTransaction.transactionType)) {
                        context.getString(R.string.returned_cash)
                    } else {
                        context.getString(R.string.total_paid)
                    }
                }
                // The bill breakdown is built only when isCashTransaction is false. Cash types go
                // straight to the paid, previous and balance rows.
                if (!TransactionTypeHelper.isCashTransaction(invoiceInfoContainer.dbTransaction.transactionType)) {
                    if (receiptConfig.showTotalItems) {
                        footerKeyValue.add(ReceiptKeyValue(context.getString(R.string.total_items), invoiceInfoContainer.dbTransaction.totalQuantitySold.toString()))
                    }
                    // This and the other dbTransaction amounts are inserted as raw string
                    // templates after the symbol and a space. Previous and remaining go through
                    // NumberFormatter.handleBigDecimal instead.
                    footerKeyValue.add(ReceiptKeyValue(context.getString(R.string.total_bill), "${currencyInfo.displaySymbol} ${invoiceInfoContainer.dbTransaction.totalBill}"))
                    // Charges and tax appear only when positive, but the discount row below is
                    // always added, even at zero.
                    if (receiptConfig.showAdditionalCharges && invoiceInfoContainer.dbTransaction.additionalCharges > 0) {
                        val chargesPrefix = invoiceInfoContainer.dbTransaction.getAdditionalChargesPrefixStr(context)
                        footerKeyValue.add(ReceiptKeyValue(chargesPrefix, "${currencyInfo.displaySymbol} ${invoiceInfoContainer.dbTransaction.additionalCharges}"))
                    }
                    footerKeyValue.add(ReceiptKeyValue(inOutPrefix, "${currencyInfo.displaySymbol} ${invoiceInfoContainer.dbTransaction.flatDiscount}"))
                    if (receiptConfig.showTax && invoiceInfoContainer.dbTransaction.flatTax > 0) {
                        footerKeyValue.add(ReceiptKeyValue(context.getString(R.string.tax), "${currencyInfo.displaySymbol} ${invoiceInfoContainer.dbTransaction.flatTax}"))
                    }
                    if (receiptConfig.showPayableAmount) {
                        footerKeyValue.add(
                            ReceiptKeyValue(
                                context.getString(R.string.total_payable),
                                "${currencyInfo.displaySymbol} ${invoiceInfoContainer.dbTransaction.transactionPaymentInfo.totalPayable}"
                            )
                        )
                    }
                }
                footerKeyValue.add(ReceiptKeyValue(amountPrefix, "${currencyInfo.displaySymbol} ${invoiceInfoContainer.dbTransaction.totalPaid}"))
                // Any nonzero previous amount, negative included, produces a row when its flag is
                // on.
                if (invoiceInfoContainer.previous != 0.0 && receiptConfig.showPreviousBalance) {
                    footerKeyValue.add(ReceiptKeyValue(context.getString(R.string.previous_due), "${currencyInfo.displaySymbol} ${NumberFormatter.handleBigDecimal(invoiceInfoContainer.previous, transactionSettings)}"))
                }
                // Expense transactions never show a current balance row.
                if (!TransactionTypeHelper.isExpenseTransaction(invoiceInfoContainer.dbTransaction.transactionType)) {
                    if (invoiceInfoContainer.remaining != 0.0 && receiptConfig.showCurrentBalance) {
                        footerKeyValue.add(ReceiptKeyValue(context.getString(R.string.total_balance), "${currencyInfo.displaySymbol} ${NumberFormatter.handleBigDecimal(invoiceInfoContainer.remaining, transactionSettings)}"))
                    }
                }
            }
            // Remarks are added outside the cash in/out block, so they always come last in the
            // footer.
            if (!TextUtils.isEmpty(invoiceInfoContainer.dbTransaction.description)) {
                footerKeyValue.add(ReceiptKeyValue(context.getString(R.string.receipt_remarks), invoiceInfoContainer.dbTransaction.description))
            }
            val regardsMsg: String? = if (receiptConfig.showRegardsMessage && !TextUtils.isEmpty(receiptConfig.regardsMessage)) {
                receiptConfig.regardsMessage
            } else {
                null
            }
            // When the logo is disabled the result is an empty string, not null. A null
            // logoLocalUrl in the config still passes through as null.
            val logoLocalUrl: String? = if (receiptConfig.showLogoOnReceipt) {
                receiptConfig.logoLocalUrl
            } else {
                ""
            }

            return ReceiptInfo(logoLocalUrl, title, headerKeyValue, invoiceDetail, partyDetail, footerKeyValue, invoiceInfoContainer.dbTransaction.transactionDetails, regardsMsg)
        }
    }
}
