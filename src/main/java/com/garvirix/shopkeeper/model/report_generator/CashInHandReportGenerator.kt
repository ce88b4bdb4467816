/*
 * Builds the cash-in-hand report for one of three modes chosen by
 * reportInfoHolder.additionalFilterEnum. The history mode turns each paid transaction into a row
 * with a running balance. The overall and summary modes fold every transaction into
 * CashInHandStats and group the transactions into time-interval rows. Every mode writes its rows
 * and headers into the shared reportInfoHolder.reportData before the final create call on
 * reportInfoHolder builds the returned ReportData. The cash-in-hand payment method is looked up
 * first, because the history branch needs both its amount and the object itself.
 */
package com.garvirix.shopkeeper.model.report_generator

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.PaymentMethod
import com.garvirix.shopkeeper.enums.toReportDurationEnum
import com.garvirix.shopkeeper.model.CashInHandStats
import com.garvirix.shopkeeper.model.ReportAdditionalFilterEnum
import com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider
import com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider.ReportAttribute
import com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider.ReportAttributeTypeEnum
import com.garvirix.shopkeeper.model.report_models.CashInHandHistoryModel
import com.garvirix.shopkeeper.model.report_models.ColumnValue
import com.garvirix.shopkeeper.model.report_models.ReportColumnHeader
import com.garvirix.shopkeeper.model.report_models.ReportData
import com.garvirix.shopkeeper.model.report_models.ReportInfoHolder
import com.garvirix.shopkeeper.repository.PaymentMethodRepository
import com.garvirix.shopkeeper.utils.BalanceTextFormatter
import com.garvirix.shopkeeper.utils.DateTimeUtils
import com.garvirix.shopkeeper.utils.ReportUtils
import com.garvirix.shopkeeper.utils.TransactionTypeHelper

/**
 * Fills the report held by the inherited reportInfoHolder and reads the cash-in-hand payment
 * method through paymentMethodRepository.
 */
