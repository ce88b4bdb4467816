/*
 * Builds per-category report totals by taking one transaction line at a time through updateWith,
 * which sorts the line's quantity and bill amount into four buckets by transaction type: purchase,
 * return to vendor, customer return and sale. Profit is summed for every line whatever its type,
 * and purchase cost rises with sales and falls with customer returns. Net figures are computed on
 * read as gross minus returns. The get-prefixed getters round through NumberFormatter under the
 * given TransactionSettings, while the rest return the raw difference. All numeric totals have
 * private setters, so updateWith is the only way they change.
 */
package com.garvirix.shopkeeper.model.report_models

import com.garvirix.shopkeeper.database.entities.Category
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.*
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.utils.NumberFormatter
import java.io.Serializable

class ProductCategoryStats(val category: Category) : Serializable {

    var amountGrossPurchase = 0.0
        private set
    var amountGrossSale = 0.0
        private set
    var amountReturnFromCustomer = 0.0
        private set
    var amountReturnToVendor = 0.0
        private set

    var purchaseCost = 0.0
        private set
    var profit = 0.0
    private set
    var qtyGrossPurchase = 0.0
        private set
    var qtyGrossSales = 0.0
       private set
    var qtyReturnFromCustomer = 0.0
        private set
    var qtyReturnToVendor = 0.0
        private set

    /**
     * One slug is appended per updateWith call, so a transaction with several lines in this
     * category is listed once per line, and a null slug is skipped.
     */
    val transactionIds = ArrayList<String>()


    /**
     * Example: a sale line with quantity 3 whose calculateBill gives 30 adds 3 to qtyGrossSales
     * and 30 to amountGrossSale, and adds its purchase cost to purchaseCost.
     */
    fun updateWith(dbTransaction: DbTransaction, transactionDetail: TransactionDetail) {
        // Profit is added before the type switch, so a type not matched below still adds profit
        // and slug but no quantity or amount.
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
                amountReturnFromCustomer +=  transactionDetail.calculateBill(null)
                // A customer return takes back the cost its sale added, so purchaseCost tracks the
                // cost of goods sold net of returns.
                purchaseCost -= transactionDetail.getPurchaseCost(null, dbTransaction.transactionType)
            }
            TRANSACTION_TYPE_SALING_TO_CUSTOMER.type -> {
                qtyGrossSales += transactionDetail.quantity
                amountGrossSale += transactionDetail.calculateBill(null)
                purchaseCost += transactionDetail.getPurchaseCost(null, dbTransaction.transactionType)
            }
        }
        dbTransaction.slug?.let { transactionIds.add(it) }
    }

    /**
     * Example: 10 sold and 2 returned gives 8, which is then rounded by roundTo2DecimalQuantity.
     */
    fun getNetSalesQuantity(transactionSettings: TransactionSettings?): Double {
        return NumberFormatter.roundTo2DecimalQuantity(qtyGrossSales - qtyReturnFromCustomer, transactionSettings)
    }

    fun getNetSaleWorth(transactionSettings: TransactionSettings?): Double {
       return NumberFormatter.roundTo2Decimal(amountGrossSale - amountReturnFromCustomer, transactionSettings)
    }

    /**
     * Same value as totalPurchaseQty, and neither is rounded.
     */
    val netPurchaseQty : Double
        get() = qtyGrossPurchase - qtyReturnToVendor

    fun getNetPurchaseWorth(transactionSettings: TransactionSettings?): Double {
        return NumberFormatter.roundTo2Decimal(amountGrossPurchase - amountReturnToVendor, transactionSettings)
    }

    /**
     * Unrounded, like the other total-prefixed methods below, unlike the get-prefixed getters
     * above.
     */
    fun totalPurchaseQty(): Double {
        return qtyGrossPurchase - qtyReturnToVendor
    }

    fun totalPurchasePrice() : Double{
        return amountGrossPurchase  - amountReturnToVendor
    }

    fun totalQuantitySold() : Double{
        return qtyGrossSales - qtyReturnFromCustomer
    }

    fun totalSaleAmount() : Double{
        return amountGrossSale  - amountReturnFromCustomer
    }
}
