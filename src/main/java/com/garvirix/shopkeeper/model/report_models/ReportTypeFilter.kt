/*
 * Builds, for one report type, the list of sub-report choices a user can pick from, and writes
 * that report type's transaction-type switches into an AppliedFilters object. The constructor runs
 * a single when over reportTypeFilterEnum and fills additionalFilter with ReportAdditionalFilter
 * entries, some carrying grouping options, sort options and a date list from
 * ReportHelper.getDateFilters(). setFilters runs a second when over the same enum and overwrites
 * flags on the AppliedFilters it is given; it keeps no state of its own, so it can be called any
 * number of times in any order. The two methods share only reportTypeFilterEnum, and an enum value
 * may have a branch in one method and none in the other.
 */
package com.garvirix.shopkeeper.model.report_models

import com.garvirix.shopkeeper.activity.ReportsActivity
import com.garvirix.shopkeeper.activity.ReportsActivity.ReportTypeFilterEnum
import com.garvirix.shopkeeper.model.AppliedFilters
import com.garvirix.shopkeeper.model.ReportAdditionalFilter
import com.garvirix.shopkeeper.model.ReportAdditionalFilterEnum
import com.garvirix.shopkeeper.model.ReportGroupingEnum
import com.garvirix.shopkeeper.model.ReportGroupingOption
import com.garvirix.shopkeeper.model.ReportHelper
import com.garvirix.shopkeeper.model.ReportSortOption

/**
 * title is only held here; everything the class does is keyed on reportTypeFilterEnum, which picks
 * both the sub-report list built in init and the flag pattern written by setFilters. Because both
 * are fixed at construction, a different report type needs a new instance.
 */
class ReportTypeFilter(val title: String, val reportTypeFilterEnum: ReportsActivity.ReportTypeFilterEnum) {

    /**
     * Sub-report entries for this report type, in the order they are appended. It is null before
     * init runs a branch and stays null when the enum reaches the else branch, so callers must
     * handle null. In every branch, the first entry appended is the only one created checked. That
     * makes it the default selection.
     */
    var additionalFilter: ArrayList<ReportAdditionalFilter>? = null
    /**
     * Starts false for every instance, and nothing in this class changes it. It is a public var,
     * so any selection state is written by code that holds the instance.
     */
    var isChecked: Boolean = false

