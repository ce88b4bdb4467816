/*
 * Defines integer codes 1 through 23, each naming one kind of database change: transactions,
 * products, customers, cash, warehouses, categories, quantity units, payment methods, income or
 * expense, and stock adjustments. The codes sit on the companion object with @JvmField, so Java
 * code reads them as plain static fields without going through the companion.
 */
package com.garvirix.shopkeeper.utils

/**
 * Has no members outside its companion object.
 */
class DbActivityListenerBase : Any() {
    companion object {

        @JvmField
        val DB_ACTIVITY_TYPE_NEW_TRANSACTION = 1

        @JvmField
        val DB_ACTIVITY_TYPE_PRODUCT_UPDATED = 2

        @JvmField
        val DB_ACTIVITY_TYPE_NEW_PRODUCT = 3;

        @JvmField
        val DB_ACTIVITY_TYPE_CUSTOMER_DELETED = 4;

        @JvmField
        val DB_ACTIVITY_TYPE_CUSTOMER_UPDATED = 5;

        @JvmField
        val DB_ACTIVITY_TYPE_CUSTOMER_ADDED = 6;

        @JvmField
        val DB_ACTIVITY_TYPE_CASH_RECEIVED = 7;

        @JvmField
        val DB_ACTIVITY_TYPE_CASH_PAID = 8;

        @JvmField
        val DB_ACTIVITY_TYPE_WAREHOUSE_DELETED = 9;

        @JvmField
        val DB_ACTIVITY_TYPE_WARE_HOUSE_UPDATED = 10;

        @JvmField
        val DB_ACTIVITY_TYPE_WARE_HOUSE_ADDED = 11;

        @JvmField
        val DB_ACTIVITY_TYPE_NEW_CATEGORY_ADDED = 12;

        @JvmField
        val DB_ACTIVITY_TYPE_NEW_CATEGORY_UPDATED = 13;

        @JvmField
        val DB_ACTIVITY_TYPE_CATEGORY_DELETED = 14;

        @JvmField
        val DB_ACTIVITY_TYPE_QUANTITY_UNITS_UPDATED = 15;

        @JvmField
        val DB_ACTIVITY_TYPE_PAYMENT_METHOD_UPDATED = 16;

        @JvmField
        val DB_ACTIVITY_TYPE_PAYMENT_METHOD_ADDED = 17;

        @JvmField
        val DB_ACTIVITY_TYPE_PAYMENT_METHOD_REMOVED = 18;


        /**
         * Codes 19 to 23 cover transaction deletion, status changes, income or expense, and stock
         * adjustment.
         */
        @JvmField
        val DB_ACTIVITY_TYPE_TRANSACTION_DELETED = 19;

        @JvmField
        val DB_ACTIVITY_TYPE_TRANSACTION_STATUS_CHANGED = 20;

        @JvmField
        val DB_ACTIVITY_TYPE_INCOME_EXPENSE = 21;

        @JvmField
        val DB_ACTIVITY_TYPE_STOCK_ADJUSTMENT = 22;

        /**
         * This is a different code from TRANSACTION_STATUS_CHANGED (20), so a check for one will
         * not match the other.
         */
        @JvmField
        val DB_ACTIVITY_TYPE_TRANSACTION_STATUS_UPDATED = 23;

    }

}
