/*
 * Records shop transactions in the local database and keeps derived figures in step with them:
 * party balances, payment method amounts, product average purchase prices and per-warehouse
 * product quantities. Every save goes through saveTransactionSingle. It validates stock, reverses
 * and removes any stored version with the same slug through deleteTransaction, applies the new
 * figures, inserts the transaction and its details, and returns an invoice container. Applying and
 * reversing share the same four update methods, each taking an isReverse flag; three of them
 * negate their change when it is set, and the price update passes it on to MathUtils. Journal and
 * manufacture transactions own child transactions that are removed and saved again around the
 * parent.
 */
package com.garvirix.shopkeeper.utils

import android.content.Context

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.database.entities.PaymentMethod
import com.garvirix.shopkeeper.database.entities.ProductQuantities
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.enums.EntityStatsEnum
import com.garvirix.shopkeeper.enums.JournalAccountTypeEnum
import com.garvirix.shopkeeper.enums.ProductTypeEnum
import com.garvirix.shopkeeper.enums.SyncStatusEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.extensions.calculateProductCost
import com.garvirix.shopkeeper.extensions.getBalanceToAdUpForParty
import com.garvirix.shopkeeper.model.JournalAccount
import com.garvirix.shopkeeper.model.TransactionPaymentInfo
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.receipt.InvoiceInfoContainer
import com.garvirix.shopkeeper.response_model.NetworkResponse

/**
 * Implements TransactionProcessor and holds only two things: the context, used for the database
 * and error strings, and the helper that stamps business info onto new rows.
 */