class CashInHandReportGenerator constructor(
    reportInfoHolder: ReportInfoHolder,
    private val paymentMethodRepository: PaymentMethodRepository
) : BaseReportGenerator(reportInfoHolder) {

    /**
     * Returns null only in history mode when no row was produced; the other two modes always
     * return the result of their create call.
     */
    suspend fun generateCashInHandReport(
        reportAttributes: ArrayList<ReportAttribute>,
        transactionsList: List<DbTransaction>
    ): ReportData? {
        // Looked up once per optional column so that each row and its header can check the same
        // isChecked flag.
        val reportAttribsMap = ReportAttributeOptionsProvider.makeMapFromAttributes(reportAttributes)
        val cih = getCashInHand()
        // The running balance starts at the current cash amount, or 0.0 when no payment method was
        // found, and moves one transaction at a time.
        var tempCIH = cih?.amount ?: 0.0
        if (reportInfoHolder.additionalFilterEnum == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_CASH_IN_HAND_HISTORY)
        {
            // At most 1001 rows are processed
            val maxRowsToProcess = Math.min(1000, transactionsList.size - 1)
            // With an empty list the upper bound is -1, so the range is empty and the loop body
            // never runs.
            for (i in 0..maxRowsToProcess) {

                // Unpaid transactions add no row, but they still use up one of the capped indices
                // because i walks the raw list.
                if (transactionsList[i].totalPaid == 0.0)
                    continue;

                val columnValues = ArrayList<ColumnValue.Column>()

                // Columns are appended in the same fixed order as the headers added after the
                // loop, so a cell's position lines up with its header.
                if (reportAttribsMap[ReportAttributeTypeEnum.CUSTOMER_NAME]?.isChecked == true) {
                    columnValues.add(ColumnValue.Column(transactionsList[i].customer?.name ?: ""))
                }
                if (reportAttribsMap[ReportAttributeTypeEnum.TRANSACTION_ID]?.isChecked == true) {
                    columnValues.add(ColumnValue.Column(transactionsList[i].slug.toString()))
                }
                if (reportAttribsMap[ReportAttributeTypeEnum.TRANSACTION_DATE]?.isChecked == true) {
                    columnValues.add(
                        ColumnValue.Column(
                            DateTimeUtils.toReadableDateAndTime(
                                transactionsList[i].timestamp
                            )
                        )
                    )
                }

                if (reportAttribsMap[ReportAttributeTypeEnum.TRANSACTION_TYPE]?.isChecked == true) {
                    columnValues.add(ColumnValue.Column(transactionsList[i].getTransactionTypeStr(reportInfoHolder.context)))
                }

                if (reportAttribsMap[ReportAttributeTypeEnum.DEBIT_CREDIT]?.isChecked == true) {
                    columnValues.add(
                        ColumnValue.Column(
                            if (!TransactionTypeHelper.isCreditInCashInHand(
                                    transactionsList[i],
                                    cih
                                )
                            )
                                BalanceTextFormatter.formatCreditInCashInHand(
                                    transactionsList[i].totalPaid,
                                    reportInfoHolder.transactionSettings
                                )
                            else
                                BalanceTextFormatter.formatDebitInCashInHand(
                                    transactionsList[i].totalPaid,
                                    reportInfoHolder.transactionSettings
                                )
                        )
                    )
                }


                // The balance is printed before this row's amount is reversed, so when the list
                // runs newest first each row shows the balance right after its transaction. For
                // example, with cash 500, a credit of 100 shows 500 and leaves 400; a following
                // debit of 50 then shows 400 and leaves 450.
                if (reportAttribsMap[ReportAttributeTypeEnum.BALANCE]?.isChecked == true) {
                    columnValues.add(
                        ColumnValue.Column(
                            BalanceTextFormatter.formatEndingCashInHand(
                                tempCIH,
                                reportInfoHolder.transactionSettings
                            )
                        )
                    )
                }


                if (reportAttribsMap[ReportAttributeTypeEnum.TRANSACTION_DESCRIPTION]?.isChecked == true) {
                    columnValues.add(ColumnValue.Column(transactionsList[i].description ?: ""))
                }

                val printColumnValues = ArrayList<String>()

                // The print values carry only the slug and stay empty when the slug is null.
                transactionsList[i].slug?.let { printColumnValues.add(it) }

                reportInfoHolder.reportData.reportBody.columnValues.add(
                    ColumnValue(
                        columnValues,
                        printColumnValues
                    )
                )

                // Walk the balance back transaction by transaction
                tempCIH =
                    if (TransactionTypeHelper.isCreditInCashInHand(transactionsList[i], cih))
                        tempCIH - transactionsList[i].totalPaid
                    else
                        tempCIH + transactionsList[i].totalPaid

            }

            // Returning here, before any header is added, leaves the header list untouched when
            // every transaction was skipped.
            if (reportInfoHolder.reportData.reportBody.columnValues.size == 0) return null

            if (reportAttribsMap[ReportAttributeTypeEnum.CUSTOMER_NAME]?.isChecked == true) {
                reportInfoHolder.reportData.reportBody.columnHeaders.add(
                    ReportColumnHeader(
                        reportInfoHolder.context.getString(
                            R.string.name
                        ), 1.0
                    )
                )
            }
            if (reportAttribsMap[ReportAttributeTypeEnum.TRANSACTION_ID]?.isChecked == true) {
                reportInfoHolder.reportData.reportBody.columnHeaders.add(
                    ReportColumnHeader(
                        reportInfoHolder.context.getString(
                            R.string.order_no
                        ), 1.0
                    )
                )
            }
            if (reportAttribsMap[ReportAttributeTypeEnum.TRANSACTION_DATE]?.isChecked == true) {
                reportInfoHolder.reportData.reportBody.columnHeaders.add(
                    ReportColumnHeader(
                        reportInfoHolder.context.getString(
                            R.string.date
                        ), 1.0
                    )
                )
            }

            if (reportAttribsMap[ReportAttributeTypeEnum.TRANSACTION_TYPE]?.isChecked == true) {
                reportInfoHolder.reportData.reportBody.columnHeaders.add(
                    ReportColumnHeader(
                        reportInfoHolder.context.getString(
                            R.string.type
                        ), 1.0
                    )
                )
            }
            if (reportAttribsMap[ReportAttributeTypeEnum.DEBIT_CREDIT]?.isChecked == true) {
                reportInfoHolder.reportData.reportBody.columnHeaders.add(
                    ReportColumnHeader(
                        reportInfoHolder.context.getString(
                            R.string.debit_or_credit
                        ), 1.0
                    )
                )
            }
            if (reportAttribsMap[ReportAttributeTypeEnum.BALANCE]?.isChecked == true) {
                reportInfoHolder.reportData.reportBody.columnHeaders.add(
                    ReportColumnHeader(
                        reportInfoHolder.context.getString(
                            R.string.belance
                        ), 1.0
                    )
                )
            }
            if (reportAttribsMap[ReportAttributeTypeEnum.TRANSACTION_DESCRIPTION]?.isChecked == true) {
                reportInfoHolder.reportData.reportBody.columnHeaders.add(
                    ReportColumnHeader(
                        reportInfoHolder.context.getString(
                            R.string.remarks
                        ), 1.0
                    )
                )
            }
            // The current cash amount is passed as the closing figure, not the walked-back
            // tempCIH.
            return reportInfoHolder.createCashInHandReport(cih?.amount?:0.0, cih)
        }  else if (reportInfoHolder.additionalFilterEnum == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT)
        {
            // Stats fold in every transaction with no row cap, unlike the interval rows built
            // next.
            val cashInHandStats = CashInHandStats()
            for (transaction in transactionsList) {
                cashInHandStats.updateWith(transaction)
            }
            // Fills the shared report body with interval rows before the overall report is created
            // from it.
            generateIntervalsCashInHandReport(transactionsList)
            return reportInfoHolder.createOverallCashInHandReport(cashInHandStats)
        }
            else {
            // Follows the same steps as the overall branch and differs only in the final create
            // call.
            val cashInHandStats = CashInHandStats()
            for (transaction in transactionsList) {
                cashInHandStats.updateWith(transaction)
            }
            generateIntervalsCashInHandReport(transactionsList)
            return reportInfoHolder.createCashInHandSummary(cashInHandStats)
        }

    }

    /**
     * Groups transactions into time buckets, one row per bucket, with a date column and an amount
     * column. Rows and headers are added to reportInfoHolder.reportData instead of being returned.
     */
    private fun generateIntervalsCashInHandReport(transactionsList: List<DbTransaction>) {
        val cashInHandReportModelMap = HashMap<String, CashInHandHistoryModel>()

        for (transaction in transactionsList) {
            // Transactions that give the same key land in the same model, so each distinct key
            // produces exactly one row.
            val startEndTimestamp = ReportUtils.getTimeStampKeyForTransaction(
                transaction,
                reportInfoHolder.additionalFilterEnum?.toReportDurationEnum(),
                reportInfoHolder.selectedDateFilter
            )
            // A model is created on the first hit for a key and reused on every later hit,
            // accumulating through updateWith.
            val currentCashInHandReportModel = (cashInHandReportModelMap[startEndTimestamp]
                ?: CashInHandHistoryModel(startEndTimestamp))

            currentCashInHandReportModel.updateWith(transaction)
            cashInHandReportModelMap[startEndTimestamp] = currentCashInHandReportModel
        }

        val reportModelsList = ArrayList<CashInHandHistoryModel>()

        // HashMap values come out in no set order, so the sort below is what puts the rows in time
        // order.
        reportModelsList.addAll(cashInHandReportModelMap.values)

        reportModelsList.sortWith { lhs, rhs ->
            val lhsTS =
                lhs.startEndTimestamp.split("-")[0].toLong() //Sort on the starting timestamp of each interval
            // The part of each key before its first hyphen must parse as a Long, or toLong throws
            // a NumberFormatException.
            val rhsTS = rhs.startEndTimestamp.split("-")[0].toLong()
            (lhsTS).compareTo(rhsTS)
        }

        // At most 1001 rows are processed
        val maxRowsToProcess = Math.min(1000, reportModelsList.size - 1)
        for (i in 0..maxRowsToProcess) {
            val columnValues = ArrayList<ColumnValue.Column>()
            columnValues.add(
                ColumnValue.Column(
                    ReportUtils.convertDateToReadable(
                        reportModelsList[i].startEndTimestamp,
                        reportInfoHolder.additionalFilterEnum?.toReportDurationEnum()
                    )
                )
            )
            // A positive amount goes to the debit formatter; zero and negatives go to the credit
            // formatter.
            columnValues.add(
                ColumnValue.Column(
                    if (reportModelsList[i].cashInHand > 0.0)
                        BalanceTextFormatter.formatDebitInCashInHand(
                            reportModelsList[i].cashInHand,
                            reportInfoHolder.transactionSettings
                        )
                    else
                        BalanceTextFormatter.formatCreditInCashInHand(
                            reportModelsList[i].cashInHand,
                            reportInfoHolder.transactionSettings
                        )
                )
            )

            // The bucket's transactions list serves as the row's print values.
            reportInfoHolder.reportData.reportBody.columnValues.add(
                ColumnValue(
                    columnValues,
                    reportModelsList[i].transactions
                )
            )

        }

        // These headers are added even when there are no rows, matching the two cells built per
        // row.
        reportInfoHolder.reportData.reportBody.columnHeaders.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.date), 1.0))
        reportInfoHolder.reportData.reportBody.columnHeaders.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.debit_or_credit), 1.0))
    }
    /**
     * Passes the first selected payment method id, or null when no payment method filter is set or
     * its list is empty.
     */
    private suspend fun getCashInHand() : PaymentMethod? {
        return paymentMethodRepository.getCashInHandSync(reportInfoHolder
            .appliedFilters
            .paymentMethodIds
            ?.firstOrNull())
        }
    }
