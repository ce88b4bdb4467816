/*
 * Builds report totals for one ReportEntity through two updateWith overloads. One reads a single
 * TransactionDetail line (quantity, bill, profit, purchase cost), and the other reads a whole
 * DbTransaction (totals, paid amount, flat discount), which also books cash paid to or taken from
 * a customer. Both add profit, quantities and amounts, so feeding the same transaction through
 * both counts it twice. Net figures are gross minus returns, and the get-prefixed ones are rounded
 * through NumberFormatter. The cash, discount and paid fields are filled only by the
 * whole-transaction overload, and purchaseCostOfSoldProducts only by the line overload.
 */
package com.garvirix.shopkeeper.model.report_models

import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.*
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.utils.NumberFormatter
import java.io.Serializable

// Quantity, price, given credit, paid credit
class ProductStats(val reportEntity: ReportEntity?) : Serializable {
    var amountGrossPurchase = 0.0
        private set
    var amountGrossSale = 0.0
        private set
    var amountReturnFromCustomer = 0.0
        private set
    var amountReturnToVendor = 0.0
        private set

    var profit = 0.0
    /**
     * Sale cost minus customer-return cost, changed only by the line overload.
     */
    var purchaseCostOfSoldProducts = 0.0

    var qtyGrossPurchase = 0.0
        private set
    var qtyGrossSales = 0.0
        private set
    var qtyReturnFromCustomer = 0.0
        private set
    var qtyReturnToVendor = 0.0
        private set

    /**
     * Sales and cash-get add their paid amount here, while customer returns and cash-paid subtract
     * it.
     */
    var totalCashReceivedFromCustomer = 0.0
    /**
     * Flat discount on sales minus flat discount on customer returns.
     */
    var totalDiscountGiven = 0.0
    /**
     * Flat discount on vendor purchases minus flat discount on vendor returns.
     */
    var totalDiscountTaken = 0.0
        private set
    /**
     * Paid on vendor purchases minus paid on vendor returns.
     */
    var totalPaidAmount = 0.0

    val transactionIds = ArrayList<String>()

    /**
     * Touches no cash, discount or paid field, so those stay at zero if only this overload is
     * used.
     */
    fun updateWith(dbTransaction: DbTransaction, transactionDetail: TransactionDetail) {
        // Added before the switch, so an unmatched type still counts its profit.
        profit += transactionDetail.profit
        when (dbTransaction.transactionType) {
            TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type -> {
                qtyGrossPurchase += transactionDetail.quantity
                amountGrossPurchase += transactionDetail.calculateBill(null)
            }
            TRANSACTION_TYPE_RETURNING_TO_VENDOR.type -> {
                qtyReturnToVendor += transactionDetail.quantity
                amountReturnToVendor += transactionDetail.calculateBill(null)
            }
            TRANSACTION_TYPE_CONSUMER_RETURN.type -> {
                qtyReturnFromCustomer += transactionDetail.quantity
                amountReturnFromCustomer += transactionDetail.calculateBill(null)
                purchaseCostOfSoldProducts -= transactionDetail.getPurchaseCost(null, dbTransaction.transactionType)
            }
            TRANSACTION_TYPE_SALING_TO_CUSTOMER.type -> {
                qtyGrossSales += transactionDetail.quantity
                amountGrossSale += transactionDetail.calculateBill(null)
                purchaseCostOfSoldProducts += transactionDetail.getPurchaseCost(null, dbTransaction.transactionType)
            }
        }
        dbTransaction.slug?.let { transactionIds.add(it) }
    }

    /**
     * Does not update purchaseCostOfSoldProducts, so costOfSoldProducts reflects only line-level
     * updates.
     */
    fun updateWith(dbTransaction: DbTransaction) {
        profit += dbTransaction.totalProfit

        // Recorded before the switch, so every type, including cash-only ones, lists its slug.
        dbTransaction.slug?.let { transactionIds.add(it) }
        when (dbTransaction.transactionType) {
            TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type -> {
                // totalQuantitySold is the quantity source for every type, purchases included.
                qtyGrossPurchase += dbTransaction.totalQuantitySold
                amountGrossPurchase += dbTransaction.totalBill
                totalPaidAmount += dbTransaction.totalPaid
                totalDiscountTaken += dbTransaction.flatDiscount
            }
            TRANSACTION_TYPE_RETURNING_TO_VENDOR.type -> {
                qtyReturnToVendor += dbTransaction.totalQuantitySold
                amountReturnToVendor += dbTransaction.totalBill
                totalPaidAmount -= dbTransaction.totalPaid
                totalDiscountTaken -= dbTransaction.flatDiscount
            }
            TRANSACTION_TYPE_CONSUMER_RETURN.type -> {
                qtyReturnFromCustomer += dbTransaction.totalQuantitySold
                amountReturnFromCustomer += dbTransaction.totalBill
                totalDiscountGiven -= dbTransaction.flatDiscount
                totalCashReceivedFromCustomer -= dbTransaction.totalPaid
            }
            TRANSACTION_TYPE_SALING_TO_CUSTOMER.type -> {
                qtyGrossSales += dbTransaction.totalQuantitySold
                amountGrossSale += dbTransaction.totalBill
                totalCashReceivedFromCustomer += dbTransaction.totalPaid
                totalDiscountGiven += dbTransaction.flatDiscount
            }
            // Cash-only types change no quantity or amount, only the customer cash balance.
            TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type -> {
                totalCashReceivedFromCustomer -= dbTransaction.totalPaid
            }
            TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type -> {
                totalCashReceivedFromCustomer += dbTransaction.totalPaid
            }
        }
    }

    fun getNetSalesQuantity(transactionSettings: TransactionSettings?): Double {
        return NumberFormatter.roundTo2DecimalQuantity(qtyGrossSales - qtyReturnFromCustomer, transactionSettings)
    }

    fun getNetSaleWorth(transactionSettings: TransactionSettings?): Double {
        return NumberFormatter.roundTo2Decimal(amountGrossSale - amountReturnFromCustomer, transactionSettings)
    }
    /**
     * Rounds the profit summed from every update.
     */
    fun getNetProfit(transactionSettings: TransactionSettings?): Double {
        return NumberFormatter.roundTo2Decimal(profit, transactionSettings)
    }

    fun getNetPurchaseWorth(transactionSettings: TransactionSettings?): Double {
        return NumberFormatter.roundTo2Decimal(amountGrossPurchase - amountReturnToVendor, transactionSettings)
    }

    val netPurchaseQty: Double
        get() = qtyGrossPurchase - qtyReturnToVendor

    fun totalQuantitySold(): Double {
        return qtyGrossSales - qtyReturnFromCustomer
    }

    fun totalSaleAmount(): Double {
        return amountGrossSale - amountReturnFromCustomer
    }

    val costOfSoldProducts: Double get() {
        return purchaseCostOfSoldProducts
    }

    /**
     * Example: net sales 100, net cash received 70 and net discount 5 leave 25 sold on credit.
     * Because this reads the cash and discount fields, it is meaningful only after
     * whole-transaction updates.
     */
    fun getTotalCreditSale(): Double {
        return totalSaleAmount() - totalCashReceivedFromCustomer - totalDiscountGiven
    }
}
