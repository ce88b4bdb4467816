/*
 * Builds receipt text in the ESC/POS tag syntax and sends it to a Bluetooth printer. printReceipt
 * first runs checkPrinterAvailability, which logs a print event and checks for a Bluetooth
 * adapter, that Bluetooth is enabled and that a printer is paired. If any check fails, it shows a
 * dialog and stops. Otherwise getAsyncEscPosPrinter builds the text, and AsyncBluetoothEscPosPrint
 * receives it. The builders join sections with lineSeparator and use small row helpers that add
 * alignment tags and bold or underline markup. Outcomes reach the caller only through
 * InvoiceCallbackListener.
 */
package com.garvirix.shopkeeper.receipt

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.text.TextUtils
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.enums.FirebaseEventsEnum
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.model.Invoice
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.repository.FirebaseEventsRepository
import com.garvirix.shopkeeper.utils.AsyncBluetoothEscPosPrint
import com.garvirix.shopkeeper.utils.AsyncEscPosPrinter
import com.garvirix.shopkeeper.utils.CommonMethods

object ThermalPrinterHandler {
    /**
     * Entry point. The listener is told of success, failure and completion, and printReceipt
     * returns nothing.
     */
    fun printReceipt(
        context: Context,
        receiptInfo: ReceiptInfo,
        transactionSettings: TransactionSettings?,
        generalCallbackListener: InvoiceCallbackListener
    ) {
        try {
            // When this is false, nothing more happens here. The dialog callbacks in
            // checkPrinterAvailability report the failure later.
            if (checkPrinterAvailability(context, generalCallbackListener)) {
                AsyncBluetoothEscPosPrint(context).execute(
                    getAsyncEscPosPrinter(
                        context,
                        receiptInfo,
                        transactionSettings
                    )
                )
                // Success and state-finished are reported as soon as execute returns, right after
                // the print task is handed the printer object.
                generalCallbackListener.onPrintSuccess()
                generalCallbackListener.onStateFinished()
            }
        } catch (ex: Exception) {
            // An exception shows its message and reports failure and state-finished to the listener.
            CommonMethods.showMessage(context, ex.localizedMessage)
            generalCallbackListener.onPrintFailed()
            generalCallbackListener.onStateFinished()
        }
    }

    /**
     * Runs three checks in order and returns false at the first that fails. Each failure shows a
     * message dialog, and the listener's failure callbacks fire only when that dialog responds. A
     * null listener is allowed, because every call on it uses ?.
     */
    private fun checkPrinterAvailability(
        context: Context,
        generalCallbackListener: InvoiceCallbackListener?
    ): Boolean {
        // The event is logged on every call, before any check, so it is also recorded when
        // printing does not go ahead.
        FirebaseEventsRepository(context).logActionEvent(FirebaseEventsEnum.ACTION_PRINT_RECEIPT)
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (bluetoothAdapter == null) {
            CommonMethods.showMessageDialog(
                context,
                context.getString(R.string.your_phone_dont_support_bluetooth),
                null,
                null,
                object : GeneralCallbackListener {
                    // The boolean from the dialog is ignored. Every response counts as a failed
                    // print followed by state-finished.
                    override fun onOperationResponse(successListener: Boolean) {
                        generalCallbackListener?.onPrintFailed()
                        generalCallbackListener?.onStateFinished()
                    }
                }
            )
            return false
        } else {
            if (!bluetoothAdapter.isEnabled) {
                // Bluetooth is not enabled :)
                CommonMethods.showMessageDialog(
                    context,
                    context.getString(R.string.plese_turn_on_bluetooth_to_print_receipt),
                    null,
                    null,
                    object : GeneralCallbackListener {
                        override fun onOperationResponse(successListener: Boolean) {
                            generalCallbackListener?.onPrintFailed()
                            generalCallbackListener?.onStateFinished()
                        }
                    }
                )
                return false
            } else {
                // The paired connection found here is used only as a presence check. The printer
                // built later gets null as its first argument.
                val thermalPrinter = BluetoothPrintersConnections.selectFirstPaired()
                if (thermalPrinter == null) {
                    // No paired printer found
                    CommonMethods.showMessageDialog(
                        context,
                        context.getString(R.string.please_pair_printer_in_bluetooth_settings),
                        null, null,
                        object : GeneralCallbackListener {
                            override fun onOperationResponse(successListener: Boolean) {
                                generalCallbackListener?.onPrintFailed()
                                generalCallbackListener?.onStateFinished()
                            }
                        }
                    )
                    return false
                }
            }
        }
        return true
    }

