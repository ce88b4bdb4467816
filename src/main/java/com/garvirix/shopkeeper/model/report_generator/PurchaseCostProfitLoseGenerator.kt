/*
 * Builds a profit-and-loss report that compares purchase amounts against sales and the other
 * charges around them. Every transaction is first folded into a ProfitLoseReportModel using the
 * transaction settings. The method then writes a four-column table into
 * reportInfoHolder.reportData.reportBody: an expense label and amount on the left, an income label
 * and amount on the right. There is one row per category, then a totals row and a final net
 * profit-or-loss row. The holder, with its body filled, produces the ReportData through
 * createPurchaseCostProfitLoseReport, which receives the model.
 */
package com.garvirix.shopkeeper.model.report_generator

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.model.report_models.ColumnValue
import com.garvirix.shopkeeper.model.report_models.ProfitLoseReportModel
import com.garvirix.shopkeeper.model.report_models.ReportColumnHeader
import com.garvirix.shopkeeper.model.report_models.ReportData
import com.garvirix.shopkeeper.model.report_models.ReportInfoHolder
import com.garvirix.shopkeeper.utils.NumberFormatter
import kotlin.math.abs

/**
 * Each call appends headers and rows to the holder given at construction, so calling it twice on
 * the same holder duplicates them.
 */
