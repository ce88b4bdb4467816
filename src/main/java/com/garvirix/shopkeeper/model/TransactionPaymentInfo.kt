/*
 * Tracks the amounts of one transaction's payment: percentage discounts and taxes become flat
 * amounts when set, and the two getters add them up. Call setDiscount before setTax, since tax
 * computed after discount reads flatDiscount.
 */
package com.garvirix.shopkeeper.model

import com.garvirix.shopkeeper.enums.FlatOrPercentEnum
import com.garvirix.shopkeeper.enums.TaxCalculationTypeEnum

class TransactionPaymentInfo {
    var previousBalance = 0.0
    var currentTotal = 0.0
    var additionalCharges : Double = 0.0
    var flatDiscount = 0.0
    var flatTax = 0.0
    var paidNow = 0.0
    var discountType: Int = 0
    var taxValueType: Int = 0

    /**
     * Amount still owed after this payment, which is totalPayable minus paidNow; previousBalance
     * is left out.
     */
    val chargeAbleAmount: Double get() {
        return (currentTotal - flatDiscount) + additionalCharges + flatTax - paidNow
    }

    val totalPayable: Double
        get() = (currentTotal - flatDiscount) + additionalCharges + flatTax

    fun setDiscount(discount: Double, _discountType: Int) {
        this.discountType = _discountType
        if (_discountType == FlatOrPercentEnum.TYPE_FLAT.type) {
            flatDiscount = discount
        } else {
            // The percent base is currentTotal plus additionalCharges, so 10% of 100 + 20 gives
            // 12.
            flatDiscount = calculatePercent(currentTotal + additionalCharges, discount)
        }
    }

    fun setTax(tax: Double, _taxValueType: Int, transactionSettings: TransactionSettings) {
        this.taxValueType = _taxValueType
        if (_taxValueType == FlatOrPercentEnum.TYPE_FLAT.type) {
            flatTax = tax
        } else {
            if (transactionSettings.taxCalculationFormulaType == TaxCalculationTypeEnum.TAX_BEFORE_DISCOUNT.type) {
                flatTax = calculatePercent(currentTotal + additionalCharges, tax)
            } else {
                // Reads flatDiscount, so a later setDiscount call leaves this tax stale.
                flatTax = calculatePercent(currentTotal + additionalCharges - flatDiscount, tax)

            }
        }

    }

    companion object {
        fun calculatePercent(amount: Double, percent: Double): Double {
            // A zero or negative amount or percent yields 0, never a negative value.
            if (amount <= 0 || percent <= 0) {
                return 0.0
            }
            return (amount * percent) / 100
        }
    }
}
