/*
 * Builds the header section of printable business reports (sales, purchase, stock, people, profit
 * and loss, cash in hand, expenses, balances) as label and value pairs on one shared ReportData.
 * Construction fills in the title and a "report for" date range, then the caller invokes one of
 * the create methods, which appends its own localized labels with formatted numbers or currency
 * strings and returns that same ReportData. Because every create method except
 * createOverallCashInHandReport writes to the same instance, calling two of them on one holder
 * stacks both sets of headers in call order. The selected date, grouping and sort getters read the
 * first checked additional filter of the report type.
 */
package com.garvirix.shopkeeper.model.report_models

import android.content.Context

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.PaymentMethod
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.model.AppliedFilters
import com.garvirix.shopkeeper.model.CashInHandStats
import com.garvirix.shopkeeper.model.CurrencyInfo
import com.garvirix.shopkeeper.model.ReportAdditionalFilter
import com.garvirix.shopkeeper.model.ReportAdditionalFilterEnum
import com.garvirix.shopkeeper.model.ReportGroupingOption
import com.garvirix.shopkeeper.model.ReportSortOption
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.utils.BalanceTextFormatter
import com.garvirix.shopkeeper.utils.DateTimeUtils
import com.garvirix.shopkeeper.utils.NumberFormatter
import kotlin.math.abs

/**
 * Holds the settings that shape one report and the ReportData it builds. The context resolves
 * string resources, appliedFilters supplies the date range and the selected person or product, and
 * currencyInfo with transactionSettings control how amounts and quantities are formatted. One
 * holder is meant for one report, because its create methods append to the same reportData rather
 * than replacing it.
 */
