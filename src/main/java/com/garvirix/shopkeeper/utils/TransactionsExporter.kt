/*
 * Builds an Excel (.xls) sheet of transactions whose columns are the report attributes the user
 * has checked, and writes it to the user data directory. exportAsync runs exportHorizontal off the
 * main thread and hands the file, or null, to a callback. exportHorizontal turns the checked
 * attributes into header titles with getHeaders and turns each transaction into a row of cell
 * texts with makeTransactionsRow, then copies both into the sheet. Headers and rows line up only
 * because both methods test the same attributes in the same order and add the same number of
 * entries per attribute.
 */
package com.garvirix.shopkeeper.utils

import android.content.Context
import android.os.AsyncTask

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.interfaces.TransactionExportedCallback
import com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider
import com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider.ReportAttribute
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.model.report_models.ColumnValue.Column
import com.garvirix.shopkeeper.model.report_models.ReportColumnHeader

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlin.math.abs

import org.apache.poi.hssf.usermodel.HSSFCell
import org.apache.poi.hssf.usermodel.HSSFCellStyle
import org.apache.poi.hssf.usermodel.HSSFRow
import org.apache.poi.hssf.usermodel.HSSFWorkbook

object TransactionsExporter {

    /**
     * Shared by every caller of this singleton; each exportHorizontal call replaces it with a
     * style created from that call's own workbook.
     */
    private var style: HSSFCellStyle? = null

    /**
     * Entry point for callers on the main thread: the spreadsheet is built and written on a
     * background thread, and the callback then receives the result on the main thread.
     */
    fun exportAsync(context: Context,
                    customTransactions: ArrayList<DbTransaction>,
                    transactionSettings: TransactionSettings,
                    reportAttributes: ArrayList<ReportAttribute>,
                    generalCallbackListener: TransactionExportedCallback) {
        object : AsyncTask<Void, Void, File?>() {

            override fun doInBackground(vararg params: Void): File? {
                // All workbook building and file I/O happen here, off the main thread.
                return exportHorizontal(context, customTransactions, transactionSettings, reportAttributes)
            }

            override fun onPostExecute(file: File?) {
                super.onPostExecute(file)
                // Receives null when writing failed with an IOException, so the callback must
                // handle a missing file.
                generalCallbackListener.onTransactionsExported(file)
            }

        }.execute()
    }