    /**
     * Sections are appended in a fixed order: heading, centred header rows, separator, party rows,
     * separator, invoice rows, an optional item table, separator, footer rows, separator, footer
     * line. Each line ends with a newline.
     */
    private fun getAsyncEscPosPrinter(
        context: Context,
        receiptInfo: ReceiptInfo,
        transactionSettings: TransactionSettings?
    ): AsyncEscPosPrinter {
        val printer = AsyncEscPosPrinter(null, 203, 48f, 32)
        val context1 = context.applicationContext
        var data = ""
        data += createHeadingRow(receiptInfo.title)
        // A row helper returns "" for an empty value, but the newline is still added. Every empty
        // entry therefore prints as a blank line.
        for (item in receiptInfo.headerKeyVale) {
            val row = createCenterRow(item)
            data += row + "\n"
        }
        val separator = lineSeparator
        data = "$data$separator\n"
        for (item in receiptInfo.partyDetail) {
            val row = createRowLeft(item)
            data += row + "\n"
        }
        val separator2 = lineSeparator
        data = "$data$separator2\n"
        for (item in receiptInfo.invoiceDetail) {
            val row = createRowLeft(item)
            data += row + "\n"
        }

//        TransactionDetail
        if (receiptInfo.transactionDetails != null) {
            val header = createTransactionDetailHeader()
            val separator3 = lineSeparator
            // transactionDetailHeader already starts with a separator. The table opens as
            // separator, header, separator.
            data = "$data$header" + "\n" + separator3 + "\n"

            for (item in receiptInfo.transactionDetails) {
                val row = createTransactionDetailRow(item, transactionSettings)
                data += row + "\n"
            }
        }
        val separator4 = lineSeparator
        data = "$data$separator4\n"
        for (item in receiptInfo.footerKeyValue) {
            val row = createRowLeft(item)
            data += row + "\n"
        }
        val separator5 = lineSeparator
        data = "$data$separator5\n"
        val footer = receiptInfo.footer
        // A null or empty footer still adds a trailing newline, so the receipt ends with a blank
        // line.
        val row = getSingleLine(footer)
        data = "$data$row\n"
        return printer.setTextToPrint(data)
    }

    /**
     * Builds the same layout from an Invoice. Every key-value field is centred and added only when
     * it is non-null. The item table is always printed, even when transactionDescription is empty.
     */
    private fun getAsyncEscPosPrinter(invoiceModel: Invoice): AsyncEscPosPrinter {
        val printer = AsyncEscPosPrinter(null, 203, 48f, 32)
        var data = ""

        data += createHeadingRow(invoiceModel.businessInfo.name?.value)
        invoiceModel.businessInfo.phone?.let {
            val row = createCenterRow(it)
            data += row + "\n"
        }
        invoiceModel.businessInfo.email?.let {
            val row = createCenterRow(it)
            data += row + "\n"
        }
        invoiceModel.businessInfo.address?.let {
            val row = createCenterRow(it)
            data += row + "\n"
        }
        val separator = lineSeparator
        data = "$data$separator\n"

        invoiceModel.invoiceDetail.id?.let {
            val row = createCenterRow(it)
            data += row + "\n"
        }
        invoiceModel.invoiceDetail.date?.let {
            val row = createCenterRow(it)
            data += row + "\n"
        }
        invoiceModel.invoiceDetail.currencyUnit?.let {
            val row = createCenterRow(it)
            data += row + "\n"
        }
        invoiceModel.invoiceDetail.paymentMethod?.let {
            val row = createCenterRow(it)
            data += row + "\n"
        }
        invoiceModel.beneficiaryInfo.name?.let {
            val row = createCenterRow(it)
            data += row + "\n"
        }

        val separator2 = lineSeparator
        data = "$data$separator2\n"

        //        TransactionDetail
        val header = createTransactionDetailHeader()
        val separator3 = lineSeparator
        data = "$data$header" + "\n" + separator3 + "\n"
        for (item in invoiceModel.invoiceDetail.transactionDescription) {
            val row = createTransactionDetailRow(item)
            data += row + "\n"
        }
        val separator4 = lineSeparator
        data = "$data$separator4\n"
        invoiceModel.invoiceDetail.subTotal?.let {
            val row = createCenterRow(it)
            data += row + "\n"
        }
        invoiceModel.invoiceDetail.discount?.let {
            val row = createCenterRow(it)
            data += row + "\n"
        }
        invoiceModel.invoiceDetail.additionalCharges?.let {
            val row = createCenterRow(it)
            data += row + "\n"
        }
        invoiceModel.invoiceDetail.taxRate?.let {
            val row = createCenterRow(it)
            data += row + "\n"
        }
        invoiceModel.invoiceDetail.tax?.let {
            val row = createCenterRow(it)
            data += row + "\n"
        }
        invoiceModel.invoiceDetail.totalPayable?.let {
            val row = createCenterRow(it)
            data += row + "\n"
        }
        invoiceModel.invoiceDetail.previousDue?.let {
            val row = createCenterRow(it)
            data += row + "\n"
        }
        invoiceModel.invoiceDetail.paidNow?.let {
            val row = createCenterRow(it)
            data += row + "\n"
        }
        invoiceModel.invoiceDetail.balance?.let {
            val row = createCenterRow(it)
            data += row + "\n"
        }
        // The last separator and the regards line appear only when regardsMessage is non-null. A
        // non-null message with an empty value still prints the separator and a blank line.
        if (invoiceModel.invoiceDetail.regardsMessage != null) {
            val separator5 = lineSeparator
            data = "$data$separator5\n"
            val footer = invoiceModel.invoiceDetail.regardsMessage?.value
            val row = getSingleLine(footer)
            data = "$data$row\n"
        }

        return printer.setTextToPrint(data)
    }

