/*
 * Builds a two-sided balance sheet for the shop from a list of transactions and from repository
 * totals. Each transaction is folded into a ProfitLoseReportModel to get the profit figures.
 * Persons, products and payment-method repositories supply capital, payables, receivables, stock
 * and cash figures. Liabilities hold capital, payables and net profit or loss; assets hold
 * receivables, stock worth and cash. Each entry is a KeyValueModel whose value is the sum of its
 * child rows, or a single repository figure, and calculateAll adds up the top-level values for
 * each side's total.
 */
package com.garvirix.shopkeeper.utils

import android.content.Context
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.model.KeyValueModel
import com.garvirix.shopkeeper.model.ReportAdditionalFilterEnum
import com.garvirix.shopkeeper.model.report_models.ProfitLoseReportModel
import com.garvirix.shopkeeper.repository.PaymentMethodRepository
import com.garvirix.shopkeeper.repository.PersonRepository
import com.garvirix.shopkeeper.repository.ProductsRepository

/**
 * Keeps the transactions and repositories it is given and reads from them on each getBalanceSheet
 * call; it stores no results between calls.
 */
class BalanceSheetCalculator(
    val context: Context,
    val transactionsList: List<DbTransaction>,
    private val productsRepository: ProductsRepository,
    private val personsRepository: PersonRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
) {

    /**
     * Builds a fresh sheet on each call. A null filter, or any filter other than
     * ADDITIONAL_FILTER_PROFIT_ON_AVG_PRICE, takes the purchase-cost path for the profit group and
     * reports opening stock worth under assets.
     */
    suspend fun getBalanceSheet(additionalFilterEnum: ReportAdditionalFilterEnum?): BalanceSheet {
        // The model starts empty and is filled by every transaction in list order before any
        // profit field is read. An empty list leaves its totals at whatever ProfitLoseReportModel
        // starts with.
        val model = ProfitLoseReportModel()
        transactionsList.forEach {
            model.updateWith(it, null)
        }


        //Liabilities
        //        Liabilities   Assets
        //    Capital         Receivable
        //    Payables        Opening stock worth
        //  Profit on avg price  Available cash

        val capitalsList = ArrayList<KeyValueModel>().apply {
            // Capital rows go in this order: investments excluding opening, opening stock worth,
            // opening vendor balance, opening customer balance, opening amount. Their sum becomes
            // the capital row's value under liabilities.
            add(
                KeyValueModel(
                    context.getString(R.string.lbl_investments),
                    personsRepository.getInvestmentsExcludingOpening(),
                    "",
                    null
                )
            )
            add(
                KeyValueModel(
                    context.getString(R.string.opening_stock_worth),
                    productsRepository.getOpeningStockWorth(),
                    "",
                    null
                )
            )


            // Inside this apply, this is the returned balance, and add still reaches the enclosing
            // ArrayList because the number has no add of its own.
            personsRepository.getOpeningBalanceOfVendor()
                .apply {

                    // The shown value is the balance with its sign flipped, and the tag follows
                    // the original sign. A balance of 500 is shown as -500 tagged "Db ", and -200
                    // is shown as 200 tagged "Cr ". A balance of exactly 0 gets "Cr ".
                    add(
                        KeyValueModel(
                            context.getString(R.string.opening_vendor_balance),
                            -1 * this,
                            if (this > 0) {

                                "Db "
                            } else {
                                "Cr "
                            },
                            null
                        )
                    )
                }


            // Uses the same sign flip and Db/Cr rule as the vendor balance above, applied to the
            // customer opening balance.
            personsRepository.getOpeningBalanceOfCustomer()
                .apply {

                    add(
                        KeyValueModel(
                            context.getString(R.string.opening_customer_balance),
                            -1 * this,
                            if (this > 0) {

                                "Db "
                            } else {
                                "Cr "
                            },
                            null
                        )
                    )
                }
            add(
                KeyValueModel(
                    context.getString(R.string.opening_amount),
                    paymentMethodRepository.getOpeningAmount(),
                    "",
                    null
                )
            )
        }

        // Amounts payable to customers and to vendors are taken as the repository returns them,
        // with no sign change. This differs from the receivables below, which are negated.
        val payablesList = ArrayList<KeyValueModel>().apply {
            add(
                KeyValueModel(
                    context.getString(R.string.payable_to_customers),
                    personsRepository.getTotalPayableToCustomer(),
                    "",
                    null
                )
            )
            add(
                KeyValueModel(
                    context.getString(R.string.payable_to_vendors),
                    personsRepository.getTotalPayableToVendors(),
                    "",
                    null
                )
            )
        }

        // profitsList always ends up holding exactly one row, the net profit or loss, whichever
        // branch runs. profitSubList holds the breakdown shown beneath it.
        val profitsList = ArrayList<KeyValueModel>()
        val profitSubList = ArrayList<KeyValueModel>()

        // Average-price mode reports gross profit on sold goods: sale amount, cost of sold
        // products, then gross result. The other path lists total purchase and total sale instead.
        if (additionalFilterEnum == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_PROFIT_ON_AVG_PRICE) {
            // Only a strictly positive value gets the profit label. A gross result of 0 is titled
            // as a loss.
            val title = if (
                model.grossProfitOnAvgPrice > 0
            ) {

                context.getString(R.string.gross_profit)
            } else {
                context.getString(R.string.gross_lose)

            }
            // The three sales rows come first, then the adjustment rows in the same order the
            // purchase-cost path uses.
            profitSubList.apply {
                add(
                    KeyValueModel(
                        context.getString(R.string.total_sale_amount),
                        model.totalSaleAmount,
                        "",
                        null
                    )
                )
                add(
                    KeyValueModel(
                        context.getString(R.string.cost_of_sold_products),
                        model.costOfSoldProducts,
                        "",
                        null
                    )
                )
                add(
                    KeyValueModel(
                        title,
                        model.grossProfitOnAvgPrice,
                        "",
                        null
                    )

                )

                add(
                    KeyValueModel(
                        context.getString(R.string.discount_taken),
                        model.totalDiscountTaken,
                        "",
                        null
                    )
                )

                add(
                    KeyValueModel(
                        context.getString(R.string.discount_given),
                        model.totalDiscountGiven,
                        "",
                        null
                    )
                )

                add(
                    KeyValueModel(
                        context.getString(R.string.expenses),
                        model.totalExpanses,
                        "",
                        null
                    )
                )
                add(
                    KeyValueModel(
                        context.getString(R.string.extra_income),
                        model.totalExtraIncome,
                        "",
                        null
                    )
                )
                add(
                    KeyValueModel(
                        context.getString(R.string.additional_charges_paid),
                        model.additionalChargesGiven,
                        "",
                        null
                    )
                )
                add(
                    KeyValueModel(
                        context.getString(R.string.additional_charges_received),
                        model.additionalChargesTaken,
                        "",
                        null
                    )
                )
                add(
                    KeyValueModel(
                        context.getString(R.string.tax_paid),
                        model.totalTaxPaid,
                        "",
                        null
                    )
                )

                add(
                    KeyValueModel(
                        context.getString(R.string.tax_received),
                        model.totalTaxReceived,
                        "",
                        null
                    )
                )
            }

            // The label follows the sign of netProfitOnAvgPrice, and 0 again counts as a loss.
            // This row carries profitSubList as its children.
            profitsList.add(
                KeyValueModel(
                    if (model.netProfitOnAvgPrice > 0
                    ) {

                        context.getString(R.string.net_profit)
                    } else {
                        context.getString(R.string.net_lose)

                    },
                    model.netProfitOnAvgPrice,
                    "",
                    profitSubList
                )
            )


        } else {

            // In the purchase-cost path, total purchase and total sale are listed as raw totals
            // with no cost-of-sold or gross figure.
            profitSubList.apply {
                add(
                    KeyValueModel(
                        context.getString(R.string.total_purchase),
                        model.totalPurchaseAmount,
                        "",
                        null
                    )
                )
                add(
                    KeyValueModel(
                        context.getString(R.string.total_sale),
                        model.totalSaleAmount,
                        "",
                        null
                    )
                )
                add(
                    KeyValueModel(
                        context.getString(R.string.discount_taken),
                        model.totalDiscountTaken,
                        "",
                        null
                    )
                )

                add(
                    KeyValueModel(
                        context.getString(R.string.discount_given),
                        model.totalDiscountGiven,
                        "",
                        null
                    )
                )

                add(
                    KeyValueModel(
                        context.getString(R.string.expenses),
                        model.totalExpanses,
                        "",
                        null
                    )
                )
                add(
                    KeyValueModel(
                        context.getString(R.string.extra_income),
                        model.totalExtraIncome,
                        "",
                        null
                    )
                )
                add(
                    KeyValueModel(
                        context.getString(R.string.additional_charges_paid),
                        model.additionalChargesGiven,
                        "",
                        null
                    )
                )
                add(
                    KeyValueModel(
                        context.getString(R.string.additional_charges_received),
                        model.additionalChargesTaken,
                        "",
                        null
                    )
                )
                add(
                    KeyValueModel(
                        context.getString(R.string.tax_paid),
                        model.totalTaxPaid,
                        "",
                        null
                    )
                )

                add(
                    KeyValueModel(
                        context.getString(R.string.tax_received),
                        model.totalTaxReceived,
                        "",
                        null
                    )
                )
            }

            //net profit
            profitsList.add(
                KeyValueModel(
                    if (model.netProfitOnPurchaseCost > 0
                    ) {

                        context.getString(R.string.net_profit)
                    } else {
                        context.getString(R.string.net_lose)

                    },
                    model.netProfitOnPurchaseCost,
                    "",
                    null
                )
            )
        }


        // The liabilities side has three groups. Capital and payables take their value from
        // calculateAll over their child rows.
        val liabilities = ArrayList<KeyValueModel>().apply {
            add(
                KeyValueModel(
                    context.getString(R.string.capital_investment),
                    calculateAll(capitalsList),
                    "",
                    capitalsList
                )
            )
            add(
                KeyValueModel(
                    context.getString(R.string.payables),
                    calculateAll(payablesList),
                    "",
                    payablesList
                )
            )
            // The key is reused from the single profitsList row, so the label says profit or loss
            // to match the sign. calculateAll over that one-row list simply returns its net value.
            // For example, a net value of -150 gives a loss label with value -150.
            add(
                KeyValueModel(
                    profitsList[0].key,
                    calculateAll(profitsList),
                    "",
                    profitSubList
                )
            )
        }

        //assets
        val receivablesList = ArrayList<KeyValueModel>().apply {
            // Receivables are negated before display. A stored -300 shows as 300 due, and a stored
            // 300 shows as -300.
            add(
                KeyValueModel(
                    context.getString(R.string.due_on_customers),
                    -1 * personsRepository.getTotalReceivableFromCustomer(),
                    "",
                    null
                )
            )
            add(
                KeyValueModel(
                    context.getString(R.string.due_on_vendors),
                    -1 * personsRepository.getTotalReceivableFromVendors(),
                    "",
                    null
                )
            )
        }

        // The assets side has receivables, one stock-worth row and available cash, in that order.
        val assets = ArrayList<KeyValueModel>().apply {
            add(
                KeyValueModel(
                    context.getString(R.string.receivable),
                    calculateAll(receivablesList),
                    "",
                    receivablesList
                )
            )

            // In purchase-cost mode the opening stock worth appears on both sides, in capital and
            // here under assets. Average-price mode shows total stock purchase worth here instead,
            // while capital still holds the opening stock worth.
            if (additionalFilterEnum != ReportAdditionalFilterEnum.ADDITIONAL_FILTER_PROFIT_ON_AVG_PRICE) {
                //stock worth
                add(
                    KeyValueModel(
                        context.getString(R.string.opening_stock_worth),
                        productsRepository.getOpeningStockWorth(),
                        "",
                        null
                    )
                )

            } else {
                //stock worth
                add(
                    KeyValueModel(
                        context.getString(R.string.available_stock_worth),
                        productsRepository.getTotalStockPurchaseWorth(),
                        "",
                        null
                    )
                )

            }

            // Builds the per-method cash breakdown that is shown beneath the total available
            // amount.
            val paymentMethod = ArrayList<KeyValueModel>().apply {
                // A null method list gives an empty breakdown. A null entry becomes a row with an
                // empty title and 0.0.
                paymentMethodRepository.getAllPaymentMethods()?.forEach {
                    add(
                        KeyValueModel(
                            it?.title ?: "",
                            it?.amount ?: 0.0,
                            "",
                            null
                        )
                    )
                }
            }
            // The header value comes from getTotalCashInHandSync and is not summed from the
            // breakdown rows, so the two are computed independently.
            add(
                KeyValueModel(
                    context.getString(R.string.total_available_amount),
                    paymentMethodRepository.getTotalCashInHandSync(),
                    "",
                    paymentMethod
                )
            )
        }
        // Assets come first and liabilities second, matching the BalanceSheet constructor.
        return BalanceSheet(assets, liabilities)

    }


    /**
     * Holds the two lists as given, with no copy. The totals are recomputed on every read, so
     * later changes to either list show up in them.
     */
    class BalanceSheet(val assetsList: ArrayList<KeyValueModel>, val liabilities: ArrayList<KeyValueModel>) {
        /**
         * Sums only the top-level asset rows. The child rows are already folded into their group's
         * value, so adding them would count them twice.
         */
        val totalAssets: Double
            get() {

                return calculateAll(assetsList)
            }

        val totalLiabilities: Double
            get() {

                return calculateAll(liabilities)
            }
    }

    companion object {
        /**
         * Adds the value of each row in the list and ignores child lists. An empty list gives 0.0,
         * and rows of 100.0 and -40.0 give 60.0.
         */
        fun calculateAll(listOfValues: ArrayList<KeyValueModel>): Double {
            var total = 0.0
            listOfValues.forEach {
                total += it.value
            }
            return total
        }
    }
}
