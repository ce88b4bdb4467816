package com.garvirix.shopkeeper.database.entities

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.enums.FlatOrPercentEnum
import com.garvirix.shopkeeper.enums.TaxCalculationTypeEnum
import com.garvirix.shopkeeper.enums.TransactionStateEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.extensions.getPayableAmount
import com.garvirix.shopkeeper.model.TransactionPaymentInfo
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.model.User
import com.garvirix.shopkeeper.utils.NumberFormatter
import com.garvirix.shopkeeper.utils.TransactionTypeHelper
import java.io.Serializable
import java.util.Date

class DbTransaction : BaseEntity(), Serializable {

    var id: Int = 0

    var priceTypeId: Int = 0

    var transactionType: Int = 0

    var stateId: Int = 0

    var totalBill: Double = 0.0

    var totalPaid: Double = 0.0

    var taxTypeId: Int = 0

    var discountTypeId: Int = 0

    var flatTax: Double = 0.0

    var flatDiscount: Double = 0.0

    var additionalCharges: Double = 0.0

    var additionalChargesDesc: String? = null

    var additionalChargesType: String? = null

    var description: String? = null

    var customerSlug: String? = null

    var parentSlug: String? = null

    var childTransactions: MutableList<DbTransaction>? = null

    var wareHouseSlugFrom: String? = null

    var wareHouseSlugTo: String? = null

    var customer: Party? = null

    var operator: User? = null

    var transactionDetails: ArrayList<TransactionDetail>? = null

    var paymentMethodFrom: String? = null

    var paymentMethodFromAccount: PaymentMethod? = null

    var paymentMethodTo: String? = null

    var paymentMethodToAccount: PaymentMethod? = null

    var selectedWareHouseFrom: WareHouse? = null

    var selectedWareHouseTo: WareHouse? = null

    var shippingAddress: String? = null

    var remindAtMilliseconds: Long = 0

    /**
     * Gson reads and writes this field under the JSON key "statusId".
     */
    @SerializedName("statusId")
    var status: Int = 0

    /**
     * Defaults to the creation time in epoch milliseconds, stored as a string. timeStamp reads and
     * writes this same field.
     */
    var timestamp: String? = Date().time.toString()
    var timeStamp: String?
        get() = timestamp
        set(timestamp) {
            this.timestamp = timestamp
        }

    fun getTransactionIdStr(): String = "#" + this.slug

    fun getTransactionTypeStr(context: Context): String {
        // The enum is scanned only when transactionType is in range. No match, or an out-of-range
        // value, returns an empty string.
        if (transactionType >= 0 && transactionType <= TransactionTypeEnum.values().size) {
            TransactionTypeEnum.values().forEach {
                if (it.type == transactionType) {
                    return it.getName(context)
                }
            }
        }
        return ""
    }

    fun getGaTransactionType(): String {
        if (transactionType >= 0 && transactionType <= TransactionTypeEnum.values().size) {
            TransactionTypeEnum.values().forEach {
                if (it.type == transactionType) {
                    return it.gaName
                }
            }
        }
        return ""
    }

    fun isCashType(): Boolean {
        return TransactionTypeHelper.isCashTransaction(transactionType)
    }

    fun getTotalProfit(): Double {
        var totalProfit = 0.0
        // A null transactionDetails gives 0.0.
        transactionDetails?.forEach {
            totalProfit += it.profit
        }
        return totalProfit
    }

    fun getTotalQuantitySold(): Double {
        var totalQuantitySold = 0.0
        if (transactionDetails.isNullOrEmpty()) return totalQuantitySold
        transactionDetails?.forEach {
            totalQuantitySold += it.quantity
        }
        return totalQuantitySold
    }

    fun getTotalBillRounded2Decimal(transactionSettings: TransactionSettings): Double {
        return NumberFormatter.roundTo2Decimal(totalBill, transactionSettings)
    }

    fun getTotalPaidRounded2Decimal(transactionSettings: TransactionSettings): Double {
        return NumberFormatter.roundTo2Decimal(totalPaid, transactionSettings)
    }

    fun getTransactionPaymentInfo(): TransactionPaymentInfo {
        val transactionPaymentInfo = TransactionPaymentInfo()
        transactionPaymentInfo.setPaidNow(totalPaid)
        transactionPaymentInfo.setFlatDiscount(flatDiscount)
        transactionPaymentInfo.setFlatTax(flatTax)
        transactionPaymentInfo.setCurrentTotal(totalBill)
        transactionPaymentInfo.setTaxValueType(taxTypeId)
        transactionPaymentInfo.setDiscountType(discountTypeId)
        transactionPaymentInfo.setAdditionalCharges(additionalCharges)
        return transactionPaymentInfo
    }

