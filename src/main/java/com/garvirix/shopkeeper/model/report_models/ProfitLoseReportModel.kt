/*
 * Accumulates profit-and-loss totals over a series of transactions. Each call to updateWith sorts
 * one DbTransaction by its type into one of four groups: expenses, extra income, purchases from
 * vendors, or sales to customers. Amounts are subtracted when the type is a return. The getters
 * combine the running totals, so they reflect only the transactions fed in so far.
 */
package com.garvirix.shopkeeper.model.report_models

import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.utils.TransactionTypeHelper

import java.util.ArrayList

class ProfitLoseReportModel {
    var totalSaleAmount: Double = 0.toDouble()
    var totalPurchaseAmount: Double = 0.toDouble()
    var totalDiscountTaken: Double = 0.toDouble()
    var totalDiscountGiven: Double = 0.toDouble()
    var totalProfit: Double = 0.toDouble()
    var totalExpanses: Double = 0.toDouble()
    var totalExtraIncome: Double = 0.toDouble()
    var costOfSoldProducts: Double = 0.toDouble()
    var totalTaxPaid: Double = 0.toDouble()
    var totalTaxReceived: Double = 0.toDouble()
    var additionalChargesTaken: Double = 0.toDouble()
    var additionalChargesGiven: Double = 0.toDouble()
    /**
     * Slugs of the transactions passed to updateWith that have one; a transaction with a null slug
     * still counts in the totals but is not listed.
     */
    var transactionIds: ArrayList<String> = ArrayList()


    /**
     * The type checks run in order, so a type that passes the expense test is never checked as
     * extra income or vendor dealing, and any type failing all three falls into the customer sale
     * branch.
     */
    fun updateWith(tempTran: DbTransaction, transactionSettings: TransactionSettings?) {


        if (tempTran.slug != null) {
            transactionIds.add(tempTran.slug!!)
        }

        if (TransactionTypeHelper.isExpenseTransaction(tempTran.transactionType)) {
            totalExpanses += tempTran.totalPaid

        } else if (TransactionTypeHelper.isExtraIncome(tempTran.transactionType)) {
            totalExtraIncome += tempTran.totalPaid
        } else if (TransactionTypeHelper.isDealingWithVendor(tempTran.transactionType)) {

            if (TransactionTypeHelper.isReturningProducts(tempTran.transactionType)) {

                totalPurchaseAmount -= tempTran.totalBill
                totalDiscountTaken -= tempTran.allProductsAndAdditionDiscount
                totalTaxPaid -= tempTran.allProductsTaxAndAdditionalTax
                additionalChargesGiven -= tempTran.additionalCharges
            } else {

                totalPurchaseAmount += tempTran.totalBill
                totalDiscountTaken += tempTran.allProductsAndAdditionDiscount
                totalTaxPaid += tempTran.allProductsTaxAndAdditionalTax
                additionalChargesGiven += tempTran.additionalCharges
            }

        } else {
            // selling with customer
            totalProfit += tempTran.totalProfit

            if (TransactionTypeHelper.isReturningProducts(tempTran.transactionType)) {

                totalSaleAmount -= tempTran.totalBill
                totalDiscountGiven -= tempTran.allProductsAndAdditionDiscount
                costOfSoldProducts -= tempTran.purchaseCostOfProducts(transactionSettings, tempTran.transactionType)
                additionalChargesTaken -= tempTran.additionalCharges
                totalTaxReceived -= tempTran.allProductsTaxAndAdditionalTax

            } else {
                totalSaleAmount += tempTran.totalBill
                totalDiscountGiven += tempTran.allProductsAndAdditionDiscount
                costOfSoldProducts += tempTran.purchaseCostOfProducts(transactionSettings, tempTran.transactionType)
                additionalChargesTaken += tempTran.additionalCharges
                totalTaxReceived += tempTran.allProductsTaxAndAdditionalTax
            }
        }
    }

    val grossProfitOnAvgPrice: Double get() {
        return totalProfit
    }

    val netProfitOnAvgPrice: Double get() {
        // Starts from totalProfit, subtracts expenses, discounts given, tax paid and charges
        // given, and adds extra income, discounts taken, tax received and charges taken. Example:
        // profit 100, expenses 20, discount given 5 and tax received 10 give 85.
        return totalProfit - totalExpanses + totalExtraIncome - totalDiscountGiven + totalDiscountTaken - totalTaxPaid + totalTaxReceived + additionalChargesTaken -
                additionalChargesGiven
    }

    fun getTotalIncome(): Double {
        return totalSaleAmount + totalDiscountTaken + additionalChargesTaken + totalTaxReceived + totalExtraIncome
    }

    fun getTotalExpense(): Double {
        return totalPurchaseAmount + totalDiscountGiven + additionalChargesGiven + totalTaxPaid + totalExpanses
    }

    /**
     * Example: sales 500, purchases 300 and expenses 50, with the other totals zero, give income
     * 500, expense 350 and a net of 150.
     */
    val netProfitOnPurchaseCost: Double get() {
        return (getTotalIncome() - getTotalExpense())
    }
}
