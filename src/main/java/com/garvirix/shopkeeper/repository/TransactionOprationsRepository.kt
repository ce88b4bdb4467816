/*
 * Records, edits and deletes shop transactions in the local database, and keeps the linked party
 * balance, payment-method amounts, per-warehouse product stock and product average purchase price
 * in step with them. saveTransaction and deleteTransaction first reopen the shared db handle;
 * saveTransaction also computes totals and stores preferences. Each then hands the DbTransaction
 * to an AsyncTask, whose doInBackground makes the database writes inside runBlocking. An edit
 * reverses the stored version's stock effect and applies only the old-to-new difference to
 * balances and accounts; a delete reverses the stored version alone. Each task reports a
 * TransactionStatus, with receipt balances, to the listener in onPostExecute.
 */
package com.garvirix.shopkeeper.repository

import android.content.Context
import android.os.AsyncTask
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.database.dao.ProductDao
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.database.entities.PaymentMethod
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.ProductQuantities
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.enums.SyncStatusEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.extensions.saveSettings
import com.garvirix.shopkeeper.extensions.setLastSelectedPaymentMethod
import com.garvirix.shopkeeper.interfaces.TransactionCallbackListener
import com.garvirix.shopkeeper.model.ReceiptBalanceInfo
import com.garvirix.shopkeeper.model.Settings
import com.garvirix.shopkeeper.model.TransactionPaymentInfo
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.utils.StringUtils
import com.garvirix.shopkeeper.utils.TransactionTypeHelper
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import com.garvirix.shopkeeper.utils.BasicEntityInfoHelper
import kotlinx.coroutines.runBlocking
import java.io.Serializable
import java.math.BigDecimal

/**
 * A singleton, so every call and both tasks share the one db field below.
 */
object TransactionOprationsRepository {
    /**
     * This handle is read by every method and both tasks. It starts as ShopkeeperDatabase.instance
     * and is replaced by reInitialize when it is null or closed.
     */
    var db: ShopkeeperDatabase? = ShopkeeperDatabase.instance

    /**
     * Clears the shared handle, so the next saveTransaction or deleteTransaction reopens it
     * through reInitialize. Tasks read db on each access rather than keeping their own copy.
     */
    fun deleteInstances() {
        db = null
    }

    /**
     * Called at the start of both public entry points, before any task starts, so the tasks can
     * dereference db with !!.
     */
    private fun reInitialize(context: Context) {
        if (db == null || !db!!.isOpen) {
            db = ShopkeeperDatabase.getDatabase(context)
        }
    }

    /**
     * saveTransaction() saves or updates a transaction entry in intenal database using async task
     *
     * @param customTransaction     to save in databsae
     * @param generalCallbackListener to inform user status of async task
     */
    fun saveTransaction(
        context: Context,
        customTransaction: DbTransaction,
        transactionPaymentInfo: TransactionPaymentInfo,
        transactionSettings: TransactionSettings,
        generalCallbackListener: TransactionCallbackListener
    ) {
        // The handle must be open before the task is created, because the task only reads the
        // shared field.
        reInitialize(context)
        // The bill total comes from the line items, not from transactionPaymentInfo. It is 0.0
        // when there are no details.
        val totalBill: Double = calculateTotalBill(customTransaction, transactionSettings)
        // The slug is copied from the attached Party so the stored row keeps the link. Without a
        // customer, customerSlug is left as it was.
        if (customTransaction.customer != null)
            customTransaction.customerSlug = customTransaction.customer?.slug!!

        val preferences = UserPreferenceHelper(context)
        // The chosen destination payment method is saved for the active business here, on the
        // calling thread, before the background write has run.
        Settings.getInstance(context)
            .setLastSelectedPaymentMethod(customTransaction.paymentMethodTo)
            .saveSettings(context, preferences.activeBusinessSlug)

        // The tax and discount types used in this transaction become the defaults saved for the
        // active business.
        transactionSettings.setDefaultTaxType(transactionPaymentInfo.taxValueType)
        transactionSettings.setDefaultDiscountType(transactionPaymentInfo.discountType)
        preferences.saveTransactionSettings(transactionSettings, preferences.activeBusinessSlug)

        // These fields must be set before the task starts. In the task, setNewCustomerBalance,
        // setNewCashInHand and makeReceiptBalanceInfo read totalBill, totalPaid, flatDiscount,
        // flatTax and additionalCharges back from the transaction.
        customTransaction.totalBill = totalBill
        customTransaction.totalPaid = transactionPaymentInfo.paidNow
        customTransaction.flatDiscount = transactionPaymentInfo.flatDiscount
        customTransaction.discountTypeId = transactionPaymentInfo.discountType
        customTransaction.flatTax = transactionPaymentInfo.flatTax
        customTransaction.taxTypeId = transactionPaymentInfo.taxValueType
        customTransaction.additionalCharges = transactionPaymentInfo.additionalCharges
        // Holds the party slug only when the party's roleId is the EXPENSE type. For any other
        // role, and when there is no customer (null roleId never equals the type), it is "0".
        customTransaction.additionalChargesType = (
            if (customTransaction.customer?.roleId != UserTypeEnum.EXPENSE.type) "0" else customTransaction.customer?.slug
        )

        // All database work happens in the task. The listener hears the result in onPostExecute.
        InsertOrUpdateAsyncTask(context, generalCallbackListener, transactionSettings).execute(
            customTransaction
        )
    }