class ReportInfoHolder(
    val context: Context,
    private val reportType: ReportTypeFilter,
    val additionalFilterEnum: ReportAdditionalFilterEnum?,
    val appliedFilters: AppliedFilters,
    val transactionSettings: TransactionSettings,
    val currencyInfo: CurrencyInfo,
) {
    /**
     * The single report object shared by the constructor and by all create methods except
     * createOverallCashInHandReport. Each addHeader call appends here, so header order is the
     * order of the calls across init and the chosen create method.
     */
    val reportData = ReportData()

    /**
     * Default info must be added first, so that the title and the "report for" line come before
     * any header a create method appends later.
     */
    init {
        addDefaultReportInfo(reportData)

        // Both lists start empty. Callers can fill rows and columns later through
        // reportData.reportBody, and createPersonReport reverses whatever rows are in that list at
        // the time it runs.
        val columnValues = ArrayList<ColumnValue>()
        val columnHeaders = ArrayList<ReportColumnHeader>()

        val reportBody = ReportBody(
            columnHeaders,
            columnValues
        )
        reportBody.columnHeaders = columnHeaders
        reportData.reportBody = reportBody
    }

    /**
     * Works out the report title from the report type and the optional additional filter. Top sold
     * and top profit filters keep the plain type title, and so does a null filter. Any other
     * filter puts its localized title in front, separated by a space: a filter whose titleRes
     * resolves to "Monthly" on a type titled "Sales" yields "Monthly Sales".
     */
    private fun getReportTitle(
        context: Context,
        reportType: ReportTypeFilter,
        additionalFilter: ReportAdditionalFilterEnum?
    ): String {
        // The return inside this branch exits with the type title at once, so the top sold and top
        // profit filters never reach the prefixing branch below.
        return if (additionalFilter == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_TOP_SOLD
            || additionalFilter == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_TOP_PROFIT
        )
            return reportType.title
        else {
            if (additionalFilter == null)
                reportType.title
            else context.getString(additionalFilter.titleRes) + " " + reportType.title
        }
    }

    /**
     * Sets the title and adds the first header, a "report for" line. A date range is shown only
     * when both the from and the to milliseconds are above zero. If either one is 0 or negative,
     * for example from = 0 with a positive to, the label falls back to the all-records string.
     */
    private fun addDefaultReportInfo(reportData: ReportData) {
        reportData.reportTitle = getReportTitle(context, reportType, additionalFilterEnum)
        val forStr = if (appliedFilters.dateFromMilliSeconds > 0 &&
            appliedFilters.dateToMilliSeconds > 0
        ) {
            // Both ends go through the same readable date converter and are joined with a plain
            // hyphen and no spaces.
            DateTimeUtils.convertInReadableDateFormat(appliedFilters.dateFromMilliSeconds) +
                    "-" + DateTimeUtils.convertInReadableDateFormat(appliedFilters.dateToMilliSeconds)
        } else {
            context.getString(R.string.all_record)
        }
        reportData.addHeader(context.getString(R.string.report_for), forStr)
    }

    /**
     * Appends four purchase headers: net quantity, net purchase worth, discount taken and total
     * paid. The quantity goes through the quantity formatter with no currency unit, and the other
     * three get the currency unit from currencyInfo.
     */
    fun createPurchaseReport(purchaseReportModel: ProductStats): ReportData {
        reportData.addHeader(
            context.getString(R.string.total_quantity_purchased),
            NumberFormatter.handleBigDecimalQuantityStr(
                purchaseReportModel.netPurchaseQty,
                transactionSettings
            )
        )

        reportData.addHeader(
            context.getString(R.string.total_purchase_worth),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                purchaseReportModel.getNetPurchaseWorth(transactionSettings),
                transactionSettings
            )
        )

        reportData.addHeader(
            context.getString(R.string.discount),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                purchaseReportModel.totalDiscountTaken,
                transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.total_paid),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                purchaseReportModel.totalPaidAmount,
                transactionSettings
            )
        )
        return reportData
    }

    /**
     * Appends five sales headers in this order: net quantity sold, net sale worth, cash received,
     * credit sale total and discount given. The first two come from ProductStats getters that take
     * the transaction settings, and the credit total comes from getTotalCreditSale, which takes
     * none.
     */
    fun createSalesReport(salesReportModel: ProductStats): ReportData {

        reportData.addHeader(
            context.getString(R.string.total_quantity_sold),
            NumberFormatter.handleBigDecimalQuantityStr(
                salesReportModel.getNetSalesQuantity(transactionSettings),
                transactionSettings
            )
        )

        reportData.addHeader(
            context.getString(R.string.total_sold_worth),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                salesReportModel.getNetSaleWorth(transactionSettings),
                transactionSettings
            )
        )

        reportData.addHeader(
            context.getString(R.string.total_received_amount),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                salesReportModel.totalCashReceivedFromCustomer,
                transactionSettings
            )
        )

        // The credit amount is derived by ProductStats itself rather than read from a stored
        // field, so its value follows whatever that getter computes from the model.
        reportData.addHeader(
            context.getString(R.string.total_credit_amount),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                salesReportModel.getTotalCreditSale(), transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.total_discount),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                salesReportModel.totalDiscountGiven, transactionSettings
            )
        )
        return reportData
    }

    /**
     * Always adds the product count and the warehouse title. After that it adds either the
     * out-of-stock count alone or the three stock figures, depending on the additional filter.
     */
    fun createStockReport(stockStats: StockStats, wareHouseTitle: String): ReportData {

        // totalProducts is shown with plain toString, so it gets no quantity or currency
        // formatting.
        reportData.addHeader(
            context.getString(R.string.lbl_total_products),
            stockStats.totalProducts.toString()
        )
        reportData.addHeader(
            context.getString(R.string.warehouse),
            wareHouseTitle
        )
        // With the out-of-stock filter, only the out-of-stock count is shown. The stock-in-hand
        // quantity and both worth figures are left out entirely, not shown as zero.
        if (additionalFilterEnum ==
            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OUT_OF_STOCK_PRODUCTS
        ) {
            reportData.addHeader(
                context.getString(R.string.out_of_stock_products),
                stockStats.outOfStockProduct.toString()
            )
        } else {
            // Any other filter value, null included, shows the total stock quantity together with
            // the stock's sale worth and purchase worth.
            reportData.addHeader(
                context.getString(R.string.lbl_total_stock_in_hand),
                NumberFormatter.handleBigDecimalQuantityStr(
                    stockStats.totalStockCount,
                    transactionSettings
                )
            )

            reportData.addHeader(
                context.getString(R.string.stock_sale_worth),
                BalanceTextFormatter.appendCurrencyUnit(
                    currencyInfo,
                    stockStats.totalStockSaleWorth,
                    transactionSettings
                )
            )
            reportData.addHeader(
                context.getString(R.string.stock_purchase_worth),
                BalanceTextFormatter.appendCurrencyUnit(
                    currencyInfo,
                    stockStats.totalStockPurchaseWorth,
                    transactionSettings
                )
            )
        }
        return reportData
    }

    /**
     * Builds a person ledger header: the person's name, then opening balance, closing balance,
     * total debit, total credit and, optionally, total profit. The balance figures use
     * handleBigDecimal, not appendCurrencyUnit, so these values carry no currency unit.
     */
    fun createPersonReport(personBalanceStats: PersonBalanceStats): ReportData {
        // A selected customer takes priority. Only when no customer is selected is the vendor's
        // name used, and that becomes an empty string when no vendor is selected either.
        if (appliedFilters.selectedCustomer != null) {
            reportData.addHeader(
                context.getString(R.string.receipt_customer_name),
                appliedFilters.selectedCustomer?.name ?: ""
            )
        } else {
            reportData.addHeader(
                context.getString(R.string.receipt_vendor_name),
                appliedFilters.selectedVendor?.name ?: ""
            )
        }
        // Reverses the body rows in place. It acts only on rows the caller put into reportBody
        // before this call, because the list from init starts empty. Calling this method twice on
        // one holder restores the original order.
        reportData.reportBody?.columnValues?.reverse()
        reportData.addHeader(
            context.getString(R.string.opening_balance),
            NumberFormatter.handleBigDecimal(
                personBalanceStats.openingBalance,
                transactionSettings
            )
        )

        reportData.addHeader(
            context.getString(R.string.closing_balance),
            NumberFormatter.handleBigDecimal(
                personBalanceStats.closingBalance,
                transactionSettings
            )
        )

        reportData.addHeader(
            context.getString(R.string.total_debit),
            NumberFormatter.handleBigDecimal(
                personBalanceStats.totalDebit,
                transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.total_credit),
            NumberFormatter.handleBigDecimal(
                personBalanceStats.totalCredit,
                transactionSettings
            )
        )
        // The profit line is skipped only when totalProfit equals exactly -1.0. Any other value,
        // including 0.0 or other negative numbers, is shown.
        if (personBalanceStats.totalProfit != -1.0) {
            reportData.addHeader(
                context.getString(R.string.total_profit),
                NumberFormatter.handleBigDecimal(
                    personBalanceStats.totalProfit,
                    transactionSettings
                )
            )
        }
        return reportData
    }

    /**
     * Same name logic as createPersonReport, followed by the current balance, total debit and
     * total credit, each formatted through the cash-in-hand debit or credit formatters of
     * BalanceTextFormatter.
     */
    fun createPersonCashFlowReport(
        currentBalance: Double,
        totalDebit: Double,
        totalCredit: Double
    ): ReportData {
        if (appliedFilters.selectedCustomer != null) {
            reportData.addHeader(
                context.getString(R.string.receipt_customer_name),
                appliedFilters.selectedCustomer?.name ?: ""
            )
        } else {
            reportData.addHeader(
                context.getString(R.string.receipt_vendor_name),
                appliedFilters.selectedVendor?.name ?: ""
            )
        }

        // A current balance above zero goes through the debit formatter. Zero and negative
        // balances go through the credit formatter. For example, 0.0 is shown in credit form, and
        // so is -40.0, which is passed in still negative.
        reportData.addHeader(
            context.getString(R.string.current_balance),
            if (currentBalance > 0)
                BalanceTextFormatter.formatDebitInCashInHand(
                    currencyInfo,
                    currentBalance,
                    transactionSettings
                )
            else
                BalanceTextFormatter.formatCreditInCashInHand(
                    currencyInfo,
                    currentBalance,
                    transactionSettings
                )
        )

        // Total debit always uses the debit formatter and total credit always uses the credit
        // formatter, whatever sign each value has.
        reportData.addHeader(
            context.getString(R.string.total_debit),
            BalanceTextFormatter.formatDebitInCashInHand(
                currencyInfo,
                totalDebit,
                transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.total_credit),
            BalanceTextFormatter.formatCreditInCashInHand(
                currencyInfo,
                totalCredit, transactionSettings
            )
        )
        return reportData
    }

    /**
     * Overload for customer statistics. The name header is labelled by the person's role id, and
     * sales figures are added only for customer or walk-in roles.
     */
    fun createPersonReport(
        customerStats: CustomerStats,
        userRoleEnum: UserTypeEnum?
    ): ReportData {
        // If no person is selected, no name header is added at all. A person with a null name
        // still gets a header, with an empty value.
        customerStats.selectedPerson?.let {
            // Only a roleId equal to the vendor type gets the vendor label. Every other role id,
            // walk-in included, is labelled customer.
            val topic = if (it.roleId == UserTypeEnum.USER_TYPE_VENDOR.type) {
                R.string.vendor
            } else {
                R.string.customer
            }
            reportData.addHeader(
                context.getString(topic),
                it.name ?: ""
            )
        }

        // For a vendor role or a null userRoleEnum, the method returns after at most the name
        // header, with no purchase, discount or due figures.
        if (userRoleEnum == UserTypeEnum.USER_TYPE_CUSTOMER ||
            userRoleEnum == UserTypeEnum.WALK_IN_CUSTOMER
        ) {
            reportData.addHeader(
                context.getString(R.string.total_sold_worth),
                BalanceTextFormatter.appendCurrencyUnit(
                    currencyInfo,
                    customerStats.totalPurchase, transactionSettings
                )
            )

            reportData.addHeader(
                context.getString(R.string.total_discount),
                BalanceTextFormatter.appendCurrencyUnit(
                    currencyInfo,
                    customerStats.totalDiscount, transactionSettings
                )
            )

            reportData.addHeader(
                context.getString(R.string.total_due),
                BalanceTextFormatter.appendCurrencyUnit(
                    currencyInfo,
                    customerStats.totalPending, transactionSettings
                )
            )
        }
        return reportData
    }

    /**
     * Appends the full profit and loss breakdown on the average-price basis: sale amount, cost of
     * sold products, gross result, discounts, expenses, extra income, additional charges, taxes
     * and net result. The gross and net results each pick between a profit label and a loss label
     * by sign.
     */
    fun createAvgProfitLoseReport(profitLoseReportModel: ProfitLoseReportModel): ReportData {
        reportData.addHeader(
            context.getString(R.string.total_sold_worth),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                profitLoseReportModel.totalSaleAmount,
                transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.cost_of_sold_products),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                profitLoseReportModel.costOfSoldProducts,
                transactionSettings
            )
        )
        // A strictly positive gross profit is shown under the gross profit label. Zero or a
        // negative value is shown under the loss label as an absolute amount: -250.0 appears as a
        // loss of 250, and 0.0 as a loss of 0.
        if (profitLoseReportModel.grossProfitOnAvgPrice > 0) {
            reportData.addHeader(
                context.getString(R.string.gross_profit),
                BalanceTextFormatter.appendCurrencyUnit(
                    currencyInfo,
                    profitLoseReportModel.grossProfitOnAvgPrice,
                    transactionSettings
                )
            )
        } else {
            reportData.addHeader(
                context.getString(R.string.lose),
                BalanceTextFormatter.appendCurrencyUnit(
                    currencyInfo,
                    abs(profitLoseReportModel.grossProfitOnAvgPrice),
                    transactionSettings
                )
            )
        }
        // Discounts, expenses, extra income, additional charges and taxes are shown as stored.
        // Unlike the profit lines, they are not passed through abs, so any negative value keeps
        // its sign.
        reportData.addHeader(
            context.getString(R.string.discount_given),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                profitLoseReportModel.totalDiscountGiven,
                transactionSettings
            )
        )

        reportData.addHeader(
            context.getString(R.string.discount_taken),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                profitLoseReportModel.totalDiscountTaken,
                transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.total_expenses),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                profitLoseReportModel.totalExpanses,
                transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.extra_income),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                profitLoseReportModel.totalExtraIncome,
                transactionSettings
            )
        )

        reportData.addHeader(
            context.getString(R.string.additional_charges_paid),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                profitLoseReportModel.additionalChargesGiven,
                transactionSettings
            )
        )

        reportData.addHeader(
            context.getString(R.string.additional_charges_received),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                profitLoseReportModel.additionalChargesTaken,
                transactionSettings
            )
        )

        reportData.addHeader(
            context.getString(R.string.tax_paid),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                profitLoseReportModel.totalTaxPaid,
                transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.tax_received),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                profitLoseReportModel.totalTaxReceived,
                transactionSettings
            )
        )

        // The net result follows the same sign rule as the gross result. Values greater than zero
        // are profit, and anything else is shown as an absolute-value loss.
        if (profitLoseReportModel.netProfitOnAvgPrice > 0) {
            reportData.addHeader(
                context.getString(R.string.net_profit),
                BalanceTextFormatter.appendCurrencyUnit(
                    currencyInfo,
                    profitLoseReportModel.netProfitOnAvgPrice,
                    transactionSettings
                )
            )
        } else {
            reportData.addHeader(
                context.getString(R.string.lose),
                BalanceTextFormatter.appendCurrencyUnit(
                    currencyInfo,
                    abs(profitLoseReportModel.netProfitOnAvgPrice),
                    transactionSettings
                )
            )
        }

        return reportData
    }

    /**
     * Adds only the net result on the purchase-cost basis, below whatever headers are already on
     * reportData. A value greater than zero is shown as net profit, and zero or less as a loss
     * without its sign.
     */
    fun createPurchaseCostProfitLoseReport(profitLoseReportModel: ProfitLoseReportModel): ReportData {
        if (profitLoseReportModel.netProfitOnPurchaseCost > 0) {
            reportData.addHeader(
                context.getString(R.string.net_profit),
                BalanceTextFormatter.appendCurrencyUnit(
                    currencyInfo,
                    profitLoseReportModel.netProfitOnPurchaseCost,
                    transactionSettings
                )
            )
        } else {
            reportData.addHeader(
                context.getString(R.string.lose),
                BalanceTextFormatter.appendCurrencyUnit(
                    currencyInfo,
                    abs(profitLoseReportModel.netProfitOnPurchaseCost),
                    transactionSettings
                )
            )
        }
        return reportData
    }

    /**
     * Adds two currency headers: the total earned amount, and the credit sale total shown under
     * the total-due label.
     */
    fun createTopCustomerReport(totalEarned: Double, totalCreditSale: Double): ReportData {
        reportData.addHeader(
            context.getString(R.string.total_earned_amount),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                totalEarned,
                transactionSettings
            )
        )

        reportData.addHeader(
            context.getString(R.string.total_due),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                totalCreditSale, transactionSettings
            )
        )
        return reportData
    }

    /**
     * Builds a product summary. Every figure falls back to 0.0 when productStats is null, so the
     * report still shows all five lines with zero values.
     */
    fun createProductReport(productStats: ProductStats?): ReportData {
        // The product header appears only when a product is selected and its title is non-null.
        // Otherwise the summary starts with the quantity line.
        if (appliedFilters.selectedProduct != null) {
            appliedFilters.selectedProduct?.title?.let { productTitle ->
                reportData.addHeader(
                    context.getString(R.string.product),
                    productTitle
                )
            }
        }
        reportData.addHeader(
            context.getString(R.string.total_quantity_sold),
            NumberFormatter.handleBigDecimalQuantityStr(
                productStats?.getNetSalesQuantity(transactionSettings) ?: 0.0,
                transactionSettings
            )
        )

        reportData.addHeader(
            context.getString(R.string.total_sold_worth),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                productStats?.getNetSaleWorth(transactionSettings) ?: 0.0, transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.purchase_amount),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                productStats?.getNetPurchaseWorth(transactionSettings) ?: 0.0, transactionSettings
            )
        )

        // Cost of sold products is rounded with roundTo2Decimal before the currency formatting,
        // while the other amounts here go straight to appendCurrencyUnit.
        reportData.addHeader(
            context.getString(R.string.cost_of_sold_products),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                NumberFormatter.roundTo2Decimal(
                    productStats?.costOfSoldProducts ?: 0.0,
                    transactionSettings
                ),
                transactionSettings
            )
        )

        // Net profit comes from ProductStats using the transaction settings, so it can differ from
        // sale worth minus the cost line shown above.
        reportData.addHeader(
            context.getString(R.string.total_profit),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                productStats?.getNetProfit(transactionSettings) ?: 0.0, transactionSettings
            )
        )
        return reportData
    }

    /**
     * The sign of totalCash picks the label and abs removes the sign from the value. A negative
     * total is shown as receivable, for example -120.0 becomes a receivable amount of 120. Zero or
     * a positive total is shown as payable.
     */
    fun createBalanceReport(totalCash: Double): ReportData {
        reportData.addHeader(
            if (totalCash < 0)
                context.getString(R.string.total_receivable_amount)
            else context.getString(R.string.total_payable_amount),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                abs(totalCash),
                transactionSettings
            )
        )
        return reportData
    }

    /**
     * Extra income is carried in ExpenseReportModel, so its total is read from totalExpenseAmount
     * but shown under the extra-income label.
     */
    fun createExtraIncomeReport(extraIncomeModel: ExpenseReportModel): ReportData {
        reportData.addHeader(
            context.getString(R.string.total_extra_income),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                extraIncomeModel.totalExpenseAmount,
                transactionSettings
            )
        )
        return reportData
    }

    /**
     * Adds a single expenses total, formatted with the currency unit.
     */
    fun createExpenseReport(expenseReportModel: ExpenseReportModel): ReportData {
        reportData.addHeader(
            context.getString(R.string.total_expenses),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                expenseReportModel.totalExpenseAmount,
                transactionSettings
            )
        )
        return reportData
    }

    /**
     * Adds the current cash-in-hand amount and the account title. The title is an empty string
     * when paymentMethodUsed or its title is null.
     */
    fun createCashInHandReport(
        currentCashInHand: Double,
        paymentMethodUsed: PaymentMethod?
    ): ReportData {
        reportData.addHeader(
            context.getString(R.string.current_cash_in_hand),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                currentCashInHand, transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.account_title),
            paymentMethodUsed?.title ?: ""
        )
        return reportData
    }

    /**
     * Replaces the title set during construction, but the earlier "report for" header stays on the
     * shared data. Ten cash-flow headers follow in a fixed order: sales, purchases, direct
     * customer and vendor flows, expenses, extra income and returns.
     */
    fun createCashInHandSummary(cashInHandStats: CashInHandStats): ReportData {
        reportData.reportTitle = context.getString(R.string.cash_in_hand_summary)

        reportData.addHeader(
            context.getString(R.string.cash_received_in_sales),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.receivedCashFromSale, transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.total_cash_paid_in_purchases),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.paidCashOfPurchase, transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.direct_cash_received_from_customer),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.cashReceivedFromCustomer, transactionSettings
            )
        )

        reportData.addHeader(
            context.getString(R.string.direct_cash_paid_to_vendor),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.cashPaidToVendor, transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.total_expenses),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.cashPaidForExpenses, transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.total_extra_income),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.cashReceivedFromEIncome, transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.direct_cash_received_from_vendor),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.cashReceivedFromVendor, transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.direct_cash_paid_to_customer),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.cashPaidToCustomer, transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.cash_paid_for_customer_return),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.paidCashOfCustomerReturn,
                transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.cash_get_from_vendor_for_return),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.receivedCashOfReturnToVendor,
                transactionSettings
            )
        )
        return reportData
    }

    /**
     * Unlike the other builders, this one creates a fresh ReportData, and that local variable
     * shadows the shared property. Nothing from the constructor or earlier calls appears in the
     * result, and this call leaves the shared reportData unchanged.
     */
    fun createOverallCashInHandReport(cashInHandStats: CashInHandStats): ReportData {
        // This code sets no report body on the new instance. The body from init belongs only to
        // the shared reportData.
        val reportData = ReportData()
        reportData.reportTitle = context.getString(R.string.cash_in_hand_summary)

        // The date-range rule is repeated here because addDefaultReportInfo writes only to the
        // shared reportData, and this fresh instance would otherwise lack the "report for" line.
        // Both ends must be above zero for a range to be shown.
        val forStr = if (appliedFilters.dateFromMilliSeconds > 0 &&
            appliedFilters.dateToMilliSeconds > 0
        ) {
            DateTimeUtils.convertInReadableDateFormat(appliedFilters.dateFromMilliSeconds) +
                    "-" + DateTimeUtils.convertInReadableDateFormat(appliedFilters.dateToMilliSeconds)
        } else {
            context.getString(R.string.all_record)
        }

        reportData.addHeader(
            context.getString(R.string.report_for),
            forStr
        )

        // The header labels and their order are the same as in createCashInHandSummary, so changes
        // to one list need matching changes in the other.
        reportData.addHeader(
            context.getString(R.string.cash_received_in_sales),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.receivedCashFromSale, transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.total_cash_paid_in_purchases),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.paidCashOfPurchase, transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.direct_cash_received_from_customer),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.cashReceivedFromCustomer, transactionSettings
            )
        )

        reportData.addHeader(
            context.getString(R.string.direct_cash_paid_to_vendor),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.cashPaidToVendor, transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.total_expenses),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.cashPaidForExpenses, transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.total_extra_income),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.cashReceivedFromEIncome, transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.direct_cash_received_from_vendor),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.cashReceivedFromVendor, transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.direct_cash_paid_to_customer),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.cashPaidToCustomer, transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.cash_paid_for_customer_return),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.paidCashOfCustomerReturn,
                transactionSettings
            )
        )
        reportData.addHeader(
            context.getString(R.string.cash_get_from_vendor_for_return),
            BalanceTextFormatter.appendCurrencyUnit(
                currencyInfo,
                cashInHandStats.receivedCashOfReturnToVendor,
                transactionSettings
            )
        )
        return reportData
    }

    /**
     * Returns the shared data unchanged: the default title and "report for" header, plus anything
     * earlier create calls added, with no balance-specific headers of its own.
     */
    fun createBalanceSheet(): ReportData {
        return reportData
    }

    /**
     * Scans the report type's additional filters in list order and returns the first one marked
     * checked. If the list is null, empty or has no checked entry, the result is null, and all
     * three selected getters below then return null.
     */
    private fun getSelectedAdditionalFilter(): ReportAdditionalFilter? {
        val additionalFilter = reportType.additionalFilter
        if (additionalFilter != null) {
            for (filter in additionalFilter) {
                if (filter.isChecked) return filter
            }
        }
        return null
    }

    /**
     * Computed on every read, not cached, so a later change to the filters' checked state or their
     * selections shows up on the next access.
     */
    val selectedDateFilter: ReportDateFilter? get() {
        return getSelectedAdditionalFilter()?.selectedDateFilter
    }

    /**
     * Uses the same first-checked filter as the date getter, so all three selections always come
     * from one filter.
     */
    val selectedGroupingOption: ReportGroupingOption? get() {
        return getSelectedAdditionalFilter()?.selectedGroupingOption
    }

    /**
     * Null when no additional filter is checked, or when the checked filter has no sort option
     * set.
     */
    val selectedSortOption: ReportSortOption? get() {
        return getSelectedAdditionalFilter()?.selectedSortOption
    }
}
