/*
 * Builds a report for a single selected product from a list of transactions, filling the shared
 * reportInfoHolder.reportData with rows and column headers. generateProductSummary first totals
 * ProductStats for the product. It then hands the same list to one of three table builders, chosen
 * by additionalFilterEnum: a per-transaction ledger, per-transaction-type totals, or per-interval
 * purchase and sale figures. Each builder appends rows to reportBody.columnValues before adding
 * headers, adds headers only when at least one row exists, and must keep header order equal to
 * column order. The ReportData returned comes from reportInfoHolder.createProductReport once the
 * chosen builder has run.
 */
package com.garvirix.shopkeeper.model.report_generator

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.enums.toReportDurationEnum
import com.garvirix.shopkeeper.model.ReportAdditionalFilterEnum
import com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider
import com.garvirix.shopkeeper.model.report_models.ColumnValue
import com.garvirix.shopkeeper.model.report_models.ProductStats
import com.garvirix.shopkeeper.model.report_models.ProductTransactionTypeReport
import com.garvirix.shopkeeper.model.report_models.ProfitLoseMap
import com.garvirix.shopkeeper.model.report_models.ReportColumnHeader
import com.garvirix.shopkeeper.model.report_models.ReportData
import com.garvirix.shopkeeper.model.report_models.ReportInfoHolder
import com.garvirix.shopkeeper.model.report_models.ReportSortTypeEnum
import com.garvirix.shopkeeper.utils.DateTimeUtils
import com.garvirix.shopkeeper.utils.NumberFormatter
import com.garvirix.shopkeeper.utils.ReportUtils

/**
 * reportAttributes feeds only the ledger builder, where each checked attribute adds one column, or
 * two for DEBIT_CREDIT.
 */
