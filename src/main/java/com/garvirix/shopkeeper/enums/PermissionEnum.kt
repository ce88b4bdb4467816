/*
 * Maps each permission constant to the lower-case string key that stands for it, grouped by area:
 * transactions, pending transactions, customers, vendors, investors, balance info, products and
 * categories, warehouses, payment methods, reports, database settings, security and settings.
 * Renaming a constant leaves its key unchanged, while editing a key string changes the value that
 * any comparison against value sees. Within most groups a broad key comes first, followed by keys
 * for single actions.
 */
package com.garvirix.shopkeeper.enums

enum class PermissionEnum(val value: String) {

    /**
     * Broad transaction key; the entries after it cover adding each transaction kind, changing the
     * date, editing, deleting, exporting and viewing all transactions.
     */
    PERMISSION_ALL_TRANSACTION("transactions"),
    PERMISSION_TRANSACTION_ADD_SALE("add_sale_transaction"),
    PERMISSION_TRANSACTION_ADD_PURCHASE("add_purchase_transaction"),
    PERMISSION_TRANSACTION_DATE("change_transaction_date"),
    PERMISSION_TRANSACTION_ADD_CUSTOMER_RETURN("add_customer_return"),
    PERMISSION_TRANSACTION_ADD_VENDOR_RETURN("add_vendor_return"),
    PERMISSION_TRANSACTION_DEPOSIT_WITHDRAW_INVESTMENT("deposit_withdraw_investment"),
    PERMISSION_TRANSACTION_PAY_GET_CASH("pay_get_cash"),
    PERMISSION_TRANSACTION_CASH_TRANSFER("cash_transfer"),
    PERMISSION_TRANSACTION_JOURNAL_LEDGER("journal_ledger"),
    PERMISSION_TRANSACTION_EXTRA_INCOME("add_extra_income"),
    PERMISSION_TRANSACTION_EXTRA_EXPENSE("add_expense"),
    PERMISSION_TRANSACTION_STOCK_ADJUSTMENT("stock_adjustment"),
    PERMISSION_TRANSACTION_MENUFACTURE("stock_adjustment"),
    PERMISSION_TRANSACTION_EDIT("edit_transaction"),
    PERMISSION_TRANSACTION_DELETE("delete_transaction"),
    PERMISSION_TRANSACTION_EXPORT_TRANSACTIONS("export_transaction"),
    PERMISSION_TRANSACTION_VIEW_ALL("view_all_transactions"),

    /**
     * Single key for viewing pending transactions, kept apart from the transaction group above.
     */
    PERMISSION_TYPE_PENDING_TRANSACTIONS("view_pending_transactions"),

    /**
     * The customer, vendor and investor groups share one shape: a broad key, then add, edit,
     * delete, balance history, transactions and balance.
     */
    PERMISSION_CUSTOMER("customers"),
    PERMISSION_CUSTOMER_ADD_NEW("add_customer"),
    PERMISSION_CUSTOMER_EDIT("edit_customer"),
    PERMISSION_CUSTOMER_DELETE("delete_customer"),
    PERMISSION_CUSTOMER_BALANCE_HISTORY("customer_balance_history"),
    PERMISSION_CUSTOMER_TRANSACTIONS("customer_transactions"),
    PERMISSION_CUSTOMER_BALANCE("customer_balance"),

    PERMISSION_VENDOR("vendors"),
    PERMISSION_VENDOR_ADD_NEW("add_vendor"),
    PERMISSION_VENDOR_EDIT("edit_vendor"),
    PERMISSION_VENDOR_DELETE("delete_vendor"),
    PERMISSION_VENDOR_BALANCE_HISTORY("vendor_balance_history"),
    PERMISSION_VENDOR_TRANSACTIONS("vendor_transactions"),
    PERMISSION_VENDOR_BALANCE("vendor_balance"),

