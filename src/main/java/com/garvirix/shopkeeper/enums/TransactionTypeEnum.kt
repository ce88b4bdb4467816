/*
 * Defines every transaction type with its stored integer code, a display title resource, a receipt
 * heading resource and a short string name. Constants are not declared in code order, but each
 * code from 0 to 25 appears exactly once, so a lookup by code finds at most one entry. getName and
 * getInvoiceHeading turn the resources into text. The companion offers two lookups that differ
 * only in what they return when no code matches.
 */
package com.garvirix.shopkeeper.enums

import android.content.Context

import com.garvirix.shopkeeper.R

/**
 * invoiceHeading stays private and is read only through getInvoiceHeading; gaName holds a
 * lower-case string name for each type.
 */
enum class TransactionTypeEnum(
    val type: Int,
    val title: Int,
    private val invoiceHeading: Int,
    val gaName: String
) {

    /**
     * Code 0, the sale, is also what getEnumById returns for an unknown code.
     */
    TRANSACTION_TYPE_SALING_TO_CUSTOMER(0,
        R.string.consumer_purchase,
        R.string.sale_receipt,
        "sale"
    ),
    /**
     * Some type pairs share a heading: both returns use return_receipt, both cash receipts use
     * cash_received_receipt and both cash payments use cash_paid_receipt.
     */
    TRANSACTION_TYPE_RETURNING_TO_VENDOR(
        3,
        R.string.vendor_return,
        R.string.return_receipt,
        "return_to_vendor"
    ),
    TRANSACTION_TYPE_CASH_GET_FROM_VENDOR(
        5,
        R.string.cash_get_from_vendor,
        R.string.cash_received_receipt,
        "cash_get_from_vendor"
    ),
    TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER(
        7,
        R.string.cash_get_from_customer,
        R.string.cash_received_receipt,
        "cash_get_from_customer"
    ),

    /**
     * Codes 1, 2, 4 and 6 are declared after 3, 5 and 7; values() follows declaration order, not
     * code order.
     */
    TRANSACTION_TYPE_CONSUMER_RETURN(
        1,
        R.string.consumer_return,
        R.string.return_receipt,
        "return_from_customer"
    ),
    TRANSACTION_TYPE_PURCHASING_FROM_VENDOR(
        2,
        R.string.vendor_sale,
        R.string.purchase_receipt,
        "purchase"
    ),
    TRANSACTION_TYPE_CASH_PAID_TO_VENDOR(
        4,
        R.string.cash_paid_to_vendor,
        R.string.cash_paid_receipt,
        "cash_paid_to_vendor"
    ),
    TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER(
        6,
        R.string.cash_paid_to_customer,
        R.string.cash_paid_receipt,
        "cash_paid_to_customer"
    ),
    TRANSACTION_TYPE_EXPENSE(8, R.string.tr_type_expense, R.string.expense_receipt, "expense"),
    TRANSACTION_TYPE_EXTRA_INCOME(
        9,
        R.string.tr_type_extra_income,
        R.string.income_receipt,
        "extra_income"
    ),
    TRANSACTION_TYPE_CASH_TRANSFER(
        10,
        R.string.cash_transfer,
        R.string.cash_transfer_receipt,
        "cash_transfer"
    ),

     //Investor Transaction Entry
    TRANSACTION_TYPE_INVESTMENT_DEPOSIT(
        11,
        R.string.investment_deposit,
        R.string.investment_deposit_receipt,
        "investment_deposit"
    ),
    TRANSACTION_TYPE_INVESTMENT_WITHDRAW(
        12,
        R.string.investment_withdraw,
        R.string.investment_withdraw_receipt,
        "investment_withdraw"
    ),
    TRANSACTION_TYPE_STOCK_TRANSFER(
        13,
        R.string.stock_transfer,
        R.string.stock_transfer_receipt,
        "stock_transfer"
    ),
    TRANSACTION_TYPE_STOCK_INCREASE(
        14,
        R.string.stock_increase,
        R.string.stock_increate_receipt,
        "stock_increase"
    ),
    TRANSACTION_TYPE_STOCK_REDUCE(
        15,
        R.string.stock_reduce,
        R.string.stock_reduce_receipt,
        "stock_reduce"
    ),
    TRANSACTION_TYPE_PURCHASE_ORDER(
        16,
        R.string.purchase_order,
        R.string.purchase_order_receipt,
        "purchase_order"
    ),
    TRANSACTION_TYPE_SALE_ORDER(17, R.string.sale_order, R.string.sale_order_receipt, "sale_order"),
    /**
     * Quotation, manufacture, meeting, task, both note types and cash reminder reuse their title
     * resource as the heading, so both getters return the same text for them.
     */
    TRANSACTION_TYPE_QUOTATION(18, R.string.quotation, R.string.quotation, "quotation"),
    TRANSACTION_TYPE_JOURNAL(
        19,
        R.string.journal,
        R.string.journal_ledger,
        "journal_voucher"
    ),
    TRANSACTION_TYPE_MANUFACTURE(20, R.string.manufactur, R.string.manufactur, "manufacture"),
    TRANSACTION_TYPE_MEETING(
        21,
        R.string.transaction_type_meeting,
        R.string.transaction_type_meeting,
        "meeting"
    ),
    TRANSACTION_TYPE_TASK(
        22,
        R.string.transaction_type_task,
        R.string.transaction_type_task,
        "task"
    ),
    TRANSACTION_TYPE_CLIENT_NOTE(
        23,
        R.string.transaction_type_client_notes,
        R.string.transaction_type_client_notes,
        "notes"
    ),
    TRANSACTION_TYPE_SELF_NOTE(
        24,
        R.string.transaction_type_self_notes,
        R.string.transaction_type_self_notes,
        "self_notes"
    ),
    TRANSACTION_TYPE_CASH_REMINDER(
        25,
        R.string.transaction_type_cash_reminder,
        R.string.transaction_type_cash_reminder,
        "cash_collection"
    );

    /**
     * Returns an empty string, not an error, when the context is null.
     */
    fun getName(context: Context?): String {
        return context?.getString(title) ?: ""
    }

    /**
     * Uses the same null handling as getName, but resolves the receipt heading.
     */
    fun getInvoiceHeading(context: Context?): String {
        return context?.getString(invoiceHeading) ?: ""
    }

    companion object {

        /**
         * Scans values() in order and never returns null: getEnumById(7) gives cash get from
         * customer, while getEnumById(99) falls back to the sale type.
         */
        fun getEnumById(type: Int): TransactionTypeEnum {
            for (tte in values()) {
                if (tte.type == type) {
                    return tte
                }
            }
            return TRANSACTION_TYPE_SALING_TO_CUSTOMER
        }

        /**
         * Nullable counterpart of getEnumById: a null id or an unmatched code such as 99 returns
         * null, so callers can tell an unknown code from a real sale.
         */
        fun findById(typeId: Int?): TransactionTypeEnum? {
            for (tte in values()) {
                if (typeId != null && tte.type == typeId) {
                    return tte
                }
            }
            return null
        }
    }
}
