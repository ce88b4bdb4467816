/*
 * Sorts the integer transaction type codes of TransactionTypeEnum into groups that decide which
 * way cash moves, which figures a transaction list row shows, which party role a transaction uses,
 * and which codes belong in a group list. The object holds no state, and every check compares the
 * given Int against the `.type` of enum constants. The display predicates are built from a few
 * shared groups: stock adjustment, cash, product sale/purchase and record. Changing which codes
 * belong to one of these groups changes several display decisions at once.
 */
package com.garvirix.shopkeeper.utils

import android.content.Context
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.PaymentMethod
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.*
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.model.TransactionSettings

object TransactionTypeHelper {

    /**
     * A null type equals none of the codes and returns false. A purchase order counts as vendor
     * dealing here even though isPendingTransaction also treats it as pending.
     */
    fun isDealingWithVendor(transactionType: Int?): Boolean {
        return when {
            transactionType == TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type -> true
            transactionType == TRANSACTION_TYPE_RETURNING_TO_VENDOR.type -> true
            transactionType == TRANSACTION_TYPE_PURCHASE_ORDER.type -> true
            else -> false
        }
    }

    /**
     * The cash group holds every type that moves money without products, including expense, extra
     * income, investment and transfer. Several display checks below hide or show figures based on
     * this group.
     */
    fun isCashTransaction(transactionType: Int): Boolean {
        return transactionType == TRANSACTION_TYPE_CASH_GET_FROM_VENDOR.type
                || transactionType == TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type
                || transactionType == TRANSACTION_TYPE_CASH_PAID_TO_VENDOR.type
                || transactionType == TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type
                || transactionType == TRANSACTION_TYPE_EXPENSE.type
                || transactionType == TRANSACTION_TYPE_EXTRA_INCOME.type
                || transactionType == TRANSACTION_TYPE_INVESTMENT_DEPOSIT.type
                || transactionType == TRANSACTION_TYPE_INVESTMENT_WITHDRAW.type
                || transactionType == TRANSACTION_TYPE_CASH_TRANSFER.type
    }

    /**
     * Covers returns in both directions, to a vendor and from a consumer. A null type returns
     * false.
     */
    fun isReturningProducts(transactionType: Int?): Boolean {
        return when {
            transactionType == TRANSACTION_TYPE_RETURNING_TO_VENDOR.type -> true
            transactionType == TRANSACTION_TYPE_CONSUMER_RETURN.type -> true
            else -> false
        }
    }

    fun isExpenseTransaction(transactionType: Int): Boolean {
        return transactionType == TRANSACTION_TYPE_EXPENSE.type
    }

    /**
     * Both codes are also in the cash group, so any caller that checks isCashTransaction first
     * already covers them.
     */
    fun isExtraIncomeOrExpenseTransaction(transactionType: Int): Boolean {
        return transactionType == TRANSACTION_TYPE_EXPENSE.type || transactionType == TRANSACTION_TYPE_EXTRA_INCOME.type
    }

    /** Check if trans is credit in cash in hand */
    fun isCreditInCashInHand(transaction: DbTransaction?, paymentMethod: PaymentMethod?): Boolean {
        // A null transaction makes the subject null, which matches no branch and falls to false.
        // The true cases are exactly the codes in getPaymentInTransactionTypes, and the false
        // cases are exactly those in getPaymentOutTransactionTypes. Cash transfer is the one type
        // whose answer depends on the payment method.
        return when (transaction?.transactionType) {
            TRANSACTION_TYPE_CONSUMER_RETURN.type -> false
            TRANSACTION_TYPE_SALING_TO_CUSTOMER.type -> true
            TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type -> false
            TRANSACTION_TYPE_RETURNING_TO_VENDOR.type -> true
            TRANSACTION_TYPE_CASH_PAID_TO_VENDOR.type -> false
            TRANSACTION_TYPE_CASH_GET_FROM_VENDOR.type -> true
            TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type -> false
            TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type -> true
            TRANSACTION_TYPE_EXPENSE.type -> false
            TRANSACTION_TYPE_EXTRA_INCOME.type -> true
            // With no method given, a transfer counts as credit. With a method, it is credit only
            // for its destination: the result is true when paymentMethodTo equals that method's
            // slug, and false when the method being viewed is the transfer's source.
            TRANSACTION_TYPE_CASH_TRANSFER.type -> if (paymentMethod == null) {
                true
            } else transaction?.paymentMethodTo == paymentMethod.slug
            TRANSACTION_TYPE_INVESTMENT_DEPOSIT.type -> true
            TRANSACTION_TYPE_INVESTMENT_WITHDRAW.type -> false
            else -> false
        }
    }

