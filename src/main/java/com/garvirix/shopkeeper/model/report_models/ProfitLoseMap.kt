/*
 * Builds profit-and-loss totals for one period labelled by startEndTimestamp. Two public
 * updateWith overloads, one for a whole DbTransaction and one for a single TransactionDetail,
 * reduce their input to the same seven values. These go to a private updateWith that books them by
 * transaction type. Net figures are gross minus returns. Gross sale amount is exposed only
 * rounded, using the TransactionSettings given at construction, while the net getters are raw.
 */
package com.garvirix.shopkeeper.model.report_models

import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.*
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.utils.NumberFormatter

class ProfitLoseMap(var startEndTimestamp: String?, private val transactionSettings: TransactionSettings) {

    var consumerReturnAmount = 0.0
        private set
    /**
     * Flat discount on sales minus flat discount on customer returns, changed only by
     * whole-transaction updates.
     */
    private var discountGiven = 0.0
    private var discountTaken = 0.0
    var grossPurchaseAmount = 0.0
        private set
    private var grossSaleAmount = 0.0
    var profit = 0.0
        private set
    var purchaseCost = 0.0
        private set
    var qtyCustomerReturn = 0.0
        private set
    var qtyGrossPurchased = 0.0
        private set
    var qtyGrossSale = 0.0
        private set
    var qtyReturnedToVendor = 0.0
        private set
    var returnToVendorAmount = 0.0
        private set
    /**
     * Holds one slug per update call, so a transaction fed line by line appears once per line.
     */
    var transactions = ArrayList<String>()

    val netSold : Double
        get() = qtyGrossSale - qtyCustomerReturn

    val netPurchaseAmount : Double
        get() = grossPurchaseAmount - returnToVendorAmount

    val netSaleAmount : Double
        get() = grossSaleAmount - consumerReturnAmount

    fun getGrossSaleAmount(): Double {
        return NumberFormatter.roundTo2Decimal(grossSaleAmount, transactionSettings)
    }

    /**
     * Profit and id are booked for every type, and amounts only for the four matched types.
     * purchaseCost moves only on sales and customer returns, so the cost passed for purchases is
     * ignored.
     */
    private fun updateWith(transactionId: String?, transactionType: Int, totalBill: Double, totalQuantity: Double, discount: Double, profit: Double, purchaseCost: Double) {
        this.profit += profit
        if (transactionType == TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type) {
            grossPurchaseAmount += totalBill
            qtyGrossPurchased += totalQuantity
            discountTaken += discount
        }
        else if (transactionType == TRANSACTION_TYPE_RETURNING_TO_VENDOR.type) {
            returnToVendorAmount += totalBill
            qtyReturnedToVendor += totalQuantity
            discountTaken -= discount
        }
        else if (transactionType == TRANSACTION_TYPE_SALING_TO_CUSTOMER.type) {
            grossSaleAmount += totalBill
            qtyGrossSale += totalQuantity
            discountGiven += discount
            this.purchaseCost += purchaseCost
        }
        else if (transactionType == TRANSACTION_TYPE_CONSUMER_RETURN.type) {
            consumerReturnAmount += totalBill
            qtyCustomerReturn += totalQuantity
            discountGiven -= discount
            this.purchaseCost -= purchaseCost
        }
        if (transactionId != null) {
            transactions.add(transactionId)
        }
    }

    /**
     * Uses the transaction's flat discount and its total purchase cost of products.
     */
    fun updateWith(tempTran: DbTransaction) {
        updateWith(tempTran.slug,
                tempTran.transactionType,
                tempTran.totalBill,
                tempTran.totalQuantitySold,
                tempTran.flatDiscount,
                tempTran.totalProfit,
                tempTran.purchaseCostOfProducts(transactionSettings, tempTran.transactionType))
    }

    /**
     * Passes 0.0 as discount, so discount totals never change through line updates. Unlike
     * ProductStats, it prices the line with the stored settings rather than null.
     */
    fun updateWith(tempTran: TransactionDetail, dbTransaction: DbTransaction) {
        updateWith(dbTransaction.slug,
                dbTransaction.transactionType,
                tempTran.calculateBill(transactionSettings),
                tempTran.quantity,
                0.0,
                tempTran.profit,
                tempTran.getPurchaseCost(transactionSettings, dbTransaction.transactionType))
    }
}
