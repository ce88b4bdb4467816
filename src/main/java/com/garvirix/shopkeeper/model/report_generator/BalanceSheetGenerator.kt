/*
 * Builds a balance-sheet report as a four-column table, with an asset name and amount beside a
 * liability name and amount. generateBalanceSheet has BalanceSheetCalculator compute the sheet
 * from the given transactions and repositories. It then appends headers, rows and a totals row to
 * the report data held by reportInfoHolder. The result comes from
 * reportInfoHolder.createBalanceSheet(), so the appending must finish before that call.
 */
package com.garvirix.shopkeeper.model.report_generator

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.model.report_models.ColumnValue
import com.garvirix.shopkeeper.model.report_models.ReportColumnHeader
import com.garvirix.shopkeeper.model.report_models.ReportData
import com.garvirix.shopkeeper.model.report_models.ReportInfoHolder
import com.garvirix.shopkeeper.repository.PaymentMethodRepository
import com.garvirix.shopkeeper.repository.PersonRepository
import com.garvirix.shopkeeper.repository.ProductsRepository
import com.garvirix.shopkeeper.utils.BalanceSheetCalculator
import com.garvirix.shopkeeper.utils.NumberFormatter

/**
 * The three repositories are used only to build the BalanceSheetCalculator.
 */
class BalanceSheetGenerator(
    reportInfoHolder: ReportInfoHolder,
    private val productsRepository: ProductsRepository,
    private val personsRepository: PersonRepository,
    private val paymentMethodRepository: PaymentMethodRepository
) : BaseReportGenerator(reportInfoHolder) {

    suspend fun generateBalanceSheet(transactionsList: List<DbTransaction>): ReportData {
        // additionalFilterEnum is passed through unchanged, so any filtering happens inside the
        // calculator.
        val balanceSheet = BalanceSheetCalculator(
            reportInfoHolder.context,
            transactionsList,
            productsRepository,
            personsRepository,
            paymentMethodRepository
        ).getBalanceSheet(reportInfoHolder.additionalFilterEnum)

        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                reportInfoHolder.context.getString(R.string.assets),
                factor = 1.0
            )
        )
        // The second and fourth headers have no title and sit over the amount columns, which keeps
        // four headers matching the four cells each row adds.
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                "",

                factor = 1.0
            )
        )
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                reportInfoHolder.context.getString(R.string.liabilities),

                factor = 1.0
            )
        )
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                " ",
                factor = 1.0
            )
        )

        // Worked example: 3 assets and 5 liabilities give size 5, so i runs 0..5 and makes 6 rows.
        // Rows 3 to 5 get blank asset cells, and row 5 is blank on both sides.
        val size = if(balanceSheet.assetsList.size > balanceSheet.liabilities.size) balanceSheet.assetsList.size else balanceSheet.liabilities.size
        // One row per entry of the longer list, plus a trailing blank row
        for (i in 0..size) {
            val columnValue = arrayListOf<ColumnValue.Column>()
            // Each real cell carries its source entry as the second argument, while padding cells
            // carry none.
            if(i< balanceSheet.assetsList.size){
                columnValue.add(ColumnValue.Column(balanceSheet.assetsList[i].key, balanceSheet.assetsList[i]))
                // The amount is formatted with the transaction settings, and valuePrefix follows
                // it after a space.
                columnValue.add(ColumnValue.Column("${NumberFormatter.handleBigDecimal(balanceSheet.assetsList[i].value,reportInfoHolder.transactionSettings)} ${balanceSheet.assetsList[i].valuePrefix}", balanceSheet.assetsList[i]))
            } else {
                columnValue.add(ColumnValue.Column(""))
                columnValue.add(ColumnValue.Column(""))
            }
            // The liability side uses its own bound, so the two sides pad independently.
            if(i< balanceSheet.liabilities.size){
                columnValue.add(ColumnValue.Column(balanceSheet.liabilities[i].key, balanceSheet.liabilities[i]))
                columnValue.add(ColumnValue.Column("${NumberFormatter.handleBigDecimal(balanceSheet.liabilities[i].value,reportInfoHolder.transactionSettings)} ${balanceSheet.liabilities[i].valuePrefix}", balanceSheet.liabilities[i]))
            } else {
                columnValue.add(ColumnValue.Column(""))
                columnValue.add(ColumnValue.Column(""))
            }
            reportInfoHolder.reportData.reportBody.columnValues.add(ColumnValue(columnValue, arrayListOf()))
        }

        // The totals row follows the trailing blank row and shows the totals without a
        // valuePrefix.
        val columnValue = arrayListOf<ColumnValue.Column>()
        columnValue.add((ColumnValue.Column(reportInfoHolder.context.getString(R.string.total_assets))))
        columnValue.add(ColumnValue.Column(NumberFormatter.handleBigDecimal(balanceSheet.totalAssets,reportInfoHolder.transactionSettings)))
        columnValue.add((ColumnValue.Column(reportInfoHolder.context.getString(R.string.total_liabilites))))
        columnValue.add(ColumnValue.Column(NumberFormatter.handleBigDecimal(balanceSheet.totalLiabilities,reportInfoHolder.transactionSettings)))
        reportInfoHolder.reportData.reportBody.columnValues.add(ColumnValue(columnValue, arrayListOf()))
        return reportInfoHolder.createBalanceSheet()
    }
}