    /**
     * Wraps text that is already formatted without changing it.
     */
    private fun getAsyncEscPosPrinter(data: String): AsyncEscPosPrinter {
        val printer = AsyncEscPosPrinter(null, 203, 48f, 32)
        return printer.setTextToPrint(data)
    }

    /**
     * Fills the four fixed-width columns. Quantity is turned into a string first so that it can be
     * padded and truncated like the other columns.
     */
    private fun createTransactionDetailRow(transactionDetail: Invoice.TransactionDescription): String {
        return String.format(
            transactionDetailRow,
            transactionDetail.productTitle,
            transactionDetail.quantity.toString(),
            transactionDetail.unitPrice,
            transactionDetail.amount
        )
    }

    /**
     * Builds the same column row from a database TransactionDetail. If product is null,
     * String.format prints the text "null" in the title column.
     */
    private fun createTransactionDetailRow(
        transactionDetail: TransactionDetail,
        transactionSettings: TransactionSettings?
    ): String {
        val unitTitle =
            if (transactionDetail.currentSelectedUnit != null) transactionDetail.currentSelectedUnit!!.title else ""
        return String.format(
            transactionDetailRow,
            transactionDetail.product?.title,
            transactionDetail.convertedQuantity.toString(),
            transactionDetail.price,
            transactionDetail.makeBillStr(transactionSettings)
        )
    }

    /**
     * Uses the row's column widths for the headings. For example, "Price" fills its five-character
     * column exactly.
     */
    private fun createTransactionDetailHeader(): String {
        return String.format(
            transactionDetailHeader,
            "Item",
            "Qty",
            "Price",
            "Amt"
        )
    }

    /**
     * Each %-N.Ns pads on the right to N characters and also truncates to N. The headings
     * therefore line up with the item rows below them.
     */
    private val transactionDetailHeader: String
        get() = lineSeparator + "\n[L]<b>%-12.12s</b> [C]<b>%-5.5s</b> <b>%-5.5s</b> [R]<b>%-5.5s</b>"

    /**
     * Worked example: the title "Chocolate Biscuits" becomes "Chocolate Bi", the quantity "3"
     * becomes "3    ", and a quantity "1234.56" is cut to "1234.". Longer values lose their tail
     * rather than shifting the columns.
     */
    private val transactionDetailRow: String
        get() = "[L]%-12.12s [C]%-5.5s %-5.5s [R]%-5.5s"

    /**
     * An empty or null heading adds nothing. Unlike the other helpers, the row adds its own
     * trailing newline.
     */
    private fun createHeadingRow(heading: String?): String {
        return if (TextUtils.isEmpty(heading)) ""
        else "[C]<u><font size='big'>${heading}</font></u>\n"
    }

    /**
     * Prints "key: value" with the value in bold. An empty or null value drops the whole row, key
     * included.
     */
    private fun createRowLeft(keyValue: ReceiptKeyValue): String {
        return if (TextUtils.isEmpty(keyValue.value)) ""
        else "[L]${keyValue.key}: <b>${keyValue.value}</b>"
    }

    /**
     * The key is placed directly against the bold value with no separator. Any colon or space must
     * already be part of the key.
     */
    private fun createCenterRow(keyValue: ReceiptKeyValue): String {
        return if (TextUtils.isEmpty(keyValue.value)) ""
        else "[C]${keyValue.key}<b>${keyValue.value}</b>"
    }

    /**
     * Centres a single message. A null or empty message gives "".
     */
    private fun getSingleLine(msg: String?): String {
        return if (TextUtils.isEmpty(msg)) ""
        else "[C]${msg}"
    }

    /**
     * Same output as the ReceiptKeyValue version, but for Invoice fields.
     */
    private fun createCenterRow(keyValue: Invoice.InvoiceValue): String {
        return if (TextUtils.isEmpty(keyValue.value)) ""
        else "[C]${keyValue.key}<b>${keyValue.value}</b>"
    }

    /**
     * A getter builds a fresh string on every access. Each use inserts the same centred dashed
     * line.
     */
    private val lineSeparator: String
        get() = "[C]------------------------------"
}