class ProductReportGenerator(
    reportInfoHolder: ReportInfoHolder,
    val reportAttributes: ArrayList<ReportAttributeOptionsProvider.ReportAttribute>
) :
    BaseReportGenerator(reportInfoHolder) {

    /**
     * Runs one table builder and then creates the report, so callers get rows, headers and stats
     * in a single call; every transaction must have non-null transactionDetails, or the !! below
     * throws.
     */
    fun generateProductSummary(transactionsList: List<DbTransaction>): ReportData {
        // ProductStats is built from the selected product, so stats is null when no product is
        // selected and the loop below then updates nothing.
        val stats = reportInfoHolder.appliedFilters.selectedProduct?.run(::ProductStats)

        transactionsList.forEach {
            for (td in it.transactionDetails!!) {
                if (td.productSlug == reportInfoHolder.appliedFilters.selectedProduct?.slug) {
                    stats?.updateWith(it, td)
                    // Stops at the first detail for the product, so a transaction listing the same
                    // product twice updates the stats only once.
                    break
                }
            }
        }

        // Any value other than LEDGER or OVERALL_REPORT, null included, falls through to the
        // interval report, which converts the same enum into a report duration.
        when (reportInfoHolder.additionalFilterEnum) {
            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_LEDGER -> {
                makeProductLedgure(transactionsList, stats)
            }

            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT -> {
                makeTransactionTypeWiseReport(transactionsList)
            }
            else -> {
                makeIntervalWiseProductProfitLoseReport(transactionsList)
            }
        }

        // Called last because the builders above mutate reportInfoHolder.reportData, which the
        // created report reads.
        return reportInfoHolder.createProductReport(stats)
    }

    /**
     * Adds one row for each transaction containing the selected product, with columns chosen by
     * the checked attributes.
     */
    private fun makeProductLedgure(
        transactionsList: List<DbTransaction>,
        productStats: ProductStats?
    ) {
        // The list is first ordered by descending timestamp and reversed only when the selected
        // sort option equals SORT_BY_DATE_DESC; a null selectedSortOption keeps the descending
        // order.
        val tempList = transactionsList.sortedByDescending {
            it.timestamp
        }.let {
            if (reportInfoHolder.selectedSortOption?.sortOptions == ReportSortTypeEnum.SORT_BY_DATE_DESC) {
                it.reversed()
            } else {
                it
            }
        }

        // A lookup that finds no entry returns null, so the ?.run blocks below skip that column
        // instead of failing.
        val attributeMap = ReportAttributeOptionsProvider.makeMapFromAttributes(reportAttributes)

        // firstOrNull takes only the first detail for the product, and a transaction without that
        // product, or with null transactionDetails, yields no row.
        tempList.forEach { transaction ->
            transaction.transactionDetails?.firstOrNull { td ->
                td.productSlug.equals(reportInfoHolder.appliedFilters.selectedProduct?.slug)
            }?.let { transactionDetail ->
                val valueList = ArrayList<ColumnValue.Column>()
                // Columns are appended in the same fixed order that the header blocks after the
                // loop use; reordering one list without the other misaligns the table.
                attributeMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_DATE]?.run {
                    if (isChecked) {
                        valueList.add(ColumnValue.Column(DateTimeUtils.toReadableDateAndTime(transaction.timeStamp)))
                    }
                }

                attributeMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_TYPE]?.run {
                    if (isChecked) {
                        valueList.add(
                            ColumnValue.Column(
                                transaction.getTransactionTypeStr(
                                    reportInfoHolder.context
                                )
                            )
                        )
                    }
                }

                attributeMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_ID]?.run {
                    if (isChecked) {
                        valueList.add(ColumnValue.Column(transaction.transactionIdStr))
                    }
                }

                attributeMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_DESCRIPTION]?.run {
                    if (isChecked) {
                        valueList.add(ColumnValue.Column(transaction.description))
                    }
                }

                // This attribute always adds two columns, debit then credit, matching the two
                // headers added for it later.
                attributeMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.DEBIT_CREDIT]?.run {
                    if (isChecked) {
                        // Sales to a customer, returns to a vendor and stock reductions put "0"
                        // under debit and the quantity under credit; a sale of 5 units gives "0"
                        // and the quantity string for 5.
                        if (transaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type
                            || transaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type
                            || transaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_STOCK_REDUCE.type
                        ) {
                            valueList.add(ColumnValue.Column("0"))
                            valueList.add(
                                ColumnValue.Column(
                                    transactionDetail.getQuantityStr(
                                        reportInfoHolder.transactionSettings
                                    )
                                )
                            )
                        } else if (transaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_STOCK_TRANSFER.type) {
                            valueList.add(
                                ColumnValue.Column(
                                    transactionDetail.getQuantityStr(
                                        reportInfoHolder.transactionSettings
                                    )
                                )
                            )
                            valueList.add(
                                ColumnValue.Column(
                                    transactionDetail.getQuantityStr(
                                        reportInfoHolder.transactionSettings
                                    )
                                )
                            )
                        } else {
                            valueList.add(
                                ColumnValue.Column(
                                    transactionDetail.getQuantityStr(
                                        reportInfoHolder.transactionSettings
                                    )
                                )
                            )
                            valueList.add(ColumnValue.Column("0"))
                        }
                    }
                }

                attributeMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_DETAIL_PRODUCT_PRICE]?.run {
                    if (isChecked) {
                        // The price is written with toString, unlike the amount columns elsewhere
                        // in this class, which go through NumberFormatter.
                        valueList.add(ColumnValue.Column(transactionDetail.price.toString()))
                    }
                }

                attributeMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PROFIT]?.run {
                    if (isChecked) {
                        valueList.add(
                            ColumnValue.Column(
                                transactionDetail.profit.toString()
                            )
                        )
                    }
                }
                // Holds this transaction's slug, or nothing when slug is null, and is attached to
                // the row as its linked entries.
                val tempList = ArrayList<String>()
                transaction.slug?.let {
                    tempList.add(it)
                }
                reportInfoHolder.reportData.reportBody.columnValues.add(
                    ColumnValue(
                        valueList,
                        tempList
                    )
                )
            }
        }

        // Headers depend on rows, so a ledger with no matching transactions ends with neither rows
        // nor headers.
        if (reportInfoHolder.reportData.reportBody.columnValues.isNotEmpty()) {
            attributeMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_DATE]?.run {
                if (isChecked) {
                    reportInfoHolder.reportData.reportBody.columnHeaders.add(
                        ReportColumnHeader(
                            reportInfoHolder.context.getString(R.string.date),
                            1.0
                        )
                    )
                }
            }

            attributeMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_TYPE]?.run {
                if (isChecked) {
                    reportInfoHolder.reportData.reportBody.columnHeaders.add(
                        ReportColumnHeader(reportInfoHolder.context.getString(R.string.type), 1.0)
                    )
                }
            }

            attributeMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_ID]?.run {
                if (isChecked) {
                    reportInfoHolder.reportData.reportBody.columnHeaders.add(
                        ReportColumnHeader(
                            reportInfoHolder.context.getString(R.string.report_tr_id),
                            1.0
                        )
                    )
                }
            }

            attributeMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_DESCRIPTION]?.run {
                if (isChecked) {
                    reportInfoHolder.reportData.reportBody.columnHeaders.add(
                        ReportColumnHeader(
                            reportInfoHolder.context.getString(R.string.description),
                            1.0
                        )
                    )
                }
            }

            // Two headers, debit then credit, so they line up with the two values each row gets
            // for this attribute.
            attributeMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.DEBIT_CREDIT]?.run {
                if (isChecked) {
                    reportInfoHolder.reportData.reportBody.columnHeaders.add(
                        ReportColumnHeader(
                            reportInfoHolder.context.getString(R.string.debit),
                            1.0
                        )
                    )
                    reportInfoHolder.reportData.reportBody.columnHeaders.add(
                        ReportColumnHeader(
                            reportInfoHolder.context.getString(R.string.credit),
                            1.0
                        )
                    )
                }
            }

            attributeMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.TRANSACTION_DETAIL_PRODUCT_PRICE]?.run {
                if (isChecked) {
                    reportInfoHolder.reportData.reportBody.columnHeaders.add(
                        ReportColumnHeader(
                            reportInfoHolder.context.getString(R.string.lbl_price),
                            1.0
                        )
                    )
                }
            }

            attributeMap[ReportAttributeOptionsProvider.ReportAttributeTypeEnum.PROFIT]?.run {
                if (isChecked) {
                    reportInfoHolder.reportData.reportBody.columnHeaders.add(
                        ReportColumnHeader(
                            reportInfoHolder.context.getString(R.string.profit_lost),
                            1.0
                        )
                    )
                }
            }
        }
    }

    /**
     * Without a selected product this returns before adding any rows or headers.
     */
    private fun makeTransactionTypeWiseReport(transactionsList: List<DbTransaction>) {
        reportInfoHolder.appliedFilters.selectedProduct ?: return

        // Keyed by the integer transaction type, so all transactions of one type add to a single
        // report object.
        val productTransactionTypeReports = HashMap<Int, ProductTransactionTypeReport>()

        // Every transaction in the list is passed to its type's report; the selected product is
        // given to the report only at construction.
        transactionsList.forEach { transaction ->
            val report = productTransactionTypeReports[transaction.transactionType] ?: ProductTransactionTypeReport(
                transaction.transactionType,
                reportInfoHolder.appliedFilters.selectedProduct!!
            )
            // Writing the report back stores newly created ones; for an existing key it just puts
            // back the same object.
            productTransactionTypeReports[transaction.transactionType] = report
            report.updateWith(transaction, reportInfoHolder.transactionSettings)
        }

        // HashMap values have no defined order, so the order of the transaction-type rows is not
        // fixed.
        productTransactionTypeReports.values.forEach {
            val list = ArrayList<ColumnValue.Column>()
            list.add(
                ColumnValue.Column(
                    TransactionTypeEnum.getEnumById(it.transactionType)
                        .getName(reportInfoHolder.context)
                )
            )

            // Handle big decimal quantity
            list.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimalQuantityStr(
                        it.totalQuantity,
                        reportInfoHolder.transactionSettings
                    )
                )
            )
            // Handle big decimal
            list.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimal(
                        it.totalAmount,
                        reportInfoHolder.transactionSettings
                    )
                )
            )
            // The row links to all transaction ids that report collected, not just one slug as in
            // the ledger.
            reportInfoHolder.reportData.reportBody.columnValues.add(
                ColumnValue(
                    list,
                    it.transactionIds
                )
            )
        }

        // Three headers for the three columns built above: type name, total quantity and total
        // amount.
        if (reportInfoHolder.reportData.reportBody.columnValues.isNotEmpty()) {
            reportInfoHolder.reportData.reportBody.columnHeaders.add(
                ReportColumnHeader(
                    reportInfoHolder.context.getString(R.string.transaction_type),
                    1.0
                )
            )
            reportInfoHolder.reportData.reportBody.columnHeaders.add(
                ReportColumnHeader(
                    reportInfoHolder.context.getString(R.string.report_t_quantity),
                    1.0
                )
            )
            reportInfoHolder.reportData.reportBody.columnHeaders.add(
                ReportColumnHeader(
                    reportInfoHolder.context.getString(R.string.report_t_amount),
                    1.0
                )
            )
        }
    }

    /**
     * Groups transactions into time buckets keyed by ReportUtils and adds one row per bucket for
     * the selected product.
     */
    private fun makeIntervalWiseProductProfitLoseReport(transactionsList: List<DbTransaction>) {
        val profitLoseMaps = HashMap<String, ProfitLoseMap>()

        transactionsList.forEach { transaction ->
            val key = ReportUtils.getTimeStampKeyForTransaction(
                transaction,
                reportInfoHolder.additionalFilterEnum?.run { this.toReportDurationEnum() },
                reportInfoHolder.selectedDateFilter
            )
            // A bucket is created and stored before the product check below, so an interval whose
            // transactions never contain the product still gets a row.
            val profitLoseMap = profitLoseMaps[key] ?: ProfitLoseMap(
                key,
                reportInfoHolder.transactionSettings
            )
            profitLoseMaps[key] = profitLoseMap

            // Needs non-null transactionDetails, and only the first detail for the product updates
            // the bucket, as in generateProductSummary.
            for (td in transaction.transactionDetails!!) {
                if (td.productSlug == reportInfoHolder.appliedFilters.selectedProduct?.slug) {
                    profitLoseMap.updateWith(td, transaction)
                    break
                }
            }

        }

        // intervalWiseProductReport sorts the buckets before they are appended, so the map's
        // unordered values are not shown in map order.
        reportInfoHolder.reportData.reportBody.columnValues.addAll(
                intervalWiseProductReport(
                profitLoseMaps.values
            ))

        // Five headers, in the same order intervalWiseProductReport fills each row: date, purchase
        // amount, sale amount, quantity sold, quantity returned.
        if (reportInfoHolder.reportData.reportBody.columnValues.isNotEmpty()) {
            reportInfoHolder.reportData.reportBody.columnHeaders.add(
                ReportColumnHeader(
                    reportInfoHolder.context.getString(R.string.date),
                    1.0
                )
            )

            reportInfoHolder.reportData.reportBody.columnHeaders.add(
                ReportColumnHeader(
                    reportInfoHolder.context.getString(R.string.purchase_amount),
                    1.0
                )
            )
            reportInfoHolder.reportData.reportBody.columnHeaders.add(
                ReportColumnHeader(
                    reportInfoHolder.context.getString(R.string.total_sale_amount),
                    1.0
                )
            )

            reportInfoHolder.reportData.reportBody.columnHeaders.add(
                ReportColumnHeader(
                    reportInfoHolder.context.getString(R.string.quantity_sold),
                    1.0
                )
            )
            reportInfoHolder.reportData.reportBody.columnHeaders.add(
                ReportColumnHeader(
                    reportInfoHolder.context.getString(R.string.quantity_returned),
                    1.0
                )
            )
        }
    }
    /**
     * Turns each bucket into a five-column row after sorting by the first number in
     * startEndTimestamp.
     */
    private fun intervalWiseProductReport(profitLosesValues: MutableCollection<ProfitLoseMap>): ArrayList<ColumnValue> {
        // Copying into a new list lets sortWith run without touching the map's value collection.
        val pla = ArrayList(profitLosesValues)
        //sorting report items in ascending order by start of startEndTimestamp
        pla.sortWith { b1, b2 ->
            val dateB2 = b2.startEndTimestamp?.split("-")?.get(0)?.toLong() ?: 0
            // The text before the first "-" is read as a Long, so "100-199" sorts before
            // "200-299"; a null timestamp counts as 0 and goes first, and text that isn't numeric
            // makes toLong throw.
            val dateB1 = b1.startEndTimestamp?.split("-")?.get(0)?.toLong() ?: 0
            dateB1.compareTo(dateB2)
        }
        val valueList = ArrayList<ColumnValue>()
        pla.forEach {
            val list = ArrayList<ColumnValue.Column>()
            // The date label comes from the bucket's start and end, formatted with the same
            // duration that built the keys.
            list.add(
                ColumnValue.Column(
                    ReportUtils.convertDateToReadable(
                        it.startEndTimestamp,
                        reportInfoHolder.additionalFilterEnum?.toReportDurationEnum()
                    )
                )
            )
            list.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimal(
                        it.netPurchaseAmount,
                        reportInfoHolder.transactionSettings
                    )
                )
            )
            // Handle big decimal
            list.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimal(
                        it.netSaleAmount,
                        reportInfoHolder.transactionSettings
                    )
                )
            )
            // Quantities go through the quantity formatter, while the two amount columns above use
            // handleBigDecimal.
            list.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimalQuantityStr(
                        it.qtyGrossSale,
                        reportInfoHolder.transactionSettings
                    )
                )
            )
            list.add(
                ColumnValue.Column(
                    NumberFormatter.handleBigDecimalQuantityStr(
                        it.qtyCustomerReturn,
                        reportInfoHolder.transactionSettings
                    )
                )
            )

            // Each row links to the bucket's transactions so they can be traced from the row.
            valueList.add(ColumnValue(list, it.transactions))
        }
        return valueList
    }

}
