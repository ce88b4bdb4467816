package com.garvirix.shopkeeper.utils

import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.database.entities.PaymentMethod
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.enums.PayGetCashEnum
import com.garvirix.shopkeeper.enums.TransactionStateEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.enums.UserTypeEnum

/**
 * Builds the transactions that other transactions are made of: the lines of a journal voucher and
 * the sale and purchase that carry out a manufacture. Each child points at its parent's slug.
 */
object TransactionFactory {

    /** A new, empty journal voucher dated now. */
    fun createJournalLedgerTransaction(): DbTransaction = DbTransaction().apply {
        transactionType = TransactionTypeEnum.TRANSACTION_TYPE_JOURNAL.type
        stateId = TransactionStateEnum.COMPLETED.value
        timestamp = System.currentTimeMillis().toString()
    }

    /**
     * The cash line of a journal voucher with a party: cash got from or paid to a customer or a
     * vendor, an investment deposit or withdrawal, an expense or an extra income, through the
     * voucher's payment method.
     */
    fun createDbTransactionFromParty(
        parentSlug: String,
        party: Party,
        amount: Double,
        amountType: Int,
        paymentMethod: PaymentMethod?,
        parent: DbTransaction,
        timestamp: String
    ): DbTransaction {
        val getsCash = amountType == PayGetCashEnum.GET_CASH.value
        val type = when (party.roleId) {
            UserTypeEnum.USER_TYPE_VENDOR.type, UserTypeEnum.DEFAULT_VENDOR.type ->
                if (getsCash) TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_VENDOR
                else TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_VENDOR
            UserTypeEnum.USER_TYPE_INVESTOR.type ->
                if (getsCash) TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_DEPOSIT
                else TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_WITHDRAW
            UserTypeEnum.EXPENSE.type -> TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE
            UserTypeEnum.EXTRA_INCOME.type -> TransactionTypeEnum.TRANSACTION_TYPE_EXTRA_INCOME
            else ->
                if (getsCash) TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER
                else TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER
        }
        return childOf(parent, parentSlug, type).apply {
            customer = party
            customerSlug = party.slug
            totalPaid = amount
            paymentMethodToAccount = paymentMethod
            paymentMethodTo = paymentMethod?.slug
            this.timestamp = timestamp
        }
    }

    /**
     * The payment-method line of a journal voucher: a transfer into the method when the voucher
     * gets cash, out of it when it pays, with the other side (if any) as the counterpart.
     */
    fun createPaymentTransferTransaction(
        parentSlug: String,
        otherPaymentMethod: PaymentMethod?,
        amount: Double,
        amountType: Int,
        paymentMethod: PaymentMethod,
        parent: DbTransaction
    ): DbTransaction {
        val into = amountType == PayGetCashEnum.GET_CASH.value
        val to = if (into) paymentMethod else otherPaymentMethod
        val from = if (into) otherPaymentMethod else paymentMethod
        return childOf(parent, parentSlug, TransactionTypeEnum.TRANSACTION_TYPE_CASH_TRANSFER).apply {
            totalPaid = amount
            paymentMethodToAccount = to
            paymentMethodTo = to?.slug
            paymentMethodFromAccount = from
            paymentMethodFrom = from?.slug
        }
    }

    /** Takes the ingredients of a manufacture out of stock, as a sale at their cost. */
    fun createSaleTransactionForManufacture(
        manufacture: DbTransaction,
        ingredients: ArrayList<TransactionDetail>?,
        additionalCharges: Double
    ): DbTransaction = childOf(manufacture, manufacture.slug, TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER).apply {
        wareHouseSlugFrom = manufacture.wareHouseSlugFrom
        transactionDetails = ArrayList(ingredients.orEmpty().map { copyLine(it) })
    }

    /**
     * Puts the manufactured product into stock, as a purchase whose cost is the ingredients' cost
     * plus the additional charges.
     */
    fun createPurchaseTransactionForManufacture(
        manufacture: DbTransaction,
        recipe: TransactionDetail?,
        additionalCharges: Double
    ): DbTransaction = childOf(manufacture, manufacture.slug, TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR).apply {
        wareHouseSlugFrom = manufacture.wareHouseSlugTo ?: manufacture.wareHouseSlugFrom
        this.additionalCharges = additionalCharges
        transactionDetails = if (recipe == null) ArrayList() else arrayListOf(copyLine(recipe))
    }

    private fun childOf(parent: DbTransaction, parentSlug: String?, type: TransactionTypeEnum) = DbTransaction().apply {
        this.parentSlug = parentSlug
        transactionType = type.type
        stateId = TransactionStateEnum.COMPLETED.value
        timestamp = parent.timestamp
        description = parent.description
    }

    /** A new line (without id or slug, so it is saved as its own row) with the same product, unit, price and quantity. */
    private fun copyLine(line: TransactionDetail) = TransactionDetail().apply {
        product = line.product
        productSlug = line.productSlug
        price = line.price
        quantity = line.quantity
        quantityUnitSlug = line.quantityUnitSlug
        currentSelectedUnit = line.currentSelectedUnit
        description = line.description
    }
}
