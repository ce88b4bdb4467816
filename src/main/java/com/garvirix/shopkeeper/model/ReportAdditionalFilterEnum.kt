/*
 * Report filter choices, each pairing a numeric type with the string resource used as its label.
 */
package com.garvirix.shopkeeper.model

import com.garvirix.shopkeeper.R

/**
 * Types run from 1 to 24 in declaration order, so each type equals ordinal plus one; new entries
 * need a unique type, or entries matched by type become ambiguous.
 */
enum class ReportAdditionalFilterEnum(val type: Int, val titleRes: Int) {
    /**
     * Types 1 to 5 rank results by profit, credit, cash, purchases and sales.
     */
    ADDITIONAL_FILTER_TOP_PROFIT(1, R.string.additional_filter_top_profit),
    ADDITIONAL_FILTER_TOP_CREDIT(2, R.string.additional_filter_top_credit),
    ADDITIONAL_FILTER_TOP_CASH_PAID(3, R.string.additional_filter_top_cash_transactions),
    ADDITIONAL_FILTER_TOP_PURCHASED(4, R.string.additional_filter_top_purchaser),
    ADDITIONAL_FILTER_TOP_SOLD(5, R.string.additional_filter_top_sold),
    /**
     * Types 6 to 10 group by time span, from yearly down to daily, then overall.
     */
    ADDITIONAL_FILTER_YEARLY_REPORT(6, R.string.additional_filter_yearly),
    ADDITIONAL_FILTER_MONTHLY_REPORT(7, R.string.additional_filter_monthly),
    ADDITIONAL_FILTER_WEEKLY_REPORT(8, R.string.additional_filter_weekly),
    ADDITIONAL_FILTER_DAY_WISE_REPORT(9, R.string.additional_filter_daily),
    ADDITIONAL_FILTER_OVERALL_REPORT(10, R.string.additional_filter_overall),
    ADDITIONAL_FILTER_CASH_IN_HAND_HISTORY(11, R.string.cash_in_hand_history),
    ADDITIONAL_FILTER_CASH_IN_HAND_TYPE(12, R.string.cash_in_hand_type),
    ADDITIONAL_FILTER_STOCK_WORTH(13, R.string.report_stock_worth),
    /**
     * Debit and credit are split by party, customers first, then vendors.
     */
    ADDITIONAL_FILTER_CUSTOMER_DEBIT(14, R.string.additional_filter_customer_debit),
    ADDITIONAL_FILTER_CUSTOMER_CREDIT(15, R.string.additional_filter_customer_credit),
    ADDITIONAL_FILTER_VENDOR_DEBIT(16, R.string.additional_filter_vendor_debit),
    ADDITIONAL_FILTER_VENDOR_CREDIT(17, R.string.additional_filter_vendor_credit),
    ADDITIONAL_FILTER_ALL_VENDOR(18, R.string.additional_filter_all_vendor),
    ADDITIONAL_FILTER_ALL_CUSTOMER(19, R.string.additional_filter_all_customer),
    ADDITIONAL_FILTER_LEDGER(20, R.string.ledger),
    ADDITIONAL_FILTER_CASH_FLOW(21, R.string.cash_flow),
    /**
     * The two profit filters differ only in the cost basis: average price or purchase cost.
     */
    ADDITIONAL_FILTER_PROFIT_ON_AVG_PRICE(22, R.string.profit_on_avg_price),
    ADDITIONAL_FILTER_PROFIT_ON_PURCHASE_COST(23, R.string.profit_on_purchase_cost),
    ADDITIONAL_FILTER_OUT_OF_STOCK_PRODUCTS(24, R.string.out_of_stock_products)
}