class TransactionProcessorImp(
    val context: Context,
    private val basicEntityInfoHelper: BasicEntityInfoHelper
) : TransactionProcessor {

    /**
     * Looked up on every access rather than cached, and nullable, so several methods return early
     * when it is null and every DAO call goes through a null-checked call.
     */
    private val database: ShopkeeperDatabase?
        get() = ShopkeeperDatabase.getDatabase(context)

    /**
     * Saves a transaction, and for journal and manufacture types first saves its children again;
     * only the parent's result is returned, so child failures are not reported.
     */
    override suspend fun saveTransaction(
        inventoryTransaction: DbTransaction,
        transactionPaymentInfo: TransactionPaymentInfo?,
        transactionSettings: TransactionSettings?
    ): NetworkResponse<InvoiceInfoContainer> {

        //If the transaction is using ledger, the child parties should be saved as custom transaction
        if (inventoryTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_JOURNAL.type) {
            // Journal children are read back from the database by the parent slug, so only
            // children already stored are saved again; a parent without a slug saves none.
            inventoryTransaction.slug?.let { journalSlug ->
                database?.transactionDao?.getAllChildTransactions(journalSlug)?.forEach { childTransaction ->
                    saveTransactionSingle(
                        childTransaction,
                        null,
                        transactionSettings
                    )
                }
            }
        } else if (inventoryTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_MANUFACTURE.type) {
            // Manufacture children come from the in-memory list on the transaction rather than
            // from the database.
            inventoryTransaction.childTransactions?.forEach { childTransaction ->
                saveTransactionSingle(childTransaction, null, transactionSettings)
            }
        }

        // The parent is saved last, after all of its children.
        return saveTransactionSingle(inventoryTransaction, transactionPaymentInfo, transactionSettings)
    }

    /**
     * Performs one save in this order: validate, remove any stored version, apply balances and
     * payments, insert the row and its details, then apply prices and quantities. Returns an error
     * response if the database is missing or validation fails, otherwise the invoice container.
     */
    private suspend fun saveTransactionSingle(
        transaction: DbTransaction,
        transactionPaymentInfo: TransactionPaymentInfo?,
        transactionSettings: TransactionSettings?
    ): NetworkResponse<InvoiceInfoContainer> {

        if (database == null) {
            return NetworkResponse.buildErrorMsgLocal(
                context.getString(R.string.transaction_not_saved_to_unknown_reason)
            )
        }

        // Validation runs before the stored version is reversed, which is why validateData adds
        // the stored quantities back itself.
        val validationResponse = validateData(context, transaction, transactionSettings)
        if (validationResponse.state == NetworkResponse.StateEnum.STATE_FAILURE) {
            return NetworkResponse.buildErrorMsgLocal(validationResponse.message!!)
        }

        //update transaction
        transaction.slug?.let { transactionSlug ->
            if (transaction.status != EntityStatsEnum.DELETED.status) {
                // On an edit, the stored copy is reversed out of all figures and hard deleted, so
                // the insert below replaces it instead of adding to it. A transaction marked
                // DELETED skips this, since deleteTransaction already reversed its effects before
                // soft deleting it.
                deleteTransaction(transactionSlug, false)
            }
        }

        // Saving a DELETED transaction restores it as active, so its effects are applied again
        // below.
        if (transaction.status == EntityStatsEnum.DELETED.status) {
            transaction.status = EntityStatsEnum.ACTIVE.status
        }

        //calculations on transaction
        val totalTransactionCost: Double = transaction.calculateProductCost()

        // The slug of an attached customer object wins over any customerSlug already set; the !!
        // relies on that customer having a slug.
        if (transaction.customer != null) {
            transaction.customerSlug = transaction.customer?.slug!!
        }

        // Read before updatePartyBalance, so it is the balance without this transaction but after
        // the reversal of its stored version above.
        val customerPreviousBalance: Double? =
            database?.transactionProcessorDao?.getCurrentPartyBalance(transaction.customerSlug)


        //Setting info about totalBill and totalPaid
        if (transaction.transactionType != TransactionTypeEnum.TRANSACTION_TYPE_CASH_REMINDER.type) {
            // Cash reminders keep the totalBill they came with; every other type takes the
            // computed product cost.
            transaction.totalBill = totalTransactionCost
        }

        // Without payment info, the paid, discount, tax and charge fields stay as they were on the
        // transaction.
        if (transactionPaymentInfo != null) {
            transaction.totalPaid = transactionPaymentInfo.paidNow
            transaction.flatDiscount = transactionPaymentInfo.flatDiscount
            transaction.discountTypeId = transactionPaymentInfo.discountType
            transaction.flatTax = transactionPaymentInfo.flatTax
            transaction.taxTypeId = transactionPaymentInfo.taxValueType
            transaction.additionalCharges = transactionPaymentInfo.additionalCharges
        }

        // updatePaymentMethod reads totalPaid, so both updates run only after the payment fields
        // are copied above.
        updatePartyBalance(transaction, false)
        updatePaymentMethod(transaction, false)

        // The row is inserted first to obtain its local id, then that id and the business info
        // derived from it are written back with an update.
        val newTransactionId: Long? = database?.transactionDao?.addNewTransaction(transaction)
        val transactionLocalId: Int = NumberParser.toInt(newTransactionId)
        // Business info is built from the local id as a string, so it can only be set after the
        // insert.
        basicEntityInfoHelper.setBusinessInfo(transaction, transactionLocalId.toString())
        transaction.id = transactionLocalId
        database?.transactionDao?.updateTransaction(transaction)


        //we save each transactionDetail
        val tempSlug = transaction.slug
        // Details are tagged with the parent slug as read after setBusinessInfo, and each
        // recomputes its profit for this transaction type before it is stored.
        transaction.transactionDetails?.forEach { it.transactionSlug = tempSlug; it.updateSelfProfit(transaction.transactionType) }
        // Same insert-then-update pattern as the parent: the generated id is stored on the detail
        // and passed to setBusinessInfo.
        transaction.transactionDetails?.forEach { transactionDetail ->
            val newTransactionDetailId: Long? =
                database?.transactionDetailDao?.addNewTransactionDetailSync(transactionDetail)
            val transactionDetailLocalId: Int = NumberParser.toInt(newTransactionDetailId)
            transactionDetail.id = transactionDetailLocalId
            basicEntityInfoHelper.setBusinessInfo(transactionDetail, transactionDetailLocalId.toString())
            database?.transactionDetailDao?.updateSync(transactionDetail)
        }

        // Read after updatePartyBalance, so it includes this transaction.
        val customerTotalBalance: Double? =
            database?.transactionProcessorDao?.getCurrentPartyBalance(transaction.customerSlug)
        // The average purchase price is updated before quantities because it reads the product's
        // current summed quantity, which must not yet include this transaction.
        updateProductAvgPurchasePrice(transaction, false)
        updateProductQuantities(transaction, false)

        // A transaction without a customer object reports zero for both balances, even if
        // customerSlug was set.
        return if (transaction.customer != null) {
            packInvoiceInfo(transaction, customerPreviousBalance, customerTotalBalance)
        } else {
            packInvoiceInfo(transaction, 0.0, 0.0)
        }
    }

    /**
     * Undoes a stored transaction. It loads the transaction with its details and products,
     * reverses the balance, payment, price and quantity effects, then marks it deleted or removes
     * it. Does nothing when the database or the slug's row is missing.
     */
    override suspend fun deleteTransaction(transactionSlug: String, softDelete: Boolean) {

        if (database == null) {
            return
        }

        val transaction = database?.transactionDao?.getTransactionBySlugSync(transactionSlug) ?: return

        // Details are loaded separately from the transaction row; the cast assumes the DAO returns
        // an ArrayList or null.
        transaction.transactionDetails = (database?.transactionDetailDao?.getTransactionDetailForSlugSync(transactionSlug) as ArrayList<TransactionDetail>?)
        // Products must be attached because updateProductQuantities skips any detail whose product
        // is null.
        initProductsInTransactionDetail(transaction.transactionDetails)

        // Same order as in saving, so the average price is reversed while quantities still include
        // this transaction.
        updatePartyBalance(transaction, true)
        updatePaymentMethod(transaction, true)
        updateProductAvgPurchasePrice(transaction, true)
        updateProductQuantities(transaction, true)

        // A soft delete keeps the row; a hard delete removes it and then clears detail rows
        // through deleteGarbageDetailsSync.
        if (softDelete) {
            database?.transactionDao?.softDeleteTransactionBySlugSync(transactionSlug)
        } else {
            database?.transactionDao?.hardDeleteTransactionBySlugSync(transactionSlug)
            database?.transactionDetailDao?.deleteGarbageDetailsSync()
        }
    }

    /**
     * Fills each detail's product by its product slug; a product that is not found leaves the
     * field null.
     */
    private suspend fun initProductsInTransactionDetail(transactionDetails: List<TransactionDetail>?) {
        transactionDetails?.forEach {
            it.product = database?.productDao?.findProductBySlugSuspend(it.productSlug)
        }
    }

    /**
     * Wraps the transaction and both balances in a success response, substituting 0.0 for a null
     * balance.
     */
    private fun packInvoiceInfo(
        dbTransaction: DbTransaction,
        customerPreviousBalance: Double?,
        customerTotalBalance: Double?
    ): NetworkResponse<InvoiceInfoContainer> {

        val invoiceInfo = InvoiceInfoContainer(
            dbTransaction,
            customerPreviousBalance ?: 0.0,
            customerTotalBalance ?: 0.0
        )

        return NetworkResponse.build(invoiceInfo)
    }

    /**
     * For each detail with a product slug, combines the product's current total quantity and
     * average price with this detail's quantity and price via MathUtils, passing isReverse along.
     * The result is stored after StringUtils.makeValidNumberIfInvalid.
     */
    private suspend fun updateProductAvgPurchasePrice(
        inventoryTransaction: DbTransaction,
        isReverse: Boolean
    ) {
        if (database == null) {
            return
        }

        if (inventoryTransaction.transactionDetails == null) {
            return
        }

        for (transactionDetail: TransactionDetail in inventoryTransaction.transactionDetails!!) {
            // Details without a product slug are skipped.
            val productSlug: String = transactionDetail.productSlug ?: continue
            val totalOldPurchaseQuantity: Double =
                database?.transactionProcessorDao?.getSumOfProductAvblQty(productSlug) ?: 0.0
            val oldAvgPurchasePrice: Double =
                database?.transactionProcessorDao?.getAvgPurchasePriceOfProduct(productSlug)
                    ?: 0.0

            val newAvgPurchasePrice = MathUtils.calculateAvgPurchasePrice(
                totalOldPurchaseQuantity,
                oldAvgPurchasePrice,
                transactionDetail.quantity,
                transactionDetail.price,
                inventoryTransaction.transactionType,
                isReverse
            )

            database?.transactionProcessorDao?.updateAvgPurchasePrice(
                StringUtils.makeValidNumberIfInvalid(
                    newAvgPurchasePrice
                ),
                productSlug
            )

        }
    }

    /**
     * Moves stock for fine products and recipes only. It uses the detail quantity, signed by
     * transaction type, on the source warehouse, and applies the opposite change to the
     * destination for stock transfers.
     */
    private suspend fun updateProductQuantities(
        inventoryTransaction: DbTransaction,
        isReverse: Boolean
    ) {
        if (database == null) {
            return
        }

        if (inventoryTransaction.transactionDetails == null) {
            return
        }

        for (transactionDetail in inventoryTransaction.transactionDetails!!) {
            // Details without an attached product, or with any other type such as services, leave
            // stock unchanged.
            if (
                transactionDetail.product?.typeId != ProductTypeEnum.TYPE_FINE_PRODUCT.value &&
                transactionDetail.product?.typeId != ProductTypeEnum.TYPE_RECIPE.value
            ) {
                continue
            }

            // Incoming types add the quantity and outgoing types subtract it. For example, a sale
            // of 3 gives -3, a purchase of 3 gives +3, and any other type stays 0.
            var plusMinusValue = 0.0
            if (inventoryTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type ||
                inventoryTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type ||
                inventoryTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_STOCK_INCREASE.type
            ) {
                plusMinusValue = transactionDetail.quantity
            } else if (inventoryTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type ||
                inventoryTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type ||
                inventoryTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_STOCK_REDUCE.type ||
                inventoryTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_STOCK_TRANSFER.type
            ) {
                plusMinusValue = -transactionDetail.quantity
            }

            // Reversal flips the sign, so deleting that sale of 3 adds 3 back.
            if (isReverse) {
                plusMinusValue = -plusMinusValue
            }

            // Types that do not move stock, and zero quantities, are skipped before any row is
            // touched.
            if (plusMinusValue == 0.0) {
                continue
            }

            //if the transaction is a stock transfer then we should increase the inventory of new warehouse
            val productSlug: String = transactionDetail.productSlug ?: continue
            // Quantity rows for both warehouses are created if absent so the DAO updates below
            // have a row to change; the destination row is created even for types that never write
            // to it.
            createEmptyProductQuantities(
                productSlug,
                inventoryTransaction.wareHouseSlugFrom,
                inventoryTransaction.businessSlug
            )
            createEmptyProductQuantities(
                productSlug,
                inventoryTransaction.wareHouseSlugTo,
                inventoryTransaction.businessSlug
            )

            database?.transactionProcessorDao?.updateProductQuantity(
                productSlug,
                inventoryTransaction.wareHouseSlugFrom,
                plusMinusValue
            )
            // Transfer example: moving 5 gives -5 to the source warehouse and +5 to the
            // destination; reversed, it gives +5 and -5.
            if (inventoryTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_STOCK_TRANSFER.type &&
                inventoryTransaction.wareHouseSlugTo != null
            ) {
                database?.transactionProcessorDao?.updateProductQuantity(
                    productSlug,
                    inventoryTransaction.wareHouseSlugTo,
                    -plusMinusValue
                )
            }
        }
    }

    /**
     * Inserts an empty quantity row for a product and warehouse unless one already exists, so
     * repeated calls for the same pair add nothing more. With no database the count falls back to
     * 0 and the insert call is skipped.
     */
    private suspend fun createEmptyProductQuantities(
        productSlug: String,
        warehouseSlug: String?,
        businessSlug: String
    ) {
        val existingWarehouseRecord: Int =
            database?.transactionProcessorDao?.checkExistingWarehouseRecord(
                productSlug,
                warehouseSlug
            ) ?: 0

        if (existingWarehouseRecord > 0) {
            return
        }

        // The new row is marked with sync status none; its quantity is left at whatever
        // ProductQuantities holds by default.
        val quantities = ProductQuantities()
        quantities.productSlug = productSlug
        quantities.wareHouseSlug = warehouseSlug
        quantities.businessSlug = businessSlug
        quantities.syncStatus = SyncStatusEnum.SYNC_STATUS_NONE.value
        database?.transactionProcessorDao?.createEmptyQuantities(quantities)
    }

    /**
     * Moves totalPaid into or out of the transaction's paymentMethodTo according to type, and for
     * cash transfers also moves the opposite amount on paymentMethodFrom.
     */
    private suspend fun updatePaymentMethod(
        inventoryTransaction: DbTransaction,
        isReverse: Boolean
    ) {
        if (database == null) {
            return
        }

        // Money-out types subtract totalPaid and money-in types add it. For example, a sale paid
        // 200 adds 200 to paymentMethodTo, an expense paid 50 subtracts 50, and unlisted types
        // change nothing.
        var adjustedAmount = 0.0
        if (inventoryTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type ||
            inventoryTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type ||
            inventoryTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_VENDOR.type ||
            inventoryTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type ||
            inventoryTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE.type ||
            inventoryTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_WITHDRAW.type
        ) {
            adjustedAmount = -inventoryTransaction.totalPaid
        } else if (inventoryTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_DEPOSIT.type ||
            inventoryTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_EXTRA_INCOME.type ||
            inventoryTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_TRANSFER.type ||
            inventoryTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type ||
            inventoryTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_VENDOR.type ||
            inventoryTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type ||
            inventoryTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type
        ) {
            adjustedAmount = inventoryTransaction.totalPaid
        }
        if (isReverse) {
            adjustedAmount = -adjustedAmount
        }

        // Zero adjustments, which include every unlisted type, skip the DAO write.
        if (adjustedAmount != 0.0) {
            database?.transactionProcessorDao?.updatePaymentMethodAmount(
                inventoryTransaction.paymentMethodTo,
                adjustedAmount
            )
        }

        // Cash transfer example: 100 adds 100 to paymentMethodTo and removes 100 from
        // paymentMethodFrom; reversal swaps both signs.
        if (inventoryTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_TRANSFER.type &&
            adjustedAmount != 0.0
        ) {
            database?.transactionProcessorDao?.updatePaymentMethodAmount(
                inventoryTransaction.paymentMethodFrom,
                -adjustedAmount
            )
        }
    }

    /**
     * Applies the transaction's delta from getBalanceToAdUpForParty to the party at customerSlug,
     * negated when reversing, and writes nothing when the delta is 0.0.
     */
    private suspend fun updatePartyBalance(
        inventoryTransaction: DbTransaction,
        isReverse: Boolean
    ) {
        if (database == null) {
            return
        }

        var adjustedBalance = inventoryTransaction.getBalanceToAdUpForParty()
        if (isReverse) {
            adjustedBalance = -adjustedBalance
        }

        if (adjustedBalance != 0.0) {
            database?.transactionProcessorDao?.updatePartyBalance(
                inventoryTransaction.customerSlug,
                adjustedBalance
            )
        }
    }

    /**
     * Checks that outgoing stock is available before a save. Returns success with an empty message
     * when there are no details, when the type does not consume stock, or when every detail fits.
     * Otherwise it returns a failure naming the product and the source warehouse.
     */
    private suspend fun validateData(
        context: Context,
        dbTransaction: DbTransaction,
        transactionSettings: TransactionSettings?
    ): NetworkResponse<String> {
        if (dbTransaction.transactionDetails == null) {
            return NetworkResponse.build("")
        }

        // Type of the stored version with the same slug, if any; it decides whether that version's
        // quantities are added back below.
        val persistedTransactionType: Int? =
            database?.transactionDao?.getTransactionTypeFromSlug(dbTransaction.slug)

        //stock needs to be checked only for the following transaction types
        if (dbTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type ||
            dbTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type ||
            dbTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_STOCK_TRANSFER.type
        ) {
            for (td: TransactionDetail in dbTransaction.transactionDetails!!) {
                // Services hold no stock, so they are skipped; a detail with no attached product
                // is still checked.
                if (td.product?.typeId == ProductTypeEnum.TYPE_SERVICES.value) {
                    //as it's a service it is not holding a stock
                    continue
                }
                // Stock is read from the source warehouse only, and a missing value counts as 0.0.
                var productAvlQuantity: Double =
                    database?.transactionProcessorDao?.getAvailableQuantityOfProduct(
                        td.productSlug,
                        dbTransaction.wareHouseSlugFrom
                    ) ?: 0.0

                //as we are editing this same transaction, we have to revert/reverse-operate the tab-transaction into the productAvailableQuantity too
                if (persistedTransactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type ||
                    persistedTransactionType == TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type
                ) {
                    // The stored sale or vendor return is reversed before this version is applied,
                    // so the stored quantity of this product is added back to the available amount here.
                    productAvlQuantity += dbTransaction.slug?.let { storedSlug ->
                        database?.transactionDetailDao?.getTransactionDetailForSlugSync(storedSlug)
                            ?.filter { storedDetail -> storedDetail.productSlug == td.productSlug }
                            ?.sumOf { storedDetail -> storedDetail.quantity }
                    } ?: 0.0
                }

                // Example: 2 in stock plus 5 from a stored sale of the same product gives 7, so
                // editing that sale to 6 passes and to 8 fails. The stock flag is read only after
                // a shortfall is found, and transactionSettings must then be non-null.
                if (productAvlQuantity < td.quantity && transactionSettings!!.isStockEnabled) {
                    return NetworkResponse.buildErrorMsgLocal(
                        context.getString(R.string.operation_failed_due_to_insufficient_stock_for_product_in_warehouse)
                            .format(
                                td.product?.title,
                                dbTransaction.selectedWareHouseFrom?.title
                            )
                    )
                }
            }
        }

        return NetworkResponse.build("")
    }

    /**
     * Saves a journal parent and one child per selected account of a handled type. Returns the
     * saved parent, or null if the parent fails to save.
     */
    override suspend fun saveLedgerTransaction(
        journalTransaction: DbTransaction,
        selectedAccounts: ArrayList<JournalAccount>,
        transactionSettings: TransactionSettings?
    ): DbTransaction? {
        //First remove all past child transaction
        journalTransaction.slug?.let { journalSlug -> deleteChildTransactionsOf(journalSlug, false) }

        // Prior children were hard deleted just before this, reversing their effects, so the new
        // set does not add to the old.
        val journalTransactionInfo =
            saveTransactionSingle(journalTransaction, null, transactionSettings)

        //We do not proceed if failed to save journalTransaction
        if (journalTransactionInfo.state != NetworkResponse.StateEnum.STATE_SUCCESS) {
            return null
        }

        val savedJournalTransaction: DbTransaction =
            (journalTransactionInfo.data as InvoiceInfoContainer?)?.dbTransaction
                ?: return null
        // Without a slug there is nothing to link children to, so the parent is returned alone.
        val parentTransactionSlug: String = savedJournalTransaction.slug ?: return savedJournalTransaction

        // Counts every account, including skipped types, and is added to the parent timestamp so
        // each child gets its own; a timestamp of 1000 yields children at 1001, 1002 and so on.
        var journalNumber = 1
        for (selectedAccount in selectedAccounts) {
            if (selectedAccount.accountType == JournalAccountTypeEnum.JOURNAL_ACCOUNT_CUSTOMER ||
                selectedAccount.accountType == JournalAccountTypeEnum.JOURNAL_ACCOUNT_VENDOR ||
                selectedAccount.accountType == JournalAccountTypeEnum.JOURNAL_ACCOUNT_INVESTOR ||
                selectedAccount.accountType == JournalAccountTypeEnum.JOURNAL_ACCOUNT_EXPENSE ||
                selectedAccount.accountType ==
                JournalAccountTypeEnum.JOURNAL_ACCOUNT_EXTRA_INCOME
            ) {
                // The cast assumes these account types carry a Party; any other object here throws
                // ClassCastException.
                val party = selectedAccount.account as Party
                val dtf: DbTransaction = TransactionFactory.createDbTransactionFromParty(
                    parentTransactionSlug,
                    party,
                    selectedAccount.amount,
                    selectedAccount.amountType,
                    journalTransaction.paymentMethodToAccount,
                    savedJournalTransaction,
                    (NumberParser.toLong(journalTransaction.timestamp) + journalNumber).toString()
                )
                // The child's result is not checked, so a failed child is dropped while the rest
                // continue.
                saveTransactionSingle(dtf, null, transactionSettings)

            }
            else if (selectedAccount.accountType ==
                JournalAccountTypeEnum.JOURNAL_ACCOUNT_PAYMENT_METHOD
            ) {
                //add transfer transaction to and from payment method
                val pTransactionTransfer: DbTransaction =
                    TransactionFactory.createPaymentTransferTransaction(
                        parentTransactionSlug,
                        null,
                        selectedAccount.amount,
                        selectedAccount.amountType,
                        selectedAccount.account as PaymentMethod,
                        savedJournalTransaction
                    )

                // The transfer gets its timestamp here, while party children receive theirs
                // through the factory.
                pTransactionTransfer.timestamp =
                    (NumberParser.toLong(journalTransaction.timestamp) + journalNumber).toString()
                saveTransactionSingle(
                    pTransactionTransfer,
                    null,
                    transactionSettings
                )
            }
            // Incremented for every account, so skipped account types still consume a timestamp
            // offset.
            journalNumber++
        }

        return savedJournalTransaction
    }

    /**
     * Deletes every child of the given parent by slug; returns without action if the database or
     * the child list is null.
     */
    override suspend fun deleteChildTransactionsOf(transactionSlug: String, softDelete: Boolean) {
        val childTransactions: List<String> =
            database?.transactionDao?.getAllChildTransactionSlug(transactionSlug) ?: return
        for (childTransactionSlug: String in childTransactions) {
            deleteTransaction(childTransactionSlug, softDelete)
        }
    }

    /**
     * Saves a manufacture parent, then a sale transaction built from the ingredients and a
     * purchase transaction built from the recipe. Returns the parent's response unless the parent
     * or the sale fails.
     */
    override suspend fun saveManufactureTransaction(
        customTransaction: DbTransaction,
        selectedRecipie: TransactionDetail?,
        ingredientsList: ArrayList<TransactionDetail>?,
        additionalCharges: Double,
        transactionSettings: TransactionSettings?
    ): NetworkResponse<InvoiceInfoContainer> {

        //First remove all past child transaction
        customTransaction.slug?.let { slug -> deleteChildTransactionsOf(slug, false) }

        // Earlier children of this slug were hard deleted just above, so saving again replaces
        // them.
        val manufactureTransactionInfo =
            saveTransactionSingle(customTransaction, null, transactionSettings)

        //We do not proceed if failed to save manufactureTransactionInfo
        if (manufactureTransactionInfo.state != NetworkResponse.StateEnum.STATE_SUCCESS) {
            return manufactureTransactionInfo
        }

        // A success without a transaction stops here and returns the parent's response.
        val savedMTransaction: DbTransaction? =
            (manufactureTransactionInfo.data as InvoiceInfoContainer?)?.dbTransaction
        if (savedMTransaction == null) {
            return manufactureTransactionInfo
        }

        val saleTransaction: DbTransaction =
            TransactionFactory.createSaleTransactionForManufacture(
                savedMTransaction,
                ingredientsList,
                additionalCharges
            )
        val saleTransactionInfo =
            saveTransactionSingle(saleTransaction, null, transactionSettings)

        //We do not proceed if failed to save sale transaction
        if (saleTransactionInfo.state == NetworkResponse.StateEnum.STATE_FAILURE) {
            // Only an explicit failure of the sale stops the purchase from being saved.
            return saleTransactionInfo
        }

        val purchaseTransaction: DbTransaction =
            TransactionFactory.createPurchaseTransactionForManufacture(
                savedMTransaction,
                selectedRecipie,
                additionalCharges
            )
        // The purchase result is ignored; the caller sees the parent's response either way.
        saveTransactionSingle(purchaseTransaction, null, transactionSettings)
        return manufactureTransactionInfo
    }


}