    /**
     * Builds the whole workbook in memory before opening the output file, so no file is created
     * when building throws. Returns the written file, or null on an IOException while resolving
     * the directory, opening the stream or writing. Other exception types are not caught and
     * propagate to the caller.
     */
    fun exportHorizontal(context: Context,
                         customTransactions: ArrayList<DbTransaction>,
                         transactionSettings: TransactionSettings,
                         reportAttributes: ArrayList<ReportAttribute>): File? {
        val wb = HSSFWorkbook()
        // The sheet name carries the export time, and the file name is taken from it below, so
        // exports made at different times get different files.
        val sheet = wb.createSheet("SalesBookSheet" + DateTimeUtils.toFileNameDateTime(System.currentTimeMillis()))
        // POI measures this default width in characters; it applies to every column that has no
        // width of its own.
        sheet.defaultColumnWidth = 20
        style = wb.createCellStyle()

        // Keyed by attribute type, so each builder below can look up one attribute directly; a
        // type missing from the map counts the same as an unchecked one.
        val attributesMap = ReportAttributeOptionsProvider.makeMapFromAttributes(reportAttributes)
        val headers = getHeaders(context, attributesMap)
        val datasourceItems = ArrayList<ArrayList<Column>>()
        val customTrSize = customTransactions.size
        for (i in 0 until customTrSize) {
            // Every row gets a balance of 0.0, so a checked BALANCE column shows that formatted
            // zero for each transaction rather than a running total.
            val row: ArrayList<Column> = makeTransactionsRow(context, customTransactions[i], attributesMap, transactionSettings, 0.0)
            datasourceItems.add(row)
        }
        var i: Int
        var j: Int

        // Row 0 holds the titles; only the title of each header is written, and the width number
        // passed to ReportColumnHeader is not read here.
        val headerRow: HSSFRow = sheet.createRow(0)
        i = 0
        j = 0
        val headersSize = headers.size
        while (j < headersSize) {
            val cell: HSSFCell = headerRow.createCell(i++)
            cell.setCellValue(headers[j].title)
            j++
        }
        // Data rows start at index 1, directly under the header row, with transaction j landing in
        // sheet row j + 1.
        i = 1
        j = 0
        val dataSourceSize = datasourceItems.size
        while (j < dataSourceSize) {
            val currentRow: HSSFRow = sheet.createRow(i++)
            var k = 0
            val dataSrc: ArrayList<Column> = datasourceItems[j]
            val dataSrcSize = dataSrc.size
            var s = 0
            // Cells are filled from column 0 in list order, so column k of a row sits under header
            // k only while makeTransactionsRow and getHeaders stay in step.
            while (s < dataSrcSize) {
                val cell = currentRow.createCell(k++)
                cell.setCellValue(dataSrc[s].title)
                s++
            }
            j++
        }

        var out: FileOutputStream? = null
        var file: File? = null

        try {

            // Inside the try, so an IOException from resolving the directory also ends in a null
            // result.
            val root: File = getUserDataDirectory(context)

            // FileOutputStream truncates any existing file at this path, so an export whose time
            // string matches an earlier one replaces that file.
            file = File(root, "${sheet.sheetName}.xls")
            out = FileOutputStream(file)
            wb.write(out)

        } catch (e: IOException) {
            e.printStackTrace()
            // a failed export yields no file
            file = null
        } finally {
            // Only a stream that was actually opened is flushed and closed; a failure while
            // closing is logged but does not change the returned file.
            out?.let {
                try {
                    it.flush()
                    it.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
            // Runs in finally, so this message is logged after failed exports as well as
            // successful ones.
            MyLogger.d(" Excel sheet generated...")
        }

        return file
    }

    /**
     * Returns one text cell per checked attribute, in the same order getHeaders adds titles,
     * except that DEBIT_CREDIT adds two cells. The TRANSACTION_DETAIL_PRODUCT_* flags add no cells
     * of their own; they only choose which parts appear inside the detail cell. currentBalance is
     * used only by the BALANCE column.
     */
    fun makeTransactionsRow(context: Context,
                            tempTr: DbTransaction,
                            attributesMap: HashMap<ReportAttributeOptionsProvider.ReportAttributeTypeEnum, ReportAttribute>,
                            transactionSettings: TransactionSettings,
                            currentBalance: Double): ArrayList<Column> {
        val currentRow = ArrayList<Column>()

        var tempAttribute: ReportAttribute? = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_TYPE]
        if (tempAttribute != null && tempAttribute.isChecked)
            currentRow.add(Column(tempTr.getTransactionTypeStr(context)))

        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_ID]
        if (tempAttribute != null && tempAttribute.isChecked)
            currentRow.add(Column(tempTr.slug.toString()))

        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_DATE]
        if (tempAttribute != null && tempAttribute.isChecked) {
            currentRow.add(Column(DateTimeUtils.toReadableDateAndTime(tempTr.timestamp)))
        }

        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.CUSTOMER_NAME]
        if (tempAttribute != null && tempAttribute.isChecked)
            // A transaction without a customer still gets its name, phone and address cells, as
            // empty strings, so the columns stay aligned.
            currentRow.add(Column(tempTr.customer?.name ?: ""))
        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.CUSTOMER_PHONE]
        if (tempAttribute != null && tempAttribute.isChecked)
            currentRow.add(Column(tempTr.customer?.phone ?: ""))
        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.CUSTOMER_ADDRESS]
        if (tempAttribute != null && tempAttribute.isChecked)
            currentRow.add(Column(tempTr.customer?.address ?: ""))
        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_DETAIL]
        if (tempAttribute != null && tempAttribute.isChecked) {
            // A null or empty detail list gives a single space; a list whose entries are all
            // skipped by the filter below gives an empty string instead.
            if (tempTr.transactionDetails != null && (tempTr.transactionDetails?.size ?: 0) > 0) {
                val allTransactions = StringBuilder()
                var j = 0
                while (j < (tempTr.transactionDetails?.size ?: 0)) {
                    // Only details whose recipeSlug is exactly "0" are listed; all others are
                    // skipped without adding any text.
                    if (tempTr.transactionDetails!![j].recipeSlug == "0") {
                        val transactionDetail = tempTr.transactionDetails!![j]
                        // Reusing tempAttribute here does not affect the later columns, because
                        // each of them loads its own attribute before testing it.
                        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_DETAIL_PRODUCT_NAME]
                        if (tempAttribute != null && tempAttribute.isChecked) {
                            allTransactions.append(transactionDetail.product?.title)
                        }
                        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_DETAIL_PRODUCT_PRICE]
                        if (tempAttribute != null && tempAttribute.isChecked) {
                            allTransactions.append(" ").append(transactionDetail.price)
                        }
                        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_DETAIL_PRODUCT_QUANTITY]
                        if (tempAttribute != null && tempAttribute.isChecked) {
                            // With all four sub-flags checked, a detail whose title, price,
                            // quantity, unit and bill print as Tea, 10, 2, cup and 20 gives the
                            // line "Tea 10*2 cup=20".
                            allTransactions.append("*").append(transactionDetail.quantity).append(" ").append(
                                    transactionDetail.currentSelectedUnit?.title)
                        }
                        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_DETAIL_PRODUCT_BILL]
                        if (tempAttribute != null && tempAttribute.isChecked) {
                            allTransactions.append("=").append(
                                    transactionDetail.calculateBill(transactionSettings))
                        }
                        // Each listed detail ends with a newline, so the cell text also ends with
                        // one after its last line.
                        allTransactions.append("\n")
                    }
                    j++
                }
                currentRow.add(Column(allTransactions.toString()))
            } else {
                currentRow.add(Column(" "))
            }
        }
        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_BILL]
        if (tempAttribute != null && tempAttribute.isChecked)
            // Concatenating with "" turns the rounded amount into the cell text.
            currentRow.add(Column("" + tempTr.getTotalBillRounded2Decimal(transactionSettings)))
        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_DISCOUNT]
        if (tempAttribute != null && tempAttribute.isChecked)
            currentRow.add(Column(tempTr.flatDiscount.toString()))
        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_ADDITIONAL_CHARGES]
        if (tempAttribute != null && tempAttribute.isChecked)
            currentRow.add(Column(tempTr.additionalCharges.toString()))
        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_ADDITIONAL_CHARGES_DESC]
        if (tempAttribute != null && tempAttribute.isChecked)
            currentRow.add(Column(tempTr.getAdditionalChargesPrefixStr(context)))
        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_TAX]
        if (tempAttribute != null && tempAttribute.isChecked)
            currentRow.add(Column(tempTr.flatTax.toString()))
        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_PAYABLE]
        if (tempAttribute != null && tempAttribute.isChecked)
            currentRow.add(Column(tempTr.getChargeableAmountStr(transactionSettings)))
        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_PAID]
        if (tempAttribute != null && tempAttribute.isChecked)
            currentRow.add(Column("" + tempTr.getTotalPaidRounded2Decimal(transactionSettings)))
        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PROFIT]
        if (tempAttribute != null && tempAttribute.isChecked)
            currentRow.add(Column("" + NumberFormatter.roundTo2Decimal(tempTr.totalProfit, transactionSettings)))
        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PAYMENT_METHOD]
        if (tempAttribute != null && tempAttribute.isChecked) {
            currentRow.add(Column("${tempTr.paymentMethodToAccount?.title ?: ""}"))
        }
        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_DESCRIPTION]
        if (tempAttribute != null && tempAttribute.isChecked)
            currentRow.add(Column(tempTr.description ?: ""))
        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.DEBIT_CREDIT]
        if (tempAttribute != null && tempAttribute.isChecked) {
            // The transaction type picks a multiplier that sets the sign of the chargeable amount;
            // that sign then chooses the column while the cell shows only its absolute value.
            val chargeableSum = TransactionUtils.getChargeableAmountMultiplayer(tempTr.transactionType) * tempTr.transactionPaymentInfo.chargeAbleAmount
            // positive amounts go to the debit column, the rest to the credit column
            if (chargeableSum > 0) {
                // Example: a sum of 50 fills debit with 50 and leaves credit null; a sum of -50
                // leaves debit null and puts 50 in credit, and a sum of zero also goes to credit.
                currentRow.add(Column("${abs(chargeableSum)}"))
                currentRow.add(Column(null))
            } else {
                currentRow.add(Column(null))
                currentRow.add(Column("${abs(chargeableSum)}"))
            }

        }
        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.BALANCE]
        if (tempAttribute != null && tempAttribute.isChecked) {
            // Formats the balance passed in by the caller; exportHorizontal always passes 0.0.
            currentRow.add(Column(BalanceTextFormatter.formatInDebitCredit(null, currentBalance, transactionSettings)))
        }
        return currentRow
    }

    /**
     * Returns the column titles for the checked attributes. Its order and counts must match
     * makeTransactionsRow exactly, since exportHorizontal pairs header k with cell k of every row.
     */
    fun getHeaders(context: Context, attributesMap: HashMap<ReportAttributeOptionsProvider.ReportAttributeTypeEnum, ReportAttribute>): ArrayList<ReportColumnHeader> {
        val headers = ArrayList<ReportColumnHeader>()

        var tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_TYPE]
        if (tempAttribute != null && tempAttribute.isChecked)
            headers.add(ReportColumnHeader(context.getString(R.string.transaction_type), 1.0))

        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_ID]
        if (tempAttribute != null && tempAttribute.isChecked)
            headers.add(ReportColumnHeader(context.getString(R.string.order_no), 1.0))

        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_DATE]
        if (tempAttribute != null && tempAttribute.isChecked)
            headers.add(ReportColumnHeader(context.getString(R.string.date), 1.0))
        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.CUSTOMER_NAME]
        if (tempAttribute != null && tempAttribute.isChecked)
            headers.add(ReportColumnHeader(context.getString(R.string.subject_name), 1.0))
        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.CUSTOMER_PHONE]
        if (tempAttribute != null && tempAttribute.isChecked)
            headers.add(ReportColumnHeader(context.getString(R.string.phone_no), 1.0))
        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.CUSTOMER_ADDRESS]
        if (tempAttribute != null && tempAttribute.isChecked)
            headers.add(ReportColumnHeader(context.getString(R.string.address), 1.0))
        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_DETAIL]
        if (tempAttribute != null && tempAttribute.isChecked)
            // One header covers the whole detail cell, whichever product sub-flags are checked.
            headers.add(ReportColumnHeader(context.getString(R.string.transaction_details), 3.0))
        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_BILL]
        if (tempAttribute != null && tempAttribute.isChecked)
            headers.add(ReportColumnHeader(context.getString(R.string.total_bill), 1.0))
        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_DISCOUNT]
        if (tempAttribute != null && tempAttribute.isChecked)
            headers.add(ReportColumnHeader(context.getString(R.string.discount), 1.0))
        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_ADDITIONAL_CHARGES]
        if (tempAttribute != null && tempAttribute.isChecked)
            headers.add(ReportColumnHeader(context.getString(R.string.additional_charges), 1.0))
        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_ADDITIONAL_CHARGES_DESC]
        if (tempAttribute != null && tempAttribute.isChecked)
            // Built by joining two string resources with a space, so its wording follows the
            // current locale of both.
            headers.add(ReportColumnHeader(context.getString(R.string.additional_charges) + " " + context.getString(R.string.remarks), 1.0))
        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_TAX]
        if (tempAttribute != null && tempAttribute.isChecked)
            headers.add(ReportColumnHeader(context.getString(R.string.tax), 1.0))
        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_PAYABLE]
        if (tempAttribute != null && tempAttribute.isChecked)
            headers.add(ReportColumnHeader(context.getString(R.string.total_payable), 1.0))
        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_PAID]
        if (tempAttribute != null && tempAttribute.isChecked)
            headers.add(ReportColumnHeader(context.getString(R.string.total_paid), 1.0))

        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PROFIT]
        if (tempAttribute != null && tempAttribute.isChecked)
            headers.add(ReportColumnHeader(context.getString(R.string.lbl_profit), 1.0))
        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PAYMENT_METHOD]
        if (tempAttribute != null && tempAttribute.isChecked)
            headers.add(ReportColumnHeader(context.getString(R.string.payment_method), 1.0))
        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_DESCRIPTION]
        if (tempAttribute != null && tempAttribute.isChecked)
            headers.add(ReportColumnHeader(context.getString(R.string.remarks), 3.0))

        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.DEBIT_CREDIT]
        if (tempAttribute != null && tempAttribute.isChecked) {
            // Two headers here match the two cells makeTransactionsRow always adds for
            // DEBIT_CREDIT, debit first.
            headers.add(ReportColumnHeader(context.getString(R.string.debit), 1.0))
            headers.add(ReportColumnHeader(context.getString(R.string.credit), 1.0))

        }
        tempAttribute = attributesMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.BALANCE]
        if (tempAttribute != null && tempAttribute.isChecked)
            // Last column, matching the final cell added by makeTransactionsRow.
            headers.add(ReportColumnHeader(context.getString(R.string.balance), 1.0))
        return headers
    }
}