    /**
     * This has the same table as the transaction overload, but a cash transfer is always credit
     * because there is no method to compare against. Keep both tables in step when adding a type.
     */
    fun isCreditInCashInHand(transactionType: Int): Boolean {
        return when (transactionType) {
            TRANSACTION_TYPE_CONSUMER_RETURN.type -> false
            TRANSACTION_TYPE_SALING_TO_CUSTOMER.type -> true
            TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type -> false
            TRANSACTION_TYPE_RETURNING_TO_VENDOR.type -> true
            TRANSACTION_TYPE_CASH_PAID_TO_VENDOR.type -> false
            TRANSACTION_TYPE_CASH_GET_FROM_VENDOR.type -> true
            TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type -> false
            TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type -> true
            TRANSACTION_TYPE_EXPENSE.type -> false
            TRANSACTION_TYPE_EXTRA_INCOME.type -> true
            TRANSACTION_TYPE_CASH_TRANSFER.type -> true
            TRANSACTION_TYPE_INVESTMENT_WITHDRAW.type -> false
            TRANSACTION_TYPE_INVESTMENT_DEPOSIT.type -> true
            else -> false
        }
    }

    fun isExtraIncome(transactionType: Int): Boolean {
        return transactionType == TRANSACTION_TYPE_EXTRA_INCOME.type
    }

    /**
     * These are the four types that carry product lines: sale, purchase, and the two kinds of
     * return.
     */
    private fun isProductSalePurchaseTransaction(transactionType: Int): Boolean {
        return transactionType == TRANSACTION_TYPE_SALING_TO_CUSTOMER.type
                || transactionType == TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type
                || transactionType == TRANSACTION_TYPE_CONSUMER_RETURN.type
                || transactionType == TRANSACTION_TYPE_RETURNING_TO_VENDOR.type
    }

    fun isStockAdjustment(transactionType: Int): Boolean {
        return transactionType == TRANSACTION_TYPE_STOCK_TRANSFER.type
                || transactionType == TRANSACTION_TYPE_STOCK_REDUCE.type
                || transactionType == TRANSACTION_TYPE_STOCK_INCREASE.type
    }

    /**
     * Returns true only for the four product types. Stock adjustment codes are not in that group,
     * so checking them first does not change the result.
     */
    fun isShowBillInTransactionList(transactionType: Int): Boolean {
        if (isStockAdjustment(transactionType)) {
            return false
        }
        if (isProductSalePurchaseTransaction(transactionType)) {
            return true
        }
        return false
    }

    /**
     * Each call writes a debug log. This is a deny list: any code not named below returns true,
     * including stock adjustments, records, orders, expense, income, investments and unknown
     * codes.
     */
    fun isShowProfit(transactionType: Int): Boolean {
        MyLogger.d("Is show profit in transaction $transactionType")
        if (transactionType == TRANSACTION_TYPE_JOURNAL.type) {
            return false
        }
        if (transactionType == TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type) {
            return false
        }
        if (transactionType == TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type) {
            return false
        }
        if (transactionType == TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type) {
            return false
        }
        if (transactionType == TRANSACTION_TYPE_CASH_GET_FROM_VENDOR.type) {
            return false
        }
        if (transactionType == TRANSACTION_TYPE_CASH_PAID_TO_VENDOR.type) {
            return false
        }
        if (transactionType == TRANSACTION_TYPE_CASH_TRANSFER.type) {
            return false
        }
        return true
    }

    /**
     * A deny list: only sales, purchases, returns, orders, quotations, journal and any code
     * outside the three excluded groups show a discount.
     */
    fun isShowDiscountInTransactionList(transactionType: Int): Boolean {
        if (isStockAdjustment(transactionType)) {
            return false
        }
        if (isCashTransaction(transactionType)) {
            return false
        }
        if (isRecordTransaction(transactionType)) {
            return false
        }
        return true
    }