    /**
     * Balances and stock are undone from the stored row, found by slug, not from the amounts
     * passed in. The passed-in transaction still supplies the customer slug and the type that
     * steers the stock reversal.
     */
    fun deleteTransaction(
        context: Context,
        customTransaction: DbTransaction,
        generalCallbackListener: TransactionCallbackListener,
        transactionSettings: TransactionSettings?
    ) {
        // The handle must be open before the task runs, because the task dereferences db with !!.
        reInitialize(context)
        DeleteTransactionAsyncTask(context, generalCallbackListener, transactionSettings).execute(
            customTransaction
        )
    }

    /**
     * Only vendor purchases and consumer returns count as stock-increasing. For these types the
     * detail quantities are sign-flipped before the stock is updated.
     */
    private fun shouldIncreaseStock(transactionType: Int): Boolean {
        return transactionType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type || transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type
    }


    /**
     * Projects the party balance after this transaction from previousBalance and chargeAbleAmount.
     * Consumer returns and vendor purchases add, vendor returns and sales subtract, and every
     * other type stays at 0.0. Example: a sale with previous 100.0 and chargeable 30.0 gives 70.0
     * before rounding.
     */
    fun calculateTotalDue(
        transactionType: Int, transactionPaymentInfo: TransactionPaymentInfo,
        transactionSettings: TransactionSettings?
    ): BigDecimal {
        var totalDue = 0.0
        if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type) {
            totalDue =
                transactionPaymentInfo.previousBalance + transactionPaymentInfo.chargeAbleAmount;
        } else if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type) {
            totalDue =
                transactionPaymentInfo.previousBalance + transactionPaymentInfo.chargeAbleAmount;
        } else if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type || transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type) {
            totalDue =
                transactionPaymentInfo.previousBalance - transactionPaymentInfo.chargeAbleAmount;
        }
        totalDue = StringUtils.roundTo2Decimal(totalDue, transactionSettings)
        // The rounded double is wrapped with BigDecimal(Double), so the result carries the exact
        // binary value of that double.
        return BigDecimal(totalDue)
    }


    /**
     * Uses the same inputs as calculateTotalDue with every sign reversed. Sales and vendor returns
     * add chargeAbleAmount to previousBalance; consumer returns and vendor purchases subtract it.
     * Example: a sale with previous 70.0 and chargeable 30.0 gives 100.0 before rounding. Other
     * types give 0.0.
     */
    fun calculateLastTransactionDue(
        transaction: DbTransaction, previousBalance: Double, transactionSettings: TransactionSettings?
    ): Double {
        var currentTransactionDue = 0.0
        val transactionPaymentInfo = transaction.transactionPaymentInfo
        val transactionType = transaction.transactionType

        if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type) {
            currentTransactionDue =
                previousBalance - transactionPaymentInfo.chargeAbleAmount
        } else if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type) {
            currentTransactionDue =
                previousBalance + transactionPaymentInfo.chargeAbleAmount
        } else if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type) {
            currentTransactionDue =
                previousBalance - transactionPaymentInfo.chargeAbleAmount
        } else if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type) {
            currentTransactionDue =
                previousBalance + transactionPaymentInfo.chargeAbleAmount
        }
        currentTransactionDue =
            StringUtils.roundTo2Decimal(currentTransactionDue, transactionSettings)
        return currentTransactionDue
    }

    /**
     * Null balances become 0.0. The totals are read from the transaction itself, so totalBill and
     * totalPaid must already be set.
     */
    private fun makeReceiptBalanceInfo(
        dbTransaction: DbTransaction,
        previousBalance: Double?,
        currentBalance: Double?,
        transactionSettings: TransactionSettings?
    ): ReceiptBalanceInfo {
        return ReceiptBalanceInfo(
            dbTransaction.totalBill,
            dbTransaction.totalPaid,
            previousBalance ?: 0.0,
            currentBalance ?: 0.0,
            transactionSettings
        )
    }

    /**
     * Weighted average of the unit purchase price. Purchase: 10 held at 5.0 plus 10 bought at 7.0
     * gives (70 + 50) / 20 = 6.0. Vendor return: 20 held at 6.0 minus 10 returned at 7.0 gives
     * (120 - 70) / 10 = 5.0. Any other type keeps the current price.
     */
    private fun calculateAvgPurchasePrice(
        currentQuantity: Double, currentPurchasePrice: Double, newQuantity: Double,
        newPurchasePrice: Double, transactionType: Int
    ): Double {
        var currentQuantity = currentQuantity
        var currentPurchasePrice = currentPurchasePrice
        // Taking the absolute value means the callers' sign flips do not affect the average;
        // direction comes only from transactionType. Every input is passed through
        // makeValidNumberIfInvalid first.
        val updateQuantity = StringUtils.makeValidNumberIfInvalid(Math.abs(newQuantity))
        val updatePurchasePrice = StringUtils.makeValidNumberIfInvalid(newPurchasePrice)

        currentQuantity = StringUtils.makeValidNumberIfInvalid(currentQuantity)
        currentPurchasePrice = StringUtils.makeValidNumberIfInvalid(currentPurchasePrice)
        var averageUnitPrice = 0.0
        if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type) {
            averageUnitPrice =
                (updateQuantity * updatePurchasePrice + currentQuantity * currentPurchasePrice) / (updateQuantity + currentQuantity)
        } else if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type) {
            averageUnitPrice =
                (currentQuantity * currentPurchasePrice - updateQuantity * updatePurchasePrice) / (currentQuantity - updateQuantity)
        } else {
            averageUnitPrice = currentPurchasePrice
        }
        return averageUnitPrice
    }

    /*
     Call this method from background thread only.. because it will update
     database

     You might have to reInitialize() before calling this method*/
    private suspend fun resetProductQuantitiesAndAvgPrice(
        transactionType: Int,
        transactionDetail: List<TransactionDetail?>?, mProductDao: ProductDao?, wareHouseSlug: String?
    ) {
        // Reverses the stock and average-price effect of a stored transaction's detail rows; a
        // null list means there is nothing to undo. The helper must run off the main thread with
        // db open, and it changes the quantity values of the list passed in.
        if (transactionDetail == null) return

        // Stored quantities keep the sign that was entered, so stock-increasing types are negated
        // here. Example: a stored purchase of 5 becomes -5 and is passed as -5 below. On insert
        // the same purchase is passed as +5, so the two cancel.
        if (shouldIncreaseStock(transactionType))
            for (detail in transactionDetail) {
                detail?.quantity = detail.quantity * -1
            }

        for (newDetail in transactionDetail) {
            // Each detail's product must exist. A missing slug throws here, after the products
            // earlier in the list were already updated.
            val product: Product =
                mProductDao!!.findProductBySlug(newDetail!!.productSlug)!!

            // Calculate new Average purchase price
            val updateType: Int
            // Purchase and vendor return are swapped, so the average is recomputed as if the
            // opposite movement had happened. Other types fall through to
            // calculateAvgPurchasePrice's default branch, which keeps the current price.
            if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type) {
                updateType = TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type
            } else if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type) {
                updateType = TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type
            } else {
                updateType = transactionType
            }

            // The held quantity is the sum over all warehouses for the product, read before this
            // line's stock change; a null sum counts as 0.0.
            val averageUnitPriceNew = calculateAvgPurchasePrice(
                db!!.transactionProcessorDao.getSumOfProductAvblQty(product.slug) ?: 0.0, product.averagePurchasePrice,
                newDetail.quantity, newDetail.price, updateType
            )

            // Applies to the stored transaction's source warehouse. With the sign set above, a
            // stored sale of 5 passes 5, the opposite of the -5 passed when it was saved.
            db!!.transactionProcessorDao.updateProductQuantity(product.slug, wareHouseSlug, newDetail.quantity)
            // The average is cleaned by makeValidNumberIfInvalid before it is stored on the
            // product.
            product.averagePurchasePrice = StringUtils.makeValidNumberIfInvalid(averageUnitPriceNew)

            // Writes the new average purchase price.
            mProductDao.updateProduct(product)
        }
    }

    /**
     * Moves the party balance by the net change a transaction brings. With only a new transaction
     * the full amounts are used (create). With only an old one they are negated (delete). With
     * both, the old amounts are subtracted from the new (edit). The result goes into a fresh
     * TransactionPaymentInfo, whose chargeAbleAmount is then applied.
     */
    private fun setNewCustomerBalance(
        newTransaction: DbTransaction?, oldDbTransaction: DbTransaction?,
        customer: Party, transactionSettings: TransactionSettings?
    ) {
        val transactionPaymentInfo = TransactionPaymentInfo()
        val oldBalance = customer.balance
        // -1 matches none of the branches below, so when both transactions are null newBalance
        // stays 0.0 and becomes the party balance.
        var transactionType = -1

        if (oldDbTransaction == null || newTransaction == null) {
            if (newTransaction != null) {
                transactionPaymentInfo.currentTotal = newTransaction.totalBill
                transactionPaymentInfo.additionalCharges = newTransaction.additionalCharges
                transactionPaymentInfo.flatDiscount = newTransaction.flatDiscount
                transactionPaymentInfo.flatTax = newTransaction.flatTax
                transactionPaymentInfo.paidNow = newTransaction.totalPaid
                transactionType = newTransaction.transactionType
            } else if (oldDbTransaction != null) {
                // The amounts are negated so the same sign table below undoes the stored effect.
                transactionPaymentInfo.currentTotal = -oldDbTransaction.totalBill
                transactionPaymentInfo.additionalCharges = -oldDbTransaction.additionalCharges
                transactionPaymentInfo.flatDiscount = -oldDbTransaction.flatDiscount
                transactionPaymentInfo.flatTax = -oldDbTransaction.flatTax
                transactionPaymentInfo.paidNow = -oldDbTransaction.totalPaid
                transactionType = oldDbTransaction.transactionType
            }
        } else {
            // Example: old bill 100 paid 40, new bill 120 paid 40 gives currentTotal 20 and
            // paidNow 0, so only the change reaches the balance.
            transactionPaymentInfo.currentTotal =
                -oldDbTransaction.totalBill + newTransaction.totalBill
            transactionPaymentInfo.additionalCharges =
                -oldDbTransaction.additionalCharges + newTransaction.additionalCharges
            transactionPaymentInfo.flatDiscount =
                -oldDbTransaction.flatDiscount + newTransaction.flatDiscount
            transactionPaymentInfo.flatTax =
                -oldDbTransaction.flatTax + newTransaction.flatTax
            transactionPaymentInfo.paidNow =
                -oldDbTransaction.totalPaid + newTransaction.totalPaid
            // The new version's type types the whole difference, including the part that comes
            // from the old version.
            transactionType = newTransaction.transactionType
        }

        // Sales, vendor returns, cash received from a vendor or customer, and investment deposits
        // subtract chargeAbleAmount. Consumer returns, vendor purchases, cash paid to a vendor or
        // customer, and investment withdrawals add it. Any other type leaves newBalance at 0.0.
        var newBalance = 0.0
        if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type) {
            newBalance = oldBalance + transactionPaymentInfo.chargeAbleAmount
        } else if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type) {
            newBalance = oldBalance - transactionPaymentInfo.chargeAbleAmount
        } else if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type) {
            newBalance = oldBalance + transactionPaymentInfo.chargeAbleAmount
        } else if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type) {
            newBalance = oldBalance - transactionPaymentInfo.chargeAbleAmount
        } else if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_VENDOR.type) {
            newBalance = oldBalance + transactionPaymentInfo.chargeAbleAmount
        } else if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_VENDOR.type) {
            newBalance = oldBalance - transactionPaymentInfo.chargeAbleAmount
        } else if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type) {
            newBalance = oldBalance + transactionPaymentInfo.chargeAbleAmount
        } else if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type) {
            newBalance = oldBalance - transactionPaymentInfo.chargeAbleAmount
        } else if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_DEPOSIT.type) {
            newBalance = oldBalance - transactionPaymentInfo.chargeAbleAmount
        } else if (transactionType == TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_WITHDRAW.type) {
            newBalance = oldBalance + transactionPaymentInfo.chargeAbleAmount
        }

        newBalance = StringUtils.roundTo2Decimal(newBalance, transactionSettings)

        // Only the in-memory Party changes here; the tasks write it with personsDao.update.
        customer.balance = newBalance
    }

    /**
     * Adjusts amount on the PaymentMethod objects attached to the transactions and writes nothing
     * itself; the tasks update those objects afterwards. An edit that keeps the destination
     * applies only the paid difference to the old version's accounts. An edit that changes the
     * destination fully reverses the old version and applies the new one.
     */
    private fun setNewCashInHand(newTransaction: DbTransaction?, oldDbTransaction: DbTransaction?) {
        var transactionSettingsChanged = false
        var totalChangedPaidAmount = 0.0
        var newTransactionType = -1
        var paymentMethodTo: PaymentMethod? = null
        var paymentMethodFrom: PaymentMethod? = null

        // A create or delete uses the single transaction's accounts, and its totalPaid is negated
        // for a delete.
        if (newTransaction == null || oldDbTransaction == null) {
            if (newTransaction != null) {
                paymentMethodTo = newTransaction.paymentMethodToAccount
                paymentMethodFrom = newTransaction.paymentMethodFromAccount
                totalChangedPaidAmount = newTransaction.totalPaid
                newTransactionType = newTransaction.transactionType
            } else if (oldDbTransaction != null) {
                paymentMethodTo = oldDbTransaction.paymentMethodToAccount
                paymentMethodFrom = oldDbTransaction.paymentMethodFromAccount
                totalChangedPaidAmount = -oldDbTransaction.totalPaid
                newTransactionType = oldDbTransaction.transactionType
            }
        } else {
            // Only the destination method is compared. A change in the source method alone still
            // takes the difference path on the old accounts.
            if (oldDbTransaction.paymentMethodTo != newTransaction.paymentMethodTo) {
                transactionSettingsChanged = true
            }

            totalChangedPaidAmount =
                -oldDbTransaction.totalPaid + newTransaction.totalPaid
            newTransactionType = newTransaction.transactionType
            // With no destination change, the old version's loaded objects receive the difference.
            // A single update of each row then carries the change.
            paymentMethodTo = oldDbTransaction.paymentMethodToAccount
            paymentMethodFrom = oldDbTransaction.paymentMethodFromAccount

            // The new version's copies are cleared so the task's later update calls don't write
            // unadjusted amounts over the rows adjusted here.
            if (!transactionSettingsChanged) {
                newTransaction.paymentMethodToAccount = null
                newTransaction.paymentMethodFromAccount = null
            }
        }


        if (transactionSettingsChanged) {
            // For a transfer, the old source gets totalPaid back and the old destination loses it;
            // then the new source loses and the new destination gains the new totalPaid. Example:
            // 50 from A to B, edited to 50 from A to C, leaves A unchanged, B down 50 and C up 50.
            if (newTransactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_TRANSFER.type) {
                // A From account shared by both versions is adjusted through one object, so both
                // changes reach the row that is written back.
                if (oldDbTransaction!!.paymentMethodFrom == newTransaction!!.paymentMethodFrom)
                    newTransaction.paymentMethodFromAccount = oldDbTransaction.paymentMethodFromAccount

                if (oldDbTransaction.paymentMethodFromAccount != null)
                    oldDbTransaction.paymentMethodFromAccount!!
                        .amount = (
                            oldDbTransaction.paymentMethodFromAccount!!.amount
                                    + oldDbTransaction.totalPaid
                        )

                if (oldDbTransaction.paymentMethodToAccount != null)
                    oldDbTransaction.paymentMethodToAccount!!
                        .amount = (
                            oldDbTransaction.paymentMethodToAccount!!.amount
                                    - oldDbTransaction.totalPaid
                        )

                if (newTransaction!!.paymentMethodFromAccount != null)
                    newTransaction.paymentMethodFromAccount!!
                        .amount = (
                            newTransaction.paymentMethodFromAccount!!.amount
                                    - newTransaction.totalPaid
                        )

                if (newTransaction.paymentMethodToAccount != null)
                    newTransaction.paymentMethodToAccount!!
                        .amount = (
                            newTransaction.paymentMethodToAccount!!.amount
                                    + newTransaction.totalPaid
                        )

            } else {
                // Only the destination account moves for other types. The new transaction's
                // isCreditInCashInHand answer picks the sign for both reversing the old version
                // and applying the new one.
                if (TransactionTypeHelper.isCreditInCashInHand(newTransaction, null)) {
                    // Example when isCreditInCashInHand is true: a payment of 30 moved from
                    // account A to account B takes 30 off A and adds 30 to B.
                    if (oldDbTransaction!!.paymentMethodToAccount != null)
                        oldDbTransaction.paymentMethodToAccount!!
                            .amount = (
                                oldDbTransaction.paymentMethodToAccount!!.amount
                                        - oldDbTransaction.totalPaid
                            )
                    if (newTransaction!!.paymentMethodToAccount != null)
                        newTransaction.paymentMethodToAccount!!
                            .amount = (
                                newTransaction.paymentMethodToAccount!!.amount
                                        + newTransaction.totalPaid
                            )
                } else {
                    // Example when it is false: the same move adds 30 back to A and takes 30 off
                    // B.
                    if (oldDbTransaction!!.paymentMethodToAccount != null)
                        oldDbTransaction.paymentMethodToAccount!!
                            .amount = (
                                oldDbTransaction.paymentMethodToAccount!!.amount
                                        + oldDbTransaction.totalPaid
                            )
                    if (newTransaction!!.paymentMethodToAccount != null)
                        newTransaction.paymentMethodToAccount!!
                            .amount = (
                                newTransaction.paymentMethodToAccount!!.amount
                                        - newTransaction.totalPaid
                            )
                }
            }
        } else {
            // For a transfer with an unchanged destination, the paid difference leaves the source
            // and enters the destination. Example: 50 edited to 80 moves another 30; a delete of
            // 50 moves 50 back. The destination must be present, because it is dereferenced with
            // !!.
            if (newTransactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_TRANSFER.type) {
                paymentMethodFrom?.amount = (
                    paymentMethodFrom.amount - totalChangedPaidAmount
                )
                paymentMethodTo!!.amount = (
                    paymentMethodTo.amount
                            + totalChangedPaidAmount
                )
            } else {
                // A missing destination counts as 0.0, and the computed amount is then dropped.
                // Example: paid 40 into an account holding 100 gives 140 when isCreditInCashInHand
                // is true for the type, and 60 otherwise.
                val to = if (paymentMethodTo == null) 0.0 else paymentMethodTo.amount
                val newAmountTo =
                    if (TransactionTypeHelper.isCreditInCashInHand(newTransactionType)) (to + totalChangedPaidAmount) else (to - totalChangedPaidAmount)
                paymentMethodTo?.amount = newAmountTo
            }
        }
    }

    /**
     * The background writer for saveTransaction. It loads accounts, derives the balance and cash
     * changes, reverses the stored stock on an edit, writes the transaction and its details,
     * applies the new stock and averages, then saves the party and accounts. Only the first vararg
     * element is used.
     */
    private class InsertOrUpdateAsyncTask(
        val context: Context, private val generalCallbackListener: TransactionCallbackListener,
        private val transactionSettings: TransactionSettings?
    ) : AsyncTask<DbTransaction?, Void?, TransactionStatus>() {

        /**
         * runBlocking lets the suspend reset helper run on the task's worker thread, and blocks
         * that thread until it completes.
         */
        override fun doInBackground(vararg customTransaction: DbTransaction?): TransactionStatus = runBlocking {
            var oldDueBalance: Double? = 0.0
            var currentDueBalance: Double? = 0.0
            var isTransactionUpdated = false
            val insertID: Long

            // Accounts are loaded fresh by method slug, so setNewCashInHand adjusts the stored
            // amounts, not whatever copies the caller held.
            customTransaction[0]?.paymentMethodToAccount = (
                db?.paymentMethodDao?.getPaymentMethod(customTransaction[0]?.paymentMethodTo)
            )

            customTransaction[0]?.paymentMethodFromAccount = (
                db?.paymentMethodDao?.getPaymentMethod(customTransaction[0]?.paymentMethodFrom)
            )

            var oldTransaction: DbTransaction? = null

            // Read from the Party passed in, before setNewCustomerBalance changes it, as the
            // receipt's previous balance. It is null when there is no customer.
            oldDueBalance = customTransaction[0]?.customer?.balance


            // A positive id means an existing row to update. Zero or less means a new
            // insert.
            if (customTransaction[0]?.id!! > 0) {
                insertID = customTransaction[0]!!.id.toLong()

                // The stored version must exist for this slug. Its accounts are loaded separately,
                // so even the same method yields a separate object; setNewCashInHand therefore
                // clears or shares the new version's copies.
                oldTransaction = db!!.transactionDao.getTransactionBySlugSync(customTransaction[0]!!.slug)!!
                oldTransaction.paymentMethodToAccount = (
                    db?.paymentMethodDao?.getPaymentMethod(
                        oldTransaction.paymentMethodTo
                    )
                )

                oldTransaction.paymentMethodFromAccount = (
                    db?.paymentMethodDao?.getPaymentMethod(
                        oldTransaction.paymentMethodFrom
                    )
                )

                // Balance delta between the stored and the edited version.
                customTransaction[0]?.customer?.let {
                    setNewCustomerBalance(
                        customTransaction[0],
                        oldTransaction, it, transactionSettings
                    )
                }

                // Must run after both versions' accounts are attached, because it reads and
                // adjusts them.
                setNewCashInHand(customTransaction[0], oldTransaction)

                // The reversal uses the edited version's type together with the stored details and
                // the stored source warehouse. The old detail rows are deleted just below, so this
                // must come first.
                resetProductQuantitiesAndAvgPrice(
                    customTransaction[0]?.transactionType!!,
                    db?.transactionDetailDao?.getTransactionDetailForSlugSync(oldTransaction.slug),
                    db?.productDao, oldTransaction.wareHouseSlugFrom
                )

                // Update transaction
                db?.transactionDao?.updateTransaction(customTransaction[0]!!)

                // First delete all item from cart
                db?.transactionDetailDao?.deleteTransactionDetailForSlug(customTransaction[0]!!.slug)

                // Selects the "updated" message for the result.
                isTransactionUpdated = true
            } else {
                // A new transaction has no stored version, so its full amounts are applied to the
                // balance and accounts.
                customTransaction[0]?.customer?.let {
                    setNewCustomerBalance(
                        customTransaction[0],
                        null, it, transactionSettings
                    )
                }

                setNewCashInHand(customTransaction[0], null)

                // Insert transaction
                insertID = db!!.transactionDao.addNewTransaction(customTransaction[0]!!)
                // The slug, made from the new row id, is what the details and the balances are keyed by.
                UserPreferenceHelper(context).let { BasicEntityInfoHelper(it.activeBusinessSlug, it.getActiveUserSlug()) }
                    .setBusinessInfo(customTransaction[0], insertID.toString())
                // The id and the slug set after the insert are written back by a second update, so
                // the new row carries both.
                customTransaction[0]!!.id = insertID.toInt()
                db!!.transactionDao.updateTransaction(customTransaction[0]!!)
            }

            // First we need to set the correct in cart- purchaseID
            if (customTransaction[0]?.transactionDetails != null) {
                // Each detail gets the transaction's slug so it points at its transaction. On insert,
                // the slug is made from the id returned by addNewTransaction.
                for (i in customTransaction[0]!!.transactionDetails?.indices!!) {
                    val detail: TransactionDetail? =
                        customTransaction[0]!!.transactionDetails?.get(i)
                    if (detail != null) {
                        detail.transactionSlug = customTransaction[0]!!.slug
                    }
                }
            }

            // Now add new item to cart
            if (customTransaction[0]?.transactionDetails != null) {
                // Details are inserted with their entered quantities. The sign flip below acts on
                // the in-memory objects afterwards, so the stored rows keep the original sign.
                db?.transactionDetailDao?.addNewTransactionDetail(customTransaction[0]?.transactionDetails!!)
            }

            // Example: a purchase of 5 becomes -5 here, and updateProductQuantity below receives
            // -(-5) = 5. A sale of 5 stays 5 and receives -5.
            if (shouldIncreaseStock(customTransaction[0]?.transactionType!!)) {
                customTransaction[0]?.transactionDetails?.forEach { detail ->
                    detail?.quantity = detail.quantity * -1
                }
            }

            // Product average price should be updated
            if (customTransaction[0]?.transactionDetails != null) {
                for (i in customTransaction[0]!!.transactionDetails?.indices!!) {
                    val newDetail = customTransaction[0]!!.transactionDetails?.get(i)

                    // Each product must exist. A missing slug throws after the transaction and its
                    // details were already written.
                    val product: Product = db!!.productDao.findProductBySlug(newDetail!!.productSlug)!!

                    // Calculate new Average purchase price
                    val updateQuantity = newDetail.quantity
                    val updatePurchasePrice = newDetail.price
                    // The average uses the transaction's own type here, not the swapped type used
                    // when reversing. The held quantity is read before this line's stock change.
                    val averageUnitPriceNew = calculateAvgPurchasePrice(
                        db!!.transactionProcessorDao.getSumOfProductAvblQty(product.slug) ?: 0.0, product.averagePurchasePrice, updateQuantity,
                        updatePurchasePrice, customTransaction[0]?.transactionType!!
                    )


                    val wareHouseSlug = customTransaction[0]!!.wareHouseSlugFrom
                    // Stock is kept per warehouse; a missing row for this one is made empty first.
                    if (db!!.transactionProcessorDao.checkExistingWarehouseRecord(product.slug, wareHouseSlug) == 0)
                        // A missing warehouse row is created with no quantities, tagged with the
                        // product's business and SYNC_STATUS_NONE, so the update below has a row
                        // to change.
                        db!!.transactionProcessorDao.createEmptyQuantities(ProductQuantities().also { it.productSlug = product.slug; it.wareHouseSlug = wareHouseSlug; it.businessSlug = product.businessSlug; it.syncStatus = SyncStatusEnum.SYNC_STATUS_NONE.value })
                    // Negating the flipped quantity gives a positive value for stock-increasing
                    // types and a negative one for the rest.
                    db!!.transactionProcessorDao.updateProductQuantity(product.slug, wareHouseSlug, -newDetail.quantity)
                    // The product's default unit follows the unit of this detail, so with several
                    // lines for one product the last one processed wins.
                    product.defaultUnitSlug = newDetail.quantityUnitSlug
                    product.averagePurchasePrice = StringUtils.makeValidNumberIfInvalid(averageUnitPriceNew)
                    // Saves the new default unit and the cleaned average price.
                    db?.productDao?.updateProduct(product)
                }
            }

            // update new belance to vendor
            customTransaction[0]?.customer?.let {
                // Saves the balance changed by setNewCustomerBalance.
                db?.personsDao?.update(it)
            }


            // Update Payment method in both case for : Transfer/Update
            oldTransaction?.paymentMethodFromAccount?.let {
                // The old version's accounts are written first and the new version's after. When
                // both hold a row, the new copy's values are the ones that remain; when
                // setNewCashInHand cleared the new copies, only the old ones are written.
                db?.paymentMethodDao?.update(
                    it
                )
            }
            oldTransaction?.paymentMethodToAccount?.let {
                db?.paymentMethodDao?.update(
                    it
                )
            }
            customTransaction[0]?.paymentMethodToAccount?.let {
                db?.paymentMethodDao?.update(
                    it
                )
            }
            customTransaction[0]?.paymentMethodFromAccount?.let {
                db?.paymentMethodDao?.update(
                    it
                )
            }
            // Read after setNewCustomerBalance, so the receipt shows the balance this transaction
            // produced.
            currentDueBalance = customTransaction[0]?.customer?.balance


            // Add transaction status with success message
            val receiptBalanceInfo: ReceiptBalanceInfo = if (customTransaction[0]?.customer != null) {
                    // Without a customer, both receipt balances are 0.0.
                    makeReceiptBalanceInfo(
                        customTransaction[0]!!,
                        oldDueBalance, currentDueBalance, transactionSettings
                    )
                } else {
                makeReceiptBalanceInfo(customTransaction[0]!!, 0.0, 0.0, transactionSettings)
            }

            // transactionId is the existing id on an edit or the new row id on an insert.
            return@runBlocking TransactionStatus(
                insertID, true, receiptBalanceInfo,
                context.getString(
                    if (isTransactionUpdated)
                        R.string.transaction_updated_successfully
                    else
                        R.string.msg_transaction_saved_successfully
                )
            )
        }

        /**
         * Runs on the main thread and hands the result to the listener.
         */
        override fun onPostExecute(transactionStatus: TransactionStatus) {
            generalCallbackListener.onTransactionCallback(transactionStatus)
        }

    }

    /**
     * The background remover for deleteTransaction. It reverses the stored transaction's balance,
     * cash and stock effects, then deletes the row and its details and saves the party and
     * accounts.
     */
    private class DeleteTransactionAsyncTask(
        val context: Context, private val generalCallbackListener: TransactionCallbackListener,
        private val transactionSettings: TransactionSettings?
    ) : AsyncTask<DbTransaction?, Void?, TransactionStatus>() {
        /**
         * Only the first vararg element is used; runBlocking lets the suspend reset helper run
         * here.
         */
        override fun doInBackground(vararg customTransaction: DbTransaction?): TransactionStatus = runBlocking {
            var oldDueBalance: Double? = 0.0
            var currentDueBalance: Double? = 0.0


            // Accounts are loaded once and attached to the stored version, so the objects
            // setNewCashInHand changes are the same ones written back below.
            val paymentMethodTo: PaymentMethod? =
                db!!.paymentMethodDao.getPaymentMethod(customTransaction[0]?.paymentMethodTo)
            val paymentMethodFrom: PaymentMethod? =
                db!!.paymentMethodDao.getPaymentMethod(customTransaction[0]?.paymentMethodFrom)

            if (customTransaction[0]?.customer != null) {
                // The party is reloaded by slug, so the reversal starts from the stored balance.
                // If no row is found, customer becomes null and no balance is changed or saved.
                customTransaction[0]?.customer = (
                    db?.personsDao?.findBySlug(
                        customTransaction[0]?.customer?.slug
                    )
                )
                // The previous balance for the receipt, before the reversal.
                oldDueBalance = customTransaction[0]?.customer?.balance
            }

            // Taken from the passed-in transaction for the result; the deletion itself works by
            // slug.
            val purchaseIdToDelete = customTransaction[0]!!.id.toLong()
            // The stored version must exist for this slug; a missing row throws before anything is
            // changed.
            val oldTransaction = db!!.transactionDao.getTransactionBySlugSync(customTransaction[0]!!.slug)!!
            oldTransaction.paymentMethodFromAccount = paymentMethodFrom
            oldTransaction.paymentMethodToAccount = paymentMethodTo
            if (customTransaction[0]?.customer != null) {
                setNewCustomerBalance(
                    null, oldTransaction, customTransaction[0]?.customer!!,
                    transactionSettings
                )
            }
            // The stored amounts are negated, so the paid amount flows back out of the accounts.
            setNewCashInHand(null, oldTransaction)
            // The stored details are read before they are deleted below, and the type comes from
            // the passed-in transaction.
            resetProductQuantitiesAndAvgPrice(
                customTransaction[0]?.transactionType!!,
                db?.transactionDetailDao?.getTransactionDetailForSlugSync(oldTransaction.slug), db?.productDao, oldTransaction.wareHouseSlugFrom
            )
            // The transaction row is removed first and its details after.
            db?.transactionDao?.hardDeleteTransactionBySlugSync(oldTransaction.slug)
            db?.transactionDetailDao?.deleteTransactionDetailForSlug(oldTransaction.slug)

            // update new belance to vendor
            customTransaction[0]?.customer?.let {
                db?.personsDao?.update(it)
            }

            // Update Payment method in both case for : Transfer/Update
            if (paymentMethodFrom != null) {
                db?.paymentMethodDao?.update(
                    paymentMethodFrom
                )
            }

            if (paymentMethodTo != null) {
                db?.paymentMethodDao?.update(
                    paymentMethodTo
                )
            }

            // The balance after the reversal, for the receipt.
            currentDueBalance = customTransaction[0]?.customer?.balance

            // Add transaction status with success message
            val receiptBalanceInfo: ReceiptBalanceInfo = makeReceiptBalanceInfo(
                customTransaction[0]!!,
                oldDueBalance, currentDueBalance, transactionSettings
            )

            // transactionId is the id of the removed row.
            return@runBlocking TransactionStatus(
                purchaseIdToDelete, true, receiptBalanceInfo,
                context.getString(R.string.msg_transaction_deleted_successfully)
            )
        }

        /**
         * Runs on the main thread and hands the result to the listener.
         */
        override fun onPostExecute(transactionStatus: TransactionStatus) {
            generalCallbackListener.onTransactionCallback(transactionStatus)
        }

    }

    /**
     * The result given to the listener. It is Serializable, so it can be put in a Bundle or an
     * Intent extra.
     */
    data class TransactionStatus(
        val transactionId: Long,
        val status: Boolean,
        val receiptBalanceInfo: ReceiptBalanceInfo,
        val statusMessage: String
    ) : Serializable

    /**
     * 0.0 when there are no details or the list is empty; otherwise it is the rounded sum of the
     * line totals.
     */
    fun calculateTotalBill(
        customTransaction: DbTransaction,
        transactionSettings: TransactionSettings?
    ): Double {
        var totalBill = 0.0
        if (customTransaction.transactionDetails != null && !customTransaction.transactionDetails!!.isEmpty()) {
            totalBill = calculateTotalBill(
                customTransaction.transactionDetails!!,
                transactionSettings
            )
        }
        return totalBill
    }

    /**
     * Adds calculateBill of each line and rounds the sum once through roundTo2Decimal, not per
     * line. A null entry throws.
     */
    private fun calculateTotalBill(
        transactionDetail: List<TransactionDetail?>,
        transactionSettings: TransactionSettings?
    ): Double {
        var amount = 0.0
        for (i in transactionDetail.indices) {
            amount += transactionDetail[i]!!.calculateBill(transactionSettings)
        }
        amount = StringUtils.roundTo2Decimal(amount, transactionSettings)
        return amount
    }
}