    /**
     * Runs once per instance, after title and reportTypeFilterEnum are assigned, so the enum is
     * already readable here. Grouping and sort lists are built inside each branch with
     * arrayListOf, so every instance gets its own lists and two instances never hold the same
     * grouping or sort list object.
     */
    init {
        // This when yields no value. Each branch works only by assigning a new list to
        // additionalFilter and then appending further entries to it.
        when (reportTypeFilterEnum) {
            // Sale builds five entries: overall, day-wise, weekly, monthly and yearly, with
            // overall checked. Only the overall entry gets grouping, sort and dates; the four
            // period entries get the enum and an unchecked state only.
            ReportTypeFilterEnum.SALE_REPORT -> {
                // Five grouping choices with REPORT_BY_PRODUCTS as the single preselected one.
                // Product category and the three party-based groupings start unselected, so an
                // untouched overall sale report starts grouped by products.
                val reportGrouping = arrayListOf( // only for overall report
                    ReportGroupingOption(ReportGroupingEnum.REPORT_BY_PRODUCT_CATEGORY, false),
                    ReportGroupingOption(ReportGroupingEnum.REPORT_BY_PRODUCTS, true),
                    ReportGroupingOption(ReportGroupingEnum.REPORT_BY_PARTY, false),
                    ReportGroupingOption(ReportGroupingEnum.REPORT_BY_PARTY_AREA, false),
                    ReportGroupingOption(ReportGroupingEnum.REPORT_BY_PARTY_CATEGORY, false)
                )

                // Three ascending sort keys (title, profit, sale amount) with title preselected.
                // Exactly one option is true, matching the single-default pattern used for the
                // grouping list above.
                val sortOption = arrayListOf( // only for overall report
                    ReportSortOption(ReportSortTypeEnum.SORT_TYPE_TITLE_ASE, true),
                    ReportSortOption(ReportSortTypeEnum.SORT_TYPE_PROFIT_ASE, false),
                    ReportSortOption(ReportSortTypeEnum.SORT_TYPE_SALE_ASE, false),
                )

                // The list is created and the overall entry added in one apply block. The later
                // appends use ?. only because the property is declared nullable; it was assigned a
                // non-null list on this line, so every append below runs.
                additionalFilter = ArrayList<ReportAdditionalFilter>().apply {
                    // ReportHelper.getDateFilters() is called for this entry alone in this branch.
                    // In sale, the overall entry is the only one passed a dates argument.
                    add(
                        ReportAdditionalFilter(
                            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT,
                            isChecked = true,
                            reportGroupingOption = reportGrouping,
                            reportSortOption = sortOption,
                            dates = ReportHelper.getDateFilters()
                        )
                    )
                }
                // Unlike the expense and profit-loss branches, this day-wise entry and the weekly,
                // monthly and yearly entries after it are given neither dates, grouping nor sort
                // options.
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_DAY_WISE_REPORT,
                        isChecked = false
                    )
                )
                // Weekly entry. It is built like the day-wise one above: only the enum and
                // isChecked = false.
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_WEEKLY_REPORT,
                        isChecked = false
                    )
                )
                // Monthly entry. It is built the same way, with no dates.
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_MONTHLY_REPORT,
                        isChecked = false
                    )
                )
                // Yearly entry. It is the fifth and last one in the sale list.
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_YEARLY_REPORT,
                        isChecked = false
                    )
                )
            }

            // Purchase repeats the sale setup entry for entry: the same five sub-reports, overall
            // checked, the same grouping default (products) and the same three sort keys with
            // title first.
            ReportTypeFilterEnum.PURCHASE_REPORT -> {
                // Same five groupings and preselection as the sale branch, but a new list object.
                // Changing a selection in a purchase instance's list therefore leaves any sale
                // instance's list as it was.
                val reportGrouping = arrayListOf( // only for overall report
                    ReportGroupingOption(ReportGroupingEnum.REPORT_BY_PRODUCT_CATEGORY, false),
                    ReportGroupingOption(ReportGroupingEnum.REPORT_BY_PRODUCTS, true),
                    ReportGroupingOption(ReportGroupingEnum.REPORT_BY_PARTY, false),
                    ReportGroupingOption(ReportGroupingEnum.REPORT_BY_PARTY_AREA, false),
                    ReportGroupingOption(ReportGroupingEnum.REPORT_BY_PARTY_CATEGORY, false)
                )

                // Sort keys are identical to sale, including profit and sale amount, even though
                // the flags set for purchase in setFilters turn the sale transaction type off.
                val sortOption = arrayListOf( // only for overall report
                    ReportSortOption(ReportSortTypeEnum.SORT_TYPE_TITLE_ASE, true),
                    ReportSortOption(ReportSortTypeEnum.SORT_TYPE_PROFIT_ASE, false),
                    ReportSortOption(ReportSortTypeEnum.SORT_TYPE_SALE_ASE, false),
                )

                // Only this overall entry receives the grouping and sort lists and a date list. It
                // is the sole checked entry in the purchase list.
                additionalFilter = ArrayList<ReportAdditionalFilter>().apply {
                    add(
                        ReportAdditionalFilter(
                            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT,
                            isChecked = true,
                            reportGroupingOption = reportGrouping,
                            reportSortOption = sortOption,
                            dates = ReportHelper.getDateFilters()
                        )
                    )
                }
                // The period entries in purchase, as in sale, carry only their enum and an
                // unchecked state, without dates.
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_DAY_WISE_REPORT,
                        isChecked = false
                    )
                )
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_WEEKLY_REPORT,
                        isChecked = false
                    )
                )
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_MONTHLY_REPORT,
                        isChecked = false
                    )
                )
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_YEARLY_REPORT,
                        isChecked = false
                    )
                )
            }

            // Expense builds overall plus four period entries, none with grouping or sort options.
            // Each entry makes its own ReportHelper.getDateFilters() call, so this branch calls it
            // five times.
            ReportTypeFilterEnum.EXPENSE_REPORT -> {
                // Overall is the default here too. It gets only dates, because expense offers no
                // grouping or sort choices.
                additionalFilter = ArrayList<ReportAdditionalFilter>().apply {
                    add(
                        ReportAdditionalFilter(
                            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT,
                            isChecked = true,
                            dates = ReportHelper.getDateFilters()
                        )
                    )
                }
                // Unlike the sale branch, this day-wise entry and the three period entries after
                // it each receive a date list.
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_DAY_WISE_REPORT,
                        isChecked = false,
                        dates = ReportHelper.getDateFilters()
                    )
                )
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_WEEKLY_REPORT,
                        isChecked = false,
                        dates = ReportHelper.getDateFilters()
                    )
                )
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_MONTHLY_REPORT,
                        isChecked = false,
                        dates = ReportHelper.getDateFilters()
                    )
                )
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_YEARLY_REPORT,
                        isChecked = false,
                        dates = ReportHelper.getDateFilters()
                    )
                )
            }

            // Extra income mirrors expense exactly: the same five entries, overall checked, and a
            // separate date list per entry. The two report types differ only in setFilters, which
            // turns on extra income instead of expenses.
            ReportTypeFilterEnum.EXTRA_INCOME_REPORT -> {
                additionalFilter = ArrayList<ReportAdditionalFilter>().apply {
                    add(
                        ReportAdditionalFilter(
                            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT,
                            isChecked = true,
                            dates = ReportHelper.getDateFilters()
                        )
                    )
                }
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_DAY_WISE_REPORT,
                        isChecked = false,
                        dates = ReportHelper.getDateFilters()
                    )
                )
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_WEEKLY_REPORT,
                        isChecked = false,
                        dates = ReportHelper.getDateFilters()
                    )
                )
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_MONTHLY_REPORT,
                        isChecked = false,
                        dates = ReportHelper.getDateFilters()
                    )
                )
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_YEARLY_REPORT,
                        isChecked = false,
                        dates = ReportHelper.getDateFilters()
                    )
                )
            }

            // Top products offers two rankings, top profit (checked) and top sold. Each has its
            // own date list and neither has grouping or sort options.
            ReportTypeFilterEnum.TOP_PRODUCTS -> {
                additionalFilter = ArrayList<ReportAdditionalFilter>().apply {
                    add(
                        ReportAdditionalFilter(
                            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_TOP_PROFIT,
                            isChecked = true,
                            dates = ReportHelper.getDateFilters()
                        )
                    )
                }
                // The second ranking. Being unchecked, it is never the default.
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_TOP_SOLD,
                        isChecked = false,
                        dates = ReportHelper.getDateFilters()
                    )
                )
            }

            // Top customers offers three rankings: top credit (checked), top purchased and top
            // cash paid. Each has its own date list.
            ReportTypeFilterEnum.TOP_CUSTOMERS -> {
                additionalFilter = ArrayList<ReportAdditionalFilter>().apply {
                    add(
                        ReportAdditionalFilter(
                            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_TOP_CREDIT,
                            isChecked = true,
                            dates = ReportHelper.getDateFilters()
                        )
                    )
                }
                // These two entries are unchecked alternatives to the credit ranking above.
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_TOP_PURCHASED,
                        isChecked = false,
                        dates = ReportHelper.getDateFilters()
                    )
                )
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_TOP_CASH_PAID,
                        isChecked = false,
                        dates = ReportHelper.getDateFilters()
                    )
                )
            }

            // Stock builds three entries: overall (checked, with dates), stock worth and
            // out-of-stock products. The last two get no date list.
            ReportTypeFilterEnum.STOCK_REPORT -> {
                additionalFilter = ArrayList<ReportAdditionalFilter>().apply {
                    add(
                        ReportAdditionalFilter(
                            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT,
                            isChecked = true,
                            dates = ReportHelper.getDateFilters()
                        )
                    )
                }
                // Here the checked state is passed as the bare second constructor argument rather
                // than by name. It is false, so overall stays the only checked entry.
                additionalFilter?.add(
                    ReportAdditionalFilter(ReportAdditionalFilterEnum.ADDITIONAL_FILTER_STOCK_WORTH, false)
                )
                // Out-of-stock products is the third entry, again with no dates.
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OUT_OF_STOCK_PRODUCTS,
                        isChecked = false
                    )
                )
            }

            // Profit/loss has the same five entries as sale. Its default grouping is product
            // category rather than products, and all five entries get a date list.
            ReportTypeFilterEnum.PROFIT_LOSE_REPORT -> {
                // Product category is preselected here, while sale and purchase preselect
                // products. Switching the default means moving the single true flag.
                val reportGrouping = arrayListOf( // only for overall report
                    ReportGroupingOption(ReportGroupingEnum.REPORT_BY_PRODUCT_CATEGORY, true),
                    ReportGroupingOption(ReportGroupingEnum.REPORT_BY_PRODUCTS, false),
                    ReportGroupingOption(ReportGroupingEnum.REPORT_BY_PARTY, false),
                    ReportGroupingOption(ReportGroupingEnum.REPORT_BY_PARTY_AREA, false),
                    ReportGroupingOption(ReportGroupingEnum.REPORT_BY_PARTY_CATEGORY, false)
                )

                // The same three ascending sort keys as sale, with title preselected.
                val sortOption = arrayListOf( // only for overall report
                    ReportSortOption(ReportSortTypeEnum.SORT_TYPE_TITLE_ASE, true),
                    ReportSortOption(ReportSortTypeEnum.SORT_TYPE_PROFIT_ASE, false),
                    ReportSortOption(ReportSortTypeEnum.SORT_TYPE_SALE_ASE, false),
                )

                // The overall entry gets grouping, sort and dates. It is the only profit/loss
                // entry with grouping or sort options.
                additionalFilter = ArrayList<ReportAdditionalFilter>().apply {
                    add(
                        ReportAdditionalFilter(
                            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT,
                            isChecked = true,
                            reportGroupingOption = reportGrouping,
                            reportSortOption = sortOption,
                            dates = ReportHelper.getDateFilters()
                        )
                    )
                }
                // Unlike sale, each period entry here calls ReportHelper.getDateFilters(), so this
                // branch makes five calls in all.
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_DAY_WISE_REPORT,
                        isChecked = false,
                        dates = ReportHelper.getDateFilters()
                    )
                )
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_WEEKLY_REPORT,
                        isChecked = false,
                        dates = ReportHelper.getDateFilters()
                    )
                )
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_MONTHLY_REPORT,
                        isChecked = false,
                        dates = ReportHelper.getDateFilters()
                    )
                )
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_YEARLY_REPORT,
                        isChecked = false,
                        dates = ReportHelper.getDateFilters()
                    )
                )
            }

            // Profit/loss by purchase cost has a single entry, overall and checked. With a
            // one-element list the user has no alternative sub-report to choose.
            ReportTypeFilterEnum.PROFIT_LOSE_REPORT_BY_PURCHASE_COST -> {
                additionalFilter = ArrayList<ReportAdditionalFilter>().apply {
                    add(
                        ReportAdditionalFilter(
                            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT,
                            isChecked = true,
                            dates = ReportHelper.getDateFilters()
                        )
                    )
                }
            }

            // Product report builds six entries: ledger (checked), overall, and the four periods,
            // each with its own date list.
            ReportTypeFilterEnum.PRODUCT_REPORT -> {
                additionalFilter = ArrayList<ReportAdditionalFilter>().apply {
                    add(
                        ReportAdditionalFilter(
                            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_LEDGER,
                            isChecked = true,
                            dates = ReportHelper.getDateFilters()
                        )
                    )
                }
                // Overall is not the default here, unlike sale, purchase, stock and the others.
                // The ledger entry above holds the single true flag.
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT,
                        isChecked = false,
                        dates = ReportHelper.getDateFilters()
                    )
                )
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_DAY_WISE_REPORT,
                        isChecked = false,
                        dates = ReportHelper.getDateFilters()
                    )
                )
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_WEEKLY_REPORT,
                        isChecked = false,
                        dates = ReportHelper.getDateFilters()
                    )
                )
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_MONTHLY_REPORT,
                        isChecked = false,
                        dates = ReportHelper.getDateFilters()
                    )
                )
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_YEARLY_REPORT,
                        isChecked = false,
                        dates = ReportHelper.getDateFilters()
                    )
                )
            }

            // Customer report builds seven entries: ledger (checked), cash flow, overall and the
            // four periods. All seven get dates, and only the first two get sort options.
            ReportTypeFilterEnum.CUSTOMER_REPORT -> {
                // Two date sort directions with ascending preselected. The same list object is
                // passed to both the ledger and cash-flow entries, so both start with ascending
                // date chosen.
                val additionalFilterSortOption = arrayListOf(
                    ReportSortOption(ReportSortTypeEnum.SORT_BY_DATE_ASE, true),
                    ReportSortOption(ReportSortTypeEnum.SORT_BY_DATE_DESC, false)
                )
                additionalFilter = ArrayList<ReportAdditionalFilter>().apply {
                    add(
                        ReportAdditionalFilter(
                            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_LEDGER,
                            isChecked = true,
                            reportSortOption= additionalFilterSortOption,
                            dates = ReportHelper.getDateFilters()
                        )
                    )
                }
                // Cash flow takes the same sort list as the ledger and is unchecked.
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_CASH_FLOW,
                        isChecked = false,
                        reportSortOption= additionalFilterSortOption,
                        dates = ReportHelper.getDateFilters()
                    )
                )
                // From overall onward, the customer entries carry only dates, with no sort or
                // grouping options.
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT,
                        isChecked = false,
                        dates = ReportHelper.getDateFilters()
                    )
                )
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_DAY_WISE_REPORT,
                        isChecked = false,
                        dates = ReportHelper.getDateFilters()
                    )
                )
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_WEEKLY_REPORT,
                        isChecked = false,
                        dates = ReportHelper.getDateFilters()
                    )
                )
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_MONTHLY_REPORT,
                        isChecked = false,
                        dates = ReportHelper.getDateFilters()
                    )
                )
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_YEARLY_REPORT,
                        isChecked = false,
                        dates = ReportHelper.getDateFilters()
                    )
                )
            }

            // Vendor report builds just two entries: ledger (checked) and cash flow. Both share
            // the date sort list, and there are no overall or period entries.
            ReportTypeFilterEnum.VENDOR_REPORT -> {
                // The vendor branch creates its own copy of the two date sort directions, again
                // with ascending preselected.
                val additionalFilterSortOption = arrayListOf(
                    ReportSortOption(ReportSortTypeEnum.SORT_BY_DATE_ASE, true),
                    ReportSortOption(ReportSortTypeEnum.SORT_BY_DATE_DESC, false)
                )
                additionalFilter = ArrayList<ReportAdditionalFilter>().apply {
                    add(
                        ReportAdditionalFilter(
                            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_LEDGER,
                            isChecked = true,
                            reportSortOption= additionalFilterSortOption,
                            dates = ReportHelper.getDateFilters()
                        )
                    )
                }
                // Cash flow is the second and last vendor entry.
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_CASH_FLOW,
                        isChecked = false,
                        reportSortOption= additionalFilterSortOption,
                        dates = ReportHelper.getDateFilters()
                    )
                )

            }

            // Investor report builds three entries: ledger (checked), cash flow and overall. The
            // first two share the date sort list.
            ReportTypeFilterEnum.INVESTOR_REPORT -> {
                val additionalFilterSortOption = arrayListOf(
                    ReportSortOption(ReportSortTypeEnum.SORT_BY_DATE_ASE, true),
                    ReportSortOption(ReportSortTypeEnum.SORT_BY_DATE_DESC, false)
                )
                additionalFilter = ArrayList<ReportAdditionalFilter>().apply {
                    add(
                        ReportAdditionalFilter(
                            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_LEDGER,
                            isChecked = true,
                            reportSortOption= additionalFilterSortOption,
                            dates = ReportHelper.getDateFilters()
                        )
                    )
                }
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_CASH_FLOW,
                        isChecked = false,
                        reportSortOption= additionalFilterSortOption,
                        dates = ReportHelper.getDateFilters()
                    )
                )
                // Overall closes the investor list and gets only dates.
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT,
                        isChecked = false,
                        dates = ReportHelper.getDateFilters()
                    )
                )

            }

            // Cash in hand builds five entries: history (checked) and the four periods, all with
            // dates. It has no overall entry.
            ReportTypeFilterEnum.CASH_IN_HAND ->{
                additionalFilter = ArrayList<ReportAdditionalFilter>().apply {
                    add(
                        ReportAdditionalFilter(
                            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_CASH_IN_HAND_HISTORY,
                            isChecked = true,
                            dates = ReportHelper.getDateFilters()
                        )
                    )
                }
                // The period entries follow the history entry, each unchecked with its own date
                // list.
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_DAY_WISE_REPORT,
                        isChecked = false,
                        dates = ReportHelper.getDateFilters()
                    )
                )
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_WEEKLY_REPORT,
                        isChecked = false,
                        dates = ReportHelper.getDateFilters()
                    )
                )
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_MONTHLY_REPORT,
                        isChecked = false,
                        dates = ReportHelper.getDateFilters()
                    )
                )
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_YEARLY_REPORT,
                        isChecked = false,
                        dates = ReportHelper.getDateFilters()
                    )
                )
            }


            // Balance report builds six entries split by party side and balance direction: all
            // customers (checked), all vendors, vendor debit, customer debit, vendor credit and
            // customer credit. Every entry gets sort, grouping and dates.
            ReportTypeFilterEnum.BALANCE_REPORT -> {
                // Four sort options, with title ascending preselected. The same list instance is
                // handed to all six entries below.
                val additionalFilterSortOption = arrayListOf(
                    ReportSortOption(ReportSortTypeEnum.SORT_TYPE_TITLE_ASE, true),
                    ReportSortOption(ReportSortTypeEnum.SORT_TYPE_TITLE_DESC, false),
                    ReportSortOption(ReportSortTypeEnum.SORT_BY_BALANCE_ASE, false),
                    ReportSortOption(ReportSortTypeEnum.SORT_BY_BALANCE_DESC, false)
                )

                // Only party-based groupings are offered, with REPORT_BY_PARTY preselected. The
                // product-based groupings from the sale branch are absent, and this one list
                // object is passed to all six entries.
                val reportGrouping = arrayListOf(
                    ReportGroupingOption(ReportGroupingEnum.REPORT_BY_PARTY, true),
                    ReportGroupingOption(ReportGroupingEnum.REPORT_BY_PARTY_AREA, false),
                    ReportGroupingOption(ReportGroupingEnum.REPORT_BY_PARTY_CATEGORY, false)
                )

                // The checked state is passed positionally. It is true only for this all-customers
                // entry, which makes it the default.
                additionalFilter = ArrayList<ReportAdditionalFilter>().apply {
                    add(
                        ReportAdditionalFilter(
                            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_ALL_CUSTOMER,
                            true,
                            reportSortOption= additionalFilterSortOption,
                            reportGroupingOption = reportGrouping,
                            dates = ReportHelper.getDateFilters()
                        )
                    )
                }
                // All vendors is the first unchecked alternative. It gets the same sort and
                // grouping lists.
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_ALL_VENDOR,
                        false,
                        reportSortOption= additionalFilterSortOption,
                        reportGroupingOption= reportGrouping,
                        dates = ReportHelper.getDateFilters())
                )
                // Vendor debit: positional false, with the shared sort and grouping lists and its
                // own dates.
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_VENDOR_DEBIT,
                        false,
                        reportSortOption= additionalFilterSortOption,
                        reportGroupingOption= reportGrouping,
                        dates = ReportHelper.getDateFilters()
                    )
                )
                // Like the other five entries in this branch, this entry gets both reportGrouping
                // and reportSortOption.
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_CUSTOMER_DEBIT,
                        false,
                        dates = ReportHelper.getDateFilters(),
                        reportSortOption= additionalFilterSortOption,
                        reportGroupingOption=reportGrouping
                    )
                )
                // Vendor credit uses named arguments after the positional false, so their order
                // here does not affect which parameter receives which list.
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_VENDOR_CREDIT,
                        false,
                        dates = ReportHelper.getDateFilters(),
                        reportSortOption= additionalFilterSortOption,
                        reportGroupingOption=reportGrouping
                    )
                )
                // Customer credit is the sixth and last balance entry.
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_CUSTOMER_CREDIT,
                        false,
                        dates = ReportHelper.getDateFilters(),
                        reportSortOption= additionalFilterSortOption,
                        reportGroupingOption=reportGrouping
                    )
                )
            }

            // Balance sheet builds two entries that choose the profit basis: average price
            // (checked) or purchase cost. Neither gets dates, grouping or sort options.
            ReportTypeFilterEnum.BALANCE_SHEET -> {
                additionalFilter = ArrayList<ReportAdditionalFilter>().apply {
                    add(
                        ReportAdditionalFilter(
                            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_PROFIT_ON_AVG_PRICE,
                            true
                        )
                    )
                }
                // Purchase-cost basis is the unchecked alternative, passed positionally as false.
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_PROFIT_ON_PURCHASE_COST,
                        false
                    )
                )
            }

            // Warehouse uses the same three-entry setup as stock: overall with dates, stock worth
            // and out-of-stock products. setFilters has no warehouse branch, so calling it for
            // this type changes nothing.
            ReportTypeFilterEnum.WAREHOUSE_REPORT -> {
                additionalFilter = ArrayList<ReportAdditionalFilter>().apply {
                    add(
                        ReportAdditionalFilter(
                            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OVERALL_REPORT,
                            isChecked = true,
                            dates = ReportHelper.getDateFilters()
                        )
                    )
                }
                // Stock worth gets neither dates nor a named checked argument, the same as in the
                // stock branch.
                additionalFilter?.add(
                    ReportAdditionalFilter(ReportAdditionalFilterEnum.ADDITIONAL_FILTER_STOCK_WORTH, false)
                )
                additionalFilter?.add(
                    ReportAdditionalFilter(
                        ReportAdditionalFilterEnum.ADDITIONAL_FILTER_OUT_OF_STOCK_PRODUCTS,
                        isChecked = false
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * Writes this report type's flag pattern into appliedFilters. Each of the fifteen branches
     * assigns all nineteen transaction-type flags, so those flags never depend on earlier values.
     * includeRecipeIngredients and the three add…Model flags are written only in some branches and
     * otherwise keep their earlier value. BALANCE_REPORT and WAREHOUSE_REPORT have no branch and
     * leave the object unchanged.
     */
    fun setFilters(appliedFilters: AppliedFilters) {
        when (reportTypeFilterEnum) {
            // Sale turns on four types: sale, return from customer, cash paid to customer and cash
            // received from customer. For example, running this after the purchase branch on the
            // same object flips transactionTypePurchase from true to false and transactionTypeSale
            // from false to true.
            ReportTypeFilterEnum.SALE_REPORT -> {
                appliedFilters.transactionTypeSale = true
                appliedFilters.transactionTypePurchase = false
                appliedFilters.transactionTypeReturnFromCustomer = true
                appliedFilters.transactionTypeReturnToVendor = false
                appliedFilters.transactionTypeCashPaidToCustomer = true
                appliedFilters.transactionTypeCashPaidToVendor = false
                appliedFilters.transactionTypeCashGetFromCustomer = true
                appliedFilters.transactionTypeCashGetFromVendor = false
                appliedFilters.transactionTypeExpenses = false
                appliedFilters.transactionTypeExtraIncome = false
                appliedFilters.transactionTypeCashTransfer = false
                appliedFilters.transactionTypeInvestmentWithdraw = false
                appliedFilters.transactionTypeInvestmentDeposit = false
                // Set to true here and in most branches. The expense and extra-income branches do
                // not write it, so there it keeps this value from any earlier call.
                appliedFilters.includeRecipeIngredients = true
                // Orders, quotations and all three stock-movement types are off for sale, and they
                // are also off in every branch except product report.
                appliedFilters.transactionTypePurchaseOrder = false
                appliedFilters.transactionTypeSaleOrder = false
                appliedFilters.transactionTypeQuotation = false
                appliedFilters.transactionTypeStockTransfer = false
                appliedFilters.transactionTypeStockUpAdjustment = false
                appliedFilters.transactionTypeStockDownAdjustment = false
            }

            // Purchase turns on only purchase and return to vendor. Unlike sale, the counterparty
            // cash flags (paid to and received from vendor) stay false.
            ReportTypeFilterEnum.PURCHASE_REPORT -> {
                appliedFilters.transactionTypeSale = false
                appliedFilters.transactionTypePurchase = true
                appliedFilters.transactionTypeReturnFromCustomer = false
                appliedFilters.transactionTypeReturnToVendor = true
                appliedFilters.transactionTypeCashPaidToCustomer = false
                appliedFilters.transactionTypeCashPaidToVendor = false
                appliedFilters.transactionTypeCashGetFromCustomer = false
                appliedFilters.transactionTypeCashGetFromVendor = false
                appliedFilters.transactionTypeExpenses = false
                appliedFilters.transactionTypeExtraIncome = false
                appliedFilters.transactionTypeCashTransfer = false
                appliedFilters.transactionTypeInvestmentWithdraw = false
                appliedFilters.transactionTypeInvestmentDeposit = false
                // includeRecipeIngredients is true for purchase as well as sale.
                appliedFilters.includeRecipeIngredients = true
                appliedFilters.transactionTypePurchaseOrder = false
                appliedFilters.transactionTypeSaleOrder = false
                appliedFilters.transactionTypeQuotation = false
                appliedFilters.transactionTypeStockTransfer = false
                appliedFilters.transactionTypeStockUpAdjustment = false
                appliedFilters.transactionTypeStockDownAdjustment = false
            }

            // Expense turns on exactly one flag, expenses. includeRecipeIngredients is not written
            // here, so it keeps whatever the object held, for example true if the sale branch ran
            // on it earlier.
            ReportTypeFilterEnum.EXPENSE_REPORT -> {
                appliedFilters.transactionTypeSale = false
                appliedFilters.transactionTypePurchase = false
                appliedFilters.transactionTypeReturnFromCustomer = false
                appliedFilters.transactionTypeReturnToVendor = false
                appliedFilters.transactionTypeCashPaidToCustomer = false
                appliedFilters.transactionTypeCashPaidToVendor = false
                appliedFilters.transactionTypeCashGetFromCustomer = false
                appliedFilters.transactionTypeCashGetFromVendor = false
                appliedFilters.transactionTypeExpenses = true
                appliedFilters.transactionTypeExtraIncome = false
                appliedFilters.transactionTypeCashTransfer = false
                appliedFilters.transactionTypeInvestmentWithdraw = false
                appliedFilters.transactionTypeInvestmentDeposit = false
                appliedFilters.transactionTypePurchaseOrder = false
                appliedFilters.transactionTypeSaleOrder = false
                appliedFilters.transactionTypeQuotation = false
                appliedFilters.transactionTypeStockTransfer = false
                appliedFilters.transactionTypeStockUpAdjustment = false
                appliedFilters.transactionTypeStockDownAdjustment = false
            }

            // Extra income turns on only extra income. As in expense, includeRecipeIngredients is
            // left as it was.
            ReportTypeFilterEnum.EXTRA_INCOME_REPORT -> {
                appliedFilters.transactionTypeSale = false
                appliedFilters.transactionTypePurchase = false
                appliedFilters.transactionTypeReturnFromCustomer = false
                appliedFilters.transactionTypeReturnToVendor = false
                appliedFilters.transactionTypeCashPaidToCustomer = false
                appliedFilters.transactionTypeCashPaidToVendor = false
                appliedFilters.transactionTypeCashGetFromCustomer = false
                appliedFilters.transactionTypeCashGetFromVendor = false
                appliedFilters.transactionTypeExpenses = false
                appliedFilters.transactionTypeExtraIncome = true
                appliedFilters.transactionTypeCashTransfer = false
                appliedFilters.transactionTypeInvestmentWithdraw = false
                appliedFilters.transactionTypeInvestmentDeposit = false
                appliedFilters.transactionTypePurchaseOrder = false
                appliedFilters.transactionTypeSaleOrder = false
                appliedFilters.transactionTypeQuotation = false
                appliedFilters.transactionTypeStockTransfer = false
                appliedFilters.transactionTypeStockUpAdjustment = false
                appliedFilters.transactionTypeStockDownAdjustment = false
            }

            // Top products turns on sale and return from customer only. No cash movements are
            // included, unlike top customers.
            ReportTypeFilterEnum.TOP_PRODUCTS -> {
                appliedFilters.transactionTypeSale = true
                appliedFilters.transactionTypePurchase = false
                appliedFilters.transactionTypeReturnFromCustomer = true
                appliedFilters.transactionTypeReturnToVendor = false
                appliedFilters.transactionTypeCashPaidToCustomer = false
                appliedFilters.transactionTypeCashPaidToVendor = false
                appliedFilters.transactionTypeCashGetFromCustomer = false
                appliedFilters.transactionTypeCashGetFromVendor = false
                appliedFilters.transactionTypeExpenses = false
                appliedFilters.transactionTypeExtraIncome = false
                appliedFilters.transactionTypeCashTransfer = false
                appliedFilters.transactionTypeInvestmentWithdraw = false
                appliedFilters.transactionTypeInvestmentDeposit = false
                appliedFilters.includeRecipeIngredients = true
                appliedFilters.transactionTypePurchaseOrder = false
                appliedFilters.transactionTypeSaleOrder = false
                appliedFilters.transactionTypeQuotation = false
                appliedFilters.transactionTypeStockTransfer = false
                appliedFilters.transactionTypeStockUpAdjustment = false
                appliedFilters.transactionTypeStockDownAdjustment = false
            }

            // Top customers writes the same values as the sale branch: sale, return from customer,
            // and cash paid to and received from customer.
            ReportTypeFilterEnum.TOP_CUSTOMERS -> {
                appliedFilters.transactionTypeSale = true
                appliedFilters.transactionTypePurchase = false
                appliedFilters.transactionTypeReturnFromCustomer = true
                appliedFilters.transactionTypeReturnToVendor = false
                appliedFilters.transactionTypeCashPaidToCustomer = true
                appliedFilters.transactionTypeCashPaidToVendor = false
                appliedFilters.transactionTypeCashGetFromCustomer = true
                appliedFilters.transactionTypeCashGetFromVendor = false
                appliedFilters.transactionTypeExpenses = false
                appliedFilters.transactionTypeExtraIncome = false
                appliedFilters.transactionTypeCashTransfer = false
                appliedFilters.transactionTypeInvestmentWithdraw = false
                appliedFilters.transactionTypeInvestmentDeposit = false
                appliedFilters.includeRecipeIngredients = true
                appliedFilters.transactionTypePurchaseOrder = false
                appliedFilters.transactionTypeSaleOrder = false
                appliedFilters.transactionTypeQuotation = false
                appliedFilters.transactionTypeStockTransfer = false
                appliedFilters.transactionTypeStockUpAdjustment = false
                appliedFilters.transactionTypeStockDownAdjustment = false
            }

            // Stock turns on the four goods movements: sale, purchase and both returns. Stock
            // transfer and the adjustments stay off here, although the product branch turns them
            // on.
            ReportTypeFilterEnum.STOCK_REPORT -> {
                appliedFilters.transactionTypeSale = true
                appliedFilters.transactionTypePurchase = true
                appliedFilters.transactionTypeReturnFromCustomer = true
                appliedFilters.transactionTypeReturnToVendor = true
                appliedFilters.transactionTypeCashPaidToCustomer = false
                appliedFilters.transactionTypeCashPaidToVendor = false
                appliedFilters.transactionTypeCashGetFromCustomer = false
                appliedFilters.transactionTypeCashGetFromVendor = false
                appliedFilters.transactionTypeExpenses = false
                appliedFilters.transactionTypeExtraIncome = false
                appliedFilters.transactionTypeCashTransfer = false
                appliedFilters.transactionTypeInvestmentWithdraw = false
                appliedFilters.transactionTypeInvestmentDeposit = false
                appliedFilters.includeRecipeIngredients = true
                appliedFilters.transactionTypePurchaseOrder = false
                appliedFilters.transactionTypeSaleOrder = false
                appliedFilters.transactionTypeQuotation = false
                appliedFilters.transactionTypeStockTransfer = false
                appliedFilters.transactionTypeStockUpAdjustment = false
                appliedFilters.transactionTypeStockDownAdjustment = false
            }

            // Profit/loss turns on the four goods movements plus expenses and extra income, six
            // types in all.
            ReportTypeFilterEnum.PROFIT_LOSE_REPORT -> {
                appliedFilters.transactionTypeSale = true
                appliedFilters.transactionTypePurchase = true
                appliedFilters.transactionTypeReturnFromCustomer = true
                appliedFilters.transactionTypeReturnToVendor = true
                appliedFilters.transactionTypeCashPaidToCustomer = false
                appliedFilters.transactionTypeCashPaidToVendor = false
                appliedFilters.transactionTypeCashGetFromCustomer = false
                appliedFilters.transactionTypeCashGetFromVendor = false
                appliedFilters.transactionTypeExpenses = true
                appliedFilters.transactionTypeExtraIncome = true
                appliedFilters.transactionTypeCashTransfer = false
                appliedFilters.transactionTypeInvestmentWithdraw = false
                appliedFilters.transactionTypeInvestmentDeposit = false
                appliedFilters.includeRecipeIngredients = true
                appliedFilters.transactionTypePurchaseOrder = false
                appliedFilters.transactionTypeSaleOrder = false
                appliedFilters.transactionTypeQuotation = false
                appliedFilters.transactionTypeStockTransfer = false
                appliedFilters.transactionTypeStockUpAdjustment = false
                appliedFilters.transactionTypeStockDownAdjustment = false
                // These two flags are set true only in this branch, and setFilters never sets them
                // false. Once set on an object, they stay true through later calls for other
                // report types.
                appliedFilters.addCustomerCategoryModel = true
                appliedFilters.addCustomerAreaModel = true
            }

            // By purchase cost writes the same nineteen transaction flags as profit/loss but
            // leaves the two add…Model flags untouched.
            ReportTypeFilterEnum.PROFIT_LOSE_REPORT_BY_PURCHASE_COST -> {
                appliedFilters.transactionTypeSale = true
                appliedFilters.transactionTypePurchase = true
                appliedFilters.transactionTypeReturnFromCustomer = true
                appliedFilters.transactionTypeReturnToVendor = true
                appliedFilters.transactionTypeCashPaidToCustomer = false
                appliedFilters.transactionTypeCashPaidToVendor = false
                appliedFilters.transactionTypeCashGetFromCustomer = false
                appliedFilters.transactionTypeCashGetFromVendor = false
                appliedFilters.transactionTypeExpenses = true
                appliedFilters.transactionTypeExtraIncome = true
                appliedFilters.transactionTypeCashTransfer = false
                appliedFilters.transactionTypeInvestmentWithdraw = false
                appliedFilters.transactionTypeInvestmentDeposit = false
                appliedFilters.includeRecipeIngredients = true
                appliedFilters.transactionTypePurchaseOrder = false
                appliedFilters.transactionTypeSaleOrder = false
                appliedFilters.transactionTypeQuotation = false
                appliedFilters.transactionTypeStockTransfer = false
                appliedFilters.transactionTypeStockUpAdjustment = false
                appliedFilters.transactionTypeStockDownAdjustment = false
            }

            // Product report turns on the goods movements plus stock transfer and both stock
            // adjustments. It is the only branch that turns the three stock-movement flags on.
            ReportTypeFilterEnum.PRODUCT_REPORT -> {
                appliedFilters.transactionTypeSale = true
                appliedFilters.transactionTypePurchase = true
                appliedFilters.transactionTypeReturnFromCustomer = true
                appliedFilters.transactionTypeReturnToVendor = true
                appliedFilters.transactionTypeCashPaidToCustomer = false
                appliedFilters.transactionTypeCashPaidToVendor = false
                appliedFilters.transactionTypeCashGetFromCustomer = false
                appliedFilters.transactionTypeCashGetFromVendor = false
                appliedFilters.transactionTypeExpenses = false
                appliedFilters.transactionTypeExtraIncome = false
                appliedFilters.transactionTypeCashTransfer = false
                appliedFilters.transactionTypeInvestmentWithdraw = false
                appliedFilters.transactionTypeInvestmentDeposit = false
                appliedFilters.includeRecipeIngredients = true
                appliedFilters.transactionTypePurchaseOrder = false
                appliedFilters.transactionTypeSaleOrder = false
                appliedFilters.transactionTypeQuotation = false
                // These three lines set stock transfer and stock up and down adjustment to true,
                // which no other branch does.
                appliedFilters.transactionTypeStockTransfer = true
                appliedFilters.transactionTypeStockUpAdjustment = true
                appliedFilters.transactionTypeStockDownAdjustment = true
            }

            // Customer report turns on the four goods movements plus cash paid to and received
            // from customer. Vendor cash flags stay off.
            ReportTypeFilterEnum.CUSTOMER_REPORT -> {
                appliedFilters.transactionTypeSale = true
                appliedFilters.transactionTypePurchase = true
                appliedFilters.transactionTypeReturnFromCustomer = true
                appliedFilters.transactionTypeReturnToVendor = true
                appliedFilters.transactionTypeCashPaidToCustomer = true
                appliedFilters.transactionTypeCashPaidToVendor = false
                appliedFilters.transactionTypeCashGetFromCustomer = true
                appliedFilters.transactionTypeCashGetFromVendor = false
                appliedFilters.transactionTypeExpenses = false
                appliedFilters.transactionTypeExtraIncome = false
                appliedFilters.transactionTypeCashTransfer = false
                appliedFilters.transactionTypeInvestmentWithdraw = false
                appliedFilters.transactionTypeInvestmentDeposit = false
                appliedFilters.includeRecipeIngredients = true
                appliedFilters.transactionTypePurchaseOrder = false
                appliedFilters.transactionTypeSaleOrder = false
                appliedFilters.transactionTypeQuotation = false
                appliedFilters.transactionTypeStockTransfer = false
                appliedFilters.transactionTypeStockUpAdjustment = false
                appliedFilters.transactionTypeStockDownAdjustment = false
                // Only this branch writes addPaymentMethodModel, and only as true. It is never
                // reset to false here.
                appliedFilters.addPaymentMethodModel = true
            }

            // Vendor report mirrors customer on the vendor side: goods movements plus cash paid to
            // and received from vendor. It writes no add…Model flag.
            ReportTypeFilterEnum.VENDOR_REPORT -> {
                appliedFilters.transactionTypeSale = true
                appliedFilters.transactionTypePurchase = true
                appliedFilters.transactionTypeReturnFromCustomer = true
                appliedFilters.transactionTypeReturnToVendor = true
                appliedFilters.transactionTypeCashPaidToCustomer = false
                appliedFilters.transactionTypeCashPaidToVendor = true
                appliedFilters.transactionTypeCashGetFromCustomer = false
                appliedFilters.transactionTypeCashGetFromVendor = true
                appliedFilters.transactionTypeExpenses = false
                appliedFilters.transactionTypeExtraIncome = false
                appliedFilters.transactionTypeCashTransfer = false
                appliedFilters.transactionTypeInvestmentWithdraw = false
                appliedFilters.transactionTypeInvestmentDeposit = false
                appliedFilters.includeRecipeIngredients = true
                appliedFilters.transactionTypePurchaseOrder = false
                appliedFilters.transactionTypeSaleOrder = false
                appliedFilters.transactionTypeQuotation = false
                appliedFilters.transactionTypeStockTransfer = false
                appliedFilters.transactionTypeStockUpAdjustment = false
                appliedFilters.transactionTypeStockDownAdjustment = false

            }

            // Investor report turns on the goods movements plus investment deposit and withdraw.
            // Customer and vendor cash flags are off.
            ReportTypeFilterEnum.INVESTOR_REPORT -> {
                appliedFilters.transactionTypeSale = true
                appliedFilters.transactionTypePurchase = true
                appliedFilters.transactionTypeReturnFromCustomer = true
                appliedFilters.transactionTypeReturnToVendor = true
                appliedFilters.transactionTypeCashPaidToCustomer = false
                appliedFilters.transactionTypeCashPaidToVendor = false
                appliedFilters.transactionTypeCashGetFromCustomer = false
                appliedFilters.transactionTypeCashGetFromVendor = false
                appliedFilters.transactionTypeExpenses = false
                appliedFilters.transactionTypeExtraIncome = false
                appliedFilters.transactionTypeCashTransfer = false
                appliedFilters.transactionTypeInvestmentDeposit = true
                appliedFilters.transactionTypeInvestmentWithdraw = true
                appliedFilters.includeRecipeIngredients = true
                appliedFilters.transactionTypePurchaseOrder = false
                appliedFilters.transactionTypeSaleOrder = false
                appliedFilters.transactionTypeQuotation = false
                appliedFilters.transactionTypeStockTransfer = false
                appliedFilters.transactionTypeStockUpAdjustment = false
                appliedFilters.transactionTypeStockDownAdjustment = false
            }

            // Cash in hand has the widest set, with thirteen types on: goods movements, all four
            // customer and vendor cash flags, expenses, extra income, cash transfer and both
            // investment types. It is the only branch that turns cash transfer on.
            ReportTypeFilterEnum.CASH_IN_HAND ->{
                appliedFilters.transactionTypeSale = true
                appliedFilters.transactionTypePurchase = true
                appliedFilters.transactionTypeReturnFromCustomer = true
                appliedFilters.transactionTypeReturnToVendor = true
                appliedFilters.transactionTypeCashPaidToCustomer = true
                appliedFilters.transactionTypeCashPaidToVendor = true
                appliedFilters.transactionTypeCashGetFromCustomer = true
                appliedFilters.transactionTypeCashGetFromVendor = true
                appliedFilters.transactionTypeExpenses = true
                appliedFilters.transactionTypeExtraIncome = true
                appliedFilters.transactionTypeCashTransfer = true
                appliedFilters.transactionTypeInvestmentDeposit = true
                appliedFilters.transactionTypeInvestmentWithdraw = true
                appliedFilters.includeRecipeIngredients = true
                // Even in this widest case, orders, quotations and stock movements stay off.
                appliedFilters.transactionTypePurchaseOrder = false
                appliedFilters.transactionTypeSaleOrder = false
                appliedFilters.transactionTypeQuotation = false
                appliedFilters.transactionTypeStockTransfer = false
                appliedFilters.transactionTypeStockUpAdjustment = false
                appliedFilters.transactionTypeStockDownAdjustment = false
            }

            // Balance sheet writes the same flag values as the profit/loss-by-purchase-cost
            // branch, including includeRecipeIngredients, and writes no add…Model flags.
            ReportTypeFilterEnum.BALANCE_SHEET -> {
                appliedFilters.transactionTypeSale = true
                appliedFilters.transactionTypePurchase = true
                appliedFilters.transactionTypeReturnFromCustomer = true
                appliedFilters.transactionTypeReturnToVendor = true
                appliedFilters.transactionTypeCashPaidToCustomer = false
                appliedFilters.transactionTypeCashPaidToVendor = false
                appliedFilters.transactionTypeCashGetFromCustomer = false
                appliedFilters.transactionTypeCashGetFromVendor = false
                appliedFilters.transactionTypeExpenses = true
                appliedFilters.transactionTypeExtraIncome = true
                appliedFilters.transactionTypeCashTransfer = false
                appliedFilters.transactionTypeInvestmentWithdraw = false
                appliedFilters.transactionTypeInvestmentDeposit = false
                appliedFilters.includeRecipeIngredients = true
                appliedFilters.transactionTypePurchaseOrder = false
                appliedFilters.transactionTypeSaleOrder = false
                appliedFilters.transactionTypeQuotation = false
                appliedFilters.transactionTypeStockTransfer = false
                appliedFilters.transactionTypeStockUpAdjustment = false
                appliedFilters.transactionTypeStockDownAdjustment = false
            }

            else -> {}
        }
    }

}