    /**
     * Holds the same five codes as the public isRecordTypeTransaction, so the two must change
     * together.
     */
    private fun isRecordTransaction(transactionType: Int): Boolean {
        if (transactionType == TRANSACTION_TYPE_MEETING.type) {
            return true
        }
        if (transactionType == TRANSACTION_TYPE_TASK.type) {
            return true
        }
        if (transactionType == TRANSACTION_TYPE_CLIENT_NOTE.type) {
            return true
        }
        if (transactionType == TRANSACTION_TYPE_SELF_NOTE.type) {
            return true
        }
        if (transactionType == TRANSACTION_TYPE_CASH_REMINDER.type) {
            return true
        }
        return false
    }

    /**
     * Only the cash group shows an amount. A stock adjustment is not in that group, so the order
     * of the two checks does not change the result.
     */
    fun isShowAmountInTransactionsList(transactionType: Int): Boolean {
        if (isStockAdjustment(transactionType)) {
            return false
        }
        if (isCashTransaction(transactionType)) {
            return true
        }
        return false
    }

    /**
     * Only a cash transfer gets the "to" wording, because it is the only type with a destination
     * method. Every other type gets the plain payment method label.
     */
    fun getPaymentMethodToLabel(context: Context, transactionType: Int): String {
        return if(transactionType == TRANSACTION_TYPE_CASH_TRANSFER.type)context.getString(R.string.payment_method_to) else
            context.getString(R.string.payment_method)
    }

    /**
     * A deny list: the product types, orders, quotations and any code outside these groups still
     * return true.
     */
    fun isShowTotalPayable(transactionType: Int): Boolean {
        if (isCashTransaction(transactionType)) {
            return false
        }
        if (isStockAdjustment(transactionType)) {
            return false
        }
        if (isRecordTransaction(transactionType)) {
            return false
        }
        if (transactionType == TRANSACTION_TYPE_JOURNAL.type) {
            return false
        }
        return true
    }

    /**
     * Only the four product types show a paid amount. The two earlier checks exclude codes that do
     * not overlap that group anyway.
     */
    fun isShowPaidAmountInTransactionList(transactionType: Int): Boolean {
        if (isStockAdjustment(transactionType)) {
            return false
        }
        if (isCashTransaction(transactionType)) {
            return false
        }
        if (isProductSalePurchaseTransaction(transactionType)) {
            return true
        }
        return false
    }

    /**
     * True for the cash group and the product group. Every other type returns false, including
     * stock adjustments whether or not multiple warehouses are enabled.
     */
    fun isShowBillLineSeparatorInTransactionList(transactionSettings: TransactionSettings, transactionType: Int): Boolean {
        if (isCashTransaction(transactionType)) {
            return true
        }
        if (isProductSalePurchaseTransaction(transactionType)) {
            return true
        }
        if (isExtraIncomeOrExpenseTransaction(transactionType)) {
            return true
        }
        if (isStockAdjustment(transactionType) && transactionSettings.isMultipleWarehouseEnabled) {
            return false
        }
        return false
    }

    /**
     * Builds a new three-element list on each call and checks whether the code is in it.
     */
    fun isPendingTransaction(transactionType: Int) = listOf(
            TRANSACTION_TYPE_PURCHASE_ORDER.type,
            TRANSACTION_TYPE_QUOTATION.type,
            TRANSACTION_TYPE_SALE_ORDER.type
    ).contains(transactionType)

    /**
     * These are the codes for which isCreditInCashInHand returns true, except cash transfer. A
     * transfer appears in neither this list nor the payment-out list.
     */
    fun getPaymentInTransactionTypes() = listOf(
            TRANSACTION_TYPE_SALING_TO_CUSTOMER.type,
            TRANSACTION_TYPE_RETURNING_TO_VENDOR.type,
            TRANSACTION_TYPE_CASH_GET_FROM_VENDOR.type,
            TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type,
            TRANSACTION_TYPE_EXTRA_INCOME.type,
            TRANSACTION_TYPE_INVESTMENT_DEPOSIT.type
    )

    /**
     * These are the codes for which isCreditInCashInHand returns false, apart from codes outside
     * the cash and product groups.
     */
    fun getPaymentOutTransactionTypes() = listOf(
            TRANSACTION_TYPE_CONSUMER_RETURN.type,
            TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type,
            TRANSACTION_TYPE_CASH_PAID_TO_VENDOR.type,
            TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type,
            TRANSACTION_TYPE_EXPENSE.type,
            TRANSACTION_TYPE_INVESTMENT_WITHDRAW.type
    )