class PurchaseCostProfitLoseGenerator(reportInfoHolder: ReportInfoHolder) :
    BaseReportGenerator(reportInfoHolder) {

    /**
     * All transactions must be folded in before any row is built, because every amount cell reads
     * a finished total from profitLoseModel.
     */
    fun generateProfitLoseByPurchaseCostReport(transactionsList: List<DbTransaction>): ReportData {
        val profitLoseModel = ProfitLoseReportModel()
        transactionsList.onEach {
            profitLoseModel.updateWith(it, reportInfoHolder.transactionSettings)
        }
        // There are four headers in a fixed order: expense label, expense amount, income label and
        // income amount. Every row below adds exactly four cells in that same order so that they
        // line up under these headers.
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                reportInfoHolder.context.getString(R.string.expenses),
                1.0
            )
        )
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                "",
                1.0
            )
        )
        // The income header sits over the third cell of each row, where the income-side labels go.
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                reportInfoHolder.context.getString(R.string.income),
                1.0
            )
        )
        reportInfoHolder.reportData.reportBody.columnHeaders.add(
            ReportColumnHeader(
                " ",
                1.0
            )
        )

        // SALE SUMMARY
        val currRow = mutableListOf<ColumnValue.Column>()
        // On the expense side the purchase amount is the cost; on the income side the total sale
        // amount is set against it.
        currRow.add(
            ColumnValue.Column(
                reportInfoHolder.context.getString(R.string.purchase_amount)
            )
        )
        // Each amount is formatted through NumberFormatter.handleBigDecimal with the transaction
        // settings, the same as every other amount cell in this table.
        currRow.add(
            ColumnValue.Column(
                NumberFormatter.handleBigDecimal(
                    profitLoseModel.totalPurchaseAmount,
                    reportInfoHolder.transactionSettings
                )
            )
        )
        currRow.add(
            ColumnValue.Column(
                reportInfoHolder.context.getString(R.string.total_sale_amount)
            )
        )
        currRow.add(
            ColumnValue.Column(
                NumberFormatter.handleBigDecimal(
                    profitLoseModel.totalSaleAmount,
                    reportInfoHolder.transactionSettings
                )
            )
        )
        // Every summary row carries the model's full transactionIds, not only the transactions
        // behind that category, so all rows refer to the same set.
        reportInfoHolder.reportData.reportBody.columnValues.add(
            ColumnValue(
                currRow,
                transactionIds = (profitLoseModel.transactionIds)
            )
        )

        // ADDITIONAL CHARGES SUMMARY
        val currRow4 = mutableListOf<ColumnValue.Column>()
        // Additional charges appear on both sides with the same label: the charges given count as
        // expense and the charges taken count as income.
        currRow4.add(
            ColumnValue.Column(
                reportInfoHolder.context.getString(R.string.additional_charges)
            )
        )
        currRow4.add(
            ColumnValue.Column(
                NumberFormatter.handleBigDecimal(
                    profitLoseModel.additionalChargesGiven,
                    reportInfoHolder.transactionSettings
                )
            )
        )
        currRow4.add(
            ColumnValue.Column(
                reportInfoHolder.context.getString(R.string.additional_charges)
            )
        )
        currRow4.add(
            ColumnValue.Column(
                NumberFormatter.handleBigDecimal(
                    profitLoseModel.additionalChargesTaken,
                    reportInfoHolder.transactionSettings
                )
            )
        )
        reportInfoHolder.reportData.reportBody.columnValues.add(
            ColumnValue(
                currRow4,
                transactionIds = (profitLoseModel.transactionIds)
            )
        )

        // DISCOUNT SUMMARY
        val currRow5 = mutableListOf<ColumnValue.Column>()
        // Discount given is placed on the expense side and discount taken on the income side.
        currRow5.add(
            ColumnValue.Column(
                reportInfoHolder.context.getString(R.string.discount_given)
            )
        )
        currRow5.add(
            ColumnValue.Column(
                NumberFormatter.handleBigDecimal(
                    profitLoseModel.totalDiscountGiven,
                    reportInfoHolder.transactionSettings
                )
            )
        )
        currRow5.add(
            ColumnValue.Column(
                reportInfoHolder.context.getString(R.string.discount_taken)
            )
        )
        currRow5.add(
            ColumnValue.Column(
                NumberFormatter.handleBigDecimal(
                    profitLoseModel.totalDiscountTaken,
                    reportInfoHolder.transactionSettings
                )
            )
        )
        reportInfoHolder.reportData.reportBody.columnValues.add(
            ColumnValue(
                currRow5,
                transactionIds = (profitLoseModel.transactionIds)
            )
        )

        // EXTRA EXPENSE/INCOME SUMMARY
        val currRow2 = mutableListOf<ColumnValue.Column>()
        // Extra expenses and extra income are set side by side as separate totals kept by the
        // model.
        currRow2.add(
            ColumnValue.Column(
                reportInfoHolder.context.getString(
                    R.string.extra_expenses
                )
            )
        )
        currRow2.add(
            ColumnValue.Column(
                NumberFormatter.handleBigDecimal(
                    profitLoseModel.totalExpanses,
                    reportInfoHolder.transactionSettings
                )
            )
        )
        currRow2.add(
            ColumnValue.Column(
                reportInfoHolder.context.getString(
                    R.string.extra_income
                )
            )
        )
        currRow2.add(
            ColumnValue.Column(
                NumberFormatter.handleBigDecimal(
                    profitLoseModel.totalExtraIncome,
                    reportInfoHolder.transactionSettings
                )
            )
        )
        reportInfoHolder.reportData.reportBody.columnValues.add(
            ColumnValue(
                currRow2,
                transactionIds = (profitLoseModel.transactionIds)
            )
        )

        // TAX SUMMARY
        val currRow3 = mutableListOf<ColumnValue.Column>()
        // Tax paid goes on the expense side and tax received on the income side.
        currRow3.add(
            ColumnValue.Column(
                reportInfoHolder.context.getString(
                    R.string.tax_paid
                )
            )
        )
        currRow3.add(
            ColumnValue.Column(
                NumberFormatter.handleBigDecimal(
                    profitLoseModel.totalTaxPaid,
                    reportInfoHolder.transactionSettings
                )
            )
        )
        currRow3.add(
            ColumnValue.Column(
                reportInfoHolder.context.getString(
                    R.string.tax_received
                )
            )
        )
        currRow3.add(
            ColumnValue.Column(
                NumberFormatter.handleBigDecimal(
                    profitLoseModel.totalTaxReceived,
                    reportInfoHolder.transactionSettings
                )
            )
        )
        reportInfoHolder.reportData.reportBody.columnValues.add(
            ColumnValue(
                currRow3,
                transactionIds = (profitLoseModel.transactionIds)
            )
        )

        // TOTALS SUMMARY
        val currRow6 = mutableListOf<ColumnValue.Column>()
        // The totals row uses getTotalExpense and getTotalIncome, which the model computes itself;
        // they are not summed here from the cells above.
        currRow6.add(
            ColumnValue.Column(
                reportInfoHolder.context.getString(
                    R.string.total_expenses
                )
            )
        )
        currRow6.add(
            ColumnValue.Column(
                NumberFormatter.handleBigDecimal(
                    profitLoseModel.getTotalExpense(),
                    reportInfoHolder.transactionSettings
                )
            )
        )
        currRow6.add(
            ColumnValue.Column(
                reportInfoHolder.context.getString(
                    R.string.total_income
                )
            )
        )
        currRow6.add(
            ColumnValue.Column(
                NumberFormatter.handleBigDecimal(
                    profitLoseModel.getTotalIncome(),
                    reportInfoHolder.transactionSettings
                )
            )
        )
        reportInfoHolder.reportData.reportBody.columnValues.add(
            ColumnValue(
                currRow6,
                transactionIds = (profitLoseModel.transactionIds)
            )
        )

        // NET PROFIT OR LOSS
        val currRow8 = mutableListOf<ColumnValue.Column>()
        // Only a strictly positive value gets the net-profit label; zero or a negative value gets
        // the loss label. For example, -250.0 shows the loss label with 250.0, and 0.0 shows the
        // loss label with 0.
        val type = if (profitLoseModel.netProfitOnPurchaseCost > 0.0) {
            reportInfoHolder.context.getString(
                R.string.net_profit
            )
        } else {
            reportInfoHolder.context.getString(
                R.string.lose
            )
        }
        currRow8.add(
            ColumnValue.Column(type)
        )
        // abs drops the sign because the label in the first cell already says whether the figure
        // is profit or loss.
        currRow8.add(
            ColumnValue.Column(
                NumberFormatter.handleBigDecimal(
                    abs(profitLoseModel.netProfitOnPurchaseCost),
                    reportInfoHolder.transactionSettings
                )
            )
        )
        // Two empty cells pad the net row to the four columns defined by the headers.
        currRow8.add(
            ColumnValue.Column("")
        )
        currRow8.add(
            ColumnValue.Column("")
        )
        reportInfoHolder.reportData.reportBody.columnValues.add(
            ColumnValue(
                currRow8,
                transactionIds = (profitLoseModel.transactionIds)
            )
        )
        // The ReportData is produced from the holder, with its body now complete, together with
        // the model's totals.
        return reportInfoHolder.createPurchaseCostProfitLoseReport(profitLoseModel)
    }
}