    fun getConvertedTaxInSelectedType(transactionSettings: TransactionSettings): Double {
        var convertedTax = flatTax
        if (taxTypeId == FlatOrPercentEnum.TYPE_PERCENT.type) {
            // Converts the stored flat tax back into a percent. With the before-discount formula,
            // tax 10 on bill 200 plus charges 0 gives 5. The after-discount formula also subtracts
            // flatDiscount: with discount 50, 10 / 150 * 100 ≈ 6.67. A zero base yields Infinity
            // or NaN.
            convertedTax = if (transactionSettings.taxCalculationFormulaType == TaxCalculationTypeEnum.TAX_BEFORE_DISCOUNT.type) {
                (flatTax / (totalBill + additionalCharges)) * 100
            } else {
                (flatTax / (totalBill + additionalCharges - flatDiscount)) * 100
            }
        }
        return convertedTax
    }

    fun getConvertedDiscountInSelectedType(): Double {
        var discount = flatDiscount
        if (discountTypeId == FlatOrPercentEnum.TYPE_PERCENT.type) {
            // The percent is taken on bill plus additional charges. A discount of 20 on bill 180
            // plus charges 20 gives 10.
            discount = (flatDiscount / (totalBill + additionalCharges)) * 100
        }
        return discount
    }

    fun getAdditionalChargesPrefixStr(context: Context): String {
        var additionalChargesPrefixStr = ""
        // Zero or negative charges get no label.
        if (additionalCharges <= 0.0) return ""
        if (!TextUtils.isEmpty(additionalChargesDesc)) {
            additionalChargesPrefixStr += additionalChargesDesc
        }
        // For an expense party, the party name follows the description.
        if (customer?.roleId == UserTypeEnum.EXPENSE.type) {
            additionalChargesPrefixStr += " " + customer?.name
        }
        // When neither part produced text, the generic resource label is used.
        if (TextUtils.isEmpty(additionalChargesPrefixStr)) {
            additionalChargesPrefixStr = context.getString(R.string.additional_charges)
        }
        return additionalChargesPrefixStr
    }

    /**
     * transactionType here is the parameter, not this transaction's own field, and it is passed to
     * each line's cost.
     */
    fun purchaseCostOfProducts(transactionSettings: TransactionSettings, transactionType: Int): Double {
        var totalPurchaseCost = 0.0
        transactionDetails?.forEach {
            totalPurchaseCost += it.getPurchaseCost(transactionSettings, transactionType)
        }
        return totalPurchaseCost
    }

    fun getChargeableAmountStr(transactionSettings: TransactionSettings): String {
        // For example, bill 100, tax 5, discount 10 and charges 3 give 98.0.
        val payable = (totalBill + flatTax) - (flatDiscount) + (additionalCharges)
        return NumberFormatter.roundTo2Decimal(payable, transactionSettings).toString()
    }

    private fun getAllProductsDiscount(): Double {
        var totalProductsDiscount = 0.0
        transactionDetails?.forEach {
            totalProductsDiscount += it.flatDiscount
        }
        return totalProductsDiscount
    }

    private fun getAllProductsTax(): Double {
        var totalProductsTax = 0.0
        transactionDetails?.forEach {
            totalProductsTax += it.flatTax
        }
        return totalProductsTax
    }

    /**
     * Combines the order-level discount with the per-line discounts.
     */
    fun getAllProductsAndAdditionDiscount(): Double {
        return flatDiscount + getAllProductsDiscount()
    }

    fun calculatePayable(): Double {
        return getPayableAmount()
    }

    fun getAllProductsTaxAndAdditionalTax(): Double {
        return (flatTax + getAllProductsTax())
    }

    // Deep copy through a JSON round trip
    fun clone(): DbTransaction {
        val gson = Gson()
        // Any field Gson skips keeps its default value in the copy.
        return gson.fromJson(gson.toJson(this), DbTransaction::class.java)
    }

    fun isShowProfit(): Boolean {
        return TransactionTypeHelper.isShowProfit(transactionType)
    }

    fun getStateText(context: Context): String {
        var stateText: Int? = null
        for (stateEnum in TransactionStateEnum.values()) {
            if (stateEnum.value == this.stateId) {
                stateText = stateEnum.titleRes
                break
            }
        }
        // Throws if stateId matches no TransactionStateEnum value, because stateText is still null
        // here.
        return context.getString(stateText!!)
    }

    fun getGaState(): String {
        var firebaseEventName: String? = null
        for (stateEnum in TransactionStateEnum.values()) {
            if (stateEnum.value == this.stateId) {
                firebaseEventName = stateEnum.firebaseEventName
                break
            }
        }
        // Falls back to "default" when stateId matches no state.
        return firebaseEventName ?: "default"
    }

    override fun toString(): String {
        // Returns the enum constant name, or an empty string when transactionType matches none.
        return TransactionTypeEnum.findById(transactionType)?.name ?: ""
    }

    override fun getThumbnailUrl(): String? {
        return null
    }
}