    /**
     * A single-code list with the same shape as the multi-code getters.
     */
    fun getSaleTransactionTypes() = listOf(
            TRANSACTION_TYPE_SALING_TO_CUSTOMER.type,
    )

    /**
     * A single-code list holding only the sale order type.
     */
    fun getSaleOrderTransactionTypes() = listOf(
            TRANSACTION_TYPE_SALE_ORDER.type,
    )

    /**
     * A single-code list holding only the purchase type.
     */
    fun getPurchaseTransactionTypes() = listOf(
            TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type,
    )

    /**
     * A single-code list holding only the purchase order type.
     */
    fun getPurchaseOrderTransactionTypes() = listOf(
            TRANSACTION_TYPE_PURCHASE_ORDER.type,
    )

    /**
     * A single-code list holding only the return-to-vendor type.
     */
    fun getReturnToVendorTransactionTypes() = listOf(
            TRANSACTION_TYPE_RETURNING_TO_VENDOR.type,
    )

    /**
     * Holds only the sale and consumer return codes. No vendor purchase code is included.
     */
    fun getTransactionTypeSalePurchase() = listOf(
            TRANSACTION_TYPE_SALING_TO_CUSTOMER.type,
            TRANSACTION_TYPE_CONSUMER_RETURN.type
    )

    /**
     * Maps a type code to a UserTypeEnum id. The branches are tested top to bottom, and any code
     * not listed, including null, cash transfer and stock adjustments, falls back to the customer
     * role. Expense and extra income map to UserTypeEnum entries of their own rather than to a
     * person role.
     */
    fun getRoleIdFromTransactionType(transactionType: Int?) = when {
        transactionType == TRANSACTION_TYPE_SALE_ORDER.type -> UserTypeEnum.USER_TYPE_CUSTOMER.type
        transactionType == TRANSACTION_TYPE_CONSUMER_RETURN.type -> UserTypeEnum.USER_TYPE_CUSTOMER.type
        transactionType == TRANSACTION_TYPE_SALING_TO_CUSTOMER.type -> UserTypeEnum.USER_TYPE_CUSTOMER.type
        transactionType == TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type -> UserTypeEnum.USER_TYPE_CUSTOMER.type
        transactionType == TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type -> UserTypeEnum.USER_TYPE_CUSTOMER.type
        transactionType == TRANSACTION_TYPE_PURCHASE_ORDER.type -> UserTypeEnum.USER_TYPE_VENDOR.type
        transactionType == TRANSACTION_TYPE_RETURNING_TO_VENDOR.type -> UserTypeEnum.USER_TYPE_VENDOR.type
        transactionType == TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type -> UserTypeEnum.USER_TYPE_VENDOR.type
        transactionType == TRANSACTION_TYPE_CASH_GET_FROM_VENDOR.type -> UserTypeEnum.USER_TYPE_VENDOR.type
        transactionType == TRANSACTION_TYPE_CASH_PAID_TO_VENDOR.type -> UserTypeEnum.USER_TYPE_VENDOR.type

        transactionType == TRANSACTION_TYPE_INVESTMENT_DEPOSIT.type -> UserTypeEnum.USER_TYPE_INVESTOR.type
        transactionType == TRANSACTION_TYPE_INVESTMENT_WITHDRAW.type -> UserTypeEnum.USER_TYPE_INVESTOR.type
        transactionType == TRANSACTION_TYPE_EXPENSE.type -> UserTypeEnum.EXPENSE.type
        transactionType == TRANSACTION_TYPE_EXTRA_INCOME.type -> UserTypeEnum.EXTRA_INCOME.type
        else -> UserTypeEnum.USER_TYPE_CUSTOMER.type
    }

    /**
     * These are the note, task, meeting and reminder types, the same set that the private
     * isRecordTransaction uses for display decisions.
     */
    fun isRecordTypeTransaction(transactionType: Int): Boolean {
        return transactionType == TRANSACTION_TYPE_MEETING.type
                || transactionType == TRANSACTION_TYPE_TASK.type
                || transactionType == TRANSACTION_TYPE_CLIENT_NOTE.type
                || transactionType == TRANSACTION_TYPE_SELF_NOTE.type
                || transactionType == TRANSACTION_TYPE_CASH_REMINDER.type
    }

}