    /**
     * Investor keys use singular forms such as investor and investor_transaction, unlike the
     * plural customer and vendor keys, so a key cannot be built by swapping in the party word.
     */
    PERMISSION_INVESTOR("investor"),
    PERMISSION_INVESTOR_ADD_NEW("add_investor"),
    PERMISSION_INVESTOR_EDIT("edit_investor"),
    PERMISSION_INVESTOR_DELETE("delete_investor"),
    PERMISSION_INVESTOR_BALANCE_HISTORY("investor_balance_history"),
    PERMISSION_INVESTOR_TRANSACTIONS("investor_transaction"),
    PERMISSION_INVESTOR_BALANCE("investor_balance"),

    /*
     * Manage Party Balance Info
     **/
    PERMISSION_VIEW_BALANCE_INFO("view_balance_info"),

    /**
     * Products and categories share one block; the category add key is add_new_category rather
     * than add_category.
     */
    PERMISSION_PRODUCTS("products"),
    PERMISSION_PRODUCTS_EDIT("edit_products"),
    PERMISSION_PRODUCTS_ADD_NEW("add_products"),
    PERMISSION_PRODUCTS_DELETE("delete_products"),
    PERMISSION_CATEGORY("category"),
    PERMISSION_CATEGORY_ADD_NEW("add_new_category"),
    PERMISSION_CATEGORY_EDIT("edit_category"),
    PERMISSION_CATEGORY_DELETE("delete_category"),

    /**
     * The warehouse add key follows the add_new_ pattern used for categories.
     */
    PERMISSION_WAREHOUSE("warehouse"),
    PERMISSION_WAREHOUSE_ADD_NEW("add_new_warehouse"),
    PERMISSION_WAREHOUSE_EDIT("edit_warehouse"),
    PERMISSION_WAREHOUSE_DELETE("delete_warehouse"),

    /**
     * Payment methods carry a transfer key besides add, edit and delete.
     */
    PERMISSION_PAYMENT_METHOD("payment_method"),
    PERMISSION_PAYMENT_METHOD_ADD_NEW("add_payment_method"),
    PERMISSION_PAYMENT_METHOD_EDIT("edit_payment_method"),
    PERMISSION_PAYMENT_METHOD_TRANSFER("transfer_payment_method"),
    PERMISSION_PAYMENT_METHOD_DELETE("delete_payment_method"),

    /**
     * Report keys mostly end in _reports; the two profit keys differ only in their on_avg and
     * on_purchase parts.
     */
    PERMISSION_REPORTS("reports"),
    PERMISSION_REPORTS_SALE("sale_reports"),
    PERMISSION_REPORTS_PURCHASE_REPORT("purchase_reports"),
    PERMISSION_REPORTS_EXPENSE("expense_reports"),
    PERMISSION_REPORTS_EXTRA_INCOME("income_reports"),
    PERMISSION_REPORTS_TOP_PRODUCTS("top_products_reports"),
    PERMISSION_REPORTS_TOP_CUSTOMERS("top_customer_reports"),
    PERMISSION_REPORTS_STOCK_REPORT("stock_reports"),
    PERMISSION_REPORTS_PRODUCT_REPORT("products_reports"),
    PERMISSION_REPORTS_CUSTOMER_REPORT("customer_reports"),
    PERMISSION_REPORTS_VENDOR_REPORT("vendor_reports"),
    PERMISSION_REPORTS_PROFIT_LOSE_REPORT("profit_lose_on_avg_reports"),
    PERMISSION_REPORTS_CASH_IN_HAND("cash_in_hand_reports"),
    PERMISSION_REPORTS_BALANCE_REPORT("balance_reports"),
    PERMISSION_REPORTS_PROFIT_LOSE_BY_PURCHASE_COST("profit_lose_on_purchase_reports"),
    PERMISSION_REPORTS_BALANCE_SHEET("balance_sheet_reports"),
    PERMISSION_REPORTS_INVESTOR_REPORT("investor_reports"),
    PERMISSION_REPORTS_WAREHOUSE_REPORT("warehouse_reports"),

    /**
     * The database, security and settings keys each stand alone, with no action keys under them.
     */
    PERMISSION_DATABASE_SETTINGS("database_settings"),

    //Manage User Security
    PERMISSION_ENABBLE_SECURITY("enable_security"),


    //View User Settings
    VIEW_SETTINGS("view_settings")
}
