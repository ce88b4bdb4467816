/*
 * Classifies a transaction for the journal. One function picks the account kind from the integer
 * transaction type, and the other decides whether the entry is money paid out or taken in. Both
 * are pure lookups with no shared state, and buildJournalAccountsFromDbTransaction calls each of
 * them once per transaction.
 */
package com.garvirix.shopkeeper.extensions

import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.enums.JournalAccountTypeEnum
import com.garvirix.shopkeeper.enums.PayGetCashEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum

object JournalVoucherExtensions {
    /**
     * Each cash pay/get pair maps to the same counterparty kind. Types not listed here, including
     * sales and purchases, fall back to the customer account.
     */
    fun getJournalAccountTypeFromTrType(transactionType: Int): JournalAccountTypeEnum {
        return when (transactionType) {
            TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type,
            TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type -> {
                JournalAccountTypeEnum.JOURNAL_ACCOUNT_CUSTOMER
            }
            TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_VENDOR.type,
            TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_VENDOR.type -> {
                JournalAccountTypeEnum.JOURNAL_ACCOUNT_VENDOR
            }
            TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_WITHDRAW.type,
            TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_DEPOSIT.type -> {
                JournalAccountTypeEnum.JOURNAL_ACCOUNT_INVESTOR
            }
            TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE.type -> {
                JournalAccountTypeEnum.JOURNAL_ACCOUNT_EXPENSE
            }
            TransactionTypeEnum.TRANSACTION_TYPE_EXTRA_INCOME.type -> {
                JournalAccountTypeEnum.JOURNAL_ACCOUNT_EXTRA_INCOME
            }
            TransactionTypeEnum.TRANSACTION_TYPE_CASH_TRANSFER.type -> {
                JournalAccountTypeEnum.JOURNAL_ACCOUNT_PAYMENT_METHOD
            }
            else -> JournalAccountTypeEnum.JOURNAL_ACCOUNT_CUSTOMER
        }
    }

    /**
     * Cash paid to a customer or vendor and investment withdrawals count as paying, and the
     * matching receipts and deposits count as getting. Types not listed default to paying.
     */
    fun getAmountTypeTransactionType(dbTransaction: DbTransaction): PayGetCashEnum {
        return when (dbTransaction.transactionType) {
            TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type,
            TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_VENDOR.type,
            TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_WITHDRAW.type -> PayGetCashEnum.PAY_CASH

            TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type,
            TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_VENDOR.type,
            TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_DEPOSIT.type -> PayGetCashEnum.GET_CASH

            TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE.type,
            TransactionTypeEnum.TRANSACTION_TYPE_EXTRA_INCOME.type -> {
                // Expense and extra income share one branch that depends only on totalPaid: a
                // positive amount means paying, and zero or a negative amount means getting,
                // whichever of the two types it is.
                if (dbTransaction.totalPaid > 0) PayGetCashEnum.PAY_CASH else PayGetCashEnum.GET_CASH
            }

            TransactionTypeEnum.TRANSACTION_TYPE_CASH_TRANSFER.type -> {
                // A transfer that has a source account set counts as getting cash, and one without
                // a source account counts as paying.
                if (dbTransaction.paymentMethodFromAccount != null) PayGetCashEnum.GET_CASH else PayGetCashEnum.PAY_CASH
            }


            else -> PayGetCashEnum.PAY_CASH

        }
    }
}
